/*
 * Declares the simple schema type for a global partner role classification code, a string-valued
 * type because it extends XmlString. It is the value type returned by
 * xgetGlobalPartnerRoleClassificationCode on the document interface. Its static type field is
 * resolved from the same TypeSystemHolder as the document types. Factory binds each new, converted
 * or parsed value to that type, mostly through XmlBeans.getContextTypeLoader(). Values built here
 * can be passed to xsetGlobalPartnerRoleClassificationCode to set a document's content.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.XmlString;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Extending XmlString gives each instance the string accessors XmlString defines, such as
 * getStringValue and setStringValue, alongside the general XmlObject operations.
 */
public interface GlobalPartnerRoleClassificationCodeType extends XmlString
{
    /**
     * Resolved once when the interface is first initialized, by handle lookup in
     * TypeSystemHolder.typeSystem. Every Factory method and the document interface's typed
     * accessors depend on this value naming the right schema type.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("globalpartnerroleclassificationcodetype9f9dtype");

    /**
     * Static helpers for making values of this type. Each one casts its result to this interface,
     * which holds because each is asked to build this interface's type.
     */
    public static final class Factory
    {
        /**
         * Unlike the other Factory methods, this goes straight to the type field's newValue
         * instead of the context type loader. It turns an ordinary Java object into a value of
         * this simple type, ready to be handed to a document's x-prefixed setter.
         */
        public static GlobalPartnerRoleClassificationCodeType newValue( Object obj )
                { return (GlobalPartnerRoleClassificationCodeType) type.newValue( obj ); }

        /**
         * Creates a blank value of this type; null options mean the loader's defaults, as in every
         * overload here that takes no XmlOptions.
         */
        public static GlobalPartnerRoleClassificationCodeType newInstance( )
                { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().newInstance( GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType newInstance( XmlOptions options )
                { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().newInstance( GlobalPartnerRoleClassificationCodeType.type, options ); }

        /**
         * Parses XML text and binds the result to this simple type; malformed input surfaces as
         * XmlException.
         */
        public static GlobalPartnerRoleClassificationCodeType parse( java.lang.String s )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( s, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.lang.String s, XmlOptions options )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( s, GlobalPartnerRoleClassificationCodeType.type, options ); }

        /**
         * The File, URL, InputStream and Reader forms read their source first, so they can also
         * throw IOException before any XML is examined.
         */
        public static GlobalPartnerRoleClassificationCodeType parse( java.io.File f )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( f, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.io.File f, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( f, GlobalPartnerRoleClassificationCodeType.type, options ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.net.URL u )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( u, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.net.URL u, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( u, GlobalPartnerRoleClassificationCodeType.type, options ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.io.InputStream is )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( is, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.io.InputStream is, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( is, GlobalPartnerRoleClassificationCodeType.type, options ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.io.Reader r )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( r, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType parse( java.io.Reader r, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( r, GlobalPartnerRoleClassificationCodeType.type, options ); }

        /**
         * Builds the value from an existing DOM node instead of reading raw text.
         */
        public static GlobalPartnerRoleClassificationCodeType parse( org.w3c.dom.Node node )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( node, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( node, GlobalPartnerRoleClassificationCodeType.type, options ); }

        /**
         * The XMLInputStream forms consume an XMLBeans event stream and add XMLStreamException for
         * failures in that stream.
         */
        public static GlobalPartnerRoleClassificationCodeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( xis, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static GlobalPartnerRoleClassificationCodeType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (GlobalPartnerRoleClassificationCodeType) XmlBeans.getContextTypeLoader().parse( xis, GlobalPartnerRoleClassificationCodeType.type, options ); }

        /**
         * Returns a wrapper around the given event stream that checks its events against this type
         * as they are read; no value object is built.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalPartnerRoleClassificationCodeType.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalPartnerRoleClassificationCodeType.type, options ); }

        private Factory( ) { } // No instance of this class allowed
    }
}
