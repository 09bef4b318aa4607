// Part of the XQuery engine stand-in: the XQType of a Saxon sequence type (of an external
// variable or of a query result). Kinds: 1 atomic values, 4 elements, 0 other items.
package weblogic.xml.query.xdbc;

import javax.xml.namespace.QName;

import net.sf.saxon.expr.StaticProperty;
import net.sf.saxon.om.StructuredQName;
import net.sf.saxon.pattern.NodeTest;
import net.sf.saxon.type.AtomicType;
import net.sf.saxon.type.ItemType;
import net.sf.saxon.type.Type;
import net.sf.saxon.value.SequenceType;

class SaxonXQType implements XQType {
  private final SequenceType type;

  SaxonXQType(SequenceType type) {
    this.type = type;
  }

  public boolean isSimple() {
    return type.getPrimaryType().isPlainType();
  }

  public int kind() {
    ItemType item = type.getPrimaryType();
    if (item.isPlainType())
      return 1;
    return item.getPrimitiveType() == Type.ELEMENT ? 4 : 0;
  }

  public int quantifier() {
    int c = type.getCardinality();
    if (c == StaticProperty.EXACTLY_ONE)
      return 1;
    if (c == StaticProperty.ALLOWS_ZERO_OR_ONE || c == StaticProperty.ALLOWS_ZERO)
      return 2;
    if (c == StaticProperty.ALLOWS_ONE_OR_MORE)
      return 3;
    return 4;
  }

  public weblogic.xml.query.tokens.QNameToken qname() {
    ItemType item = type.getPrimaryType();
    StructuredQName name = null;
    if (item instanceof AtomicType)
      name = ((AtomicType) item).getStructuredQName();
    else if (item instanceof NodeTest)
      name = ((NodeTest) item).getMatchingNodeName();
    return name == null ? null
        : new weblogic.xml.query.tokens.QNameToken(name.getURI(), name.getLocalPart(), name.getPrefix());
  }

  public String toString() {
    return type.toString();
  }
}
