/*
 * Reads a pulse Observation into fields as soon as the reader is built. The base reader receives
 * the resource with the OBSERVATION_PULS profile, and convertFromFhir then fills the date,
 * encounter id, patient id and beats per minute. The getters only return those values, and
 * toString formats them through the shared encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationPuls;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationPulsReader extends AwsstResourceReader<Observation> implements ConvertObservationPuls {

        private Date aufnahmezeitpunkt;
        private String begegnungId;
        private String patientId;
        /**
         * The numeric value of valueQuantity, for example 72 for 72 beats per minute. It stays a
         * BigDecimal, so fractional values are kept as they are.
         */
        private BigDecimal pulsschlaegeProMinute;

        public AwsstObservationPulsReader(Observation observation) {
                super(observation, AwsstProfile.OBSERVATION_PULS);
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
        public String convertPatientId() {
            return patientId;
        }

        @Override
        public BigDecimal convertPulsschlaegeProMinute() {
            return pulsschlaegeProMinute;
        }

        /**
         * A value that is not a Quantity makes getValueQuantity throw. Because it is the last
         * step, the first three fields are already set when that happens. A missing value leaves
         * pulsschlaegeProMinute null.
         */
        public void convertFromFhir() {

     aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
     begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
     patientId = AwsstReference.fromReference(res.getSubject()).findId();
     pulsschlaegeProMinute = res.getValueQuantity().getValue();
        }

        @Override
        public String toString() {
          return ConvertInterfaceToString.encodeObservationPuls(this);
        }
}
