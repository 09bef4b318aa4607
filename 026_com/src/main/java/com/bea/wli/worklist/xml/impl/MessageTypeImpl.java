/*
 * Accesses a message XML node with two children: message, a complex Data element, and mime-type, a
 * string. Every method locks the document monitor, checks that the node is still attached, and
 * works on the first child of the given name through get_store(). Getters return null when the
 * child is missing. setMessage and the mime-type setters find or append the first child.
 * addNewMessage always appends, and only mime-type can be tested for presence or removed.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.MessageType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MessageTypeImpl extends XmlComplexContentImpl implements MessageType
{
    
    public MessageTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName MESSAGE = new QName("http://www.bea.com/wli/worklist/xml", "message");
    /**
     * The XML local name contains a hyphen, while the Java accessors spell it MimeType.
     */
    private static final QName MIME_TYPE = new QName("http://www.bea.com/wli/worklist/xml", "mime-type");
    
    
    /**
     * Gets the "message" element
     */
    public com.bea.wli.worklist.xml.Data getMessage()
    {
        // Returns the live Data node for the first message child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.Data target = null;
            target = (com.bea.wli.worklist.xml.Data)get_store().find_element_user(MESSAGE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "message" element
     */
    public void setMessage(com.bea.wli.worklist.xml.Data message)
    {
        // Find-or-add on the first message child, then target.set replaces that child's contents
        // with those of the given Data rather than attaching the argument as the child.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.Data target = null;
            target = (com.bea.wli.worklist.xml.Data)get_store().find_element_user(MESSAGE, 0);
            if (target == null)
            {
                target = (com.bea.wli.worklist.xml.Data)get_store().add_element_user(MESSAGE);
            }
            target.set(message);
        }
    }
    
    /**
     * Appends and returns a new empty "message" element
     */
    public com.bea.wli.worklist.xml.Data addNewMessage()
    {
        // Appends unconditionally, even when a message child already exists. Called twice, it
        // leaves two children, and getMessage and setMessage still act only on the first.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.Data target = null;
            target = (com.bea.wli.worklist.xml.Data)get_store().add_element_user(MESSAGE);
            return target;
        }
    }
    
    /**
     * Gets the "mime-type" element
     */
    public java.lang.String getMimeType()
    {
        // Text of the first mime-type child, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MIME_TYPE, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "mime-type" element
     */
    public org.apache.xmlbeans.XmlString xgetMimeType()
    {
        // Live XmlString for mime-type, reflecting later edits to the document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MIME_TYPE, 0);
            return target;
        }
    }
    
    /**
     * True if has "mime-type" element
     */
    public boolean isSetMimeType()
    {
        // True while at least one mime-type child exists.
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MIME_TYPE) != 0;
        }
    }
    
    /**
     * Sets the "mime-type" element
     */
    public void setMimeType(java.lang.String mimeType)
    {
        // Find-or-add: repeated calls keep a single mime-type child and overwrite its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MIME_TYPE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MIME_TYPE);
            }
            target.setStringValue(mimeType);
        }
    }
    
    /**
     * Sets (as xml) the "mime-type" element
     */
    public void xsetMimeType(org.apache.xmlbeans.XmlString mimeType)
    {
        // Replaces the first mime-type child's value with the given XmlString's, creating the
        // child if needed.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(MIME_TYPE, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(MIME_TYPE);
            }
            target.set(mimeType);
        }
    }
    
    /**
     * Unsets the "mime-type" element
     */
    public void unsetMimeType()
    {
        // Removes only the first mime-type child; with duplicates present, isSetMimeType stays
        // true.
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(MIME_TYPE, 0);
        }
    }
}
