/*
 * Gives typed access to an XML document whose root holds one partner role route, made of a
 * from-role child and a to-role child. The two children are typed by the nested element types of
 * FromRoleDocument and ToRoleDocument, so this file only links them together. Each interface here
 * carries a schema type constant resolved from the shared TypeSystemHolder. Its Factory hands that
 * constant to the thread's context type loader, so the objects returned are bound to the right
 * type. To build a document, call newInstance, then addNewPartnerRoleRoute, then addNewFromRole
 * and addNewToRole on the returned route and fill in each role.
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
 * Document-level view over the root. The route element is reached through the accessors below, and
 * creation and parsing go through the nested Factory.
 */
public interface PartnerRoleRouteDocument extends XmlObject
{
    /**
     * Schema type for the whole document, looked up by handle in the shared type system when the
     * interface initializes. Every outer Factory call passes it so that results are typed as this
     * document.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("partnerroleroute6924doctype");
    
    
    /**
     * Returns the route element under the root. A document created by newInstance has none until
     * addNewPartnerRoleRoute is called.
     */
    public PartnerRoleRoute getPartnerRoleRoute();
    
    
    public void setPartnerRoleRoute(PartnerRoleRoute partnerRoleRoute);
    
    
    /**
     * Creates an empty route element under the root and returns it. The caller then adds the two
     * role children to it.
     */
    public PartnerRoleRoute addNewPartnerRoleRoute();
    
    
    /**
     * Route element joining a from-role and a to-role. Each role is managed by its own get, set
     * and addNew trio, so the two can be filled in either order.
     */
    public interface PartnerRoleRoute extends XmlObject
    {
        /**
         * Element-level schema type, distinct from the document type above. It is used only by the
         * nested Factory, for standalone route instances.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("partnerroleroute593delemtype");
        
        
        /**
         * Returns the from-role child, typed by FromRoleDocument's nested element interface.
         */
        public FromRoleDocument.FromRole getFromRole();
        
        
        public void setFromRole(FromRoleDocument.FromRole fromRole);
        
        
        /**
         * Creates an empty from-role child inside this route and returns it for the caller to fill
         * in.
         */
        public FromRoleDocument.FromRole addNewFromRole();
        
        
        /**
         * Returns the to-role child, typed by ToRoleDocument's nested element interface.
         */
        public ToRoleDocument.ToRole getToRole();
        
        
        public void setToRole(ToRoleDocument.ToRole toRole);
        
        
        /**
         * Creates an empty to-role child inside this route and returns it, mirroring
         * addNewFromRole.
         */
        public ToRoleDocument.ToRole addNewToRole();
        
        /**
         * Makes standalone route elements only. XML text is parsed through the outer document
         * Factory, and the route is then reached with getPartnerRoleRoute.
         */
        public static final class Factory
        {
            /**
             * With null options the loader applies its defaults.
             */
            public static PartnerRoleRoute newInstance()
            {
                return (PartnerRoleRoute)
                        XmlBeans.getContextTypeLoader().newInstance(PartnerRoleRoute.type, null);
            }
            
            
            public static PartnerRoleRoute newInstance(XmlOptions options)
            {
                return (PartnerRoleRoute)
                        XmlBeans.getContextTypeLoader().newInstance(PartnerRoleRoute.type, options);
            }
            
            
            private Factory()
            {
            }
            // No instance of this class allowed
        }
    }
    
    /**
     * Static entry points for whole documents. All overloads delegate to the thread's context type
     * loader with the document schema type, and they differ only by input source and by whether
     * XmlOptions are given.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document; add the route with addNewPartnerRoleRoute.
         */
        public static PartnerRoleRouteDocument newInstance()
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().newInstance(PartnerRoleRouteDocument.type, null);
        }
        
        
        public static PartnerRoleRouteDocument newInstance(XmlOptions options)
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().newInstance(PartnerRoleRouteDocument.type, options);
        }
        
        
        
        /** @param xmlAsString the string value to parse */
        public static PartnerRoleRouteDocument parse(String xmlAsString) throws XmlException
        {
            // Parses XML text. Input that is malformed, or whose root element does not match this
            // document type, raises XmlException.
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, PartnerRoleRouteDocument.type, null);
        }
        
        
        /** @param xmlAsString the string value to parse */
        public static PartnerRoleRouteDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, PartnerRoleRouteDocument.type, options);
        }
        
        
        /** @param file the file from which to load an xml document */
        public static PartnerRoleRouteDocument parse(File file) throws XmlException, IOException
        {
            // Reads from disk, so file access errors appear as IOException alongside parse errors.
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(file, PartnerRoleRouteDocument.type, null);
        }
        
        
        /** @param file the file from which to load an xml document */
        public static PartnerRoleRouteDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(file, PartnerRoleRouteDocument.type, options);
        }
        
        
        /**
         * Opens and reads the URL before parsing; failures there raise IOException.
         */
        public static PartnerRoleRouteDocument parse(URL u) throws XmlException, IOException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(u, PartnerRoleRouteDocument.type, null);
        }
        
        
        public static PartnerRoleRouteDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(u, PartnerRoleRouteDocument.type, options);
        }
        
        
        /**
         * Byte input that the parser decodes. Use the Reader overloads when the characters are
         * already decoded.
         */
        public static PartnerRoleRouteDocument parse(InputStream is) throws XmlException, IOException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(is, PartnerRoleRouteDocument.type, null);
        }
        
        
        public static PartnerRoleRouteDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(is, PartnerRoleRouteDocument.type, options);
        }
        
        
        public static PartnerRoleRouteDocument parse(Reader r) throws XmlException, IOException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(r, PartnerRoleRouteDocument.type, null);
        }
        
        
        public static PartnerRoleRouteDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(r, PartnerRoleRouteDocument.type, options);
        }
        
        
        /**
         * Binds an existing DOM node to this document type without serializing it to text first.
         */
        public static PartnerRoleRouteDocument parse(Node node) throws XmlException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(node, PartnerRoleRouteDocument.type, null);
        }
        
        
        public static PartnerRoleRouteDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(node, PartnerRoleRouteDocument.type, options);
        }
        
        
        /**
         * Reads events from an XMLBeans stream; read errors appear as XMLStreamException.
         */
        public static PartnerRoleRouteDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xis, PartnerRoleRouteDocument.type, null);
        }
        
        
        public static PartnerRoleRouteDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (PartnerRoleRouteDocument)
                    XmlBeans.getContextTypeLoader().parse(xis, PartnerRoleRouteDocument.type, options);
        }
        
        
        /**
         * Returns a wrapper rather than a document, and events pulled through it are validated
         * against the document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PartnerRoleRouteDocument.type, null);
        }
        
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PartnerRoleRouteDocument.type, options);
        }
        
        
        private Factory()
        {
        }
        
        
        // No instance of this class allowed
    }
    
}
