/*
 * Backs the UserPassword interface with an XMLBeans complex-content node that holds two child
 * elements, username and password, in the resources config namespace. Every accessor first locks
 * the store's monitor, then checks that the node is not orphaned, and only then touches the store.
 * Getters look up the first matching child. Setters add that child only when it is absent, so
 * repeated sets rewrite one element instead of appending more. The plain forms read and write the
 * text value, while the x forms return or copy in a typed XmlString.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.UserPassword;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A user name and password pair, each a required child element in the XMLBeans store.
 */
public class UserPasswordImpl extends XmlComplexContentImpl implements UserPassword
{
    private static final long serialVersionUID = 1L;
    
    public UserPasswordImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QNames used to look up the two children; both use the same namespace, so only the local part
     * tells them apart.
     */
    private static final QName USERNAME$0 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "username");
    private static final QName PASSWORD$2 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "password");

    public String getUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 reads only the first username element; any later duplicates are ignored.
            target = (SimpleValue)get_store().find_element_user(USERNAME$0, 0);
            // A missing element gives null rather than an empty string, so callers can tell an
            // absent value from an empty one.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USERNAME$0, 0);
            // Returns null when no username element exists; unlike the setters, nothing is created
            // here.
            return target;
        }
    }
    
    public void setUsername(String username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERNAME$0, 0);
            // The first set creates the element; every later set finds and overwrites that same
            // element.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USERNAME$0);
            }
            target.setStringValue(username);
        }
    }
    
    public void xsetUsername(XmlString username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(USERNAME$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USERNAME$0);
            }
            // set copies the given value's contents into the stored element, so later changes to
            // the argument do not reach the store.
            target.set(username);
        }
    }

    public String getPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // As with the username, only the first password child is read, and a missing one gives
            // null.
            target = (SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    public XmlString xgetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORD$2, 0);
            // Null when no password element exists; no element is created.
            return target;
        }
    }
    
    public void setPassword(String password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSWORD$2, 0);
            // The element is created on first use and overwritten afterwards, so the node never
            // holds more than the one password this setter writes.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PASSWORD$2);
            }
            target.setStringValue(password);
        }
    }
    
    public void xsetPassword(XmlString password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORD$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PASSWORD$2);
            }
            target.set(password);
        }
    }
}
