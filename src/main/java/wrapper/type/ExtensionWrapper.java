/*
 * Wraps a HAPI FHIR R4 Extension and offers typed factories (string, boolean, integer, code,
 * coding, date, reference, money, base64) that build a value and pass it to from(String, Type),
 * which rejects a null or empty url. Readers look up an extension on an element, a resource or a
 * list, and a missing one comes back as an empty Extension instead of null. An extension counts as
 * present only when it has a value or nested extensions: otherwise getExtension returns a fresh
 * empty Extension and addTo attaches nothing. Nested extensions are built either at once from a
 * list of wrappers or one at a time by addExtension, which attaches the child through the child's
 * addTo.
 */
package wrapper.type;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import constants.codesystem.ICodeSystem;
import constants.url.ExtensionUrl;

import container.idprofile.AwsstReference;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Base64BinaryType;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.CodeType;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.DateType;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Element;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.IntegerType;
import org.hl7.fhir.r4.model.StringType;
import org.hl7.fhir.r4.model.Type;

import util.NullOrEmptyUtil;
import util.exception.AwsstException;
import util.fhir.HapiUtil;
import util.stringbuilder.TabStringBuilder;

public class ExtensionWrapper {
    private final Extension extension;

    private ExtensionWrapper(Extension extension) {
        // Null, which a failed lookup returns, becomes an empty Extension, so getUrl and getValue
        // then yield null instead of throwing.
        if (extension == null) {
            this.extension = new Extension();
        } else {
            this.extension = extension;
        }
    }

    public static ExtensionWrapper of(Extension extension) {
        return new ExtensionWrapper(extension);
    }

    public static ExtensionWrapper find(List<Extension> extensions, String url) {
        // Returns the first extension whose url equals the given one; each extension in the list
        // needs a non-null url, or getUrl().equals throws NullPointerException. With no match the
        // wrapper is empty.
        for (Extension ext : extensions) {
            if (ext.getUrl().equals(url)) {
                return new ExtensionWrapper(ext);
            }
        }
        return new ExtensionWrapper(new Extension());
    }

    public static ExtensionWrapper findFirst(List<Extension> extensions) {
        // An empty list yields an empty wrapper, and a null list throws NullPointerException.
        if (extensions.size() > 0) {
            return new ExtensionWrapper(extensions.get(0));
        }
        return new ExtensionWrapper(new Extension());
    }

    public static ExtensionWrapper from(String url, Type type) {
        // The typed factories reach this check, so a missing url fails with AwsstException even
        // when the value is null; only the forCoding and forCodeableConcept variants return an
        // empty wrapper first when given a null code system.
        if (NullOrEmptyUtil.isNullOrEmpty(url)) {
            throw new AwsstException("Extension is required to have an url");
        }
        Extension ext = new Extension(url).setValue(type);
        return new ExtensionWrapper(ext);
    }

    public static ExtensionWrapper from(ExtensionUrl url) {
        // Creates an extension that has a url but no value; until children are added through
        // addExtension, getExtension returns an empty Extension and addTo attaches nothing.
        return from(url.getUrl(),null);
    }
    public static ExtensionWrapper from(ExtensionUrl url, Type type) {
        return from(url.getUrl(), type);
    }

    public static ExtensionWrapper from(ExtensionUrl url, List<ExtensionWrapper> extensions) {
        if (NullOrEmptyUtil.isNullOrEmpty(url)) {
            throw new AwsstException("Extension is required to have an url");
        }
        Extension ext = new Extension(url.getUrl());
        // Each child is taken through getExtension, so a child with neither a value nor nested
        // extensions enters the list as a blank Extension without a url.
        ext.setExtension(extensions.stream()
                .map(ExtensionWrapper::getExtension)
                .collect(Collectors.toList()));
        return new ExtensionWrapper(ext);
    }

    public static ExtensionWrapper readFrom(Element element, String url) {
        // HAPI returns null when the element has no extension with this url, and the constructor
        // turns that into an empty wrapper.
        Extension ext = element.getExtensionByUrl(url);
        return new ExtensionWrapper(ext);
    }

    public static ExtensionWrapper readFrom(Element element, ExtensionUrl url) {
        return readFrom(element, url.getUrl());
    }

    public static ExtensionWrapper readFrom(DomainResource res, String url) {
        Extension ext = res.getExtensionByUrl(url);
        return new ExtensionWrapper(ext);
    }

    public static ExtensionWrapper readFrom(DomainResource res, ExtensionUrl url) {
        return readFrom(res, url.getUrl());
    }

    public static ExtensionWrapper forString(String url, String string) {
        return from(url, new StringType(string));
    }
    public static ExtensionWrapper forString(ExtensionUrl url, String string) {
        return forString(url.getUrl(), string);
    }

    public static ExtensionWrapper forBoolean(String url, Boolean bool) {
        return from(url, new BooleanType(bool));
    }

    public static ExtensionWrapper forBoolean(ExtensionUrl url, Boolean bool) {
        return forBoolean(url.getUrl(), bool);
    }

    public static ExtensionWrapper forInteger(String url, Integer integer) {
        return from(url, new IntegerType(integer));
    }

    public static ExtensionWrapper forInteger(ExtensionUrl url, Integer integer) {
        return forInteger(url.getUrl(), integer);
    }

    public static ExtensionWrapper forCode(String url, String code) {
        return from(url, new CodeType(code));
    }

    public static ExtensionWrapper forCode(ExtensionUrl url, String code) {
        return forCode(url.getUrl(), code);
    }

    public static ExtensionWrapper forCoding(String url, ICodeSystem sc) {
        // A null code system skips the url check and returns an empty wrapper, which addTo will
        // not attach.
        if (sc == null) {
            return new ExtensionWrapper(new Extension());
        }
        return from(url, sc.prepareCoding());
    }

    public static ExtensionWrapper forCoding(ExtensionUrl url, ICodeSystem sc) {
        if (sc == null) {
            return new ExtensionWrapper(new Extension());
        }
        return from(url.getUrl(), sc.prepareCoding());
    }

    public static ExtensionWrapper forCoding(ExtensionUrl url, ICodeSystem sc, boolean includeDisplay) {
        if (sc == null) {
            return new ExtensionWrapper(new Extension());
        }
        return from(url.getUrl(), sc.prepareCoding(includeDisplay));
    }

    public static ExtensionWrapper forCodeableConcept(ExtensionUrl url, ICodeSystem sc) {
        if (sc == null) {
            return new ExtensionWrapper(new Extension());
        }
        return from(url.getUrl(), sc.prepareCodeableConcept());
    }

    public static ExtensionWrapper forDate(String url, Date date) {
        return from(url, new DateType(date));
    }

    public static ExtensionWrapper forDate(ExtensionUrl url, Date date) {
        return forDate(url.getUrl(), date);
    }

    public static ExtensionWrapper forDateTime(String url, Date date) {
        return from(url, new DateTimeType(date));
    }

    public static ExtensionWrapper forDateTime(String url, Date date, TemporalPrecisionEnum precision) {
        return from(url, new DateTimeType(date, precision));
    }

    public static ExtensionWrapper forDateTime(ExtensionUrl url, Date date) {
        return forDateTime(url.getUrl(), date);
    }

    public static ExtensionWrapper forDateTime(ExtensionUrl url, Date date, TemporalPrecisionEnum precision) {
        return forDateTime(url.getUrl(), date, precision);
    }

    public static ExtensionWrapper forReference(String url, AwsstReference ref) {
        // ref must be non-null, since obtainReference is called on it before the url is checked.
        return from(url, ref.obtainReference());
    }

    public static ExtensionWrapper forReference(ExtensionUrl url, AwsstReference ref) {
        return forReference(url.getUrl(), ref);
    }

    public static ExtensionWrapper forMoney(String url, BigDecimal inEuro) {
      return ExtensionWrapper.from(url, HapiUtil.prepareMoney(inEuro));
    }

    public static ExtensionWrapper forMoney(ExtensionUrl url, BigDecimal inEuro) {
        return forMoney(url.getUrl(), inEuro);
    }

    public static ExtensionWrapper forBase64(String url, byte[] bytes) {
        return ExtensionWrapper.from(url, new Base64BinaryType(bytes));
    }

    public static ExtensionWrapper forBase64(ExtensionUrl url, byte[] bytes) {
        return forBase64(url.getUrl(), bytes);
    }



    public Extension getExtension() {
        // An extension with neither a value nor children is reported as a new empty Extension, so
        // its url is dropped; otherwise a deep copy is returned, and changes to it do not reach
        // the wrapper.
        if (extension.getValue() == null && !extension.hasExtension()) {
            return new Extension();
        }
        return extension.copy();
    }

    public String getUrl() {
        return extension.getUrl();
    }

    public Type getValue() {
        Type type = extension.getValue();
        // Returns a deep copy of the value, or null when none is set.
        if (type == null) {
            return null;
        }
        return extension.getValue().copy();
    }

    public TypeWrapper getTypeWrapper() {
        // Hands the wrapped extension itself to TypeWrapper, not a copy.
        return TypeWrapper.fromExtension(this.extension);
    }

    public ExtensionWrapper addExtension(ExtensionWrapper extensionWrapper) {
        if (extensionWrapper != null) {
            // Attaches the child through its addTo, so a child without a value or children is
            // skipped; the child's own Extension object is added, not a copy, and this wrapper is
            // returned for chaining.
            extensionWrapper.addTo(extension);
        }
        return this;
    }


    public ExtensionWrapper addTo(Element element) {
        // The wrapped Extension itself is added, not a copy, so later addExtension calls on this
        // wrapper also change what the element holds, and calling addTo twice adds the same object
        // twice.
        if (getValue() != null || extension.hasExtension()) {
            element.addExtension(this.extension);
        }
        return this;
    }

    public ExtensionWrapper addTo(DomainResource res) {
        // Follows the same rule as for elements: nothing is attached unless a value or a nested
        // extension exists.
        if (getValue() != null || extension.hasExtension()) {
            res.addExtension(this.extension);
        }
        return this;
    }

    @Override
    public String toString() {
        TabStringBuilder sb = new TabStringBuilder("Extension");
        sb.add("url", getUrl())
                .add("value", getValue());
        // Nested extensions are printed recursively through their own wrappers.
        for (Extension ext : extension.getExtension()) {
            ExtensionWrapper ew = ExtensionWrapper.of(ext);
            sb.add(ew);
        }
        return sb.toString();
    }
}
