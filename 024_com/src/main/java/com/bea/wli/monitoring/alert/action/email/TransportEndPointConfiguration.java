/*
 * Declares the XmlBeans type for the transport endpoint part of an e-mail alert action: one
 * optional config element of any XML type, which callers can read, test for, replace, create empty
 * or remove. The type handle comes from the same named type system as
 * EmailActionProviderConfiguration, so both types belong to one compiled schema set. The nested
 * Factory creates, parses and validates instances by passing that handle to the context type
 * loader, with null options in every form that takes none.
 */
package com.bea.wli.monitoring.alert.action.email;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * XmlBeans type for the transport end point configuration of an e-mail alert action.
 * Java type: com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration
 *
 * Automatically generated - do not modify.
 */
public interface TransportEndPointConfiguration extends XmlObject {
    /**
     * Resolved once, when the interface is initialized, by loading the shared type system through
     * this interface's class loader and looking up this type's handle; every Factory method below
     * depends on it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(TransportEndPointConfiguration.class.getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s59362248A8FE5A3667A868C06086BAF7")
            .resolveHandle("transportendpointconfiguration3e3atype");

    /**
     * Gets the config
     */
    org.apache.xmlbeans.XmlObject getConfig();

    /**
     * True if the config is set
     */
    boolean isSetConfig();

    /**
     * Sets the config
     */
    void setConfig(org.apache.xmlbeans.XmlObject config);

    /**
     * Appends and returns a new empty config
     */
    org.apache.xmlbeans.XmlObject addNewConfig();

    /**
     * Unsets the config
     */
    void unsetConfig();

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance with no config element set, so isSetConfig reports false until
         * one is set or added.
         */
        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration newInstance() {
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        /**
         * Takes options for building the empty instance; the no-argument form is this call with
         * null.
         */
        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration newInstance( XmlOptions options ) {
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.lang.String xmlAsString ) throws XmlException {
          // Parses XML text held in a string into this type; malformed text, or text the loader
          // cannot map to this type, raises XmlException.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        /**
         * String parse with caller-supplied options; null behaves like the one-argument form.
         */
        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.lang.String xmlAsString, XmlOptions options ) throws XmlException {
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.io.File file ) throws XmlException, java.io.IOException {
          // Reads the document from a file; read failures give IOException and content problems
          // give XmlException.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.io.File file, XmlOptions options ) throws XmlException, java.io.IOException {
          // File parse with options, keeping the same split between I/O and XML errors.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.net.URL u ) throws XmlException, java.io.IOException {
          // Loads the document from the URL's content, so fetch failures surface as IOException.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.net.URL u, XmlOptions options ) throws XmlException, java.io.IOException {
          // URL parse with options; null matches the one-argument form.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.io.InputStream is ) throws XmlException, java.io.IOException {
          // Parses raw bytes, leaving character decoding to the XML parser and the document's
          // encoding declaration.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.io.InputStream is, XmlOptions options ) throws XmlException, java.io.IOException {
          // Byte-stream parse with options.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.io.Reader r ) throws XmlException, java.io.IOException {
          // Parses characters the Reader has already decoded, so the Reader's charset decided the
          // text.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( java.io.Reader r, XmlOptions options ) throws XmlException, java.io.IOException {
          // Character-stream parse with options.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr ) throws XmlException {
          // Builds the instance from StAX events, starting at the reader's current position.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options ) throws XmlException {
          // StAX parse with options.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( org.w3c.dom.Node node ) throws XmlException {
          // Copies the content of a DOM node into a new instance of this type.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( org.w3c.dom.Node node, XmlOptions options ) throws XmlException {
          // DOM parse with options.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Parses from the XmlBeans XMLInputStream API, which can also raise XMLStreamException.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // XMLInputStream parse with options.
          return (com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration) XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Returns a stream that checks events against this type as they are read, without
          // building an instance.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options ) throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // Validating wrapper with options; null matches the one-argument form.
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration.type, options );
        }

        /**
         * The private constructor means Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
