/*
 * Describes, as an XmlBeans interface, an XML document whose root element holds a repeated xpath
 * child, and gives static factories that create or parse instances of it. Each factory method
 * passes the matching schema type constant to the context type loader, which builds the concrete
 * object, and then casts the result to the interface. The outer interface reaches the root element
 * through get, set and addNew. The nested interface manages that element's xpath children by index
 * or as one whole array.
 */
package com.bea.x2003.x03.wli.tpm;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.List;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

/**
 * Callers never implement this interface; they obtain instances through the nested Factory, which
 * hands them whatever object the type loader returns.
 */
public interface SignatureTransformsDocument extends XmlObject {

    /**
     * Interface fields are implicitly public static final, so this lookup runs once, when the
     * interface is first initialized. It needs the compiled schema type system to be reachable
     * from this interface's class loader.
     */
    SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SignatureTransformsDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("signaturetransformsc3dcdoctype");

    SignatureTransforms getSignatureTransforms();

    void setSignatureTransforms(SignatureTransforms signaturetransforms);

    /**
     * Creates an empty root element in the document and returns it, so callers can fill it in
     * rather than building one separately and passing it to the setter.
     */
    SignatureTransforms addNewSignatureTransforms();

    /**
     * Describes the root element itself; its only content, as shown, is the ordered sequence of
     * xpath children.
     */
    public interface SignatureTransforms extends XmlObject {

        /**
         * Resolved the same way as the document type above, but through its own handle, so each
         * interface carries the schema type that its own Factory uses.
         */
        SchemaType type = (SchemaType) XmlBeans.typeSystemForClassLoader(SignatureTransforms.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.SchemaTypeSystem").resolveHandle("signaturetransformse534elemtype");

        /**
         * The list and array views expose the same xpath children; items are typed only as
         * XmlObject, so callers get no generated accessors for their content.
         */
        List<XmlObject> getXpathList();

        XmlObject[] getXpathArray();

        XmlObject getXpathArray(int i);

        int sizeOfXpathArray();

        /**
         * Replaces the whole sequence of xpath children with the given array, in array order.
         */
        void setXpathArray(XmlObject[] xmlobjectArray);

        void setXpathArray(int i, XmlObject xmlobject);

        /**
         * Inserts a new empty xpath element at the given position and returns it for the caller to
         * populate. For example, inserting at 0 into a sequence of two leaves three children, with
         * the new one first.
         */
        XmlObject insertNewXpath(int i);

        /**
         * Appends a new empty xpath element after the existing ones and returns it;
         * sizeOfXpathArray then reports one more.
         */
        XmlObject addNewXpath();

        /**
         * Removing at an index shifts the later children down, so a loop that removes while
         * counting upward will skip elements.
         */
        void removeXpath(int i);

        /**
         * Private constructor below keeps this a holder of static creators only.
         */
        public static final class Factory {

            public static SignatureTransforms newInstance() {
                // A null XmlOptions asks the loader to use its default options.
                return (SignatureTransforms) XmlBeans.getContextTypeLoader().newInstance(SignatureTransforms.type, (XmlOptions) null);
            }

            public static SignatureTransforms newInstance(XmlOptions xmloptions) {
                return (SignatureTransforms) XmlBeans.getContextTypeLoader().newInstance(SignatureTransforms.type, xmloptions);
            }

            private Factory() {
            }
        }
    }

    /**
     * Each pair of overloads differs only in whether it passes caller options or null; every
     * method targets SignatureTransformsDocument.type.
     */
    public static final class Factory {

        public static SignatureTransformsDocument newInstance() {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().newInstance(SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument newInstance(XmlOptions xmloptions) {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().newInstance(SignatureTransformsDocument.type, xmloptions);
        }

        /**
         * Parses the string as XML text, not as a file path.
         */
        public static SignatureTransformsDocument parse(String s) throws XmlException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(s, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(String s, XmlOptions xmloptions) throws XmlException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(s, SignatureTransformsDocument.type, xmloptions);
        }

        /**
         * The File, URL, InputStream and Reader variants read external input and so also declare
         * IOException.
         */
        public static SignatureTransformsDocument parse(File file) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(file, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(File file, XmlOptions xmloptions) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(file, SignatureTransformsDocument.type, xmloptions);
        }

        public static SignatureTransformsDocument parse(URL url) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(url, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(URL url, XmlOptions xmloptions) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(url, SignatureTransformsDocument.type, xmloptions);
        }

        public static SignatureTransformsDocument parse(InputStream inputstream) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(inputstream, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(InputStream inputstream, XmlOptions xmloptions) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(inputstream, SignatureTransformsDocument.type, xmloptions);
        }

        public static SignatureTransformsDocument parse(Reader reader) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(reader, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(Reader reader, XmlOptions xmloptions) throws XmlException, IOException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(reader, SignatureTransformsDocument.type, xmloptions);
        }

        /**
         * The StAX reader is consumed from its current position by the loader.
         */
        public static SignatureTransformsDocument parse(XMLStreamReader xmlstreamreader) throws XmlException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(XMLStreamReader xmlstreamreader, XmlOptions xmloptions) throws XmlException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(xmlstreamreader, SignatureTransformsDocument.type, xmloptions);
        }

        public static SignatureTransformsDocument parse(Node node) throws XmlException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(node, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(Node node, XmlOptions xmloptions) throws XmlException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(node, SignatureTransformsDocument.type, xmloptions);
        }

        /**
         * Uses the XmlBeans-specific XMLInputStream, which brings its own XMLStreamException type
         * in addition to XmlException.
         */
        public static SignatureTransformsDocument parse(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(xmlinputstream, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static SignatureTransformsDocument parse(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return (SignatureTransformsDocument) XmlBeans.getContextTypeLoader().parse(xmlinputstream, SignatureTransformsDocument.type, xmloptions);
        }

        /**
         * Returns a wrapping stream that validates events against the document type as they are
         * read, rather than building a document object.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, SignatureTransformsDocument.type, (XmlOptions) null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xmlinputstream, XmlOptions xmloptions) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xmlinputstream, SignatureTransformsDocument.type, xmloptions);
        }

        /**
         * Prevents instantiation; all access is through the static methods above.
         */
        private Factory() {
        }
    }
}
