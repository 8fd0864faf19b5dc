/*
 * Builds an HTML-style narrative as a JDOM document whose root is a div, and renders it as
 * pretty-printed XML through toString. The two-argument constructor starts the div with a bold
 * heading inside an anchor whose id is the reference without its history part. REFERENCE links
 * written by addReferenceElement in other narratives can therefore point to it with "#id".
 * addElements then appends one table with a row per NarrativeElement, rendered by its Type as
 * plain text, an inline Base64 image, a single link or several links. Content appears in the div
 * in the order in which the add methods are called.
 */
package conversion.narrative;

import container.idprofile.AwsstId;
import container.idprofile.AwsstReference;

import conversion.narrative.NarrativeElement.Type;

import java.util.List;

import org.apache.commons.codec.binary.Base64;
import org.jdom2.Attribute;
import org.jdom2.Document;
import org.jdom2.Element;
import org.jdom2.Text;
import org.jdom2.output.Format;
import org.jdom2.output.XMLOutputter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import util.FileUtil;

public class NarrativeCreator {

    private static final XMLOutputter XML_OUTPUTTER;

    /**
     * logger for info, error, and debug messages.
     */
    private static final Logger LOG = LoggerFactory.getLogger(NarrativeCreator.class);

    static {
        XML_OUTPUTTER = new XMLOutputter();
        XML_OUTPUTTER.setFormat(Format.getPrettyFormat());
    }

    private Document doc;

    public NarrativeCreator(String type, String ref) {

        doc = new Document(new Element("div"));
        doc.getRootElement().addContent(newLineElement());

        Element headerElement = new Element("a");
        headerElement.setAttribute("id", AwsstId.stripHistory(ref));
        headerElement.addContent(makeBold(type));

        doc.getRootElement().addContent(headerElement);

        doc.getRootElement().addContent(newLineElement());
    }

    public NarrativeCreator() {
        doc = new Document(new Element("div"));
        doc.getRootElement().addContent(newLineElement());
    }

    public void addElements(List<NarrativeElement> list) {
        Element tableElement = new Element("table");

        Element tbodyElement = new Element("tbody");

        for (NarrativeElement narrativeElement : list) {
            // Unlike NarrativeElement's own check, the literal string "null" also counts as empty
            // here, so null, "" and "null" values leave no row; an empty list still adds an empty
            // table.
            if (!isNullOrEmpty(narrativeElement.getValue())) {
                addSingleElement(tbodyElement, narrativeElement);
            }
        }

        tableElement.addContent(tbodyElement);

        doc.getRootElement().addContent(tableElement);
    }

    private void addSingleElement(Element element, NarrativeElement narrativeElement) {
        Element trElement = new Element("tr");
        // The first cell of every row is the element's name, and the value cells follow it.
        trElement.addContent(new Element("td").setText(narrativeElement.getName()));

        // chose element depending on type
        switch (narrativeElement.getType()) {
            case TEXT:
                addTextElement(trElement, narrativeElement.getValue());
                break;
            case IMAGE:
                addImageElement(trElement, narrativeElement.getValue(), narrativeElement.getType());
                break;
            case REFERENCE_COLLECTION:
                addReferenceCollectionElement(trElement, narrativeElement.getValue(), narrativeElement.getType());
                break;
            // The default branch covers REFERENCE and EXTERNAL_REFERENCE, which
            // addReferenceElement tells apart by the type.
            default:
                addReferenceElement(trElement, narrativeElement.getValue(), narrativeElement.getType());
                break;
        }

        element.addContent(trElement);
    }

    private void addTextElement(Element trElement, String value) {

        Element tdElement = new Element("td");

        // format multi-line strings:
        String[] parts = value.split("\n", -1);

        // first line:
        try {
            tdElement.setText(parts[0]);
        } catch (Exception e) {
            // should not happen
            tdElement.setText("TODO");
            LOG.error("Cannot add {} from {} to XML!", parts[0], value);
        }

        // other lines:
        if (parts.length > 1) {
            for (int i = 1; i < parts.length; i++) {
                try {
                    tdElement.addContent(newLineElement());
                    tdElement.addContent(new Text(parts[i]));
                } catch (Exception e) {
                    // should not happen
                    tdElement.addContent(new Text("TODO"));
                    LOG.error("Cannot add {} from {} to XML!", parts[i], value);
                }

            }
        }
        trElement.addContent(tdElement);

    }

    private void addReferenceElement(Element trElement, String value, Type type) {

        Element tdElement = new Element("td");

        Element refElement = new Element("a");

        if (type == Type.REFERENCE) {
            // Points at the anchor id that the two-argument constructor sets; both sides strip the
            // history the same way, so the ids match.
            refElement.setAttribute("href", "#" + AwsstId.stripHistory(value));

            // ReferenceId herausholen
            String id = AwsstReference.of(value).findId();

            refElement.setText(id);

        } else {
            // A value starting with ".." becomes a file:./ link. Any other value is used as the
            // href, and its visible text is cut out relative to the position of "_AW/Anlage",
            // or is the value itself when that cannot be done.
            if (value.startsWith("..")) {

                refElement.setAttribute("href", "file:./" + value);
                // Cuts the first six characters for the visible text, so "../../Anlage/x.pdf"
                // shows "Anlage/x.pdf" while the href stays "file:./../../Anlage/x.pdf".
                refElement.setText(value.substring(6, value.length()));

            } else {

                refElement.setAttribute("href", value);
                int index = value.indexOf("_AW/Anlage");
                String relativeUrl = index >= 17 ? "file://" + value.substring(index - 17) : value;
                refElement.setText(relativeUrl);

            }

        }

        tdElement.addContent(refElement);
        trElement.addContent(tdElement);

    }

    private void addReferenceCollectionElement(Element trElement, String value, Type type) {

        List<String> list = NarrativeElement.simpleListingToCollection(value);
        if (list == null || list.isEmpty()) {
            return;
        }

        // ReferenceID herausholen
        for (String string : list) {
            // Every listed part becomes an internal reference in its own cell of the same row, so
            // "A/1,B/2" yields the name cell and two link cells.
            addReferenceElement(trElement, string, Type.REFERENCE);
        }
    }

    private void addImageElement(Element trElement, String value, Type type) {
        Element tdElement = new Element("td");
        Element imageElement = new Element("img");
        imageElement.setAttribute("style", "display:block; width:100px;height:100px;");
        // The value is the Base64 text from NarrativeElement.createImage; it is decoded only to
        // detect the MIME type, and the original text is reused in the data URI.
        String mimeType = FileUtil.findMimeType(Base64.decodeBase64(value));
        imageElement.setAttribute("src", "data:" + mimeType + ";base64," + value);

        tdElement.addContent(imageElement);
        trElement.addContent(tdElement);

    }

    public void addLine(String string) {
        Element element = new Element("tr");
        // Adds the row directly to the div, outside any table.
        element.addContent(new Element("line").setText(string));
        doc.getRootElement().addContent(element);
    }

    public void addReference() {
        Element element = new Element("sdsdsd");
        // Create the attributes and add to the referenceElement
        element.setAttribute(new Attribute("href", "http://www.w3.org/"));
        doc.getRootElement().addContent(element);
    }

    @Override
    public String toString() {
        // Uses the shared pretty-print outputter that the static block sets up.
        return XML_OUTPUTTER.outputString(doc);
    }

    /**
     * Creates a new &lt;br> element to be used.
     * 
     * @return the new element
     */
    public Element newLineElement() {
        return new Element("br");
    }

    /**
     * Makes the text bold.
     */
    public Element makeBold(String boldText) {
        return new Element("b").setText(boldText);
    }

    private boolean isNullOrEmpty(String string) {
        return string == null || string.equals("") || string.equals("null");
    }

    public static void main(String[] args) {
    }

}
