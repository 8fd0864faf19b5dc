/*
 * Turns a head circumference Observation into plain Java values. The constructor passes the
 * resource and its profile constant to the base reader, then calls convertFromFhir once, which
 * copies the effective date, encounter id, measured number and subject id into fields. The getters
 * only return those cached fields, and toString renders them through the shared narrative encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationHeadCircumference;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationHeadCircumferenceReader extends AwsstResourceReader<Observation> implements ConvertObservationHeadCircumference {

        private Date aufnahmezeitpunkt;
        private String begegnungId;
        /**
         * Holds only the number from valueQuantity; the quantity's unit and code are never read.
         */
        private BigDecimal kopfumfangInCm;
        private String patientId;

        public AwsstObservationHeadCircumferenceReader(Observation observation) {
                super(observation, AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE);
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
        public BigDecimal convertKopfumfangInCm() {
            return kopfumfangInCm;
        }

        @Override
        public String convertPatientId() {
            return patientId;
        }

        /**
         * This method is public, so calling it again re-reads res and overwrites all four fields.
         * In HAPI, a missing effective element or value gives null here, but an effective Period
         * or a value that is not a Quantity makes the typed getter throw FHIRException.
         */
        public void convertFromFhir() {

          aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
          begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
          kopfumfangInCm = res.getValueQuantity().getValue();
          patientId = AwsstReference.fromReference(res.getSubject()).findId();
        }

        @Override
        public String toString() {
          return ConvertInterfaceToString.encodeObservationHeadCircumference(this);
        }
}
