/*
 * Reads and writes a keyPair XML element through the XmlBeans store. It exposes three child
 * elements (alias, password, compat21) in one namespace and an unqualified purpose attribute. Each
 * accessor holds the object's monitor and first calls check_orphaned, then finds, adds or removes
 * the node by its QName. Plain getters return the string value, or null when the node is absent.
 * The x-getters return the typed XmlString node, or null. Setters look at index 0 and add the node
 * only when none is found, so repeated sets reuse one node. Only password and compat21 have isSet
 * and unset methods.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.KeyPair;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML keyPair(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class KeyPairImpl extends XmlComplexContentImpl implements KeyPair
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the SchemaType to XmlComplexContentImpl, which binds this object's content to that
     * schema type.
     */
    public KeyPairImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element names carry the services namespace, so lookups match only elements qualified
     * with it, not same-named elements elsewhere.
     */
    private static final QName ALIAS = new QName("http://www.bea.com/wli/sb/services", "alias");
    private static final QName PASSWORD = new QName("http://www.bea.com/wli/sb/services", "password");
    private static final QName COMPAT21 = new QName("http://www.bea.com/wli/sb/services", "compat21");
    /**
     * The empty namespace URI means purpose is matched as an unqualified attribute on the keyPair
     * element.
     */
    private static final QName PURPOSE = new QName("", "purpose");
    
    /**
     * Gets the "alias" element
     */
    public java.lang.String getAlias()
    {
        // Every accessor locks the same monitor, so a read, or a find followed by an add, cannot
        // interleave with another accessor on this object.
        synchronized (monitor())
        {
            // check_orphaned rejects the call once this object is no longer attached to its
            // document, before any store lookup happens.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first alias element; if the store holds more than one, the
            // others are not read here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALIAS, 0);
            if (target == null)
            {
                // An absent element reads as null, not an empty string, so callers can tell a
                // missing alias from a blank one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "alias" element
     */
    public org.apache.xmlbeans.XmlString xgetAlias()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALIAS, 0);
            // Returns null when alias is absent; unlike the setters, this getter never creates the
            // element.
            return target;
        }
    }
    
    /**
     * Sets the "alias" element
     */
    public void setAlias(java.lang.String alias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ALIAS, 0);
            // Find-then-add under one lock: the first call appends an alias element, and later
            // calls overwrite that same node, so repeated sets never produce duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ALIAS);
            }
            target.setStringValue(alias);
        }
    }
    
    /**
     * Sets (as xml) the "alias" element
     */
    public void xsetAlias(org.apache.xmlbeans.XmlString alias)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ALIAS, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ALIAS);
            }
            // set assigns the content of the passed XmlString to the node that was found or just
            // added.
            target.set(alias);
        }
    }
    
    /**
     * Gets the "password" element
     */
    public java.lang.String getPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "password" element
     */
    public org.apache.xmlbeans.XmlString xgetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD, 0);
            return target;
        }
    }
    
    /**
     * True if has "password" element
     */
    public boolean isSetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count: one or more password elements give true, zero gives
            // false.
            return get_store().count_elements(PASSWORD) != 0;
        }
    }
    
    /**
     * Sets the "password" element
     */
    public void setPassword(java.lang.String password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PASSWORD, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PASSWORD);
            }
            target.setStringValue(password);
        }
    }
    
    /**
     * Sets (as xml) the "password" element
     */
    public void xsetPassword(org.apache.xmlbeans.XmlString password)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PASSWORD, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PASSWORD);
            }
            target.set(password);
        }
    }
    
    /**
     * Unsets the "password" element
     */
    public void unsetPassword()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0. If two password elements were present, one
            // would remain and isSetPassword would still return true.
            get_store().remove_element(PASSWORD, 0);
        }
    }
    
    /**
     * Gets the "compat21" element
     */
    public java.lang.String getCompat21()
    {
        // The compat21 accessors follow the password ones: an optional element, null when absent,
        // presence by count, creation on first set and removal at index 0.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPAT21, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "compat21" element
     */
    public org.apache.xmlbeans.XmlString xgetCompat21()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPAT21, 0);
            return target;
        }
    }
    
    /**
     * True if has "compat21" element
     */
    public boolean isSetCompat21()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMPAT21) != 0;
        }
    }
    
    /**
     * Sets the "compat21" element
     */
    public void setCompat21(java.lang.String compat21)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPAT21, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPAT21);
            }
            target.setStringValue(compat21);
        }
    }
    
    /**
     * Sets (as xml) the "compat21" element
     */
    public void xsetCompat21(org.apache.xmlbeans.XmlString compat21)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(COMPAT21, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(COMPAT21);
            }
            target.set(compat21);
        }
    }
    
    /**
     * Unsets the "compat21" element
     */
    public void unsetCompat21()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(COMPAT21, 0);
        }
    }
    
    /**
     * Gets the "purpose" attribute
     */
    public java.lang.String getPurpose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are found by name alone with no index, since an element carries at most
            // one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PURPOSE);
            if (target == null)
            {
                // A missing purpose attribute yields null from this method.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "purpose" attribute
     */
    public org.apache.xmlbeans.XmlString xgetPurpose()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PURPOSE);
            return target;
        }
    }
    
    /**
     * Sets the "purpose" attribute
     */
    public void setPurpose(java.lang.String purpose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PURPOSE);
            if (target == null)
            {
                // The attribute is added only when the find returned null. No unsetPurpose exists,
                // so once added the attribute stays, though its value can be replaced.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PURPOSE);
            }
            target.setStringValue(purpose);
        }
    }
    
    /**
     * Sets (as xml) the "purpose" attribute
     */
    public void xsetPurpose(org.apache.xmlbeans.XmlString purpose)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(PURPOSE);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(PURPOSE);
            }
            target.set(purpose);
        }
    }
}
