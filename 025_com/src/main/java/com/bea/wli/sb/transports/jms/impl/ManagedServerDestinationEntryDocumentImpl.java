/*
 * Wraps a document whose single top-level element is a ManagedServerDestinationEntry in the jms
 * transports namespace, kept in the XmlBeans store the base class provides. The getter looks up
 * the first child with that qualified name, the setter passes the value to the inherited singleton
 * helper, and the adder appends a fresh empty child. Each method that reaches the store itself
 * takes the monitor() lock and calls check_orphaned() first.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.ManagedServerDestinationEntryDocument;
import com.bea.wli.sb.transports.jms.ManagedServerDestinationEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.values.XmlObjectBase;

/**
 * An XML document.
 * This is a document type holding the "ManagedServerDestinationEntry" element.
 */
public class ManagedServerDestinationEntryDocumentImpl extends XmlComplexContentImpl implements ManagedServerDestinationEntryDocument
{
	private static final long serialVersionUID = 1L;

    public ManagedServerDestinationEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name used for every lookup, set and append, so its namespace and local name must
     * match the schema exactly or no element is found.
     */
    private static final QName MANAGEDSERVERDESTINATIONENTRY$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "ManagedServerDestinationEntry");
    
    
    /**
     * Gets the "ManagedServerDestinationEntry" element
     */
    public ManagedServerDestinationEntryType getManagedServerDestinationEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinationEntryType target = null;
            // Index 0 asks the store for the first child with this name; the result is null when
            // the document has none yet.
            target = (ManagedServerDestinationEntryType)get_store().find_element_user(MANAGEDSERVERDESTINATIONENTRY$0, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ManagedServerDestinationEntry" element
     */
    public void setManagedServerDestinationEntry(ManagedServerDestinationEntryType managedServerDestinationEntry)
    {
        // Locking and the lookup at index 0 are left to the inherited helper, which is told this
        // is a single element rather than an array item.
        generatedSetterHelperImpl(managedServerDestinationEntry, MANAGEDSERVERDESTINATIONENTRY$0, 0, XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ManagedServerDestinationEntry" element
     */
    public ManagedServerDestinationEntryType addNewManagedServerDestinationEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinationEntryType target = null;
            // Appends whether or not an entry element already exists, and returns the newly added
            // child.
            target = (ManagedServerDestinationEntryType)get_store().add_element_user(MANAGEDSERVERDESTINATIONENTRY$0);
            return target;
        }
    }
}
