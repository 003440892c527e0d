package com.app.shared.defaultdomain;

import com.app.shared.EntityAudit;
import com.app.shared.SystemInfo;
import com.athena.annotation.Complexity;
import com.athena.annotation.SourceCodeAuthorClass;
import com.athena.framework.server.exception.biz.SpartanConstraintViolationException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.helper.EntityValidatorHelper;
import com.athena.framework.shared.entity.web.entityInterface.CommonEntityInterface;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Comparator;

import javax.persistence.Column;
import javax.persistence.Embedded;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.validation.constraints.NotNull;

import org.eclipse.persistence.annotations.Cache;
import org.eclipse.persistence.annotations.CacheType;

/**
 * 'Newone' as the entity class mapping the SQL table <b>ast_Newone_M</b>
 * .<br>
 * <b>Description:</b>Newone
 */
@Table(name = "ast_Newone_M")
@Entity
@Cache(type = CacheType.CACHE)
@SourceCodeAuthorClass(createdBy = "developer@company.example", updatedBy = "", versionNumber = "1", comments = "Newone", complexity = Complexity.LOW)
@NamedQueries(value = { @NamedQuery(name = "Newone.findById", query = "select e from Newone e where e.systemInfo.activeStatus=1 and e.pk1 =:pk1") })
public class Newone implements Serializable, CommonEntityInterface, Comparator<Newone> {

	// The no-argument constructor is required by JPA and by Jackson to instantiate the entity.
	public Newone() {

	}

	/**
	 * The attributes of entity class
	 * <p>
	 * The property 'test' has the database column 'test'.
	 * <p>
	 */

	@Column(name = "test")
	@JsonProperty("test")
	@NotNull
	private String test;

	// Not mapped to a column; database identity is held in pk1, which the database generates on
	// insert.
	@Transient
	private Integer primaryKey;

	/**
	 * The property 'pk1' has the database column 'pk1'.
	 * <p>
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name = "pk1")
	@JsonProperty("pk1")
	private Integer pk1;

	/**
	 * This is a Data transfer Object which have the object of EntityAudit.<br>
	 */
	@Embedded
	@JsonIgnore
	private EntityAudit entityAudit = new EntityAudit();

	/**
	 * The property system information as the embedded object data object
	 * systemInfo<br>
	 */
	@Embedded
	private SystemInfo systemInfo = new SystemInfo();

	/**
	 * The property 'primaryDisplay' is not bounded with any of the database
	 * columns.
	 * 
	 * <p>
	 * This is the transient field of this POJO class.
	 */
	@Transient
	private String primaryDisplay;

	// Not persisted and not serialised to JSON. It must be set again after loading or
	// deserialising before isValid is called.
	@Transient
	@JsonIgnore
	private EntityValidatorHelper<Object> entityValidator;

	/**
	 * OptimisticLocking Does Optimistic lock checks to make sure a Entity is
	 * not updated twice at the same time.
	 */
	@Version
	@Column(name = "versionId")
	@JsonProperty("versionId")
	private int versionId;

	/**
	 * Accessor method for property 'test'
	 * <p>
	 * 
	 * @return The property 'test'
	 *         <p>
	 */
	public String getTest() {
		return this.test;
	}

	/**
	 * Setter method for property <tt>test</tt>
	 * <p>
	 * 
	 * @param _test
	 *            the property value to set.
	 *            <p>
	 */
	public void setTest(String _test) {
		// A null argument is ignored, so once set, test cannot be cleared through this setter.
		// This keeps the @NotNull column from being nulled here.
		if (_test != null)
			this.test = _test;
	}

	/**
	 * Accessor method for property 'primaryKey'
	 * <p>
	 * 
	 * @return The property 'pk1'
	 *         <p>
	 */
	public Integer getPrimaryKey() {
		// Returns pk1, not the transient primaryKey field written by setPrimaryKey.
		return this.pk1;
	}

	public void setPrimaryKey(Integer _primaryKey) {
		this.primaryKey = _primaryKey;
	}

	/**
	 * 
	 * @return Primary Key.
	 */
	public Integer _getPrimarykey() {
		return pk1;
	}

	/**
	 * Accessor method for property 'pk1'
	 * <p>
	 * 
	 * @return The property 'pk1'
	 *         <p>
	 */
	public Integer getPk1() {
		return this.pk1;
	}

	/**
	 * Setter method for property <tt>pk1</tt>
	 * <p>
	 * 
	 * @param _pk1
	 *            the property value to set.
	 *            <p>
	 */
	public void setPk1(Integer _pk1) {
		this.pk1 = _pk1;
	}

	/*
	 * Version Increment over number
	 */
	public int getVersionId() {
		return versionId;
	}

	// versionId is the @Version field used for optimistic locking. Setting it from a stale copy
	// makes the next merge fail the version check instead of overwriting newer data.
	public void setVersionId(int _versionId) {
		this.versionId = _versionId;
	}

	/**
	 * Setter method for property <tt>primaryDisplay</tt>
	 * <p>
	 * 
	 * @param _primaryDisplay
	 *            the property value to set.
	 *            <p>
	 */
	public void setPrimaryDisplay(String _primaryDisplay) {
		this.primaryDisplay = _primaryDisplay;
	}

	/**
	 * Accessor method for property 'systemInfo'
	 * <p>
	 * 
	 * @return The property 'systemInfo'
	 *         <p>
	 */
	public SystemInfo getSystemInfo() {
		return this.systemInfo;
	}

	/**
	 * Setter method for property <tt>systemInfo</tt>
	 * <p>
	 * 
	 * @param _systemInfo
	 *            the property value to set.
	 *            <p>
	 */
	public void setSystemInfo(SystemInfo _systemInfo) {
		this.systemInfo = _systemInfo;
	}

	/**
	 * isHardDelete to check if the request object is for the Hard Delete operation. this can be used when there is a requirement to remove the child entities of the parent when the parent
	 * entity is Hard Deleted.
	 * 
	 * @return true if the active status marks a hard delete
	 */
	@JsonIgnore
	public boolean isHardDelete() {
		// A missing systemInfo is replaced with a default one so the status read below does not
		// dereference null. Only status -1 counts as a hard delete.
		if (systemInfo == null)
			systemInfo = new SystemInfo();
		/*
		 * if hardDelete transaction.
		 */
		if (systemInfo.getActiveStatus().intValue() == -1)
			return true;

		return false;
	}

	@JsonIgnore
	public boolean isValid() throws SpartanConstraintViolationException, SpartanIncorrectDataException {
		// Validation needs a helper injected through setEntityValidator first. Without one this
		// throws rather than reporting the entity as invalid.
		boolean isValid = false;
		if (entityValidator != null) {
			isValid = entityValidator.validateEntity(this);
		} else {
			throw new SpartanIncorrectDataException("Entity validator is not set");
		}
		return isValid;
	}

	/*
	 * <p>Setter for the entity validator.</p>
	 */
	public void setEntityValidator(EntityValidatorHelper<Object> _entityValidator) {
		this.entityValidator = _entityValidator;
	}

	public void setEntityAudit(int customerId, String userId, CommonEntityInterface.RECORD_TYPE recordType) {
		System.out.println("Setting logged in user info for " + recordType);
		if (this.entityAudit == null)
			this.entityAudit = new EntityAudit();

		// ADD records the user as creator; every other record type, DELETE included, records them
		// as updater. setSystemInformation then sets the active status from the same type.
		if (recordType == CommonEntityInterface.RECORD_TYPE.ADD) {
			this.entityAudit.setCreatedBy(userId);
		} else {
			this.entityAudit.setUpdatedBy(userId);
		}
		setSystemInformation(recordType);
	}

	public void setEntityAudit(int customerId, String userId) {
		if (this.entityAudit == null)
			this.entityAudit = new EntityAudit();

		// A null key is taken to mean a new record: it sets createdBy and activates it with status
		// 1. Otherwise only updatedBy changes. getPrimaryKey reads pk1, so this depends on pk1,
		// not on the transient primaryKey field.
		if (this.getPrimaryKey() == null) {
			this.entityAudit.setCreatedBy(userId);
			this.systemInfo.setActiveStatus(1);
		} else {
			this.entityAudit.setUpdatedBy(userId);
		}
	}

	@JsonIgnore
	public String getLoggedInUserInfo() {
		// An empty string is returned when no audit object is present, so callers can concatenate
		// without a null check.
		String auditInfo = "";
		if (entityAudit != null)
			auditInfo = entityAudit.toString();

		return auditInfo;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
	 */
	@Override
	public int compare(Newone object1, Newone object2) {
		/* Implement Comparator if you want to us sorted list */
		return 0;
	}

	@JsonIgnore
	public void setSystemInformation(CommonEntityInterface.RECORD_TYPE recordType) {
		// DELETE yields active status 0, which the findById named query excludes because it only
		// matches activeStatus=1. Every other type yields 1.
		if (systemInfo == null)
			this.systemInfo = new SystemInfo();
		/*
		 * default values of the flags.
		 */
		if (recordType == CommonEntityInterface.RECORD_TYPE.DELETE) {
			this.systemInfo.setActiveStatus(0);
		} else {
			this.systemInfo.setActiveStatus(1);
		}
	}

	@JsonIgnore
	public void setSystemInformation(Integer activeStatus) {
		// Unlike the RECORD_TYPE overload, this does not create systemInfo when it is null.
		this.systemInfo.setActiveStatus(activeStatus);
	}

	@JsonIgnore
	public String getSystemInformation() {
		// A null systemInfo gives an empty string rather than null.
		String systemInformation = "";
		if (this.systemInfo != null)
			systemInformation = this.systemInfo.toString();
		return systemInformation;
	}

	/**
	 * Set the transaction Code
	 * 
	 * @param transactionAccessCode
	 *            - Transaction Code
	 */
	@JsonIgnore
	public void setSystemTxnCode(Integer transactionAccessCode) {
		// Creates systemInfo on demand so the code can be stored even after setSystemInfo(null).
		if (systemInfo == null)
			systemInfo = new SystemInfo();
		systemInfo.setTxnAccessCode(transactionAccessCode);
	}

	/**
	 * This method generates the identification information of this domain
	 * object.
	 * 
	 * @return The display String which identifies this domain object.
	 */

	public String getPrimaryDisplay() {

		// Always yields an empty string, so toString also returns an empty string for every
		// instance.
		return "";
	}

	@Override
	public String toString() {
		return getPrimaryDisplay();
	}

	/**
	 * A simple hash code method.
	 * <p>
	 * 
	 * @return The hash code of this POJO, the same for every instance.
	 *         <p>
	 */
	@Override
	public int hashCode() {
		// One fixed hash for every Newone, so it does not change when pk1 is assigned on insert
		// and instances that equals matches on pk1 share it.
		return Newone.class.hashCode();
	}

	/**
	 * A simple identity equal method.
	 * <p>
	 * 
	 * We are asserting the equality of this POJO with the other object only
	 * based on identity of this POJO.
	 * <p>
	 * 
	 * @param obj
	 *            The object to be checked for equality relationship with this
	 *            POJO.
	 * @return The boolean value indicating the result of the equality check.
	 *         <p>
	 */
	@Override
	public boolean equals(Object obj) {
		// Equality rests on pk1: an entity not yet persisted (null pk1) equals only itself, and
		// any object that is not a Newone ends in the catch and yields false.
		try {
			Newone other = (Newone) obj;
			// a simple identity check
			if (this.pk1 == null) {
				return this == other;
			}

			if (this.pk1.equals(other.pk1)) {
				return true;
			}
			return false;
		} catch (Exception ignore) {
			return false;
		}
	}
}
