/*
 * Typed XMLBeans view of JMS response metadata that adds one optional "message-type" element to
 * the generic response metadata it extends. Every accessor locks the object's monitor, checks that
 * the object is still attached to its backing store, and then reads or edits the first child named
 * by MESSAGETYPE$0. The plain get/set pair converts to and from the enum value, while the
 * x-prefixed pair works on the schema-typed XML object itself.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.impl.ResponseMetaDataXMLImpl;
import com.bea.wli.sb.transports.jms.JmsMessageTypeEnum;
import com.bea.wli.sb.transports.jms.JmsResponseMetaData;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

public class JmsResponseMetaDataImpl extends ResponseMetaDataXMLImpl implements JmsResponseMetaData {
    private static final long serialVersionUID = 1L;

    public JmsResponseMetaDataImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name used for every store lookup in this class; if the namespace or local name
     * changes, the accessors stop finding elements already in a document.
     */
    private static final QName MESSAGETYPE$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "message-type");
    
    /**
     * Gets the "message-type" element
     */
    public JmsMessageTypeEnum.Enum getMessageType()
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    SimpleValue target = null;
                    // Index 0 selects the first matching child; null means the element is absent.
                    target = (SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
                    if (target == null)
                    {
                            // An absent element reads as null rather than as a default message
                            // type.
                            return null;
                    }
                    return (JmsMessageTypeEnum.Enum)target.getEnumValue();
            }
    }
    
    /**
     * Gets (as xml) the "message-type" element
     */
    public JmsMessageTypeEnum xgetMessageType()
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    JmsMessageTypeEnum target = null;
                    target = (JmsMessageTypeEnum)get_store().find_element_user(MESSAGETYPE$0, 0);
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
                    // Counts matching children instead of fetching one, so the answer depends only
                    // on presence, not on the element's value.
                    return get_store().count_elements(MESSAGETYPE$0) != 0;
            }
    }
    
    /**
     * Sets the "message-type" element
     */
    public void setMessageType(JmsMessageTypeEnum.Enum messageType)
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    SimpleValue target = null;
                    target = (SimpleValue)get_store().find_element_user(MESSAGETYPE$0, 0);
                    if (target == null)
                    {
                            // Creates the element on first write, so setting works on an empty
                            // document and later sets overwrite the same first element.
                            target = (SimpleValue)get_store().add_element_user(MESSAGETYPE$0);
                    }
                    target.setEnumValue(messageType);
            }
    }
    
    /**
     * Sets (as xml) the "message-type" element
     */
    public void xsetMessageType(JmsMessageTypeEnum messageType)
    {
            synchronized (monitor())
            {
                    check_orphaned();
                    JmsMessageTypeEnum target = null;
                    target = (JmsMessageTypeEnum)get_store().find_element_user(MESSAGETYPE$0, 0);
                    if (target == null)
                    {
                            // Same create-on-first-write step, after which the stored element
                            // takes the content of the given XML value.
                            target = (JmsMessageTypeEnum)get_store().add_element_user(MESSAGETYPE$0);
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
                    // Removes only the first "message-type" child.
                    get_store().remove_element(MESSAGETYPE$0, 0);
            }
    }
}
