/*
 * Gives typed access to an XML document whose root QualityOfServiceElement holds two string
 * children, a classification code and a Value. A new message is usually built by calling
 * Factory.newInstance, then addNewQualityOfServiceElement, then the setters on the returned
 * element. An incoming one is parsed through Factory and read through getQualityOfServiceElement.
 * The nested QualityOfServiceElement has its own type field. Its Factory offers only newInstance,
 * so parsing always goes through the document's Factory. The element returned by the getter or by
 * addNew is an XmlBeans view into the document, so its setters change that document.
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
 * A document containing one QualityOfServiceElement element.
 *
 * This is a complex type.
 */
public interface QualityOfServiceElementDocument extends XmlObject
{
  /**
   * Resolved once from TypeSystemHolder by a fixed handle. It is the document type that the outer
   * Factory passes to the loader, and it must differ from the nested element's type, because
   * results are cast to the document interface.
   */
  public static final SchemaType type =
    (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("qualityofserviceelement0142doctype");

  /**
   * Gets the "QualityOfServiceElement" element
   */
  QualityOfServiceElement getQualityOfServiceElement();

  /**
   * Sets the "QualityOfServiceElement" element
   */
  void setQualityOfServiceElement(QualityOfServiceElement qualityOfServiceElement);

  /**
   * Appends and returns a new empty "QualityOfServiceElement" element
   */
  QualityOfServiceElement addNewQualityOfServiceElement();

  /**
   * This is a complex type.
   */
  public interface QualityOfServiceElement extends XmlObject
  {
    /**
     * Names the element's own content type, separate from the document type above. Only the nested
     * Factory uses it, when it creates a standalone element.
     */
    public static final SchemaType type =
      (SchemaType)TypeSystemHolder.typeSystem.resolveHandle("qualityofserviceelement0f6belemtype");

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
     * Gets the "Value" element
     */
    String getValue();

    /**
     * Gets (as xml) the "Value" element
     */
    ValueType xgetValue();

    /**
     * Sets the "Value" element
     */
    void setValue(String value);

    /**
     * Sets (as xml) the "Value" element
     */
    void xsetValue(ValueType value);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
      /**
       * Creates an element that belongs to no document. To place it in one, pass it to
       * setQualityOfServiceElement on a document instance.
       */
      public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement newInstance() {
        return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement) XmlBeans.getContextTypeLoader().newInstance( QualityOfServiceElementDocument.QualityOfServiceElement.type, null ); }
      
      /**
       * Same as the no-argument form, but forwards the caller's XmlOptions instead of null.
       */
      public static com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement newInstance(XmlOptions options) {
        return (com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceElementDocument.QualityOfServiceElement) XmlBeans.getContextTypeLoader().newInstance( QualityOfServiceElementDocument.QualityOfServiceElement.type, options ); }
      
      private Factory() { } // No instance of this class allowed
    }
  }

  /**
   * A factory class with static methods for creating instances
   * of this type.
   */

  public static final class Factory
  {
    /**
     * Starts an empty document. Call addNewQualityOfServiceElement on it before any classification
     * code or Value can be set.
     */
    public static QualityOfServiceElementDocument newInstance() {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().newInstance( QualityOfServiceElementDocument.type, null );
    } 
    
    /**
     * Options form of the empty document; null in the form above means loader defaults.
     */
    public static QualityOfServiceElementDocument newInstance(XmlOptions options) {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().newInstance( QualityOfServiceElementDocument.type, options );
    } 
    
    /**
     * Parses XML text and casts the result to the document interface. Malformed text raises
     * XmlException, and the cast depends on the loader returning the requested type.
     */
    public static QualityOfServiceElementDocument parse(java.lang.String xmlAsString) throws XmlException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, QualityOfServiceElementDocument.type, null );
    } 
    
    /**
     * Options form of the string parse.
     */
    public static QualityOfServiceElementDocument parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, QualityOfServiceElementDocument.type, options );
    }
    
    /**
     * Reads the file first, so IOException can occur before parsing begins; XML problems still
     * surface as XmlException.
     */
    public static QualityOfServiceElementDocument parse(java.io.File file) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( file, QualityOfServiceElementDocument.type, null );
    }  
    
    /**
     * As the File form, with caller options applied.
     */
    public static QualityOfServiceElementDocument parse(java.io.File file, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( file, QualityOfServiceElementDocument.type, options );
    }  
    
    /**
     * Retrieves the content behind the URL and then parses it, with the same exceptions as the
     * File form.
     */
    public static QualityOfServiceElementDocument parse(java.net.URL u) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( u, QualityOfServiceElementDocument.type, null );
    } 
    
    public static QualityOfServiceElementDocument parse(java.net.URL u, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( u, QualityOfServiceElementDocument.type, options );
    } 
    
    /**
     * Byte input, so the parser detects the encoding from the XML rather than from the caller.
     */
    public static QualityOfServiceElementDocument parse(java.io.InputStream is) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( is, QualityOfServiceElementDocument.type, null );
    } 
    
    public static QualityOfServiceElementDocument parse(java.io.InputStream is, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( is, QualityOfServiceElementDocument.type, options );
    } 
    
    /**
     * Character input is already decoded, so the declared encoding does not govern how it is read.
     */
    public static QualityOfServiceElementDocument parse(java.io.Reader r) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( r, QualityOfServiceElementDocument.type, null );
    } 
    
    public static QualityOfServiceElementDocument parse(java.io.Reader r, XmlOptions options) throws XmlException, java.io.IOException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( r, QualityOfServiceElementDocument.type, options );
    } 
    
    /**
     * Types a DOM node directly, so a message already held as a DOM tree needs no serializing
     * first.
     */
    public static QualityOfServiceElementDocument parse(org.w3c.dom.Node node) throws XmlException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( node, QualityOfServiceElementDocument.type, null );
    } 
    
    public static QualityOfServiceElementDocument parse(org.w3c.dom.Node node, XmlOptions options) throws XmlException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( node, QualityOfServiceElementDocument.type, options );
    } 
    
    /**
     * Reads from an XmlBeans event stream; stream errors come out as XMLStreamException.
     */
    public static QualityOfServiceElementDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( xis, QualityOfServiceElementDocument.type, null );
    } 
    
    public static QualityOfServiceElementDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return (QualityOfServiceElementDocument) XmlBeans.getContextTypeLoader().parse( xis, QualityOfServiceElementDocument.type, options );
    } 
    
    /**
     * Returns a stream rather than a document; it yields the events of xis while checking them
     * against this document type, including both child elements.
     */
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, QualityOfServiceElementDocument.type, null );
    } 
    
    public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
      return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, QualityOfServiceElementDocument.type, options );
    } 
    
    private Factory() { } // No instance of this class allowed
  }
}
