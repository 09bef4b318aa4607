/*
 * Gives a typed XML binding for a trace node whose content is an ordered, repeatable sequence of
 * "stage" children, each bound as a TraceStageType, in addition to whatever it inherits from
 * TraceNodeType. Callers reach the stages by zero-based position. They can read the whole array or
 * one entry, replace entries, or create an empty child in place with insertNewStage or addNewStage
 * and then fill the returned object, which stays part of this node. The static type constant binds
 * the interface to its schema type. The nested Factory builds or parses instances by handing that
 * constant to the context type loader.
 */
package com.bea.wli.sb.test.config;

import java.io.IOException;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * An XML TracePairNodeType.
 *
 * This is a complex type.
 */
public interface TracePairNodeType extends com.bea.wli.sb.test.config.TraceNodeType
{
    /**
     * Resolved once, when the interface is initialized, by loading the compiled schema type system
     * visible to this interface's class loader and looking up this type's handle in it. Every
     * Factory method passes this constant to the loader, so created and parsed objects are typed
     * against this schema definition rather than inferred from the document.
     */
    public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            TracePairNodeType.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s574C3849934275B327BA49763F87B296").resolveHandle("tracepairnodetypef0f3type");

    /**
     * Gets array of all "stage" elements
     */
    com.bea.wli.sb.test.config.TraceStageType[] getStageArray();
    
    /**
     * Gets ith "stage" element
     */
    com.bea.wli.sb.test.config.TraceStageType getStageArray(int i);
    
    /**
     * Returns number of "stage" element
     */
    int sizeOfStageArray();
    
    /**
     * Sets array of all "stage" element
     */
    void setStageArray(com.bea.wli.sb.test.config.TraceStageType[] stageArray);
    
    /**
     * Sets ith "stage" element
     */
    void setStageArray(int i, com.bea.wli.sb.test.config.TraceStageType stage);
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "stage" element
     */
    com.bea.wli.sb.test.config.TraceStageType insertNewStage(int i);
    
    /**
     * Appends and returns a new empty value (as xml) as the last "stage" element
     */
    com.bea.wli.sb.test.config.TraceStageType addNewStage();
    
    /**
     * Removes the ith "stage" element
     */
    void removeStage(int i);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Produces an empty instance of this type, not attached to any document, through the type
         * loader of the current thread's context class loader; the cast holds because the loader
         * is asked for this exact type.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType newInstance() {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        /**
         * Same as the no-argument form, which passes null for options so that the loader falls
         * back to its defaults.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType newInstance(XmlOptions options) {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.lang.String xmlAsString) throws XmlException {
          // Parses the entire string as an XML document of this type, and malformed input raises
          // XmlException. Parsing does not by itself enforce the schema, so call validate() on the
          // result when conformance matters.
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.lang.String xmlAsString, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.io.File file) throws XmlException, IOException {
          // Opens and parses the named file; failures to open or read it surface as IOException,
          // while bad XML raises XmlException.
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.io.File file, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /**
         * Fetches the document behind the URL, so network or protocol errors arrive as
         * IOException.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.net.URL u) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.net.URL u, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /**
         * Treats the stream as raw bytes, so the parser determines the character encoding from the
         * XML declaration or byte-order mark, as the XML standard prescribes.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.io.InputStream is) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.io.InputStream is, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /**
         * Takes characters that are already decoded, so an encoding named in the document's
         * declaration does not change how the text is read.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.io.Reader r) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(java.io.Reader r, XmlOptions options) throws XmlException, IOException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /**
         * Builds the object from events pulled from a standard StAX reader; unlike the file, URL,
         * stream and Reader forms, it declares no IOException.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(XMLStreamReader sr) throws XmlException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /**
         * Loads the content of an existing DOM node, for callers that already hold the pair node
         * as a W3C tree.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(Node node) throws XmlException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(Node node, XmlOptions options) throws XmlException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }

        /**
         * Reads from the library's own XMLInputStream event stream, whose failures surface as
         * XMLStreamException alongside XmlException.
         */
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static com.bea.wli.sb.test.config.TracePairNodeType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.test.config.TracePairNodeType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        /**
         * Builds no object. It wraps the given stream so that events are checked against this type
         * as the caller reads them, which lets schema errors show up during streaming.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.TracePairNodeType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.test.config.TracePairNodeType.type, options );
        }
        
        private Factory() { } // No instance of this class allowed
    }
}
