package com.bea.wli.sb.services.bindings.config;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML type.
 *
 * This is a complex type.
 */
public interface MixedMessageType extends XmlObject {
    /**
     * Resolved from the same type system name as BindingDocument and MixedBindingType, so those
     * types and this one must come from one schema set. This type is the value returned by
     * MixedBindingType.getRequest and getResponse.
     */
    public static final SchemaType type = (org.apache.xmlbeans.SchemaType)
            XmlBeans.typeSystemForClassLoader(MixedMessageType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s385A2A23CD5A0403AA66B78FEA0021EC").resolveHandle("mixedmessagetypebc61type");
    
    /**
     * Gets the "schema" element
     */
    com.bea.wli.sb.typesystem.config.SchemaDocument.Schema getSchema();
    
    /**
     * True if has "schema" element
     */
    boolean isSetSchema();
    
    /**
     * Sets the "schema" element
     */
    void setSchema(com.bea.wli.sb.typesystem.config.SchemaDocument.Schema schema);
    
    /**
     * Appends and returns a new empty "schema" element
     */
    com.bea.wli.sb.typesystem.config.SchemaDocument.Schema addNewSchema();
    
    /**
     * Unsets the "schema" element
     */
    void unsetSchema();
    
    /**
     * Gets the "xmlSchema" element
     */
    com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema getXmlSchema();
    
    /**
     * True if has "xmlSchema" element
     */
    boolean isSetXmlSchema();
    
    /**
     * Sets the "xmlSchema" element
     */
    void setXmlSchema(com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema xmlSchema);
    
    /**
     * Appends and returns a new empty "xmlSchema" element
     */
    com.bea.wli.sb.typesystem.config.XmlSchemaDocument.XmlSchema addNewXmlSchema();
    
    /**
     * Unsets the "xmlSchema" element
     */
    void unsetXmlSchema();
    
    /**
     * Gets the "wsdl" element
     */
    com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl getWsdl();
    
    /**
     * True if has "wsdl" element
     */
    boolean isSetWsdl();
    
    /**
     * Sets the "wsdl" element
     */
    void setWsdl(com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl wsdl);
    
    /**
     * Appends and returns a new empty "wsdl" element
     */
    com.bea.wli.sb.typesystem.config.WsdlDocument.Wsdl addNewWsdl();
    
    /**
     * Unsets the "wsdl" element
     */
    void unsetWsdl();
    
    /**
     * Gets the "mfl" element
     */
    com.bea.wli.sb.resources.config.MflRef getMfl();
    
    /**
     * True if has "mfl" element
     */
    boolean isSetMfl();
    
    /**
     * Sets the "mfl" element
     */
    void setMfl(com.bea.wli.sb.resources.config.MflRef mfl);
    
    /**
     * Appends and returns a new empty "mfl" element
     */
    com.bea.wli.sb.resources.config.MflRef addNewMfl();
    
    /**
     * Unsets the "mfl" element
     */
    void unsetMfl();
    
    /**
     * Gets the "type" value
     */
    MixedTypeChoice.Enum getType();
    
    /**
     * Gets (as xml) the "type" value
     */
    MixedTypeChoice xgetType();
    
    /**
     * Sets the "type" value
     */
    void setType(MixedTypeChoice.Enum type);
    
    /**
     * Sets (as xml) the "type" value
     */
    void xsetType(MixedTypeChoice type);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory {
        /**
         * A new instance has none of the schema, xmlSchema, wsdl or mfl elements. Each getter
         * returns null and each isSet method returns false until that element is set or added.
         */
        public static MixedMessageType newInstance() {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().newInstance(MixedMessageType.type, null);
        }
        
        /**
         * Null options, as passed by the overload above, give XmlBeans defaults.
         */
        public static MixedMessageType newInstance(XmlOptions options) {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().newInstance(MixedMessageType.type, options);
        }
        
        /** @param xmlAsString the string value to parse */
        public static MixedMessageType parse(java.lang.String xmlAsString) throws XmlException {
            // Parsed against MixedMessageType.type. Text that is not well-formed, or that cannot
            // be read as this type, raises XmlException instead of returning a partly filled
            // object.
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(xmlAsString, MixedMessageType.type, options);
        }
        
        /** @param file the file from which to load an xml document */
        public static MixedMessageType parse(File file) throws XmlException, IOException {
            // Failures reading the file come out as IOException, and content problems as
            // XmlException, so callers can tell them apart.
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(file, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(file, MixedMessageType.type, options);
        }
        
        public static MixedMessageType parse(java.net.URL u) throws XmlException, IOException {
            // The URL is opened and read inside this call.
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(u, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(u, MixedMessageType.type, options);
        }
        
        /** @param is the InputStream from which to load an xml document */
        public static MixedMessageType parse(InputStream is) throws XmlException, IOException {
            // The stream is read but not owned here; closing it is left to the caller.
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(is, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(is, MixedMessageType.type, options);
        }
        
        /** @param r the Reader from which to load an xml document */
        public static MixedMessageType parse(Reader r) throws XmlException, IOException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(r, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(r, MixedMessageType.type, options);
        }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static MixedMessageType parse(XMLStreamReader sr) throws XmlException {
            // Starts from the reader's current position, so the caller must place it at the
            // content to parse.
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(sr, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(sr, MixedMessageType.type, options);
        }
        
        /** @param node the Node from which to load an xml document */
        public static MixedMessageType parse(Node node) throws XmlException {
            // Reads from the given DOM node. With these options left null, defaults apply.
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(node, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(Node node, XmlOptions options) throws XmlException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(node, MixedMessageType.type, options);
        }
        
        /**
         * Reading the XmlBeans event stream can raise XMLStreamException in addition to
         * XmlException.
         */
        public static MixedMessageType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(xis, MixedMessageType.type, null);
        }
        
        public static MixedMessageType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (MixedMessageType) XmlBeans.getContextTypeLoader().parse(xis, MixedMessageType.type, options);
        }
        
        /**
         * The wrapper checks events against MixedMessageType.type as the caller pulls them.
         * Invalid content is reported during reading, not when this method returns.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MixedMessageType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, MixedMessageType.type, options);
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
