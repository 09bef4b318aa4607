// Stand-in for the XQuery engine's schema type of a node: the type's QName (ANYTYPE for an
// untyped element).
package weblogic.xml.query.schema;

import javax.xml.namespace.QName;

public class XMLSchemaType {
  public static final XMLSchemaType ANYTYPE =
      new XMLSchemaType(new QName("http://www.w3.org/2001/XMLSchema", "anyType"));

  private final QName name;

  public XMLSchemaType(QName name) {
    this.name = name;
  }

  public QName getName() {
    return name;
  }
}
