/*
 * Describes, as XMLBeans interfaces, a document whose root Manifest element holds a repeating list
 * of Attachment elements, a NumberOfAttachments element and a ServiceContentControl element. The
 * types of these children come from their own document interfaces. The outer interface gets, sets
 * or creates the Manifest. The nested interface offers indexed list operations for attachments and
 * get, set and addNew accessors for the two single children. Both levels take their schema types
 * from the shared TypeSystemHolder. Only the outer Factory parses XML; the nested Factory just
 * creates empty Manifest elements.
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

public interface ManifestDocument extends XmlObject
{
    /**
     * This is the schema type of the whole manifest document, used by every outer Factory method.
     */
    public static final SchemaType type = (SchemaType)
        TypeSystemHolder.typeSystem.resolveHandle("manifestc366doctype");
    
    Manifest getManifest();
    
    void setManifest(Manifest manifest);
    
    /**
     * Creates an empty Manifest root inside this document and returns it so its children can be
     * added.
     */
    Manifest addNewManifest();
    
    public static interface Manifest extends XmlObject
    {
        /**
         * This is the Manifest element's own type, used by the nested Factory so that it produces
         * a bare element rather than a document.
         */
        public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("manifestf85belemtype");
        
        /**
         * Returns every Attachment at once as an array, in document order. The indexed overload
         * below returns a single one.
         */
        AttachmentDocument.Attachment[] getAttachmentArray();
        
        AttachmentDocument.Attachment getAttachmentArray(int i);
        
        /**
         * Gives the current number of Attachment children. Valid indexes for the indexed methods
         * run from 0 up to one less than this count.
         */
        int sizeOfAttachmentArray();
        
        /**
         * Replaces the whole Attachment list with the given array, whereas the indexed overload
         * replaces only one position.
         */
        void setAttachmentArray(AttachmentDocument.Attachment[] attachmentArray);
        
        void setAttachmentArray(int i, AttachmentDocument.Attachment attachment);
        
        /**
         * Inserts a new empty Attachment at position i and shifts later ones up. For example, with
         * 3 attachments, insertNewAttachment(1) puts the new one at index 1, the old entries at 1
         * and 2 move to 2 and 3, and the size becomes 4.
         */
        AttachmentDocument.Attachment insertNewAttachment(int i);
        
        /**
         * Appends a new empty Attachment after the last one and returns it; with 3 attachments
         * present, it lands at index 3.
         */
        AttachmentDocument.Attachment addNewAttachment();
        
        /**
         * Deletes the Attachment at index i, and later entries move down by one position.
         */
        void removeAttachment(int i);
        
        /**
         * Returns a separate child element with its own accessors; it is not computed from
         * sizeOfAttachmentArray, which counts the Attachment elements themselves.
         */
        NumberOfAttachmentsDocument.NumberOfAttachments getNumberOfAttachments();
        
        void setNumberOfAttachments(NumberOfAttachmentsDocument.NumberOfAttachments numberOfAttachments);
        
        NumberOfAttachmentsDocument.NumberOfAttachments addNewNumberOfAttachments();
        
        /**
         * Accessors for the ServiceContentControl child, whose type is declared in
         * ServiceContentControlDocument.
         */
        ServiceContentControlDocument.ServiceContentControl getServiceContentControl();
        
        void setServiceContentControl(ServiceContentControlDocument.ServiceContentControl serviceContentControl);
        
        ServiceContentControlDocument.ServiceContentControl addNewServiceContentControl();
        
        public static final class Factory
        {
            /**
             * Creates a standalone, empty Manifest through the context type loader. Because there
             * are no parse methods here, reading a Manifest from XML goes through the outer
             * Factory and getManifest.
             */
            public static Manifest newInstance()
            {
                return (Manifest) XmlBeans.getContextTypeLoader().newInstance(Manifest.type, null);
            }
            
            public static Manifest newInstance(XmlOptions options)
            {
                return (Manifest) XmlBeans.getContextTypeLoader().newInstance(Manifest.type, options);
            }
            
            /**
             * The private constructor keeps this Factory static-only.
             */
            private Factory() { }
        }
    }
    
    public static final class Factory
    {
        public static ManifestDocument newInstance()
        {
            // Creates an empty manifest document; the root is then added with addNewManifest.
            return (ManifestDocument) XmlBeans.getContextTypeLoader().newInstance(ManifestDocument.type, null);
        }
        
        public static ManifestDocument newInstance(XmlOptions options)
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().newInstance(ManifestDocument.type, options);
        }
        
        /**
         * These overloads read a String, File, URL, InputStream, Reader or DOM Node as a manifest
         * document. They throw XmlException when the input cannot be parsed as this type, and the
         * I/O sources may also throw IOException.
         */
        public static ManifestDocument parse(String xmlAsString) throws XmlException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ManifestDocument.type, null);
        }
        
        /**
         * This is the same as the single-argument form, except that the given options are used in
         * place of the defaults that null selects.
         */
        public static ManifestDocument parse(String xmlAsString, XmlOptions options) throws XmlException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, ManifestDocument.type, options);
        }
        
        public static ManifestDocument parse(File file) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(file, ManifestDocument.type, null);
        }
        
        public static ManifestDocument parse(File file, XmlOptions options) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(file, ManifestDocument.type, options);
        }
        
        public static ManifestDocument parse(URL u) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(u, ManifestDocument.type, null);
        }
        
        public static ManifestDocument parse(URL u, XmlOptions options) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(u, ManifestDocument.type, options);
        }
        
        public static ManifestDocument parse(InputStream is) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(is, ManifestDocument.type, null);
        }
        
        public static ManifestDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(is, ManifestDocument.type, options);
        }
        
        public static ManifestDocument parse(Reader r) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(r, ManifestDocument.type, null);
        }
        
        public static ManifestDocument parse(Reader r, XmlOptions options) throws XmlException, IOException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(r, ManifestDocument.type, options);
        }
        
        public static ManifestDocument parse(Node node) throws XmlException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(node, ManifestDocument.type, null);
        }
        
        public static ManifestDocument parse(Node node, XmlOptions options) throws XmlException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(node, ManifestDocument.type, options);
        }
        
        /**
         * These use the older XMLBeans XMLInputStream API and may also fail with
         * XMLStreamException from that stream.
         */
        public static ManifestDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(xis, ManifestDocument.type, null);
        }
        
        public static ManifestDocument parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return (ManifestDocument) XmlBeans.getContextTypeLoader().parse(xis, ManifestDocument.type, options);
        }
        
        /**
         * Returns a stream that checks events against the manifest document type as they are read,
         * instead of building a ManifestDocument.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ManifestDocument.type, null);
        }
        
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, ManifestDocument.type, options);
        }
        
        /**
         * The private constructor keeps this Factory static-only.
         */
        private Factory() { }
    }
}
