/*
 * Adds a single JMS-specific child element, message-type, holding an enumeration value, to the
 * request metadata binding it extends. Its accessors use the same locked, index-0 pattern as the
 * outbound property bindings. The plain getter returns null when the element is absent, and the
 * x-getter returns the live node. The setters rewrite the first child or append one, and unset
 * removes the first child.
 */
package com.bea.wli.sb.transports.jms.impl;

/**
 * An XML JmsRequestMetaData(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JmsRequestMetaDataImpl extends com.bea.wli.sb.transports.impl.RequestMetaDataXMLImpl implements com.bea.wli.sb.transports.jms.JmsRequestMetaData
{
    private static final long serialVersionUID = 1L;
    
    public JmsRequestMetaDataImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This QName is identical to the message-type constant in the outbound properties binding.
     * Each class keeps its own private copy, so a change to one does not affect the other.
     */
    private static final javax.xml.namespace.QName MESSAGETYPE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "message-type");
    
    
    /**
     * Gets the "message-type" element
     */
    public com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum getMessageType()
    {
        // Locks the monitor shared by the whole document so concurrent edits of the same document
        // cannot interleave with this read.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null)
            {
                // Absence maps to null rather than to a default enum value; isSetMessageType
                // reports presence directly.
                return null;
            }
            return (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "message-type" element
     */
    public com.bea.wli.sb.transports.jms.JmsMessageTypeEnum xgetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsMessageTypeEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().find_element_user(MESSAGETYPE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "message-type" element
     */
    public boolean isSetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MESSAGETYPE$0) != 0;
        }
    }
    
    /**
     * Sets the "message-type" element
     */
    public void setMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum.Enum messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
            // Append only when missing, so repeated calls keep one message-type child and
            // overwrite its value.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MESSAGETYPE$0);
            }
            target.setEnumValue(messageType);
        }
    }
    
    /**
     * Sets (as xml) the "message-type" element
     */
    public void xsetMessageType(com.bea.wli.sb.transports.jms.JmsMessageTypeEnum messageType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jms.JmsMessageTypeEnum target = null;
            target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().find_element_user(MESSAGETYPE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.jms.JmsMessageTypeEnum)get_store().add_element_user(MESSAGETYPE$0);
            }
            target.set(messageType);
        }
    }
    
    /**
     * Unsets the "message-type" element
     */
    public void unsetMessageType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first message-type child is removed; any duplicate would still make
            // isSetMessageType return true.
            get_store().remove_element(MESSAGETYPE$0, 0);
        }
    }
}
