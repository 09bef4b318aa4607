/*
 * Typed XMLBeans binding for a transportHeaders document, whose root holds one TransportHeaders
 * element. TransportHeaders extends BaseActionType and adds a header-set enum, an ordered,
 * index-addressed list of Header elements, and an optional copy-all boolean. Each Header extends
 * DataExprType and adds optional name and value properties. Each nested Factory builds empty
 * instances or parses input through the context type loader, passing the static type field of its
 * interface, and casts the result back to that interface. All three type fields are resolved by
 * handle from one shared type system.
 */
package com.bea.wli.sb.stages.transform.config;

import com.bea.wli.sb.stages.config.BaseActionType;
import com.bea.wli.sb.stages.config.DataExprType;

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
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * A document containing one transportHeaders element.
 *
 * This is a complex type.
 */
public interface TransportHeadersDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is initialised, through this interface's own class loader.
     * Every method of the outer Factory passes this constant to the loader, so that loader builds
     * or parses a document of exactly this schema type, and the cast in each method depends on
     * that.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TransportHeadersDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("transportheaders1e6adoctype");
    
    /**
     * Gets the "transportHeaders" element
     */
    TransportHeadersDocument.TransportHeaders getTransportHeaders();
    
    /**
     * Sets the "transportHeaders" element
     */
    void setTransportHeaders(TransportHeadersDocument.TransportHeaders transportHeaders);
    
    /**
     * Appends and returns a new empty "transportHeaders" element
     */
    TransportHeadersDocument.TransportHeaders addNewTransportHeaders();
    
    /**
     * An XML transportHeaders element.
     *
     * This is a complex type.
     */
    public interface TransportHeaders extends BaseActionType
    {
        /**
         * Element-level schema type for the TransportHeaders body, resolved from the same type
         * system but under a different handle and through the nested interface's class loader.
         * Unlike copy-all, the header set has no isSet or unset accessor. Headers are addressed by
         * position: insertNewHeader(i) puts a new empty Header at index i, and addNewHeader
         * appends one after the last.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(TransportHeaders.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("transportheadersc738elemtype");
        
        /**
         * Gets the header set
         */
        HeaderSetType.Enum getHeaderSet();
        
        /**
         * Gets (as xml) the header set
         */
        HeaderSetType xgetHeaderSet();
        
        /**
         * Sets the header set
         */
        void setHeaderSet(HeaderSetType.Enum headerSet);
        
        /**
         * Sets (as xml) the header set
         */
        void xsetHeaderSet(HeaderSetType headerSet);
        
        /**
         * Gets array of all "header" elements
         */
        TransportHeadersDocument.TransportHeaders.Header[] getHeaderArray();
        
        /**
         * Gets ith "header" element
         */
        TransportHeadersDocument.TransportHeaders.Header getHeaderArray(int i);
        
        /**
         * Returns number of "header" element
         */
        int sizeOfHeaderArray();
        
        /**
         * Sets array of all "header" element
         */
        void setHeaderArray(TransportHeadersDocument.TransportHeaders.Header[] headerArray);
        
        /**
         * Sets ith "header" element
         */
        void setHeaderArray(int i, TransportHeadersDocument.TransportHeaders.Header header);
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "header" element
         */
        TransportHeadersDocument.TransportHeaders.Header insertNewHeader(int i);
        
        /**
         * Appends and returns a new empty value (as xml) as the last "header" element
         */
        TransportHeadersDocument.TransportHeaders.Header addNewHeader();
        
        /**
         * Removes the ith "header" element
         */
        void removeHeader(int i);
        
        /**
         * Gets the copy-all flag
         */
        boolean getCopyAll();
        
        /**
         * Gets (as xml) the copy-all flag
         */
        XmlBoolean xgetCopyAll();
        
        /**
         * True if the copy-all flag is set
         */
        boolean isSetCopyAll();
        
        /**
         * Sets the copy-all flag
         */
        void setCopyAll(boolean copyAll);
        
        /**
         * Sets (as xml) the copy-all flag
         */
        void xsetCopyAll(XmlBoolean copyAll);
        
        /**
         * Unsets the copy-all flag
         */
        void unsetCopyAll();
        
        /**
         * An XML header element.
         *
         * This is a complex type.
         */
        public interface Header extends DataExprType
        {
            /**
             * Schema type for a single header entry. Because Header extends DataExprType, each
             * entry carries the inherited expression content together with its own name and value.
             * Both of those can be tested with isSet and cleared with unset. The value is typed as
             * a HeaderValueType enum, and the name is a plain string.
             */
            public static final SchemaType type = (SchemaType)
                XmlBeans.typeSystemForClassLoader(Header.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("header8721elemtype");
            
            /**
             * Gets the name
             */
            String getName();
            
            /**
             * Gets (as xml) the name
             */
            org.apache.xmlbeans.XmlString xgetName();
            
            /**
             * True if the name is set
             */
            boolean isSetName();
            
            /**
             * Sets the name
             */
            void setName(String name);
            
            /**
             * Sets (as xml) the name
             */
            void xsetName(org.apache.xmlbeans.XmlString name);
            
            /**
             * Unsets the name
             */
            void unsetName();
            
            /**
             * Gets the value
             */
            HeaderValueType.Enum getValue();
            
            /**
             * Gets (as xml) the value
             */
            HeaderValueType xgetValue();
            
            /**
             * True if the value is set
             */
            boolean isSetValue();
            
            /**
             * Sets the value
             */
            void setValue(HeaderValueType.Enum value);
            
            /**
             * Sets (as xml) the value
             */
            void xsetValue(HeaderValueType value);
            
            /**
             * Unsets the value
             */
            void unsetValue();
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory
            {
                /**
                 * Builds a new, empty Header with default options. The object is not yet part of
                 * any TransportHeaders list. To create an entry directly inside a list, use
                 * addNewHeader or insertNewHeader on the parent instead.
                 */
                public static TransportHeadersDocument.TransportHeaders.Header newInstance() {
                  // The cast holds because the loader builds an object for Header.type, which is
                  // the type this interface declares.
                  return (TransportHeadersDocument.TransportHeaders.Header) XmlBeans.getContextTypeLoader().newInstance( TransportHeadersDocument.TransportHeaders.Header.type, null );
                }
                
                /**
                 * Same as the no-argument form, except that the caller's XmlOptions go to the
                 * loader. Passing null gives the same result as the no-argument form, which passes
                 * null itself.
                 */
                public static TransportHeadersDocument.TransportHeaders.Header newInstance( XmlOptions options ) {
                  return (TransportHeadersDocument.TransportHeaders.Header) XmlBeans.getContextTypeLoader().newInstance( TransportHeadersDocument.TransportHeaders.Header.type, options );
                }
                
                /**
                 * The constructor is private, so this holder of static factory methods cannot be
                 * instantiated.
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
             * Builds a new, empty TransportHeaders element object with default options. Its header
             * list starts with no entries, so sizeOfHeaderArray reports zero until headers are
             * added.
             */
            public static TransportHeadersDocument.TransportHeaders newInstance() {
              return (TransportHeadersDocument.TransportHeaders) XmlBeans.getContextTypeLoader().newInstance( TransportHeadersDocument.TransportHeaders.type, null );
            }
            
            /**
             * Passes the caller's options through unchanged. A null value behaves like the
             * no-argument overload.
             */
            public static TransportHeadersDocument.TransportHeaders newInstance( XmlOptions options ) {
              return (TransportHeadersDocument.TransportHeaders) XmlBeans.getContextTypeLoader().newInstance( TransportHeadersDocument.TransportHeaders.type, options );
            }
            
            /**
             * Private constructor: only the static methods of this Factory are meant to be used.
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
         * Creates an empty document with no transportHeaders child yet. Call
         * addNewTransportHeaders or setTransportHeaders before reading the body, because until
         * then the document has no body to read.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument newInstance() {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * Options-taking variant of newInstance; null options match the plain overload.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( String xmlAsString ) throws XmlException {
          // The argument is the XML text itself, not a path or URL. Malformed text is reported as
          // XmlException.
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * Same parse of XML text, with the caller's options handed to the loader.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( File file ) throws XmlException, IOException {
          // Reads and parses the file's contents. Problems reading the file surface as
          // IOException, and problems with the XML surface as XmlException.
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * File variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Loads the document from the given URL. Failures while fetching the content surface as
         * IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( URL u ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * URL variant that takes options. A null value matches the two-argument form above.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Parses from a byte stream supplied by the caller, who keeps responsibility for that
         * stream.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * Byte-stream parse with the caller's options passed along.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Parses from a character stream, so the text arrives already decoded to characters rather
         * than as raw bytes.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( Reader r ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * Reader variant with options forwarded unchanged.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Parses from a StAX reader. Only XmlException is declared here, because no file or stream
         * is opened by this method.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * StAX variant with options passed through to the loader.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Builds the typed document from an existing DOM node rather than from text.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( Node node ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * DOM-node variant that takes options.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Parses from an XMLBeans XMLInputStream. Errors from the stream itself surface as
         * XMLStreamException, separately from XmlException.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * XMLInputStream variant with options forwarded unchanged.
         */
        public static com.bea.wli.sb.stages.transform.config.TransportHeadersDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.TransportHeadersDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Does not parse into an object. It wraps the given stream so that its events are checked
         * against this document type while they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, null );
        }
        
        /**
         * Validating wrapper that also takes options; null gives the same behaviour as the
         * one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.TransportHeadersDocument.type, options );
        }
        
        /**
         * Private constructor: every member of this Factory is static.
         */
        private Factory() { } // No instance of this class allowed
    }
}
