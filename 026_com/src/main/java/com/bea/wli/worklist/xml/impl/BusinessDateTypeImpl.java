/*
 * XML Type:  businessDateType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.BusinessDateType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML businessDateType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class BusinessDateTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.BusinessDateType
{
    private static final long serialVersionUID = 1L;
    
    public BusinessDateTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds to the given schema type; all accessors below share the base-class store and
        // monitor.
        super(sType);
    }
    
    /**
     * Month, day, hour and min are int-valued child elements and calendar is a nested complex
     * element; each accessor group below looks its element up by one of these names.
     */
    private static final javax.xml.namespace.QName MONTH$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "month");
    private static final javax.xml.namespace.QName DAY$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "day");
    private static final javax.xml.namespace.QName HOUR$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "hour");
    private static final javax.xml.namespace.QName MIN$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "min");
    private static final javax.xml.namespace.QName CALENDAR$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "calendar");
    
    
    /**
     * Gets the "month" element
     */
    public int getMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MONTH$0, 0);
            if (target == null)
            {
                // An absent month reads as 0, the same as a stored 0; for example a date holding
                // only day 5 returns 0 here while isSetMonth returns false, so test isSetMonth
                // when 0 could be a real value.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "month" element
     */
    public org.apache.xmlbeans.XmlInt xgetMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MONTH$0, 0);
            // Returns null when no month element exists, unlike getMonth, which returns 0.
            return target;
        }
    }
    
    /**
     * True if has "month" element
     */
    public boolean isSetMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Nonzero count, so this stays true even if several month elements are present.
            return get_store().count_elements(MONTH$0) != 0;
        }
    }
    
    /**
     * Sets the "month" element
     */
    public void setMonth(int month)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MONTH$0, 0);
            // Reuses the first month element when present and adds one only when absent, so
            // repeated calls never create duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MONTH$0);
            }
            // No range check happens in this method; setMonth(13) passes 13 straight to
            // setIntValue.
            target.setIntValue(month);
        }
    }
    
    /**
     * Sets (as xml) the "month" element
     */
    public void xsetMonth(org.apache.xmlbeans.XmlInt month)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MONTH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MONTH$0);
            }
            // Writes the XmlInt argument's value into the found or newly added month element.
            target.set(month);
        }
    }
    
    /**
     * Unsets the "month" element
     */
    public void unsetMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first month element only; getMonth then returns 0 if no other month
            // element remains.
            get_store().remove_element(MONTH$0, 0);
        }
    }
    
    /**
     * Gets the "day" element
     */
    public int getDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DAY$2, 0);
            if (target == null)
            {
                // As with month, a missing day reads as 0; isSetDay tells it apart from a stored
                // 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "day" element
     */
    public org.apache.xmlbeans.XmlInt xgetDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DAY$2, 0);
            // Null when no day element exists, rather than the 0 that getDay gives.
            return target;
        }
    }
    
    /**
     * True if has "day" element
     */
    public boolean isSetDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DAY$2) != 0;
        }
    }
    
    /**
     * Sets the "day" element
     */
    public void setDay(int day)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DAY$2, 0);
            // Creates the day element on first set; later calls overwrite it in place.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DAY$2);
            }
            // No bounds check here: setDay(0) stores 0, which getDay alone cannot tell apart from
            // an unset day without isSetDay.
            target.setIntValue(day);
        }
    }
    
    /**
     * Sets (as xml) the "day" element
     */
    public void xsetDay(org.apache.xmlbeans.XmlInt day)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(DAY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(DAY$2);
            }
            target.set(day);
        }
    }
    
    /**
     * Unsets the "day" element
     */
    public void unsetDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first day element.
            get_store().remove_element(DAY$2, 0);
        }
    }
    
    /**
     * Gets the "hour" element
     */
    public int getHour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOUR$4, 0);
            if (target == null)
            {
                // An unset hour and a stored hour 0 both return 0 here; isSetHour separates them.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "hour" element
     */
    public org.apache.xmlbeans.XmlInt xgetHour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(HOUR$4, 0);
            // Returns null for a missing hour element.
            return target;
        }
    }
    
    /**
     * True if has "hour" element
     */
    public boolean isSetHour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HOUR$4) != 0;
        }
    }
    
    /**
     * Sets the "hour" element
     */
    public void setHour(int hour)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HOUR$4, 0);
            // Adds the hour element only on the first set.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HOUR$4);
            }
            // The int goes to setIntValue unchecked in this method, so setHour(25) writes 25.
            target.setIntValue(hour);
        }
    }
    
    /**
     * Sets (as xml) the "hour" element
     */
    public void xsetHour(org.apache.xmlbeans.XmlInt hour)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(HOUR$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(HOUR$4);
            }
            // Writes the given XmlInt onto the single hour element, creating it first if needed.
            target.set(hour);
        }
    }
    
    /**
     * Unsets the "hour" element
     */
    public void unsetHour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first hour element only.
            get_store().remove_element(HOUR$4, 0);
        }
    }
    
    /**
     * Gets the "min" element
     */
    public int getMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MIN$6, 0);
            if (target == null)
            {
                // A missing min reads as 0, the same as a stored 0; isSetMin distinguishes them.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "min" element
     */
    public org.apache.xmlbeans.XmlInt xgetMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MIN$6, 0);
            // Returns null when the min element is absent.
            return target;
        }
    }
    
    /**
     * True if has "min" element
     */
    public boolean isSetMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(MIN$6) != 0;
        }
    }
    
    /**
     * Sets the "min" element
     */
    public void setMin(int min)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(MIN$6, 0);
            if (target == null)
            {
                // Adds the min element only if it is not present yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(MIN$6);
            }
            // The value is written without a bounds check in this method; setMin(75) stores 75.
            target.setIntValue(min);
        }
    }
    
    /**
     * Sets (as xml) the "min" element
     */
    public void xsetMin(org.apache.xmlbeans.XmlInt min)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(MIN$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(MIN$6);
            }
            // Same find-or-create as setMin, fed from an XmlInt instead of a Java int.
            target.set(min);
        }
    }
    
    /**
     * Unsets the "min" element
     */
    public void unsetMin()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first min element only.
            get_store().remove_element(MIN$6, 0);
        }
    }
    
    /**
     * Gets the "calendar" element
     */
    public com.bea.wli.worklist.xml.CalendarType getCalendar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.CalendarType target = null;
            // The calendar child is itself a complex element, returned as the store's object; null
            // comes back when it is absent.
            target = (com.bea.wli.worklist.xml.CalendarType)get_store().find_element_user(CALENDAR$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "calendar" element
     */
    public boolean isSetCalendar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one calendar element exists.
            return get_store().count_elements(CALENDAR$8) != 0;
        }
    }
    
    /**
     * Sets the "calendar" element
     */
    public void setCalendar(com.bea.wli.worklist.xml.CalendarType calendar)
    {
        // Uses the base-class singleton helper at index 0, so the call fills the one calendar slot
        // rather than appending.
        generatedSetterHelperImpl(calendar, CALENDAR$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "calendar" element
     */
    public com.bea.wli.worklist.xml.CalendarType addNewCalendar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.CalendarType target = null;
            // Appends a fresh empty calendar even if one exists, and getCalendar still returns the
            // first, so use setCalendar or unsetCalendar first when replacing.
            target = (com.bea.wli.worklist.xml.CalendarType)get_store().add_element_user(CALENDAR$8);
            return target;
        }
    }
    
    /**
     * Unsets the "calendar" element
     */
    public void unsetCalendar()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first calendar; getCalendar then returns null if no other calendar
            // element is left.
            get_store().remove_element(CALENDAR$8, 0);
        }
    }
}
