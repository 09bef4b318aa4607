/*
 * Binds a date range element with integer startDay, startMonth, endDay, endMonth and year children
 * to typed accessors over the XMLBeans store. Each method locks monitor(), calls check_orphaned(),
 * and then finds, appends, counts or removes the child element named by one of the QName
 * constants. The plain getters convert the element's text to int and return 0 when the element is
 * absent, so only year, which has isSet and unset methods, can tell a missing value from a stored
 * 0. Setters overwrite the first matching element or append one, and the x-prefixed variants
 * exchange XmlInt values instead of int.
 */
package com.bea.wli.calendar.schema.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;

import javax.xml.namespace.QName;

/**
 * No range or order checks are made here: a startMonth of 13 or an end before the start is stored
 * exactly as given.
 */
public class DateRangeTypeImpl extends XmlComplexContentImpl implements com.bea.wli.calendar.schema.DateRangeType
{
    
    /**
     * The SchemaType goes to the base class, which uses it as the schema type governing this
     * instance's content.
     */
    public DateRangeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child names in the calendar schema namespace; each group of accessors below works on one of
     * them.
     */
    private static final QName STARTDAY$0 = 
        new QName("http://www.bea.com/wli/calendar/schema", "startDay");
    private static final QName STARTMONTH$2 = 
        new QName("http://www.bea.com/wli/calendar/schema", "startMonth");
    private static final QName ENDDAY$4 = 
        new QName("http://www.bea.com/wli/calendar/schema", "endDay");
    private static final QName ENDMONTH$6 = 
        new QName("http://www.bea.com/wli/calendar/schema", "endMonth");
    private static final QName YEAR$8 = 
        new QName("http://www.bea.com/wli/calendar/schema", "year");
    
    
    /**
     * Gets the "startDay" element
     */
    public int getStartDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // An absent startDay returns 0, the same result as a stored 0, and this type has no
            // isSet method for it.
            target = (SimpleValue)get_store().find_element_user(STARTDAY$0, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "startDay" element
     */
    public XmlInt xgetStartDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns the XmlInt or null, so unlike getStartDay a missing element is visible here.
            target = (XmlInt)get_store().find_element_user(STARTDAY$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "startDay" element
     */
    public void setStartDay(int startDay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append: the first startDay is overwritten if present, otherwise one is
            // appended before the int is written.
            target = (SimpleValue)get_store().find_element_user(STARTDAY$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STARTDAY$0);
            }
            target.setIntValue(startDay);
        }
    }
    
    /**
     * Sets (as xml) the "startDay" element
     */
    public void xsetStartDay(XmlInt startDay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Same find-or-append steps, but the value is taken from an XmlInt with set.
            target = (XmlInt)get_store().find_element_user(STARTDAY$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(STARTDAY$0);
            }
            target.set(startDay);
        }
    }
    
    /**
     * Gets the "startMonth" element
     */
    public int getStartMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Missing startMonth also reads as 0, so a caller cannot tell an unset month from a
            // stored 0 through this getter.
            target = (SimpleValue)get_store().find_element_user(STARTMONTH$2, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "startMonth" element
     */
    public XmlInt xgetStartMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(STARTMONTH$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "startMonth" element
     */
    public void setStartMonth(int startMonth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STARTMONTH$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(STARTMONTH$2);
            }
            target.setIntValue(startMonth);
        }
    }
    
    /**
     * Sets (as xml) the "startMonth" element
     */
    public void xsetStartMonth(XmlInt startMonth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(STARTMONTH$2, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(STARTMONTH$2);
            }
            target.set(startMonth);
        }
    }
    
    /**
     * Gets the "endDay" element
     */
    public int getEndDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same rule for endDay: absent reads as 0.
            target = (SimpleValue)get_store().find_element_user(ENDDAY$4, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "endDay" element
     */
    public XmlInt xgetEndDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDDAY$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "endDay" element
     */
    public void setEndDay(int endDay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates endDay on first use, so setting it on an empty range adds the element.
            target = (SimpleValue)get_store().find_element_user(ENDDAY$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ENDDAY$4);
            }
            target.setIntValue(endDay);
        }
    }
    
    /**
     * Sets (as xml) the "endDay" element
     */
    public void xsetEndDay(XmlInt endDay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDDAY$4, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(ENDDAY$4);
            }
            target.set(endDay);
        }
    }
    
    /**
     * Gets the "endMonth" element
     */
    public int getEndMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same rule for endMonth: absent reads as 0.
            target = (SimpleValue)get_store().find_element_user(ENDMONTH$6, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "endMonth" element
     */
    public XmlInt xgetEndMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDMONTH$6, 0);
            return target;
        }
    }
    
    /**
     * Sets the "endMonth" element
     */
    public void setEndMonth(int endMonth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Creates endMonth on first use, so setting it on an empty range adds the element.
            target = (SimpleValue)get_store().find_element_user(ENDMONTH$6, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ENDMONTH$6);
            }
            target.setIntValue(endMonth);
        }
    }
    
    /**
     * Sets (as xml) the "endMonth" element
     */
    public void xsetEndMonth(XmlInt endMonth)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDMONTH$6, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(ENDMONTH$6);
            }
            target.set(endMonth);
        }
    }
    
    /**
     * Gets the "year" element
     */
    public int getYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Absent year also reads as 0; isSetYear tells that case apart from a stored year of
            // 0.
            target = (SimpleValue)get_store().find_element_user(YEAR$8, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "year" element
     */
    public XmlInt xgetYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(YEAR$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "year" element
     */
    public boolean isSetYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts year children, so a year stored as 0 makes this true while getYear also
            // returns 0; check this first when 0 is a possible value.
            return get_store().count_elements(YEAR$8) != 0;
        }
    }
    
    /**
     * Sets the "year" element
     */
    public void setYear(int year)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // After this call isSetYear returns true, because the element is either overwritten or
            // appended.
            target = (SimpleValue)get_store().find_element_user(YEAR$8, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(YEAR$8);
            }
            target.setIntValue(year);
        }
    }
    
    /**
     * Sets (as xml) the "year" element
     */
    public void xsetYear(XmlInt year)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(YEAR$8, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(YEAR$8);
            }
            target.set(year);
        }
    }
    
    /**
     * Unsets the "year" element
     */
    public void unsetYear()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which getYear returns 0 and isSetYear returns
            // false if it was the only year child.
            get_store().remove_element(YEAR$8, 0);
        }
    }
}
