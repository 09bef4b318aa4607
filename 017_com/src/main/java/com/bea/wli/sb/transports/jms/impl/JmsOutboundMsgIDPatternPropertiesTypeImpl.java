/*
 * Holds message-ID response settings as two optional children, "single-entry" and
 * "multiple-entries", in an XMLBeans store, with the same layout as the correlation-ID counterpart
 * but typed to message-ID entries. The single entry is one JmsOutboundMsgIdResponsePropsEntryType,
 * while the multiple form is a container whose own list methods manage its entries. Each child
 * offers get, isSet, set, addNew and unset, all acting on the first matching element. Nothing here
 * stops both children from existing together, so the isSet methods tell callers which form is
 * populated.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsMsgIdResponseMultipleEntriesType;
import com.bea.wli.sb.transports.jms.JmsOutboundMsgIDPatternPropertiesType;
import com.bea.wli.sb.transports.jms.JmsOutboundMsgIdResponsePropsEntryType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JmsOutboundMsgIDPatternPropertiesTypeImpl extends XmlComplexContentImpl implements JmsOutboundMsgIDPatternPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    public JmsOutboundMsgIDPatternPropertiesTypeImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Lookups compare full qualified names, so these strings must match the element names in the
     * XML exactly.
     */
    private static final javax.xml.namespace.QName SINGLEENTRY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "single-entry");
    private static final javax.xml.namespace.QName MULTIPLEENTRIES$2 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "multiple-entries");
    
    
    /**
     * Gets the "single-entry" element
     */
    public JmsOutboundMsgIdResponsePropsEntryType getSingleEntry()
    {
        synchronized (monitor()) {
            check_orphaned();
            JmsOutboundMsgIdResponsePropsEntryType target = null;
            // Reads the first single-entry child; when there is none, the null from the store is
            // returned unchanged.
            target = (JmsOutboundMsgIdResponsePropsEntryType) get_store().find_element_user(SINGLEENTRY$0, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "single-entry" element
     */
    public boolean isSetSingleEntry()
    {
      synchronized (monitor()) {
            check_orphaned();
            // Any count above zero counts as present, so duplicates appended by addNewSingleEntry
            // still report true.
            return get_store().count_elements(SINGLEENTRY$0) != 0;
        }
    }
    
    /**
     * Sets the "single-entry" element
     */
    public void setSingleEntry(JmsOutboundMsgIdResponsePropsEntryType singleEntry)
    {
        // Writes into the existing first child or creates it, so repeated calls leave exactly one
        // single-entry carrying the latest content.
        generatedSetterHelperImpl(singleEntry, SINGLEENTRY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "single-entry" element
     */
    public JmsOutboundMsgIdResponsePropsEntryType addNewSingleEntry()
    {
        synchronized (monitor()) {
            check_orphaned();
            JmsOutboundMsgIdResponsePropsEntryType target = null;
            // Appends without checking for an existing child; if one exists, the getter keeps
            // returning the older first element.
            target = (JmsOutboundMsgIdResponsePropsEntryType) get_store().add_element_user(SINGLEENTRY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "single-entry" element
     */
    public void unsetSingleEntry()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Removes position 0 only, leaving any later duplicates in place.
            get_store().remove_element(SINGLEENTRY$0, 0);
        }
    }
    
    /**
     * Gets the "multiple-entries" element
     */
    public JmsMsgIdResponseMultipleEntriesType getMultipleEntries()
    {
        synchronized (monitor()) {
            check_orphaned();
            JmsMsgIdResponseMultipleEntriesType target = null;
            // Returns the container itself; its entries are read through its own getEntryArray
            // methods.
            target = (JmsMsgIdResponseMultipleEntriesType) get_store().find_element_user(MULTIPLEENTRIES$2, 0);
            if (target == null) {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "multiple-entries" element
     */
    public boolean isSetMultipleEntries()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Counts container elements, not the entries inside them, so an empty container still
            // reports true.
            return get_store().count_elements(MULTIPLEENTRIES$2) != 0;
        }
    }
    
    /**
     * Sets the "multiple-entries" element
     */
    public void setMultipleEntries(JmsMsgIdResponseMultipleEntriesType multipleEntries)
    {
        // Copies the given container, along with the entries it holds, into the first
        // multiple-entries slot, creating the slot if needed.
        generatedSetterHelperImpl(multipleEntries, MULTIPLEENTRIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "multiple-entries" element
     */
    public JmsMsgIdResponseMultipleEntriesType addNewMultipleEntries()
    {
        synchronized (monitor()) {
            check_orphaned();
            JmsMsgIdResponseMultipleEntriesType target = null;
            // The new container has no entries until its addNewEntry or insertNewEntry is called.
            target = (JmsMsgIdResponseMultipleEntriesType) get_store().add_element_user(MULTIPLEENTRIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "multiple-entries" element
     */
    public void unsetMultipleEntries()
    {
        synchronized (monitor()) {
            check_orphaned();
            // Dropping the container drops all the entries nested under it.
            get_store().remove_element(MULTIPLEENTRIES$2, 0);
        }
    }
}
