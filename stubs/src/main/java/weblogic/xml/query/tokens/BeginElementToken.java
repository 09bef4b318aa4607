// Stand-in for the XQuery engine's start-of-element token: the element's name and schema type.
// It is followed by the element's namespace, attribute and child tokens and an END_ELEMENT token.
package weblogic.xml.query.tokens;

import weblogic.xml.query.schema.XMLSchemaType;

public class BeginElementToken extends Token {
  private final QNameToken name;
  private final XMLSchemaType type;

  public BeginElementToken(QNameToken name, XMLSchemaType type) {
    super(BEGIN_ELEMENT);
    this.name = name;
    this.type = type;
    this.typeName = null;
  }

  /** An element whose type is given by name (null for an untyped element). */
  public BeginElementToken(QNameToken name, QNameToken typeName) {
    super(BEGIN_ELEMENT);
    this.name = name;
    this.type = typeName == null ? XMLSchemaType.ANYTYPE : new XMLSchemaType(typeName.asQName());
    this.typeName = typeName;
  }

  private final QNameToken typeName;

  /** The name of the element's type; null for an untyped element (ANYTYPE). */
  public QNameToken getTypeQName() {
    if (typeName != null || type == null || type == XMLSchemaType.ANYTYPE)
      return typeName;
    javax.xml.namespace.QName n = type.getName();
    return new QNameToken(n.getNamespaceURI(), n.getLocalPart(), n.getPrefix());
  }

  public QNameToken getQName() {
    return name;
  }

  public XMLSchemaType getType() {
    return type;
  }

  public String toString() {
    return "<" + name + ">";
  }
}
