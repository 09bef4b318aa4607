/*
 * Declares the XmlBeans binding for a schema type that holds a repeating list of AlsbMappingIdType
 * children, with array-style methods to read, replace, insert, append and remove them by position.
 * The constant type resolves the compiled schema type the same way as for the single id type, from
 * the same type system. Factory routes creation, parsing and validating streams through the
 * context type loader with that constant. Positions are zero-based and follow document order of
 * the children.
 */
package com.bea.wli.sb.resources.manifest;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface AlsbMappingIdsType extends XmlObject {
    /**
     * Initialized once on first use of the interface; a failure while loading the type system or
     * resolving the handle becomes an ExceptionInInitializerError.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(AlsbMappingIdsType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("alsbmappingidstype621ftype");

    /**
     * Returns all current id children in document order; an element with no ids yields an empty
     * array.
     */
    AlsbMappingIdType[] getAlsbMappingIdArray();

    /**
     * Returns the child at a zero-based index, which must be below sizeOfAlsbMappingIdArray().
     */
    AlsbMappingIdType getAlsbMappingIdArray(int index);

    /**
     * Counts the id children currently present, so it also gives the exclusive upper bound for
     * index-based calls.
     */
    int sizeOfAlsbMappingIdArray();

    /**
     * Replaces the whole list with the given elements, so the resulting size equals the array
     * length.
     */
    void setAlsbMappingIdArray(AlsbMappingIdType[] alsbMappingIdArray);

    /**
     * Overwrites only the child at an existing index; the list size stays the same.
     */
    void setAlsbMappingIdArray(int index, AlsbMappingIdType alsbMappingId);

    /**
     * Creates an empty id child at the index and moves later children up one place. For example,
     * with three ids, inserting at 1 leaves the former entry 1 at position 2 and a size of four.
     * The new child is returned so the caller can fill it in.
     */
    AlsbMappingIdType insertNewAlsbMappingId(int index);

    /**
     * Appends an empty id child after the last one and returns it for filling in; with two ids,
     * the new one is at index 2.
     */
    AlsbMappingIdType addNewAlsbMappingId();

    /**
     * Deletes the child at the index and moves later children down one place, so indexes read
     * before the call may no longer point to the same element.
     */
    void removeAlsbMappingId(int index);

    /**
     * Holds the static entry points that create or parse this list type; the constructor is
     * private, so the class only serves as a namespace.
     */
    public static final class Factory {
        public static AlsbMappingIdsType newInstance() {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().newInstance(AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType newInstance(XmlOptions options) {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().newInstance(AlsbMappingIdsType.type, options);
        }

        /**
         * Each parse overload reads its source as type with default or given options and casts the
         * result to this interface. Malformed input raises XmlException.
         */
        public static AlsbMappingIdsType parse(String xmlAsString) throws XmlException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(xmlAsString, AlsbMappingIdsType.type, options);
        }

        public static AlsbMappingIdsType parse(File file) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(file, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(file, AlsbMappingIdsType.type, options);
        }

        public static AlsbMappingIdsType parse(URL u) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(u, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(u, AlsbMappingIdsType.type, options);
        }

        public static AlsbMappingIdsType parse(InputStream is) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(is, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(is, AlsbMappingIdsType.type, options);
        }

        public static AlsbMappingIdsType parse(Reader r) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(r, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(r, AlsbMappingIdsType.type, options);
        }

        public static AlsbMappingIdsType parse(XMLStreamReader sr) throws XmlException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(sr, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(sr, AlsbMappingIdsType.type, options);
        }

        public static AlsbMappingIdsType parse(Node node) throws XmlException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(node, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(Node node, XmlOptions options) throws XmlException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(node, AlsbMappingIdsType.type, options);
        }

        public static AlsbMappingIdsType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(xis, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static AlsbMappingIdsType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (AlsbMappingIdsType)XmlBeans.getContextTypeLoader().parse(xis, AlsbMappingIdsType.type, options);
        }

        /**
         * Returns a stream view that checks the XML events it reads against type.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlsbMappingIdsType.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, AlsbMappingIdsType.type, options);
        }

        private Factory() {
        }
    }
}
