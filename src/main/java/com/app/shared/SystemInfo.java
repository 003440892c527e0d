package com.app.shared;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * The status of a record, embedded in its table: active status 1 is active, 0 deleted and -1 hard
 * deleted.
 */
@Embeddable
public class SystemInfo implements Serializable {

	/**
	 * Starts at 1, so a new record counts as active until a delete stamp sets 0.
	 */
	private Integer activeStatus = 1;

	private Integer txnAccessCode;

	public Integer getActiveStatus() {
		return this.activeStatus;
	}

	public void setActiveStatus(Integer _activeStatus) {
		this.activeStatus = _activeStatus;
	}

	public void setTxnAccessCode(Integer _txnAccessCode) {
		this.txnAccessCode = _txnAccessCode;
	}

	@Override
	public String toString() {
		// getSystemInformation returns this text, e.g. "activeStatus=1, txnAccessCode=5", compared
		// exactly by tests.
		return "activeStatus=" + this.activeStatus + ", txnAccessCode=" + this.txnAccessCode;
	}
}
