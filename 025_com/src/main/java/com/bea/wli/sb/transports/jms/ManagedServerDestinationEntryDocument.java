/*
 * Binds an XML document whose single root element holds a ManagedServerDestinationEntryType, and
 * supplies static factories that create or parse such documents. The SchemaType is resolved once,
 * when the interface is initialized: the holder class caches the interface Class, that class's
 * loader locates the compiled type system, and resolveHandle picks this document type from it.
 * Each Factory method passes that SchemaType, the input and any XmlOptions to the type loader of
 * the current thread's context class loader, then casts the result to this interface. The three
 * accessors read or replace the root content as entry objects.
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
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface ManagedServerDestinationEntryDocument extends XmlObject  {
    /**
     * The ternary calls loadClass only while the cached typeClass is still null, and stores what
     * it returns. On the first evaluation the field is null, so the class is loaded and stored;
     * any later check finds it set and reuses it. Only that Class's loader is used, to find the
     * type system named by the string constant; the handle then selects the document type. A
     * missing class makes loadClass throw, and that error propagates out of the interface's
     * initialization.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader((ManagedServerDestinationEntryDocumentClassHolder.typeClass==null?(ManagedServerDestinationEntryDocumentClassHolder.typeClass=ManagedServerDestinationEntryDocumentClassHolder.loadClass("com.bea.wli.sb.transports.jms.ManagedServerDestinationEntryDocument")):ManagedServerDestinationEntryDocumentClassHolder.typeClass).getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("managedserverdestinationentry879cdoctype");
    
    /**
     * Returns the root element's content; the JMS managed server and destination strings are read
     * from the returned object.
     */
    ManagedServerDestinationEntryType getManagedServerDestinationEntry();
    void setManagedServerDestinationEntry(ManagedServerDestinationEntryType entry);
    /**
     * Creates an empty entry as the root content and returns it, so the caller fills it in place
     * through setJMSManagedServer and setJMSDestination.
     */
    ManagedServerDestinationEntryType addNewManagedServerDestinationEntry();
    
    /**
     * Holds the creation and parsing entry points, since an interface cannot declare constructors.
     * Overloads come in pairs: the form without XmlOptions passes null, which means default
     * options, so parse(xml) behaves like parse(xml, null).
     */
    public static final class Factory {
        /**
         * Builds a new, empty instance of the document type.
         */
        public static ManagedServerDestinationEntryDocument newInstance() {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument newInstance(XmlOptions options) {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().newInstance(ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Parses XML text held in the string itself, not a path or URL; malformed text raises
         * XmlException.
         */
        public static ManagedServerDestinationEntryDocument parse(String xml) throws XmlException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(xml, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(String xml, XmlOptions options) throws XmlException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(xml, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Reads the file and parses it: read failures surface as IOException and XML errors as
         * XmlException.
         */
        public static ManagedServerDestinationEntryDocument parse(File file) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(file, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Fetches the URL's content and parses it, with the same two failure kinds as the File
         * form.
         */
        public static ManagedServerDestinationEntryDocument parse(URL url) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(url, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(URL url, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(url, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Parses raw bytes; use the Reader form when the text is already decoded to characters.
         */
        public static ManagedServerDestinationEntryDocument parse(InputStream stream) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(stream, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(InputStream stream, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(stream, ManagedServerDestinationEntryDocument.type, options);
        }
        
        public static ManagedServerDestinationEntryDocument parse(Reader reader) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(reader, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(Reader reader, XmlOptions options) throws XmlException, IOException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(reader, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Reads from a StAX reader; unlike the File, URL and stream forms, it declares no
         * IOException.
         */
        public static ManagedServerDestinationEntryDocument parse(XMLStreamReader streamReader) throws XmlException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(streamReader, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(XMLStreamReader streamReader, XmlOptions options) throws XmlException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(streamReader, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Binds a DOM node that is already in memory.
         */
        public static ManagedServerDestinationEntryDocument parse(Node node) throws XmlException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(Node node, XmlOptions options) throws XmlException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(node, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Reads XmlBeans' own XMLInputStream, whose failures add XMLStreamException.
         */
        public static ManagedServerDestinationEntryDocument parse(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static ManagedServerDestinationEntryDocument parse(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return (ManagedServerDestinationEntryDocument) XmlBeans.getContextTypeLoader().parse(inputStream, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Builds no document: it wraps the stream so that the events read through the returned
         * stream are checked against this document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ManagedServerDestinationEntryDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream inputStream, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(inputStream, ManagedServerDestinationEntryDocument.type, options);
        }
        
        /**
         * Private, so Factory is never instantiated and only its static methods are used.
         */
        private Factory() {
        }
    }
}
