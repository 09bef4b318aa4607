/*
 * Declares an XMLBeans typed view of an inbound properties element holding a dispatch policy,
 * retry count, retry delay and proxy server reference. The nested Factory creates and parses
 * instances through the context type loader, passing the schema type held in the static type field
 * on every call. That field is resolved once, at interface initialization, from a compiled type
 * system found through a class loader obtained via ClassLiteralHelper. Instances expose each
 * property through getter, setter, presence-test and unset methods that work on the underlying
 * XML.
 */
package com.bea.wli.sb.transports.ws;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Instances come from Factory or from the XMLBeans runtime; the interface holds no state of its
 * own, and its accessors read or write the backing XML.
 */
public interface WsInboundPropertiesType extends XmlObject {
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */

    public static final class Factory {
        /**
         * Creates an empty instance of this schema type; the null argument means no XmlOptions.
         */
        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType newInstance() {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        /**
         * Same as above, but the caller's options are passed through to the loader.
         */
        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType newInstance( XmlOptions options ) {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().newInstance( com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type,
                    options );
        }

        /** @param xmlAsString the string value to parse */
        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.lang.String xmlAsString )
            throws XmlException {
            // Parses the whole string as XML of this type; malformed input raises XmlException,
            // and the loader's result is cast to this interface.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.lang.String xmlAsString, XmlOptions options )
            throws XmlException {
            // Each overload pair differs only in its source: the variant without options passes
            // null, and the other forwards the given options.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( xmlAsString, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type,
                    options );
        }

        /** @param file the file from which to load an xml document */
        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.io.File file )
            throws XmlException, java.io.IOException {
            // File, URL, stream and reader sources can also fail while reading, which surfaces as
            // IOException alongside XmlException.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.io.File file, XmlOptions options )
            throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( file, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.net.URL u )
            throws XmlException, java.io.IOException {
            // The loader opens and reads the URL itself.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.net.URL u, XmlOptions options )
            throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( u, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.io.InputStream is )
            throws XmlException, java.io.IOException {
            // Takes raw bytes, whereas the Reader overloads below take characters that are already
            // decoded.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.io.InputStream is, XmlOptions options )
            throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( is, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.io.Reader r )
            throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( java.io.Reader r, XmlOptions options )
            throws XmlException, java.io.IOException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( r, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( javax.xml.stream.XMLStreamReader sr )
            throws XmlException {
            // A StAX reader source; only XmlException is declared, so read errors surface through
            // it.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( javax.xml.stream.XMLStreamReader sr, XmlOptions options )
            throws XmlException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( sr, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( org.w3c.dom.Node node )
            throws XmlException {
            // Parses from an existing DOM node instead of text.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( org.w3c.dom.Node node, XmlOptions options )
            throws XmlException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( node, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Uses the XMLBeans XMLInputStream type, which declares its own XMLStreamException.
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static com.bea.wli.sb.transports.ws.WsInboundPropertiesType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return (com.bea.wli.sb.transports.ws.WsInboundPropertiesType)
                XmlBeans.getContextTypeLoader().parse( xis, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            // Wraps the given stream in one that validates its events against this schema type.
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, null );
        }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
            throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.bea.wli.sb.transports.ws.WsInboundPropertiesType.type, options );
        }

        /**
         * Private, so Factory is used only through its static methods.
         */
        private Factory() { } // No instance of this class allowed
    }

    /**
     * Resolved once when the interface initializes. The class loader of the class cached in
     * ClassLiteralHelper, loaded by name if the cache is empty, locates the compiled type system,
     * and its handle yields this SchemaType. A failed class lookup surfaces as
     * NoClassDefFoundError.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader( ( ( ClassLiteralHelper.cachedClass == null ? (ClassLiteralHelper.cachedClass =
                ClassLiteralHelper.loadClass( "com.bea.wli.sb.transports.ws.WsInboundPropertiesType" ) ) : ClassLiteralHelper.cachedClass ) ).getClassLoader(),
            "schemaorg_apache_xmlbeans.system.s14B4351469B028D7D5E71DD7C29F7092" ).resolveHandle( "wsinboundpropertiestypecb24type" );

    /**
     * In the dispatch policy accessors, get returns the plain string and xget the XmlString
     * wrapper. Set and xset write a plain or typed value, and unset removes the element.
     */
    java.lang.String getDispatchPolicy();

    org.apache.xmlbeans.XmlString xgetDispatchPolicy();

    /**
     * Tells an absent element apart from one present with an empty value.
     */
    boolean isSetDispatchPolicy();

    void setDispatchPolicy( java.lang.String dispatchPolicy );

    void xsetDispatchPolicy( org.apache.xmlbeans.XmlString dispatchPolicy );

    void unsetDispatchPolicy();

    /**
     * The retry count follows the same pattern, using int and XmlInt.
     */
    int getRetryCount();

    org.apache.xmlbeans.XmlInt xgetRetryCount();

    /**
     * Because the getter returns a primitive int, this test is how to tell an absent element from
     * one holding 0.
     */
    boolean isSetRetryCount();

    void setRetryCount( int retryCount );

    void xsetRetryCount( org.apache.xmlbeans.XmlInt retryCount );

    void unsetRetryCount();

    /**
     * The retry delay uses long and XmlLong; this interface fixes no unit.
     */
    long getRetryDelay();

    org.apache.xmlbeans.XmlLong xgetRetryDelay();

    boolean isSetRetryDelay();

    /**
     * Creates the element if it is absent, then stores the value.
     */
    void setRetryDelay( long retryDelay );

    void xsetRetryDelay( org.apache.xmlbeans.XmlLong retryDelay );

    void unsetRetryDelay();

    /**
     * The proxy server is a complex reference, so it has no xget or xset forms.
     */
    com.bea.wli.sb.reference.ProxyServerRef getProxyServer();

    boolean isSetProxyServer();

    void setProxyServer( com.bea.wli.sb.reference.ProxyServerRef proxyServer );

    /**
     * Creates an empty ProxyServerRef in place and returns it, so the caller can fill it in.
     */
    com.bea.wli.sb.reference.ProxyServerRef addNewProxyServer();

    /**
     * Afterwards isSetProxyServer returns false until set or addNewProxyServer is called again.
     */
    void unsetProxyServer();
}
