/*
 * Describes one Claim detail line for material or material costs. It holds a sequence number of at
 * least 1, a fee schedule position, a unit price in euros and the id of a material record. Every
 * factory (fromInterface, of, fromDetailComponent) goes through Builder. The Builder constructor
 * rejects sequences below 1, and its setters reject null. toFhir writes the four values into a
 * Claim.DetailComponent, placing the material id as a UDI reference. fromDetailComponent reads
 * them back, taking the first UDI entry as that id.
 */
package container.abrechnung;

import constants.AwsstProfile;

import container.FhirContainer;
import container.idprofile.AwsstReference;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;

import util.exception.AwsstException;
import util.fhir.HapiUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * Repraesentiert ein DetailComponent mit Material/Sachkosten
 */
public class MaterialSachkosten extends FhirContainer {


    /**
     * At least 1, because the only constructor copies it from a Builder that has checked it.
     */
    private int sequence;

    private Gebuehrenordnungsposition gop;

    private BigDecimal einzelPreisEuro;

    private String materialSacheId;


    private MaterialSachkosten(Builder builder) {
        this.sequence = builder.sequence;
        this.gop = builder.gop;
        this.einzelPreisEuro = builder.einzelPreisEuro;
        this.materialSacheId = builder.materialSacheId;
    }

    /**
     * Pulls sequence, position, price and id from the interface's convert methods. A sequence
     * below 1 or any null value throws before build is reached.
     */
    public static MaterialSachkosten fromInterface(IMaterialSachkosten ms) {
        return new Builder(ms.convertSequence())
                .gop(ms.convertGebuehrenordnungsposition())
                .einzelPreisEuro(ms.convertEinzelpreis())
                .materialSacheId(ms.convertMaterialSacheId()).build();

    }

    public static MaterialSachkosten of(int sequence, Gebuehrenordnungsposition gop,
            BigDecimal einzelPreisEuro,
            String materialSacheId) {
        return new Builder(sequence).gop(gop).einzelPreisEuro(einzelPreisEuro)
                .materialSacheId(materialSacheId)
                .build();
    }

    /**
     * Reads sequence, productOrService, the unit price value and the first UDI reference. HAPI's
     * getUdiFirstRep adds an empty entry when none exists. An unset sequence reads as 0, which the
     * Builder rejects with AwsstException.
     */
    public static MaterialSachkosten fromDetailComponent(Claim.DetailComponent dc) {
        return new Builder(dc.getSequence())
                .gop(Gebuehrenordnungsposition.from(dc.getProductOrService()))
                .einzelPreisEuro(dc.getUnitPrice().getValue())
                .materialSacheId(AwsstReference.fromReference(dc.getUdiFirstRep()).findId()).build();
    }

    /**
     * Null entries are skipped and order is kept. The first detail that fails conversion aborts
     * the whole list.
     */
    public static List<MaterialSachkosten> fromDetailComponents(List<Claim.DetailComponent> dcs) {
        return dcs.stream().filter(dc -> dc != null)
                .map(MaterialSachkosten::fromDetailComponent)
                .collect(Collectors.toList());
    }


    /**
     * The sequence is fixed when the Builder is created. Each of the three setters stores a
     * non-null value and returns the Builder for chaining. build does not check that the setters
     * were called, so an omitted value reaches the instance as null.
     */
    public static class Builder {

        private int sequence;

        private Gebuehrenordnungsposition gop;

        private BigDecimal einzelPreisEuro;

        private String materialSacheId;


        public Builder(int sequence) {
            // Example: 0 and -3 throw AwsstException, while 1 is the smallest accepted value.
            if (sequence < 1) {
                throw new AwsstException(
                        "Sequence has to be a positive integer, but was " + sequence);
            }
            this.sequence = sequence;

        }

        public Builder gop(Gebuehrenordnungsposition gop) {
            this.gop = Objects.requireNonNull(gop);
            return this;
        }

        public Builder einzelPreisEuro(BigDecimal einzelPreisEuro) {
            this.einzelPreisEuro = Objects.requireNonNull(einzelPreisEuro);
            return this;
        }

        public Builder materialSacheId(String materialSacheId) {
            this.materialSacheId = Objects.requireNonNull(materialSacheId);
            return this;
        }


        public MaterialSachkosten build() {
            return new MaterialSachkosten(this);
        }

    }



    /**
     * @return the sequence
     */
    public int getSequence() {
        return sequence;
    }


    /**
     * @return the gop
     */
    public Gebuehrenordnungsposition getGop() {
        return gop;
    }


    /**
     * @return the einzelPreisEuro
     */
    public BigDecimal getEinzelPreisEuro() {
        return einzelPreisEuro;
    }


    /**
     * @return the materialSacheId
     */
    public String getMaterialSacheId() {
        return materialSacheId;
    }

    /**
     * Creates a new DetailComponent on each call. It needs gop to be set, and the material
     * reference is built from the MATERIAL_SACHE profile plus the stored id. This mirrors
     * fromDetailComponent, which reads the id from the first UDI entry, so a round trip keeps all
     * four values.
     */
    public Claim.DetailComponent toFhir() {
        Claim.DetailComponent dc = new Claim.DetailComponent();
        dc.setSequence(sequence);
        dc.setProductOrService(gop.toFhir());
        dc.setUnitPrice(HapiUtil.prepareMoney(einzelPreisEuro));
        dc.addUdi(AwsstReference.fromId(AwsstProfile.MATERIAL_SACHE, materialSacheId)
                .obtainReference());
        return dc;
    }



    @Override
    public boolean isEmpty() {
        // Always false, since every factory sets all four values.
        return false;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        StringBuilderAwsst sb = new StringBuilderAwsst("MaterialSachkosten");
        sb.add("Sequenz", Integer.valueOf(sequence)).add(gop).add("Eurowert", einzelPreisEuro).add("MaterialSacheId",
                materialSacheId);
        return sb.toString();
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The int sequence is added directly, so lines that differ only in sequence, say 1 and 2,
        // get different hashes.
        result = prime * result + ((einzelPreisEuro == null) ? 0 : einzelPreisEuro.hashCode());
        result = prime * result + ((gop == null) ? 0 : gop.hashCode());
        result = prime * result + ((materialSacheId == null) ? 0 : materialSacheId.hashCode());
        result = prime * result + sequence;
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MaterialSachkosten other = (MaterialSachkosten) obj;
        if (einzelPreisEuro == null) {
            if (other.einzelPreisEuro != null) {
                return false;
            }
        } else if (!einzelPreisEuro.equals(other.einzelPreisEuro)) {
            return false;
        }
        if (gop == null) {
            if (other.gop != null) {
                return false;
            }
        } else if (!gop.equals(other.gop)) {
            return false;
        }
        if (materialSacheId == null) {
            if (other.materialSacheId != null) {
                return false;
            }
        } else if (!materialSacheId.equals(other.materialSacheId)) {
            return false;
        }
        // Two lines with identical position, price and material id but different sequence numbers
        // are unequal.
        if (sequence != other.sequence) {
            return false;
        }
        return true;
    }

}
