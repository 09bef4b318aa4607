/*
 * Exposes the "HttpControlProperties" XML document as typed XmlBeans interfaces: a document
 * wrapper whose single root element carries one "URLName" string. The nested Factory classes
 * create empty instances or load XML from strings, files, URLs, streams, readers, StAX readers,
 * DOM nodes and XMLInputStream, each handing the static type field to the context type loader. The
 * type fields are set when each interface is initialized, so the compiled schema type system must
 * be reachable from the interface's class loader before any factory or accessor use.
 */
package com.bea.wli.control.dynamicProperties;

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
 * An XML document.
 * This is a document type whose content model is exactly one element,
 * called "HttpControlProperties", which is of type {@link HttpControlPropertiesDocument.HttpControlProperties}.
 * This single document element has the same name as the global element
 * declaration in the schema.
 */
public interface HttpControlPropertiesDocument extends XmlObject {
  /**
   * Looks up the document type by its handle in the schema type system loaded through this
   * interface's own class loader; this value is the one every outer Factory method passes to the
   * loader.
   */
  SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HttpControlPropertiesDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("httpcontrolpropertiesea6fdoctype");

  /**
     * Root element.
     */
  HttpControlPropertiesDocument.HttpControlProperties getHttpControlProperties();

    /**
     * Sets the root element.
     */
  void setHttpControlProperties(HttpControlPropertiesDocument.HttpControlProperties httpControlProperties);

    /**
     * Appends and returns a new empty root  element.
     */
  HttpControlPropertiesDocument.HttpControlProperties addNewHttpControlProperties();
  
    /**
     * An XML HttpControlProperties(@).
     *
     * This is a complex type.
     */
  public interface HttpControlProperties extends XmlObject
    {
      /**
       * Resolves the element's complex type from the same type system by a separate handle; unlike
       * the file control properties, "URLName" has only get and set accessors here, with no isSet
       * or unset pair.
       */
      SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(HttpControlProperties.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("httpcontrolproperties13dbelemtype");

        /**
         * Gets the "URLName" element
         */
        String getURLName();
        
        /**
         * Gets (as xml) the "URLName" element
         */
        org.apache.xmlbeans.XmlString xgetURLName();
        
        /**
         * Sets the "URLName" element
         */
        void setURLName(String urlName);
        
        /**
         * Sets (as xml) the "URLName" element
         */
        void xsetURLName(org.apache.xmlbeans.XmlString urlName);
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory
        {
          /**
           * Builds a standalone element instance with default options, not attached to any
           * document.
           */
          public static HttpControlProperties newInstance() {
            // The loader in use comes from the thread context class loader, not the class loader
            // used to resolve the type field.
            return (HttpControlProperties) XmlBeans.getContextTypeLoader().newInstance( HttpControlProperties.type, null );
            }
            
          /**
           * Same as the no-argument form, with the given options passed through to the loader.
           */
          public static HttpControlProperties newInstance( XmlOptions options ) {
            return (HttpControlProperties) XmlBeans.getContextTypeLoader().newInstance( HttpControlProperties.type, options );
            }
            
            /**
             * The private constructor keeps this holder of static methods from being instantiated.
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
       * Creates an empty document; the root element is absent until addNewHttpControlProperties or
       * setHttpControlProperties is called on it.
       */
      public static HttpControlPropertiesDocument newInstance() {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( HttpControlPropertiesDocument.type, null );
        }
        
      /**
       * Options passed here govern how the new empty document is created.
       */
      public static HttpControlPropertiesDocument newInstance( XmlOptions options ) {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().newInstance( HttpControlPropertiesDocument.type, options );
        }
        
        /** @param xmlAsString the string value to parse */
      public static HttpControlPropertiesDocument parse( java.lang.String xmlAsString ) throws XmlException {
        // Passing the document type lets the loader check the parsed root against it, so
        // mismatched or malformed text surfaces as XmlException.
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null );
        }
        
      /**
       * The options pair with the string overload above; every parse form below has this same
       * null-options and options pairing.
       */
      public static HttpControlPropertiesDocument parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options );
        }
        
        /** @param file the file from which to load an xml document */
      public static HttpControlPropertiesDocument parse( File file ) throws XmlException, IOException {
        // Reading the file may also fail with IOException, separate from XmlException for content
        // errors.
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }
        
      /**
       * Options apply to both the read and the typing of the loaded document.
       */
      public static HttpControlPropertiesDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }
        
      /**
       * Content is fetched from the URL before parsing, so network or access failures appear as
       * IOException.
       */
      public static HttpControlPropertiesDocument parse( java.net.URL u ) throws XmlException, IOException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }
        
      /**
       * Same URL loading with caller-supplied options.
       */
      public static HttpControlPropertiesDocument parse( java.net.URL u, XmlOptions options ) throws XmlException, IOException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }
        
      /**
       * Parses the whole stream as one document.
       */
      public static HttpControlPropertiesDocument parse( InputStream is ) throws XmlException, IOException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }
        
      /**
       * Stream form with options; the byte stream is decoded by the loader.
       */
      public static HttpControlPropertiesDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }
        
      /**
       * Character reader form, for input already decoded into characters.
       */
      public static HttpControlPropertiesDocument parse( Reader r ) throws XmlException, IOException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }
        
      /**
       * Reader form with options.
       */
      public static HttpControlPropertiesDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }
        
      /**
       * Builds the document from a StAX reader; no IOException is declared here, so read failures
       * surface through XmlException.
       */
      public static HttpControlPropertiesDocument parse( XMLStreamReader sr ) throws XmlException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, null );
        }
        
      /**
       * StAX form with options.
       */
      public static HttpControlPropertiesDocument parse( XMLStreamReader sr, XmlOptions options ) throws XmlException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( sr, type, options );
        }
        
      /**
       * Loads from an existing DOM node into a new XmlBeans document.
       */
      public static HttpControlPropertiesDocument parse( Node node ) throws XmlException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }
        
      /**
       * DOM form with options.
       */
      public static HttpControlPropertiesDocument parse( Node node, XmlOptions options ) throws XmlException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }
        
      /**
       * Uses the XmlBeans XMLInputStream, which can also raise XMLStreamException.
       */
      public static HttpControlPropertiesDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }
        
      /**
       * XMLInputStream form with options.
       */
      public static HttpControlPropertiesDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return (HttpControlPropertiesDocument) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }
        
      /**
       * Returns a stream wrapper instead of a document, so validation against the document type
       * happens as the caller reads events.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }
        
      /**
       * Validating wrapper with options for the validation.
       */
      public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
        return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }
        
        /**
         * Only the static methods are meant for use, so no Factory instance can be made.
         */
        private Factory() { } // No instance of this class allowed
    }
}
