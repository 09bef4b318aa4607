/*
 * Extends BaseActionType with an optional location element holding an XpathExprType and a varName
 * attribute typed as an XML NCName. Location can be tested with isSetLocation and removed with
 * unsetLocation, while varName offers only get and set forms, read or written as a String or as
 * XmlNCName. Factory is the route to instances: every method passes the static type field, the
 * input and optional XmlOptions to the current thread's context type loader, and the
 * newValidatingXMLInputStream methods check a stream against the type without building an object.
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
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Location is created either by addNewLocation, which adds an empty XpathExprType to fill in, or
 * by setLocation with an XpathExprType the caller already has; the interface gives varName no
 * isSet or unset methods.
 */
public interface UpdateType extends com.bea.wli.sb.stages.config.BaseActionType
{
    /**
     * Resolved when the interface initialises, from the same schema type system the other types in
     * this package name but under its own handle; a lookup failure here makes first use of type or
     * Factory fail.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(UpdateType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.s13D8F4C0DDF4D15AED4B5158FBD3DEBD").resolveHandle("updatetype48edtype");
    
    /**
     * Gets the "location" element
     */
    com.bea.wli.sb.stages.config.XpathExprType getLocation();
    
    /**
     * True if has "location" element
     */
    boolean isSetLocation();
    
    /**
     * Sets the "location" element
     */
    void setLocation(com.bea.wli.sb.stages.config.XpathExprType location);
    
    /**
     * Appends and returns a new empty "location" element
     */
    com.bea.wli.sb.stages.config.XpathExprType addNewLocation();
    
    /**
     * Unsets the "location" element
     */
    void unsetLocation();
    
    /**
     * Gets the "varName" attribute
     */
    java.lang.String getVarName();
    
    /**
     * Gets (as xml) the "varName" attribute
     */
    org.apache.xmlbeans.XmlNCName xgetVarName();
    
    /**
     * Sets the "varName" attribute
     */
    void setVarName(java.lang.String varName);
    
    /**
     * Sets (as xml) the "varName" attribute
     */
    void xsetVarName(org.apache.xmlbeans.XmlNCName varName);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Creates an empty UpdateType holding no location element until one is added.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType newInstance() {
          // The loader belongs to the current thread's context class loader, and the cast holds
          // because it is asked for this exact type.
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        /**
         * Options go to the loader as given, and null acts like the no-argument form.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType newInstance( XmlOptions options ) {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( String xmlAsString ) throws XmlException {
          // Parses the text as XML typed by type; any failure is thrown as XmlException rather
          // than returning a value.
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * The file is read here, so I/O failures show up as IOException, separate from XML errors.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( File file ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Reads the content the URL points to; fetch errors are IOException.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( URL u ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Raw bytes leave the parser to detect the encoding from the XML itself.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( InputStream is ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Decoded characters mean the XML declaration's encoding does not affect how the text is
         * read.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( Reader r ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Uses events from a caller-supplied StAX reader; this path declares only XmlException.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( XMLStreamReader sr ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Builds from a DOM node and its subtree with no text parsing.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( Node node ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( Node node, XmlOptions options ) throws XmlException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Reads the XmlBeans XMLInputStream type, whose errors are that package's
         * XMLStreamException.
         */
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static com.bea.wli.sb.stages.transform.config.UpdateType parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (com.bea.wli.sb.stages.transform.config.UpdateType) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Returns a wrapper that validates events against UpdateType while they are read, instead
         * of building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.UpdateType.type, null );
        }
        
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.stages.transform.config.UpdateType.type, options );
        }
        
        /**
         * Private so Factory is never instantiated and serves only as a set of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
