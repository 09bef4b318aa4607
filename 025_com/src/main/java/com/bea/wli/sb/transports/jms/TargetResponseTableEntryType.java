/*
 * Binds an XML complex type carrying two string values, a target and a response URI, with static
 * factories that create or parse instances. Its SchemaType is looked up once during interface
 * initialization from the same compiled type system as the managed server destination types, using
 * the Class cached by TargetResponseTableEntryTypeClassHolder. Callers create or parse an instance
 * through Factory, then read and write each value through a get/xget and set/xset pair. Every
 * Factory call goes to the thread's context type loader with this SchemaType.
 */
package com.bea.wli.sb.transports.jms;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface TargetResponseTableEntryType extends XmlObject  {
    /**
     * Evaluated once per initialization of the interface; typeClass is loaded only when still
     * null, and its loader finds the shared type system, from which the handle selects this table
     * entry type.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((TargetResponseTableEntryTypeClassHolder.typeClass==null?(TargetResponseTableEntryTypeClassHolder.typeClass=TargetResponseTableEntryTypeClassHolder.loadClass("com.bea.wli.sb.transports.jms.TargetResponseTableEntryType")):TargetResponseTableEntryTypeClassHolder.typeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("targetresponsetableentrytype8cd0type");
    
    /**
     * get returns the target as a String; xget returns the typed XmlString node, useful when
     * schema validation of the single value is needed.
     */
    String getTarget();
    XmlString xgetTarget();
    /**
     * setTarget stores a Java String; xsetTarget stores the value of an XmlString, such as one
     * from another entry's xgetTarget.
     */
    void setTarget(String target);
    void xsetTarget(XmlString target);
    
    /**
     * The response URI follows the same four-way pattern and is typed as a plain XmlString, so
     * these accessors impose no URI format.
     */
    String getResponseURI();
    XmlString xgetResponseURI();
    void setResponseURI(String responseURI);
    void xsetResponseURI(XmlString responseURI);
    
    /**
     * Same creation and parsing entry points as the other factories, bound to this type;
     * one-argument overloads pass null for default options.
     */
    public static final class Factory {
        /**
         * Returns a fresh, unattached entry whose target and response URI are still unset.
         */
        public static TargetResponseTableEntryType newInstance() {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().newInstance(TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType newInstance(XmlOptions options) {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().newInstance(TargetResponseTableEntryType.type, options);
        }
        
        /**
         * Takes the XML markup itself as the string argument.
         */
        public static TargetResponseTableEntryType parse(String xml) throws XmlException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(xml, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(String xml, XmlOptions options) throws XmlException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(xml, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * IOException signals file access problems; XmlException signals content that cannot be
         * parsed.
         */
        public static TargetResponseTableEntryType parse(File file) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(file, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(file, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * Retrieves the resource at the URL, then parses it like the File form.
         */
        public static TargetResponseTableEntryType parse(URL url) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(url, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(url, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * For byte input; pick the Reader overload when characters are already decoded.
         */
        public static TargetResponseTableEntryType parse(InputStream stream) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(stream, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(stream, TargetResponseTableEntryType.type, options);
        }
        
        public static TargetResponseTableEntryType parse(Reader reader) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(reader, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(reader, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * Reads from an open StAX reader, so no IOException is declared.
         */
        public static TargetResponseTableEntryType parse(XMLStreamReader streamReader) throws XmlException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(streamReader, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(streamReader, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * Binds a DOM node that is already in memory.
         */
        public static TargetResponseTableEntryType parse(Node node) throws XmlException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(node, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(Node node, XmlOptions options) throws XmlException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(node, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * Accepts XmlBeans' own event stream; its errors surface as XMLStreamException.
         */
        public static TargetResponseTableEntryType parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(inputStream, TargetResponseTableEntryType.type, null);
        }
        
        public static TargetResponseTableEntryType parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (TargetResponseTableEntryType) XmlBeans.getContextTypeLoader().parse(inputStream, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * Wraps the stream instead of parsing it: events read through the result are validated
         * against this type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, TargetResponseTableEntryType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, TargetResponseTableEntryType.type, options);
        }
        
        /**
         * Prevents creating Factory objects.
         */
        private Factory() {
        }
    }
}
