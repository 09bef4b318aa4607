/*
 * Describes, as XMLBeans interfaces, a document whose root element holds one PartnerIdentification
 * child, the type for that child coming from PartnerIdentificationDocument. The outer interface
 * reaches the root element through get, set and addNew accessors, and the nested
 * KnownInitiatingPartner interface does the same for its child. Each level has its own schema type
 * resolved from the shared TypeSystemHolder and its own Factory. Only the outer Factory can parse
 * XML; the nested one only creates empty elements. A document is therefore built top-down: create
 * or parse the document, call addNewKnownInitiatingPartner, then call addNewPartnerIdentification
 * on the result.
 */
package com.bea.wli.rosettanet20.serviceHeader;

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

public interface KnownInitiatingPartnerDocument extends XmlObject
{
    /**
     * This is the schema type of the whole document, used by the outer Factory. It is separate
     * from the element type declared in the nested interface.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("knowninitiatingpartnerab46doctype");
    
    /**
     * Returns the root element held by this document. The set and addNew methods below work on the
     * same slot.
     */
    KnownInitiatingPartner getKnownInitiatingPartner();
    
    void setKnownInitiatingPartner(KnownInitiatingPartner knownInitiatingPartner);
    
    /**
     * Creates an empty root element inside this document and returns it, ready for its
     * PartnerIdentification child to be added.
     */
    KnownInitiatingPartner addNewKnownInitiatingPartner();
    
    /**
     * Stands for the root element itself. Its only child accessors point at the
     * PartnerIdentification type declared in PartnerIdentificationDocument, so the child's
     * structure is defined there, not here.
     */
    public static interface KnownInitiatingPartner extends XmlObject
    {
        /**
         * This is the element's own schema type, which is what the nested Factory creates. Passing
         * the document type instead would produce a wrapper document, not a bare element.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("knowninitiatingpartner0ddbelemtype");
        
        /**
         * Reads the PartnerIdentification child of this element; the set and addNew variants below
         * write or create that same child.
         */
        PartnerIdentificationDocument.PartnerIdentification getPartnerIdentification();
        
        void setPartnerIdentification(PartnerIdentificationDocument.PartnerIdentification partnerIdentification);
        
        /**
         * Adds a fresh, empty PartnerIdentification under this element and returns it so its
         * fields can be filled in.
         */
        PartnerIdentificationDocument.PartnerIdentification addNewPartnerIdentification();
        
        /**
         * This Factory has no parse methods. To read this element from XML, parse the enclosing
         * document with the outer Factory and call getKnownInitiatingPartner.
         */
        public static final class Factory
        {
            public static KnownInitiatingPartner newInstance()
            {
                // Creates a standalone empty element of the element type through the context type
                // loader, with default options.
                return (KnownInitiatingPartner) XmlBeans.getContextTypeLoader().newInstance(KnownInitiatingPartner.type, null);
            }
            
            public static KnownInitiatingPartner newInstance(XmlOptions options)
            {
                return (KnownInitiatingPartner) XmlBeans.getContextTypeLoader().newInstance(KnownInitiatingPartner.type, options);
            }
            
            /**
             * The private constructor keeps this Factory static-only.
             */
            private Factory() { }
        }
    }
    
    public static final class Factory
    {
        /**
         * Creates an empty document whose root element is not yet present;
         * addNewKnownInitiatingPartner fills it in.
         */
        public static KnownInitiatingPartnerDocument newInstance()
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().newInstance(KnownInitiatingPartnerDocument.type, null);
        }
        
        public static KnownInitiatingPartnerDocument newInstance(XmlOptions options)
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().newInstance(KnownInitiatingPartnerDocument.type, options);
        }
        
        /**
         * The parse overloads accept a String, File, URL, InputStream, Reader or DOM Node and all
         * target the document type. They throw XmlException when the input cannot be read as this
         * document, and the I/O sources may also throw IOException.
         */
        public static KnownInitiatingPartnerDocument parse(String xmlAsString) throws XmlException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, KnownInitiatingPartnerDocument.type, null);
        }
        
        /**
         * Same as the one-argument version, but the given options replace the defaults that the
         * null argument selects.
         */
        public static KnownInitiatingPartnerDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, KnownInitiatingPartnerDocument.type, options);
        }
        
        public static KnownInitiatingPartnerDocument parse(File file) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(file, KnownInitiatingPartnerDocument.type, null);
        }
        
        public static KnownInitiatingPartnerDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(file, KnownInitiatingPartnerDocument.type, options);
        }
        
        public static KnownInitiatingPartnerDocument parse(URL u) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(u, KnownInitiatingPartnerDocument.type, null);
        }
        
        public static KnownInitiatingPartnerDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(u, KnownInitiatingPartnerDocument.type, options);
        }
        
        public static KnownInitiatingPartnerDocument parse(InputStream is) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(is, KnownInitiatingPartnerDocument.type, null);
        }
        
        public static KnownInitiatingPartnerDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(is, KnownInitiatingPartnerDocument.type, options);
        }
        
        public static KnownInitiatingPartnerDocument parse(Reader r) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(r, KnownInitiatingPartnerDocument.type, null);
        }
        
        public static KnownInitiatingPartnerDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(r, KnownInitiatingPartnerDocument.type, options);
        }
        
        public static KnownInitiatingPartnerDocument parse(Node node) throws XmlException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(node, KnownInitiatingPartnerDocument.type, null);
        }
        
        public static KnownInitiatingPartnerDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(node, KnownInitiatingPartnerDocument.type, options);
        }
        
        /**
         * These overloads read from the older XMLBeans XMLInputStream API and may also fail with
         * XMLStreamException from that stream.
         */
        public static KnownInitiatingPartnerDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(xis, KnownInitiatingPartnerDocument.type, null);
        }
        
        public static KnownInitiatingPartnerDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (KnownInitiatingPartnerDocument) XmlBeans.getContextTypeLoader().parse(xis, KnownInitiatingPartnerDocument.type, options);
        }
        
        /**
         * Returns a wrapper stream that validates events against the document type as they are
         * read; no document object is built.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KnownInitiatingPartnerDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, KnownInitiatingPartnerDocument.type, options);
        }
        
        /**
         * The private constructor keeps this Factory static-only.
         */
        private Factory() { }
    }
}
