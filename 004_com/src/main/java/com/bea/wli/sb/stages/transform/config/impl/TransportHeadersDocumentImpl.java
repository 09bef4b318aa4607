/*
 * Maps a transport-headers XML document onto Java accessors over the XMLBeans store. The document
 * holds one transport-headers element, which carries an optional header-set enum element, a list
 * of header child elements and an unqualified copy-all boolean attribute; each header in turn
 * carries name and value attributes. Accessors other than the helper-based setters take the
 * object's monitor and check that the object is still attached before they read or write through
 * get_store() by qualified name. Plain getters return null, false or the decoded value, while the
 * x-prefixed variants return the stored XML value object. Single-value setters look the node up
 * first and create it only when absent, so repeated sets overwrite rather than add.
 */
package com.bea.wli.sb.stages.transform.config.impl;

import com.bea.wli.sb.stages.config.impl.BaseActionTypeImpl;
import com.bea.wli.sb.stages.config.impl.DataExprTypeImpl;
import com.bea.wli.sb.stages.transform.config.HeaderSetType;
import com.bea.wli.sb.stages.transform.config.HeaderValueType;
import com.bea.wli.sb.stages.transform.config.TransportHeadersDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML document type.
 * Localname: transport-headers
 * Namespace: http://www.bea.com/wli/sb/stages/transform/config
 * Java type: com.bea.wli.sb.stages.transform.config.TransportHeadersDocument
 */
public class TransportHeadersDocumentImpl extends XmlComplexContentImpl implements TransportHeadersDocument {
    private static final long serialVersionUID = 1L;

    /**
     * The XMLBeans runtime supplies sType, the schema type this instance represents, and it goes
     * straight to the base class.
     */
    public TransportHeadersDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Lookups match both namespace URI and local name, so an element with the same local name in
     * another namespace is not found by this key.
     */
    private static final QName TRANSPORTHEADERS =
            new QName("http://www.bea.com/wli/sb/stages/transform/config", "transport-headers");

    /**
     * Gets the "transport-headers" element
     */
    public TransportHeadersDocument.TransportHeaders getTransportHeaders() {
        // Store access runs under monitor() so readers and writers of the same XML tree see a
        // consistent state; check_orphaned() stops use of an object whose node is no longer
        // attached to its tree.
        synchronized (monitor()) {
            check_orphaned();
            TransportHeadersDocument.TransportHeaders target = null;
            // Index 0 selects the first matching child; the store gives null when there is none,
            // and that null is passed on to the caller.
            target = (TransportHeadersDocument.TransportHeaders)get_store().find_element_user(TRANSPORTHEADERS, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "transport-headers" element
     */
    public void setTransportHeaders(TransportHeadersDocument.TransportHeaders transportHeaders) {
        // Singleton mode of the XMLBeans setter helper writes a copy of the argument into the
        // element at index 0, adding the element first when it is absent.
        generatedSetterHelperImpl(transportHeaders, TRANSPORTHEADERS, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    /**
     * Appends and returns a new empty "transport-headers" element
     */
    public TransportHeadersDocument.TransportHeaders addNewTransportHeaders() {
        synchronized (monitor()) {
            check_orphaned();
            TransportHeadersDocument.TransportHeaders target = null;
            // Unlike setTransportHeaders, nothing here looks for an existing element;
            // add_element_user appends a new empty one and returns it for the caller to fill in.
            target = (TransportHeadersDocument.TransportHeaders)get_store().add_element_user(TRANSPORTHEADERS);
            return target;
        }
    }
    /**
     * An XML transport-headers(@http://www.bea.com/wli/sb/stages/transform/config).
     *
     * This is a complex type.
     */
    public static class TransportHeadersImpl extends BaseActionTypeImpl implements TransportHeadersDocument.TransportHeaders {
        private static final long serialVersionUID = 1L;

        /**
         * Inherited content comes from BaseActionTypeImpl; this class adds accessors only for the
         * header-set and header elements and the copy-all attribute.
         */
        public TransportHeadersImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * header-set and header are child elements, so their keys carry the transform config
         * namespace.
         */
        private static final QName HEADERSET =
                new QName("http://www.bea.com/wli/sb/stages/transform/config", "header-set");
        private static final QName HEADER =
                new QName("http://www.bea.com/wli/sb/stages/transform/config", "header");
        /**
         * copy-all is an unqualified attribute, hence the empty namespace URI; a namespaced key
         * would never match it.
         */
        private static final QName COPYALL =
                new QName("", "copy-all");

        /**
         * Gets the "header-set" element
         */
        public HeaderSetType.Enum getHeaderSet() {
            // Returns null rather than a default when header-set is absent, so callers can tell an
            // unconfigured set from any enum constant.
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(HEADERSET, 0);
                if (target == null) {
                    return null;
                }
                // getEnumValue() maps the stored text onto the enum; the cast narrows it to the
                // HeaderSetType constants this element is typed with.
                return (HeaderSetType.Enum)target.getEnumValue();
            }
        }

        /**
         * Gets (as xml) the "header-set" element
         */
        public HeaderSetType xgetHeaderSet() {
            // Returns the stored XML value object, or null when the element is absent; changes
            // made through it change the tree.
            synchronized (monitor()) {
                check_orphaned();
                HeaderSetType target = null;
                target = (HeaderSetType)get_store().find_element_user(HEADERSET, 0);
                return target;
            }
        }

        /**
         * Sets the "header-set" element
         */
        public void setHeaderSet(HeaderSetType.Enum headerSet) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_element_user(HEADERSET, 0);
                // Find-or-create keeps a single header-set: the first call adds the element, later
                // calls overwrite its value with the new constant.
                if (target == null) {
                    target = (SimpleValue)get_store().add_element_user(HEADERSET);
                }
                target.setEnumValue(headerSet);
            }
        }

        /**
         * Sets (as xml) the "header-set" element
         */
        public void xsetHeaderSet(HeaderSetType headerSet) {
            synchronized (monitor()) {
                check_orphaned();
                HeaderSetType target = null;
                target = (HeaderSetType)get_store().find_element_user(HEADERSET, 0);
                if (target == null) {
                    target = (HeaderSetType)get_store().add_element_user(HEADERSET);
                }
                // set() copies the value of the given XML object into the stored node rather than
                // attaching the argument itself.
                target.set(headerSet);
            }
        }

        /**
         * Gets array of all "header" elements
         */
        public TransportHeadersDocument.TransportHeaders.Header[] getHeaderArray() {
            synchronized (monitor()) {
                check_orphaned();
                // find_all_element_users collects the header children in document order; copying
                // them into a presized array gives the caller a snapshot, so headers added or
                // removed later do not change an array already returned.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(HEADER, targetList);
                TransportHeadersDocument.TransportHeaders.Header[] result = new TransportHeadersDocument.TransportHeaders.Header[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "header" element
         */
        public TransportHeadersDocument.TransportHeaders.Header getHeaderArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                TransportHeadersDocument.TransportHeaders.Header target = null;
                target = (TransportHeadersDocument.TransportHeaders.Header)get_store().find_element_user(HEADER, i);
                // An index with no header comes back as null and is turned into
                // IndexOutOfBoundsException; with two headers, i of 2 throws.
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "header" element
         */
        public int sizeOfHeaderArray() {
            synchronized (monitor()) {
                check_orphaned();
                // Counts header children in the store without building an array, which makes it
                // the cheap bound for a loop over getHeaderArray(i).
                return get_store().count_elements(HEADER);
            }
        }

        /**
         * Sets array of all "header" element
         */
        public void setHeaderArray(TransportHeadersDocument.TransportHeaders.Header[] headerArray) {
            check_orphaned();
            // arraySetterHelper reshapes the run of header elements so that afterwards there is
            // one per array entry, in array order.
            arraySetterHelper(headerArray, HEADER);
        }

        /**
         * Sets ith "header" element
         */
        public void setHeaderArray(int i, TransportHeadersDocument.TransportHeaders.Header header) {
            // Array-item mode overwrites the header already at index i with a copy of the argument
            // rather than growing the list, so i must be below sizeOfHeaderArray().
            generatedSetterHelperImpl(header, HEADER, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "header" element
         */
        public TransportHeadersDocument.TransportHeaders.Header insertNewHeader(int i) {
            synchronized (monitor()) {
                check_orphaned();
                TransportHeadersDocument.TransportHeaders.Header target = null;
                // Inserting at i moves the header at i and each later one up by one; with headers
                // A and B, insertNewHeader(1) yields A, the new header, then B.
                target = (TransportHeadersDocument.TransportHeaders.Header)get_store().insert_element_user(HEADER, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "header" element
         */
        public TransportHeadersDocument.TransportHeaders.Header addNewHeader() {
            synchronized (monitor()) {
                check_orphaned();
                TransportHeadersDocument.TransportHeaders.Header target = null;
                // Appends after the last existing header, so with n headers the new one is at
                // index n.
                target = (TransportHeadersDocument.TransportHeaders.Header)get_store().add_element_user(HEADER);
                return target;
            }
        }

        /**
         * Removes the ith "header" element
         */
        public void removeHeader(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later headers move down one index after removal, so removing by ascending index
                // in a loop skips every other entry.
                get_store().remove_element(HEADER, i);
            }
        }

        /**
         * Gets the "copy-all" attribute
         */
        public boolean getCopyAll() {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(COPYALL);
                // An absent copy-all reads as false, so false may mean unset or an explicit false;
                // isSetCopyAll() tells the two apart.
                if (target == null) {
                    return false;
                }
                return target.getBooleanValue();
            }
        }

        /**
         * Gets (as xml) the "copy-all" attribute
         */
        public org.apache.xmlbeans.XmlBoolean xgetCopyAll() {
            // Gives null when the attribute is absent, unlike getCopyAll(), which falls back to
            // false.
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(COPYALL);
                return target;
            }
        }

        /**
         * True if has "copy-all" attribute
         */
        public boolean isSetCopyAll() {
            synchronized (monitor()) {
                check_orphaned();
                // Tests presence only; an attribute holding false still counts as set.
                return get_store().find_attribute_user(COPYALL) != null;
            }
        }

        /**
         * Sets the "copy-all" attribute
         */
        public void setCopyAll(boolean copyAll) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                target = (SimpleValue)get_store().find_attribute_user(COPYALL);
                // The attribute is added only on first use; setting false stores the literal false
                // and leaves the attribute present.
                if (target == null) {
                    target = (SimpleValue)get_store().add_attribute_user(COPYALL);
                }
                target.setBooleanValue(copyAll);
            }
        }

        /**
         * Sets (as xml) the "copy-all" attribute
         */
        public void xsetCopyAll(org.apache.xmlbeans.XmlBoolean copyAll) {
            synchronized (monitor()) {
                check_orphaned();
                org.apache.xmlbeans.XmlBoolean target = null;
                target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(COPYALL);
                if (target == null) {
                    target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(COPYALL);
                }
                // Copies the value of the given XmlBoolean into the attribute node, adding the
                // node first when needed.
                target.set(copyAll);
            }
        }

        /**
         * Unsets the "copy-all" attribute
         */
        public void unsetCopyAll() {
            synchronized (monitor()) {
                check_orphaned();
                // After removal getCopyAll() falls back to false and isSetCopyAll() reports false.
                get_store().remove_attribute(COPYALL);
            }
        }
        /**
         * An XML header(@http://www.bea.com/wli/sb/stages/transform/config).
         *
         * This is a complex type.
         */
        public static class HeaderImpl extends DataExprTypeImpl implements TransportHeadersDocument.TransportHeaders.Header {
            private static final long serialVersionUID = 1L;

            /**
             * Inherited content comes from DataExprTypeImpl; this class adds only the name and
             * value attributes of one header entry.
             */
            public HeaderImpl(SchemaType sType) {
                super(sType);
            }

            /**
             * Both keys are unqualified attributes, so their namespace URI is empty.
             */
            private static final QName NAME =
                    new QName("", "name");
            private static final QName VALUE =
                    new QName("", "value");

            /**
             * Gets the "name" attribute
             */
            public String getName() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(NAME);
                    // Absent name gives null, while a name attribute present with empty text gives
                    // an empty string.
                    if (target == null) {
                        return null;
                    }
                    return target.getStringValue();
                }
            }

            /**
             * Gets (as xml) the "name" attribute
             */
            public org.apache.xmlbeans.XmlString xgetName() {
                // Gives the stored XmlString or null, letting callers inspect the attribute as
                // XML.
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME);
                    return target;
                }
            }

            /**
             * True if has "name" attribute
             */
            public boolean isSetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence test only; an empty name still counts as set.
                    return get_store().find_attribute_user(NAME) != null;
                }
            }

            /**
             * Sets the "name" attribute
             */
            public void setName(String name) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(NAME);
                    // Adds the name attribute on first use; later calls overwrite its text, so
                    // there is never more than one.
                    if (target == null) {
                        target = (SimpleValue)get_store().add_attribute_user(NAME);
                    }
                    target.setStringValue(name);
                }
            }

            /**
             * Sets (as xml) the "name" attribute
             */
            public void xsetName(org.apache.xmlbeans.XmlString name) {
                synchronized (monitor()) {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME);
                    if (target == null) {
                        target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME);
                    }
                    // Copies the value of the given XmlString into the attribute node rather than
                    // attaching the argument.
                    target.set(name);
                }
            }

            /**
             * Unsets the "name" attribute
             */
            public void unsetName() {
                synchronized (monitor()) {
                    check_orphaned();
                    // After removal getName() returns null and isSetName() reports false.
                    get_store().remove_attribute(NAME);
                }
            }

            /**
             * Gets the "value" attribute
             */
            public HeaderValueType.Enum getValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE);
                    // Absent value gives null; otherwise getEnumValue() decodes the stored text
                    // into a HeaderValueType constant.
                    if (target == null) {
                        return null;
                    }
                    return (HeaderValueType.Enum)target.getEnumValue();
                }
            }

            /**
             * Gets (as xml) the "value" attribute
             */
            public HeaderValueType xgetValue() {
                // Gives the stored HeaderValueType object or null when value is absent.
                synchronized (monitor()) {
                    check_orphaned();
                    HeaderValueType target = null;
                    target = (HeaderValueType)get_store().find_attribute_user(VALUE);
                    return target;
                }
            }

            /**
             * True if has "value" attribute
             */
            public boolean isSetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // Presence test only; it says nothing about which constant is stored.
                    return get_store().find_attribute_user(VALUE) != null;
                }
            }

            /**
             * Sets the "value" attribute
             */
            public void setValue(HeaderValueType.Enum value) {
                synchronized (monitor()) {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_attribute_user(VALUE);
                    // Find-or-create keeps one value attribute; the enum constant is written as
                    // its text form.
                    if (target == null) {
                        target = (SimpleValue)get_store().add_attribute_user(VALUE);
                    }
                    target.setEnumValue(value);
                }
            }

            /**
             * Sets (as xml) the "value" attribute
             */
            public void xsetValue(HeaderValueType value) {
                synchronized (monitor()) {
                    check_orphaned();
                    HeaderValueType target = null;
                    target = (HeaderValueType)get_store().find_attribute_user(VALUE);
                    if (target == null) {
                        target = (HeaderValueType)get_store().add_attribute_user(VALUE);
                    }
                    // Copies the value of the given HeaderValueType into the attribute, adding it
                    // first when absent.
                    target.set(value);
                }
            }

            /**
             * Unsets the "value" attribute
             */
            public void unsetValue() {
                synchronized (monitor()) {
                    check_orphaned();
                    // After removal getValue() returns null and isSetValue() reports false.
                    get_store().remove_attribute(VALUE);
                }
            }
        }
    }
}
