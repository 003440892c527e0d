// Stand-in for the outside com.athena framework, which can't be had here: a checked exception with a message.
package com.athena.framework.server.exception.biz;

public class SpartanIncorrectDataException extends Exception {
	public SpartanIncorrectDataException(String message) {
		super(message);
	}
}
