/*
 * Wraps a single JMSManagedServerDestinaionTable element as a document. Every accessor locks the
 * store's monitor, rejects a detached object, then works on the first child with that name: the
 * getter returns it or null, the setter creates it on demand and copies the value in, and addNew
 * appends another.
 */
package com.bea.wli.sb.transports.jms.impl;

/**
 * An XML JMSManagedServerDestinaionTable(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JMSManagedServerDestinaionTableDocumentImpl
    extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
    implements com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableDocument
{


    public JMSManagedServerDestinaionTableDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace and local name must match the XML exactly, since every accessor finds the child by
     * this name.
     */
    private static final javax.xml.namespace.QName JMSMANAGEDSERVERDESTINAIONTABLE$0 =
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms",
                                      "JMSManagedServerDestinaionTable");


    /**
     * Gets the "JMSManagedServerDestinaionTable" element
     */
    public com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType getJMSManagedServerDestinaionTable()
    {
        // Serializes access with other readers and writers of the same XML store.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so a stale object fails
            // instead of reading detached data.
            check_orphaned();
            com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType target = null;
            target = (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) get_store().find_element_user(
                    JMSMANAGEDSERVERDESTINAIONTABLE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Sets the "JMSManagedServerDestinaionTable" element
     */
    public void setJMSManagedServerDestinaionTable(
        com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType jmsManagedServerDestinaionTable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType target = null;
            target = (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) get_store().find_element_user(
                    JMSMANAGEDSERVERDESTINAIONTABLE$0, 0);
            // An empty document gets the element on the first set, so the setter always has a
            // target to copy into.
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) get_store().add_element_user(
                        JMSMANAGEDSERVERDESTINAIONTABLE$0);
            }
            // Copies the content of the argument into the stored element rather than attaching the
            // argument itself.
            target.set(jmsManagedServerDestinaionTable);
        }
    }

    /**
     * Appends and returns a new empty "JMSManagedServerDestinaionTable" element
     */
    public com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType addNewJMSManagedServerDestinaionTable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType target = null;
            // Appends without checking for an existing element, so calling it twice leaves two,
            // and the getter and setter only touch the first.
            target = (com.bea.wli.sb.transports.jms.JMSManagedServerDestinaionTableType) get_store().add_element_user(
                    JMSMANAGEDSERVERDESTINAIONTABLE$0);
            return target;
        }
    }
}
