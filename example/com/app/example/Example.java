/*
 * Command-line run that stores one Newone per argument inside a single transaction and only then
 * reads the records back. The reads happen on an emptied persistence context, so each printed
 * entity comes from the database. The "backend" persistence unit must be configured for the run to
 * start.
 */
package com.app.example;

import com.app.shared.defaultdomain.Newone;
import com.athena.framework.server.helper.EntityValidatorHelper;
import com.athena.framework.shared.entity.web.entityInterface.CommonEntityInterface;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Persistence;

/**
 * Stores a Newone for each argument as its 'test', then finds each by Newone.findById and prints
 * it as JSON with its audit information.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		EntityManager em = Persistence.createEntityManagerFactory("backend").createEntityManager();
		// One helper is shared by every entity, and it must be set before isValid, because without
		// it isValid throws the incorrect-data exception.
		EntityValidatorHelper<Object> validator = new EntityValidatorHelper<>();
		List<Newone> stored = new ArrayList<>();
		em.getTransaction().begin();
		for (String test : args) {
			Newone newone = new Newone();
			newone.setTest(test);
			newone.setEntityValidator(validator);
			// A constraint breach throws here, ending main before the commit.
			newone.isValid();
			newone.setEntityAudit(1, "example", CommonEntityInterface.RECORD_TYPE.ADD);
			em.persist(newone);
			stored.add(newone);
		}
		em.getTransaction().commit();
		// Clearing detaches the stored instances, so the queries below build fresh instances
		// loaded from the rows.
		em.clear();
		ObjectMapper mapper = new ObjectMapper();
		for (Newone newone : stored) {
			// getSingleResult throws when no row, or more than one row, matches the key.
			Newone found = em.createNamedQuery("Newone.findById", Newone.class).setParameter("pk1", newone.getPk1()).getSingleResult();
			System.out.println(mapper.writeValueAsString(found) + " " + found.getLoggedInUserInfo());
		}
		em.getEntityManagerFactory().close();
	}
}
