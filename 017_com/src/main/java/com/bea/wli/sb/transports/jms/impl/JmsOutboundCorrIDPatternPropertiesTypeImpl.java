/*
 * Holds correlation-ID response settings as two optional children, "single-entry" and
 * "multiple-entries", kept in an XMLBeans store. Both children share one pattern: get returns the
 * first match or null, isSet counts matches, set copies a value into the first slot, addNew
 * appends a blank child, and unset removes the first. Nothing here prevents both children from
 * being present at once, so callers use the isSet methods to see which form has been filled. Store
 * access runs under the object's monitor after a check that the object is still attached to its
 * document.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsCorrIdResponseMultipleEntriesType;
import com.bea.wli.sb.transports.jms.JmsOutboundCorrIDPatternPropertiesType;
import com.bea.wli.sb.transports.jms.JmsOutboundCorrIdResponsePropsEntryType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JmsOutboundCorrIDPatternPropertiesTypeImpl extends XmlComplexContentImpl implements JmsOutboundCorrIDPatternPropertiesType {
    private static final long serialVersionUID = 1L;
    
    public JmsOutboundCorrIDPatternPropertiesTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Children are matched by full qualified name, so changing either namespace or local name
     * changes which elements are read and written.
     */
    private static final javax.xml.namespace.QName SINGLEENTRY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "single-entry");
    private static final javax.xml.namespace.QName MULTIPLEENTRIES$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "multiple-entries");
    
    
    /**
     * Gets the "single-entry" element
     */
    public JmsOutboundCorrIdResponsePropsEntryType getSingleEntry() {
        synchronized (monitor()) {
            check_orphaned();
            JmsOutboundCorrIdResponsePropsEntryType target = null;
            // Only position 0 is consulted; if the child is absent the lookup yields null, and
            // that null is passed back to the caller.
            target = (JmsOutboundCorrIdResponsePropsEntryType) get_store().find_element_user(SINGLEENTRY$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "single-entry" element
     */
    public boolean isSetSingleEntry() {
        synchronized (monitor()) {
            check_orphaned();
            // Any nonzero count reports the child as present, including when addNewSingleEntry has
            // left two of them.
            return get_store().count_elements(SINGLEENTRY$0) != 0;
        }
    }
    
    /**
     * Sets the "single-entry" element
     */
    public void setSingleEntry(JmsOutboundCorrIdResponsePropsEntryType singleEntry) {
        // Singleton mode writes into the existing first child or creates it if absent, so two
        // calls in a row leave one element holding the second value.
        generatedSetterHelperImpl(singleEntry, SINGLEENTRY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "single-entry" element
     */
    public JmsOutboundCorrIdResponsePropsEntryType addNewSingleEntry() {
        synchronized (monitor()) {
            check_orphaned();
            JmsOutboundCorrIdResponsePropsEntryType target = null;
            // The append happens unconditionally: if a single-entry already exists, a second one
            // is added and getSingleEntry still returns the first.
            target = (JmsOutboundCorrIdResponsePropsEntryType) get_store().add_element_user(SINGLEENTRY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "single-entry" element
     */
    public void unsetSingleEntry() {
        synchronized (monitor()) {
            check_orphaned();
            // Only the first matching child is removed; any further duplicates stay.
            get_store().remove_element(SINGLEENTRY$0, 0);
        }
    }
    
    /**
     * Gets the "multiple-entries" element
     */
    public JmsCorrIdResponseMultipleEntriesType getMultipleEntries() {
        synchronized (monitor()) {
            check_orphaned();
            JmsCorrIdResponseMultipleEntriesType target = null;
            // Same first-match lookup as for single-entry, but the child is a container whose own
            // entries are held as a list.
            target = (JmsCorrIdResponseMultipleEntriesType) get_store().find_element_user(MULTIPLEENTRIES$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "multiple-entries" element
     */
    public boolean isSetMultipleEntries() {
        synchronized (monitor()) {
            check_orphaned();
            return get_store().count_elements(MULTIPLEENTRIES$2) != 0;
        }
    }
    
    /**
     * Sets the "multiple-entries" element
     */
    public void setMultipleEntries(JmsCorrIdResponseMultipleEntriesType multipleEntries) {
        // Copies the given container's content into the first multiple-entries child, creating
        // that child if none exists yet.
        generatedSetterHelperImpl(multipleEntries, MULTIPLEENTRIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "multiple-entries" element
     */
    public JmsCorrIdResponseMultipleEntriesType addNewMultipleEntries() {
        synchronized (monitor()) {
            check_orphaned();
            JmsCorrIdResponseMultipleEntriesType target = null;
            // The returned container starts empty; entries are added through its own list methods.
            target = (JmsCorrIdResponseMultipleEntriesType) get_store().add_element_user(MULTIPLEENTRIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "multiple-entries" element
     */
    public void unsetMultipleEntries() {
        synchronized (monitor()) {
            check_orphaned();
            // Removing the container also removes every entry held inside it.
            get_store().remove_element(MULTIPLEENTRIES$2, 0);
        }
    }
}
