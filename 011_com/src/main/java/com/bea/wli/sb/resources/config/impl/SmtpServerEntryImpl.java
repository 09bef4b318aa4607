/*
 * Stores an SMTP server entry's six values as child elements in the backing XML store, one QName
 * per element, all in the same namespace. Every accessor runs under the object's monitor, first
 * calls check_orphaned, and then works on the first matching element (index 0). Getters that
 * convert to a Java value return null, 0 or false when the element is missing. Setters look the
 * element up and add it only if none exists, so repeated sets update one element instead of
 * appending. The x-prefixed accessors return or fill the store's own typed element object rather
 * than a converted value.
 */
package com.bea.wli.sb.resources.config.impl;

import com.bea.wli.sb.resources.config.SmtpServerEntry;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class SmtpServerEntryImpl extends XmlComplexContentImpl implements SmtpServerEntry
{
    /**
     * Fixed serialization version id; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type describing this entry and passes it unchanged to the base class.
     */
    public SmtpServerEntryImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used to find, count, add and remove each value in the store; the namespace
     * must match the one in the XML for parsed elements to be found.
     */
    private static final QName SERVERURL$0 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "serverURL");
    private static final QName DESCRIPTION$2 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "description");
    private static final QName PORTNUMBER$4 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "portNumber");
    private static final QName USERNAME$6 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "username");
    private static final QName PASSWORD$8 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "password");
    private static final QName ISDEFAULT$10 = 
        new QName("http://www.bea.com/wli/sb/resources/config", "isDefault");

    public String getServerURL()
    {
        // Holding the monitor keeps a lookup, its null check and the conversion from interleaving
        // with a concurrent set or unset on the same object.
        synchronized (monitor())
        {
            // Called before touching the store in every accessor of this class.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first serverURL element is read; any later duplicates are
            // ignored.
            target = (SimpleValue)get_store().find_element_user(SERVERURL$0, 0);
            if (target == null)
            {
                // A missing element maps to null rather than an empty string, so callers can tell
                // unset from empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * The caller receives the stored element object itself, not its text, or null when the element
     * is absent.
     */
    public XmlString xgetServerURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SERVERURL$0, 0);
            return target;
        }
    }
    
    public boolean isSetServerURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, including an element whose text is empty.
            return get_store().count_elements(SERVERURL$0) != 0;
        }
    }
    
    public void setServerURL(String serverURL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // On an entry with no serverURL, the first call adds the element and sets its text; a
            // second call finds it at index 0 and only replaces the text.
            target = (SimpleValue)get_store().find_element_user(SERVERURL$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(SERVERURL$0);
            }
            // A null serverURL is passed straight to setStringValue; this method adds no check of
            // its own.
            target.setStringValue(serverURL);
        }
    }
    
    public void xsetServerURL(XmlString serverURL)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(SERVERURL$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(SERVERURL$0);
            }
            // The stored element takes its value from the argument through set, rather than the
            // argument object being added to the store.
            target.set(serverURL);
        }
    }
    
    public void unsetServerURL()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element at index 0 is removed, so if duplicates exist isSetServerURL stays
            // true afterwards.
            get_store().remove_element(SERVERURL$0, 0);
        }
    }
    
    public String getDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Description follows the same first-element, null-when-absent rule as serverURL.
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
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
            target = (XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            return target;
        }
    }
    
    public boolean isSetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DESCRIPTION$2) != 0;
        }
    }
    
    public void setDescription(String description)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DESCRIPTION$2);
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
            target = (XmlString)get_store().find_element_user(DESCRIPTION$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DESCRIPTION$2);
            }
            target.set(description);
        }
    }
    
    public void unsetDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DESCRIPTION$2, 0);
        }
    }
    
    public long getPortNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PORTNUMBER$4, 0);
            if (target == null)
            {
                // An absent port reads as 0, which cannot be told apart from a stored 0 without
                // isSetPortNumber.
                return 0;
            }
            // getLongValue converts the element's text to a long.
            return target.getLongValue();
        }
    }
    
    public XmlLong xgetPortNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(PORTNUMBER$4, 0);
            return target;
        }
    }
    
    public boolean isSetPortNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PORTNUMBER$4) != 0;
        }
    }
    
    /**
     * Adds the portNumber element on first use, then reuses it on later calls.
     */
    public void setPortNumber(long portNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PORTNUMBER$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PORTNUMBER$4);
            }
            // Stored through setLongValue, so the element's text becomes the number's decimal
            // form; for example 25 is written as the text 25.
            target.setLongValue(portNumber);
        }
    }
    
    public void xsetPortNumber(XmlLong portNumber)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(PORTNUMBER$4, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(PORTNUMBER$4);
            }
            // Like setPortNumber, but the value comes from an XmlLong instead of a primitive long.
            target.set(portNumber);
        }
    }
    
    public void unsetPortNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PORTNUMBER$4, 0);
        }
    }
    
    public String getUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Username is read like description: first element only, null when missing.
            target = (SimpleValue)get_store().find_element_user(USERNAME$6, 0);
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
            target = (XmlString)get_store().find_element_user(USERNAME$6, 0);
            return target;
        }
    }
    
    public boolean isSetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(USERNAME$6) != 0;
        }
    }
    
    /**
     * A second setUsername replaces the text of the same element instead of adding another.
     */
    public void setUsername(String username)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(USERNAME$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(USERNAME$6);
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
            target = (XmlString)get_store().find_element_user(USERNAME$6, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(USERNAME$6);
            }
            target.set(username);
        }
    }
    
    public void unsetUsername()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(USERNAME$6, 0);
        }
    }
    
    public String getPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Read with the same plain string access as the other text elements.
            target = (SimpleValue)get_store().find_element_user(PASSWORD$8, 0);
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
            target = (XmlString)get_store().find_element_user(PASSWORD$8, 0);
            return target;
        }
    }
    
    public boolean isSetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PASSWORD$8) != 0;
        }
    }
    
    public void setPassword(String password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(PASSWORD$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(PASSWORD$8);
            }
            // Written with setStringValue, like the other text values.
            target.setStringValue(password);
        }
    }
    
    public void xsetPassword(XmlString password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(PASSWORD$8, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(PASSWORD$8);
            }
            target.set(password);
        }
    }
    
    public void unsetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PASSWORD$8, 0);
        }
    }
    
    public boolean getIsDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISDEFAULT$10, 0);
            if (target == null)
            {
                // An absent flag reads as false, the same as an explicit false.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    public XmlBoolean xgetIsDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISDEFAULT$10, 0);
            return target;
        }
    }
    
    public boolean isSetIsDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ISDEFAULT$10) != 0;
        }
    }
    
    public void setIsDefault(boolean isDefault)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISDEFAULT$10, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISDEFAULT$10);
            }
            // setBooleanValue stores the flag as the element's value.
            target.setBooleanValue(isDefault);
        }
    }
    
    public void xsetIsDefault(XmlBoolean isDefault)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_element_user(ISDEFAULT$10, 0);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_element_user(ISDEFAULT$10);
            }
            // The stored flag takes its value from the XmlBoolean argument.
            target.set(isDefault);
        }
    }
    
    public void unsetIsDefault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first isDefault element; getIsDefault then reads false unless a
            // duplicate has moved up to index 0.
            get_store().remove_element(ISDEFAULT$10, 0);
        }
    }
}
