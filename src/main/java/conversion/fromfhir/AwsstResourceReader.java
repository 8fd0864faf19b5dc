package conversion.fromfhir;

import constants.AwsstProfile;

import container.idprofile.AwsstProfileWrapper;

import conversion.convertinterface.AwsstResource;
import conversion.narrative.NarrativeElement;

import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.DomainResource;

/**
 * Class that implements {@link AwsstResource} for FHIR resources
 * @param <T> type of the read FHIR resource
 */
//TODO: Add resource profile class to encapsulate profile check
public abstract class AwsstResourceReader<T extends DomainResource> implements AwsstResource {
    /**
     * Non-null once the constructor returns.
     */
    protected T res;

    public AwsstResourceReader(T res, AwsstProfile profile) {
        // A null resource fails here with NullPointerException, before the profile is looked at.
        this.res = Objects.requireNonNull(res);
        // The declared profile must match the expected one. Otherwise construction fails with a
        // RuntimeException naming both profiles.
        if(!AwsstProfileWrapper.fromResource(res).equalsAwsstProfile(profile))
            throw new RuntimeException("Wrong profile: " + profile + " expected, but got " + AwsstProfileWrapper.fromResource(res).getProfile());
    }

    /**
     * The bare id, as the readers give the ids of references: a resource read from a bundle file
     * carries its type, server address and version in the id as well.
     */
    @Override
    public String convertId() {
        return res.getIdElement().getIdPart();
    }

    /**
     * Returns null rather than an empty list.
     */
    @Override
    public List<NarrativeElement> convertAdditional() {
        return null;
    }
}
