/*
 * Immutable value that holds a signature: its coding (system, version, code and display), creation
 * time, signer and on-behalf-of references, MIME types and raw signature bytes. Instances come
 * only from Builder, which is filled either by fromInterface, reading each IUnterschrift converter
 * method, or by fromFhir, reading a FHIR Signature. toFhir writes the same fields into a new
 * Signature, using the same field mapping as fromFhir but in the opposite direction.
 */
package container.unterschrift;

import java.time.Instant;
import java.util.Date;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.Signature;

import util.fhir.CodingUtil;
import util.stringbuilder.StringBuilderAwsst;

public class Unterschrift {

	private final String code;
	/**
	 * The byte array is stored as given and getData returns it without a copy, so a change to its
	 * contents on either side shows up in this object.
	 */
	private final byte[] data;
	private final String display;
	private final Instant erstelldatum;
	private final String mimeTypeResource;
	private final String mimeTypeUnterschrift;
	private final String system;
	private final String unterschriebenImAuftragVon;
	private final String version;
	private final String werHatUnterschrieben;

	/**
	 * Builder values are read once, so setting builder fields again later does not affect an
	 * object that was already built.
	 */
	private Unterschrift(final Builder builder) {
		this.code = builder.code;
		this.data = builder.data;
		this.display = builder.display;
		this.erstelldatum = builder.erstelldatum;
		this.mimeTypeResource = builder.mimeTypeResource;
		this.mimeTypeUnterschrift = builder.mimeTypeUnterschrift;
		this.system = builder.system;
		this.unterschriebenImAuftragVon = builder.unterschriebenImAuftragVon;
		this.version = builder.version;
		this.werHatUnterschrieben = builder.werHatUnterschrieben;
	}

	public static Unterschrift fromInterface(final IUnterschrift converter) {
		Unterschrift.Builder builder = new Unterschrift.Builder();
		builder.code(converter.convertCode());
		builder.data(converter.convertData());
		builder.display(converter.convertDisplay());
		builder.erstelldatum(converter.convertErstelldatum());
		builder.mimeTypeResource(converter.convertMimeTypeResource());
		builder.mimeTypeUnterschrift(converter.convertMimeTypeUnterschrift());
		builder.system(converter.convertSystem());
		builder.unterschriebenImAuftragVon(converter.convertUnterschriebenImAuftragVon());
		builder.version(converter.convertVersion());
		builder.werHatUnterschrieben(converter.convertWerHatUnterschrieben());
		return builder.build();
	}

	/**
	 * Only the first type coding is read and any further codings are dropped. The signature must
	 * carry a when value, because toInstant is called on it. For the signer and on-behalf-of
	 * parties only the reference strings are kept.
	 */
	public static Unterschrift fromFhir(final Signature signature) {
		Unterschrift.Builder builder = new Unterschrift.Builder();
		Coding type = signature.getTypeFirstRep();
		builder.code(type.getCode());
		builder.data(signature.getData());
		builder.display(type.getDisplay());
		builder.erstelldatum(signature.getWhen().toInstant());
		builder.mimeTypeResource(signature.getTargetFormat());
		builder.mimeTypeUnterschrift(signature.getSigFormat());
		builder.system(type.getSystem());
		builder.unterschriebenImAuftragVon(signature.getOnBehalfOf().getReference());
		builder.version(type.getVersion());
		builder.werHatUnterschrieben(signature.getWho().getReference());
		return builder.build();
	}

	/**
	 * Every setter returns the builder for chaining, and build does no validation, so any field
	 * may stay null.
	 */
	public static class Builder {
		private String code;
		private byte[] data;
		private String display;
		private Instant erstelldatum;
		private String mimeTypeResource;
		private String mimeTypeUnterschrift;
		private String system;
		private String unterschriebenImAuftragVon;
		private String version;
		private String werHatUnterschrieben;

		public Builder code(final String code) {
			this.code = code;
			return this;
		}

		public Builder data(final byte[] data) {
			this.data = data;
			return this;
		}

		public Builder display(final String display) {
			this.display = display;
			return this;
		}

		public Builder erstelldatum(final Instant erstelldatum) {
			this.erstelldatum = erstelldatum;
			return this;
		}

		public Builder mimeTypeResource(final String mimeTypeResource) {
			this.mimeTypeResource = mimeTypeResource;
			return this;
		}

		public Builder mimeTypeUnterschrift(final String mimeTypeUnterschrift) {
			this.mimeTypeUnterschrift = mimeTypeUnterschrift;
			return this;
		}

		public Builder system(final String system) {
			this.system = system;
			return this;
		}

		public Builder unterschriebenImAuftragVon(final String unterschriebenImAuftragVon) {
			this.unterschriebenImAuftragVon = unterschriebenImAuftragVon;
			return this;
		}

		public Builder version(final String version) {
			this.version = version;
			return this;
		}

		public Builder werHatUnterschrieben(final String werHatUnterschrieben) {
			this.werHatUnterschrieben = werHatUnterschrieben;
			return this;
		}

		public Unterschrift build() {
			return new Unterschrift(this);
		}
	}

	public String getCode() {
		return code;
	}

	public byte[] getData() {
		return data;
	}

	public String getDisplay() {
		return display;
	}

	public Instant getErstelldatum() {
		return erstelldatum;
	}

	public String getMimeTypeResource() {
		return mimeTypeResource;
	}

	public String getMimeTypeUnterschrift() {
		return mimeTypeUnterschrift;
	}

	public String getSystem() {
		return system;
	}

	public String getUnterschriebenImAuftragVon() {
		return unterschriebenImAuftragVon;
	}

	public String getVersion() {
		return version;
	}

	public String getWerHatUnterschrieben() {
		return werHatUnterschrieben;
	}

	public Signature toFhir() {
		Signature signature = new Signature();
		// The four coding fields are combined into a single type coding through
		// CodingUtil.prepare.
		signature.addType(CodingUtil.prepare(system, version, code, display));
		// Date.from needs a non-null erstelldatum, so an object built without a creation time
		// fails here.
		signature.setWhen(Date.from(erstelldatum));
		// Both references are created even when their strings are null, which gives Reference
		// objects that have no reference value.
		signature.setWho(new Reference().setReference(werHatUnterschrieben));
		signature.setOnBehalfOf(new Reference().setReference(unterschriebenImAuftragVon));
		signature.setTargetFormat(mimeTypeResource);
		signature.setSigFormat(mimeTypeUnterschrift);
		signature.setData(data);
		return signature;
	}

	@Override
	public String toString() {
		// Lists every field, including the raw data, through StringBuilderAwsst under the section
		// name Unterschrift.
		StringBuilderAwsst sb = new StringBuilderAwsst("Unterschrift");
		sb.add("Version", version);
		sb.add("Code", code);
		sb.add("System", system);
		sb.add("Display", display);
		sb.add("Erstelldatum", erstelldatum);
		sb.add("Wer Hat Unterschrieben", werHatUnterschrieben);
		sb.add("Unterschrieben Im Auftrag Von", unterschriebenImAuftragVon);
		sb.add("Mime Type Resource", mimeTypeResource);
		sb.add("Mime Type Unterschrift", mimeTypeUnterschrift);
		sb.add("Data", data);
		return sb.toString();
	}
}
