/*
 * Binds a date element of the calendar schema to its XML store, exposing day, year and month as
 * ints and an optional hour-minute range as a nested object. Every method takes the object's
 * monitor, checks that the object is still attached, then finds, appends, counts or removes the
 * first child element with the matching qualified name. The int getters return 0 when the element
 * is absent, so isSetYear and isSetMonth are the only way to tell a stored 0 from a missing value;
 * day has no such check and no unset. Each setter reuses the existing first element or appends
 * one, so repeated set calls never add duplicates, while addNewHourMinuteRange always appends.
 */
package com.bea.wli.calendar.schema.impl;

import com.bea.wli.calendar.schema.DateType;
import com.bea.wli.calendar.schema.HourMinuteRangeType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class DateTypeImpl extends XmlComplexContentImpl implements DateType
{
    
    /**
     * Passes the schema type to the base class; every later element access goes through the store
     * that base class supplies via get_store.
     */
    public DateTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names for the four child elements, all in one namespace; each accessor hands one
     * of these to the store to choose which child it reads, writes or removes.
     */
    private static final QName DAY$0 = 
        new QName("http://www.bea.com/wli/calendar/schema", "day");
    private static final QName YEAR$2 = 
        new QName("http://www.bea.com/wli/calendar/schema", "year");
    private static final QName MONTH$4 = 
        new QName("http://www.bea.com/wli/calendar/schema", "month");
    private static final QName HOURMINUTERANGE$6 = 
        new QName("http://www.bea.com/wli/calendar/schema", "hourMinuteRange");
    
    
    /**
     * Gets the "day" element
     */
    public int getDay()
    {
        // Holding the monitor keeps the lookup and the read from interleaving with another thread
        // that changes the same store.
        synchronized (monitor())
        {
            // Stops here if this object has been detached from its document, before any store
            // access.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 picks the first day child; any further day children are not seen by this
            // getter.
            target = (SimpleValue)get_store().find_element_user(DAY$0, 0);
            if (target == null)
            {
                // An absent day reads as 0, which looks the same as a stored 0 because day has no
                // isSet method.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "day" element
     */
    public XmlInt xgetDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(DAY$0, 0);
            // Null when no day child exists, whereas getDay gives 0 in that case.
            return target;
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
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DAY$0, 0);
            if (target == null)
            {
                // Create on demand: setDay(5) on an empty date appends one day child holding 5,
                // and a later setDay(7) finds that child and overwrites it, so the child count
                // stays at one.
                target = (SimpleValue)get_store().add_element_user(DAY$0);
            }
            target.setIntValue(day);
        }
    }
    
    /**
     * Sets (as xml) the "day" element
     */
    public void xsetDay(XmlInt day)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(DAY$0, 0);
            if (target == null)
            {
                // Same find-or-append rule as setDay, with the value taken from the given XmlInt.
                target = (XmlInt)get_store().add_element_user(DAY$0);
            }
            target.set(day);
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
            target = (SimpleValue)get_store().find_element_user(YEAR$2, 0);
            if (target == null)
            {
                // A missing year also reads as 0; check isSetYear first when 0 could be a stored
                // value.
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
            target = (XmlInt)get_store().find_element_user(YEAR$2, 0);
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
            // True for one or more year children, since count_elements counts all of them.
            return get_store().count_elements(YEAR$2) != 0;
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
            target = (SimpleValue)get_store().find_element_user(YEAR$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(YEAR$2);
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
            target = (XmlInt)get_store().find_element_user(YEAR$2, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(YEAR$2);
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
            // Removes only the first year child; with two present, isSetYear still reports true
            // afterwards.
            get_store().remove_element(YEAR$2, 0);
        }
    }
    
    /**
     * Gets the "month" element
     */
    public int getMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MONTH$4, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "month" element
     */
    public XmlInt xgetMonth()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MONTH$4, 0);
            // Returns null, not 0, when the month is missing.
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
            // Lets callers tell a stored 0 month from a missing one, which getMonth cannot.
            return get_store().count_elements(MONTH$4) != 0;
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
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(MONTH$4, 0);
            if (target == null)
            {
                // Appended only when absent, so a date gains a month child on the first setMonth
                // and keeps that same child on later calls.
                target = (SimpleValue)get_store().add_element_user(MONTH$4);
            }
            target.setIntValue(month);
        }
    }
    
    /**
     * Sets (as xml) the "month" element
     */
    public void xsetMonth(XmlInt month)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(MONTH$4, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(MONTH$4);
            }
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
            // When only one month child existed, isSetMonth is false after this and getMonth reads
            // 0.
            get_store().remove_element(MONTH$4, 0);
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
            target = (HourMinuteRangeType)get_store().find_element_user(HOURMINUTERANGE$6, 0);
            if (target == null)
            {
                // A missing range comes back as null, unlike the int getters, so callers must test
                // the result or call isSetHourMinuteRange first.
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
            return get_store().count_elements(HOURMINUTERANGE$6) != 0;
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
            target = (HourMinuteRangeType)get_store().find_element_user(HOURMINUTERANGE$6, 0);
            if (target == null)
            {
                target = (HourMinuteRangeType)get_store().add_element_user(HOURMINUTERANGE$6);
            }
            // Writes the given range into the first range child, appending one only when none
            // exists.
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
            // Always appends, even when a range child exists; getHourMinuteRange and
            // setHourMinuteRange address only the first, so a second call leaves a child they
            // never reach.
            target = (HourMinuteRangeType)get_store().add_element_user(HOURMINUTERANGE$6);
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
            // Removes only the first range child.
            get_store().remove_element(HOURMINUTERANGE$6, 0);
        }
    }
}
