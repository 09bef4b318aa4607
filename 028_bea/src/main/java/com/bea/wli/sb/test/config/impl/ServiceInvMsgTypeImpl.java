/*
 * Groups two message-data children, 'user' and 'service', both typed as ServiceInvMsgDataType, so
 * one instance holds two payloads of the same shape side by side. Each child has a getter that
 * returns the first matching element or null, an isSet count test, a setter through the base-class
 * helper at index 0, an addNew that appends, and an unset that removes the first match. Every
 * direct store access runs under synchronized(monitor()) after check_orphaned().
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.ServiceInvMsgDataType;
import com.bea.wli.sb.test.config.ServiceInvMsgType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of the {@link ServiceInvMsgType} XML type (http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class ServiceInvMsgTypeImpl extends XmlComplexContentImpl implements ServiceInvMsgType
{
    private static final long serialVersionUID = 1L;
    
    public ServiceInvMsgTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names share the config namespace and differ only in their local part, and the same data
     * type sits behind each.
     */
    private static final QName USER_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "user");
    private static final QName SERVICE_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "service");
    
    /**
     * Gets the "user" element
     */
    public ServiceInvMsgDataType getUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceInvMsgDataType target = null;
            // Null when 'user' is absent; the getter never creates it.
            target = (ServiceInvMsgDataType)get_store().find_element_user(USER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "user" element
     */
    public boolean isSetUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the 'user' children, so duplicates still give true.
            return get_store().count_elements(USER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "user" element
     */
    public void setUser(ServiceInvMsgDataType user)
    {
        // Writes the first 'user' child through the base-class helper.
        generatedSetterHelperImpl(user, USER_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "user" element
     */
    public ServiceInvMsgDataType addNewUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceInvMsgDataType target = null;
            // Appends rather than replaces: with 'user' already present this adds a second one,
            // and getUser still returns the original at index 0.
            target = (ServiceInvMsgDataType)get_store().add_element_user(USER_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "user" element
     */
    public void unsetUser()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first 'user' only; 'service' is unaffected.
            get_store().remove_element(USER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "service" element
     */
    public ServiceInvMsgDataType getService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceInvMsgDataType target = null;
            // Null when 'service' is absent.
            target = (ServiceInvMsgDataType)get_store().find_element_user(SERVICE_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "service" element
     */
    public boolean isSetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "service" element
     */
    public void setService(ServiceInvMsgDataType service)
    {
        // Same index-0 helper path as setUser, for 'service'.
        generatedSetterHelperImpl(service, SERVICE_QNAME, 0, (short) 1);
    }
    
    /**
     * Appends and returns a new empty "service" element
     */
    public ServiceInvMsgDataType addNewService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceInvMsgDataType target = null;
            // Appends a fresh, empty 'service'; check isSetService first if only one is wanted.
            target = (ServiceInvMsgDataType)get_store().add_element_user(SERVICE_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "service" element
     */
    public void unsetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first 'service' only.
            get_store().remove_element(SERVICE_QNAME, 0);
        }
    }
}
