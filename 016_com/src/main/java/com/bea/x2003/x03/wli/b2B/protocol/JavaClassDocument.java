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
 * A document containing a single "java-class" element.
 */
public interface JavaClassDocument extends XmlObject
{
    /**
     * Looked up a single time, when the interface is initialized, from the type system held by
     * TypeSystemHolder. Each factory method passes this object on, so the handle string has to
     * match an entry of that type system exactly.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("javaclassacbbdoctype");
    
    /**
     * Gets the "java-class" element
     */
    String getJavaClass();
    
    /**
     * Gets (as xml) the "java-class" element
     */
    XmlString xgetJavaClass();
    
    /**
     * Sets the "java-class" element
     */
    void setJavaClass(String javaClass);
    
    /**
     * Sets (as xml) the "java-class" element
     */
    void xsetJavaClass(XmlString javaClass);
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory
    {
        /**
         * The loader depends on the calling thread's context class loader, which must be able to
         * see the schema classes. The document starts empty: the java-class element is present
         * only after setJavaClass or xsetJavaClass.
         */
        public static JavaClassDocument newInstance() {
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().newInstance( JavaClassDocument.type, null );
        }
        
        /**
         * Identical to the no-argument form, except that the supplied options take the place of
         * null.
         */
        public static JavaClassDocument newInstance(XmlOptions options) {
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().newInstance( JavaClassDocument.type, options );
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
        public static JavaClassDocument parse(String s) throws XmlException {
          // The cast holds only because the loader returns an object of JavaClassDocument.type.
          // With null options the loader parses using its defaults.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( s, JavaClassDocument.type, null );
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
        public static JavaClassDocument parse(String s, XmlOptions options) throws XmlException {
          // The options are handed to the loader as given, so whatever parse settings they carry
          // are used.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( s, JavaClassDocument.type, options );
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
        public static JavaClassDocument parse(File f) throws XmlException, IOException {
          // The file is opened by the loader. A missing or unreadable file raises IOException, and
          // malformed content raises XmlException.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( f, JavaClassDocument.type, null );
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
        public static JavaClassDocument parse(File f, XmlOptions options) throws XmlException, IOException {
          // As parse(File), but with the caller's options in place of null.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( f, JavaClassDocument.type, options );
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
        public static JavaClassDocument parse(URL u) throws XmlException, IOException {
          // The loader retrieves the URL itself, so retrieval failures surface as IOException.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( u, JavaClassDocument.type, null );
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
        public static JavaClassDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          // As parse(URL), but with the caller's options in place of null.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( u, JavaClassDocument.type, options );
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
        public static JavaClassDocument parse(InputStream is) throws XmlException, IOException {
          // The stream supplies bytes, and the parser determines the character encoding from the
          // content or its XML declaration.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( is, JavaClassDocument.type, null );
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
        public static JavaClassDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // As parse(InputStream), but with the caller's options in place of null.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( is, JavaClassDocument.type, options );
        }
        
        /**
         * The characters were decoded before they reach this method, so the Reader's creator
         * decided the charset. The encoding stated in the XML declaration has no effect on it.
         */
        public static JavaClassDocument parse(Reader r) throws XmlException, IOException {
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( r, JavaClassDocument.type, null );
        }
        
        /**
         * As parse(Reader), but with the caller's options in place of null.
         */
        public static JavaClassDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( r, JavaClassDocument.type, options );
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
        public static JavaClassDocument parse(Node node) throws XmlException {
          // Works from a DOM node instead of text, so no decoding step is involved.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( node, JavaClassDocument.type, null );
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
        public static JavaClassDocument parse(Node node, XmlOptions options) throws XmlException {
          // As parse(Node), but with the caller's options in place of null.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( node, JavaClassDocument.type, options );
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
        public static JavaClassDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
          // Consumes a WebLogic XMLInputStream. Errors from that stream are thrown as
          // XMLStreamException, distinct from XmlException.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( xis, JavaClassDocument.type, null );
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
        public static JavaClassDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
          // As parse(XMLInputStream), but with the caller's options in place of null.
          return (JavaClassDocument) XmlBeans.getContextTypeLoader().parse( xis, JavaClassDocument.type, options );
        }
        
        /**
         * Gives back a stream, not a document. The events from xis are checked against
         * JavaClassDocument.type while the stream is read.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JavaClassDocument.type, null );
        }
        
        /**
         * Same check as the one-argument form, with the caller's options where that form uses
         * null.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException {
          return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, JavaClassDocument.type, options );
        }
        
        /**
         * Factory thus remains a set of static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
