/*
 * Round-trips every cancer-screening converter interface for which ConvertInterfaceToString has a
 * public encodeKrebsfrueherkennung method, without writing one implementation per interface.
 * family() finds the interfaces through those encoders. converter() makes a dynamic proxy that
 * answers each convert method from an override map, fixed ids or a sample of its return type, and
 * encode() calls the matching encoder by reflection. Two further tests use the same proxies to
 * check that empty components are left out and that missing patients and encounters are handled.
 */
package conversion.roundtrip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import constants.AwsstProfile;
import constants.codesystem.own.krebsfrueherkennung.KrebsfrueherkennungTeilbereiche;
import constants.codesystem.own.krebsfrueherkennung.KrebsfrueherkennungTeilbereiche2020;
import constants.codesystem.own.krebsfrueherkennung.KrebsfrueherkennungTeilbereicheMaenner;

import container.idprofile.AwsstId;
import container.krebsfrueherkennung.KrebsfrueherkennungFrauen2020Element;
import container.krebsfrueherkennung.KrebsfrueherkennungFrauenElement;
import container.krebsfrueherkennung.KrebsfrueherkennungMaennerElement;
import container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;
import container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;

import conversion.convertinterface.AwsstResource;
import conversion.narrative.ConvertInterfaceToString;
import conversion.convertinterface.patientenakte.krebsfrueherkennung.*;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.Composition;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Observation;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/**
 * L1/L2 for cancer screening: every resource type goes through toFhir() and from() and gives back
 * what it was filled with.
 */
class KrebsfrueherkennungRoundTripTest {

	/**
	 * A fixed instant, so dates encode the same on every run.
	 */
	private static final Date DATE = new Date(1_600_000_000_000L);
	/**
	 * One sample value per return type; enums give their first constant. Booleans are true: the
	 * HPV 16/18 flag is written only when true, so false and null both come back as false.
	 */
	private static final Map<Object, Object> SAMPLES = Map.of(
			String.class, "Text", Boolean.class, true, Integer.class, 2019, Date.class, DATE,
			KrebsfrueherkennungMaennerElement.class,
			KrebsfrueherkennungMaennerElement.of(KrebsfrueherkennungTeilbereicheMaenner.AUFTRAG, List.of("a1", "a2")),
			KrebsfrueherkennungFrauenElement.class,
			KrebsfrueherkennungFrauenElement.of(KrebsfrueherkennungTeilbereiche.ZYTOLOGISCHER_BEFUND, List.of("z1")),
			KrebsfrueherkennungFrauen2020Element.class,
			KrebsfrueherkennungFrauen2020Element.of(KrebsfrueherkennungTeilbereiche2020.HPVHR, List.of("h1")),
			ZytologischerBefundErgebnisRef.class,
			ZytologischerBefundErgebnisRef.fromProfile("g1", AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_GRUPPE),
			ZytologischerBefund2020ErgebnisRef.class,
			ZytologischerBefund2020ErgebnisRef.fromProfile("d1", AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020));
	/**
	 * The Fill classes of these three write no issued (on purpose, as their comments say), so the
	 * Aufnahmezeitpunkt cannot come back.
	 */
	private static final Set<Class<?>> WITHOUT_ISSUED = Set.of(ConvertKrebsfrueherkennungMaennerBefundDiverse.class,
			ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse.class,
			ConvertKrebsfrueherkennungFrauenZytologischerBefundDiverse2020.class);

	/**
	 * A converter as a caller writes it: every convert method gives a sample of its type, ids are
	 * given in the profile-prefixed form the resources carry (the readers give them back so).
	 */
	@SuppressWarnings("unchecked")
	static <T> T converter(Class<T> type, Map<String, Object> values) {
		// Answers in a fixed order: default methods, Object methods, overrides from values, the
		// three id methods, Set returns, then enums and SAMPLES.
		InvocationHandler handler = (proxy, method, args) -> {
			// convertPatientId becomes PatientId, the key form used in values; names without the
			// prefix stay as they are.
			String name = method.getName().replaceFirst("^convert", "");
			if (method.isDefault()) {
				// Default methods such as toFhir() run the interface's own code instead of
				// returning a sample.
				return InvocationHandler.invokeDefault(proxy, method, args);
			} else if (method.getDeclaringClass() == Object.class) {
				// equals is identity, hashCode is 0 and toString gives the interface's simple
				// name.
				return name.equals("equals") ? proxy == args[0] : name.equals("hashCode") ? 0 : type.getSimpleName();
			} else if (values.containsKey(name)) {
				// containsKey, not a null check, so a key mapped to null makes the method return
				// null.
				return values.get(name);
			} else if (name.equals("Id")) {
				// The id is generated from the profile the proxy itself reports, with local id
				// "1".
				return AwsstId.generateIdFromProfile(((AwsstResource) proxy).getAwsstProfile(), "1");
			} else if (name.equals("PatientId")) {
				// Given in the prefixed form, which the subject reference check expects as
				// "Patient/Patient_p1/_history/1".
				return "Patient_p1";
			} else if (name.equals("BegegnungId")) {
				return "Begegnung_b1";
			}
			Type rt = method.getGenericReturnType();
			if (rt instanceof ParameterizedType && ((ParameterizedType) rt).getRawType() == Set.class) {
				// A Set of X gets a one-element set holding the sample for X; if X has no sample,
				// Set.of(null) throws NullPointerException.
				return Set.of(SAMPLES.get(((ParameterizedType) rt).getActualTypeArguments()[0]));
			}
			// Enums give their first constant; any other type is looked up by its generic Type,
			// which for a plain class is the Class key in SAMPLES, and unknown types give null.
			return method.getReturnType().isEnum() ? method.getReturnType().getEnumConstants()[0] : SAMPLES.get(rt);
		};
		// The proxy implements the requested interface and, through it, its superinterfaces.
		return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
	}

	private static <T> String encode(Class<T> type, Object converter) throws Exception {
		// ConvertKrebsfrueherkennungMaenner, for example, maps to
		// encodeKrebsfrueherkennungMaenner(ConvertKrebsfrueherkennungMaenner); getMethod needs
		// that exact parameter type.
		return (String) ConvertInterfaceToString.class
				.getMethod("encode" + type.getSimpleName().replaceFirst("^Convert", ""), type).invoke(null, converter);
	}

	/** Every interface of the family, found through its encoder. */
	static Stream<Class<?>> family() {
		// getMethods lists only public methods; each encoder's first parameter type is taken as an
		// interface of the family.
		return Arrays.stream(ConvertInterfaceToString.class.getMethods())
				.filter(m -> m.getName().startsWith("encodeKrebsfrueherkennung")).map(m -> m.getParameterTypes()[0]);
	}

	@ParameterizedTest
	@MethodSource("family")
	void everyResourceComesBackAsFilled(Class<?> type) throws Exception {
		Map<String, Object> values = new HashMap<>();
		if (WITHOUT_ISSUED.contains(type)) {
			// A null value makes the handler return null for Aufnahmezeitpunkt, so both converters
			// lack it.
			values.put("Aufnahmezeitpunkt", null);
		}
		// 0 months is written as "sofort"
		values.put("AnzahlDerMonateZurUmsetzungDerEmpfehlung", 0);
		AwsstResource original = (AwsstResource) converter(type, values);

		DomainResource resource = original.toFhir();
		// The static from() is looked up on the interface itself; get() fails the test if it is
		// not declared there.
		Method from = Arrays.stream(type.getDeclaredMethods())
				.filter(m -> m.getName().equals("from") && Modifier.isStatic(m.getModifiers())).findFirst().get();
		Object read = from.invoke(null, resource);

		assertEquals(encode(type, original), encode(type, read));
	}

	@Test
	void componentWithoutValueIsLeftOut() {
		// An empty map lets the sample strings fill both components.
		Observation both = converter(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung.class, Map.of()).toFhir();
		// A HashMap because Map.of rejects null values; an empty string and a null each leave
		// their component out.
		Map<String, Object> values = new HashMap<>(Map.of("WelcheSonstigeHormonanwendung", ""));
		values.put("WarumGabEsDieSonstigeHormonanwendung", null);
		Observation none = converter(ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung.class, values).toFhir();

		assertEquals(2, both.getComponent().size());
		assertEquals(0, none.getComponent().size());
		ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung read = ConvertKrebsfrueherkennungFrauenAnamneseHormonanwendung.from(none);
		// The empty string comes back as null, not as empty text.
		assertEquals(null, read.convertWelcheSonstigeHormonanwendung());
	}

	@Test
	void basesRequireThePatientAndWriteEncounterAndEntriesAsReferences() {
		Map<String, Object> noPatient = new HashMap<>();
		noPatient.put("PatientId", null);
		// Each of the three throws a RuntimeException when the patient id is null.
		assertThrows(RuntimeException.class, () -> converter(ConvertKrebsfrueherkennungFrauen.class, noPatient).toFhir());
		assertThrows(RuntimeException.class, () -> converter(ConvertKrebsfrueherkennungFrauenAnamneseDiverse.class, noPatient).toFhir());
		assertThrows(RuntimeException.class, () -> converter(ConvertKrebsfrueherkennungFrauenAuftrag.class, noPatient).toFhir());

		Map<String, Object> noEncounter = new HashMap<>();
		noEncounter.put("BegegnungId", null);
		Composition composition = converter(ConvertKrebsfrueherkennungMaenner.class, noEncounter).toFhir();
		// A null encounter id leaves the Composition with no encounter at all.
		assertEquals(false, composition.hasEncounter());
		assertEquals("Patient/Patient_p1/_history/1", composition.getSubject().getReference());
		// the entries' resource type follows from the section's area
		assertEquals("ServiceRequest/a1/_history/1", composition.getSectionFirstRep().getEntryFirstRep().getReference());
	}
}
