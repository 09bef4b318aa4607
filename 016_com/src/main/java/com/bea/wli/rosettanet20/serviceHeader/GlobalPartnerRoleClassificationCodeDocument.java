/*
 * Wraps an XML document whose root element holds a global partner role classification code, using
 * the XMLBeans runtime. The static type field looks up the document's schema type in the shared
 * TypeSystemHolder. Every Factory method hands that type to the context type loader, so each
 * created or parsed object is bound to it. Callers get an instance from Factory, then read or
 * write the code either as a plain String or as the GlobalPartnerRoleClassificationCodeType value
 * from the companion interface.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Extending XmlObject means each instance also offers the general XMLBeans operations, such as
 * saving and validating, next to the typed accessors declared here.
 */
public interface GlobalPartnerRoleClassificationCodeDocument extends XmlObject
{
    /**
     * Resolved when the interface is first initialized by looking the handle up in
     * TypeSystemHolder.typeSystem. The handle text must stay in step with that type system,
     * because every Factory method below binds its result to this value.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("globalpartnerroleclassificationcode2d33doctype");

    /**
     * Returns the element's content as a plain Java String, without the typed wrapper that the
     * x-prefixed getter gives.
     */
    public String getGlobalPartnerRoleClassificationCode();

    /**
     * Returns the same content as a GlobalPartnerRoleClassificationCodeType, an XmlString subtype,
     * for callers that need the XMLBeans object rather than only its text.
     */
    public GlobalPartnerRoleClassificationCodeType xgetGlobalPartnerRoleClassificationCode();

    public void setGlobalPartnerRoleClassificationCode( String globalPartnerRoleClassificationCode );

    /**
     * Counterpart of the typed getter: a value read from one document, or built by that type's
     * Factory, can be stored here as it is.
     */
    public void xsetGlobalPartnerRoleClassificationCode( GlobalPartnerRoleClassificationCodeType globalPartnerRoleClassificationCode );

    /**
     * Static entry points for creating, parsing and validating this document type. Each one
     * delegates to XmlBeans.getContextTypeLoader() and casts the result to this interface; the
     * cast relies on the loader being given this interface's type.
     */
    public static final class Factory
    {
        /**
         * Builds an empty document of this type; passing null options gives the defaults, the same
         * as calling the next overload with null.
         */
        public static GlobalPartnerRoleClassificationCodeDocument newInstance( )
                { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument newInstance( XmlOptions options )
                { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().newInstance( GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        /**
         * Each parse overload without an XmlOptions argument passes null, which means default
         * options. Parse problems surface as XmlException, and the File, URL, InputStream and
         * Reader forms can also throw IOException while reading.
         */
        public static GlobalPartnerRoleClassificationCodeDocument parse( java.lang.String s )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( s, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.lang.String s, XmlOptions options )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( s, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.io.File f )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( f, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.io.File f, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( f, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.net.URL u )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.net.URL u, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( u, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.io.InputStream is )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.io.InputStream is, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( is, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.io.Reader r )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( java.io.Reader r, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( r, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( org.w3c.dom.Node node )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( node, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        /**
         * The XMLInputStream forms read an XMLBeans event stream and add XMLStreamException for
         * failures in that stream.
         */
        public static GlobalPartnerRoleClassificationCodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static GlobalPartnerRoleClassificationCodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (GlobalPartnerRoleClassificationCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        /**
         * Builds no document: it returns a wrapper around the given event stream whose events are
         * checked against this document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalPartnerRoleClassificationCodeDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalPartnerRoleClassificationCodeDocument.type, options ); }

        private Factory( ) { } // No instance of this class allowed
    }
}
