/*
 * Models a whole XML document whose single root is the UnrecognizedResponseDetail element,
 * exposing that root's content as the UnrecognizedResponseDetail type from the companion
 * interface. Documents come from Factory, whose methods pass the static type field, the input and
 * optional XmlOptions to the current thread's context type loader. To build one from scratch, call
 * Factory.newInstance() and then addNewUnrecognizedResponseDetail() to create the root before
 * using its setters; setUnrecognizedResponseDetail instead fills the root from an object the
 * caller already holds. Parsed documents give their root through getUnrecognizedResponseDetail.
 */
package com.bea.wli.sb.stages.transform.config;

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
 * Use this type rather than UnrecognizedResponseDetail when the XML must stand as a document with
 * the element as its root; the content type alone describes what sits inside that element.
 */
public interface UnrecognizedResponseDetailDocument extends XmlObject
{
    /**
     * Comes from the same schema type system as UnrecognizedResponseDetail.type but under a
     * different handle, so it denotes the document that contains the element; giving one in place
     * of the other to the loader produces a different kind of object.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UnrecognizedResponseDetailDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("unrecognizedresponsedetail2cbbdoctype");
    
    /**
     * Gets the "UnrecognizedResponseDetail" element
     */
    com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail getUnrecognizedResponseDetail();
    
    /**
     * Sets the "UnrecognizedResponseDetail" element
     */
    void setUnrecognizedResponseDetail(com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail unrecognizedResponseDetail);
    
    /**
     * Appends and returns a new empty "UnrecognizedResponseDetail" element
     */
    com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail addNewUnrecognizedResponseDetail();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates a document that has no root element yet; addNewUnrecognizedResponseDetail must
         * be called before there is content to fill in.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument newInstance() {
          // As in the companion Factory, the loader comes from the thread's context class loader
          // and the cast relies on asking it for this exact type.
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        /**
         * The options reach the loader untouched; null gives the same result as the no-argument
         * form.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( String xmlAsString ) throws XmlException {
          // Parses the text as a complete document of this type, reporting any failure as
          // XmlException rather than a partial or empty document.
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        /**
         * Same as the single-argument form, with the options shaping how the loader parses.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * File contents are read here, so file-system errors surface as IOException while XML
         * problems stay XmlException.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( File file ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Fetches the document from the URL before parsing; failures in fetching are IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( URL u ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Raw bytes leave encoding detection to the parser, based on the document itself.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Characters from the Reader are already decoded, so the encoding declared inside the
         * document does not change how they are read.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( Reader r ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Pulls events from a StAX reader set up by the caller; no IOException is declared on this
         * path.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Starts from a DOM node and its subtree, so there is no text to parse.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( Node node ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Uses XmlBeans' own XMLInputStream, whose errors arrive as its own XMLStreamException
         * type.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Creates no document: wraps xis so each event is checked against this document type as it
         * is read, and the caller reads through the wrapper instead of xis.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, null );
        }
        
        /**
         * The options reach the validating wrapper unchanged; null matches the one-argument form.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetailDocument.type, options );
        }
        
        /**
         * Keeps Factory from being instantiated, so only its static methods are used.
         */
        private Factory() { } // No instance of this class allowed
    }
}
