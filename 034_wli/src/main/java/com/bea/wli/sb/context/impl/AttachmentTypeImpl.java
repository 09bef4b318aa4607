/*
 * Implements the attachment type on top of the XMLBeans store: six text elements named after
 * content headers, a body element typed as plain XmlObject, and a user-headers element whose
 * nested classes keep an ordered list of user-header elements, each carrying name and value
 * attributes. Every accessor synchronizes on monitor(), calls check_orphaned() so it fails on an
 * object detached from its document, and only then looks up children by QName. Getters return null
 * for an absent child, setters create the first child on demand and then write to it, and the
 * x-prefixed forms work with the live XmlString instead of a plain String.
 */
package com.bea.wli.sb.context.impl;

import com.bea.wli.sb.context.AttachmentType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class AttachmentTypeImpl extends XmlComplexContentImpl implements AttachmentType {
    public AttachmentTypeImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * All child element names share one namespace; each accessor group uses only its own constant,
     * so lookups for different children never overlap.
     */
    private static final QName CONTENTID$0 = new QName(
            "http://www.bea.com/wli/sb/context", "Content-ID");
    private static final QName CONTENTTYPE$2 = new QName(
            "http://www.bea.com/wli/sb/context", "Content-Type");
    private static final QName CONTENTTRANSFERENCODING$4 = new QName(
            "http://www.bea.com/wli/sb/context", "Content-Transfer-Encoding");
    private static final QName CONTENTDESCRIPTION$6 = new QName(
            "http://www.bea.com/wli/sb/context", "Content-Description");
    private static final QName CONTENTLOCATION$8 = new QName(
            "http://www.bea.com/wli/sb/context", "Content-Location");
    private static final QName CONTENTDISPOSITION$10 = new QName(
            "http://www.bea.com/wli/sb/context", "Content-Disposition");
    /**
     * body is held as a plain XmlObject, so its content is handed back without any more specific
     * type.
     */
    private static final QName BODY$12 = new QName(
            "http://www.bea.com/wli/sb/context", "body");
    private static final QName USERHEADERS$14 = new QName(
            "http://www.bea.com/wli/sb/context", "user-headers");

    /**
     * Gets the "Content-ID" element
     */
    public String getContentID() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // find_element_user with index 0 yields the first Content-ID child, or null when there
            // is none.
            target = (SimpleValue) get_store().find_element_user(CONTENTID$0, 0);
            if (target == null) {
                return null;
            }
            // An empty Content-ID element gives an empty string here, not null, so callers can
            // tell an empty value from a missing one.
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Content-ID" element
     */
    public XmlString xgetContentID() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONTENTID$0, 0);
            // Returns the live XmlString in the document, not a copy: changing it changes the
            // attachment. The result is null when the element is absent.
            return target;
        }
    }

    /**
     * True if has "Content-ID" element
     */
    public boolean isSetContentID() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts instead of fetching, so the answer is true whenever there are one or more
            // Content-ID children.
            return get_store().count_elements(CONTENTID$0) != 0;
        }
    }

    /**
     * Sets the "Content-ID" element
     */
    public void setContentID(String contentID) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Writes into the first existing Content-ID element and appends a new one only when
            // none exists, so repeated calls never add duplicates.
            target = (SimpleValue) get_store().find_element_user(CONTENTID$0, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONTENTID$0);
            }
            target.setStringValue(contentID);
        }
    }

    /**
     * Sets (as xml) the "Content-ID" element
     */
    public void xsetContentID(XmlString contentID) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONTENTID$0, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONTENTID$0);
            }
            // set copies the argument's value into the stored element; the argument object itself
            // is not attached, so later edits to it do not reach this attachment.
            target.set(contentID);
        }
    }

    public void unsetContentID() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes only the element at index 0; if a document carried two Content-ID children,
            // the second would then become the first.
            get_store().remove_element(CONTENTID$0, 0);
        }
    }

    /**
     * Gets the "Content-Type" element
     */
    public String getContentType() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // For a child with the text text/xml, this lookup finds that element and the method
            // returns text/xml; without the element the method stops at null.
            target = (SimpleValue) get_store().find_element_user(CONTENTTYPE$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Content-Type" element
     */
    public XmlString xgetContentType() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONTENTTYPE$2, 0);
            return target;
        }
    }

    /**
     * True if has "Content-Type" element
     */
    public boolean isSetContentType() {
        synchronized (monitor()) {
            check_orphaned();
            // Tests presence without reading a value; getContentType returning null gives the same
            // answer for an absent element.
            return get_store().count_elements(CONTENTTYPE$2) != 0;
        }
    }

    /**
     * Sets the "Content-Type" element
     */
    public void setContentType(String contentType) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONTENTTYPE$2, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(CONTENTTYPE$2);
            }
            // The append and the write happen under one monitor, so other accessors of this
            // document, which take the same monitor, cannot run between them.
            target.setStringValue(contentType);
        }
    }

    /**
     * Sets (as xml) the "Content-Type" element
     */
    public void xsetContentType(XmlString contentType) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(CONTENTTYPE$2, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(CONTENTTYPE$2);
            }
            target.set(contentType);
        }
    }

    public void unsetContentType() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards isSetContentType reports false only if no second Content-Type child
            // existed.
            get_store().remove_element(CONTENTTYPE$2, 0);
        }
    }

    /**
     * Gets the "Content-Transfer-Encoding" element
     */
    public String getContentTransferEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // check_orphaned runs before the store is touched, so an attachment already removed
            // from its document fails here instead of returning stale data.
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTTRANSFERENCODING$4, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Content-Transfer-Encoding" element
     */
    public XmlString xgetContentTransferEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
                    CONTENTTRANSFERENCODING$4, 0);
            // Unlike getContentTransferEncoding, this returns the element object itself, so the
            // caller can, for instance, call validate on it.
            return target;
        }
    }

    /**
     * True if has "Content-Transfer-Encoding" element
     */
    public boolean isSetContentTransferEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTENTTRANSFERENCODING$4) != 0;
        }
    }

    /**
     * Sets the "Content-Transfer-Encoding" element
     */
    public void setContentTransferEncoding(String contentTransferEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTTRANSFERENCODING$4, 0);
            // A null find result is the only case that appends, so an existing
            // Content-Transfer-Encoding element keeps its position among its siblings.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
                        CONTENTTRANSFERENCODING$4);
            }
            target.setStringValue(contentTransferEncoding);
        }
    }

    /**
     * Sets (as xml) the "Content-Transfer-Encoding" element
     */
    public void xsetContentTransferEncoding(XmlString contentTransferEncoding) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
                    CONTENTTRANSFERENCODING$4, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(
                        CONTENTTRANSFERENCODING$4);
            }
            target.set(contentTransferEncoding);
        }
    }

    /**
     * Unsets the "Content-Transfer-Encoding" element
     */
    public void unsetContentTransferEncoding() {
        synchronized (monitor()) {
            check_orphaned();
            // When only one such element existed, a following getContentTransferEncoding returns
            // null.
            get_store().remove_element(CONTENTTRANSFERENCODING$4, 0);
        }
    }

    /**
     * Gets the "Content-Description" element
     */
    public String getContentDescription() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTDESCRIPTION$6, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Content-Description" element
     */
    public XmlString xgetContentDescription() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
                    CONTENTDESCRIPTION$6, 0);
            return target;
        }
    }

    /**
     * True if has "Content-Description" element
     */
    public boolean isSetContentDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // Stays true after setContentDescription with an empty string, because an element with
            // empty text still counts.
            return get_store().count_elements(CONTENTDESCRIPTION$6) != 0;
        }
    }

    /**
     * Sets the "Content-Description" element
     */
    public void setContentDescription(String contentDescription) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTDESCRIPTION$6, 0);
            // Calling setContentDescription twice, first with a and then with b, finds the element
            // created by the first call and overwrites it, leaving one element whose text is b.
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
                        CONTENTDESCRIPTION$6);
            }
            target.setStringValue(contentDescription);
        }
    }

    /**
     * Sets (as xml) the "Content-Description" element
     */
    public void xsetContentDescription(XmlString contentDescription) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
                    CONTENTDESCRIPTION$6, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(
                        CONTENTDESCRIPTION$6);
            }
            target.set(contentDescription);
        }
    }

    public void unsetContentDescription() {
        synchronized (monitor()) {
            check_orphaned();
            // The removed element is detached, so an XmlString obtained earlier through
            // xgetContentDescription no longer belongs to this document, and its accessors report
            // it as orphaned.
            get_store().remove_element(CONTENTDESCRIPTION$6, 0);
        }
    }

    /**
     * Gets the "Content-Location" element
     */
    public String getContentLocation() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTLOCATION$8, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Content-Location" element
     */
    public XmlString xgetContentLocation() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            // Reads the same first element as getContentLocation; one yields the XmlString object,
            // the other only its text.
            target = (XmlString) get_store().find_element_user(
                    CONTENTLOCATION$8, 0);
            return target;
        }
    }

    /**
     * True if has "Content-Location" element
     */
    public boolean isSetContentLocation() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTENTLOCATION$8) != 0;
        }
    }

    /**
     * Sets the "Content-Location" element
     */
    public void setContentLocation(String contentLocation) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTLOCATION$8, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
                        CONTENTLOCATION$8);
            }
            target.setStringValue(contentLocation);
        }
    }

    /**
     * Sets (as xml) the "Content-Location" element
     */
    public void xsetContentLocation(XmlString contentLocation) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
                    CONTENTLOCATION$8, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(
                        CONTENTLOCATION$8);
            }
            target.set(contentLocation);
        }
    }

    /**
     * Unsets the "Content-Location" element
     */
    public void unsetContentLocation() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(CONTENTLOCATION$8, 0);
        }
    }

    /**
     * Gets the "Content-Disposition" element
     */
    public String getContentDisposition() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTDISPOSITION$10, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Content-Disposition" element
     */
    public XmlString xgetContentDisposition() {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
                    CONTENTDISPOSITION$10, 0);
            return target;
        }
    }

    /**
     * True if has "Content-Disposition" element
     */
    public boolean isSetContentDisposition() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(CONTENTDISPOSITION$10) != 0;
        }
    }

    /**
     * Sets the "Content-Disposition" element
     */
    public void setContentDisposition(String contentDisposition) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(
                    CONTENTDISPOSITION$10, 0);
            if (target == null) {
                target = (SimpleValue) get_store().add_element_user(
                        CONTENTDISPOSITION$10);
            }
            target.setStringValue(contentDisposition);
        }
    }

    /**
     * Sets (as xml) the "Content-Disposition" element
     */
    public void xsetContentDisposition(XmlString contentDisposition) {
        synchronized (monitor()) {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(
                    CONTENTDISPOSITION$10, 0);
            if (target == null) {
                target = (XmlString) get_store().add_element_user(
                        CONTENTDISPOSITION$10);
            }
            target.set(contentDisposition);
        }
    }

    /**
     * Unsets the "Content-Disposition" element
     */
    public void unsetContentDisposition() {
        synchronized (monitor()) {
            check_orphaned();
            // After this, a later setContentDisposition creates a fresh element, because its find
            // then returns null.
            get_store().remove_element(CONTENTDISPOSITION$10, 0);
        }
    }

    /**
     * Gets the "body" element
     */
    public XmlObject getBody() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Returns the stored body element itself, so content added through the returned object
            // becomes part of the attachment.
            target = (XmlObject) get_store().find_element_user(BODY$12, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "body" element
     */
    public void setBody(XmlObject body) {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            target = (XmlObject) get_store().find_element_user(BODY$12, 0);
            if (target == null) {
                target = (XmlObject) get_store()
                        .add_element_user(BODY$12);
            }
            // The argument's content is copied, so the same XmlObject can be passed to several
            // attachments without being moved.
            target.set(body);
        }
    }

    /**
     * Appends and returns a new empty "body" element
     */
    public XmlObject addNewBody() {
        synchronized (monitor()) {
            check_orphaned();
            XmlObject target = null;
            // Appends without checking for an existing body; after two calls on an attachment with
            // no body, getBody returns the element created by the first call, and the second is
            // reachable only through its returned object.
            target = (XmlObject) get_store()
                    .add_element_user(BODY$12);
            return target;
        }
    }

    /**
     * Gets the "user-headers" element
     */
    public AttachmentType.UserHeaders getUserHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType.UserHeaders target = null;
            target = (AttachmentType.UserHeaders) get_store().find_element_user(
                    USERHEADERS$14, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "user-headers" element
     */
    public boolean isSetUserHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(USERHEADERS$14) != 0;
        }
    }

    /**
     * Sets the "user-headers" element
     */
    public void setUserHeaders(AttachmentType.UserHeaders userHeaders) {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType.UserHeaders target = null;
            target = (AttachmentType.UserHeaders) get_store().find_element_user(
                    USERHEADERS$14, 0);
            if (target == null) {
                target = (AttachmentType.UserHeaders) get_store().add_element_user(
                        USERHEADERS$14);
            }
            // Copies the whole container, including every user-header child of the argument, into
            // the first user-headers element.
            target.set(userHeaders);
        }
    }

    /**
     * Appends and returns a new empty "user-headers" element
     */
    public AttachmentType.UserHeaders addNewUserHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            AttachmentType.UserHeaders target = null;
            // Like addNewBody, this appends unconditionally, and getUserHeaders keeps returning
            // the first container.
            target = (AttachmentType.UserHeaders) get_store().add_element_user(
                    USERHEADERS$14);
            return target;
        }
    }

    /**
     * Unsets the "user-headers" element
     */
    public void unsetUserHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the container also removes every user-header element inside it.
            get_store().remove_element(USERHEADERS$14, 0);
        }
    }

    /**
     * An XML user-headers(@http://www.bea.com/wli/sb/context).
     *
     * This is a complex type.
     */
    public static class UserHeadersImpl extends XmlComplexContentImpl
            implements AttachmentType.UserHeaders {
        public UserHeadersImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * The list element is in the same namespace as the children of the attachment, unlike the
         * name and value attributes of each entry, which use the empty namespace.
         */
        private static final QName USERHEADER$0 = new QName(
                "http://www.bea.com/wli/sb/context", "user-header");

        /**
         * Gets array of all "user-header" elements
         */
        public AttachmentType.UserHeaders.UserHeader[] getUserHeaderArray() {
            synchronized (monitor()) {
                check_orphaned();
                // find_all_element_users fills the list in document order. Copying it into a typed
                // array gives the caller a snapshot of fixed length, while each entry stays live.
                // With three user-header children the result has length 3; with none it is an
                // empty array, not null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(USERHEADER$0, targetList);
                AttachmentType.UserHeaders.UserHeader[] result =
                        new AttachmentType.UserHeaders.UserHeader[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "user-header" element
         */
        public AttachmentType.UserHeaders.UserHeader getUserHeaderArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentType.UserHeaders.UserHeader target = null;
                target = (AttachmentType.UserHeaders.UserHeader) get_store()
                        .find_element_user(USERHEADER$0, i);
                // An index past the end, such as 2 when there are two user-header elements, finds
                // nothing and is reported as IndexOutOfBoundsException rather than null.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "user-header" element
         */
        public int sizeOfUserHeaderArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts only the user-header children of this container; entries under another
                // user-headers element are not included.
                return get_store().count_elements(USERHEADER$0);
            }
        }

        /**
         * Sets array of all "user-header" element
         */
        public void setUserHeaderArray(AttachmentType.UserHeaders.UserHeader[] userHeaderArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper replaces the existing user-header list with the array's
                // entries, so afterwards sizeOfUserHeaderArray equals the array length.
                arraySetterHelper(userHeaderArray, USERHEADER$0);
            }
        }

        /**
         * Sets ith "user-header" element
         */
        public void setUserHeaderArray(int i, AttachmentType.UserHeaders.UserHeader userHeader) {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentType.UserHeaders.UserHeader target = null;
                target = (AttachmentType.UserHeaders.UserHeader) get_store()
                        .find_element_user(USERHEADER$0, i);
                // Unlike the single-element setters, this never appends: i must already name an
                // existing element, from 0 to sizeOfUserHeaderArray() - 1.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(userHeader);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "user-header" element
         */
        public AttachmentType.UserHeaders.UserHeader insertNewUserHeader(int i) {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentType.UserHeaders.UserHeader target = null;
                target = (AttachmentType.UserHeaders.UserHeader) get_store()
                        .insert_element_user(USERHEADER$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "user-header" element
         */
        public AttachmentType.UserHeaders.UserHeader addNewUserHeader() {
            synchronized (monitor()) {
                check_orphaned();
                AttachmentType.UserHeaders.UserHeader target = null;
                target = (AttachmentType.UserHeaders.UserHeader) get_store()
                        .add_element_user(USERHEADER$0);
                return target;
            }
        }

        /**
         * Removes the ith "user-header" element
         */
        public void removeUserHeader(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later elements move down by one; removing index 0 of three leaves the former
                // second and third at 0 and 1.
                get_store().remove_element(USERHEADER$0, i);
            }
        }

        /**
         * An XML user-header(@http://www.bea.com/wli/sb/context).
         *
         * This is a complex type.
         */
        public static class UserHeaderImpl extends XmlComplexContentImpl
                implements AttachmentType.UserHeaders.UserHeader {
            public UserHeaderImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Attribute names use the empty namespace, so name and value are unqualified
             * attributes on each user-header element.
             */
            private static final QName NAME$0 = new QName("", "name");
            private static final QName VALUE$2 = new QName("", "value");

            /**
             * Gets the "name" attribute
             */
            public String getName() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    // find_attribute_user returns null when the attribute is missing, and the
                    // getter passes that on as null.
                    target = (SimpleValue) get_store().find_attribute_user(NAME$0);
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "name" attribute
             */
            public XmlString xgetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(NAME$0);
                    return target;
                }
            }

            /**
             * True if has "name" attribute
             */
            public boolean isSetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Tests presence with a find rather than a count, since an element carries at
                    // most one attribute of a given name.
                    return get_store().find_attribute_user(NAME$0) != null;
                }
            }

            /**
             * Sets the "name" attribute
             */
            public void setName(String name) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(NAME$0);
                    if (target == null) {
                        // add_attribute_user runs only when the attribute is missing, so setName
                        // overwrites an existing name in place.
                        target = (SimpleValue) get_store().add_attribute_user(NAME$0);
                    }
                    target.setStringValue(name);
                }
            }

            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(XmlString name) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(NAME$0);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(NAME$0);
                    }
                    target.set(name);
                }
            }

            /**
             * Unsets the "name" attribute
             */
            public void unsetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Afterwards isSetName reports false and getName returns null.
                    get_store().remove_attribute(NAME$0);
                }
            }

            /**
             * Gets the "value" attribute
             */
            public String getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$2);
                    if (target == null) {
                        return null;
                    }
                    // An attribute written as value="" returns an empty string here, distinct from
                    // the null returned for a missing attribute.
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public XmlString xgetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(VALUE$2);
                    return target;
                }
            }

            /**
             * True if has "value" attribute
             */
            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    return get_store().find_attribute_user(VALUE$2) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(String value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue) get_store().find_attribute_user(VALUE$2);
                    if (target == null) {
                        target = (SimpleValue) get_store().add_attribute_user(VALUE$2);
                    }
                    // For example, setName("a") and then setValue("1") on a fresh entry add the
                    // two attributes in turn, and a later setValue("2") only rewrites value.
                    target.setStringValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(XmlString value) {
                synchronized (monitor()) {
                    check_orphaned();
                    XmlString target = null;
                    target = (XmlString) get_store().find_attribute_user(VALUE$2);
                    if (target == null) {
                        target = (XmlString) get_store().add_attribute_user(VALUE$2);
                    }
                    // The XmlString's content is copied into the attribute; the argument itself is
                    // not attached to this element.
                    target.set(value);
                }
            }

            /**
             * Unsets the "value" attribute
             */
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    get_store().remove_attribute(VALUE$2);
                }
            }
        }
    }
}
