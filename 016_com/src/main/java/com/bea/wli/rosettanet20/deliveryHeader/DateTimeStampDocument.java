/*
 * Gives typed access to an XML document whose root is the single dateTimeStamp element, which
 * holds text of DateTimeStampType. The accessors read or write that element as a plain Java String
 * or as the schema-typed DateTimeStampType object. The nested Factory creates empty documents or
 * loads them from several kinds of XML source. Each Factory method passes the shared type constant
 * to the current thread's context type loader and casts the result to this interface.
 */
package com.bea.wli.rosettanet20.deliveryHeader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * A document containing one dateTimeStamp element.
 *
 * This is a complex type.
 */
public interface DateTimeStampDocument extends XmlObject
{
    /**
     * Looked up once by handle in the shared type system when the interface initializes; the
     * Factory casts are valid only because the loader is always told to produce this type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("datetimestamp27d6doctype");

    /**
     * Gets the "dateTimeStamp" element
     */
    String getDateTimeStamp();

    /**
     * Gets (as xml) the "dateTimeStamp" element
     */
    DateTimeStampType xgetDateTimeStamp();

    /**
     * Sets the "dateTimeStamp" element
     */
    void setDateTimeStamp( String dateTimeStamp );

    /**
     * Sets (as xml) the "dateTimeStamp" element
     */
    void xsetDateTimeStamp( DateTimeStampType dateTimeStamp );

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Starts an empty document with default options; the dateTimeStamp element has no value
         * until setDateTimeStamp or xsetDateTimeStamp is called.
         */
        public static DateTimeStampDocument newInstance() {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( DateTimeStampDocument.type, null );
        }

        /**
         * Forwards the caller's XmlOptions; the no-argument form passes null instead.
         */
        public static DateTimeStampDocument newInstance( XmlOptions options ) {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().newInstance( DateTimeStampDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static DateTimeStampDocument parse( String xmlAsString ) throws XmlException {
          // Parses the text and types its root as this document; malformed text, or a root that
          // does not fit this type, raises the declared XmlException.
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DateTimeStampDocument.type, null );
        }

        public static DateTimeStampDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, DateTimeStampDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static DateTimeStampDocument parse( File file ) throws XmlException, IOException {
          // Loads from a file; IOException covers read failures and XmlException covers content
          // problems.
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, DateTimeStampDocument.type, null );
        }

        public static DateTimeStampDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( file, DateTimeStampDocument.type, options );
        }

        /**
         * Fetches from the URL; failures to open or read it surface as IOException.
         */
        public static DateTimeStampDocument parse( URL u ) throws XmlException, IOException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, DateTimeStampDocument.type, null );
        }

        public static DateTimeStampDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( u, DateTimeStampDocument.type, options );
        }

        public static DateTimeStampDocument parse( InputStream is ) throws XmlException, IOException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, DateTimeStampDocument.type, null );
        }

        public static DateTimeStampDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( is, DateTimeStampDocument.type, options );
        }

        /**
         * Character form, for text that is already decoded; the InputStream form leaves encoding
         * detection to the XML parser.
         */
        public static DateTimeStampDocument parse( Reader r ) throws XmlException, IOException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, DateTimeStampDocument.type, null );
        }

        public static DateTimeStampDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( r, DateTimeStampDocument.type, options );
        }

        /**
         * Types an existing DOM node as this document; only XmlException is declared, because the
         * input is already in memory.
         */
        public static DateTimeStampDocument parse( Node node ) throws XmlException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, DateTimeStampDocument.type, null );
        }

        public static DateTimeStampDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( node, DateTimeStampDocument.type, options );
        }

        /**
         * Loads from a stream of parse events; failures while pulling those events surface as
         * XMLStreamException.
         */
        public static DateTimeStampDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, DateTimeStampDocument.type, null );
        }

        public static DateTimeStampDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (DateTimeStampDocument) XmlBeans.getContextTypeLoader().parse( xis, DateTimeStampDocument.type, options );
        }

        /**
         * Returns a wrapper over xis that checks its events against this document type, instead of
         * building an object.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DateTimeStampDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DateTimeStampDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
