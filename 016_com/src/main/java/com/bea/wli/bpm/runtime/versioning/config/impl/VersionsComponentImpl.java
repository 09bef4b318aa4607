/*
 * Wraps one versioning "component" XML element and exposes its four unqualified attributes as Java
 * values: the string URI, the long activation-time and deactivation-time, and the boolean enabled.
 * Each accessor locks the store's shared monitor(), runs check_orphaned(), and then finds the
 * attribute by QName. Getters map an absent attribute to null, 0L or false, and setters add the
 * attribute when it is missing before writing to it. deactivation-time is the only attribute here
 * that falls back to a schema default and has isSet and unset methods, so it can be cleared as
 * well as written. The x-prefixed methods work on the XMLBeans typed value objects instead of Java
 * primitives.
 */
package com.bea.wli.bpm.runtime.versioning.config.impl;

import com.bea.wli.bpm.runtime.versioning.config.VersionsComponent;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

public class VersionsComponentImpl extends XmlComplexContentImpl implements VersionsComponent
{
    
    /**
     * sType goes to the XMLBeans base class and becomes the schema type of this value.
     */
    public VersionsComponentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All four attribute names have an empty namespace, so they are matched unprefixed on the
     * component element.
     */
    private static final QName URI$0 = 
        new QName("", "URI");
    private static final QName ACTIVATIONTIME$2 = 
        new QName("", "activation-time");
    private static final QName DEACTIVATIONTIME$4 = 
        new QName("", "deactivation-time");
    private static final QName ENABLED$6 = 
        new QName("", "enabled");
    
    
    /**
     * Gets the "URI" attribute
     */
    public java.lang.String getURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(URI$0);
            // A component with no URI attribute reports null.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "URI" attribute
     */
    public XmlString xgetURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(URI$0);
            // Returns the live XmlString bound to the attribute, or null when it is absent;
            // nothing is created on read.
            return target;
        }
    }
    
    /**
     * Sets the "URI" attribute
     */
    public void setURI(java.lang.String uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(URI$0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(URI$0);
            }
            target.setStringValue(uri);
        }
    }
    
    /**
     * Sets (as xml) the "URI" attribute
     */
    public void xsetURI(XmlString uri)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_attribute_user(URI$0);
            if (target == null)
            {
                // The first set adds the attribute, and set then copies the value of uri into it.
                target = (XmlString)get_store().add_attribute_user(URI$0);
            }
            target.set(uri);
        }
    }
    
    /**
     * Gets the "activation-time" attribute
     */
    public long getActivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ACTIVATIONTIME$2);
            // No schema default is consulted here, so a missing activation-time reads as 0L, the
            // same as an explicit activation-time of 0; this getter cannot reveal whether the
            // attribute is absent.
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "activation-time" attribute
     */
    public XmlLong xgetActivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_attribute_user(ACTIVATIONTIME$2);
            return target;
        }
    }
    
    /**
     * Sets the "activation-time" attribute
     */
    public void setActivationTime(long activationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ACTIVATIONTIME$2);
            if (target == null)
            {
                // The attribute is added on first set and then written as a long; for example,
                // setActivationTime(1500) on a fresh component yields activation-time="1500".
                target = (SimpleValue)get_store().add_attribute_user(ACTIVATIONTIME$2);
            }
            target.setLongValue(activationTime);
        }
    }
    
    /**
     * Sets (as xml) the "activation-time" attribute
     */
    public void xsetActivationTime(XmlLong activationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_attribute_user(ACTIVATIONTIME$2);
            if (target == null)
            {
                target = (XmlLong)get_store().add_attribute_user(ACTIVATIONTIME$2);
            }
            target.set(activationTime);
        }
    }
    
    /**
     * Gets the "deactivation-time" attribute
     */
    public long getDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DEACTIVATIONTIME$4);
            // Two-step lookup: the attribute in the document first, then the default value that
            // the schema type declares for deactivation-time, if any.
            if (target == null)
            {
                target = (SimpleValue)get_default_attribute_value(DEACTIVATIONTIME$4);
            }
            // Reached only when the attribute is absent and the schema gives no default, in which
            // case the value reads as 0L.
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "deactivation-time" attribute
     */
    public XmlLong xgetDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_attribute_user(DEACTIVATIONTIME$4);
            // Same fallback as getDeactivationTime, but returns the XmlLong itself, which is null
            // when neither the attribute nor a schema default exists.
            if (target == null)
            {
                target = (XmlLong)get_default_attribute_value(DEACTIVATIONTIME$4);
            }
            return target;
        }
    }
    
    /**
     * True if has "deactivation-time" attribute
     */
    public boolean isSetDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence in the document only, so a schema default does not count: if the
            // schema declares one, this can be false while getDeactivationTime returns that
            // default.
            return get_store().find_attribute_user(DEACTIVATIONTIME$4) != null;
        }
    }
    
    /**
     * Sets the "deactivation-time" attribute
     */
    public void setDeactivationTime(long deactivationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(DEACTIVATIONTIME$4);
            // Setting writes an explicit attribute, after which isSetDeactivationTime returns true
            // until unsetDeactivationTime is called.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(DEACTIVATIONTIME$4);
            }
            target.setLongValue(deactivationTime);
        }
    }
    
    /**
     * Sets (as xml) the "deactivation-time" attribute
     */
    public void xsetDeactivationTime(XmlLong deactivationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_attribute_user(DEACTIVATIONTIME$4);
            if (target == null)
            {
                target = (XmlLong)get_store().add_attribute_user(DEACTIVATIONTIME$4);
            }
            target.set(deactivationTime);
        }
    }
    
    /**
     * Unsets the "deactivation-time" attribute
     */
    public void unsetDeactivationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the attribute sends getDeactivationTime back to the schema default, or to
            // 0L when there is none.
            get_store().remove_attribute(DEACTIVATIONTIME$4);
        }
    }
    
    /**
     * Gets the "enabled" attribute
     */
    public boolean getEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ENABLED$6);
            if (target == null)
            {
                // A missing enabled attribute reads as false, so through this getter it cannot be
                // told apart from enabled="false".
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED$6);
            // Returns null, not an XmlBoolean holding false, when the attribute is absent.
            return target;
        }
    }
    
    /**
     * Sets the "enabled" attribute
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(ENABLED$6);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ENABLED$6);
            }
            // The attribute is added if missing and then written as true or false.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlBoolean target = null;
            target = (XmlBoolean)get_store().find_attribute_user(ENABLED$6);
            if (target == null)
            {
                target = (XmlBoolean)get_store().add_attribute_user(ENABLED$6);
            }
            // Copies the value held by enabled; the passed XmlBoolean itself is not attached to
            // the document.
            target.set(enabled);
        }
    }
}
