// Stand-in for the outside com.athena framework, which can't be had here: the members Newone uses.
package com.athena.framework.shared.entity.web.entityInterface;

public interface CommonEntityInterface {
	/**
	 * The kind of change a record is stamped for.
	 */
	enum RECORD_TYPE {
		ADD, UPDATE, DELETE
	}
}
