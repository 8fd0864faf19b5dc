/*
 * Reads a hip circumference Observation into four cached fields when the reader is constructed.
 * The convert getters then return those fields without touching the resource again. toString hands
 * this reader to the narrative encoder, so the text shows exactly the cached values.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHueftumfang;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationHueftumfangReader extends AwsstResourceReader<Observation> implements ConvertObservationHueftumfang {

        private Date aufnahmezeitpunkt;
        private String begegnungId;
        /**
         * The bare number from valueQuantity, for example 98.5. The unit attached to the quantity
         * is not checked.
         */
        private BigDecimal hueftumfangInCm;
        private String patientId;

        public AwsstObservationHueftumfangReader(Observation observation) {
                super(observation, AwsstProfile.OBSERVATION_HUEFTUMFANG);
                convertFromFhir();
        }

    @Override
        public Date convertAufnahmezeitpunkt() {
            return aufnahmezeitpunkt;
        }

        @Override
        public String convertBegegnungId() {
            return begegnungId;
        }

        @Override
        public BigDecimal convertHueftumfangInCm() {
            return hueftumfangInCm;
        }

        @Override
        public String convertPatientId() {
            return patientId;
        }

        /**
         * The four assignments do not depend on each other, so their order does not matter. If the
         * effective element is absent, HAPI creates an empty DateTimeType and the date stays null.
         * If the value is of a type other than Quantity, getValueQuantity throws before patientId
         * is set.
         */
        public void convertFromFhir() {

          aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
          begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
          hueftumfangInCm = res.getValueQuantity().getValue();
          patientId = AwsstReference.fromReference(res.getSubject()).findId();
        }

        @Override
        public String toString() {
          return ConvertInterfaceToString.encodeObservationHueftumfang(this);
        }
}
