/*
 * Wraps a single ManagedServerDestinaionEntry element, whose content is a
 * ManagedServerDestinaionEntryType, as a document. Accessors lock the monitor and reject a
 * detached object before touching the first child of that name.
 */
package com.bea.wli.sb.transports.jms.impl;

/**
 * An XML ManagedServerDestinaionEntry(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class ManagedServerDestinaionEntryDocumentImpl
    extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryDocument
{


    public ManagedServerDestinaionEntryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Exact namespace and local name of the one child element; all three accessors look it up by
     * this.
     */
    private static final javax.xml.namespace.QName MANAGEDSERVERDESTINAIONENTRY$0 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms",
                                      "ManagedServerDestinaionEntry");


    /**
     * Gets the "ManagedServerDestinaionEntry" element
     */
    public com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType getManagedServerDestinaionEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType target = null;
            target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().find_element_user(
                    MANAGEDSERVERDESTINAIONENTRY$0, 0);
            // Null means the document has no such element yet; callers must check before using the
            // entry's getters.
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
    public void setManagedServerDestinaionEntry(
        com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType managedServerDestinaionEntry)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType target = null;
            target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().find_element_user(
                    MANAGEDSERVERDESTINAIONENTRY$0, 0);
            // Created on first use, so setting on a fresh document works without a prior addNew
            // call.
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().add_element_user(
                        MANAGEDSERVERDESTINAIONENTRY$0);
            }
            // Copies the argument's content in; later changes to the argument do not reach this
            // document.
            target.set(managedServerDestinaionEntry);
        }
    }

    /**
     * Appends and returns a new empty "ManagedServerDestinaionEntry" element
     */
    public com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType addNewManagedServerDestinaionEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType target = null;
            // Appends even when an element already exists; only the first one is seen by the
            // getter and setter.
            target = (com.bea.wli.sb.transports.jms.ManagedServerDestinaionEntryType) get_store().add_element_user(
                    MANAGEDSERVERDESTINAIONENTRY$0);
            return target;
        }
    }
}
