/*
 * Gives typed, thread-safe read and write access to an XML configuration tree whose root element
 * "b2b-configuration" holds repeated "logic-plugin" and "business-protocol-definition" child
 * elements and five optional attributes, the last of them an integer port. The outer class only
 * finds, replaces or appends the root element, and the nested class reads and edits its content.
 * Both classes keep nothing of their own beyond fixed qualified names, and every call goes through
 * the node store inherited from the XMLBeans base class. Each accessor follows one order: lock the
 * shared monitor, check the object is still attached, then find, create or remove the node by its
 * qualified name.
 */
package com.bea.x2003.x03.wli.b2B.protocol.impl;

import com.bea.x2003.x03.wli.b2B.protocol.B2BConfigurationDocument;
import com.bea.x2003.x03.wli.b2B.protocol.BusinessProtocolDefinitionDocument;
import com.bea.x2003.x03.wli.b2B.protocol.LogicPluginDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlPositiveInteger;
import org.apache.xmlbeans.XmlString;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

/**
 * An XML document.
 * This is a complex type.
 */
public class B2BConfigurationDocumentImpl extends XmlComplexContentImpl implements B2BConfigurationDocument {

    /**
     * Hands the schema type describing this document to the complex-content base class, which
     * holds the child elements and attributes in the store that get_store() returns.
     */
    public B2BConfigurationDocumentImpl(SchemaType sType) {
        super(sType);
    }

    /**
     * Qualified name of the root element in the protocol namespace; every accessor of the outer
     * class looks up the root child by this name, so changing it would make them miss existing
     * documents.
     */
    private static final QName B2BCONFIGURATION$0 =
            new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "b2b-configuration");


    /**
     * Gets the "b2b-configuration" element
     */
    public B2BConfigurationDocument.B2BConfiguration getB2BConfiguration( ) {
        // Locking monitor() serialises access to the shared tree across threads, and
        // check_orphaned() then rejects use of an object that has been detached from its tree
        // before the store is touched.
        synchronized (monitor()) {
            check_orphaned();
            B2BConfigurationDocument.B2BConfiguration target = null;
            // Index 0 asks the store for the first child with the root name; the store returns
            // null when no such child exists.
            target = (B2BConfigurationDocument.B2BConfiguration) get_store().find_element_user(B2BCONFIGURATION$0, 0);
            // Callers get null for a document that has no root element yet, rather than an
            // exception.
            if (target == null) {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "b2b-configuration" element
     */
    public void setB2BConfiguration(B2BConfigurationDocument.B2BConfiguration b2BConfiguration) {
        synchronized (monitor()) {
            check_orphaned();
            B2BConfigurationDocument.B2BConfiguration target = null;
            // Find-or-create: on an empty document the root element is appended first, so the copy
            // below always has a node to land in.
            target = (B2BConfigurationDocument.B2BConfiguration) get_store().find_element_user(B2BCONFIGURATION$0, 0);
            if (target == null) {
                target = (B2BConfigurationDocument.B2BConfiguration) get_store().add_element_user(B2BCONFIGURATION$0);
            }
            // set copies the contents of the given object into the stored element, so later edits
            // to the argument are not reflected in this document.
            target.set(b2BConfiguration);
        }
    }

    /**
     * Appends and returns a new empty "b2b-configuration" element
     */
    public B2BConfigurationDocument.B2BConfiguration addNewB2BConfiguration( ) {
        synchronized (monitor()) {
            check_orphaned();
            B2BConfigurationDocument.B2BConfiguration target = null;
            // Appends unconditionally without checking for an existing root; calling it twice
            // leaves two root children, and getB2BConfiguration then returns the first.
            target = (B2BConfigurationDocument.B2BConfiguration) get_store().add_element_user(B2BCONFIGURATION$0);
            return target;
        }
    }

    /**
     * An XML b2b-configuration(@http://www.bea.com/2003/03/wli/b2b/protocol).
     * This is a complex type.
     */
    public static class B2BConfigurationImpl extends XmlComplexContentImpl implements B2BConfigurationDocument.B2BConfiguration {

        /**
         * Receives the schema type for the root element's content and passes it to the same
         * complex-content base, whose store holds the plugin and definition children and the
         * attributes.
         */
        public B2BConfigurationImpl(SchemaType sType) {
            super(sType);
        }

        /**
         * Child elements are qualified with the protocol namespace, whereas the attribute names
         * below use the empty namespace because they are unqualified.
         */
        private static final QName LOGICPLUGIN$0 =
                new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "logic-plugin");
        private static final QName BUSINESSPROTOCOLDEFINITION$2 =
                new QName("http://www.bea.com/2003/03/wli/b2b/protocol", "business-protocol-definition");
        /**
         * Empty namespace URI: the attribute appears without a prefix on the element, and a lookup
         * with any other namespace would not find it.
         */
        private static final QName CERTIFICATEVERIFICATIONCLASS$4 =
                new QName("", "certificate-verification-class");
        private static final QName AUDITLOGCLASS$6 =
                new QName("", "audit-log-class");
        private static final QName SECURETIMESTAMPCLASS$8 =
                new QName("", "secure-timestamp-class");
        private static final QName PROXYHOST$10 =
                new QName("", "proxy-host");
        /**
         * Only attribute here read and written as an integer; the other four are plain strings.
         */
        private static final QName PROXYPORT$12 =
                new QName("", "proxy-port");


        /**
         * Gets array of all "logic-plugin" elements
         */
        public LogicPluginDocument.LogicPlugin[] getLogicPluginArray( ) {
            synchronized (monitor()) {
                check_orphaned();
                // The store fills the list with every "logic-plugin" child in document order
                // before it is copied into a typed array.
                List targetList = new ArrayList();
                get_store().find_all_element_users(LOGICPLUGIN$0, targetList);
                // Sizing the array from the list means a root with no plugins yields an empty
                // array, never null.
                LogicPluginDocument.LogicPlugin[] result = new LogicPluginDocument.LogicPlugin[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "logic-plugin" element
         */
        public LogicPluginDocument.LogicPlugin getLogicPluginArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                LogicPluginDocument.LogicPlugin target = null;
                // The store returns null for an index with no element, which is turned into
                // IndexOutOfBoundsException; with two plugins, i = 2 throws while i = 1 returns
                // the second.
                target = (LogicPluginDocument.LogicPlugin) get_store().find_element_user(LOGICPLUGIN$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "logic-plugin" element
         */
        public int sizeOfLogicPluginArray( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Counts matching children in the store directly without building the array, so it
                // is the cheap way to bound an index loop.
                return get_store().count_elements(LOGICPLUGIN$0);
            }
        }

        /**
         * Sets array of all "logic-plugin" element
         */
        public void setLogicPluginArray(LogicPluginDocument.LogicPlugin[] logicPluginArray) {
            synchronized (monitor()) {
                check_orphaned();
                // arraySetterHelper makes the "logic-plugin" children match the given array,
                // adding or dropping elements so that afterwards the count equals the array length
                // and each element holds a copy of the matching entry.
                arraySetterHelper(logicPluginArray, LOGICPLUGIN$0);
            }
        }

        /**
         * Sets ith "logic-plugin" element
         */
        public void setLogicPluginArray(int i, LogicPluginDocument.LogicPlugin logicPlugin) {
            synchronized (monitor()) {
                check_orphaned();
                LogicPluginDocument.LogicPlugin target = null;
                // Only replaces an existing element; it never appends, so with three plugins i = 3
                // throws and addNewLogicPlugin is the way to grow the list.
                target = (LogicPluginDocument.LogicPlugin) get_store().find_element_user(LOGICPLUGIN$0, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                // Copies the argument's content into the element already at position i, keeping
                // that element's place among its siblings.
                target.set(logicPlugin);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "logic-plugin" element
         */
        public LogicPluginDocument.LogicPlugin insertNewLogicPlugin(int i) {
            synchronized (monitor()) {
                check_orphaned();
                LogicPluginDocument.LogicPlugin target = null;
                // The new empty element takes position i and pushes the rest along: with plugins
                // A, B, C, inserting at 1 gives A, new, B, C.
                target = (LogicPluginDocument.LogicPlugin) get_store().insert_element_user(LOGICPLUGIN$0, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "logic-plugin" element
         */
        public LogicPluginDocument.LogicPlugin addNewLogicPlugin( ) {
            synchronized (monitor()) {
                check_orphaned();
                LogicPluginDocument.LogicPlugin target = null;
                // Appends after the last existing plugin and returns the live empty element, which
                // the caller fills in afterwards.
                target = (LogicPluginDocument.LogicPlugin) get_store().add_element_user(LOGICPLUGIN$0);
                return target;
            }
        }

        /**
         * Removes the ith "logic-plugin" element
         */
        public void removeLogicPlugin(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Removing shifts later elements down by one, so removing index 0 from A, B, C
                // leaves B at 0 and C at 1.
                get_store().remove_element(LOGICPLUGIN$0, i);
            }
        }

        /**
         * Gets array of all "business-protocol-definition" elements
         */
        public BusinessProtocolDefinitionDocument.BusinessProtocolDefinition[] getBusinessProtocolDefinitionArray( ) {
            synchronized (monitor()) {
                check_orphaned();
                List targetList = new ArrayList();
                // Same collection pattern as the plugins, keyed by the definition element name; no
                // definitions yields an empty array.
                get_store().find_all_element_users(BUSINESSPROTOCOLDEFINITION$2, targetList);
                BusinessProtocolDefinitionDocument.BusinessProtocolDefinition[] result = new BusinessProtocolDefinitionDocument.BusinessProtocolDefinition[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }

        /**
         * Gets ith "business-protocol-definition" element
         */
        public BusinessProtocolDefinitionDocument.BusinessProtocolDefinition getBusinessProtocolDefinitionArray(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BusinessProtocolDefinitionDocument.BusinessProtocolDefinition target = null;
                // An index with no definition gives IndexOutOfBoundsException rather than null,
                // matching the single-plugin getter.
                target = (BusinessProtocolDefinitionDocument.BusinessProtocolDefinition) get_store().find_element_user(BUSINESSPROTOCOLDEFINITION$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }

        /**
         * Returns number of "business-protocol-definition" element
         */
        public int sizeOfBusinessProtocolDefinitionArray( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Count of "business-protocol-definition" children, the upper bound for the
                // indexed getters, setters and remove.
                return get_store().count_elements(BUSINESSPROTOCOLDEFINITION$2);
            }
        }

        /**
         * Sets array of all "business-protocol-definition" element
         */
        public void setBusinessProtocolDefinitionArray(BusinessProtocolDefinitionDocument.BusinessProtocolDefinition[] businessProtocolDefinitionArray) {
            synchronized (monitor()) {
                check_orphaned();
                // Replaces the whole set of definition children with copies of the array entries,
                // adding or dropping elements to match its length.
                arraySetterHelper(businessProtocolDefinitionArray, BUSINESSPROTOCOLDEFINITION$2);
            }
        }

        /**
         * Sets ith "business-protocol-definition" element
         */
        public void setBusinessProtocolDefinitionArray(int i, BusinessProtocolDefinitionDocument.BusinessProtocolDefinition businessProtocolDefinition) {
            synchronized (monitor()) {
                check_orphaned();
                BusinessProtocolDefinitionDocument.BusinessProtocolDefinition target = null;
                // Overwrites the content of an existing definition only; an index past the end
                // throws instead of appending.
                target = (BusinessProtocolDefinitionDocument.BusinessProtocolDefinition) get_store().find_element_user(BUSINESSPROTOCOLDEFINITION$2, i);
                if (target == null) {
                    throw new IndexOutOfBoundsException();
                }
                target.set(businessProtocolDefinition);
            }
        }

        /**
         * Inserts and returns a new empty value (as xml) as the ith "business-protocol-definition" element
         */
        public BusinessProtocolDefinitionDocument.BusinessProtocolDefinition insertNewBusinessProtocolDefinition(int i) {
            synchronized (monitor()) {
                check_orphaned();
                BusinessProtocolDefinitionDocument.BusinessProtocolDefinition target = null;
                // Inserts a new empty definition at i and shifts the one already there, and any
                // after it, one place later.
                target = (BusinessProtocolDefinitionDocument.BusinessProtocolDefinition) get_store().insert_element_user(BUSINESSPROTOCOLDEFINITION$2, i);
                return target;
            }
        }

        /**
         * Appends and returns a new empty value (as xml) as the last "business-protocol-definition" element
         */
        public BusinessProtocolDefinitionDocument.BusinessProtocolDefinition addNewBusinessProtocolDefinition( ) {
            synchronized (monitor()) {
                check_orphaned();
                BusinessProtocolDefinitionDocument.BusinessProtocolDefinition target = null;
                // Appends a new empty definition at the end and returns it for the caller to fill.
                target = (BusinessProtocolDefinitionDocument.BusinessProtocolDefinition) get_store().add_element_user(BUSINESSPROTOCOLDEFINITION$2);
                return target;
            }
        }

        /**
         * Removes the ith "business-protocol-definition" element
         */
        public void removeBusinessProtocolDefinition(int i) {
            synchronized (monitor()) {
                check_orphaned();
                // Later definitions move down one index after the removal.
                get_store().remove_element(BUSINESSPROTOCOLDEFINITION$2, i);
            }
        }

        /**
         * Gets the "certificate-verification-class" attribute
         */
        public String getCertificateVerificationClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // The attribute is read through the SimpleValue view so its text can be returned
                // without knowing its concrete schema class.
                target = (SimpleValue) get_store().find_attribute_user(CERTIFICATEVERIFICATIONCLASS$4);
                // An absent attribute yields null, which lets callers tell it apart from a present
                // but empty value.
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "certificate-verification-class" attribute
         */
        public XmlString xgetCertificateVerificationClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the stored attribute object itself, or null when absent; it is a live
                // view, so setting a value on it changes the attribute in the tree.
                target = (XmlString) get_store().find_attribute_user(CERTIFICATEVERIFICATIONCLASS$4);
                return target;
            }
        }

        /**
         * True if has "certificate-verification-class" attribute
         */
        public boolean isSetCertificateVerificationClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Presence only: true even when the attribute holds an empty string.
                return get_store().find_attribute_user(CERTIFICATEVERIFICATIONCLASS$4) != null;
            }
        }

        /**
         * Sets the "certificate-verification-class" attribute
         */
        public void setCertificateVerificationClass(String certificateVerificationClass) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create, so setting works whether or not the attribute was already
                // present.
                target = (SimpleValue) get_store().find_attribute_user(CERTIFICATEVERIFICATIONCLASS$4);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(CERTIFICATEVERIFICATIONCLASS$4);
                }
                // Writes the text into the attribute found or just created.
                target.setStringValue(certificateVerificationClass);
            }
        }

        /**
         * Sets (as xml) the "certificate-verification-class" attribute
         */
        public void xsetCertificateVerificationClass(XmlString certificateVerificationClass) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed counterpart of the string setter, with the same find-or-create step.
                target = (XmlString) get_store().find_attribute_user(CERTIFICATEVERIFICATIONCLASS$4);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(CERTIFICATEVERIFICATIONCLASS$4);
                }
                // Copies the given XmlString's value into the stored attribute rather than storing
                // the argument object itself.
                target.set(certificateVerificationClass);
            }
        }

        /**
         * Unsets the "certificate-verification-class" attribute
         */
        public void unsetCertificateVerificationClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Deletes the attribute; afterwards the getter returns null and
                // isSetCertificateVerificationClass returns false.
                get_store().remove_attribute(CERTIFICATEVERIFICATIONCLASS$4);
            }
        }

        /**
         * Gets the "audit-log-class" attribute
         */
        public String getAuditLogClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Same lookup as the certificate attribute, keyed by "audit-log-class"; a missing
                // attribute gives null.
                target = (SimpleValue) get_store().find_attribute_user(AUDITLOGCLASS$6);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "audit-log-class" attribute
         */
        public XmlString xgetAuditLogClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Live typed view of the audit log attribute, or null when it is not present.
                target = (XmlString) get_store().find_attribute_user(AUDITLOGCLASS$6);
                return target;
            }
        }

        /**
         * True if has "audit-log-class" attribute
         */
        public boolean isSetAuditLogClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                // True exactly when the audit log attribute exists on the element.
                return get_store().find_attribute_user(AUDITLOGCLASS$6) != null;
            }
        }

        /**
         * Sets the "audit-log-class" attribute
         */
        public void setAuditLogClass(String auditLogClass) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Creates the attribute on first use, then stores the string.
                target = (SimpleValue) get_store().find_attribute_user(AUDITLOGCLASS$6);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(AUDITLOGCLASS$6);
                }
                target.setStringValue(auditLogClass);
            }
        }

        /**
         * Sets (as xml) the "audit-log-class" attribute
         */
        public void xsetAuditLogClass(XmlString auditLogClass) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Find-or-create, then copy the given XmlString's value into the attribute.
                target = (XmlString) get_store().find_attribute_user(AUDITLOGCLASS$6);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(AUDITLOGCLASS$6);
                }
                target.set(auditLogClass);
            }
        }

        /**
         * Unsets the "audit-log-class" attribute
         */
        public void unsetAuditLogClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                // After removal the getter returns null until the attribute is set again.
                get_store().remove_attribute(AUDITLOGCLASS$6);
            }
        }

        /**
         * Gets the "secure-timestamp-class" attribute
         */
        public String getSecureTimestampClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Returns the secure timestamp attribute's text, or null when the attribute is
                // absent.
                target = (SimpleValue) get_store().find_attribute_user(SECURETIMESTAMPCLASS$8);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "secure-timestamp-class" attribute
         */
        public XmlString xgetSecureTimestampClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed live view of the secure timestamp attribute, null when absent.
                target = (XmlString) get_store().find_attribute_user(SECURETIMESTAMPCLASS$8);
                return target;
            }
        }

        /**
         * True if has "secure-timestamp-class" attribute
         */
        public boolean isSetSecureTimestampClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for "secure-timestamp-class".
                return get_store().find_attribute_user(SECURETIMESTAMPCLASS$8) != null;
            }
        }

        /**
         * Sets the "secure-timestamp-class" attribute
         */
        public void setSecureTimestampClass(String secureTimestampClass) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Adds the attribute if missing, then writes the string into it.
                target = (SimpleValue) get_store().find_attribute_user(SECURETIMESTAMPCLASS$8);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(SECURETIMESTAMPCLASS$8);
                }
                target.setStringValue(secureTimestampClass);
            }
        }

        /**
         * Sets (as xml) the "secure-timestamp-class" attribute
         */
        public void xsetSecureTimestampClass(XmlString secureTimestampClass) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed setter: find-or-create, then copy the argument's value.
                target = (XmlString) get_store().find_attribute_user(SECURETIMESTAMPCLASS$8);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(SECURETIMESTAMPCLASS$8);
                }
                target.set(secureTimestampClass);
            }
        }

        /**
         * Unsets the "secure-timestamp-class" attribute
         */
        public void unsetSecureTimestampClass( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the secure timestamp attribute so isSetSecureTimestampClass becomes
                // false.
                get_store().remove_attribute(SECURETIMESTAMPCLASS$8);
            }
        }

        /**
         * Gets the "proxy-host" attribute
         */
        public String getProxyHost( ) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Reads the host text, giving null when no proxy host attribute is present.
                target = (SimpleValue) get_store().find_attribute_user(PROXYHOST$10);
                if (target == null) {
                    return null;
                }
                return target.getStringValue();
            }
        }

        /**
         * Gets (as xml) the "proxy-host" attribute
         */
        public XmlString xgetProxyHost( ) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Returns the stored host attribute object, or null when absent.
                target = (XmlString) get_store().find_attribute_user(PROXYHOST$10);
                return target;
            }
        }

        /**
         * True if has "proxy-host" attribute
         */
        public boolean isSetProxyHost( ) {
            synchronized (monitor()) {
                check_orphaned();
                // True only when the proxy host attribute exists.
                return get_store().find_attribute_user(PROXYHOST$10) != null;
            }
        }

        /**
         * Sets the "proxy-host" attribute
         */
        public void setProxyHost(String proxyHost) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Find-or-create so the host can be set on an element that lacks it.
                target = (SimpleValue) get_store().find_attribute_user(PROXYHOST$10);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(PROXYHOST$10);
                }
                target.setStringValue(proxyHost);
            }
        }

        /**
         * Sets (as xml) the "proxy-host" attribute
         */
        public void xsetProxyHost(XmlString proxyHost) {
            synchronized (monitor()) {
                check_orphaned();
                XmlString target = null;
                // Typed host setter with the same find-or-create step before copying the value.
                target = (XmlString) get_store().find_attribute_user(PROXYHOST$10);
                if (target == null) {
                    target = (XmlString) get_store().add_attribute_user(PROXYHOST$10);
                }
                target.set(proxyHost);
            }
        }

        /**
         * Unsets the "proxy-host" attribute
         */
        public void unsetProxyHost( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the host attribute; getProxyHost then returns null.
                get_store().remove_attribute(PROXYHOST$10);
            }
        }

        /**
         * Gets the "proxy-port" attribute
         */
        public BigInteger getProxyPort( ) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Absent port yields null; otherwise the attribute text is returned as a
                // BigInteger, so "8080" comes back as 8080.
                target = (SimpleValue) get_store().find_attribute_user(PROXYPORT$12);
                if (target == null) {
                    return null;
                }
                return target.getBigIntegerValue();
            }
        }

        /**
         * Gets (as xml) the "proxy-port" attribute
         */
        public XmlPositiveInteger xgetProxyPort( ) {
            synchronized (monitor()) {
                check_orphaned();
                XmlPositiveInteger target = null;
                // The port is viewed as an XmlPositiveInteger, the schema type its xget and xset
                // methods declare.
                target = (XmlPositiveInteger) get_store().find_attribute_user(PROXYPORT$12);
                return target;
            }
        }

        /**
         * True if has "proxy-port" attribute
         */
        public boolean isSetProxyPort( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Presence test for the port attribute, independent of its numeric value.
                return get_store().find_attribute_user(PROXYPORT$12) != null;
            }
        }

        /**
         * Sets the "proxy-port" attribute
         */
        public void setProxyPort(BigInteger proxyPort) {
            synchronized (monitor()) {
                check_orphaned();
                SimpleValue target = null;
                // Adds the port attribute if missing, then writes the BigInteger as the attribute
                // value.
                target = (SimpleValue) get_store().find_attribute_user(PROXYPORT$12);
                if (target == null) {
                    target = (SimpleValue) get_store().add_attribute_user(PROXYPORT$12);
                }
                target.setBigIntegerValue(proxyPort);
            }
        }

        /**
         * Sets (as xml) the "proxy-port" attribute
         */
        public void xsetProxyPort(XmlPositiveInteger proxyPort) {
            synchronized (monitor()) {
                check_orphaned();
                XmlPositiveInteger target = null;
                // Typed port setter: find-or-create, then copy the given XmlPositiveInteger's
                // value.
                target = (XmlPositiveInteger) get_store().find_attribute_user(PROXYPORT$12);
                if (target == null) {
                    target = (XmlPositiveInteger) get_store().add_attribute_user(PROXYPORT$12);
                }
                target.set(proxyPort);
            }
        }

        /**
         * Unsets the "proxy-port" attribute
         */
        public void unsetProxyPort( ) {
            synchronized (monitor()) {
                check_orphaned();
                // Removes the port attribute; afterwards getProxyPort returns null and
                // isSetProxyPort returns false.
                get_store().remove_attribute(PROXYPORT$12);
            }
        }
    }
}
