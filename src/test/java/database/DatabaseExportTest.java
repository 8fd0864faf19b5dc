/*
 * Defines a subclass of ExportLogicBase that reads patient rows over JDBC and adds one Patient and
 * one weight Observation per row, and runs it against an in-memory H2 database.
 * createAndFillBundle is expected to take the bundle id, profile and type extension from the three
 * getters, set the type HISTORY, and add the entries from fillBundle. A second test covers
 * getCurrentBundle's lookup by key, ConvertDatabase.parseBoolean and the MedistarUtil value
 * parsers.
 */
package database;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import database.logic.ExportLogicBase;
import database.medistar.MedistarUtil;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Quantity;
import org.junit.jupiter.api.Test;

/**
 * L11: a caller's subclass of ExportLogicBase fills a bundle from the rows of a JDBC database.
 */
class DatabaseExportTest {

	/** What practice software writes: one patient and its weight per row */
	private static class PatientExport extends ExportLogicBase {
		private final Connection connection;

		PatientExport(Connection connection) {
			this.connection = connection;
		}

		@Override
		protected String getBundleName() {
			return "Patientenakte1";
		}

		@Override
		protected String getBundleProfile() {
			return "https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bundle_Patientenakte|1.2.0";
		}

		@Override
		protected String getBundleType() {
			return "Patientenakte";
		}

		@Override
		protected void fillBundle(Bundle bundle) {
			// ORDER BY ID fixes the entry order: Beck (ID 1) first, then Abel (ID 2). So entries 0
			// and 1 are Beck's patient and weight, and entries 2 and 3 are Abel's.
			ResultSet rs = performQuery(connection, "SELECT ID, NACHNAME, BEFUND FROM PATIENT ORDER BY ID");
			try {
				while (rs.next()) {
					Patient patient = new Patient();
					patient.setId(read("ID", rs));
					patient.addName().setFamily(read("NACHNAME", rs));
					Observation weight = new Observation();
					// The weight is taken out of the free-text finding: "RR ok, Gewicht: 81 kg"
					// gives 81.0, and a comma decimal such as "70,5" is read as well.
					weight.setValue(new Quantity(MedistarUtil.filterOutGewicht(read("BEFUND", rs))));
					bundle.addEntry().setResource(patient);
					bundle.addEntry().setResource(weight);
				}
			} catch (SQLException e) {
				throw new RuntimeException(e);
			}
			closeResultSet(rs);
		}

		@Override
		protected void fillAllBundles(Map<Integer, Bundle> allBundleMap) {
		}

		/**
		 * Exposes the protected getCurrentBundle to the test. The key is a Long while the map keys
		 * are Integers.
		 */
		Bundle current(Long key, Map<Integer, Bundle> bundles) {
			return getCurrentBundle(key, bundles);
		}
	}

	@Test
	void subclassFillsBundleFromRows() throws Exception {
		// The in-memory H2 database exists only while this connection is open, and the try block
		// closes it at the end.
		try (Connection connection = DriverManager.getConnection("jdbc:h2:mem:praxis")) {
			connection.createStatement().execute("CREATE TABLE PATIENT (ID VARCHAR(10), NACHNAME VARCHAR(50), BEFUND VARCHAR(50))");
			PreparedStatement insert = connection.prepareStatement("INSERT INTO PATIENT VALUES (?, ?, ?)");
			for (String[] row : new String[][] {{"1", "Beck", "Gewicht: 70,5 kg"}, {"2", "Abel", "RR ok, Gewicht: 81 kg"}}) {
				for (int i = 0; i < row.length; i++) {
					// JDBC parameter indexes start at 1, hence i + 1.
					insert.setString(i + 1, row[i]);
				}
				insert.executeUpdate();
			}

			PatientExport export = new PatientExport(connection);
			Bundle bundle = export.createAndFillBundle();
			assertEquals("Patientenakte1", bundle.getIdElement().getIdPart());
			assertEquals("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bundle_Patientenakte|1.2.0",
					bundle.getMeta().getProfile().get(0).getValue());
			assertEquals(Bundle.BundleType.HISTORY, bundle.getType());
			assertEquals("Patientenakte", ((CodeableConcept) bundle.getTypeElement()
					.getExtensionByUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Bundle_Type").getValue())
					.getCodingFirstRep().getCode());
			// Two rows with two resources each give four entries.
			assertEquals(4, bundle.getEntry().size());
			assertEquals("Abel", ((Patient) bundle.getEntry().get(2).getResource()).getNameFirstRep().getFamily());
			assertEquals(81.0, ((Observation) bundle.getEntry().get(3).getResource()).getValueQuantity().getValue().doubleValue());
		}
	}

	@Test
	void currentBundleAndValueParsingRules() {
		// A null connection is enough here, because no query runs in this test.
		PatientExport export = new PatientExport(null);
		Map<Integer, Bundle> bundles = Map.of(1, new Bundle());
		// assertSame requires the very bundle instance from the map, found with the Long key 1
		// against the Integer key 1.
		assertSame(bundles.get(1), export.current(1L, bundles));
		// a key without bundle and an empty map both throw instead of giving null
		assertThrows(RuntimeException.class, () -> export.current(2L, bundles));
		assertThrows(RuntimeException.class, () -> export.current(1L, Map.of()));

		ConvertDatabase convert = new ConvertDatabase();
		// Only the exact capitals "J" and "N" count; lower case and the empty string give null,
		// not false.
		assertTrue(convert.parseBoolean("J"));
		assertFalse(convert.parseBoolean("N"));
		assertNull(convert.parseBoolean("j"));
		assertNull(convert.parseBoolean(""));

		// The comma is the decimal separator: "172,5" gives 172.5.
		assertEquals(172.5, MedistarUtil.filterOutGroesse("Größe: 172,5 cm"));
		assertEquals(35.0, MedistarUtil.filterOutKopfumfang("KU: 35 cm"));
		// Each value ends at the first unit after its own label.
		assertEquals(172.5, MedistarUtil.filterOutGroesse("KU: 35 cm Größe: 172,5 cm"));
		// A weight in "g" instead of "kg" is rejected with an exception rather than read as a
		// number.
		assertThrows(RuntimeException.class, () -> MedistarUtil.filterOutGewicht("Gewicht: 70 g"));
	}
}
