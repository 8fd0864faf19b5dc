/*
 * Supplies a treating-provider record that carries nothing but an id: every ConvertBehandelnder
 * getter returns null except convertId, convertName, whose family name is "UNKNOWN", and
 * convertLanr, which returns "UNKNOWN". Callers therefore get a name and LANR they can always
 * read, but must handle null for addresses, contact data, gender, specialties and the remaining
 * fields.
 */
package conversion.dummy;

import constants.codesystem.own.Geschlecht;

import container.KontaktDaten;
import container.adresse.Adresse;
import container.personenname.Familienname;
import container.personenname.Geburtsname;
import container.personenname.PersonenName;

import conversion.convertinterface.adressbuch.ConvertBehandelnder;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Set;

public class DummyBehandelnder implements ConvertBehandelnder {
    /**
     * Returned unchanged by convertId; the constructor accepts any value, null included.
     */
    private final String id;

    public DummyBehandelnder(String id) {
        this.id = id;
    }

    @Override
    public String convertId() {
        return id;
    }

    @Override
    public List<NarrativeElement> convertAdditional() {
        return null;
    }

    @Override
    public Adresse convertStrassenanschrift() {
        return null;
    }

    @Override
    public Adresse convertPostfach() {
        return null;
    }

    @Override
    public PersonenName convertName() {
        // Only the family name is set on the builder, so every other name part is left as the
        // builder leaves it.
        var familienname = Familienname.from("UNKNOWN");
        PersonenName.Builder builder = new PersonenName.Builder().familienname(familienname);
        return builder.build();
    }

    @Override
    public String convertLanr() {
        return "UNKNOWN";
    }

    @Override
    public Set<KontaktDaten> convertKontaktdaten() {
        return null;
    }

    @Override
    public Boolean convertIstBehandelnderAktiv() {
        // Boxed Boolean, so null here means the active state is not given, which differs from
        // false.
        return null;
    }

    @Override
    public Geschlecht convertGeschlecht() {
        return null;
    }

    @Override
    public Geburtsname convertGeburtsname() {
        return null;
    }

    @Override
    public List<String> convertFachrichtungenText() {
        return null;
    }

    @Override
    public List<String> convertFachrichtungenCode() {
        return null;
    }

    @Override
    public String convertErgaenzendeAngaben() {
        return null;
    }

    @Override
    public String convertEfn() {
        return null;
    }
}
