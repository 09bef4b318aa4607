/*
 * Models one attachment as an XML bean: six optional text fields, an optional list of name/value
 * user headers, and a body element that may hold any XML. Each text field has six accessors: get
 * and set exchange plain Java strings, xget and xset the typed XmlString node, isSet reports
 * whether the element is present, and unset removes it. User headers nest two levels deep, a
 * container type holding an ordered list of entry types, each with its own schema type and
 * factory. Only the outer Factory parses input; the nested factories just create empty instances.
 */
package com.bea.wli.sb.context;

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

public interface AttachmentType extends XmlObject {
    /**
     * Resolved from the same named type system as the other attachment types, loaded through this
     * interface's own class loader.
     */
    public static final SchemaType type = (SchemaType)XmlBeans
            .typeSystemForClassLoader(
                    AttachmentType.class.getClassLoader(),
                    "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
            .resolveHandle("attachmenttype7237type");

    /**
     * Returns the field's text, or null when the element is absent; an element that is present but
     * empty yields an empty string instead.
     */
    public String getContentID();

    /**
     * Returns the typed XmlString node, useful when schema-level checks or cursor access are
     * needed on the value; null when absent.
     */
    public XmlString xgetContentID();

    /**
     * Checks whether the element itself is present, which separates an absent field from one
     * holding an empty string.
     */
    public boolean isSetContentID();

    /**
     * Creates the element first when it is absent, then stores the text.
     */
    public void setContentID(String contentID);

    public void xsetContentID(XmlString contentID);

    /**
     * Removes the element, after which isSetContentID returns false and getContentID returns null.
     */
    public void unsetContentID();

    /**
     * Content type and the four fields below follow the same six-accessor pattern as the content
     * ID: getters return null when absent and unset removes the element.
     */
    public String getContentType();

    public XmlString xgetContentType();

    public boolean isSetContentType();

    public void setContentType(String contentType);

    public void xsetContentType(XmlString contentType);

    public void unsetContentType();

    public String getContentTransferEncoding();

    public XmlString xgetContentTransferEncoding();

    public boolean isSetContentTransferEncoding();

    public void setContentTransferEncoding(String contentTransferEncoding);

    public void xsetContentTransferEncoding(
            XmlString contentTransferEncoding);

    public void unsetContentTransferEncoding();

    public String getContentDescription();

    public XmlString xgetContentDescription();

    public boolean isSetContentDescription();

    public void setContentDescription(String contentDescription);

    public void xsetContentDescription(XmlString contentDescription);

    public void unsetContentDescription();

    public String getContentLocation();

    public XmlString xgetContentLocation();

    public boolean isSetContentLocation();

    public void setContentLocation(String contentLocation);

    public void xsetContentLocation(XmlString contentLocation);

    public void unsetContentLocation();

    public String getContentDisposition();

    public XmlString xgetContentDisposition();

    public boolean isSetContentDisposition();

    public void setContentDisposition(String contentDisposition);

    public void xsetContentDisposition(XmlString contentDisposition);

    public void unsetContentDisposition();

    /**
     * Returns the user header container, or null when it is absent; entries are reached through
     * its list accessors.
     */
    public AttachmentType.UserHeaders getUserHeaders();

    public boolean isSetUserHeaders();

    public void setUserHeaders(AttachmentType.UserHeaders userHeaders);

    /**
     * Creates an empty container and returns it; individual headers are then added through
     * addNewUserHeader on the result.
     */
    public AttachmentType.UserHeaders addNewUserHeaders();

    /**
     * Removes the container together with every header in it.
     */
    public void unsetUserHeaders();

    /**
     * Returns the body as a generic XmlObject, so its content is not tied to one schema type;
     * unlike the fields above it has no isSet or unset accessor.
     */
    public XmlObject getBody();

    public void setBody(XmlObject body);

    /**
     * Creates an empty body element and returns it for the caller to fill, for example through a
     * cursor.
     */
    public XmlObject addNewBody();

    /**
     * Container for an ordered list of user header entries, addressed by zero-based index.
     */
    public interface UserHeaders extends XmlObject {
        public static final SchemaType type = (SchemaType)XmlBeans
                .typeSystemForClassLoader(
                        AttachmentType.UserHeaders.class.getClassLoader(),
                        "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
                .resolveHandle("userheaders9617elemtype");

        /**
         * Returns all entries in document order; an empty container yields an empty array.
         */
        public AttachmentType.UserHeaders.UserHeader[] getUserHeaderArray();

        public AttachmentType.UserHeaders.UserHeader getUserHeaderArray(int index);

        /**
         * Number of entries, the upper bound for the indexed accessors: with 3 entries the valid
         * indexes are 0 to 2.
         */
        public int sizeOfUserHeaderArray();

        public void setUserHeaderArray(
                AttachmentType.UserHeaders.UserHeader[] userHeaders);

        public void setUserHeaderArray(
                int index,
                AttachmentType.UserHeaders.UserHeader userHeader);

        /**
         * Inserts a new empty entry at the index and returns it; entries from that index on shift
         * up by one, so on a two-entry list insertNewUserHeader(1) leaves the old second entry at
         * index 2.
         */
        public AttachmentType.UserHeaders.UserHeader insertNewUserHeader(
                int index);

        /**
         * Appends a new empty entry after the last one; on a two-entry list it lands at index 2.
         */
        public AttachmentType.UserHeaders.UserHeader addNewUserHeader();

        /**
         * Deletes the entry at the index; later entries shift down by one, so indexes held from
         * before the call can point at different headers.
         */
        public void removeUserHeader(int index);

        /**
         * One user header: a name and a value, each an optional string element with the same get,
         * xget, isSet, set, xset and unset accessors as the attachment's own fields.
         */
        public interface UserHeader extends XmlObject {
            public static final SchemaType type = (SchemaType)XmlBeans
                    .typeSystemForClassLoader(
                            AttachmentType.UserHeaders.UserHeader.class
                                    .getClassLoader(),
                            "schemaorg_apache_xmlbeans.system.kernel_api_xbtypes")
                    .resolveHandle("userheader1a92elemtype");

            public String getName();

            public XmlString xgetName();

            public boolean isSetName();

            public void setName(String name);

            public void xsetName(XmlString name);

            public void unsetName();

            /**
             * Returns the header value, or null when absent, regardless of whether a name is set.
             */
            public String getValue();

            public XmlString xgetValue();

            public boolean isSetValue();

            public void setValue(String value);

            public void xsetValue(XmlString value);

            public void unsetValue();

            /**
             * Creates only free-standing entries; to place one in a list, pass it to
             * setUserHeaderArray, or call addNewUserHeader or insertNewUserHeader on the container
             * to create it there directly.
             */
            public static final class Factory {
                public static AttachmentType.UserHeaders.UserHeader newInstance() {
                    return (AttachmentType.UserHeaders.UserHeader)XmlBeans
                            .getContextTypeLoader().newInstance(
                                    AttachmentType.UserHeaders.UserHeader.type,
                                    null);
                }

                public static AttachmentType.UserHeaders.UserHeader newInstance(
                        XmlOptions options) {
                    return (AttachmentType.UserHeaders.UserHeader)XmlBeans
                            .getContextTypeLoader().newInstance(
                                    AttachmentType.UserHeaders.UserHeader.type,
                                    options);
                }

                private Factory() {
                }
            }
        }

        /**
         * Like the entry factory, it only creates empty containers; one built here becomes part of
         * an attachment through setUserHeaders.
         */
        public static final class Factory {
            public static AttachmentType.UserHeaders newInstance() {
                return (AttachmentType.UserHeaders)XmlBeans
                        .getContextTypeLoader().newInstance(
                                AttachmentType.UserHeaders.type,
                                null);
            }

            public static AttachmentType.UserHeaders newInstance(XmlOptions options) {
                return (AttachmentType.UserHeaders)XmlBeans
                        .getContextTypeLoader().newInstance(
                                AttachmentType.UserHeaders.type, options);
            }

            private Factory() {
            }
        }
    }

    /**
     * Entry point for creating or parsing standalone attachment beans; each overload passes
     * AttachmentType.type to the context type loader and casts the result.
     */
    public static final class Factory {
        public static AttachmentType newInstance() {
            return (AttachmentType)XmlBeans.getContextTypeLoader().newInstance(
                    AttachmentType.type, null);
        }

        public static AttachmentType newInstance(XmlOptions options) {
            return (AttachmentType)XmlBeans.getContextTypeLoader().newInstance(
                    AttachmentType.type, options);
        }

        /**
         * Parses the string and returns it as an attachment bean; malformed XML raises
         * XmlException.
         */
        public static AttachmentType parse(String xmlAsString)
                throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, AttachmentType.type, null);
        }

        public static AttachmentType parse(String xmlAsString, XmlOptions options)
                throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(
                    xmlAsString, AttachmentType.type, options);
        }

        /**
         * Reads the file before parsing, so I/O errors come as IOException and syntax errors as
         * XmlException.
         */
        public static AttachmentType parse(final File file) throws XmlException,
                IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(file,
                    AttachmentType.type, null);
        }

        public static AttachmentType parse(final File file, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(file,
                    AttachmentType.type, options);
        }

        /**
         * Fetches the URL's content, then parses it; failures while fetching raise IOException.
         */
        public static AttachmentType parse(final URL u) throws XmlException,
                IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(u,
                    AttachmentType.type, null);
        }

        public static AttachmentType parse(final URL u, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(u,
                    AttachmentType.type, options);
        }

        public static AttachmentType parse(final InputStream is)
                throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(is,
                    AttachmentType.type, null);
        }

        public static AttachmentType parse(final InputStream is, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(is,
                    AttachmentType.type, options);
        }

        public static AttachmentType parse(final Reader r) throws XmlException,
                IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(r,
                    AttachmentType.type, null);
        }

        public static AttachmentType parse(final Reader r, XmlOptions options)
                throws XmlException, IOException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(r,
                    AttachmentType.type, options);
        }

        public static AttachmentType parse(final XMLStreamReader sr)
                throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(sr,
                    AttachmentType.type, null);
        }

        public static AttachmentType parse(final XMLStreamReader sr,
                XmlOptions options) throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(sr,
                    AttachmentType.type, options);
        }

        public static AttachmentType parse(final Node node)
                throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(node,
                    AttachmentType.type, null);
        }

        public static AttachmentType parse(final Node node, XmlOptions options)
                throws XmlException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(node,
                    AttachmentType.type, options);
        }

        public static AttachmentType parse(final XMLInputStream xis)
                throws XmlException, XMLStreamException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(xis,
                    AttachmentType.type, null);
        }

        public static AttachmentType parse(final XMLInputStream xis,
                XmlOptions options) throws XmlException, XMLStreamException {
            return (AttachmentType)XmlBeans.getContextTypeLoader().parse(xis,
                    AttachmentType.type, options);
        }

        /**
         * Wraps the stream so that its events are validated against the attachment type while
         * being read.
         */
        public static XMLInputStream newValidatingXMLInputStream(
                final XMLInputStream xis) throws XmlException, XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, AttachmentType.type,
                            null);
        }

        public static XMLInputStream newValidatingXMLInputStream(
                final XMLInputStream xis, XmlOptions options) throws XmlException,
                XMLStreamException {
            return XmlBeans.getContextTypeLoader()
                    .newValidatingXMLInputStream(xis, AttachmentType.type,
                            options);
        }

        private Factory() {
        }
    }
}
