/*
 * Tests the lookups on EActivityType and EObjectType. findById and findByName return the matching
 * constant or null for an unknown value, and findByName throws on null. For EActivityType only the
 * two dailynote ids and names are checked. For EObjectType every constant must round-trip through
 * both lookups.
 */
package com.cyrarex.hr.tool.activity.as;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.cyrarex.hr.tool.activity.EActivityType;
import org.junit.jupiter.api.Test;

class TypeLookupTest {

	@Test
	void activityTypeLookUpFindsTheDailynoteTypes() {
		// Lookup by id uses 201 and 202, and lookup by name uses the lowercase event names.
		assertEquals(EActivityType.DAILYNOTE_WATING_APPROVE, EActivityType.findById(201));
		assertEquals(EActivityType.DAILYNOTE_APPROVE_CLOSE, EActivityType.findById(202));
		assertEquals(EActivityType.DAILYNOTE_WATING_APPROVE, EActivityType.findByName("dailynote_waiting_approve"));
		assertEquals(EActivityType.DAILYNOTE_APPROVE_CLOSE, EActivityType.findByName("dailynote_approve_close"));
	}

	@Test
	void activityTypeLookUpGivesNullForOtherValues() {
		// Id 1 and the leave verb "leave_apply" are not constants of this enum, so both give null.
		assertNull(EActivityType.findById(1));
		assertNull(EActivityType.findByName("leave_apply"));
		// Name matching is case sensitive: the upper-case constant name is not accepted.
		assertNull(EActivityType.findByName("DAILYNOTE_APPROVE_CLOSE"));
		// A null name throws instead of returning null.
		assertThrows(NullPointerException.class, () -> EActivityType.findByName(null));
	}

	@Test
	void objectTypeLookUp() {
		// Each constant has to be found again by its own id and name, so no two constants share an
		// id or a name.
		for (EObjectType type : EObjectType.values()) {
			assertEquals(type, EObjectType.findById(type.getId()));
			assertEquals(type, EObjectType.findByName(type.getName()));
		}
	}

	@Test
	void objectTypeLookUpGivesNullForUnknownValues() {
		// 4 is not the id of any constant, and the upper-case "LEAVE" does not match any name.
		assertNull(EObjectType.findById(4));
		assertNull(EObjectType.findByName("LEAVE"));
		assertThrows(NullPointerException.class, () -> EObjectType.findByName(null));
	}
}
