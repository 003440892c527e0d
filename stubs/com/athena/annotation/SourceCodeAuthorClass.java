// Stand-in for the outside com.athena framework, which can't be had here: the members Newone uses.
package com.athena.annotation;

public @interface SourceCodeAuthorClass {
	String createdBy();

	String updatedBy();

	String versionNumber();

	String comments();

	Complexity complexity();
}
