// Stand-in for the older XQuery engine's (XQRL) token factory: static methods that make the
// tokens of an XML token stream (see Token for the kinds). Date and time values are parsed with
// javax.xml.datatype.
package com.bea.xquery.tokens;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public final class TokenFactory {
  private static final String XS = "http://www.w3.org/2001/XMLSchema";
  private static DatatypeFactory datatypes;

  private TokenFactory() {
  }

  public static QNameToken createQName(String localName) {
    return new QNameToken(localName, null);
  }

  public static QNameToken createQName(String localName, String uri) {
    return new QNameToken(localName, uri);
  }

  public static BeginElementToken createBeginElement(QNameToken name, QNameToken typeName) {
    return new BeginElementToken(name, typeName);
  }

  public static Token createEndElement() {
    return new Token(4);
  }

  public static BeginAttributeToken createBeginAttribute(QNameToken name, QNameToken typeName) {
    return new BeginAttributeToken(name, typeName);
  }

  public static Token createEndAttribute() {
    return new Token(5);
  }

  public static BeginDocumentToken createBeginDocument(URIToken baseURI, StringToken encoding) {
    return new BeginDocumentToken(baseURI, encoding);
  }

  public static Token createEndDocument() {
    return new Token(6);
  }

  public static PCDataToken createPCData(char[] chars) {
    return new PCDataToken(chars);
  }

  public static PCDataToken createPCData(CharSequence chars) {
    return new PCDataToken(chars.toString().toCharArray());
  }

  public static TextToken createText(PCDataToken data) {
    return new TextToken(data);
  }

  public static TextToken createText(String text) {
    return new TextToken(createPCData(text));
  }

  public static CommentToken createComment(PCDataToken data) {
    return new CommentToken(data);
  }

  public static PIToken createPI(QNameToken target, PCDataToken data) {
    return new PIToken(target, data);
  }

  /** prefixAndURI: the declared prefix as local name, the URI as namespace. */
  public static NamespaceToken createNamespace(QNameToken prefixAndURI) {
    return new NamespaceToken(prefixAndURI);
  }

  public static StringToken createString(String value) {
    return new StringToken(value, xs("string"));
  }

  public static StringToken createString(String value, QNameToken typeName) {
    return new StringToken(value, typeName);
  }

  public static URIToken createURI(String value) {
    return new URIToken(value, xs("anyURI"));
  }

  public static URIToken createURI(String value, QNameToken typeName) {
    return new URIToken(value, typeName);
  }

  public static BooleanToken createBoolean(boolean value) {
    return new BooleanToken(value, xs("boolean"));
  }

  public static BooleanToken createBoolean(boolean value, QNameToken typeName) {
    return new BooleanToken(value, typeName);
  }

  public static IntegerToken createInteger(long value) {
    return new IntegerToken(value, xs("integer"));
  }

  public static IntegerToken createInteger(long value, QNameToken typeName) {
    return new IntegerToken(value, typeName);
  }

  public static FloatToken createFloat(float value) {
    return new FloatToken(value, xs("float"));
  }

  public static FloatToken createFloat(float value, QNameToken typeName) {
    return new FloatToken(value, typeName);
  }

  public static DoubleToken createDouble(double value) {
    return new DoubleToken(value, xs("double"));
  }

  public static DoubleToken createDouble(double value, QNameToken typeName) {
    return new DoubleToken(value, typeName);
  }

  public static HexBinaryToken createHexBinary(byte[] value, QNameToken typeName) {
    return new HexBinaryToken(value, typeName);
  }

  public static Base64Token createBase64(byte[] value, QNameToken typeName) {
    return new Base64Token(value, typeName);
  }

  /** lexical: an xs:dateTime value. */
  public static AnyDateTimeToken createDateTime(String lexical) {
    return new AnyDateTimeToken(23, calendar(lexical), xs("dateTime"));
  }

  /** lexical: an xs:date value. */
  public static AnyDateTimeToken createDate(String lexical) {
    return new AnyDateTimeToken(22, calendar(lexical), xs("date"));
  }

  /** lexical: an xs:time value. */
  public static AnyDateTimeToken createTime(String lexical) {
    return new AnyDateTimeToken(30, calendar(lexical), xs("time"));
  }

  private static QNameToken xs(String type) {
    return new QNameToken(type, XS);
  }

  private static synchronized XMLGregorianCalendar calendar(String lexical) {
    try {
      if (datatypes == null)
        datatypes = DatatypeFactory.newInstance();
    } catch (DatatypeConfigurationException e) {
      throw new IllegalStateException(e);
    }
    return datatypes.newXMLGregorianCalendar(lexical);
  }
}
