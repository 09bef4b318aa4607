package com.bea.wli.sb.services.bindings.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface MixedBindingType extends BindingType {
    /**
     * Resolved from the same type system name as BindingDocument, under its own handle. Because
     * this interface extends BindingType, an instance can be passed wherever a BindingType is
     * expected, for example to BindingDocument.setBinding.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(MixedBindingType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("mixedbindingtype1823type");
    
    /**
     * Gets the "request" element
     */
    MixedMessageType getRequest();
    
    /**
     * True if has "request" element
     */
    boolean isSetRequest();
    
    /**
     * Sets the "request" element
     */
    void setRequest(MixedMessageType request);
    
    /**
     * Appends and returns a new empty "request" element
     */
    MixedMessageType addNewRequest();
    
    /**
     * Unsets the "request" element
     */
    void unsetRequest();
    
    /**
     * Gets the "response" element
     */
    MixedMessageType getResponse();
    
    /**
     * True if has "response" element
     */
    boolean isSetResponse();
    
    /**
     * Sets the "response" element
     */
    void setResponse(MixedMessageType response);
    
    /**
     * Appends and returns a new empty "response" element
     */
    MixedMessageType addNewResponse();
    
    /**
     * Unsets the "response" element
     */
    void unsetResponse();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * A new instance has neither request nor response. isSetRequest and isSetResponse stay
         * false until the matching set or addNew method is called.
         */
        public static MixedBindingType newInstance() {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().newInstance(MixedBindingType.type, null);
        }
        
        /**
         * Null options, as in the overload above, mean XmlBeans defaults.
         */
        public static MixedBindingType newInstance(XmlOptions options) {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().newInstance(MixedBindingType.type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static MixedBindingType parse(java.lang.String xmlAsString) throws XmlException {
            // Parsed against MixedBindingType.type. Malformed text, or content that cannot be read
            // as this type, raises XmlException.
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MixedBindingType.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static MixedBindingType parse(File file) throws XmlException, IOException {
            // File read failures come out as IOException. Content problems still come out as
            // XmlException.
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(file, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(file, MixedBindingType.type, options);
        }
        
        public static MixedBindingType parse(java.net.URL u) throws XmlException, IOException {
            // The URL is opened and read during the call, so I/O failures there also come out as
            // IOException.
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(u, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(u, MixedBindingType.type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static MixedBindingType parse(InputStream is) throws XmlException, IOException {
            // The caller owns the stream and is responsible for closing it.
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(is, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(is, MixedBindingType.type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static MixedBindingType parse(Reader r) throws XmlException, IOException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(r, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(r, MixedBindingType.type, options);
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static MixedBindingType parse(XMLStreamReader sr) throws XmlException {
            // Reads from the reader's current position, so the reader must be positioned where the
            // content to parse begins.
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(sr, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(sr, MixedBindingType.type, options);
        }
        
        /** @param node the Node from which to load an xml document */
        public static MixedBindingType parse(Node node) throws XmlException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(node, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(Node node, XmlOptions options) throws XmlException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(node, MixedBindingType.type, options);
        }
        
        /**
         * Reading this event stream can raise XMLStreamException as well as XmlException.
         */
        public static MixedBindingType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(xis, MixedBindingType.type, null);
        }
        
        public static MixedBindingType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (MixedBindingType) XmlBeans.getContextTypeLoader().parse(xis, MixedBindingType.type, options);
        }
        
        /**
         * The returned stream checks events against MixedBindingType.type as they are read.
         * Validation problems therefore show up while the caller consumes it, not when this method
         * returns.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MixedBindingType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MixedBindingType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
