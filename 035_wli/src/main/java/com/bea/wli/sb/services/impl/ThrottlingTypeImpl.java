/*
 * Binds a throttling configuration type with three optional namespace-qualified elements (a long
 * capacity, an int maximum queue length and a long time-to-live) and an unqualified boolean
 * enabled attribute. Each element has accessors of one shape: a plain getter that converts the
 * text, an x-getter that returns the live node, an isSet test that counts matching children,
 * find-or-create setters, and an unset that removes the first match. Each accessor first locks the
 * store monitor and checks that the node is still attached. Plain getters map absence to zero or
 * false, so isSet is the way to tell an omitted value from an explicit one.
 */
package com.bea.wli.sb.services.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class ThrottlingTypeImpl extends XmlComplexContentImpl implements com.bea.wli.sb.services.ThrottlingType
{
    private static final long serialVersionUID = 1L;
    
    public ThrottlingTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These elements are qualified with the services namespace, so children in any other namespace
     * are not matched.
     */
    private static final QName CAPACITY_QNAME = new QName("http://www.bea.com/wli/sb/services", "capacity");
    private static final QName MAX_QUEUE_LENGTH_QNAME = new QName("http://www.bea.com/wli/sb/services", "maxQueueLength");
    private static final QName TIME_TO_LIVE_QNAME = new QName("http://www.bea.com/wli/sb/services", "timeToLive");
    /**
     * The empty namespace makes enabled an unqualified attribute.
     */
    private static final QName ENABLED_QNAME = new QName("", "enabled");
    
    
    /**
     * Gets the "capacity" element
     */
    public long getCapacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CAPACITY_QNAME, 0);
            if (target == null)
            {
                // Absence returns 0, the same value as an explicit <capacity>0</capacity>;
                // isSetCapacity tells the two cases apart.
                return 0L;
            }
            // getLongValue converts the first capacity element's text to a Java long.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "capacity" element
     */
    public org.apache.xmlbeans.XmlLong xgetCapacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CAPACITY_QNAME, 0);
            // The live XmlLong node, or null when there is no capacity element; its value matches
            // what getCapacity returns.
            return target;
        }
    }
    
    /**
     * True if has "capacity" element
     */
    public boolean isSetCapacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every capacity child, so this is true when at least one exists, duplicates
            // included.
            return get_store().count_elements(CAPACITY_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "capacity" element
     */
    public void setCapacity(long capacity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CAPACITY_QNAME, 0);
            if (target == null)
            {
                // Creates the element only when none exists; later calls rewrite the first one.
                target = (SimpleValue)get_store().add_element_user(CAPACITY_QNAME);
            }
            target.setLongValue(capacity);
        }
    }
    
    /**
     * Sets (as xml) the "capacity" element
     */
    public void xsetCapacity(org.apache.xmlbeans.XmlLong capacity)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(CAPACITY_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(CAPACITY_QNAME);
            }
            // Copies the holder's value into this document's node, and the argument stays separate
            // from it.
            target.set(capacity);
        }
    }
    
    /**
     * Unsets the "capacity" element
     */
    public void unsetCapacity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first capacity element, so isSetCapacity stays true if a duplicate
            // remains.
            get_store().remove_element(CAPACITY_QNAME, 0);
        }
    }
    
    /**
     * Gets the "maxQueueLength" element
     */
    public int getMaxQueueLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAX_QUEUE_LENGTH_QNAME, 0);
            if (target == null)
            {
                // An absent maxQueueLength reads as 0, and without isSetMaxQueueLength it cannot
                // be told apart from an explicit zero.
                return 0;
            }
            // getIntValue converts the text to an int; this field is an int while capacity and
            // timeToLive are long.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "maxQueueLength" element
     */
    public org.apache.xmlbeans.XmlInt xgetMaxQueueLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAX_QUEUE_LENGTH_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "maxQueueLength" element
     */
    public boolean isSetMaxQueueLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one maxQueueLength child is present.
            return get_store().count_elements(MAX_QUEUE_LENGTH_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "maxQueueLength" element
     */
    public void setMaxQueueLength(int maxQueueLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MAX_QUEUE_LENGTH_QNAME, 0);
            if (target == null)
            {
                // Appends the element only when it is missing, which keeps a single child for the
                // plain setter to rewrite.
                target = (SimpleValue)get_store().add_element_user(MAX_QUEUE_LENGTH_QNAME);
            }
            target.setIntValue(maxQueueLength);
        }
    }
    
    /**
     * Sets (as xml) the "maxQueueLength" element
     */
    public void xsetMaxQueueLength(org.apache.xmlbeans.XmlInt maxQueueLength)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MAX_QUEUE_LENGTH_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MAX_QUEUE_LENGTH_QNAME);
            }
            // Copies the XmlInt holder's value into the existing or newly added node.
            target.set(maxQueueLength);
        }
    }
    
    /**
     * Unsets the "maxQueueLength" element
     */
    public void unsetMaxQueueLength()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first maxQueueLength child.
            get_store().remove_element(MAX_QUEUE_LENGTH_QNAME, 0);
        }
    }
    
    /**
     * Gets the "timeToLive" element
     */
    public long getTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIME_TO_LIVE_QNAME, 0);
            if (target == null)
            {
                // An absent timeToLive reads as 0L; check isSetTimeToLive to tell it apart from a
                // configured zero.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "timeToLive" element
     */
    public org.apache.xmlbeans.XmlLong xgetTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TIME_TO_LIVE_QNAME, 0);
            return target;
        }
    }
    
    /**
     * True if has "timeToLive" element
     */
    public boolean isSetTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the timeToLive children, so any number above zero means the element is
            // present.
            return get_store().count_elements(TIME_TO_LIVE_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "timeToLive" element
     */
    public void setTimeToLive(long timeToLive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(TIME_TO_LIVE_QNAME, 0);
            if (target == null)
            {
                // Added only on the first write, so repeated calls update one element.
                target = (SimpleValue)get_store().add_element_user(TIME_TO_LIVE_QNAME);
            }
            target.setLongValue(timeToLive);
        }
    }
    
    /**
     * Sets (as xml) the "timeToLive" element
     */
    public void xsetTimeToLive(org.apache.xmlbeans.XmlLong timeToLive)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(TIME_TO_LIVE_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(TIME_TO_LIVE_QNAME);
            }
            target.set(timeToLive);
        }
    }
    
    /**
     * Unsets the "timeToLive" element
     */
    public void unsetTimeToLive()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first timeToLive child, after which getTimeToLive returns 0L unless
            // another child remains.
            get_store().remove_element(TIME_TO_LIVE_QNAME, 0);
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
            target = (SimpleValue)get_store().find_attribute_user(ENABLED_QNAME);
            if (target == null)
            {
                // A missing enabled attribute reads as false, and no schema default is looked up.
                // There is no isSet method for it, so a null from xgetEnabled is the way to detect
                // absence.
                return false;
            }
            // getBooleanValue converts the xs:boolean text, so both "true" and "1" read as true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED_QNAME);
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
            target = (SimpleValue)get_store().find_attribute_user(ENABLED_QNAME);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_attribute_user(ENABLED_QNAME);
            }
            // The attribute is created on the first call, so setting false writes enabled="false"
            // explicitly rather than leaving it out.
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" attribute
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ENABLED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ENABLED_QNAME);
            }
            // Copies the XmlBoolean holder's value into this element's enabled attribute.
            target.set(enabled);
        }
    }
}
