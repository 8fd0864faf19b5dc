/*
 * Builds FHIR R4 bundles for an export. Subclasses supply the bundle id, profile and resource-type
 * code, and createAndFillBundle creates a bundle carrying those values before passing it to the
 * subclass's fillBundle. createAndFillAllBundles returns an empty list at this level.
 * getCurrentBundle finds a bundle in an Integer-keyed map from a Long key and fails hard when the
 * map is empty or the key has no entry.
 */
package database.logic;

import container.idprofile.AwsstProfileWrapper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Type;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.NullOrEmptyUtil;
import util.SqlUtil;
import util.fhir.CodeableConceptUtil;

public abstract class ExportLogicBase extends SqlUtil {

    private static final Logger LOG = LoggerFactory.getLogger(ExportLogicBase.class);

    protected abstract String getBundleName();

    protected abstract String getBundleProfile();

    protected abstract String getBundleType();

    protected abstract void fillBundle(Bundle bundle);

    protected abstract void fillAllBundles(Map<Integer, Bundle> allBundleMap);

    public Bundle createAndFillBundle() {
        Bundle bundle = createBundle();
        fillBundle(bundle);
        return bundle;
    }

    public List<Bundle> createAndFillAllBundles() {
        // Returns an immutable empty list and does not call fillAllBundles; multi-bundle export
        // needs an override here.
        return Collections.emptyList();
    }

    /*
     * Creates an empty bundle. Adds the id, the meta and the type to the bundle
     */
    protected Bundle createBundle() {
        Bundle bundle = new Bundle();
        // The three abstract getters are called at this point, so the values they return must
        // already be available when createAndFillBundle runs.
        addIdMetaType(bundle, getBundleName(), getBundleProfile(), getBundleType());
        return bundle;
    }

    private void addIdMetaType(Bundle bundle, String id, String meta, String type) {
        addId(bundle, id);
        addMeta(bundle, meta);
        addTypeElement(bundle, type);
    }


    private void addMeta(Bundle bundle, String meta) {
        AwsstProfileWrapper.of(meta).addMeta(bundle);
    }

    private void addId(Bundle bundle, String id) {
        bundle.setId(id);
    }

    private void addTypeElement(Bundle bundle, String bundleType) {
        Extension typeOfResource = new Extension();
        typeOfResource.setUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Bundle_Type");
        typeOfResource.setValue((Type) CodeableConceptUtil.prepare(
                "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp", bundleType));

        // The FHIR bundle type is always HISTORY; the subclass's type string only appears as a
        // code in the KBV resource-type extension below.
        bundle.setType(Bundle.BundleType.HISTORY);
        // The extension is attached to the type element itself, not to the bundle.
        bundle.getTypeElement().addExtension(typeOfResource);
    }


    /*
     * Identifies the current bundle based on the key
     *
     * @param key Key of the current bundle
     *
     * @param bundleMap The map of bundles
     *
     * @return The bundle where the elements should be added
     */
    protected Bundle getCurrentBundle(Long key, Map<Integer, Bundle> bundleMap) {
        Bundle bundle;
        String FailureMsg = "Something went wrong! Maybe the key {} is wrong?";
        // A null or empty map is rejected before any lookup; both failure paths log and then throw
        // a RuntimeException with no message.
        if (NullOrEmptyUtil.isNullOrEmpty(bundleMap)) {
            LOG.error("Looking for a non-existing bundle! Maybe the key {} is wrong?", key);
            throw new RuntimeException();
        } else {
            // The map uses Integer keys, so the Long key is narrowed with intValue before lookup;
            // a null key throws NullPointerException here.
            bundle = bundleMap.get(key.intValue());
            if (bundle == null) {
                LOG.error("Current bundle is null. " + FailureMsg, key);
                throw new RuntimeException();
            }
        }

        return bundle;
    }

}
