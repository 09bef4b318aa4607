/*
 * Describes a customization built from two independent repeated lists: RefType entries under
 * refsToBeConsidered and ReferenceMapType entries under externalReferenceMap. Each list has its
 * own full set of index-based accessors and its own size, so an index into one says nothing about
 * the other. Objects come from the nested Factory, which either creates an empty instance or
 * parses existing XML, always against the schema type held in the static type field.
 */
package com.bea.wli.config.customizations;

import com.bea.wli.config.xmltypes.RefType;
import com.bea.wli.config.xmltypes.ReferenceMapType;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import javax.xml.namespace.QName;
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
 * An XML schema type (http://www.bea.com/wli/config/customizations, ReferenceCustomizationType).
 */
public interface ReferenceCustomizationType extends CustomizationType
{
    /**
     * Resolved once at interface initialization from the shared type system; every Factory call
     * depends on this one value.
     */
    public static final SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(ReferenceCustomizationType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sC1C1C513EBE643AC10A2265D8D8EDF5B").resolveHandle("referencecustomizationtype5f20type");

    /**
     * The refs list: indexes 0 to sizeOfRefsToBeConsideredArray() minus one are valid for reading,
     * replacing and removing.
     */
    RefType[] getRefsToBeConsideredArray();
    RefType getRefsToBeConsideredArray(int i);
    int sizeOfRefsToBeConsideredArray();
    /**
     * Replaces the whole refs list with the array's contents, so an empty array leaves the
     * customization with no refs.
     */
    void setRefsToBeConsideredArray(RefType[] refsToBeConsideredArray);
    void setRefsToBeConsideredArray(int i, RefType refsToBeConsidered);
    /**
     * Adds an empty RefType at position i and returns it; with two refs, inserting at 0 puts the
     * new one first, and the old refs move to indexes 1 and 2.
     */
    RefType insertNewRefsToBeConsidered(int i);
    RefType addNewRefsToBeConsidered();
    /**
     * Later refs shift down, so removing several by index is simplest from the highest index
     * first.
     */
    void removeRefsToBeConsidered(int i);
    /**
     * The reference-map list is indexed separately from the refs above: a map at index 0 has no
     * tie to the ref at index 0.
     */
    ReferenceMapType[] getExternalReferenceMapArray();
    ReferenceMapType getExternalReferenceMapArray(int i);
    int sizeOfExternalReferenceMapArray();
    /**
     * Replaces every reference map at once; to change a single entry, use the indexed setter
     * instead.
     */
    void setExternalReferenceMapArray(ReferenceMapType[] externalReferenceMapArray);
    void setExternalReferenceMapArray(int i, ReferenceMapType externalReferenceMap);
    ReferenceMapType insertNewExternalReferenceMap(int i);
    /**
     * Appends an empty map at the end and returns it; after the call,
     * sizeOfExternalReferenceMapArray() is one larger.
     */
    ReferenceMapType addNewExternalReferenceMap();
    void removeExternalReferenceMap(int i);

    final class Factory
    {
        public static ReferenceCustomizationType newInstance() {
            // Creates an empty customization in which both lists have size zero.
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, null);
        }

        public static ReferenceCustomizationType newInstance(XmlOptions options) {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().newInstance(type, options);
        }

        public static ReferenceCustomizationType parse(String xmlAsString) throws XmlException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, null);
        }

        public static ReferenceCustomizationType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(xmlAsString, type, options);
        }

        /**
         * Reads and parses a file; read failures surface as IOException and bad XML as
         * XmlException.
         */
        public static ReferenceCustomizationType parse(File file) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, null);
        }

        public static ReferenceCustomizationType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(file, type, options);
        }

        public static ReferenceCustomizationType parse(URL u) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, null);
        }

        public static ReferenceCustomizationType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(u, type, options);
        }

        public static ReferenceCustomizationType parse(InputStream is) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, null);
        }

        public static ReferenceCustomizationType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(is, type, options);
        }

        public static ReferenceCustomizationType parse(Reader r) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, null);
        }

        public static ReferenceCustomizationType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(r, type, options);
        }

        /**
         * Pulls XML events from a StAX reader supplied by the caller.
         */
        public static ReferenceCustomizationType parse(XMLStreamReader sr) throws XmlException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, null);
        }

        public static ReferenceCustomizationType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(sr, type, options);
        }

        public static ReferenceCustomizationType parse(Node node) throws XmlException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, null);
        }

        public static ReferenceCustomizationType parse(Node node, XmlOptions options) throws XmlException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(node, type, options);
        }

        /**
         * Reads from the XMLBeans XMLInputStream, so stream errors arrive as its own
         * XMLStreamException, not the StAX one.
         */
        public static ReferenceCustomizationType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, null);
        }

        public static ReferenceCustomizationType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (ReferenceCustomizationType)XmlBeans.getContextTypeLoader().parse(xis, type, options);
        }

        private Factory() { } // No instance of this class allowed
    }
}
