/*
 * Binds an AdapterInstanceConfiguration XML element to typed accessors for an optional PropertySet
 * child, a repeating sequence of ConnectionFactoryConfiguration children reached by index, and
 * five unqualified attributes holding an ID string, two flags, a timeout and a targets string.
 * Every method locks the store's monitor, checks that the object is still attached to its
 * document, and then works directly on the XMLBeans store through get_store(), so nothing is
 * cached on the object. Single-valued setters find the node and add it only when it is missing.
 * Indexed get and set need an existing index, while insert and add create new children. Reading an
 * absent attribute gives null, false or 0 depending on its type, and the x-getters return null.
 */
package com.bea.wlai.management.internal.impl;

/**
 * An XML AdapterInstanceConfiguration(@http://www.bea.com/wlai/management/internal).
 *
 * This is a complex type.
 */
public class AdapterInstanceConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wlai.management.internal.AdapterInstanceConfiguration {

    /**
     * The schema type is passed to the base class, which uses it to interpret this element's
     * content in the store.
     */
    public AdapterInstanceConfigurationImpl(org.apache.xmlbeans.SchemaType sType) {
        super(sType);
    }

    /**
     * Child elements are matched in the management namespace, while the attribute names below use
     * the empty namespace; mixing these up makes lookups find nothing.
     */
    private static final javax.xml.namespace.QName PROPERTYSET$0 =
                new javax.xml.namespace.QName("http://www.bea.com/wlai/management/internal",
                                              "PropertySet");
    private static final javax.xml.namespace.QName CONNECTIONFACTORYCONFIGURATION$2 =
                new javax.xml.namespace.QName("http://www.bea.com/wlai/management/internal",
                                              "ConnectionFactoryConfiguration");
    /**
     * The attribute names use the empty namespace, so only attributes without a namespace match.
     */
    private static final javax.xml.namespace.QName ADAPTERINSTANCEID$4 =
                new javax.xml.namespace.QName("", "AdapterInstanceID");
    private static final javax.xml.namespace.QName AUTOSUSPENDENABLED$6 =
                new javax.xml.namespace.QName("", "AutoSuspendEnabled");
    private static final javax.xml.namespace.QName AUTOSUSPENDTIMEOUT$8 =
                new javax.xml.namespace.QName("", "AutoSuspendTimeout");
    private static final javax.xml.namespace.QName INBOUNDMESSAGINGENABLED$10 =
                new javax.xml.namespace.QName("", "InboundMessagingEnabled");
    private static final javax.xml.namespace.QName INBOUNDMESSAGINGTARGETS$12 =
                new javax.xml.namespace.QName("", "InboundMessagingTargets");

    /**
     * Gets the "PropertySet" element
     */
    public com.bea.wlai.management.internal.PropertySet getPropertySet() {
        // Every accessor holds the store's monitor, so a lookup followed by an add or write is not
        // interleaved with another thread using the same store.
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.PropertySet target = null;
            // Index 0 selects the first PropertySet child; any further ones added through
            // addNewPropertySet are never returned here.
            target = (com.bea.wlai.management.internal.PropertySet)get_store().find_element_user(PROPERTYSET$0,
                                                                                                 0);
            if (target == null) {
                // An absent PropertySet yields null, so callers must check before use.
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "PropertySet" element
     */
    public void setPropertySet(com.bea.wlai.management.internal.PropertySet propertySet) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.PropertySet target = null;
            // Looks up the existing PropertySet first so that repeated calls overwrite one element
            // instead of appending more.
            target = (com.bea.wlai.management.internal.PropertySet)get_store().find_element_user(PROPERTYSET$0,
                                                                                                 0);
            if (target == null) {
                // An empty PropertySet is appended only when none exists yet.
                target = (com.bea.wlai.management.internal.PropertySet)get_store().add_element_user(PROPERTYSET$0);
            }
            // Overwrites the stored element's content with the argument's, leaving the element
            // object already in the tree in place.
            target.set(propertySet);
        }
    }

    /**
     * Appends and returns a new empty "PropertySet" element
     */
    public com.bea.wlai.management.internal.PropertySet addNewPropertySet() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.PropertySet target = null;
            // Appends unconditionally, even when a PropertySet already exists, and returns the new
            // empty element to be filled in.
            target = (com.bea.wlai.management.internal.PropertySet)get_store().add_element_user(PROPERTYSET$0);
            return target;
        }
    }

    /**
     * Gets array of all "ConnectionFactoryConfiguration" elements
     */
    public com.bea.wlai.management.internal.ConnectionFactoryConfiguration[] getConnectionFactoryConfigurationArray() {
        synchronized (monitor()) {
            check_orphaned();
            // The store fills this list with every matching child in document order.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(CONNECTIONFACTORYCONFIGURATION$2,
                                               targetList);
            // The array is sized to the current count, so with no children the result is a
            // zero-length array rather than null. It is a snapshot: children added or removed
            // later do not change it, though its entries are the element objects in the tree.
            com.bea.wlai.management.internal.ConnectionFactoryConfiguration[] result = new com.bea.wlai.management.internal.ConnectionFactoryConfiguration[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "ConnectionFactoryConfiguration" element
     */
    public com.bea.wlai.management.internal.ConnectionFactoryConfiguration getConnectionFactoryConfigurationArray(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.ConnectionFactoryConfiguration target = null;
            // Uses a zero-based position among ConnectionFactoryConfiguration children only,
            // ignoring other child elements.
            target = (com.bea.wlai.management.internal.ConnectionFactoryConfiguration)get_store().find_element_user(CONNECTIONFACTORYCONFIGURATION$2,
                                                                                                                    i);
            if (target == null) {
                // With two children, i = 2 finds nothing, so the call throws
                // IndexOutOfBoundsException instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }

    /**
     * Returns number of "ConnectionFactoryConfiguration" element
     */
    public int sizeOfConnectionFactoryConfigurationArray() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts only ConnectionFactoryConfiguration children; this count is the exclusive
            // upper bound for the indexed get, set and remove.
            return get_store().count_elements(CONNECTIONFACTORYCONFIGURATION$2);
        }
    }

    /**
     * Sets array of all "ConnectionFactoryConfiguration" element
     */
    public void setConnectionFactoryConfigurationArray(com.bea.wlai.management.internal.ConnectionFactoryConfiguration[] connectionFactoryConfigurationArray) {
        synchronized (monitor()) {
            check_orphaned();
            // Replaces the whole sequence so that afterwards the children match the given array in
            // order and length, adding or removing elements as needed.
            arraySetterHelper(connectionFactoryConfigurationArray,
                              CONNECTIONFACTORYCONFIGURATION$2);
        }
    }

    /**
     * Sets ith "ConnectionFactoryConfiguration" element
     */
    public void setConnectionFactoryConfigurationArray(int i,
                                                       com.bea.wlai.management.internal.ConnectionFactoryConfiguration connectionFactoryConfiguration) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.ConnectionFactoryConfiguration target = null;
            // Only overwrites an existing child; this method never appends, so growing the
            // sequence needs insertNew or addNew.
            target = (com.bea.wlai.management.internal.ConnectionFactoryConfiguration)get_store().find_element_user(CONNECTIONFACTORYCONFIGURATION$2,
                                                                                                                    i);
            if (target == null) {
                // An index with no child, for example 3 when there are three, throws
                // IndexOutOfBoundsException without changing the document.
                throw new IndexOutOfBoundsException();
            }
            // Overwrites that child's content in place, so its position in the sequence is
            // unchanged.
            target.set(connectionFactoryConfiguration);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "ConnectionFactoryConfiguration" element
     */
    public com.bea.wlai.management.internal.ConnectionFactoryConfiguration insertNewConnectionFactoryConfiguration(int i) {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.ConnectionFactoryConfiguration target = null;
            // Inserts a new empty child at position i and shifts later ones back: for children A
            // and B, inserting at 1 gives A, new, B, and B moves from index 1 to 2.
            target = (com.bea.wlai.management.internal.ConnectionFactoryConfiguration)get_store().insert_element_user(CONNECTIONFACTORYCONFIGURATION$2,
                                                                                                                      i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "ConnectionFactoryConfiguration" element
     */
    public com.bea.wlai.management.internal.ConnectionFactoryConfiguration addNewConnectionFactoryConfiguration() {
        synchronized (monitor()) {
            check_orphaned();
            com.bea.wlai.management.internal.ConnectionFactoryConfiguration target = null;
            // Appends after the last existing child, so with three children the new one is at
            // index 3.
            target = (com.bea.wlai.management.internal.ConnectionFactoryConfiguration)get_store().add_element_user(CONNECTIONFACTORYCONFIGURATION$2);
            return target;
        }
    }

    /**
     * Removes the ith "ConnectionFactoryConfiguration" element
     */
    public void removeConnectionFactoryConfiguration(int i) {
        synchronized (monitor()) {
            check_orphaned();
            // Later children shift down by one: removing index 0 from A, B, C leaves B at index 0,
            // so indexes held from before the removal may now point at a different element.
            get_store().remove_element(CONNECTIONFACTORYCONFIGURATION$2, i);
        }
    }

    /**
     * Gets the "AdapterInstanceID" attribute
     */
    public java.lang.String getAdapterInstanceID() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADAPTERINSTANCEID$4);
            if (target == null) {
                // Absence returns null, which distinguishes a missing ID from an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "AdapterInstanceID" attribute
     */
    public org.apache.xmlbeans.XmlString xgetAdapterInstanceID() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ADAPTERINSTANCEID$4);
            // Returns the XmlString node or null when the attribute is absent; no schema default
            // is consulted.
            return target;
        }
    }

    /**
     * Sets the "AdapterInstanceID" attribute
     */
    public void setAdapterInstanceID(java.lang.String adapterInstanceID) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ADAPTERINSTANCEID$4);
            // The find-then-add pair, run under the lock, keeps at most one AdapterInstanceID
            // attribute on the element.
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ADAPTERINSTANCEID$4);
            }
            target.setStringValue(adapterInstanceID);
        }
    }

    /**
     * Sets (as xml) the "AdapterInstanceID" attribute
     */
    public void xsetAdapterInstanceID(org.apache.xmlbeans.XmlString adapterInstanceID) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(ADAPTERINSTANCEID$4);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(ADAPTERINSTANCEID$4);
            }
            // Copies the content of the given XmlString into the attribute node held by this
            // element.
            target.set(adapterInstanceID);
        }
    }

    /**
     * Gets the "AutoSuspendEnabled" attribute
     */
    public boolean getAutoSuspendEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDENABLED$6);
            if (target == null) {
                // A missing AutoSuspendEnabled reads as false, the same as an explicit false;
                // xgetAutoSuspendEnabled returns null in that case and so tells them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "AutoSuspendEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetAutoSuspendEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(AUTOSUSPENDENABLED$6);
            return target;
        }
    }

    /**
     * Sets the "AutoSuspendEnabled" attribute
     */
    public void setAutoSuspendEnabled(boolean autoSuspendEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDENABLED$6);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(AUTOSUSPENDENABLED$6);
            }
            // Writes the flag into the attribute found or created above, so setting false still
            // leaves the attribute present in the XML.
            target.setBooleanValue(autoSuspendEnabled);
        }
    }

    /**
     * Sets (as xml) the "AutoSuspendEnabled" attribute
     */
    public void xsetAutoSuspendEnabled(org.apache.xmlbeans.XmlBoolean autoSuspendEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(AUTOSUSPENDENABLED$6);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(AUTOSUSPENDENABLED$6);
            }
            target.set(autoSuspendEnabled);
        }
    }

    /**
     * Gets the "AutoSuspendTimeout" attribute
     */
    public int getAutoSuspendTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$8);
            if (target == null) {
                // A missing timeout reads as 0, indistinguishable from an explicit 0; use
                // xgetAutoSuspendTimeout, which returns null when absent, to tell them apart.
                return 0;
            }
            // Converts the attribute text to a Java int through the XMLBeans SimpleValue
            // conversion.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "AutoSuspendTimeout" attribute
     */
    public org.apache.xmlbeans.XmlInt xgetAutoSuspendTimeout() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$8);
            // Returns the XmlInt node or null; unlike the plain getter it does not substitute 0.
            return target;
        }
    }

    /**
     * Sets the "AutoSuspendTimeout" attribute
     */
    public void setAutoSuspendTimeout(int autoSuspendTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$8);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(AUTOSUSPENDTIMEOUT$8);
            }
            // Stores the int as the attribute's text, creating the attribute on first use.
            target.setIntValue(autoSuspendTimeout);
        }
    }

    /**
     * Sets (as xml) the "AutoSuspendTimeout" attribute
     */
    public void xsetAutoSuspendTimeout(org.apache.xmlbeans.XmlInt autoSuspendTimeout) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(AUTOSUSPENDTIMEOUT$8);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(AUTOSUSPENDTIMEOUT$8);
            }
            target.set(autoSuspendTimeout);
        }
    }

    /**
     * Gets the "InboundMessagingEnabled" attribute
     */
    public boolean getInboundMessagingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INBOUNDMESSAGINGENABLED$10);
            if (target == null) {
                // A missing InboundMessagingEnabled reads as false, so absence and an explicit
                // false look the same here.
                return false;
            }
            return target.getBooleanValue();
        }
    }

    /**
     * Gets (as xml) the "InboundMessagingEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetInboundMessagingEnabled() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INBOUNDMESSAGINGENABLED$10);
            // Returns null when the attribute is absent, which is the only way through this class
            // to see that it is unset.
            return target;
        }
    }

    /**
     * Sets the "InboundMessagingEnabled" attribute
     */
    public void setInboundMessagingEnabled(boolean inboundMessagingEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INBOUNDMESSAGINGENABLED$10);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INBOUNDMESSAGINGENABLED$10);
            }
            // Creates the attribute on first use, so after this call it is always present in the
            // XML.
            target.setBooleanValue(inboundMessagingEnabled);
        }
    }

    /**
     * Sets (as xml) the "InboundMessagingEnabled" attribute
     */
    public void xsetInboundMessagingEnabled(org.apache.xmlbeans.XmlBoolean inboundMessagingEnabled) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(INBOUNDMESSAGINGENABLED$10);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(INBOUNDMESSAGINGENABLED$10);
            }
            target.set(inboundMessagingEnabled);
        }
    }

    /**
     * Gets the "InboundMessagingTargets" attribute
     */
    public java.lang.String getInboundMessagingTargets() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INBOUNDMESSAGINGTARGETS$12);
            if (target == null) {
                // A missing InboundMessagingTargets returns null; the string is returned as
                // stored, with no splitting or parsing.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "InboundMessagingTargets" attribute
     */
    public org.apache.xmlbeans.XmlString xgetInboundMessagingTargets() {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INBOUNDMESSAGINGTARGETS$12);
            // Returns the XmlString node or null when the attribute is absent.
            return target;
        }
    }

    /**
     * Sets the "InboundMessagingTargets" attribute
     */
    public void setInboundMessagingTargets(java.lang.String inboundMessagingTargets) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(INBOUNDMESSAGINGTARGETS$12);
            if (target == null) {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(INBOUNDMESSAGINGTARGETS$12);
            }
            // Replaces the whole attribute text; there is no per-target add or remove.
            target.setStringValue(inboundMessagingTargets);
        }
    }

    /**
     * Sets (as xml) the "InboundMessagingTargets" attribute
     */
    public void xsetInboundMessagingTargets(org.apache.xmlbeans.XmlString inboundMessagingTargets) {
        synchronized (monitor()) {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(INBOUNDMESSAGINGTARGETS$12);
            if (target == null) {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(INBOUNDMESSAGINGTARGETS$12);
            }
            // Copies the content of the given XmlString into the attribute node, creating it first
            // if needed.
            target.set(inboundMessagingTargets);
        }
    }
}
