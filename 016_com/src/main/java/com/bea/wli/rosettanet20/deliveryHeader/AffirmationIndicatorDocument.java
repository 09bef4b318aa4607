/*
 * Gives typed access to an XML document whose root is the single affirmationIndicator element,
 * whose value is one of the No and Yes entries of AffirmationIndicatorType. The getter and setter
 * pairs read or write that element either as a Java Enum entry or as the schema-typed object. The
 * nested Factory creates empty documents or loads them from text, files, URLs, byte or character
 * streams, DOM nodes or event streams. Every Factory method hands the shared type constant to the
 * current thread's context type loader and casts what comes back to this interface.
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
 * A document containing one affirmationIndicator element.
 *
 * This is a complex type.
 */
public interface AffirmationIndicatorDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the shared type system by its
     * handle. Every Factory method passes this SchemaType, so the loader builds or parses the
     * object as this document type and the cast that follows matches.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("affirmationindicatorda0fdoctype");

    /**
     * Gets the "affirmationIndicator" element
     */
    AffirmationIndicatorType.Enum getAffirmationIndicator();

    /**
     * Gets (as xml) the "affirmationIndicator" element
     */
    AffirmationIndicatorType xgetAffirmationIndicator();

    /**
     * Sets the "affirmationIndicator" element
     */
    void setAffirmationIndicator(AffirmationIndicatorType.Enum affirmationIndicator);

    /**
     * Sets (as xml) the "affirmationIndicator" element
     */
    void xsetAffirmationIndicator(AffirmationIndicatorType affirmationIndicator);

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * Creates an empty document of this type using the loader's default options; it holds no
         * affirmationIndicator value until one of the setters stores it.
         */
        public static AffirmationIndicatorDocument newInstance() {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().newInstance( AffirmationIndicatorDocument.type, null );
        }

        /**
         * Same as newInstance() but forwards the caller's XmlOptions; the no-argument form passes
         * null, which leaves the defaults in place.
         */
        public static AffirmationIndicatorDocument newInstance( XmlOptions options ) {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().newInstance( AffirmationIndicatorDocument.type, options );
        }

        /** @param xmlAsString the string value to parse */
        public static AffirmationIndicatorDocument parse( String xmlAsString ) throws XmlException {
          // Parses the text as XML and types its root as this document; text that is not
          // well-formed, or whose root does not fit this type, ends in the declared XmlException.
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AffirmationIndicatorDocument.type, null );
        }

        /**
         * Passing null options here behaves exactly like the one-argument form, which is how that
         * form is written.
         */
        public static AffirmationIndicatorDocument parse( String xmlAsString, XmlOptions options ) throws XmlException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( xmlAsString, AffirmationIndicatorDocument.type, options );
        }

        /** @param file the file from which to load an xml document */
        public static AffirmationIndicatorDocument parse( File file ) throws XmlException, IOException {
          // Reads the file before typing it; IOException covers read failures and XmlException
          // covers bad content.
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( file, AffirmationIndicatorDocument.type, null );
        }

        public static AffirmationIndicatorDocument parse( File file, XmlOptions options ) throws XmlException, IOException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( file, AffirmationIndicatorDocument.type, options );
        }

        /**
         * Fetches the document from the URL; failures to open or read it surface as IOException.
         */
        public static AffirmationIndicatorDocument parse( URL u ) throws XmlException, IOException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( u, AffirmationIndicatorDocument.type, null );
        }

        public static AffirmationIndicatorDocument parse( URL u, XmlOptions options ) throws XmlException, IOException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( u, AffirmationIndicatorDocument.type, options );
        }

        /**
         * Takes raw bytes, so the XML parser works out the character encoding itself; use the
         * Reader form for text that is already decoded.
         */
        public static AffirmationIndicatorDocument parse( InputStream is ) throws XmlException, IOException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( is, AffirmationIndicatorDocument.type, null );
        }

        public static AffirmationIndicatorDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( is, AffirmationIndicatorDocument.type, options );
        }

        public static AffirmationIndicatorDocument parse( Reader r ) throws XmlException, IOException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( r, AffirmationIndicatorDocument.type, null );
        }

        public static AffirmationIndicatorDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( r, AffirmationIndicatorDocument.type, options );
        }

        /**
         * Builds the object from an existing DOM node rather than from text; only XmlException is
         * declared, because the input is already in memory.
         */
        public static AffirmationIndicatorDocument parse( Node node ) throws XmlException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( node, AffirmationIndicatorDocument.type, null );
        }

        public static AffirmationIndicatorDocument parse( Node node, XmlOptions options ) throws XmlException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( node, AffirmationIndicatorDocument.type, options );
        }

        /**
         * Loads from a stream of parse events; XMLStreamException is declared for failures while
         * pulling those events.
         */
        public static AffirmationIndicatorDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( xis, AffirmationIndicatorDocument.type, null );
        }

        public static AffirmationIndicatorDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return (AffirmationIndicatorDocument) XmlBeans.getContextTypeLoader().parse( xis, AffirmationIndicatorDocument.type, options );
        }

        /**
         * Returns a wrapper over xis that checks the events it passes on against this document
         * type, instead of building an object; the one-argument form passes null options.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AffirmationIndicatorDocument.type, null );
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, AffirmationIndicatorDocument.type, options );
        }

        private Factory() { } // No instance of this class allowed
    }
}
