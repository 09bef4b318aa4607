/*
 * Models an XML document whose one element carries a global business identifier as text, and lets
 * callers read or write that value either as a plain Java String or as a schema-typed XmlString.
 * The shared constant type ties the interface to a single schema type in the compiled type system.
 * Every Factory method passes that type to the context type loader and casts the result, so new
 * and parsed objects both come back as this interface. Callers get instances through Factory and
 * then use the getter and setter pairs.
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

public interface GlobalBusinessIdentifierDocument extends XmlObject
{
    /**
     * Looked up once by handle in the compiled schema type system, when the interface is first
     * used. Every Factory method passes this same instance, so creating, parsing and validating
     * are all bound to one schema type.
     */
    public static final SchemaType type =
      (SchemaType) TypeSystemHolder.typeSystem.resolveHandle( "globalbusinessidentifier33e5doctype");

    /**
     * Returns the element's content as a bare Java String, without the schema typing that xget
     * keeps.
     */
    public java.lang.String getGlobalBusinessIdentifier();

    /**
     * Returns the same content as an XmlString attached to the document, so it can be validated or
     * edited against its schema type rather than handled as plain text.
     */
    public XmlString xgetGlobalBusinessIdentifier();

    /**
     * Replaces the element's text with the given String. Use xset when the value is already held
     * as an XmlString.
     */
    public void setGlobalBusinessIdentifier(java.lang.String globalBusinessIdentifier);

    /**
     * Typed counterpart of the String setter; it takes an XmlString, matching what xget returns.
     */
    public void xsetGlobalBusinessIdentifier(XmlString globalBusinessIdentifier);

    /**
     * Static holder for creating and loading documents. Each method asks the context type loader
     * for an object of this interface's type and casts the result. Each overload without options
     * is the same call with null, which leaves the loader's defaults in force.
     */
    public static final class Factory
    {
        /**
         * Builds a new document of this type with no value set yet, ready for the setter.
         */
        public static GlobalBusinessIdentifierDocument newInstance()
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().newInstance( GlobalBusinessIdentifierDocument.type, null );
        }

        /**
         * Same as newInstance() except that the caller's options control how the document is
         * created.
         */
        public static GlobalBusinessIdentifierDocument newInstance(XmlOptions options)
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().newInstance( GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Parses XML text held in a String. Malformed input is reported as XmlException.
         */
        public static GlobalBusinessIdentifierDocument parse(String xmlAsString) throws XmlException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, GlobalBusinessIdentifierDocument.type, null );
        }

        public static GlobalBusinessIdentifierDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( xmlAsString, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Reads from a file, so an IOException can arise from reading it, in addition to
         * XmlException for bad XML.
         */
        public static GlobalBusinessIdentifierDocument parse(File file) throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( file, GlobalBusinessIdentifierDocument.type, null );
        }

        public static GlobalBusinessIdentifierDocument parse(File file, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( file, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Fetches and parses the document at the URL. Failures while fetching appear as
         * IOException.
         */
        public static GlobalBusinessIdentifierDocument parse(URL u) throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( u, GlobalBusinessIdentifierDocument.type, null );
        }

        public static GlobalBusinessIdentifierDocument parse(URL u, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( u, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Parses from raw bytes, leaving character decoding to the loader. The Reader overload
         * below receives characters that are already decoded.
         */
        public static GlobalBusinessIdentifierDocument parse(InputStream is) throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( is, GlobalBusinessIdentifierDocument.type, null );
        }

        public static GlobalBusinessIdentifierDocument parse(InputStream is, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( is, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Character-based counterpart of the InputStream overload.
         */
        public static GlobalBusinessIdentifierDocument parse(Reader r) throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( r, GlobalBusinessIdentifierDocument.type, null );
        }

        public static GlobalBusinessIdentifierDocument parse(Reader r, XmlOptions options)
          throws XmlException, IOException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( r, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Builds the document from an existing DOM node instead of serialized text. Only
         * XmlException is declared, because the input is already in memory.
         */
        public static GlobalBusinessIdentifierDocument parse(Node node) throws XmlException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( node, GlobalBusinessIdentifierDocument.type, null );
        }

        public static GlobalBusinessIdentifierDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( node, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Reads from an XMLInputStream. Errors in the stream itself surface as XMLStreamException.
         */
        public static GlobalBusinessIdentifierDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( xis, GlobalBusinessIdentifierDocument.type, null );
        }

        public static GlobalBusinessIdentifierDocument parse(XMLInputStream xis, XmlOptions options)
          throws XmlException, XMLStreamException
        {
            return (GlobalBusinessIdentifierDocument)
              XmlBeans.getContextTypeLoader().parse( xis, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Builds no document. It wraps the given stream so that events read through it are
         * validated against this type, and returns the wrapper for the caller to consume.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalBusinessIdentifierDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
          throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, GlobalBusinessIdentifierDocument.type, options );
        }

        /**
         * Private, so Factory can only be used through its static methods.
         */
        private Factory()
        {
        } // No instance
    }
}
