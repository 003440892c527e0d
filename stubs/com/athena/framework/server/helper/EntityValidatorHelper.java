// Stand-in for the outside com.athena framework, which can't be had here: validates an entity
// through Bean Validation (hibernate-validator).
package com.athena.framework.server.helper;

import com.athena.framework.server.exception.biz.SpartanConstraintViolationException;

import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;

public class EntityValidatorHelper<T> {

	private final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();

	/**
	 * @return true when the entity breaks no constraint
	 * @throws SpartanConstraintViolationException
	 *             naming each constraint it breaks
	 */
	public boolean validateEntity(T entity) throws SpartanConstraintViolationException {
		Set<ConstraintViolation<T>> violations = this.validator.validate(entity);
		if (!violations.isEmpty())
			throw new SpartanConstraintViolationException(violations.stream().map(v -> v.getPropertyPath() + " " + v.getMessage()).collect(Collectors.joining(", ")));
		return true;
	}
}
