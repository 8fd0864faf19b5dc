package constants.codesystem.valueset;

import constants.codesystem.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;

/**
 * Gathers codes from four HL7 v3 code systems: DocumentCompletion, ActCode, DataOperation and
 * ParticipationType. fromCode keys on the code string alone and never compares the system, so a
 * code resolves to whichever constant first declares it.
 */
public enum ProvenanceActivityType implements ICodeSystem {

    //Data Provenance Actions
    LA("http://terminology.hl7.org/CodeSystem/v3-DocumentCompletion", "LA", "", null), //, legally authenticated
    //Action which limits the access/use of a data object.
    ANONY("http://terminology.hl7.org/CodeSystem/v3-ActCode", "ANONY", "", null), //, anonymize
    DEID("http://terminology.hl7.org/CodeSystem/v3-ActCode", "DEID", "", null), //, de-identify
    MASK("http://terminology.hl7.org/CodeSystem/v3-ActCode", "MASK", "", null), //, mask
    LABEL("http://terminology.hl7.org/CodeSystem/v3-ActCode", "LABEL", "", null), //,  label
    PSEUD("http://terminology.hl7.org/CodeSystem/v3-ActCode", "PSEUD", "", null), //, pseudonymize
    //Operations on a data object.
    CREATE("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "CREATE", "", null), //, create
    DELETE("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "DELETE", "", null), //, delete
    UPDATE("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "UPDATE", "", null), //, update
    APPEND("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "APPEND", "", null), //, append
    NULLIFY("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "NULLIFY", "", null), //, nullify

    //Participation Agent Types
    PART("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PART", "Participation", null), //, Participation
    //Concept qualifiers for RoleClass PROV (Provenance)
    _PARTICIPATIONANCILLARY("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "_ParticipationAncillary", "ParticipationAncillary", null), //, A specialization of PROV (provenance) relationships that describe an ancillary function of the participation (e.g., translating, transcribing, etc.).
    ADM("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ADM", "admitter", null), //, The participant responsible for creation of the record of the act, at the patient's encounter (or "visit"). This record may or may not be the business record of the encounter.  This party may be the clinician of record, but the party should be considered an ancillary role.
    ATND("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ATND", "attender", null), //, A person present who participates by observing the service being performed (e.g., at a teaching hospital).
    CALLBCK("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CALLBCK", "callback contact", null), //, A person to be contacted for results from a service (e.g., which radiologist to call with results of a CT scan).
    CON("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CON", "consultant", null), //, A person who prescribes, directs, or otherwise recommends the service to be performed, but is not the individual responsible for performing the service.
    DIS("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DIS", "discharger", null), //, The participant responsible for the discharge from the patient's encounter (or "visit"). This "discharge"  notification may or may not reflect the business  discharge of the encounter.   This party may be the supervising doctor, but the party should be considered an ancillary role.
    ESC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ESC", "escort", null), //, A person that escorted the patient.
    REF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "REF", "referrer", null), //, An entity that refers the patient to the provider.
    /**
     * The code keeps its mixed-case form while the constant name is upper case. Lookups match the
     * code exactly and case-sensitively, so fromCode("_PARTICIPATIONINFORMATIONGENERATOR") returns
     * null. The same holds for _PARTICIPATIONANCILLARY.
     */
    _PARTICIPATIONINFORMATIONGENERATOR("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "_ParticipationInformationGenerator", "ParticipationInformationGenerator", null), //, A specialization of participations that directly expresses authorship (originator) and informant information roles.
    AUT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "AUT", "author (originator)", null), //, a healthcare professional who (co-)signs or legally authenticates performed professional work.
    INF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "INF", "informant", null), //, A person that provides information about the patient.
    TRANS("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "TRANS", "Transcriber", null), //, A person who transcribes the service(e.g., myocardial perfusion report).
    ENT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ENT", "data entry person", null), //, A data entry person.
    WIT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "WIT", "witness", null), //, a participant of the procedure (e.g., physician, nurse, etc) who witnessed the performance of the service.
    CST("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CST", "custodian", null), //, The person maintaining the health record.
    DIR("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DIR", "direct target", null), //, Target participants are entities that are the ultimate targets of the service, e.g., the patient when the service is performed directly on the patient, or medication when the service is to enter a prescription into the computer (whether acting on the patient or not).
    ALY("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ALY", "analyte", null), //, An active participant that is consumed or transformed during the act and which is measured in some aspect in the course of the act (e.g. lab observations, assays, etc.)
    BBY("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "BBY", "baby", null), //, A direct target participant that is an immediate product of the service (other than the subject of device services), the entity having been created by the service (new or unborn organism or set of organisms). (E.g., a baby, or the throat swab culture).
    CAT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CAT", "catalyst", null), //, An entity involved in an act that takes part in the catalyst incidental to the reaction, but is chemically unchanged afterward (e.g., enzymes in an enzymatic reaction, or a blood thinner in a blood draw).
    CSM("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CSM", "consumable", null), //, An active participant or target participant that is consumed or substantially transformed in the course of the service.
    TPA("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "TPA", "therapeutic agent", null), //, A participant involved in an act as a chemical or biological substance used for its chemical or physiological effect (e.g., a drug).
    DEV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DEV", "device", null), //, A participant involved in an act as a device that is used/consumed in the course of the service (e.g., in a surgical procedure a knife, or a bandage; in endoscopy, the endoscope.)
    NRD("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "NRD", "non-reuseable device", null), //, A participant involved in an act as a device (see DEV) that is not reuseable
    RDV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RDV", "reusable device", null), //, A participant involved in an act as a device (see DEV) that is reuseable.
    DON("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DON", "donor", null), //, A direct target participant that experiences an acquisition of a target entity, and/or derivative thereof.
    EXPAGNT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXPAGNT", "ExposureAgent", null), //, A concept related to the target participant role to indicate the role a particpant had in acausal observation, that is the physician ingredient of physical forces from such person onto the patient target.
    EXPART("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXPART", "ExposureParticipation", null), //, A concept related to the "physical force exposure" participant role to indicate whether the force is inside or outside the target patients body. Note that this is not derivable from the one-dimensional "to" relationship between entity and patient role, as an internal exposure may actually be directly to an outside force.  Sum-forces exposure may simoultaneously have internal and external qualities.
    EXPTRGT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXPTRGT", "ExposureTarget", null), //, A concept related to the "physical force exposure" participant role to indicate the target subject patient of an exposure of a physical force.
    EXSRC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXSRC", "ExposureSource", null), //, A concept related to the "physical force exposure" participant role to indicate that the associated entity represents the source of the physical force that is being experienced by the patient entity.
    PRD("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PRD", "product", null), //, A direct target  participant that is an immediate product the service (e.g. infusion of a liter of IV fluid creates an "IV bag"; the interpretation service creates an interpretation document).
    SBJ("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "SBJ", "subject", null), //, An entity involved in and "receiving" an act (e.g. observation, dispense, administration, etc.)
    SPC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "SPC", "specimen", null), //, A material target entity that is removed, or specifically collected, from the original source entity for the service (e.g., body substance, biopsy).
    IND("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "IND", "indirect target", null), //, GAL: Indirect participants are entities that are in some way related to the subject of the service (e.g., guarantor or custodian of the patient, or party responsible for provision of information).
    BEN("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "BEN", "beneficiary", null), //, A party standing to gain or lose benefits or coverage under a policy or program from the service event.
    CAGNT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CAGNT", "causative agent", null), //, (cas) An entity that is implied as causal or influential in the service.
    COV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "COV", "coverage target", null), //, A signifier for the beneficiary relationship as "being covered" in various ways, e.g., through payments of premiums, or becomming a policy holder. Short of being a beneficiary, properly speaking (see BEN).
    GUAR("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "GUAR", "guarantor party", null), //, A signifier for an establishing a role of guarantor, in principle encompassing all ways of establishing liability for paying a bill (e.g., as debitor, obligor, customer, insured, etc.). Coverage can be optionally established with a more specific participation type (see COV).
    HLD("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "HLD", "holder", null), //, An entity that is identified as an agency or authority who is responsible to ensuring healthcare coverage of the beneficiary of the service (e.g., custodian of the patient's coverage insurance policy). Note that use of a participation for the holder role indicates that the holder is not identifiable as the beneficiary or guarantor.
    RCT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RCT", "record target", null), //, A direct target participant that is scribed or recorded upon in an act (e.g. the patient of a clinical observation, the subject of a bill).
    RCV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RCV", "receiver", null), //, A secondary participant that is a receiver of the subject (after the subject participant) in a service, e.g., a copy of the report of a service goes to the receiver.
    IRCP("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "IRCP", "information recipient", null), //, A receiver participant in which the information is intended for the recipient (default PoC participation type)
    NOT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "NOT", "ugent notification contact", null), //, A receiver used to indicate that the receiver needs to be informed with high priority (<24 hours not sooner than 2 hours).
    PRCP("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PRCP", "primary information recipient", null), //, A receiver of an act indicates information is dedicated to the receiver's attention
    REFB("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "REFB", "Referred By", null), //, A provider or person responsible for the referral.  Typically in an Order/Service context, this is the placer of the order.
    REFT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "REFT", "Referred to", null), //, A provider responsible to receive the referred patient for service.  Typically in an Order/Service context, this is the filler of the order. (Note: PCPs and other providers already associated with the patient are To, not CC, in order messages, events, orders, etc.)
    TRC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "TRC", "tracker", null), //, A participant which is monitoring or witnessing the service in real time.
    LOC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "LOC", "location", null), //,  A place where services are provided (i.e., where the act is done). Location where service or the service delivery practitioner is.
    DST("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DST", "destination", null), //, Destination location where an entity is being sent.
    ELOC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ELOC", "entry location", null), //, Location through which the subject or product entered the scoping organization.  E.g.,. patient via ER, medicine via formulary, lab test via lab.
    ORG("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ORG", "origin", null), //, Starting location for the service act
    RML("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RML", "remote", null), //, A location of the performing entity remote from the patient or subject entity
    VIA("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "VIA", "via", null), //, Intermediary location where an entity is being sent or transported through.
    PRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PRF", "performer", null), //, (prf) A person that performs the service requested by the order, or who is otherwise involved in carrying out the act.
    DIST("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DIST", "distributor", null), //, A party that transports or otherwise moves the service
    PPRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PPRF", "primary performer", null), //, A principal or primary performer of the act
    SPRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "SPRF", "secondary performer", null), //, A second participant who shares responsibility for performing the act.
    RESP("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RESP", "responsible party", null), //, A party that takes responsibility for an act performed by someone else.
    VRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "VRF", "verifier", null), //, This participant verified the act or service.
    AUTHEN("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "AUTHEN", "authenticator", null), //, This participant has verified the legal authorization of the act.
    /**
     * Shares code "LA" with the first constant LA, but sits in v3-ParticipationType. LA is
     * declared earlier, so fromCode("LA") always yields LA. fromCodeableConcept yields LA_1 for a
     * coding whose system is v3-ParticipationType.
     */
    LA_1("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "LA", "legal authenticator", null), //, A participant who has legally authenticated or attested the service (i.e. has legally taken responsibility for the service).
    /**
     * Declaration order decides duplicates, so moving LA_1 above LA would make every fromCode lookup
     * of "LA" return LA_1. The merge function keeps the first entry, so a new constant that repeats
     * an existing code is shadowed silently instead of failing class initialization.
     */
    ;

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    /**
     * Every constant passes null for version, so getVersion returns null throughout this enum.
     */
    ProvenanceActivityType(
      final String system,
      final String code,
      final String display,
      final String version) {
      this.system = system;
      this.code = code;
      this.display = display;
      this.version = version;
    }

    /**
     * LA and LA_1 report the same code, so only getSystem and getDisplay tell them apart.
     */
    @Override
    public String getSystem() {
        return system;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getDisplay() {
        return display;
    }

    @Override
    public String getVersion() {
        return version;
    }

    /**
     * Returns the display, which is the empty string for LA, ANONY, DEID, MASK, LABEL, PSEUD,
     * CREATE, DELETE, UPDATE, APPEND and NULLIFY. Use getCode() or name() where an empty string
     * would hide which value was meant.
     */
    @Override
    public String toString() {
        return display;
    }

    // LA and LA_1 share the code "LA"; the first constant wins
    private static final Map<String, ProvenanceActivityType> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (first, second) -> first));

    /**
     * Exact, case-sensitive lookup by code only. No constant has an empty code, so an unknown or
     * empty code returns null rather than throwing, and callers must check the result. For
     * example, fromCode("PPRF") returns PPRF while fromCode("pprf") returns null.
     */
    public static ProvenanceActivityType fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the first coding and prefers the constant whose system and code both match it.
     * Otherwise it falls back to the code alone, so a matching code from an unrelated system still
     * resolves. Later codings are ignored. A null cc throws
     * NullPointerException. When cc has no coding, HAPI's getCodingFirstRep adds an empty Coding
     * to cc, so this call can modify its argument before the lookup finds no match.
     */
    public static ProvenanceActivityType fromCodeableConcept(final CodeableConcept cc) {
        final Coding coding = cc.getCodingFirstRep();
        for (ProvenanceActivityType e : values()) {
            if (e.system.equals(coding.getSystem()) && e.code.equals(coding.getCode())) {
                return e;
            }
        }
        return CODE_TO_ENUM.get(coding.getCode());
    }
}
