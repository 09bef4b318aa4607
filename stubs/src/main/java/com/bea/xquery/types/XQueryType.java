// Stand-in for the older XQuery engine's static type: a sequence type written as an XQuery
// SequenceType ("xs:string", "element()", "element()*"); the schema type name for atomic types.
package com.bea.xquery.types;

import com.bea.xquery.tokens.QNameToken;

public class XQueryType {
  private static final String XS = "http://www.w3.org/2001/XMLSchema";

  public static final XQueryType ANYTYPE = xs("anyType"), ANYATOMICTYPE = xs("anyAtomicType"),
      BOOLEAN = xs("boolean"), BYTE = xs("byte"), SHORT = xs("short"), INT = xs("int"),
      LONG = xs("long"), FLOAT = xs("float"), DOUBLE = xs("double"), STRING = xs("string"),
      DATE = xs("date"), TIME = xs("time"), DATETIME = xs("dateTime");
  public static final XQueryType ANYELEMENT = new XQueryType(null, "element()");

  private final QNameToken schemaName;
  private final String sequenceType;

  protected XQueryType(QNameToken schemaName, String sequenceType) {
    this.schemaName = schemaName;
    this.sequenceType = sequenceType;
  }

  private static XQueryType xs(String local) {
    return new XQueryType(new QNameToken(local, XS), "xs:" + local);
  }

  /** Zero or more items of the type. */
  public static XQueryType starOf(XQueryType type) {
    return new XQueryType(null, type.sequenceType + "*");
  }

  /** The schema type name of an atomic type, else null. */
  public QNameToken schemaName() {
    return schemaName;
  }

  public String toSequenceType() {
    return sequenceType;
  }

  public String toString() {
    return sequenceType;
  }
}
