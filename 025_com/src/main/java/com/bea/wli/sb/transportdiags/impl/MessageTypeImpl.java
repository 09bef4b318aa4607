/*
 * Implements a complex type with three children in the transportdiags namespace. These are a
 * nillable correlationMsgId of CorrelationMsgType, an expirationTime dateTime exposed as Calendar
 * or XmlDateTime, and a msgDestination of MessageDestinationType. Every accessor works on the
 * first matching child in the XMLBeans store, holding the object's monitor after checking that it
 * is not orphaned. The two element-typed children are replaced through the singleton setter helper
 * or appended with the addNew methods. expirationTime is instead found or created in place by its
 * setters.
 */
package com.bea.wli.sb.transportdiags.impl;

import com.bea.wli.sb.transportdiags.CorrelationMsgType;
import com.bea.wli.sb.transportdiags.MessageDestinationType;
import com.bea.wli.sb.transportdiags.MessageType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlDateTime;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class MessageTypeImpl extends XmlComplexContentImpl implements MessageType
{
	private static final long serialVersionUID = 1L;
    
	public MessageTypeImpl(SchemaType sType)
	{
		super(sType);
	}

    /**
     * Qualified names used to find each child in the store; all three share the transportdiags
     * namespace URI.
     */
    private static final QName CORRELATIONMSGID$0 = 
        new QName("http://www.bea.com/wli/sb/transportdiags", "correlationMsgId");
    private static final QName EXPIRATIONTIME$2 = 
        new QName("http://www.bea.com/wli/sb/transportdiags", "expirationTime");
    private static final QName MSGDESTINATION$4 = 
        new QName("http://www.bea.com/wli/sb/transportdiags", "msgDestination");
    
    public CorrelationMsgType getCorrelationMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CorrelationMsgType target = null;
            // Reads only the first correlationMsgId child; the result is null when none exists.
            target = (CorrelationMsgType)get_store().find_element_user(CORRELATIONMSGID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * Tests for nil "correlationMsgId" element
     */
    public boolean isNilCorrelationMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CorrelationMsgType target = null;
            target = (CorrelationMsgType)get_store().find_element_user(CORRELATIONMSGID$0, 0);
            if (target == null)
            {
                // A missing element and a present one without xsi:nil both return false; only a
                // present element marked nil returns true, so false does not prove the element
                // exists.
                return false;
            }
            return target.isNil();
        }
    }
    
    public void setCorrelationMsgId(CorrelationMsgType correlationMsgId)
    {
        // Replaces the first correlationMsgId with a copy of the argument, adding the element if
        // none exists.
        generatedSetterHelperImpl(correlationMsgId, CORRELATIONMSGID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public CorrelationMsgType addNewCorrelationMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CorrelationMsgType target = null;
            // Appends a fresh empty element on each call and returns the live store object for
            // in-place filling.
            target = (CorrelationMsgType)get_store().add_element_user(CORRELATIONMSGID$0);
            return target;
        }
    }

    /**
     * Nils the "correlationMsgId" element
     */
    public void setNilCorrelationMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            CorrelationMsgType target = null;
            target = (CorrelationMsgType)get_store().find_element_user(CORRELATIONMSGID$0, 0);
            if (target == null)
            {
                // A missing element is created first so that it can be marked nil; the result is
                // an empty element carrying xsi:nil.
                target = (CorrelationMsgType)get_store().add_element_user(CORRELATIONMSGID$0);
            }
            target.setNil();
        }
    }

    /**
     * Gets the "expirationTime" element
     */
    public java.util.Calendar getExpirationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXPIRATIONTIME$2, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's lexical dateTime text into a Calendar; an absent element
            // gives null instead.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "expirationTime" element
     */
    public XmlDateTime xgetExpirationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            // Returns the store's own XmlDateTime, or null, so changes made through it edit this
            // document.
            target = (XmlDateTime)get_store().find_element_user(EXPIRATIONTIME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "expirationTime" element
     */
    public void setExpirationTime(java.util.Calendar expirationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(EXPIRATIONTIME$2, 0);
            if (target == null)
            {
                // Created on the first set only; later sets rewrite the same element.
                target = (SimpleValue)get_store().add_element_user(EXPIRATIONTIME$2);
            }
            target.setCalendarValue(expirationTime);
        }
    }
    
    /**
     * Sets (as xml) the "expirationTime" element
     */
    public void xsetExpirationTime(XmlDateTime expirationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlDateTime target = null;
            target = (XmlDateTime)get_store().find_element_user(EXPIRATIONTIME$2, 0);
            if (target == null)
            {
                target = (XmlDateTime)get_store().add_element_user(EXPIRATIONTIME$2);
            }
            // Copies the value of the given XmlDateTime into the element.
            target.set(expirationTime);
        }
    }
    
    /**
     * Gets the "msgDestination" element
     */
    public MessageDestinationType getMsgDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageDestinationType target = null;
            target = (MessageDestinationType)get_store().find_element_user(MSGDESTINATION$4, 0);
            if (target == null)
            {
                // Null when no msgDestination child exists.
                return null;
            }
            return target;
        }
    }
    
    public void setMsgDestination(MessageDestinationType msgDestination)
    {
        // Same singleton helper as setCorrelationMsgId: replaces the first msgDestination with a
        // copy of the argument, or adds one when none exists.
        generatedSetterHelperImpl(msgDestination, MSGDESTINATION$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public MessageDestinationType addNewMsgDestination()
    {
        synchronized (monitor())
        {
            check_orphaned();
            MessageDestinationType target = null;
            // Appends a new empty msgDestination each time rather than reusing an existing one.
            target = (MessageDestinationType)get_store().add_element_user(MSGDESTINATION$4);
            return target;
        }
    }
}
