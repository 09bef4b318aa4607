/*
 * Declares the XMLBeans view of a string-valued schema type whose text content carries a boolean
 * isDerived attribute, so an instance acts as an XmlString while also exposing that attribute. The
 * attribute can be read and written either as a plain boolean or as an XmlBoolean, which keeps its
 * XML form. Instances come from the nested Factory, which forwards each call to the context type
 * loader along with the type resolved below.
 */
package com.bea.wli.sb.resources.manifest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A string-valued XML resource type carrying an "isDerived" attribute.
 */
public interface ResourceTypeType extends XmlString
{
    /**
     * Looked up by handle, through this interface's class loader, in the same compiled type system
     * as the manifest types when the interface is initialized. Every Factory call passes it so
     * that the loader selects this type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ResourceTypeType.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("resourcetypetype91a0type");
    
    /**
     * Gets the "isDerived" attribute
     */
    boolean getIsDerived();
    
    /**
     * Gets (as xml) the "isDerived" attribute
     */
    XmlBoolean xgetIsDerived();
    
    /**
     * Sets the "isDerived" attribute
     */
    void setIsDerived(boolean isDerived);
    
    /**
     * Sets (as xml) the "isDerived" attribute
     */
    void xsetIsDerived(XmlBoolean isDerived);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Makes an empty value with default options. The string content and isDerived are set
         * afterwards through the XmlString setters and setIsDerived.
         */
        public static ResourceTypeType newInstance() {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().newInstance( ResourceTypeType.type, null );
        }
        
        /**
         * Passes the options on unchanged; a null is treated as defaults, matching the no-argument
         * form.
         */
        public static ResourceTypeType newInstance(XmlOptions options) {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().newInstance( ResourceTypeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ResourceTypeType parse(String xmlAsString) throws XmlException {
          // Parses the text and casts the result to this type. Bad XML raises XmlException, and a
          // result of another type fails the cast with ClassCastException.
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceTypeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ResourceTypeType parse(File file) throws XmlException, IOException {
          // Reads the file before parsing, so I/O failures come out as IOException.
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( file, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( file, ResourceTypeType.type, options );
        }
        
        /**
         * Fetches the URL content and parses it as this type.
         */
        public static ResourceTypeType parse(URL u) throws XmlException, IOException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( u, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( u, ResourceTypeType.type, options );
        }
        
        /**
         * Parses raw bytes, leaving encoding detection to the XML parser.
         */
        public static ResourceTypeType parse(InputStream is) throws XmlException, IOException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( is, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( is, ResourceTypeType.type, options );
        }
        
        /**
         * Parses characters already decoded by the reader.
         */
        public static ResourceTypeType parse(Reader r) throws XmlException, IOException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( r, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( r, ResourceTypeType.type, options );
        }
        
        /**
         * Pulls events from the StAX reader instead of raw input.
         */
        public static ResourceTypeType parse(XMLStreamReader sr) throws XmlException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( sr, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( sr, ResourceTypeType.type, options );
        }
        
        /**
         * Types an existing DOM node as this type.
         */
        public static ResourceTypeType parse(Node node) throws XmlException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( node, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(Node node, XmlOptions options) throws XmlException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( node, ResourceTypeType.type, options );
        }
        
        /**
         * Reads from the XMLBeans stream interface, which may also raise XMLStreamException.
         */
        public static ResourceTypeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( xis, ResourceTypeType.type, null );
        }
        
        public static ResourceTypeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ResourceTypeType) XmlBeans.getContextTypeLoader().parse( xis, ResourceTypeType.type, options );
        }
        
        /**
         * Returns a wrapper around xis that validates the events read through it against this
         * type, leaving the reading to the caller.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceTypeType.type, null );
        }
        
        /**
         * Works like the form above, with the given options forwarded to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceTypeType.type, options );
        }
        
        /**
         * Blocks construction, leaving Factory as a holder of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
