/*
 * Declares the typed XMLBeans view of a document whose root is a resourceManifest element holding
 * a repeatable list of entry elements of EntryType. The document and the element each resolve
 * their SchemaType once, when the interface is initialized, from one compiled type system reached
 * through the class loader. Callers get instances from the nested Factory classes, which pass each
 * request to the thread's context type loader together with the matching type. The document
 * Factory can parse many input kinds, while the element Factory only creates empty elements.
 * Navigation runs from the document through getResourceManifest to the entry accessors, which
 * address entries by zero-based index.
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
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one resourceManifest element.
 */
public interface ResourceManifestDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, by looking the handle up in the
     * compiled type system that this interface's class loader can reach. Every Factory method
     * below passes this value, so the loader builds or checks against exactly this document type.
     */
    public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(ResourceManifestDocument.class.getClassLoader(),
                "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("resourcemanifest29c2doctype");
    
    /**
     * Gets the "resourceManifest" element
     */
    ResourceManifestDocument.ResourceManifest getResourceManifest();
    
    /**
     * Sets the "resourceManifest" element
     */
    void setResourceManifest(ResourceManifestDocument.ResourceManifest resourceManifest);
    
    /**
     * Appends and returns a new empty "resourceManifest" element
     */
    ResourceManifestDocument.ResourceManifest addNewResourceManifest();
    
    /**
     * An XML resourceManifest element.
     *
     * This is a complex type.
     */
    public interface ResourceManifest extends XmlObject
    {
        /**
         * Resolved the same way and from the same type system as the document type, but it names
         * the element's complex type. Instances made from it therefore stand for the
         * resourceManifest element itself rather than a whole document.
         */
        public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(ResourceManifestDocument.ResourceManifest.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("resourcemanifest1188elemtype");
        
        /**
         * Gets array of all "entry" elements
         */
        EntryType[] getEntryArray();
        
        /**
         * Gets ith "entry" element
         */
        EntryType getEntryArray(int i);
        
        /**
         * Returns number of "entry" element
         */
        int sizeOfEntryArray();
        
        /**
         * Sets array of all "entry" element
         */
        void setEntryArray(EntryType[] entryArray);
        
        /**
         * Sets ith "entry" element
         */
        void setEntryArray(int i, EntryType entry);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "entry" element
         */
        EntryType insertNewEntry(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "entry" element
         */
        EntryType addNewEntry();
        
        /**
         * Removes the ith "entry" element
         */
        void removeEntry(int i);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
            /**
             * Creates an empty element not attached to any document, using default options because
             * null is passed. The cast holds because the loader is asked for exactly this type.
             */
            public static ResourceManifestDocument.ResourceManifest newInstance() {
              return (ResourceManifestDocument.ResourceManifest) XmlBeans.getContextTypeLoader().newInstance( ResourceManifestDocument.ResourceManifest.type, null );
            }
            
            /**
             * Passes the given options to the loader unchanged, so a null here behaves like the
             * no-argument form.
             */
            public static ResourceManifestDocument.ResourceManifest newInstance(XmlOptions options) {
              return (ResourceManifestDocument.ResourceManifest) XmlBeans.getContextTypeLoader().newInstance( ResourceManifestDocument.ResourceManifest.type, options );
            }
            
            /**
             * Private so that Factory serves only as a holder of static methods and is never
             * constructed.
             */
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
         * Returns a new document with no root element yet. Call addNewResourceManifest before
         * adding entries, since getResourceManifest has nothing to return until a root exists.
         */
        public static ResourceManifestDocument newInstance() {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().newInstance( ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument newInstance(XmlOptions options) {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().newInstance( ResourceManifestDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static ResourceManifestDocument parse(String xmlAsString) throws XmlException {
          // Parses the whole string as XML and types the result as this document. Malformed text
          // raises XmlException, and a result of another type fails the cast with
          // ClassCastException.
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, ResourceManifestDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static ResourceManifestDocument parse(File file) throws XmlException, IOException {
          // Reads the file and then parses it, so I/O problems surface as IOException, separate
          // from the XmlException raised for bad XML.
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( file, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( file, ResourceManifestDocument.type, options );
        }
        
        /**
         * Opens the URL and parses what it returns, with the same exceptions as the file form.
         */
        public static ResourceManifestDocument parse(URL u) throws XmlException, IOException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( u, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( u, ResourceManifestDocument.type, options );
        }
        
        /**
         * Treats the stream as raw bytes, so the character encoding is taken from the XML itself
         * rather than supplied by the caller.
         */
        public static ResourceManifestDocument parse(InputStream is) throws XmlException, IOException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( is, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( is, ResourceManifestDocument.type, options );
        }
        
        /**
         * Reads characters the reader has already decoded, so any encoding declared inside the XML
         * does not decide how they are decoded.
         */
        public static ResourceManifestDocument parse(Reader r) throws XmlException, IOException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( r, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( r, ResourceManifestDocument.type, options );
        }
        
        /**
         * Consumes events from the StAX reader. No IOException is declared here because the reader
         * owns any underlying input.
         */
        public static ResourceManifestDocument parse(XMLStreamReader sr) throws XmlException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( sr, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( sr, ResourceManifestDocument.type, options );
        }
        
        /**
         * Builds the typed document from an existing DOM node instead of from text.
         */
        public static ResourceManifestDocument parse(Node node) throws XmlException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( node, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(Node node, XmlOptions options) throws XmlException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( node, ResourceManifestDocument.type, options );
        }
        
        /**
         * Reads from the XMLBeans stream interface, which can also raise XMLStreamException.
         */
        public static ResourceManifestDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( xis, ResourceManifestDocument.type, null );
        }
        
        public static ResourceManifestDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (ResourceManifestDocument) XmlBeans.getContextTypeLoader().parse( xis, ResourceManifestDocument.type, options );
        }
        
        /**
         * Builds no document. It wraps xis in a stream that checks the events read through it
         * against this document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceManifestDocument.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, ResourceManifestDocument.type, options );
        }
        
        /**
         * As in the element Factory, only static access is allowed.
         */
        private Factory() { } // No instance of this class allowed
    }
}
