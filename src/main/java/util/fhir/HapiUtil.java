/*
 * Converts between integer cent amounts and BigDecimal euro values, and wraps an amount in a FHIR
 * Money element.
 */
package util.fhir;

import java.math.BigDecimal;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Money;

public class HapiUtil {

    private HapiUtil() {
    }

    @Nullable
    public static Money prepareMoney(BigDecimal value) {
        if (value != null) {
            Money money = new Money();
            money.setValue(value);
            // The currency is fixed to EUR whatever the amount denotes.
            money.setCurrency("EUR");
            return money;
        } else {
            return null;
        }
    }

    /**
     * Dividing by 100 always terminates, so the division is exact; for example 1999 gives 19.99.
     */
    public static BigDecimal centToEuro(int cent) {
        return new BigDecimal(cent).divide(new BigDecimal(100.00));
    }

    public static int euroToCent(BigDecimal euro) {
        if (euro != null) {
            // intValue drops fractional cents, so 19.999 gives 1999, while a null argument yields
            // 0.
            return euro.multiply(new BigDecimal(100)).intValue();
        } else {
            return 0;
        }
    }
}
