/*
 * Reads a pregnancy Observation that combines a top-level yes/no value with optional components.
 * convertFromFhir fills the date, encounter id, pregnancy flag and patient id, then delegates to
 * convertComponent. That method walks every component and routes each one by its code to the
 * number of pregnancies, the first day of the last cycle or the expected birth date. The
 * constructor does all of this once, and the getters and toString only read the resulting fields.
 */
package conversion.fromfhir.patientenakte.observation;

import constants.AwsstProfile;
import constants.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent;

import container.idprofile.AwsstReference;

import conversion.convertinterface.patientenakte.observation.ConvertObservationSchwangerschaft;
import conversion.fromfhir.AwsstResourceReader;
import conversion.narrative.ConvertInterfaceToString;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

import util.exception.AwsstException;

import wrapper.type.TypeWrapper;

public class AwsstObservationSchwangerschaftReader extends AwsstResourceReader<Observation> implements ConvertObservationSchwangerschaft {

        /**
         * Set only from an ANZAHL_SCHWANGERSCHAFTEN component whose quantity has a value, so it
         * stays null otherwise.
         */
        private Integer anzahlDerSchwangerschaften;
        private Date aufnahmezeitpunkt;
        private String begegnungId;
        private Date ersterTagLetzterZyklus;
        private Date erwarteterGeburtstermin;
        /**
         * Taken from the Observation's top-level value through TypeWrapper.obtainBoolean, not from
         * a component.
         */
        private Boolean istSchwanger;
        private String patientId;

        public AwsstObservationSchwangerschaftReader(Observation observation) {
                super(observation, AwsstProfile.OBSERVATION_SCHWANGERSCHAFT);
                convertFromFhir();
        }

        @Override
        public Integer convertAnzahlDerSchwangerschaften() {
            return anzahlDerSchwangerschaften;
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
        public Date convertErsterTagLetzterZyklus() {
            return ersterTagLetzterZyklus;
        }

        @Override
        public Date convertErwarteterGeburtstermin() {
            return erwarteterGeburtstermin;
        }

        @Override
        public Boolean convertIstSchwanger() {
            return istSchwanger;
        }

        @Override
        public String convertPatientId() {
            return patientId;
        }

        /**
         * convertComponent runs last. An exception from an unexpected component therefore comes
         * after the four top-level fields have already been filled.
         */
        public void convertFromFhir() {

          aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
          begegnungId = AwsstReference.fromReference(res.getEncounter()).findId();
          istSchwanger = TypeWrapper.from(res.getValue()).obtainBoolean();
          patientId = AwsstReference.fromReference(res.getSubject()).findId();
          convertComponent();
        }

        private void convertComponent() {
          // Components are processed in list order, so if the same code appears twice, the later
          // component overwrites the earlier value. A component that is not present leaves its
          // field null.
          for (Observation.ObservationComponentComponent occ : res.getComponent()) {
            TypeWrapper value = TypeWrapper.from(occ.getValue());
            KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent code
                = KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.fromCodeableConcept(occ.getCode());
            // Switching on an enum throws NullPointerException when the value is null, so a code
            // that fromCodeableConcept cannot map stops the conversion, just like the default
            // branch does.
            switch (code) {
              case ANZAHL_SCHWANGERSCHAFTEN:
                BigDecimal anzahl = value.obtainQuantityValue();
                if (anzahl != null) {
                  // intValue drops any fraction, so a quantity of 2.7 becomes 2.
                  anzahlDerSchwangerschaften = anzahl.intValue();
                }
                break;
              case ERSTER_TAG_LETZTER_ZYKLUS:
                ersterTagLetzterZyklus = value.obtainDate();
                break;
              case ERWARTETER_GEBURTSTERMIN:
                erwarteterGeburtstermin = value.obtainDate();
                break;
              // Any other constant of the component code system aborts the conversion with an
              // AwsstException. The remaining components are then not read.
              default:
                throw new AwsstException("Unknown code system " + code);
            }
          }
        }

        @Override
        public String toString() {
          return ConvertInterfaceToString.encodeObservationSchwangerschaft(this);
        }
}
