/*
 * Reads a smoking status Observation. Unlike the numeric readers, its value is a coded concept,
 * which is mapped to a KBVVSAWRaucherstatus constant. The constructor runs the conversion once
 * after the base reader has received the resource, the getters return the cached date, ids and
 * status, and toString passes this reader to the narrative encoder.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;
import constants.codesystem.valueset.KBVVSAWRaucherstatus;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationRaucherstatus;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import wrapper.type.TypeWrapper;

public class AwsstObservationRaucherstatusReader extends AwsstResourceReader<Observation> implements ConvertObservationRaucherstatus {

        private Date aufnahmezeitpunkt;
        private String begegnungId;
        private String patientId;
        /**
         * Derived from the code inside the Observation's CodeableConcept value, not from any
         * quantity.
         */
        private KBVVSAWRaucherstatus raucherstatus;

        public AwsstObservationRaucherstatusReader(Observation observation) {
                super(observation, AwsstProfile.OBSERVATION_RAUCHERSTATUS);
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
        public KBVVSAWRaucherstatus convertRaucherstatus() {
            return raucherstatus;
        }

        /**
         * res.getValue() returns the value whatever its FHIR type. TypeWrapper pulls the code out
         * of it, and KBVVSAWRaucherstatus.fromCode turns that code into the enum constant. The ids
         * are resolved last-to-first independently, so their order has no effect.
         */
        public void convertFromFhir() {
            aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
            begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
            patientId = AwsstReference.fromReference(res.getSubject()).findId();
            String code = TypeWrapper.from(res.getValue()).obtainCodeableConceptCode();
            raucherstatus = KBVVSAWRaucherstatus.fromCode(code);
        }

        @Override
        public String toString() {
            return ConvertInterfaceToString.encodeObservationRaucherstatus(this);
        }
}
