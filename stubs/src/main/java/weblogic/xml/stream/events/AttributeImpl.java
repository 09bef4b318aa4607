// Stand-in for the application server's attribute of a start element event: name, value, type.
package weblogic.xml.stream.events;

import org.apache.xmlbeans.xml.stream.Attribute;
import org.apache.xmlbeans.xml.stream.XMLName;

public class AttributeImpl implements Attribute {
  private final XMLName name;
  private final String value;
  private final String type;

  public AttributeImpl(String localName, String value) {
    this(new Name(localName), value, "CDATA");
  }

  public AttributeImpl(XMLName name, String value) {
    this(name, value, "CDATA");
  }

  public AttributeImpl(XMLName name, String value, String type) {
    this.name = name;
    this.value = value;
    this.type = type;
  }

  public XMLName getName() { return name; }
  public String getValue() { return value; }
  public String getType() { return type; }
  public XMLName getSchemaType() { return null; }
}
