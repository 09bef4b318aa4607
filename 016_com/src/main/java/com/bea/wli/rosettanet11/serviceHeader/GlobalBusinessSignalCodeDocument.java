/*
 * Models an XML document with one element whose text is a global business signal code, exposed
 * both as a Java String and as a schema-typed XmlString. The constant type binds the interface to
 * one schema type from the compiled type system. Each Factory method hands that type to the
 * context type loader and casts what comes back, so the creating, parsing and validating paths all
 * agree on the same type. Callers first obtain a document through Factory, then read or write the
 * signal code through the accessor pairs.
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

public interface GlobalBusinessSignalCodeDocument extends XmlObject
{
    /**
     * Fetched once by handle from the compiled schema type system when the interface is
     * initialized. Factory passes this value to every loader call, so all of them target the same
     * schema type.
     */
    public static final SchemaType type =
      (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "globalbusinesssignalcodee8f1doctype");

    /**
     * Reads the signal code as plain text.
     */
    public java.lang.String getGlobalBusinessSignalCode();

    /**
     * Reads the signal code as an XmlString attached to the document, keeping its schema type
     * available for validation and typed editing.
     */
    public XmlString xgetGlobalBusinessSignalCode();

    /**
     * Writes the signal code from a Java String, replacing any current text.
     */
    public void setGlobalBusinessSignalCode(java.lang.String globalBusinessSignalCode);

    /**
     * Writes the signal code from an XmlString, the typed counterpart that pairs with xget.
     */
    public void xsetGlobalBusinessSignalCode(XmlString globalBusinessSignalCode);

    /**
     * Static gateway to this type. Each method calls the context type loader with the interface's
     * type and casts the result to this interface. Overloads without options pass null, leaving
     * the loader's defaults in place.
     */
    public static final class Factory
    {
        /**
         * Creates a new document of this type with no signal code set yet.
         */
        public static GlobalBusinessSignalCodeDocument newInstance()
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().newInstance( GlobalBusinessSignalCodeDocument.type, null );
        }

        /**
         * Creates a new document, applying the given options.
         */
        public static GlobalBusinessSignalCodeDocument newInstance(XmlOptions options)
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().newInstance( GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Parses XML text from a String. Malformed input raises XmlException.
         */
        public static GlobalBusinessSignalCodeDocument parse(String xmlAsString) throws XmlException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, GlobalBusinessSignalCodeDocument.type, null );
        }

        public static GlobalBusinessSignalCodeDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Loads from a file. Besides XmlException, reading the file can raise IOException.
         */
        public static GlobalBusinessSignalCodeDocument parse(File file) throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( file, GlobalBusinessSignalCodeDocument.type, null );
        }

        public static GlobalBusinessSignalCodeDocument parse(File file, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( file, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Parses the document found at the URL. Fetch failures raise IOException.
         */
        public static GlobalBusinessSignalCodeDocument parse(URL u) throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( u, GlobalBusinessSignalCodeDocument.type, null );
        }

        public static GlobalBusinessSignalCodeDocument parse(URL u, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( u, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Parses a byte stream and leaves character decoding to the loader.
         */
        public static GlobalBusinessSignalCodeDocument parse(InputStream is) throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( is, GlobalBusinessSignalCodeDocument.type, null );
        }

        public static GlobalBusinessSignalCodeDocument parse(InputStream is, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( is, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Parses from a Reader for input that is already characters rather than bytes.
         */
        public static GlobalBusinessSignalCodeDocument parse(Reader r) throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( r, GlobalBusinessSignalCodeDocument.type, null );
        }

        public static GlobalBusinessSignalCodeDocument parse(Reader r, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( r, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Builds the document from a DOM node already in memory. Only XmlException is declared,
         * because nothing external is read.
         */
        public static GlobalBusinessSignalCodeDocument parse(Node node) throws XmlException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( node, GlobalBusinessSignalCodeDocument.type, null );
        }

        public static GlobalBusinessSignalCodeDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( node, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Reads XML events from an XMLInputStream. Stream-level problems surface as
         * XMLStreamException.
         */
        public static GlobalBusinessSignalCodeDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xis, GlobalBusinessSignalCodeDocument.type, null );
        }

        public static GlobalBusinessSignalCodeDocument parse(XMLInputStream xis, XmlOptions options)
          throws XmlException, XMLStreamException
        {
            return (GlobalBusinessSignalCodeDocument)
              XmlBeans.getContextTypeLoader().parse( xis, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Returns a wrapper around the given stream that validates its events against this type as
         * they are read. No document object is produced.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalBusinessSignalCodeDocument.type, null );
        }

        /**
         * Same validating wrapper, with caller options passed through.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalBusinessSignalCodeDocument.type, options );
        }

        /**
         * Private so Factory holds only static methods and is never instantiated.
         */
        private Factory()
        {
        } // No instance
    }
}
