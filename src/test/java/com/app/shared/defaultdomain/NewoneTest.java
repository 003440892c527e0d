/*
 * Unit tests of Newone held in memory, with no database. They cover validation through the helper,
 * how audit stamps set users and status, the hard-delete flag, JSON round trips and identity by
 * pk1. Each test builds fresh entities and reads state back through getLoggedInUserInfo and
 * getSystemInformation, whose text follows the toString formats of EntityAudit and SystemInfo.
 */
package com.app.shared.defaultdomain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.athena.framework.server.exception.biz.SpartanConstraintViolationException;
import com.athena.framework.server.exception.biz.SpartanIncorrectDataException;
import com.athena.framework.server.helper.EntityValidatorHelper;
import com.athena.framework.shared.entity.web.entityInterface.CommonEntityInterface.RECORD_TYPE;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class NewoneTest {

	@Test
	void validationRunsTheConstraintsThroughTheHelper() throws Exception {
		Newone newone = new Newone();
		// Without a helper, isValid throws before any constraint is checked. Once the helper is
		// set, an unset test field fails a constraint whose message names the property.
		assertThrows(SpartanIncorrectDataException.class, newone::isValid);
		newone.setEntityValidator(new EntityValidatorHelper<>());
		assertTrue(assertThrows(SpartanConstraintViolationException.class, newone::isValid).getMessage().contains("test"));
		newone.setTest("alpha");
		assertTrue(newone.isValid());
	}

	@Test
	void recordTypeStampsTheUserAndTheStatus() {
		Newone newone = new Newone();
		// ADD fills only createdBy. DELETE then fills updatedBy and sets status 0, and UPDATE sets
		// status back to 1.
		newone.setEntityAudit(1, "ann", RECORD_TYPE.ADD);
		assertEquals("createdBy=ann, updatedBy=null", newone.getLoggedInUserInfo());
		newone.setEntityAudit(1, "bob", RECORD_TYPE.DELETE);
		assertEquals("createdBy=ann, updatedBy=bob", newone.getLoggedInUserInfo());
		assertEquals("activeStatus=0, txnAccessCode=null", newone.getSystemInformation());
		newone.setEntityAudit(1, "bob", RECORD_TYPE.UPDATE);
		assertEquals("activeStatus=1, txnAccessCode=null", newone.getSystemInformation());
	}

	@Test
	void twoArgumentStampFollowsPk1() {
		Newone newone = new Newone();
		// The two-argument stamp chooses by pk1. With no pk1 it acts as an add, writing createdBy
		// and replacing status 0 with 1. With pk1 7 it acts as an update, writing updatedBy and
		// keeping status 0.
		newone.setSystemInformation(0);
		newone.setEntityAudit(1, "ann");
		assertEquals("createdBy=ann, updatedBy=null", newone.getLoggedInUserInfo());
		assertEquals("activeStatus=1, txnAccessCode=null", newone.getSystemInformation());
		newone.setPk1(7);
		newone.setSystemInformation(0);
		newone.setEntityAudit(1, "bob");
		assertEquals("createdBy=ann, updatedBy=bob", newone.getLoggedInUserInfo());
		assertEquals("activeStatus=0, txnAccessCode=null", newone.getSystemInformation());
	}

	@Test
	void onlyStatusMinusOneIsAHardDelete() {
		Newone newone = new Newone();
		assertFalse(newone.isHardDelete());
		// DELETE gives status 0, a soft delete, so only status -1 counts as hard.
		newone.setSystemInformation(RECORD_TYPE.DELETE);
		assertFalse(newone.isHardDelete());
		newone.setSystemInformation(-1);
		assertTrue(newone.isHardDelete());
		// With the embedded info cleared, setting a code yields a new SystemInfo whose status
		// defaults to 1.
		newone.setSystemInfo(null);
		newone.setSystemTxnCode(5);
		assertEquals("activeStatus=1, txnAccessCode=5", newone.getSystemInformation());
	}

	@Test
	void jsonCarriesTheRecordButNotTheAudit() throws Exception {
		Newone newone = new Newone();
		newone.setTest("alpha");
		newone.setPk1(3);
		newone.setVersionId(2);
		newone.setEntityAudit(1, "ann", RECORD_TYPE.DELETE);
		ObjectMapper mapper = new ObjectMapper();
		String json = mapper.writeValueAsString(newone);
		// The audit users stay out of the JSON, while status 0 from the DELETE stamp is written
		// and read back.
		assertFalse(json.contains("ann"));
		Newone read = mapper.readValue(json, Newone.class);
		assertEquals("alpha", read.getTest());
		assertEquals(3, read.getPk1());
		assertEquals(2, read.getVersionId());
		assertEquals(0, read.getSystemInfo().getActiveStatus());
	}

	@Test
	void identityFollowsPk1() {
		Newone newone = new Newone();
		Newone other = new Newone();
		// Without pk1, an entity equals only itself.
		assertEquals(newone, newone);
		assertNotEquals(newone, other);
		// The set hashed the entity before pk1 was assigned, so the test needs its hash code to
		// stay the same when pk1 becomes 4.
		Set<Newone> saved = new HashSet<>(List.of(newone));
		newone.setPk1(4);
		assertTrue(saved.contains(newone));
		other.setPk1(4);
		assertEquals(newone, other);
		assertEquals(newone.hashCode(), other.hashCode());
		other.setPk1(5);
		assertNotEquals(newone, other);
	}
}
