/*
 * Holds a type text and a content text and converts them to and from one complex FHIR Extension.
 * The parent and sub-extension URLs come from the encounter extension URL constants. from reads
 * the type as codeable-concept text and the content as a string, and obtainExtension writes them
 * back the same way. The type must be non-null when the object is built; the content may be null.
 */
package container.karteieintrag;

import constants.url.AwsstExtensionUrls;

import container.FhirContainer;

import java.util.Objects;

import org.hl7.fhir.r4.model.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.exception.AwsstException;
import util.fhir.ExtensionUtil;

public class KarteiEintragSimple extends FhirContainer {
  
  private static final Logger LOG = LoggerFactory.getLogger(KarteiEintragSimple.class);

  private final String typ;
  private final String inhalt;
  
  /**
   * from accepts only an extension whose URL equals this one, and obtainExtension sets it on the
   * parent extension.
   */
  private static final String URL = AwsstExtensionUrls.AWBegegnung.SPEZIELLE_BEGEGNUNGSINFORMATIONEN.getUrl();
  private static final String URL_TYP = AwsstExtensionUrls.AWBegegnung.SPEZIELLE_BEGEGNUNGSINFORMATIONEN_TYP.getUrl();
  private static final String URL_INHALT = AwsstExtensionUrls.AWBegegnung.SPEZIELLE_BEGEGNUNGSINFORMATIONEN_INHALT.getUrl();
  
  private KarteiEintragSimple(String typ, String inhalt) {
    this.typ = Objects.requireNonNull(typ);
    this.inhalt = inhalt;
  }
  
  public static KarteiEintragSimple of(String typ, String inhalt) {
    return new KarteiEintragSimple(typ, inhalt);
  }
  
  /**
   * Create a {@link KarteiEintragSimple} from an {@link Extension} complex.
   * 
   * @param ext      The Extension
   * @return         {@link KarteiEintragSimple}
   * @throws {@link  AwsstException} if the url of the extension is different to {@link #URL}
   */
  public static KarteiEintragSimple from(Extension ext) {
    Objects.requireNonNull(ext);
    // The URL must match exactly. A null URL on the extension throws NullPointerException here,
    // before the AwsstException check.
    if (!(ext.getUrl().equals(URL))) {
      throw new AwsstException("URL " + ext.getUrl() + "is not correct");
    }
    String typ = ExtensionUtil.readTextCodeableConceptExtension(ext, URL_TYP);
    String inhalt = ExtensionUtil.readStringExtension(ext, URL_INHALT);
    return new KarteiEintragSimple(typ, inhalt);
  }
  
  public String getTyp() {
    return typ;
  }
  
  public String getInhalt() {
    return inhalt;
  }
  
  /**
   * @return {@link Extension}-Complex, empty if either typ or inhalt is null or an empty String
   */
  public Extension obtainExtension() {
    Extension ext = new Extension();
    // An empty string counts like null. For example, typ "X" with inhalt "" gives an Extension
    // with no URL and no sub-extensions.
    if (isNullOrEmpty(typ) || isNullOrEmpty(inhalt)) {
      LOG.debug("Either typ ({}) or inhalt ({}) is null or empty. Cannot generate Extension", typ, inhalt);
      return ext;
    }
    ext.setUrl(URL);
    // Passes typ as the last argument with the two before it null. This matches from, which reads
    // typ back as text.
    ExtensionUtil.addCodeableConceptExtension(ext, URL_TYP, null, null, typ);
    ExtensionUtil.addStringExtension(ext, URL_INHALT, inhalt);
    return ext;
  }

  @Override
  public String toString() {
    return "KarteiEintragSimple [typ=" + typ + ", inhalt=" + inhalt + "]";
  }

  /**
   * @return true if both typ and inhalt are null or are empty strings
   */
  @Override
  public boolean isEmpty() {
    // This uses "and" while obtainExtension uses "or". So typ "" with inhalt "x" is not empty
    // here, yet still yields an empty Extension.
    return isNullOrEmpty(typ) && isNullOrEmpty(inhalt);
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((inhalt == null) ? 0 : inhalt.hashCode());
    result = prime * result + ((typ == null) ? 0 : typ.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    KarteiEintragSimple other = (KarteiEintragSimple) obj;
    if (inhalt == null) {
      if (other.inhalt != null)
        return false;
    } else if (!inhalt.equals(other.inhalt))
      return false;
    if (typ == null) {
      if (other.typ != null)
        return false;
    } else if (!typ.equals(other.typ))
      return false;
    return true;
  }


  
}
