/*
 * Gives a typed view of an XML document whose single root element, messageContent, holds a string,
 * and a Factory that creates or parses such documents. Each Factory method gets the context type
 * loader, passes it the static type constant with the caller's options or null, and casts the
 * returned XmlObject to this interface. The getters and setters then read or write the root
 * element's text. The plain forms work with a String, and the x-prefixed forms work with an
 * XmlString that keeps the XML value.
 */
package com.bea.wli.mbconnector.timer.config;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * A document containing one messageContent element.
 *
 * This is a complex type.
 */
public interface MessageContentDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialised, by looking up a handle string in the
     * shared type system holder. The other config types in this package import the same holder, so
     * they all come from one schema type system. Every Factory method passes this value to the
     * loader, which is why the result is a messageContent document rather than a plain XmlObject.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("messagecontent8b3fdoctype");
    
    /**
     * Gets the "messageContent" element
     */
    java.lang.String getMessageContent();
    
    /**
     * Gets (as xml) the "messageContent" element
     */
    org.apache.xmlbeans.XmlString xgetMessageContent();
    
    /**
     * Sets the "messageContent" element
     */
    void setMessageContent(java.lang.String messageContent);
    
    /**
     * Sets (as xml) the "messageContent" element
     */
    void xsetMessageContent(org.apache.xmlbeans.XmlString messageContent);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance of this document type through the loader tied to the current
         * thread's context class loader. Null options mean the library defaults.
         */
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument newInstance() {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }
        
        /**
         * Same as the no-argument form, but the caller's options control how the instance is
         * created.
         */
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument newInstance(XmlOptions options) {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Parses the whole string as XML against this document type. Malformed text, or content
          // the loader cannot read as this type, is reported as XmlException.
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.lang.String xmlAsString, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Reads the file before parsing, so read failures come back as IOException and parse or
          // type failures as XmlException.
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(file, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.io.File file, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(file, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Fetches the URL's content and parses it, with the same two exception kinds as the file
          // form.
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(u, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.net.URL u, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(u, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes raw bytes, so the XML parser works out the character encoding from the document
          // itself.
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(is, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.io.InputStream is, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(is, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Takes characters that are already decoded, so any encoding named in the XML
          // declaration is not used for decoding.
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(r, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(java.io.Reader r, XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(r, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          // Builds the typed view from an existing DOM node instead of text. No IOException is
          // declared because nothing is read from a file, URL or stream.
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(node, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(org.w3c.dom.Node node, XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(node, type, options );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Consumes an XMLBeans event stream rather than text. Stream faults surface as
          // XMLStreamException, separate from parse errors.
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null );
        }
        
        public static com.bea.wli.mbconnector.timer.config.MessageContentDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (com.bea.wli.mbconnector.timer.config.MessageContentDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options );
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Builds no document. It wraps the given stream so that its events are checked against
          // this type as the caller reads them, and returns that wrapper.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }
        
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }
        
        /**
         * Together with the final modifier, this keeps the class a pure holder of static methods
         * that cannot be subclassed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
