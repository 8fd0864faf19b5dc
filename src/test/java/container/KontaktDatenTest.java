/*
 * Checks how KontaktDaten converts to and from FHIR ContactPoint lists. Null entries and empty
 * ContactPoints are dropped in either direction, a missing use stays missing, the simple mapping
 * drops the use, and equality of two KontaktDaten takes the use into account.
 */
package container;

import static org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem.EMAIL;
import static org.hl7.fhir.r4.model.ContactPoint.ContactPointSystem.PHONE;
import static org.hl7.fhir.r4.model.ContactPoint.ContactPointUse.MOBILE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.hl7.fhir.r4.model.ContactPoint;
import org.junit.jupiter.api.Test;

class KontaktDatenTest {

	@Test
	void contactPointsRoundTrip() {
		// The list holds a phone with use MOBILE, then a null, then an email without use;
		// Arrays.asList is used because List.of rejects null elements.
		List<KontaktDaten> kontakte = Arrays.asList(KontaktDaten.of(PHONE, "0221 123", MOBILE), null, KontaktDaten.of(EMAIL, "a@b.de"));
		List<ContactPoint> cps = KontaktDaten.mapToContactPoints(kontakte);
		// Three inputs give two ContactPoints, so the null entry is skipped and the order of the
		// others is kept.
		assertEquals(2, cps.size());
		assertEquals(MOBILE, cps.get(0).getUse());
		assertFalse(cps.get(1).hasUse());
		// The returned list accepts add. The appended empty ContactPoint is dropped on the way
		// back, which leaves input entries 0 and 2.
		cps.add(new ContactPoint());
		assertEquals(Arrays.asList(kontakte.get(0), kontakte.get(2)), KontaktDaten.mapContactPointsToKontaktDaten(cps));
		// A null input list maps to an empty list, not to null.
		assertTrue(KontaktDaten.mapToContactPoints(null).isEmpty());
		assertNull(KontaktDaten.from(new ContactPoint()));
	}

	@Test
	void simpleContactPointsDropUseAndEqualEntriesCollapse() {
		List<ContactPoint> cps = KontaktDaten.mapToSimpleContactPoints(List.of(KontaktDaten.of(PHONE, "1", MOBILE)));
		assertFalse(cps.get(0).hasUse());
		assertEquals("1", cps.get(0).getValue());
		// Two equal entries collapse to one in a HashSet. The same phone without MOBILE stays a
		// separate entry, so equals and hashCode include the use.
		assertEquals(1, new HashSet<>(List.of(KontaktDaten.of(PHONE, "1", MOBILE), KontaktDaten.of(PHONE, "1", MOBILE))).size());
		assertEquals(2, new HashSet<>(List.of(KontaktDaten.of(PHONE, "1", MOBILE), KontaktDaten.of(PHONE, "1"))).size());
	}
}
