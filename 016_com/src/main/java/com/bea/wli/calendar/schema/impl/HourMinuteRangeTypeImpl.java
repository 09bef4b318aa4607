/*
 * Binds an hour-minute range element to its XML store as four int fields: start hour, start
 * minute, end hour and end minute. Each method takes the object's monitor, confirms that the
 * object is still attached, and reads or writes the first child element with the matching
 * qualified name. None of the four fields has an isSet or unset method. An absent field reads as 0
 * through its int getter and as null through its x-getter, so a range missing all four reads as
 * 0:00 to 0:00. Setters reuse the existing element or append one.
 */
package com.bea.wli.calendar.schema.impl;

import com.bea.wli.calendar.schema.HourMinuteRangeType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;

import javax.xml.namespace.QName;

/**
 * This is a complex type.
 */
public class HourMinuteRangeTypeImpl extends XmlComplexContentImpl implements HourMinuteRangeType
{
    
    /**
     * Stores the schema type in the base class, which provides the store that every accessor uses.
     */
    public HourMinuteRangeTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names for the four int children, one per field; each getter and setter pair shares
     * one name.
     */
    private static final QName STARTHOUR$0 = 
        new QName("http://www.bea.com/wli/calendar/schema", "startHour");
    private static final QName STARTMINUTE$2 = 
        new QName("http://www.bea.com/wli/calendar/schema", "startMinute");
    private static final QName ENDHOUR$4 = 
        new QName("http://www.bea.com/wli/calendar/schema", "endHour");
    private static final QName ENDMINUTE$6 = 
        new QName("http://www.bea.com/wli/calendar/schema", "endMinute");
    
    
    /**
     * Gets the "startHour" element
     */
    public int getStartHour()
    {
        // Reads happen under the monitor so the find and getIntValue see one consistent store
        // state.
        synchronized (monitor())
        {
            // Throws before touching the store if this range has been detached from its document.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STARTHOUR$0, 0);
            if (target == null)
            {
                // An absent startHour reads as 0, so an empty range reads 0:00 as its start.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "startHour" element
     */
    public XmlInt xgetStartHour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(STARTHOUR$0, 0);
            // Null here, where getStartHour would give 0.
            return target;
        }
    }
    
    /**
     * Sets the "startHour" element
     */
    public void setStartHour(int startHour)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STARTHOUR$0, 0);
            if (target == null)
            {
                // Worked case: setStartHour(9) and setEndHour(17) on an empty range append two
                // children; both minute fields stay absent and read 0, so the range reads 9:00 to
                // 17:00.
                target = (SimpleValue)get_store().add_element_user(STARTHOUR$0);
            }
            target.setIntValue(startHour);
        }
    }
    
    /**
     * Sets (as xml) the "startHour" element
     */
    public void xsetStartHour(XmlInt startHour)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(STARTHOUR$0, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(STARTHOUR$0);
            }
            // The given XmlInt's value goes into the found or freshly appended startHour child.
            target.set(startHour);
        }
    }
    
    /**
     * Gets the "startMinute" element
     */
    public int getStartMinute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STARTMINUTE$2, 0);
            if (target == null)
            {
                // A missing startMinute reads as 0, the same as a start on the whole hour.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "startMinute" element
     */
    public XmlInt xgetStartMinute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(STARTMINUTE$2, 0);
            // Null when no startMinute child exists.
            return target;
        }
    }
    
    /**
     * Sets the "startMinute" element
     */
    public void setStartMinute(int startMinute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(STARTMINUTE$2, 0);
            if (target == null)
            {
                // Only the first setStartMinute call appends; later calls overwrite that child.
                target = (SimpleValue)get_store().add_element_user(STARTMINUTE$2);
            }
            target.setIntValue(startMinute);
        }
    }
    
    /**
     * Sets (as xml) the "startMinute" element
     */
    public void xsetStartMinute(XmlInt startMinute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(STARTMINUTE$2, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(STARTMINUTE$2);
            }
            // Uses the same find-or-append step as setStartMinute.
            target.set(startMinute);
        }
    }
    
    /**
     * Gets the "endHour" element
     */
    public int getEndHour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENDHOUR$4, 0);
            if (target == null)
            {
                // A missing endHour reads as 0, so a range with only its start fields set ends at
                // 0:00.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "endHour" element
     */
    public XmlInt xgetEndHour()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDHOUR$4, 0);
            // Null rather than 0 when endHour is missing.
            return target;
        }
    }
    
    /**
     * Sets the "endHour" element
     */
    public void setEndHour(int endHour)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENDHOUR$4, 0);
            if (target == null)
            {
                // Appended only when absent; setEndHour(17) then setEndHour(18) leaves a single
                // endHour child holding 18.
                target = (SimpleValue)get_store().add_element_user(ENDHOUR$4);
            }
            target.setIntValue(endHour);
        }
    }
    
    /**
     * Sets (as xml) the "endHour" element
     */
    public void xsetEndHour(XmlInt endHour)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDHOUR$4, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(ENDHOUR$4);
            }
            // The value comes from the given XmlInt and is written into the first endHour child.
            target.set(endHour);
        }
    }
    
    /**
     * Gets the "endMinute" element
     */
    public int getEndMinute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENDMINUTE$6, 0);
            if (target == null)
            {
                // A missing endMinute reads as 0.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "endMinute" element
     */
    public XmlInt xgetEndMinute()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDMINUTE$6, 0);
            // Null when no endMinute child is present.
            return target;
        }
    }
    
    /**
     * Sets the "endMinute" element
     */
    public void setEndMinute(int endMinute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ENDMINUTE$6, 0);
            if (target == null)
            {
                // Creates the endMinute child on first use only.
                target = (SimpleValue)get_store().add_element_user(ENDMINUTE$6);
            }
            target.setIntValue(endMinute);
        }
    }
    
    /**
     * Sets (as xml) the "endMinute" element
     */
    public void xsetEndMinute(XmlInt endMinute)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ENDMINUTE$6, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(ENDMINUTE$6);
            }
            // Writes the given XmlInt's value after the same find-or-append step.
            target.set(endMinute);
        }
    }
}
