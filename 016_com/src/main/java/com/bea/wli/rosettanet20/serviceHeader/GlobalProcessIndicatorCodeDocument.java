/*
 * Wraps an XML document whose root element carries a global process indicator code, on top of the
 * XMLBeans runtime. The static type field resolves the document's schema type from the shared
 * TypeSystemHolder. Every Factory method passes that type to XmlBeans.getContextTypeLoader(), so
 * created and parsed objects are bound to it. After getting an instance from Factory, callers read
 * or write the code either as a String or as a GlobalProcessIndicatorCodeType object.
 */
package com.bea.wli.rosettanet20.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

/**
 * Extending XmlObject means each instance also supports the general XMLBeans operations, such as
 * saving and validating, next to the typed accessors below.
 */
public interface GlobalProcessIndicatorCodeDocument extends XmlObject
{
    /**
     * Resolved when the interface is first initialized, by looking the handle up in
     * TypeSystemHolder.typeSystem. The handle must match an entry there, because every Factory
     * method below binds its result to this value.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("globalprocessindicatorcode5567doctype");

    /**
     * Gives the element's content as a plain Java String, without the typed wrapper the x-prefixed
     * getter returns.
     */
    public String getGlobalProcessIndicatorCode();

    /**
     * Returns the same content as a GlobalProcessIndicatorCodeType object, for code that needs the
     * XMLBeans value rather than only its text.
     */
    public GlobalProcessIndicatorCodeType xgetGlobalProcessIndicatorCode();

    public void setGlobalProcessIndicatorCode( String globalProcessIndicatorCode );

    /**
     * Counterpart of the typed getter, so a typed value taken from elsewhere can be stored without
     * first turning it into a String.
     */
    public void xsetGlobalProcessIndicatorCode( GlobalProcessIndicatorCodeType globalProcessIndicatorCode );

    /**
     * Static entry points for creating, parsing and validating this document type. Each one
     * delegates to the context type loader and casts the result to this interface; the cast holds
     * because the loader is given this interface's type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document with default options, shown by the null passed in place of
         * XmlOptions.
         */
        public static GlobalProcessIndicatorCodeDocument newInstance( )
                { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().newInstance( GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument newInstance( XmlOptions options )
                { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().newInstance( GlobalProcessIndicatorCodeDocument.type, options ); }

        /**
         * Overloads without an XmlOptions argument pass null, meaning defaults. Parse problems
         * surface as XmlException, and the File, URL, InputStream and Reader forms can also throw
         * IOException while reading their source.
         */
        public static GlobalProcessIndicatorCodeDocument parse( java.lang.String s )
                throws XmlException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( s, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.lang.String s, XmlOptions options )
                throws XmlException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( s, GlobalProcessIndicatorCodeDocument.type, options ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.io.File f )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( f, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.io.File f, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( f, GlobalProcessIndicatorCodeDocument.type, options ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.net.URL u )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( u, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.net.URL u, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( u, GlobalProcessIndicatorCodeDocument.type, options ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.io.InputStream is )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( is, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.io.InputStream is, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( is, GlobalProcessIndicatorCodeDocument.type, options ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.io.Reader r )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( r, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument parse( java.io.Reader r, XmlOptions options )
                throws XmlException, java.io.IOException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( r, GlobalProcessIndicatorCodeDocument.type, options ); }

        /**
         * Binds an existing DOM node to this document type instead of reading raw text.
         */
        public static GlobalProcessIndicatorCodeDocument parse( org.w3c.dom.Node node )
                throws XmlException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( node, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument parse( org.w3c.dom.Node node, XmlOptions options )
                throws XmlException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( node, GlobalProcessIndicatorCodeDocument.type, options ); }

        /**
         * The XMLInputStream forms read an XMLBeans event stream and add XMLStreamException for
         * failures in that stream.
         */
        public static GlobalProcessIndicatorCodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static GlobalProcessIndicatorCodeDocument parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return (GlobalProcessIndicatorCodeDocument) XmlBeans.getContextTypeLoader().parse( xis, GlobalProcessIndicatorCodeDocument.type, options ); }

        /**
         * Builds no document: it returns a wrapper around the given event stream whose events are
         * checked against this document type as they are read.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalProcessIndicatorCodeDocument.type, null ); }

        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis, XmlOptions options )
                throws XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException { return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalProcessIndicatorCodeDocument.type, options ); }

        private Factory( ) { } // No instance of this class allowed
    }
}
