// Stand-in for the XQuery engine's mapping of Java values to XQuery values: a Boolean, number,
// Character or String becomes a token source of one atomic value of the matching schema type
// (Long xs:long, Integer xs:int, Short xs:short, Byte xs:byte, Double xs:double, Float xs:float);
// also the way back (the items of a token stream as a value of a Java class) and the XQType of a
// Java class (an array is a sequence of any length of its component type).
package weblogic.xml.query.xdbc;

import java.util.Collections;

import net.sf.saxon.s9api.ItemTypeFactory;
import net.sf.saxon.s9api.QName;
import net.sf.saxon.s9api.SaxonApiException;
import net.sf.saxon.s9api.XdmAtomicValue;

import weblogic.xml.query.exceptions.XQueryException;
import weblogic.xml.query.tokens.AtomicToken;
import weblogic.xml.query.tokens.Token;
import weblogic.xml.query.xdbc.iterators.SimpleListIterator;
import weblogic.xml.query.xdbc.iterators.TokenSource;

public class JavaMappingHelper {
  private static final String XS = "http://www.w3.org/2001/XMLSchema";
  private static final ItemTypeFactory TYPES = new ItemTypeFactory(new net.sf.saxon.s9api.Processor(false));

  private JavaMappingHelper() {
  }

  public static TokenSource toTokenSource(Object value) throws XQueryException {
    if (value.getClass().isArray() || value instanceof org.w3c.dom.Node
        || value instanceof org.apache.xmlbeans.XmlObject || value instanceof java.math.BigInteger
        || value instanceof java.math.BigDecimal || value instanceof javax.xml.namespace.QName
        || value instanceof java.util.Date) {
      java.util.List<Token> tokens = new java.util.ArrayList<Token>();
      for (int i = 0, n = value.getClass().isArray() ? java.lang.reflect.Array.getLength(value) : 1; i < n; i++)
        tokens.add(toToken(value.getClass().isArray() ? java.lang.reflect.Array.get(value, i) : value));
      return new SimpleListIterator(tokens);
    }
    XdmAtomicValue atomic;
    if (value instanceof Boolean)
      atomic = new XdmAtomicValue((Boolean) value);
    else if (value instanceof Double)
      atomic = new XdmAtomicValue((Double) value);
    else if (value instanceof Float)
      atomic = new XdmAtomicValue((Float) value);
    else if (value instanceof Long)
      atomic = typed(value, "long");
    else if (value instanceof Integer)
      atomic = typed(value, "int");
    else if (value instanceof Short)
      atomic = typed(value, "short");
    else if (value instanceof Byte)
      atomic = typed(value, "byte");
    else if (value instanceof String || value instanceof Character)
      atomic = new XdmAtomicValue(value.toString());
    else
      throw new XQueryException("no XQuery type for Java class " + value.getClass().getName());
    return new SimpleListIterator(Collections.<Token>singletonList(new AtomicToken(atomic)));
  }

  private static XdmAtomicValue typed(Object value, String type) throws XQueryException {
    try {
      return new XdmAtomicValue(value.toString(), TYPES.getAtomicType(new QName(XS, type)));
    } catch (SaxonApiException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  /** One item as a token: a node as a whole-node token, other values as atomic tokens. */
  private static Token toToken(Object value) throws XQueryException {
    try {
      if (value instanceof org.w3c.dom.Node)
        return new weblogic.xml.query.tokens.FullNodeToken(PROCESSOR.newDocumentBuilder()
            .build(new javax.xml.transform.dom.DOMSource((org.w3c.dom.Node) value)));
      if (value instanceof org.apache.xmlbeans.XmlObject)
        return new weblogic.xml.query.tokens.FullNodeToken(PROCESSOR.newDocumentBuilder().build(
            new javax.xml.transform.stream.StreamSource(new java.io.StringReader(
                ((org.apache.xmlbeans.XmlObject) value).xmlText()))));
      if (value instanceof java.math.BigInteger)
        return new AtomicToken(typed(value, "integer"));
      if (value instanceof java.math.BigDecimal)
        return new AtomicToken(new XdmAtomicValue((java.math.BigDecimal) value));
      if (value instanceof javax.xml.namespace.QName)
        return new AtomicToken(new XdmAtomicValue(new QName((javax.xml.namespace.QName) value)));
      if (value instanceof java.util.Date) {
        java.util.GregorianCalendar c = new java.util.GregorianCalendar();
        c.setTime((java.util.Date) value);
        String lexical = javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(c).toXMLFormat();
        String type = xsName(value.getClass());
        if (type.equals("date"))
          lexical = lexical.substring(0, 10) + lexical.substring(23);
        else if (type.equals("time"))
          lexical = lexical.substring(11);
        return new AtomicToken(typed(lexical, type));
      }
      SimpleListIterator one = (SimpleListIterator) toTokenSource(value);
      one.open();
      return one.next();
    } catch (SaxonApiException e) {
      throw new XQueryException(e.getMessage(), e);
    } catch (javax.xml.datatype.DatatypeConfigurationException e) {
      throw new XQueryException(e.getMessage(), e);
    }
  }

  private static final net.sf.saxon.s9api.Processor PROCESSOR = new net.sf.saxon.s9api.Processor(false);

  /** The schema type name (local part in the XML Schema namespace) of an atomic Java class. */
  private static String xsName(Class c) {
    if (c == String.class || c == char.class || c == Character.class) return "string";
    if (c == int.class || c == Integer.class) return "int";
    if (c == boolean.class || c == Boolean.class) return "boolean";
    if (c == long.class || c == Long.class) return "long";
    if (c == short.class || c == Short.class) return "short";
    if (c == byte.class || c == Byte.class) return "byte";
    if (c == double.class || c == Double.class) return "double";
    if (c == float.class || c == Float.class) return "float";
    if (c == java.math.BigInteger.class) return "integer";
    if (c == java.math.BigDecimal.class) return "decimal";
    if (c == java.sql.Date.class) return "date";
    if (c == java.sql.Time.class) return "time";
    if (java.util.Date.class.isAssignableFrom(c)) return "dateTime";
    if (c == javax.xml.namespace.QName.class) return "QName";
    return null;
  }

  /**
   * The XQType of values of a Java class: an array is any number of items of its component type,
   * a primitive exactly one, another class zero or one; DOM elements and XML beans are elements.
   */
  public static XQType xqTypeFor(Class clazz) throws XQueryException {
    final Class item = clazz.isArray() ? clazz.getComponentType() : clazz;
    final boolean element = org.w3c.dom.Element.class.isAssignableFrom(item)
        || org.apache.xmlbeans.XmlObject.class.isAssignableFrom(item);
    final String xs = xsName(item);
    if (!element && xs == null)
      throw new XQueryException("no XQuery type for Java class " + clazz.getName());
    final int quantifier = clazz.isArray() ? 4 : clazz.isPrimitive() ? 1 : 2;
    return new XQType() {
      public boolean isSimple() {
        return !element;
      }

      public int kind() {
        return element ? 4 : 1;
      }

      public int quantifier() {
        return quantifier;
      }

      public weblogic.xml.query.tokens.QNameToken qname() {
        return element ? null : new weblogic.xml.query.tokens.QNameToken(XS, xs, "xs");
      }

      public String toString() {
        return (element ? "element()" : "xs:" + xs)
            + (quantifier == 4 ? "*" : quantifier == 2 ? "?" : "");
      }
    };
  }

  /**
   * The items of an open token stream as a value of the given Java class: an array of all items,
   * or the one item (null for none). Atomic values are converted from their lexical form; nodes
   * (whole or streamed) become DOM elements or XML beans.
   */
  public static Object toJavaObject(weblogic.xml.query.xdbc.iterators.TokenIterator source, Class type)
      throws XQueryException {
    Class item = type.isArray() ? type.getComponentType() : type;
    java.util.List<Object> values = new java.util.ArrayList<Object>();
    for (Token t; (t = source.next()) != null; ) {
      if (t instanceof weblogic.xml.query.tokens.QNameToken)
        values.add(atomicToJava(((weblogic.xml.query.tokens.QNameToken) t).asQName().toString(),
            ((weblogic.xml.query.tokens.QNameToken) t).asQName(), item));
      else if (t instanceof AtomicToken)
        values.add(atomicToJava(((AtomicToken) t).getStringValue(),
            ((AtomicToken) t).getValue().getValue(), item));
      else if (t instanceof weblogic.xml.query.tokens.FullNodeToken)
        values.add(nodeToJava(weblogic.xml.query.xdbc.util.TokenXmlWriter.toXml(
            ((weblogic.xml.query.tokens.FullNodeToken) t).getNode()), item));
      else if (Token.Kind.isBegin(t)) {
        weblogic.xml.query.xdbc.util.TokenXmlWriter w = new weblogic.xml.query.xdbc.util.TokenXmlWriter();
        w.write(t);
        for (int depth = 1; depth > 0 && (t = source.next()) != null; w.write(t))
          depth += Token.Kind.isBegin(t) ? 1 : Token.Kind.isEnd(t) ? -1 : 0;
        values.add(nodeToJava(w.toString(), item));
      }
    }
    if (type.isArray()) {
      Object array = java.lang.reflect.Array.newInstance(item, values.size());
      for (int i = 0; i < values.size(); i++)
        java.lang.reflect.Array.set(array, i, values.get(i));
      return array;
    }
    if (values.size() > 1 || (values.isEmpty() && type.isPrimitive()))
      throw new XQueryException(values.size() + " items given for one value of " + type.getName());
    return values.isEmpty() ? null : values.get(0);
  }

  private static Object atomicToJava(String text, Object value, Class c) throws XQueryException {
    try {
      if (c == String.class) return text;
      if (c == char.class || c == Character.class) return text.charAt(0);
      if (c == int.class || c == Integer.class) return Integer.valueOf(text.trim());
      if (c == boolean.class || c == Boolean.class) return text.trim().equals("true") || text.trim().equals("1");
      if (c == long.class || c == Long.class) return Long.valueOf(text.trim());
      if (c == short.class || c == Short.class) return Short.valueOf(text.trim());
      if (c == byte.class || c == Byte.class) return Byte.valueOf(text.trim());
      if (c == double.class || c == Double.class) return Double.valueOf(text.trim().replace("INF", "Infinity"));
      if (c == float.class || c == Float.class) return Float.valueOf(text.trim().replace("INF", "Infinity"));
      if (c == java.math.BigInteger.class) return new java.math.BigInteger(text.trim());
      if (c == java.math.BigDecimal.class) return new java.math.BigDecimal(text.trim());
      if (c == javax.xml.namespace.QName.class)
        return value instanceof javax.xml.namespace.QName ? value : javax.xml.namespace.QName.valueOf(text);
      if (java.util.Date.class.isAssignableFrom(c)) {
        long time = javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(text.trim())
            .toGregorianCalendar().getTimeInMillis();
        return c == java.sql.Date.class ? new java.sql.Date(time)
            : c == java.sql.Time.class ? new java.sql.Time(time) : new java.util.Date(time);
      }
    } catch (RuntimeException e) {
      throw new XQueryException("\"" + text + "\" is no value of " + c.getName(), e);
    } catch (javax.xml.datatype.DatatypeConfigurationException e) {
      throw new XQueryException(e.getMessage(), e);
    }
    throw new XQueryException("an atomic value given for a parameter of " + c.getName());
  }

  private static Object nodeToJava(String xml, Class c) throws XQueryException {
    try {
      if (org.apache.xmlbeans.XmlObject.class.isAssignableFrom(c))
        return org.apache.xmlbeans.XmlObject.Factory.parse(xml);
      if (org.w3c.dom.Element.class.isAssignableFrom(c)) {
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new org.xml.sax.InputSource(new java.io.StringReader(xml)))
            .getDocumentElement();
      }
    } catch (Exception e) {
      throw new XQueryException(e.getMessage(), e);
    }
    throw new XQueryException("a node given for a parameter of " + c.getName());
  }
}
