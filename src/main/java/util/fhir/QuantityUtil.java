/*
 * Builds FHIR Quantity and Ratio values with UCUM units from numbers and unit strings, reads
 * quantity values back, and rounds doubles. The Ratio builders reuse prepare, so its rules on zero
 * values and missing codes also decide whether the numerator is filled.
 */
package util.fhir;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Ratio;

import util.NullOrEmptyUtil;

public class QuantityUtil {

	private QuantityUtil() {
	}

	/**
	 * intValue truncates toward zero, so a stored 2.7 returns 2.
	 */
	public static Integer retrieveValueAsIntegerFromQuantity(Quantity qu) {
		if (!NullOrEmptyUtil.test(qu)) {
			return qu.getValue().intValue();
		}
		return null;
	}

	public static String retrieveValueAsStringFromQuantity(Quantity qu) {
		if (!NullOrEmptyUtil.test(qu)) {
			return qu.getValue().toString();
		}
		return null;
	}

	@Nullable
	public static Quantity prepare(BigDecimal value,
			String unit,
			String code) {

		// A zero value or a missing code produces null rather than a quantity, and an empty unit
		// falls back to "1".
		if (!NullOrEmptyUtil.isNullOrZero(value) && !NullOrEmptyUtil.isNullOrEmpty(code) ) {
			Quantity qu = new Quantity();
			qu.setValue(value);
			qu.setSystem("http://unitsofmeasure.org");
			qu.setCode(code);
			if (NullOrEmptyUtil.isNullOrEmpty(unit)) {
			    unit = "1";
			}
			qu.setUnit(unit);
			return qu;
		}
		return null;
	}

	@Nullable
	public static Quantity prepare(Number value,
			String unit,
			String code) {

		if (value == null) {
			return null;
		} else {
			// Going through toString keeps the decimal form, so a Double 0.1 becomes exactly 0.1
			// instead of its binary expansion.
			return prepare(new BigDecimal(value.toString()),
					unit,
					code);
		}
	}

	@Nullable
	public static Ratio prepareRatio(Number zaehler,
			Number nenner,
			String unitZaehler,
			String codeZaehler,
			String unitNenner,
			String codeNenner) {

		if (!NullOrEmptyUtil.isNullOrZero(zaehler) &&
				!NullOrEmptyUtil.isNullOrZero(nenner)) {
			Ratio ratio = new Ratio();

			ratio.setNumerator(prepare(zaehler,
					unitZaehler,
					codeZaehler));
			ratio.setDenominator(prepare(nenner,
					unitNenner,
					codeNenner));
			return ratio;
		}

		return null;
	}

	@Nullable
	public static Ratio prepareRatio(Number zaehler,
			Number nenner,
			String unit,
			String code) {

		if (!NullOrEmptyUtil.isNullOrZero(zaehler) &&
				!NullOrEmptyUtil.isNullOrZero(nenner)) {
			Ratio ratio = new Ratio();

			ratio.setNumerator(prepare(zaehler,
					unit,
					code));
						
			// The denominator gets only a value, with no unit or code, and a denominator equal to
			// 1 is stored as the whole number 1 instead of 1.0.
			if(nenner.floatValue()==1.0f) {
			    ratio.setDenominator(new Quantity().setValue(1L));
			}
			else {
			    ratio.setDenominator(new Quantity().setValue(new BigDecimal(nenner.toString())));
			}
			return ratio;
		}

		return null;
	}

    public static double round(double value, int places) {
        if (places < 0)
            throw new IllegalArgumentException();

        // Working from the decimal string avoids binary artefacts, so round(2.345, 2) gives 2.35
        // with HALF_UP; negative places throw.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }
}
