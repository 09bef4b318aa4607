/*
 * Wraps a document whose root element is ManagedServerDestinaionEntry, holding one
 * ManagedServerDestinaionEntryType. The read and the add check that this object is still attached
 * and run under the document monitor. The setter goes through the inherited helper in
 * single-element mode.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument;
import com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one ManagedServerDestinaionEntry(@http://www.bea.com/wli/sb/transports/jms) element.
 *
 * This is a complex type.
 */
public class ManagedServerDestinaionEntryDocumentImpl extends XmlComplexContentImpl implements ManagedServerDestinaionEntryDocument
{
    /**
     * Fixed serial version so that serialized forms of this class keep matching.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the bound schema type to the XmlBeans base class.
     */
    public ManagedServerDestinaionEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Root element name, matched on both namespace and local name.
     */
    private static final QName MANAGEDSERVERDESTINAIONENTRY_QNAME = new QName("http://www.bea.com/wli/sb/transports/jms", "ManagedServerDestinaionEntry");
    
    /**
     * Gets the "ManagedServerDestinaionEntry" element
     */
    public ManagedServerDestinaionEntryType getManagedServerDestinaionEntry()
    {
        // Shared document monitor, so the read sees a consistent store.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document.
            check_orphaned();
            ManagedServerDestinaionEntryType target = null;
            // Asks for the first matching element; a null from the store means the document has no
            // root entry yet, and that null is returned.
            target = (ManagedServerDestinaionEntryType)get_store().find_element_user(MANAGEDSERVERDESTINAIONENTRY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ManagedServerDestinaionEntry" element
     */
    public void setManagedServerDestinaionEntry(ManagedServerDestinaionEntryType managedServerDestinaionEntry)
    {
        // Mode 1 writes into the existing root element or creates it when missing, so repeated
        // calls never add a second root.
        generatedSetterHelperImpl(managedServerDestinaionEntry, MANAGEDSERVERDESTINAIONENTRY_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "ManagedServerDestinaionEntry" element
     */
    public ManagedServerDestinaionEntryType addNewManagedServerDestinaionEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ManagedServerDestinaionEntryType target = null;
            // Adds a new element next to any existing one rather than replacing it, and returns it
            // empty for the caller to fill.
            target = (ManagedServerDestinaionEntryType)get_store().add_element_user(MANAGEDSERVERDESTINAIONENTRY_QNAME);
            return target;
        }
    }
}
