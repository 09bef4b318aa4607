/*
 * Binds a JNDI provider resource to an XMLBeans document: every property lives as a child element
 * of this object's store in the resources config namespace, not in Java fields. Each accessor
 * locks the document's monitor, checks that the object is still attached, then works on the first
 * element with the property's QName. Plain getters turn an absent element into null, false or 0,
 * and x-getters return the live XML value. Setters reuse the existing element or add one, while
 * isSet and unset report or remove it; providerUrl has no isSet or unset.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.config.UserPassword;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A JNDI provider resource: each field is a child element in the XMLBeans store.
 */
public class JndiProviderEntryImpl extends XmlComplexContentImpl implements JndiProviderEntry
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans calls this with the element's schema type; the store holding the child elements
     * comes from the superclass.
     */
    public JndiProviderEntryImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names in the resources config namespace; they must match the schema exactly or
     * lookups find nothing, while the $ suffixes only tell the constants apart.
     */
    private static final QName DESCRIPTION$0 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "description");
    private static final QName PROVIDERURL$2 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "providerUrl");
    private static final QName USERPASSWORD$4 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "userPassword");
    private static final QName CACHEVALUES$6 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "cacheValues");
    private static final QName REQUESTTIMEOUT$8 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "requestTimeout");

    public String getDescription()
    {
        // monitor() is the lock shared by the whole XML document, so reads and writes through any
        // object of that document run one at a time.
        synchronized (monitor())
        {
            // Fails when this object has been removed from its document, before any store access.
            check_orphaned();
            SimpleValue target = null;
            // Index 0: only the first description element is ever read.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                // An absent element reads as null, which callers can tell apart from an empty
                // description.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the stored object itself or null; changes made through it go straight into
            // the document.
            target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            return target;
        }
    }
    
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one description element exists, even one holding an empty string.
            return get_store().count_elements(DESCRIPTION$0) != 0;
        }
    }
    
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find then add: the first call creates the element and later calls overwrite the same
            // one, so this setter never produces a second description.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION$0);
            }
            target.setStringValue(description);
        }
    }
    
    public void xsetDescription(XmlString description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESCRIPTION$0);
            }
            // set copies the value of the given XmlString into the stored element; the argument
            // itself is not attached to the document.
            target.set(description);
        }
    }
    
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first description element.
            get_store().remove_element(DESCRIPTION$0, 0);
        }
    }

    /**
     * Read like description, but this property has no isSet or unset methods; an absent provider
     * URL also reads as null.
     */
    public String getProviderUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROVIDERURL$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetProviderUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROVIDERURL$2, 0);
            return target;
        }
    }
    
    public void setProviderUrl(String providerUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PROVIDERURL$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PROVIDERURL$2);
            }
            target.setStringValue(providerUrl);
        }
    }
    
    public void xsetProviderUrl(XmlString providerUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PROVIDERURL$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PROVIDERURL$2);
            }
            target.set(providerUrl);
        }
    }
    
    public UserPassword getUserPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserPassword target = null;
            // Returns the live stored element, so edits to it change the document; null when there
            // is none.
            target = (UserPassword)get_store().find_element_user(USERPASSWORD$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    public boolean isSetUserPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERPASSWORD$4) != 0;
        }
    }
    
    public void setUserPassword(UserPassword userPassword)
    {
        // Delegates to the XMLBeans setter helper in singleton mode, which puts the given value
        // into the one userPassword element at index 0.
        generatedSetterHelperImpl(userPassword, USERPASSWORD$4, 0, KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Always appends a fresh empty element, even when one exists; the getters keep reading index
     * 0, the earlier one.
     */
    public UserPassword addNewUserPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            UserPassword target = null;
            target = (UserPassword)get_store().add_element_user(USERPASSWORD$4);
            return target;
        }
    }
    
    public void unsetUserPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERPASSWORD$4, 0);
        }
    }

    public boolean getCacheValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CACHEVALUES$6, 0);
            if (target == null)
            {
                // An absent element reads as false, the same as an explicit false;
                // isSetCacheValues tells them apart.
                return false;
            }
            // Parses the element's text as an XML Schema boolean.
            return target.getBooleanValue();
        }
    }
    
    public XmlBoolean xgetCacheValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CACHEVALUES$6, 0);
            return target;
        }
    }
    
    public boolean isSetCacheValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CACHEVALUES$6) != 0;
        }
    }
    
    public void setCacheValues(boolean cacheValues)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CACHEVALUES$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CACHEVALUES$6);
            }
            target.setBooleanValue(cacheValues);
        }
    }
    
    public void xsetCacheValues(XmlBoolean cacheValues)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(CACHEVALUES$6, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(CACHEVALUES$6);
            }
            target.set(cacheValues);
        }
    }
    
    public void unsetCacheValues()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CACHEVALUES$6, 0);
        }
    }

    public long getRequestTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REQUESTTIMEOUT$8, 0);
            if (target == null)
            {
                // An absent timeout reads as 0, the same as a stored 0; isSetRequestTimeout tells
                // them apart.
                return 0L;
            }
            // Parses the element's text as a long.
            return target.getLongValue();
        }
    }
    
    public XmlLong xgetRequestTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(REQUESTTIMEOUT$8, 0);
            return target;
        }
    }
    
    public boolean isSetRequestTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(REQUESTTIMEOUT$8) != 0;
        }
    }
    
    public void setRequestTimeout(long requestTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REQUESTTIMEOUT$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(REQUESTTIMEOUT$8);
            }
            target.setLongValue(requestTimeout);
        }
    }
    
    public void xsetRequestTimeout(XmlLong requestTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(REQUESTTIMEOUT$8, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(REQUESTTIMEOUT$8);
            }
            // Copies the given XmlLong's value into the stored element.
            target.set(requestTimeout);
        }
    }
    
    public void unsetRequestTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(REQUESTTIMEOUT$8, 0);
        }
    }
}
