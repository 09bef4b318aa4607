/*
 * Binds a plain string-valued XML schema type with no enumeration, the typed form that
 * GlobalBusinessIdentifierDocument returns from xgetGlobalBusinessIdentifier and takes in
 * xsetGlobalBusinessIdentifier. The schema type is resolved once from the shared type system
 * holder into type. Each Factory method hands type to XMLBeans to build, parse or validate a value
 * and casts the result to this interface. Since the interface adds no members of its own, reading
 * and writing the text goes through the inherited XmlString methods.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

public interface GlobalBusinessIdentifierType extends XmlString {
    /**
     * Resolved once, at interface initialization, from the shared holder; the handle must name
     * this string type, or the casts in Factory would fail on the objects the loader returns.
     */
    SchemaType type
        = (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "globalbusinessidentifiertype1ed6type" );

    /**
     * Static creation and parsing entry points; each overload without options passes null to the
     * loader.
     */
    public static final class Factory {
        /**
         * Converts obj into a value of this type through the SchemaType itself rather than the
         * context loader, then casts it to this interface.
         */
        public static GlobalBusinessIdentifierType newValue( Object obj ) {
            return (GlobalBusinessIdentifierType) type.newValue( obj );
        }

        /**
         * Creates an empty value through the current thread's context type loader, with default
         * options.
         */
        public static GlobalBusinessIdentifierType newInstance() {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().newInstance( type, null );
        }

        /**
         * Same as the no-argument form, but passes the caller's XmlOptions through to the loader.
         */
        public static GlobalBusinessIdentifierType newInstance( XmlOptions options ) {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().newInstance( type, options );
        }

        /**
         * Parses XML text as this type; malformed XML raises XmlException.
         */
        public static GlobalBusinessIdentifierType parse( String xmlAsString ) throws XmlException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader()
                .parse( xmlAsString, type, null );
        }

        public static GlobalBusinessIdentifierType parse( String xmlAsString, XmlOptions options )
                throws XmlException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader()
                .parse( xmlAsString, type, options );
        }

        /**
         * File, URL, InputStream and Reader sources also declare IOException for read failures.
         */
        public static GlobalBusinessIdentifierType parse( File file ) throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( file, type, null );
        }

        public static GlobalBusinessIdentifierType parse( File file, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( file, type, options );
        }

        public static GlobalBusinessIdentifierType parse( URL u ) throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( u, type, null );
        }

        public static GlobalBusinessIdentifierType parse( URL u, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( u, type, options );
        }

        public static GlobalBusinessIdentifierType parse( InputStream is )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( is, type, null );
        }

        public static GlobalBusinessIdentifierType parse( InputStream is, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( is, type, options );
        }

        public static GlobalBusinessIdentifierType parse( Reader r ) throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( r, type, null );
        }

        public static GlobalBusinessIdentifierType parse( Reader r, XmlOptions options )
                throws XmlException, IOException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( r, type, options );
        }

        /**
         * Reads a DOM node directly, so no IOException is declared.
         */
        public static GlobalBusinessIdentifierType parse( Node node ) throws XmlException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( node, type, null );
        }

        public static GlobalBusinessIdentifierType parse( Node node, XmlOptions options )
                throws XmlException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( node, type, options );
        }

        /**
         * Accepts the XMLBeans streaming API; stream failures are reported as XMLStreamException.
         */
        public static GlobalBusinessIdentifierType parse( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( xis, type, null );
        }

        public static GlobalBusinessIdentifierType parse( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return (GlobalBusinessIdentifierType) XmlBeans.getContextTypeLoader().parse( xis, type, options );
        }

        /**
         * Returns a stream that validates events against this type as they are read, instead of
         * building a value.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options )
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options );
        }

        /**
         * Private, so Factory cannot be instantiated.
         */
        private Factory() {
        }
    }
}
