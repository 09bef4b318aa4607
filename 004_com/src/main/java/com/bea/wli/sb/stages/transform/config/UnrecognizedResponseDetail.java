/*
 * Gives typed access to XML content made of two optional elements, a string detail and an int HTTP
 * response code. Each element can be read or written either as a plain Java value or as an
 * XmlBeans simple-value object, and isSet and unset methods report or remove its presence. The
 * nested Factory is the way to get instances: every method passes the static type field, the
 * caller's input and optional XmlOptions to the current thread's context type loader, which does
 * the creating or parsing. Because type is resolved while the interface initialises, any failure
 * to find the schema type system shows up on first use of type or Factory.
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
 * getHttpResponseCode returns a primitive int, which cannot express absence, so call
 * isSetHttpResponseCode first when a missing code must be told apart from a real value; the xget
 * and xset forms work with the same element as XmlString or XmlInt objects instead of converted
 * values.
 */
public interface UnrecognizedResponseDetail extends XmlObject
{
    /**
     * Resolved once, when the interface initialises, by loading the named schema type system
     * through this interface's own class loader and looking up the handle in it; every Factory
     * method hands this value to the loader so the result is of exactly this schema type.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UnrecognizedResponseDetail.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("unrecognizedresponsedetail46abtype");
    
    /**
     * Gets the "detail" element
     */
    java.lang.String getDetail();
    
    /**
     * Gets (as xml) the "detail" element
     */
    org.apache.xmlbeans.XmlString xgetDetail();
    
    /**
     * True if has "detail" element
     */
    boolean isSetDetail();
    
    /**
     * Sets the "detail" element
     */
    void setDetail(java.lang.String detail);
    
    /**
     * Sets (as xml) the "detail" element
     */
    void xsetDetail(org.apache.xmlbeans.XmlString detail);
    
    /**
     * Unsets the "detail" element
     */
    void unsetDetail();
    
    /**
     * Gets the "httpResponseCode" element
     */
    int getHttpResponseCode();
    
    /**
     * Gets (as xml) the "httpResponseCode" element
     */
    org.apache.xmlbeans.XmlInt xgetHttpResponseCode();
    
    /**
     * True if has "httpResponseCode" element
     */
    boolean isSetHttpResponseCode();
    
    /**
     * Sets the "httpResponseCode" element
     */
    void setHttpResponseCode(int httpResponseCode);
    
    /**
     * Sets (as xml) the "httpResponseCode" element
     */
    void xsetHttpResponseCode(org.apache.xmlbeans.XmlInt httpResponseCode);
    
    /**
     * Unsets the "httpResponseCode" element
     */
    void unsetHttpResponseCode();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty instance with default settings; no detail or code element is present
         * until a setter adds one.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail newInstance() {
          // The loader is taken from the current thread's context class loader, so what it can
          // build depends on that loader; the cast holds because the loader is asked for this
          // exact type.
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        /**
         * The options go to the loader unchanged, and passing null here behaves just like the
         * no-argument form, which passes null itself.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( String xmlAsString ) throws XmlException {
          // Parses the whole string as XML typed by type; malformed text or content the loader
          // cannot treat as this type raises XmlException rather than giving back a result.
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * Reads the file's contents itself, so a missing or unreadable file surfaces as
         * IOException, kept apart from XmlException for bad XML.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( File file ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * Fetches and parses whatever the URL points to; network or access errors come back as
         * IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( URL u ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * Takes raw bytes, so the character encoding is worked out by the XML parser from the
         * content, unlike the Reader overloads below, which receive characters that are already
         * decoded.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * The Reader supplies decoded characters, so the caller's choice of decoding, not the
         * encoding named in the XML declaration, decides how the text is read.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( Reader r ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * Builds the object from events pulled off a StAX reader the caller has set up; unlike the
         * file, stream and Reader overloads, this one declares no IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * Starts from an existing DOM node, so no text is parsed; the node and its subtree are the
         * input.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( Node node ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * Reads XmlBeans' own XMLInputStream type, whose read errors arrive as the
         * org.apache.xmlbeans.xml.stream XMLStreamException, not the javax.xml.stream one.
         */
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * Builds no object: it returns a wrapper around xis that checks events against type as
         * they are read, so the caller passes the wrapper to whatever would have read xis.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.UnrecognizedResponseDetail.type, options );
        }
        
        /**
         * The private constructor keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
