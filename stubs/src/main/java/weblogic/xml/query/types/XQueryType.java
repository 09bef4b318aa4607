// Stand-in for the XQuery engine's type constants: the XML Schema built-in types (named by their
// schema QName) and a few sequence types (none, untyped element).
package weblogic.xml.query.types;

import weblogic.xml.query.tokens.QNameToken;

public class XQueryType {
  public static final String XS = "http://www.w3.org/2001/XMLSchema";

  public static final XQueryType ANYSIMPLETYPE = xs("anySimpleType"), ANYTYPE = xs("anyType"),
      ANYURI = xs("anyURI"), BASE64BINARY = xs("base64Binary"), BOOLEAN = xs("boolean"),
      BYTE = xs("byte"), DATE = xs("date"), DATETIME = xs("dateTime"), DECIMAL = xs("decimal"),
      DOUBLE = xs("double"), DURATION = xs("duration"), ENTITY = xs("ENTITY"),
      ENTITIES = xs("ENTITIES"), FLOAT = xs("float"), GDAY = xs("gDay"), GMONTH = xs("gMonth"),
      GMONTHDAY = xs("gMonthDay"), GYEAR = xs("gYear"), GYEARMONTH = xs("gYearMonth"),
      HEXBINARY = xs("hexBinary"), ID = xs("ID"), IDREF = xs("IDREF"), IDREFS = xs("IDREFS"),
      INT = xs("int"), INTEGER = xs("integer"), LANGUAGE = xs("language"), LONG = xs("long"),
      NAME = xs("Name"), NCNAME = xs("NCName"), NEGATIVEINTEGER = xs("negativeInteger"),
      NMTOKEN = xs("NMTOKEN"), NMTOKENS = xs("NMTOKENS"),
      NONNEGATIVEINTEGER = xs("nonNegativeInteger"),
      NONPOSITIVEINTEGER = xs("nonPositiveInteger"), NORMALIZEDSTRING = xs("normalizedString"),
      NOTATION = xs("NOTATION"), POSITIVEINTEGER = xs("positiveInteger"), QNAME = xs("QName"),
      SHORT = xs("short"), STRING = xs("string"), TIME = xs("time"), TOKEN = xs("token"),
      UNSIGNEDBYTE = xs("unsignedByte"), UNSIGNEDINT = xs("unsignedInt"),
      UNSIGNEDLONG = xs("unsignedLong"), UNSIGNEDSHORT = xs("unsignedShort");
  /** The empty sequence (a function that returns nothing). */
  public static final XQueryType NONE = new XQueryType(null, "empty-sequence()");
  /** Any element without a schema type. */
  public static final XQueryType UNTYPEDELEMENT = new XQueryType(null, "element()");

  private final QNameToken schemaName;
  private final String sequenceType;

  private XQueryType(QNameToken schemaName, String sequenceType) {
    this.schemaName = schemaName;
    this.sequenceType = sequenceType;
  }

  private static XQueryType xs(String local) {
    return new XQueryType(new QNameToken(XS, local, "xs"), "xs:" + local);
  }

  /** The schema name of an atomic type; null for NONE and UNTYPEDELEMENT. */
  public QNameToken schemaName() {
    return schemaName;
  }

  /** The type as written in an XQuery sequence type, e.g. "xs:int" or "element()". */
  public String toSequenceType() {
    return sequenceType;
  }

  public String toString() {
    return sequenceType;
  }
}
