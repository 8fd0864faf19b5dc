/*
 * Holds an attachment's metadata (MIME type, URL, title, size, creation date and version) and
 * converts it to and from the HL7 FHIR R4 Attachment. Values come in through an IAnhang
 * implementation, the Builder or convertFromFhir. convertToFhir writes them back and requires a
 * title. The fields have no setters, so they are fixed once the object is constructed.
 */
package container.anlage;

import container.FhirContainer;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.Attachment;

import util.NullOrEmptyUtil;
import util.stringbuilder.StringBuilderAwsst;

public class AnlageAttachment extends FhirContainer {
	private String mimeType;
	private String url;
	private String titel;
	private Integer dateiGroesse;
	private Date erstelldatum;
	private String version;

	/**
	 * Reads each value once from the given source; the source itself is not kept.
	 */
	public AnlageAttachment(IAnhang anhang) {
		mimeType = anhang.convertMimeType();
		url = anhang.convertUrl();
		titel = anhang.convertTitle();
		dateiGroesse = anhang.convertDateiGroesse();
		erstelldatum = anhang.convertErstelldatum();
		version = anhang.convertVersion();
	}

	private AnlageAttachment(Builder builder) {
		mimeType = builder.mimeType;
		url = builder.url;
		titel = builder.titel;
		dateiGroesse = builder.dateiGroesse;
		erstelldatum = builder.erstelldatum;
		version = builder.version;
	}

	public static class Builder {
		private String mimeType;
		private String url;
		private String titel;
		private Integer dateiGroesse;
		private Date erstelldatum;
		private String version;

		public Builder mimeType(String mimeType) {
			this.mimeType = mimeType;
			return this;
		}

		public Builder url(String url) {
			this.url = url;
			return this;
		}

		public Builder titel(String titel) {
			this.titel = titel;
			return this;
		}

		public Builder dateiGroesse(Integer dateiGroesse) {
			this.dateiGroesse = dateiGroesse;
			return this;
		}

		public Builder erstelldatum(Date erstelldatum) {
			this.erstelldatum = erstelldatum;
			return this;
		}

		public Builder version(String version) {
			this.version = version;
			return this;
		}

		public AnlageAttachment build() {
			return new AnlageAttachment(this);
		}
	}

	public String getMimeType() {
		return mimeType;
	}

	public String getUrl() {
		return url;
	}

	public String getTitel() {
		return titel;
	}

	public Integer getDateiGroesse() {
		return dateiGroesse;
	}

	public Date getErstelldatum() {
		return erstelldatum;
	}

	public String getVersion() {
		return version;
	}

	/**
	 * Returns a new Attachment on each call. It throws NullPointerException when no title is set,
	 * before any value is written.
	 */
	public Attachment convertToFhir() {
		Attachment attachment = new Attachment();
		Objects.requireNonNull(titel);
		attachment.setContentType(mimeType).setUrl(url).setTitle(titel).setCreation(erstelldatum);
		// The size is set only when present, so a missing size leaves the FHIR element absent
		// instead of writing zero.
		if (dateiGroesse != null)
			attachment.setSize(dateiGroesse);
		return attachment;
	}

	/**
	 * Goes through the Builder, so any field not read here stays null in the result.
	 */
	public static AnlageAttachment convertFromFhir(Attachment attachment) {
		Builder builder = new Builder();
		builder.mimeType(attachment.getContentType());
		builder.url(attachment.getUrl());
		// The R4 getter returns an int, so an absent size is checked with hasSize and kept as null.
		builder.dateiGroesse(attachment.hasSize() ? Integer.valueOf(attachment.getSize()) : null);
		builder.titel(attachment.getTitle());
		builder.erstelldatum(attachment.getCreation());
		return builder.build();
	}

	@Override
	public boolean isEmpty() {
		// True when MIME type, URL, title, size and creation date are all null or empty, as judged
		// by NullOrEmptyUtil.
		if (NullOrEmptyUtil.allNullOrEmpty(mimeType, url, titel, dateiGroesse, erstelldatum)) return true;
		return false;
	}

	@Override
	public String toString() {
		// Lists all six fields under the heading Attachment.
		StringBuilderAwsst sb = new StringBuilderAwsst("Attachment");
		sb.add("MimeType", mimeType);
		sb.add("URL", url);
		sb.add("Title", titel);
		sb.add("Groesse der Datei", dateiGroesse);
		sb.add("Erstelldatum", erstelldatum);
		sb.add("Version", version);
		return sb.toString();
	}
}
