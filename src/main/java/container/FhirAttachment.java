/*
 * Holds the content type, inline bytes, url, title and creation date of a FHIR R4 Attachment and
 * maps them to and from that element through from and toAttachment. Values are gathered in a
 * Builder in any order, and build hands them to the private constructor. isEmpty, toString, equals
 * and hashCode each look at all five fields, and the byte array is compared and hashed by content.
 */
package container;

import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Attachment;

import util.NullOrEmptyUtil;
import util.stringbuilder.StringBuilderAwsst;

/**
 * Data of a FHIR R4 Attachment: the document either inline (data) or by url. Every field may be
 * null.
 */
public final class FhirAttachment extends FhirContainer {
	private final String mimeType;
	/**
	 * Stored and returned without copying, like the byte arrays of the other containers.
	 */
	private final byte[] data;
	private final String url;
	private final String titel;
	private final Date erstelldatum;

	/**
	 * The builder fields are read once here, so later setter calls on the same Builder do not
	 * change an instance already built, and one Builder can build several instances.
	 */
	private FhirAttachment(Builder builder) {
		mimeType = builder.mimeType;
		data = builder.data;
		url = builder.url;
		titel = builder.titel;
		erstelldatum = builder.erstelldatum;
	}

	/**
	 * Each setter returns this builder for chaining, and a field left unset stays null in the
	 * built instance.
	 */
	public static class Builder {
		private String mimeType;
		private byte[] data;
		private String url;
		private String titel;
		private Date erstelldatum;

		public Builder mimeType(String mimeType) {
			this.mimeType = mimeType;
			return this;
		}

		public Builder data(byte[] data) {
			this.data = data;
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

		public Builder erstelldatum(Date erstelldatum) {
			this.erstelldatum = erstelldatum;
			return this;
		}

		public FhirAttachment build() {
			return new FhirAttachment(this);
		}
	}

	/**
	 * Reverse of toAttachment(). A null or empty Attachment gives null.
	 */
	@Nullable
	public static FhirAttachment from(Attachment attachment) {
		// An empty HAPI element gives null rather than an instance without values.
		if (attachment == null || attachment.isEmpty()) {
			return null;
		}
		return new Builder().mimeType(attachment.getContentType()).data(attachment.getData()).url(attachment.getUrl())
				.titel(attachment.getTitle()).erstelldatum(attachment.getCreation()).build();
	}

	/**
	 * Null fields leave the matching Attachment element unset.
	 */
	public Attachment toAttachment() {
		return new Attachment().setContentType(mimeType).setData(data).setUrl(url).setTitle(titel).setCreation(erstelldatum);
	}

	public String getMimeType() {
		return mimeType;
	}

	public byte[] getData() {
		return data;
	}

	public String getUrl() {
		return url;
	}

	public String getTitel() {
		return titel;
	}

	public Date getErstelldatum() {
		return erstelldatum;
	}

	@Override
	public boolean isEmpty() {
		// NullOrEmptyUtil decides which values count as empty, and the byte array is checked along
		// with the four other fields.
		return NullOrEmptyUtil.allNullOrEmpty(mimeType, data, url, titel, erstelldatum);
	}

	/**
	 * The data is shown by its size only.
	 */
	@Override
	public String toString() {
		StringBuilderAwsst sb = new StringBuilderAwsst("Attachment");
		sb.add("MimeType", mimeType);
		// Only the length is printed, so a 1024-byte document shows as 1024. Missing data shows as
		// null, which keeps it apart from an empty array, which shows as 0.
		sb.add("Daten (Bytes)", data != null ? Integer.valueOf(data.length) : null);
		sb.add("URL", url);
		sb.add("Titel", titel);
		sb.add("Erstelldatum", erstelldatum);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		// Arrays.hashCode hashes the array by content, which matches Arrays.equals in equals.
		// Passing the array itself to Objects.hash would hash it by identity, and two equal
		// attachments could then get different hash codes.
		return Objects.hash(mimeType, Arrays.hashCode(data), url, titel, erstelldatum);
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		FhirAttachment other = (FhirAttachment) obj;
		// The dates are compared with Date.equals, which compares their millisecond values.
		return Objects.equals(mimeType, other.mimeType) && Arrays.equals(data, other.data) && Objects.equals(url, other.url)
				&& Objects.equals(titel, other.titel) && Objects.equals(erstelldatum, other.erstelldatum);
	}
}
