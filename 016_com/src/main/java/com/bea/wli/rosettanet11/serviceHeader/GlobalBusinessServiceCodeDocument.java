/*
 * Models an XML document holding one element whose text is a global business service code,
 * readable and writable as a Java String or as a schema-typed XmlString. The constant type fixes
 * the schema type this interface stands for. Factory routes every creation, parse and
 * validating-stream request through the context type loader with that type, then casts to this
 * interface. Callers therefore create or load a document through Factory first and only then read
 * or change the code with the accessors.
 */
package com.bea.wli.rosettanet11.serviceHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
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

public interface GlobalBusinessServiceCodeDocument extends XmlObject
{
    /**
     * Resolved by handle from the compiled type system when the interface is initialized. All
     * Factory methods depend on it, so an object they return is always of this one schema type.
     */
    public static final SchemaType type =
      (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "globalbusinessservicecodebdc6doctype");

    /**
     * Gives the element's value as plain text, dropping the schema type information.
     */
    public java.lang.String getGlobalBusinessServiceCode();

    /**
     * Gives the value as an XmlString tied to this document, for callers that need schema-aware
     * handling such as validation.
     */
    public XmlString xgetGlobalBusinessServiceCode();

    /**
     * Sets the element's text from a Java String. This is the plain-text partner of
     * getGlobalBusinessServiceCode.
     */
    public void setGlobalBusinessServiceCode(java.lang.String globalBusinessServiceCode);

    /**
     * Sets the element from an XmlString, the typed partner of xgetGlobalBusinessServiceCode.
     */
    public void xsetGlobalBusinessServiceCode(XmlString globalBusinessServiceCode);

    /**
     * Gathers the static entry points for this type. Every method delegates to the context type
     * loader, which resolves types through the thread's context class loader, and casts the
     * result. Passing null options means the loader's defaults are used.
     */
    public static final class Factory
    {
        /**
         * Returns a fresh document of this type whose service code has not been set yet.
         */
        public static GlobalBusinessServiceCodeDocument newInstance()
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().newInstance( GlobalBusinessServiceCodeDocument.type, null );
        }

        /**
         * Like newInstance() but applies the caller's options when creating the document.
         */
        public static GlobalBusinessServiceCodeDocument newInstance(XmlOptions options)
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().newInstance( GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Parses a String of XML. Text that is not well-formed XML is reported as XmlException.
         */
        public static GlobalBusinessServiceCodeDocument parse(String xmlAsString) throws XmlException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, GlobalBusinessServiceCodeDocument.type, null );
        }

        /**
         * Same as the String parse, with options passed through to the loader.
         */
        public static GlobalBusinessServiceCodeDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Loads from a file. Read errors surface as IOException and XML errors as XmlException.
         */
        public static GlobalBusinessServiceCodeDocument parse(File file) throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( file, GlobalBusinessServiceCodeDocument.type, null );
        }

        public static GlobalBusinessServiceCodeDocument parse(File file, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( file, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Reads the document from the location the URL points to. Failure to fetch it is reported
         * as IOException.
         */
        public static GlobalBusinessServiceCodeDocument parse(URL u) throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( u, GlobalBusinessServiceCodeDocument.type, null );
        }

        public static GlobalBusinessServiceCodeDocument parse(URL u, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( u, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Parses bytes from the stream. The loader decodes the characters, unlike the Reader
         * overload, which gets text that is already decoded.
         */
        public static GlobalBusinessServiceCodeDocument parse(InputStream is) throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( is, GlobalBusinessServiceCodeDocument.type, null );
        }

        public static GlobalBusinessServiceCodeDocument parse(InputStream is, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( is, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Reader-based variant for input that is already character data.
         */
        public static GlobalBusinessServiceCodeDocument parse(Reader r) throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( r, GlobalBusinessServiceCodeDocument.type, null );
        }

        public static GlobalBusinessServiceCodeDocument parse(Reader r, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( r, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Wraps an existing DOM node as this type. No IOException is declared, because no external
         * source is read.
         */
        public static GlobalBusinessServiceCodeDocument parse(Node node) throws XmlException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( node, GlobalBusinessServiceCodeDocument.type, null );
        }

        public static GlobalBusinessServiceCodeDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( node, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Consumes an XMLInputStream. Problems reading the stream are reported as
         * XMLStreamException.
         */
        public static GlobalBusinessServiceCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xis, GlobalBusinessServiceCodeDocument.type, null );
        }

        public static GlobalBusinessServiceCodeDocument parse(XMLInputStream xis, XmlOptions options)
          throws XmlException, XMLStreamException
        {
            return (GlobalBusinessServiceCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xis, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Instead of building a document, it returns a wrapper around the stream that checks
         * events against this type as the caller reads them.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalBusinessServiceCodeDocument.type, null );
        }

        /**
         * Same wrapper as above, with options passed to the loader.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalBusinessServiceCodeDocument.type, options );
        }

        /**
         * Private constructor so Factory is never instantiated; its methods are all static.
         */
        private Factory()
        {
        } // No instance
    }
}
