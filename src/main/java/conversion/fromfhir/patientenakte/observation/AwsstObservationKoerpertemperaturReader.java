/*
 * Extracts a body temperature reading from an Observation for the Koerpertemperatur interface.
 * Extraction happens once in the constructor, right after the base reader has received the
 * resource and its profile constant. From then on the getters serve the stored date, encounter id,
 * temperature and patient id, and toString encodes them through ConvertInterfaceToString.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationKoerpertemperatur;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

public class AwsstObservationKoerpertemperaturReader extends AwsstResourceReader<Observation> implements ConvertObservationKoerpertemperatur {

        private Date aufnahmezeitpunkt;
        private String begegnungId;
        /**
         * Copied unchanged from valueQuantity.value, for example 37.2. No conversion is done, so a
         * reading sent in another unit keeps its original number.
         */
        private BigDecimal koerpertemperaturInGradCelsius;
        private String patientId;

        public AwsstObservationKoerpertemperaturReader(Observation observation) {
                super(observation, AwsstProfile.OBSERVATION_KOERPERTEMPERATUR);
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
        public BigDecimal convertKoerpertemperaturInGradCelsius() {
            return koerpertemperaturInGradCelsius;
        }

        @Override
        public String convertPatientId() {
            return patientId;
        }

        /**
         * Reads res, the resource held by the base reader, so it must run after super has
         * completed, as the constructor ensures. Encounter and subject ids are resolved through
         * AwsstReference.
         */
        public void convertFromFhir() {

        aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
        koerpertemperaturInGradCelsius = res.getValueQuantity().getValue();
        patientId = AwsstReference.fromReference(res.getSubject()).findId();
        }

        @Override
        public String toString() {
        return ConvertInterfaceToString.encodeObservationKoerpertemperatur(this);
        }
}
