// Stand-in for the outside com.athena framework, which can't be had here: the member Newone uses.
package com.athena.annotation;

public enum Complexity {
	LOW
}
