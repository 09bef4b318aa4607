/*
 * Types the QualityOfServiceClassificationCode value as a subtype of XmlString, so it can be held
 * and checked as a schema value rather than a bare String.
 * QualityOfServiceClassificationCodeDocument and
 * QualityOfServiceElementDocument.QualityOfServiceElement both return it from their xget methods
 * and accept it in their xset methods. The Factory makes values in three ways, each resolved
 * through the type field: from a Java object, as an empty instance, or by parsing XML.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * An XML QualityOfServiceClassificationCodeType.
 *
 * This is an atomic type that is a restriction of XmlString.
 */
public interface QualityOfServiceClassificationCodeType extends XmlString
{
  /**
   * Resolved once from TypeSystemHolder's type system by a fixed handle. It is a different handle
   * from the one the document interfaces use, so this type and the documents that hold it stay
   * distinct.
   */
  public static final SchemaType type =
    (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("qualityofserviceclassificationcodetype1273type");

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Unlike every other method here, this calls newValue on the schema type itself instead of
     * going through the context type loader. It is the way to wrap a plain Java value, such as a
     * String code, before passing it to an xset method.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType newValue(java.lang.Object obj) {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) type.newValue( obj ); }
    
    /**
     * Returns an instance with no text yet. Callers fill it through the inherited XmlString
     * setters before using it as an element value.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType newInstance() {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    /**
     * Same as the no-argument form, with the caller's XmlOptions passed to the loader instead of
     * null.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType newInstance(XmlOptions options) {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * The argument is XML to be parsed, not the code value itself; newValue is the route for
     * wrapping a bare String.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.lang.String xmlAsString) throws XmlException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    /**
     * Options form of the string parse; errors in the markup still surface as XmlException.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * Reads the file first, so it can fail with IOException before any XmlException from parsing.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.io.File file) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    /**
     * As the File form, with caller options applied to the parse.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * Loads the content at the URL and parses it; network or read failures come out as
     * IOException.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * Byte input leaves the character encoding to be detected from the XML rather than chosen by
     * the caller.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * Character input is already decoded, so any encoding in the XML declaration does not affect
     * how it is read.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * Types content from an existing DOM node, avoiding a round trip through serialized text.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(org.w3c.dom.Node node) throws XmlException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * Consumes an XmlBeans event stream; failures there are reported as XMLStreamException.
     */
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    /**
     * Wraps xis so that its events are checked against this string type while they are read,
     * instead of building an object.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, null ); }
    
    /**
     * As above, with options passed through in place of null.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType.type, options ); }
    
    private Factory() { } // No instance of this class allowed
  }
}
