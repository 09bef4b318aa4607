/*
 * Wraps an XML document whose root is a single attachment element. It offers typed get, set and
 * add-new accessors for that element and for its children: an optional description, a MIME type
 * qualifier code and a resource identifier. Every instance is tied to a SchemaType resolved once
 * from the shared TypeSystemHolder. Each Factory method hands that type to the XmlBeans context
 * type loader, which builds or parses the object, and the result is cast back to this interface. A
 * caller usually gets a document from AttachmentDocument.Factory and then reaches the nested
 * Attachment through getAttachment or addNewAttachment, since the nested factory can only create
 * empty instances and cannot parse.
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

/**
 * A document containing one attachment element.
 *  This is a complex type.
 */
public interface AttachmentDocument extends XmlObject {
    /**
     * Schema type of the whole document, looked up by handle in the shared type system when the
     * interface is first initialized. Every factory method in the outer Factory passes it to the
     * loader, so changing this handle changes what every parse and newInstance call produces.
     */
    public static final SchemaType type = (SchemaType)
            TypeSystemHolder.typeSystem.resolveHandle("attachment571adoctype");

    /**
     * Gets the "attachment" element
     */
    AttachmentDocument.Attachment getAttachment();

    /**
     * Sets the "attachment" element
     */
    void setAttachment(AttachmentDocument.Attachment attachment);

    /**
     * Appends and returns a new empty "attachment" element
     */
    AttachmentDocument.Attachment addNewAttachment();

    /**
     * An XML attachment element.
     *
     * This is a complex type.
     */
    public interface Attachment extends XmlObject {
        /**
         * Schema type of the attachment element's content, separate from the document type above.
         * The description child can be tested and removed with isSetDescription and
         * unsetDescription. The MIME type qualifier code and resource identifier have no such pair
         * declared here; they are read either as plain strings or, through the x-prefixed methods,
         * as their schema-typed values.
         */
        public static final SchemaType type = (SchemaType)
                TypeSystemHolder.typeSystem.resolveHandle("attachment775belemtype");

        /**
         * Gets the "description" element
         */
        DescriptionDocument.Description getDescription();

        /**
         * True if has "description" element
         */
        boolean isSetDescription();

        /**
         * Sets the "description" element
         */
        void setDescription(DescriptionDocument.Description description);

        /**
         * Appends and returns a new empty "description" element
         */
        DescriptionDocument.Description addNewDescription();

        /**
         * Unsets the "description" element
         */
        void unsetDescription();

        /**
         * Gets the "GlobalMimeTypeQualifierCode" element
         */
        String getGlobalMimeTypeQualifierCode();

        /**
         * Gets (as xml) the "GlobalMimeTypeQualifierCode" element
         */
        GlobalMimeTypeQualifierCodeType xgetGlobalMimeTypeQualifierCode();

        /**
         * Sets the "GlobalMimeTypeQualifierCode" element
         */
        void setGlobalMimeTypeQualifierCode(String globalMimeTypeQualifierCode);

        /**
         * Sets (as xml) the "GlobalMimeTypeQualifierCode" element
         */
        void xsetGlobalMimeTypeQualifierCode(GlobalMimeTypeQualifierCodeType globalMimeTypeQualifierCode);

        /**
         * Gets the "UniversalResourceIdentifier" element
         */
        String getUniversalResourceIdentifier();

        /**
         * Gets (as xml) the "UniversalResourceIdentifier" element
         */
        UniversalResourceIdentifierType xgetUniversalResourceIdentifier();

        /**
         * Sets the "UniversalResourceIdentifier" element
         */
        void setUniversalResourceIdentifier(String universalResourceIdentifier);

        /**
         * Sets (as xml) the "UniversalResourceIdentifier" element
         */
        void xsetUniversalResourceIdentifier(UniversalResourceIdentifierType universalResourceIdentifier);

        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        public static final class Factory {
            /**
             * Builds an empty attachment content object through the context type loader, passing
             * null options so the loader's defaults apply. To place the content inside a document,
             * hand it to setAttachment, or use addNewAttachment on the document instead.
             */
            public static AttachmentDocument.Attachment newInstance() {
                return (AttachmentDocument.Attachment) XmlBeans.getContextTypeLoader().newInstance(AttachmentDocument.Attachment.type, null);
            }

            /**
             * Same as newInstance() except that the caller's options are forwarded to the loader
             * in place of null.
             */
            public static AttachmentDocument.Attachment newInstance(XmlOptions options) {
                return (AttachmentDocument.Attachment) XmlBeans.getContextTypeLoader().newInstance(AttachmentDocument.Attachment.type, options);
            }

            /**
             * Private so this holder of static methods is never instantiated.
             */
            private Factory() {
            } // No instance of this class allowed
        }
    }

    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates a document with no content yet; addNewAttachment or setAttachment supplies the
         * attachment element afterwards.
         */
        public static AttachmentDocument newInstance() {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().newInstance(AttachmentDocument.type, null);
        }

        /**
         * Same as newInstance() but forwards the caller's options instead of null.
         */
        public static AttachmentDocument newInstance(XmlOptions options) {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().newInstance(AttachmentDocument.type, options);
        }

        /**
         * Each parse overload pairs one source (a string, file, URL, byte stream, character
         * reader, DOM node or XMLInputStream) with the document type and hands both to the context
         * type loader. The one-argument forms pass null options and the two-argument forms pass
         * the caller's. Input that cannot be parsed as XML surfaces as XmlException.
         */
        public static AttachmentDocument parse(String xmlAsString) throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xmlAsString, AttachmentDocument.type, options);
        }

        /**
         * The file, URL, stream and reader forms also declare IOException, because the loader must
         * read the bytes or characters from the source.
         */
        public static AttachmentDocument parse(File file) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(file, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(File file, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(file, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(URL u) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(u, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(URL u, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(u, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(InputStream is) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(is, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(is, AttachmentDocument.type, options);
        }

        public static AttachmentDocument parse(Reader r) throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(r, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(r, AttachmentDocument.type, options);
        }

        /**
         * The DOM forms declare only XmlException, since the node is already in memory and nothing
         * is read from I/O.
         */
        public static AttachmentDocument parse(Node node) throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(node, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(Node node, XmlOptions options)
                throws XmlException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(node, AttachmentDocument.type, options);
        }

        /**
         * The XMLInputStream forms declare XMLStreamException instead of IOException, matching the
         * stream API they consume.
         */
        public static AttachmentDocument parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xis, AttachmentDocument.type, null);
        }

        public static AttachmentDocument parse(XMLInputStream xis, XmlOptions options)
                throws XmlException, XMLStreamException {
            return (AttachmentDocument) XmlBeans.getContextTypeLoader().parse(xis, AttachmentDocument.type, options);
        }

        /**
         * Builds no object; instead it wraps the given stream so that events pulled through it are
         * validated against the document type. The overload below forwards options the same way
         * the parse methods do.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentDocument.type, null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis,
                                                                 XmlOptions options)
                throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AttachmentDocument.type, options);
        }

        /**
         * Private so the factory stays a collection of static methods.
         */
        private Factory() {
        } // No instance of this class allowed
    }
}
