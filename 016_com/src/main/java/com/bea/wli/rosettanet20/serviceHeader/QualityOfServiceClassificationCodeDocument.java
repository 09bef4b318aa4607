/*
 * Gives typed access to an XML document whose root element carries one
 * QualityOfServiceClassificationCode string, and creates or reads such documents. Every Factory
 * method hands the type field to the context type loader, so each new or parsed result can be cast
 * to this interface. Callers then read the code either as a plain String through the get method or
 * as a QualityOfServiceClassificationCodeType through the xget method. They write it back through
 * the matching set or xset method.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one QualityOfServiceClassificationCode element.
 *
 * This is a complex type.
 */
public interface QualityOfServiceClassificationCodeDocument extends XmlObject
{
  /**
   * Looked up once, when the interface is first initialised, from TypeSystemHolder's type system
   * by a fixed handle; every Factory method below depends on it.
   */
  public static final SchemaType type =
    (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("qualityofserviceclassificationcode6529doctype");

  /**
   * Gets the "QualityOfServiceClassificationCode" element
   */
  String getQualityOfServiceClassificationCode();

  /**
   * Gets (as xml) the "QualityOfServiceClassificationCode" element
   */
  QualityOfServiceClassificationCodeType xgetQualityOfServiceClassificationCode();

  /**
   * Sets the "QualityOfServiceClassificationCode" element
   */
  void setQualityOfServiceClassificationCode(String qualityOfServiceClassificationCode);

  /**
   * Sets (as xml) the "QualityOfServiceClassificationCode" element
   */
  void xsetQualityOfServiceClassificationCode(QualityOfServiceClassificationCodeType qualityOfServiceClassificationCode);

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Builds an empty document through the loader tied to the current thread's context class
     * loader. Null options mean the loader's defaults apply, and the code has to be set before it
     * can be read back.
     */
    public static QualityOfServiceClassificationCodeDocument newInstance() {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    /**
     * Same as the no-argument form, but forwards the caller's XmlOptions to the loader in place of
     * null.
     */
    public static QualityOfServiceClassificationCodeDocument newInstance(XmlOptions options) {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( QualityOfServiceClassificationCodeDocument.type, options );
    } 
    
    /**
     * Treats the string as XML markup to be parsed, not as the code itself. Malformed input
     * surfaces as XmlException, and the cast relies on the loader returning an object of the type
     * it was given.
     */
    public static QualityOfServiceClassificationCodeDocument parse(java.lang.String xmlAsString) throws XmlException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    public static QualityOfServiceClassificationCodeDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, QualityOfServiceClassificationCodeDocument.type, options );
    }
    
    /**
     * Reads the file before parsing, so callers must handle IOException for read failures as well
     * as XmlException for bad XML.
     */
    public static QualityOfServiceClassificationCodeDocument parse(java.io.File file) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( file, QualityOfServiceClassificationCodeDocument.type, null );
    }  
    
    public static QualityOfServiceClassificationCodeDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( file, QualityOfServiceClassificationCodeDocument.type, options );
    }  
    
    /**
     * Fetches the content behind the URL and then parses it, with the same two exceptions as the
     * File form.
     */
    public static QualityOfServiceClassificationCodeDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    public static QualityOfServiceClassificationCodeDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, QualityOfServiceClassificationCodeDocument.type, options );
    } 
    
    /**
     * Takes raw bytes, so the parser works out the character encoding from the XML itself rather
     * than from the caller.
     */
    public static QualityOfServiceClassificationCodeDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    public static QualityOfServiceClassificationCodeDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, QualityOfServiceClassificationCodeDocument.type, options );
    } 
    
    /**
     * Takes characters that are already decoded, so an encoding named in the XML declaration does
     * not change how the text is read.
     */
    public static QualityOfServiceClassificationCodeDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    public static QualityOfServiceClassificationCodeDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, QualityOfServiceClassificationCodeDocument.type, options );
    } 
    
    /**
     * Types an existing DOM node directly, so no XML text has to be produced first.
     */
    public static QualityOfServiceClassificationCodeDocument parse(org.w3c.dom.Node node) throws XmlException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    public static QualityOfServiceClassificationCodeDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, QualityOfServiceClassificationCodeDocument.type, options );
    } 
    
    /**
     * Parses from an XmlBeans event stream; stream failures arrive as XMLStreamException rather
     * than IOException.
     */
    public static QualityOfServiceClassificationCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    public static QualityOfServiceClassificationCodeDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (QualityOfServiceClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, QualityOfServiceClassificationCodeDocument.type, options );
    } 
    
    /**
     * Builds no object; returns a stream that passes on the events of xis while checking them
     * against this document type as the caller reads them.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, QualityOfServiceClassificationCodeDocument.type, null );
    } 
    
    /**
     * Options form of the validating stream; null in the form above means default settings.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, QualityOfServiceClassificationCodeDocument.type, options );
    } 
    
    private Factory() { } // No instance of this class allowed
  }
}
