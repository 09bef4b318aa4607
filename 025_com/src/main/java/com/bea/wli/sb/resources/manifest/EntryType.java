/*
 * Declares the XmlBeans binding for one manifest entry. The entry has a ResourceTypeType child, a
 * resource full name, an optional service full name, an optional AlsbMappingIdsType list and a
 * file value. String-valued members come in both plain String and XmlString forms. The optional
 * members carry isSet and unset methods, which the resource type, resource full name and file do
 * not. Factory creates and parses entries through the context type loader with the resolved type
 * constant.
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
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.xml.stream.XMLInputStream;
import org.apache.xmlbeans.xml.stream.XMLStreamException;
import org.w3c.dom.Node;

public interface EntryType extends XmlObject {
    /**
     * Resolved from the same compiled type system as the mapping id types, on first initialization
     * of this interface.
     */
    SchemaType type = (SchemaType)XmlBeans.typeSystemForClassLoader(EntryType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sEF1E0BA4EC12FDDB3B9F059AE53F1ACD").resolveHandle("entrytype7339type");

    /**
     * Gives the nested resource-type child; since there is no isSet method for it, callers create
     * it with addNewResourceType when building a new entry.
     */
    ResourceTypeType getResourceType();

    void setResourceType(ResourceTypeType resourceType);

    /**
     * Creates a new, empty resource-type child and returns it so the caller can fill in its
     * content.
     */
    ResourceTypeType addNewResourceType();

    String getResourceFullName();

    XmlString xgetResourceFullName();

    void setResourceFullName(String resourceFullName);

    void xsetResourceFullName(XmlString resourceFullName);

    /**
     * Gives the optional service name as text; check isSetServiceFullName first, because the
     * element may be absent.
     */
    String getServiceFullName();

    XmlString xgetServiceFullName();

    /**
     * Tells whether the optional service-name element is present, which separates "absent" from
     * "present but empty".
     */
    boolean isSetServiceFullName();

    void setServiceFullName(String serviceFullName);

    void xsetServiceFullName(XmlString serviceFullName);

    /**
     * Removes the service-name element entirely, after which isSetServiceFullName reports false.
     */
    void unsetServiceFullName();

    /**
     * Gives the optional list of mapping ids; use isSetAlsbMappingIds to tell whether the list
     * element exists.
     */
    AlsbMappingIdsType getAlsbMappingIds();

    boolean isSetAlsbMappingIds();

    void setAlsbMappingIds(AlsbMappingIdsType alsbMappingIds);

    /**
     * Creates an empty mapping-id list in this entry and returns it. Ids are then added through
     * its own addNewAlsbMappingId.
     */
    AlsbMappingIdsType addNewAlsbMappingIds();

    /**
     * Removes the mapping-id list element together with all the ids it holds.
     */
    void unsetAlsbMappingIds();

    /**
     * Gives the file value as text; like the resource full name, it has no isSet or unset pair.
     */
    String getFile();

    XmlString xgetFile();

    void setFile(String file);

    void xsetFile(XmlString file);

    /**
     * Static entry points for creating and parsing entries; all pass EntryType.type to the context
     * type loader, and the private constructor blocks instantiation.
     */
    public static final class Factory {
        public static EntryType newInstance() {
            return (EntryType)XmlBeans.getContextTypeLoader().newInstance(EntryType.type, (XmlOptions)null);
        }

        public static EntryType newInstance(XmlOptions options) {
            return (EntryType)XmlBeans.getContextTypeLoader().newInstance(EntryType.type, options);
        }

        /**
         * Each parse overload reads its source as an entry with default or given options and casts
         * the result. Malformed input raises XmlException, and file, URL, stream and reader
         * sources may also raise IOException.
         */
        public static EntryType parse(String xmlAsString) throws XmlException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(String xmlAsString, XmlOptions options) throws XmlException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(xmlAsString, EntryType.type, options);
        }

        public static EntryType parse(File file) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(file, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(File file, XmlOptions options) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(file, EntryType.type, options);
        }

        public static EntryType parse(URL u) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(u, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(URL u, XmlOptions options) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(u, EntryType.type, options);
        }

        public static EntryType parse(InputStream is) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(is, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(is, EntryType.type, options);
        }

        public static EntryType parse(Reader r) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(r, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(Reader r, XmlOptions options) throws XmlException, IOException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(r, EntryType.type, options);
        }

        public static EntryType parse(XMLStreamReader sr) throws XmlException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(sr, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(sr, EntryType.type, options);
        }

        public static EntryType parse(Node node) throws XmlException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(node, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(Node node, XmlOptions options) throws XmlException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(node, EntryType.type, options);
        }

        public static EntryType parse(XMLInputStream xis) throws XmlException, XMLStreamException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(xis, EntryType.type, (XmlOptions)null);
        }

        public static EntryType parse(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return (EntryType)XmlBeans.getContextTypeLoader().parse(xis, EntryType.type, options);
        }

        /**
         * Wraps an XMLInputStream so that its events are validated against the entry type while
         * they are read.
         */
        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EntryType.type, (XmlOptions)null);
        }

        public static XMLInputStream newValidatingXMLInputStream(XMLInputStream xis, XmlOptions options) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream(xis, EntryType.type, options);
        }

        private Factory() {
        }
    }
}
