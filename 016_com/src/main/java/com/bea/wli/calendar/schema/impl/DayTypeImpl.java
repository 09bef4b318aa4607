/*
 * Binds a day element of the calendar schema, holding a day-of-week int and an optional
 * hour-minute range, to its XML store. Each method locks the monitor, verifies that the object is
 * still attached, then finds, appends, counts or removes the first child with the matching name.
 * dayOfWeek has no isSet or unset and reads as 0 when absent. The range reads as null when absent
 * and can be tested with isSetHourMinuteRange.
 */
package com.bea.wli.calendar.schema.impl;

import com.bea.wli.calendar.schema.DayType;
import com.bea.wli.calendar.schema.HourMinuteRangeType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class DayTypeImpl extends XmlComplexContentImpl implements DayType
{
    
    /**
     * Passes the schema type to the base class, which backs all later store access.
     */
    public DayTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the two child elements this class reads and writes.
     */
    private static final QName DAYOFWEEK$0 = 
        new QName("http://www.bea.com/wli/calendar/schema", "dayOfWeek");
    private static final QName HOURMINUTERANGE$2 = 
        new QName("http://www.bea.com/wli/calendar/schema", "hourMinuteRange");
    
    
    /**
     * Gets the "dayOfWeek" element
     */
    public int getDayOfWeek()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DAYOFWEEK$0, 0);
            if (target == null)
            {
                // A missing dayOfWeek reads as 0, and with no isSet method a stored 0 looks the
                // same.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "dayOfWeek" element
     */
    public XmlInt xgetDayOfWeek()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(DAYOFWEEK$0, 0);
            // Null when no dayOfWeek child exists.
            return target;
        }
    }
    
    /**
     * Sets the "dayOfWeek" element
     */
    public void setDayOfWeek(int dayOfWeek)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DAYOFWEEK$0, 0);
            if (target == null)
            {
                // Appends a dayOfWeek child only when none is found, so repeated calls overwrite
                // one child rather than adding more.
                target = (SimpleValue)get_store().add_element_user(DAYOFWEEK$0);
            }
            target.setIntValue(dayOfWeek);
        }
    }
    
    /**
     * Sets (as xml) the "dayOfWeek" element
     */
    public void xsetDayOfWeek(XmlInt dayOfWeek)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(DAYOFWEEK$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(DAYOFWEEK$0);
            }
            // The value comes from the given XmlInt and is written into the found or newly
            // appended child.
            target.set(dayOfWeek);
        }
    }
    
    /**
     * Gets the "hourMinuteRange" element
     */
    public HourMinuteRangeType getHourMinuteRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HourMinuteRangeType target = null;
            target = (HourMinuteRangeType)get_store().find_element_user(HOURMINUTERANGE$2, 0);
            if (target == null)
            {
                // An absent range returns null; test with isSetHourMinuteRange before use.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "hourMinuteRange" element
     */
    public boolean isSetHourMinuteRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(HOURMINUTERANGE$2) != 0;
        }
    }
    
    /**
     * Sets the "hourMinuteRange" element
     */
    public void setHourMinuteRange(HourMinuteRangeType hourMinuteRange)
    {
        synchronized (monitor())
        {
            check_orphaned();
            HourMinuteRangeType target = null;
            target = (HourMinuteRangeType)get_store().find_element_user(HOURMINUTERANGE$2, 0);
            if (target == null)
            {
                // Only the first range child is written; one is appended when none exists.
                target = (HourMinuteRangeType)get_store().add_element_user(HOURMINUTERANGE$2);
            }
            target.set(hourMinuteRange);
        }
    }
    
    /**
     * Appends and returns a new empty "hourMinuteRange" element
     */
    public HourMinuteRangeType addNewHourMinuteRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            HourMinuteRangeType target = null;
            // Appends unconditionally, so calling it twice gives two range children, and only the
            // first is visible to getHourMinuteRange.
            target = (HourMinuteRangeType)get_store().add_element_user(HOURMINUTERANGE$2);
            return target;
        }
    }
    
    /**
     * Unsets the "hourMinuteRange" element
     */
    public void unsetHourMinuteRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first range child only.
            get_store().remove_element(HOURMINUTERANGE$2, 0);
        }
    }
}
