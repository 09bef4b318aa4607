/*
 * Declares the typed XML view of a document whose single root element, xpath, is typed only as a
 * plain XmlObject, so it carries no named accessors. Its Factory creates empty documents or parses
 * strings, files, URLs, streams, readers, DOM nodes and XML input streams. Each call passes this
 * document's SchemaType to the context type loader, using the com.bea.xml API as the web-service
 * binding document does.
 */
package com.bea.x2003.x03.wli.tpm;

import com.bea.xml.SchemaType;
import com.bea.xml.XmlBeans;
import com.bea.xml.XmlException;
import com.bea.xml.XmlObject;
import com.bea.xml.XmlOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import weblogic.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLStreamException;

public interface XpathDocument extends XmlObject
{
    /**
     * Resolved once by its handle string from the shared type system holder and passed by every
     * Factory call below.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "xpathb26ddoctype" );

    /**
     * Because the element is a plain XmlObject, callers read its content through the generic
     * XmlObject API, such as a cursor or xmlText, rather than through named getters.
     */
    public XmlObject getXpath();

    /**
     * Sets the root element from the given object; addNewXpath instead installs an empty element
     * and returns it for filling in.
     */
    public void setXpath( XmlObject xpath );

    public XmlObject addNewXpath();

    /**
     * Static entry points only; each overload pair differs just in passing the caller's XmlOptions
     * or null to the loader.
     */
    public static final class Factory
    {
        public static XpathDocument newInstance()
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.XpathDocument.type, null);
        }

        public static XpathDocument newInstance(XmlOptions options)
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.XpathDocument.type, options);
        }

        /**
         * Parsing a string can fail only with XmlException, while the file, URL, stream and reader
         * forms also declare IOException.
         */
        public static XpathDocument parse( String xmlAsString ) throws XmlException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static XpathDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static XpathDocument parse( File file ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static XpathDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static XpathDocument parse( URL url ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static XpathDocument parse( URL url, XmlOptions options ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static XpathDocument parse( InputStream is ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static XpathDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static XpathDocument parse( Reader r ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static XpathDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Builds the document from an existing DOM node instead of from text.
         */
        public static XpathDocument parse( Node node ) throws XmlException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static XpathDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Uses the XMLInputStream type imported above, and declares that API's XMLStreamException
         * alongside XmlException.
         */
        public static XpathDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static XpathDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (XpathDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Wraps the stream so its events are validated against type as they pass, without building
         * a document.
         */
        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, type, options);
        }

        /**
         * The private constructor keeps Factory a holder of static methods.
         */
        private Factory() {}
    }
}
