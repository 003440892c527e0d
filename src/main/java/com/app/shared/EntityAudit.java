package com.app.shared;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * The users who created and last updated a record, embedded in its table.
 */
@Embeddable
public class EntityAudit implements Serializable {

	private String createdBy;

	private String updatedBy;

	public void setCreatedBy(String _createdBy) {
		this.createdBy = _createdBy;
	}

	public void setUpdatedBy(String _updatedBy) {
		this.updatedBy = _updatedBy;
	}

	@Override
	public String toString() {
		// getLoggedInUserInfo returns this text, e.g. "createdBy=ann, updatedBy=null", and the
		// tests compare it exactly.
		return "createdBy=" + this.createdBy + ", updatedBy=" + this.updatedBy;
	}
}
