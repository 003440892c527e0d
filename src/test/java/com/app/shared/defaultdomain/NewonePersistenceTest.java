/*
 * Integration tests against the "backend" persistence unit that check lookup by the findById named
 * query, optimistic version checks, and that a DELETE stamp hides a record. JUnit creates a new
 * instance for each test, so each test opens its own entity manager. save commits one merge per
 * transaction and hands back the managed copy, which carries the stored key and version.
 */
package com.app.shared.defaultdomain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.athena.framework.shared.entity.web.entityInterface.CommonEntityInterface.RECORD_TYPE;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.OptimisticLockException;
import javax.persistence.Persistence;

import org.junit.jupiter.api.Test;

class NewonePersistenceTest {

	private final EntityManager em = Persistence.createEntityManagerFactory("backend").createEntityManager();

	private Newone save(Newone newone) {
		this.em.getTransaction().begin();
		// merge returns the managed copy and leaves the argument detached, so callers must keep
		// the returned instance.
		newone = this.em.merge(newone);
		this.em.getTransaction().commit();
		return newone;
	}

	private List<Newone> findById(Newone newone) {
		return this.em.createNamedQuery("Newone.findById", Newone.class).setParameter("pk1", newone.getPk1()).getResultList();
	}

	private Newone stored(String test) {
		Newone newone = new Newone();
		newone.setTest(test);
		newone.setEntityAudit(1, "ann", RECORD_TYPE.ADD);
		return save(newone);
	}

	@Test
	void storedRecordsAreFoundById() {
		Newone alpha = stored("alpha");
		Newone beta = stored("beta");
		assertEquals(List.of(alpha), findById(alpha));
		assertEquals("beta", findById(beta).get(0).getTest());
	}

	@Test
	void updateRaisesVersionAndStaleCopyFails() {
		Newone alpha = stored("alpha");
		// stale keeps the version read before the update. Saving alpha raises the stored version
		// from v to v+1, so merging stale with v fails.
		Newone stale = new Newone();
		stale.setPk1(alpha.getPk1());
		stale.setVersionId(alpha.getVersionId());
		stale.setTest("stale");
		alpha.setTest("gamma");
		assertEquals(alpha.getVersionId() + 1, save(alpha).getVersionId());
		assertThrows(OptimisticLockException.class, () -> save(stale));
	}

	@Test
	void deletedRecordIsNotFound() {
		Newone alpha = stored("alpha");
		// A DELETE stamp sets status 0, and the test expects findById to skip such a row and
		// return an empty list.
		alpha.setEntityAudit(1, "bob", RECORD_TYPE.DELETE);
		save(alpha);
		assertTrue(findById(alpha).isEmpty());
	}
}
