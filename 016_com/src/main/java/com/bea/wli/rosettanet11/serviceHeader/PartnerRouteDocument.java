/*
 * Gives typed access to an XML document whose root holds one partner route, made of a from-partner
 * child and a to-partner child. Those children are typed by the nested element types of
 * FromPartnerDocument and ToPartnerDocument, so this file only connects them under one route. The
 * outer document interface and the nested route interface each have a schema type constant
 * resolved through the shared TypeSystemHolder. Each Factory passes its constant to the thread's
 * context type loader to create or parse instances bound to that type. To build a document, call
 * newInstance, then addNewPartnerRoute, then addNewFromPartner and addNewToPartner on the returned
 * route.
 */
package com.bea.wli.rosettanet11.serviceHeader;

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
 * Document-level view: the partner route hangs below the root, and creation and parsing go through
 * the nested Factory.
 */
public interface PartnerRouteDocument extends XmlObject
{
    /**
     * Document schema type, looked up by handle when the interface initializes. It is the type
     * argument for every outer Factory call.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("partnerroute3efadoctype");
    
    
    /**
     * Returns the route element under the root. After newInstance it is absent until
     * addNewPartnerRoute creates it.
     */
    public PartnerRoute getPartnerRoute();
    
    
    public void setPartnerRoute(PartnerRoute partnerRoute);
    
    
    /**
     * Adds an empty route element under the root and returns it. The partner children are then
     * added to that route.
     */
    public PartnerRoute addNewPartnerRoute();
    
    
    /**
     * Route element pairing a sending side and a receiving side. Each side has its own get, set
     * and addNew methods, and they do not depend on each other.
     */
    public interface PartnerRoute extends XmlObject
    {
        /**
         * Element-level schema type, separate from the document type. The nested Factory uses it
         * to create standalone route elements.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("partnerroute2f7delemtype");
        
        
        /**
         * Returns the from-partner child, typed by FromPartnerDocument's nested element interface.
         */
        public FromPartnerDocument.FromPartner getFromPartner();
        
        
        public void setFromPartner(FromPartnerDocument.FromPartner fromPartner);
        
        
        /**
         * Creates an empty from-partner child inside this route and returns it for filling in.
         */
        public FromPartnerDocument.FromPartner addNewFromPartner();
        
        
        /**
         * Returns the to-partner child, typed by ToPartnerDocument's nested element interface.
         */
        public ToPartnerDocument.ToPartner getToPartner();
        
        
        public void setToPartner(ToPartnerDocument.ToPartner toPartner);
        
        
        /**
         * Creates an empty to-partner child inside this route, in the same way addNewFromPartner
         * does for the other side.
         */
        public ToPartnerDocument.ToPartner addNewToPartner();
        
        /**
         * Only creates standalone route elements. Parsing happens through the outer document
         * Factory, after which the route is read with getPartnerRoute.
         */
        public static final class Factory
        {
            /**
             * Null options mean the loader uses its defaults.
             */
            public static PartnerRoute newInstance()
            {
                return (PartnerRoute)
                        XmlBeans.getContextTypeLoader().newInstance(PartnerRoute.type, null);
            }
            
            
            public static PartnerRoute newInstance(XmlOptions options)
            {
                return (PartnerRoute)
                        XmlBeans.getContextTypeLoader().newInstance(PartnerRoute.type, options);
            }
            
            
            private Factory()
            {
            }
            // No instance of this class allowed
        }
    }
    
    /**
     * Static entry points for whole documents. Each call forwards its input and options to the
     * thread's context type loader together with the document schema type; the overloads vary only
     * in source and options.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document; create the route with addNewPartnerRoute.
         */
        public static PartnerRouteDocument newInstance()
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().newInstance(PartnerRouteDocument.type, null);
        }
        
        
        public static PartnerRouteDocument newInstance(XmlOptions options)
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().newInstance(PartnerRouteDocument.type, options);
        }
        
        
        
        /** @param xmlAsString the string value to parse */
        public static PartnerRouteDocument parse(String xmlAsString) throws XmlException
        {
            // Parses XML text. Malformed XML, or a root element other than this document type,
            // raises XmlException.
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, PartnerRouteDocument.type, null);
        }
        
        
        /** @param xmlAsString the string value to parse */
        public static PartnerRouteDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, PartnerRouteDocument.type, options);
        }
        
        
        /** @param file the file from which to load an xml document */
        public static PartnerRouteDocument parse(File file) throws XmlException, IOException
        {
            // Reads from disk; problems opening or reading the file raise IOException.
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(file, PartnerRouteDocument.type, null);
        }
        
        
        /** @param file the file from which to load an xml document */
        public static PartnerRouteDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(file, PartnerRouteDocument.type, options);
        }
        
        
        /**
         * Retrieves the URL's content before parsing; retrieval failures raise IOException.
         */
        public static PartnerRouteDocument parse(URL u) throws XmlException, IOException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(u, PartnerRouteDocument.type, null);
        }
        
        
        public static PartnerRouteDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(u, PartnerRouteDocument.type, options);
        }
        
        
        /**
         * Takes raw bytes that the parser decodes. The Reader variants accept text that is already
         * decoded.
         */
        public static PartnerRouteDocument parse(InputStream is) throws XmlException, IOException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(is, PartnerRouteDocument.type, null);
        }
        
        
        public static PartnerRouteDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(is, PartnerRouteDocument.type, options);
        }
        
        
        public static PartnerRouteDocument parse(Reader r) throws XmlException, IOException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(r, PartnerRouteDocument.type, null);
        }
        
        
        public static PartnerRouteDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(r, PartnerRouteDocument.type, options);
        }
        
        
        /**
         * Binds an existing DOM node directly rather than reparsing serialized text.
         */
        public static PartnerRouteDocument parse(Node node) throws XmlException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(node, PartnerRouteDocument.type, null);
        }
        
        
        public static PartnerRouteDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(node, PartnerRouteDocument.type, options);
        }
        
        
        /**
         * Parses from an XMLBeans event stream; errors reading it come out as XMLStreamException.
         */
        public static PartnerRouteDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xis, PartnerRouteDocument.type, null);
        }
        
        
        public static PartnerRouteDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (PartnerRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xis, PartnerRouteDocument.type, options);
        }
        
        
        /**
         * Returns a stream wrapper instead of a document. Events read through it are validated
         * against the document type as they pass.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PartnerRouteDocument.type, null);
        }
        
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PartnerRouteDocument.type, options);
        }
        
        
        private Factory()
        {
        }
        
        
        // No instance of this class allowed
    }
    
}
