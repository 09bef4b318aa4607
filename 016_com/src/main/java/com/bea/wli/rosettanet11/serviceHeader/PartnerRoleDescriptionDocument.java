/*
 * Gives typed access to an XML document whose root holds one partner role description element,
 * which in turn carries a single string classification code. The document interface and its nested
 * element interface each hold a schema type constant resolved from the shared TypeSystemHolder.
 * Every Factory method passes that constant, plus optional XmlOptions, to the thread's context
 * type loader, so the object returned is bound to the matching schema type. To read XML, call one
 * of the outer Factory parse overloads. To build XML, call newInstance, then
 * addNewPartnerRoleDescription, then set the code on the element it returns.
 */
package com.bea.wli.rosettanet11.serviceHeader;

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
 * Document-level view over the root. Its accessors reach the one child element, and all creation
 * and parsing go through the nested Factory.
 */
public interface PartnerRoleDescriptionDocument extends XmlObject
{
    /**
     * Schema type of the whole document, resolved once when the interface initializes by looking
     * up a handle in the shared type system. Every outer Factory call passes it, so the loader
     * produces this document type rather than a plain XmlObject.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("partnerroledescriptionc7d7doctype");
    
    
    /**
     * Returns the root's child element as a typed view. A document made by newInstance starts
     * empty, so create the child first with addNewPartnerRoleDescription before reading it.
     */
    public PartnerRoleDescription getPartnerRoleDescription();
    
    
    /**
     * Setter counterpart of the getter above. When building a document from scratch,
     * addNewPartnerRoleDescription is the simpler route, because it hands back an element already
     * placed in this tree.
     */
    public void setPartnerRoleDescription(PartnerRoleDescription partnerRoleDescription);
    
    
    /**
     * Creates an empty child element under the root and returns it, so the caller can then set the
     * classification code on it.
     */
    public PartnerRoleDescription addNewPartnerRoleDescription();
    
    
    /**
     * Element type nested in the document. It holds one classification code, which can be read as
     * a plain Java string or as an XmlString.
     */
    public interface PartnerRoleDescription extends XmlObject
    {
        /**
         * Schema type of the element itself, distinct from the document type above. The nested
         * Factory uses it so that standalone instances are typed as this element.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("partnerroledescriptiondd1delemtype");
        
        
        public String getGlobalPartnerRoleClassificationCode();
        
        
        /**
         * Returns the code as an XmlString, which keeps its schema binding. That value can be
         * validated or passed straight to xsetGlobalPartnerRoleClassificationCode on another
         * element.
         */
        public XmlString xgetGlobalPartnerRoleClassificationCode();
        
        
        public void setGlobalPartnerRoleClassificationCode(String globalPartnerRoleClassificationCode);
        
        
        /**
         * Typed setter taking an XmlString, for example one obtained from
         * xgetGlobalPartnerRoleClassificationCode.
         */
        public void xsetGlobalPartnerRoleClassificationCode(XmlString globalPartnerRoleClassificationCode);
        
        /**
         * Creates standalone element instances only. It has no parse methods, so XML text is read
         * through the outer document Factory and the element is then reached through
         * getPartnerRoleDescription.
         */
        public static final class Factory
        {
            /**
             * Passing null options makes the loader use its defaults.
             */
            public static PartnerRoleDescription newInstance()
            {
                return (PartnerRoleDescription)
                        XmlBeans.getContextTypeLoader().newInstance(PartnerRoleDescription.type, null);
            }
            
            
            /**
             * The options go to the context type loader unchanged, so they affect how the new
             * instance is created.
             */
            public static PartnerRoleDescription newInstance(XmlOptions options)
            {
                return (PartnerRoleDescription)
                        XmlBeans.getContextTypeLoader().newInstance(PartnerRoleDescription.type, options);
            }
            
            
            private Factory()
            {
            }
            // No instance of this class allowed
        }
    }
    
    /**
     * Static entry points for whole documents. Each method delegates to the thread's context type
     * loader with the document schema type, and the overloads differ only in the input source and
     * in whether XmlOptions are supplied.
     */
    public static final class Factory
    {
        /**
         * Returns an empty document with no child under the root; call
         * addNewPartnerRoleDescription to start filling it.
         */
        public static PartnerRoleDescriptionDocument newInstance()
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().newInstance(PartnerRoleDescriptionDocument.type, null);
        }
        
        
        public static PartnerRoleDescriptionDocument newInstance(XmlOptions options)
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().newInstance(PartnerRoleDescriptionDocument.type, options);
        }
        
        
        
        /** @param xmlAsString the string value to parse */
        public static PartnerRoleDescriptionDocument parse(String xmlAsString) throws XmlException
        {
            // Parses XML text. Malformed input, or a root element that does not match this
            // document type, raises XmlException.
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        /** @param xmlAsString the string value to parse */
        public static PartnerRoleDescriptionDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(xmlAsString, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        /** @param file the file from which to load an xml document */
        public static PartnerRoleDescriptionDocument parse(File file) throws XmlException, IOException
        {
            // Reads the file from disk, so I/O failures surface as IOException alongside parse
            // errors.
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(file, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        /** @param file the file from which to load an xml document */
        public static PartnerRoleDescriptionDocument parse(File file, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(file, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        /**
         * Fetches and parses the document at the URL; failures while opening or reading it raise
         * IOException.
         */
        public static PartnerRoleDescriptionDocument parse(URL u) throws XmlException, IOException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(u, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        public static PartnerRoleDescriptionDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(u, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        /**
         * Byte-stream input, decoded by the parser. The Reader overloads below take characters
         * that are already decoded instead.
         */
        public static PartnerRoleDescriptionDocument parse(InputStream is) throws XmlException, IOException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(is, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        public static PartnerRoleDescriptionDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(is, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        public static PartnerRoleDescriptionDocument parse(Reader r) throws XmlException, IOException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(r, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        public static PartnerRoleDescriptionDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(r, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        /**
         * Builds the typed object from an existing DOM node instead of from serialized text.
         */
        public static PartnerRoleDescriptionDocument parse(Node node) throws XmlException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(node, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        public static PartnerRoleDescriptionDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(node, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        /**
         * Consumes events from the XMLBeans stream API; errors reading the stream surface as
         * XMLStreamException.
         */
        public static PartnerRoleDescriptionDocument parse(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(xis, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        public static PartnerRoleDescriptionDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return (PartnerRoleDescriptionDocument)
                    XmlBeans.getContextTypeLoader().parse(xis, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        /**
         * Builds no object. It wraps the given stream so that events read through the wrapper are
         * validated against the document type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PartnerRoleDescriptionDocument.type, null);
        }
        
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, PartnerRoleDescriptionDocument.type, options);
        }
        
        
        private Factory()
        {
        }
        
        
        // No instance of this class allowed
    }
    
}
