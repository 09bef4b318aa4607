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
 * A document containing a single "decoder" element.
 */
public interface DecoderDocument extends XmlObject
{
    /**
     * Resolved once, when the interface is first initialized, from the type system held by
     * TypeSystemHolder. Every factory method below passes this object to the loader, so the handle
     * string must match an entry of that type system exactly.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("decoderf7a0doctype");
    
    /**
     * Gets the "decoder" element
     */
    String getDecoder();
    
    /**
     * Gets (as xml) the "decoder" element
     */
    XmlString xgetDecoder();
    
    /**
     * Sets the "decoder" element
     */
    void setDecoder(String decoder);
    
    /**
     * Sets (as xml) the "decoder" element
     */
    void xsetDecoder(XmlString decoder);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * The loader comes from the calling thread's context class loader, so the schema classes
         * must be visible to that loader. The result is an empty document of this type; the
         * decoder element is absent until setDecoder or xsetDecoder is called.
         */
        public static DecoderDocument newInstance() {
          return (DecoderDocument) XmlBeans.getContextTypeLoader().newInstance( DecoderDocument.type, null );
        }
        
        /**
         * The only difference from the no-argument form is that the caller's options replace null.
         * Both forms use the same type and loader.
         */
        public static DecoderDocument newInstance(XmlOptions options) {
          return (DecoderDocument) XmlBeans.getContextTypeLoader().newInstance( DecoderDocument.type, options );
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
        public static DecoderDocument parse(String s) throws XmlException {
          // The cast relies on the loader returning an object of DecoderDocument.type. Null
          // options means the loader parses with its defaults.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( s, DecoderDocument.type, null );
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
        public static DecoderDocument parse(String s, XmlOptions options) throws XmlException {
          // The options reach the loader unchanged, so any parse settings the caller puts in them
          // apply here.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( s, DecoderDocument.type, options );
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
        public static DecoderDocument parse(File f) throws XmlException, IOException {
          // The loader reads the file itself. IOException covers a missing or unreadable file, and
          // XmlException covers malformed XML.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( f, DecoderDocument.type, null );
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
        public static DecoderDocument parse(File f, XmlOptions options) throws XmlException, IOException {
          // Same as parse(File), with caller-supplied options instead of null.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( f, DecoderDocument.type, options );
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
        public static DecoderDocument parse(URL u) throws XmlException, IOException {
          // The loader opens the URL, so connection or access failures come out as IOException
          // rather than XmlException.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( u, DecoderDocument.type, null );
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
        public static DecoderDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          // Same as parse(URL), with caller-supplied options instead of null.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( u, DecoderDocument.type, options );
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
        public static DecoderDocument parse(InputStream is) throws XmlException, IOException {
          // The parser decodes the raw bytes, taking the character encoding from the input or its
          // XML declaration.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( is, DecoderDocument.type, null );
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
        public static DecoderDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // Same as parse(InputStream), with caller-supplied options instead of null.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( is, DecoderDocument.type, options );
        }
        
        /**
         * The characters arrive already decoded, so whoever built the Reader chose the charset. An
         * encoding named in the XML declaration does not change how the text was read.
         */
        public static DecoderDocument parse(Reader r) throws XmlException, IOException {
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( r, DecoderDocument.type, null );
        }
        
        /**
         * Same as parse(Reader), with caller-supplied options instead of null.
         */
        public static DecoderDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( r, DecoderDocument.type, options );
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
        public static DecoderDocument parse(Node node) throws XmlException {
          // Starts from an existing DOM node rather than text, so no character decoding takes
          // place.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( node, DecoderDocument.type, null );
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
        public static DecoderDocument parse(Node node, XmlOptions options) throws XmlException {
          // Same as parse(Node), with caller-supplied options instead of null.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( node, DecoderDocument.type, options );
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
        public static DecoderDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Takes its input from a WebLogic XMLInputStream. Stream failures come out as
          // XMLStreamException, separate from XmlException.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( xis, DecoderDocument.type, null );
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
        public static DecoderDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // Same as parse(XMLInputStream), with caller-supplied options instead of null.
          return (DecoderDocument) XmlBeans.getContextTypeLoader().parse( xis, DecoderDocument.type, options );
        }
        
        /**
         * Returns a stream rather than a document. The events of xis are checked against
         * DecoderDocument.type as the stream is read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DecoderDocument.type, null );
        }
        
        /**
         * Same check as the one-argument form, with caller-supplied options in place of null.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, DecoderDocument.type, options );
        }
        
        /**
         * This keeps Factory a holder of static methods only.
         */
        private Factory() { } // No instance of this class allowed
    }
}
