/*
 * Binds an XML complex type carrying two string values, a JMS managed server and a JMS
 * destination, with static factories that create or parse instances. Its SchemaType comes from the
 * same compiled type system as ManagedServerDestinationEntryDocument and is resolved once at
 * interface initialization, using the Class cached in
 * ManagedServerDestinationEntryTypeClassHolder. The document interface hands out and accepts
 * values of this type. Callers read and write each string through a get/xget and set/xset pair.
 * Factory methods pass this SchemaType to the context type loader, and each one-argument form
 * passes null options.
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

public interface ManagedServerDestinationEntryType extends XmlObject  {
    /**
     * Same lookup as the document interface, but through its own holder cache and with a different
     * handle, so this resolves the entry content type rather than the document type. Both
     * interfaces must be visible to a class loader that can see the named type system, or
     * initialization fails.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ManagedServerDestinationEntryTypeClassHolder.typeClass==null?(ManagedServerDestinationEntryTypeClassHolder.typeClass=ManagedServerDestinationEntryTypeClassHolder.loadClass("com.bea.wli.sb.transports.jms.ManagedServerDestinationEntryType")):ManagedServerDestinationEntryTypeClassHolder.typeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("managedserverdestinationentrytype55f2type");
    
    /**
     * get returns the managed server as a plain String, while xget returns the XmlString node
     * itself, which keeps its schema typing and can be validated on its own.
     */
    String getJMSManagedServer();
    XmlString xgetJMSManagedServer();
    /**
     * set takes a Java String; xset takes an XmlString, for example one obtained from another
     * entry's xgetJMSManagedServer.
     */
    void setJMSManagedServer(String managedServer);
    void xsetJMSManagedServer(XmlString managedServer);
    
    /**
     * The destination uses the same four-way pattern. The two values are set independently, so an
     * entry built by newInstance holds neither until each setter has been called.
     */
    String getJMSDestination();
    XmlString xgetJMSDestination();
    void setJMSDestination(String destination);
    void xsetJMSDestination(XmlString destination);
    
    /**
     * Mirrors the document Factory but binds results to the entry type; casting the loader's
     * result is what gives callers the typed accessors.
     */
    public static final class Factory {
        /**
         * Creates an entry that is not attached to any document; to put an entry inside a
         * document, the document's addNewManagedServerDestinationEntry does so directly.
         */
        public static ManagedServerDestinationEntryType newInstance() {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType newInstance(XmlOptions options) {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Parses XML text passed in the string itself; XmlException reports malformed input.
         */
        public static ManagedServerDestinationEntryType parse(String xml) throws XmlException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(xml, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(String xml, XmlOptions options) throws XmlException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(xml, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Reads the file first, so IOException covers access errors and XmlException covers
         * content errors.
         */
        public static ManagedServerDestinationEntryType parse(File file) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Loads the content the URL points to, then parses it like the File form.
         */
        public static ManagedServerDestinationEntryType parse(URL url) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(url, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(url, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Parses bytes from the stream; the Reader overloads take text that is already decoded.
         */
        public static ManagedServerDestinationEntryType parse(InputStream stream) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(stream, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(stream, ManagedServerDestinationEntryType.type, options);
        }
        
        public static ManagedServerDestinationEntryType parse(Reader reader) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(reader, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(reader, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Pulls events from an already open StAX reader, so only XmlException is declared.
         */
        public static ManagedServerDestinationEntryType parse(XMLStreamReader streamReader) throws XmlException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(streamReader, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(streamReader, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Binds an existing DOM node instead of reading text.
         */
        public static ManagedServerDestinationEntryType parse(Node node) throws XmlException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(Node node, XmlOptions options) throws XmlException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Uses XmlBeans' own stream interface, whose read errors arrive as XMLStreamException.
         */
        public static ManagedServerDestinationEntryType parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(inputStream, ManagedServerDestinationEntryType.type, null);
        }
        
        public static ManagedServerDestinationEntryType parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ManagedServerDestinationEntryType) XmlBeans.getContextTypeLoader().parse(inputStream, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Returns a wrapping stream that checks events against the entry type as they are read,
         * instead of building an instance.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ManagedServerDestinationEntryType.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ManagedServerDestinationEntryType.type, options);
        }
        
        /**
         * Keeps Factory from being instantiated.
         */
        private Factory() {
        }
    }
}
