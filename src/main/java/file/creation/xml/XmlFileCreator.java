/*
 * Writes an XML string to a file through the inherited create method, after making sure the target
 * path ends in .xml.
 */
package file.creation.xml;

import file.creation.AwsstFileCreator;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class XmlFileCreator extends AwsstFileCreator {

  private String xmlString;
  public static final Logger LOG = LoggerFactory.getLogger(XmlFileCreator.class);

  public XmlFileCreator(Path path, String xmlString) {
    super(addXMLExtension(path));
    this.xmlString = xmlString;
  }

  public void createXmlFile() {
    create(xmlString);
  }

  public String getXmlString() {
    return xmlString;
  }

  /**
   * The check is case-sensitive on the whole path string: report becomes report.xml, report.xml
   * stays unchanged, and report.XML becomes report.XML.xml.
   */
  private static Path addXMLExtension(Path path) {
    String pathString = path.toString();
    if (!pathString.endsWith(".xml")) {
      return Paths.get(pathString + ".xml");
    }
    return path;
  }

}
