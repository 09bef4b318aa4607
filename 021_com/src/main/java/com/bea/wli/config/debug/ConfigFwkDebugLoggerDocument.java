/*
 * Declares the XmlBeans document binding whose root holds one configFwkDebugLogger element of
 * DebugType, with accessors that read, replace or append that element. The static type field is
 * resolved once, when the interface is initialized, from a schema type system looked up through
 * this interface's class loader. Every Factory method hands that same type to the current thread's
 * context type loader and casts the result back to this interface. Factory either creates an empty
 * document or parses one from a string, file, URL, byte stream, character reader, StAX reader, DOM
 * node or XmlBeans input stream. Each overload without options passes null, so the loader's
 * default settings apply.
 */
package com.bea.wli.config.debug;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * An XML document.
 */
public abstract interface ConfigFwkDebugLoggerDocument
    extends XmlObject
{
    /** A {@link SchemaType} representing the schema type. */
    public static final SchemaType type =
        (SchemaType)XmlBeans.typeSystemForClassLoader(
            ConfigFwkDebugLoggerDocument.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.sFA3CCFDCF8870238452716DC7F14F4BE").resolveHandle(
                "configfwkdebuglogger09c5doctype");

    /**
     * Gets the "configFwkDebugLogger" element.
     */
    com.bea.wli.config.debug.DebugType getConfigFwkDebugLogger();

    /**
     * Sets the "configFwkDebugLogger" element.
     */
    void setConfigFwkDebugLogger(com.bea.wli.config.debug.DebugType configFwkDebugLogger);

    /**
     * Appends and returns a new empty "configFwkDebugLogger" element.
     */
    com.bea.wli.config.debug.DebugType addNewConfigFwkDebugLogger();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory
    {
        /**
         * Creates an empty document with no configFwkDebugLogger element yet, so callers add one
         * with addNewConfigFwkDebugLogger or setConfigFwkDebugLogger before reading it.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument newInstance()
        {
          // Null options select the loader's defaults, and the cast relies on the loader building
          // the instance for this interface's schema type.
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * Same as the no-argument form, but the caller's options are passed to the loader as
         * given.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument newInstance( XmlOptions options )
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
          // Parses the whole string as XML of this document type, and reports malformed input as
          // an XmlException instead of returning a value.
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * Same as the string overload without options, except that the caller's options control
         * how the loader parses.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.lang.String xmlAsString, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The file is read and parsed in one call, so a read failure surfaces as IOException and
          // bad XML content as XmlException.
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * Same as the file overload without options, with the caller's options passed to the
         * loader.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.io.File file, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // The document is fetched from the URL, so an unreachable or unreadable location ends in
          // IOException before any parsing result exists.
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.net.URL u, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          // Same as the URL overload, with the caller's options passed to the loader.
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /**
         * Takes raw bytes, so decoding them into characters is left to the XML parser. The Reader
         * overloads below are for text that is already decoded.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * Byte-stream variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.io.InputStream is, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /**
         * Takes characters that the caller has already decoded.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * Reader variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( java.io.Reader r, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, java.io.IOException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /**
         * Builds the document from a StAX reader. Unlike the file, URL and stream overloads, it
         * declares only XmlException and no IOException.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * StAX variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM tree rather than from serialized text, so no
         * IOException is declared.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * DOM variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( org.w3c.dom.Node node, XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /**
         * Reads from the XmlBeans streaming API, so errors raised by that stream come back as
         * XMLStreamException next to XmlException.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * XMLInputStream variant that forwards the caller's options to the loader.
         */
        public static com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return (com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /**
         * Unlike parse, returns a stream rather than a document. It wraps xis so that its events
         * are checked against this document type as the caller reads them.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, null );
        }

        /**
         * Same wrapping as the one-argument form, with the caller's options passed to the loader.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException
        {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.config.debug.ConfigFwkDebugLoggerDocument.type, options );
        }

        /**
         * The private constructor blocks instantiation, so Factory serves only as a holder for its
         * static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
