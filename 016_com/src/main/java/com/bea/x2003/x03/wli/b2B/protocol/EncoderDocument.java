package com.bea.x2003.x03.wli.b2B.protocol;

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

/**
 * A document containing a single "encoder" element.
 */
public interface EncoderDocument extends XmlObject
{
    /**
     * Resolved once, on first use of the interface, from the type system held by TypeSystemHolder.
     * All factory methods below hand this object to the loader, so the handle must name an entry
     * of that type system exactly.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("encoderec78doctype");
    
    /**
     * Gets the "encoder" element
     */
    String getEncoder();
    
    /**
     * Gets (as xml) the "encoder" element
     */
    XmlString xgetEncoder();
    
    /**
     * Sets the "encoder" element
     */
    void setEncoder(String encoder);
    
    /**
     * Sets (as xml) the "encoder" element
     */
    void xsetEncoder(XmlString encoder);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * The loader is tied to the calling thread's context class loader, so the schema classes
         * must be reachable from it. The new document is empty: the encoder element exists only
         * after setEncoder or xsetEncoder.
         */
        public static EncoderDocument newInstance() {
          return (EncoderDocument) XmlBeans.getContextTypeLoader().newInstance( EncoderDocument.type, null );
        }
        
        /**
         * Behaves as the no-argument form, except that the given options are passed where that
         * form passes null.
         */
        public static EncoderDocument newInstance(XmlOptions options) {
          return (EncoderDocument) XmlBeans.getContextTypeLoader().newInstance( EncoderDocument.type, options );
        }
        
        /** @param s a string containing XML
         * for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(String s) throws XmlException {
          // The cast assumes the loader returns an object of EncoderDocument.type. Null options
          // leaves parsing to the loader's defaults.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( s, EncoderDocument.type, null );
        }
        
        /** @param s a string containing XML
         * for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(String s, XmlOptions options) throws XmlException {
          // The options go to the loader unchanged, so parse settings placed in them by the caller
          // take effect.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( s, EncoderDocument.type, options );
        }
        
        /** @param f a file
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(File f) throws XmlException, IOException {
          // The loader opens and reads the file. A missing or unreadable file gives IOException,
          // and malformed XML gives XmlException.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( f, EncoderDocument.type, null );
        }
        
        /** @param f a file
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(File f, XmlOptions options) throws XmlException, IOException {
          // Same as parse(File), except the caller's options are used instead of null.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( f, EncoderDocument.type, options );
        }
        
        /** @param u a URL
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(URL u) throws XmlException, IOException {
          // The loader fetches the URL, so connection or permission problems appear as
          // IOException.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( u, EncoderDocument.type, null );
        }
        
        /** @param u a URL
         * containing XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          // Same as parse(URL), except the caller's options are used instead of null.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( u, EncoderDocument.type, options );
        }
        
        /** @param is an InputStream
         * for XML for this type. Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(InputStream is) throws XmlException, IOException {
          // The input is raw bytes; the parser works out the character encoding from the data or
          // its XML declaration.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( is, EncoderDocument.type, null );
        }
        
        /** @param is an InputStream containing XML for this type.
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the xml value be a complete
         * document.
         *
         * This method tolerates XML documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Same as parse(InputStream), except the caller's options are used instead of null.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( is, EncoderDocument.type, options );
        }
        
        /**
         * The text is already decoded into characters, so the charset was fixed when the Reader
         * was made. An encoding in the XML declaration cannot change that.
         */
        public static EncoderDocument parse(Reader r) throws XmlException, IOException {
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( r, EncoderDocument.type, null );
        }
        
        /**
         * Same as parse(Reader), except the caller's options are used instead of null.
         */
        public static EncoderDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( r, EncoderDocument.type, options );
        }
        
        /** @param node a Node to use as the source of the new XmlObject
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying DOM be a complete
         * document.
         *
         * This method tolerates DOM documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(Node node) throws XmlException {
          // The source is a DOM node, not text, so no byte or character decoding is involved.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( node, EncoderDocument.type, null );
        }
        
        /** @param node a Node to use as the source of the new XmlObject
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying DOM be a complete
         * document.
         *
         * This method tolerates DOM documents that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(Node node, XmlOptions options) throws XmlException {
          // Same as parse(Node), except the caller's options are used instead of null.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( node, EncoderDocument.type, options );
        }
        
        /** @param xis an XMLInputStream to use as the source of XML
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying stream be a complete
         * document.
         *
         * This method tolerates streams that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Reads from a WebLogic XMLInputStream. Failures of that stream are reported as
          // XMLStreamException, apart from XmlException.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( xis, EncoderDocument.type, null );
        }
        
        /** @param xis an XMLInputStream to use as the source of XML
         * Unlike some of the parse methods,
         * this does <b>not</b> require that the underlying stream be a complete
         * document.
         *
         * This method tolerates streams that
         * are preceded by an XML declaration. During schema processing,
         * attributes on the document element of this fragment may
         * get defaulted, or xsi:type information may get added, making
         * the content model of this fragment different than that
         * of the input. */
        public static EncoderDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as parse(XMLInputStream), except the caller's options are used instead of null.
          return (EncoderDocument) XmlBeans.getContextTypeLoader().parse( xis, EncoderDocument.type, options );
        }
        
        /**
         * No document is built here. The returned stream checks the events of xis against
         * EncoderDocument.type as they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EncoderDocument.type, null );
        }
        
        /**
         * Same check as the one-argument form, with the caller's options passed where that form
         * passes null.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, EncoderDocument.type, options );
        }
        
        /**
         * Factory therefore stays a container for static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
