/*
 * Declares the typed XML view of a web-service binding document through the com.bea.xml API. Its
 * schema types are resolved from the same type system holder as the other documents here. The root
 * document holds one WebServiceBinding element, which has an optional transport child and a name
 * string. The nested Factory classes create empty instances or parse several kinds of input, each
 * passing the matching SchemaType to the context type loader and casting the result to the
 * interface.
 */
package com.bea.x2003.x03.wli.tpm;

import com.bea.xml.SchemaType;
import com.bea.xml.XmlBeans;
import com.bea.xml.XmlException;
import com.bea.xml.XmlObject;
import com.bea.xml.XmlOptions;
import com.bea.xml.XmlString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import org.w3c.dom.Node;

import schema.system.s4892DB25530BB6C0FB63AFF46B79FE67.TypeSystemHolder;

import weblogic.xml.stream.XMLInputStream;
import weblogic.xml.stream.XMLStreamException;

public interface WebServiceBindingDocument extends XmlObject
{
    /**
     * Resolved once by its handle string; every document-level Factory method below passes it so
     * the loader builds or parses this document type.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle( "webservicebinding04f6doctype" );

    /**
     * One root binding per document: setWebServiceBinding puts a given element in that place, and
     * addNewWebServiceBinding installs an empty one and returns it for filling in.
     */
    public WebServiceBindingDocument.WebServiceBinding getWebServiceBinding();

    public void setWebServiceBinding( WebServiceBindingDocument.WebServiceBinding webServiceBinding );

    public WebServiceBindingDocument.WebServiceBinding addNewWebServiceBinding();

    public interface WebServiceBinding extends XmlObject
    {
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle( "webservicebindingd996elemtype" );

        /**
         * Transport is optional, so check isSetTransport before relying on this getter;
         * addNewTransport creates an empty child to fill in, and unsetTransport removes it.
         */
        public TransportDocument.Transport getTransport();

        public boolean isSetTransport();

        public void setTransport( TransportDocument.Transport transport );

        public TransportDocument.Transport addNewTransport();

        public void unsetTransport();

        /**
         * The name has no isSet or unset methods, so this interface offers no way to test for or
         * remove it; getName gives the Java string and xgetName the XmlString value.
         */
        public String getName();

        public XmlString xgetName();

        public void setName( String name );

        public void xsetName( XmlString name );

        /**
         * Creates detached WebServiceBinding elements of their own schema type; the no-argument
         * form passes null options to the loader.
         */
        public static final class Factory
        {
            public static WebServiceBindingDocument.WebServiceBinding newInstance()
            {
                return (WebServiceBindingDocument.WebServiceBinding) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument.WebServiceBinding.type, null);
            }

            public static WebServiceBindingDocument.WebServiceBinding newInstance(XmlOptions options)
            {
                return (WebServiceBindingDocument.WebServiceBinding) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument.WebServiceBinding.type, options);
            }

            private Factory() {}
        }
    }

    /**
     * Document entry points: newInstance gives an empty document, and each parse overload reads
     * one source against type, passing null options unless some are given.
     */
    public static final class Factory
    {
        public static WebServiceBindingDocument newInstance()
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument.type, null);
        }

        public static WebServiceBindingDocument newInstance(XmlOptions options)
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().newInstance(com.bea.x2003.x03.wli.tpm.WebServiceBindingDocument.type, options);
        }

        /**
         * String input can fail only with XmlException, while the file, URL, stream and reader
         * overloads also declare IOException.
         */
        public static WebServiceBindingDocument parse( String xmlAsString ) throws XmlException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static WebServiceBindingDocument parse( String xmlAsString, XmlOptions options ) throws XmlException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        public static WebServiceBindingDocument parse( File file ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static WebServiceBindingDocument parse( File file, XmlOptions options ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static WebServiceBindingDocument parse( URL url ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(url, type, null);
        }

        public static WebServiceBindingDocument parse( URL url, XmlOptions options ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(url, type, options);
        }

        public static WebServiceBindingDocument parse( InputStream is ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static WebServiceBindingDocument parse( InputStream is, XmlOptions options ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static WebServiceBindingDocument parse( Reader r ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static WebServiceBindingDocument parse( Reader r, XmlOptions options ) throws XmlException, IOException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Parses from a DOM node already in memory instead of from text.
         */
        public static WebServiceBindingDocument parse( Node node ) throws XmlException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static WebServiceBindingDocument parse( Node node, XmlOptions options ) throws XmlException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * XMLInputStream here is the stream type imported above, not the one the bulk-loader
         * document uses, so callers must supply streams of this API.
         */
        public static WebServiceBindingDocument parse( XMLInputStream xis ) throws XmlException, XMLStreamException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static WebServiceBindingDocument parse( XMLInputStream xis, XmlOptions options ) throws XmlException, XMLStreamException
        {
            return (WebServiceBindingDocument) XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        /**
         * Returns a wrapping stream that checks events against type while they are read, without
         * building a document.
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
