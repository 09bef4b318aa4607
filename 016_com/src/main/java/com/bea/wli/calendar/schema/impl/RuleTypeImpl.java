/*
 * Implements an XML-bound rule element with an int order, a free/busy flag enumeration, and date,
 * day and dateRange child elements, all stored in the XMLBeans store behind get_store(). Every
 * accessor first locks monitor() and calls check_orphaned(), then locates the child by its QName
 * at index 0, so only the first matching child is ever read or written. Getters return 0 or null
 * when the child is absent. Setters find the child or create it, then write the value into it.
 * addNew methods always append, and unset methods remove the first match.
 */
package com.bea.wli.calendar.schema.impl;

import com.bea.wli.calendar.schema.DateRangeType;
import com.bea.wli.calendar.schema.DateType;
import com.bea.wli.calendar.schema.DayType;
import com.bea.wli.calendar.schema.FreeBusyFlagType;
import com.bea.wli.calendar.schema.RuleType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;

import javax.xml.namespace.QName;

public class RuleTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements RuleType
{
    /**
     * The schema type passed here is handed to the XMLBeans base class, which uses it as the type
     * of this value and its backing store.
     */
    public RuleTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * These qualified names select child elements by namespace plus local name; changing either
     * string stops existing documents from matching, and getters would then read them as absent.
     */
    private static final QName ORDER = new QName("http://www.bea.com/wli/calendar/schema", "order");
    private static final QName FREEBUSYFLAG = new QName("http://www.bea.com/wli/calendar/schema", "freeBusyFlag");
    private static final QName DATE = new QName("http://www.bea.com/wli/calendar/schema", "date");
    private static final QName DAY = new QName("http://www.bea.com/wli/calendar/schema", "day");
    private static final QName DATERANGE = new QName("http://www.bea.com/wli/calendar/schema", "dateRange");


    /**
     * Gets the "order" element
     */
    public int getOrder()
    {
        // Holding the monitor keeps the find and the read together, so another accessor locked on
        // the same monitor cannot replace or remove the element between them.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first "order" child counts; any later duplicates are ignored
            // by every accessor in this class.
            target = (SimpleValue)get_store().find_element_user(ORDER, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as an explicit 0, so callers that must
                // tell them apart need isSetOrder().
                return 0;
            }
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "order" element
     */
    public XmlInt xgetOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Unlike getOrder(), this returns null rather than a default when the element is
            // absent.
            target = (XmlInt)get_store().find_element_user(ORDER, 0);
            return target;
        }
    }

    /**
     * True if has "order" element
     */
    public boolean isSetOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more "order" children, so a document holding duplicates still
            // reports true.
            return get_store().count_elements(ORDER) != 0;
        }
    }

    /**
     * Sets the "order" element
     */
    public void setOrder(int order)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-create means repeated calls overwrite the same first element instead of
            // appending new ones; for example, setOrder(3) then setOrder(5) leaves one element
            // holding 5.
            target = (SimpleValue)get_store().find_element_user(ORDER, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ORDER);
            }
            target.setIntValue(order);
        }
    }

    /**
     * Sets (as xml) the "order" element
     */
    public void xsetOrder(XmlInt order)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(ORDER, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(ORDER);
            }
            // set() writes the argument's value into the stored element; the stored element is not
            // replaced by the argument object.
            target.set(order);
        }
    }

    /**
     * Unsets the "order" element
     */
    public void unsetOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "order" child, so any duplicates behind it stay in the
            // document.
            get_store().remove_element(ORDER, 0);
        }
    }


    /**
     * Gets the "freeBusyFlag" element
     */
    public FreeBusyFlagType.Enum getFreeBusyFlag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FREEBUSYFLAG, 0);
            if (target == null)
            {
                // A missing flag is reported as null, so callers must check for null before
                // switching on the result.
                return null;
            }
            // getEnumValue() yields the schema's enumeration value, which is cast to the generated
            // FreeBusyFlagType.Enum type.
            return (FreeBusyFlagType.Enum)target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "freeBusyFlag" element
     */
    public FreeBusyFlagType xgetFreeBusyFlag()
    {
        synchronized (monitor())
        {
            check_orphaned();
            FreeBusyFlagType target = null;
            target = (FreeBusyFlagType)get_store().find_element_user(FREEBUSYFLAG, 0);
            return target;
        }
    }

    /**
     * Sets the "freeBusyFlag" element
     */
    public void setFreeBusyFlag(FreeBusyFlagType.Enum freeBusyFlag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FREEBUSYFLAG, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(FREEBUSYFLAG);
            }
            // Passing an enumeration constant here stores it in the first "freeBusyFlag" child,
            // creating that child if it does not exist yet.
            target.setEnumValue(freeBusyFlag);
        }
    }

    /**
     * Sets (as xml) the "freeBusyFlag" element
     */
    public void xsetFreeBusyFlag(FreeBusyFlagType freeBusyFlag)
    {
        synchronized (monitor())
        {
            check_orphaned();
            FreeBusyFlagType target = null;
            target = (FreeBusyFlagType)get_store().find_element_user(FREEBUSYFLAG, 0);
            if (target == null)
            {
                target = (FreeBusyFlagType)get_store().add_element_user(FREEBUSYFLAG);
            }
            // The XML value's content is written into the existing or newly added element, just as
            // in xsetOrder().
            target.set(freeBusyFlag);
        }
    }


    /**
     * Gets the "date" element
     */
    public DateType getDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateType target = null;
            target = (DateType)get_store().find_element_user(DATE, 0);
            if (target == null)
            {
                // The element itself is returned, not a detached value, so changes made through it
                // alter the document.
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "date" element
     */
    public boolean isSetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true for one or more "date" children, even when the document holds
            // duplicates.
            return get_store().count_elements(DATE) != 0;
        }
    }

    /**
     * Sets the "date" element
     */
    public void setDate(DateType date)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateType target = null;
            target = (DateType)get_store().find_element_user(DATE, 0);
            if (target == null)
            {
                target = (DateType)get_store().add_element_user(DATE);
            }
            // The content of the argument is set into the stored element; the caller's object is
            // not inserted in its place.
            target.set(date);
        }
    }

    /**
     * Appends and returns a new empty "date" element
     */
    public DateType addNewDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateType target = null;
            // Appends even when a "date" already exists; after two calls the document holds two
            // "date" children, while getDate() still returns the first.
            target = (DateType)get_store().add_element_user(DATE);
            return target;
        }
    }

    /**
     * Unsets the "date" element
     */
    public void unsetDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first "date" child is removed; if duplicates were added through
            // addNewDate(), the next one becomes the one getDate() sees.
            get_store().remove_element(DATE, 0);
        }
    }


    /**
     * Gets the "day" element
     */
    public DayType getDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DayType target = null;
            // Same first-match lookup as for "date"; the returned DayType is the live child
            // element.
            target = (DayType)get_store().find_element_user(DAY, 0);
            if (target == null)
            {
                return null;
            }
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
            return get_store().count_elements(DAY) != 0;
        }
    }

    /**
     * Sets the "day" element
     */
    public void setDay(DayType day)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DayType target = null;
            target = (DayType)get_store().find_element_user(DAY, 0);
            if (target == null)
            {
                target = (DayType)get_store().add_element_user(DAY);
            }
            // Find-or-create followed by set(), so a second setDay() call overwrites the first
            // "day" child instead of adding another.
            target.set(day);
        }
    }

    /**
     * Appends and returns a new empty "day" element
     */
    public DayType addNewDay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DayType target = null;
            // Each call adds another "day" child, so calling it when isSetDay() is already true
            // produces duplicates.
            target = (DayType)get_store().add_element_user(DAY);
            return target;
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
            // Removes only the first "day" child.
            get_store().remove_element(DAY, 0);
        }
    }


    /**
     * Gets the "dateRange" element
     */
    public DateRangeType getDateRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateRangeType target = null;
            // The first "dateRange" child is returned live, or null when none exists.
            target = (DateRangeType)get_store().find_element_user(DATERANGE, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    /**
     * True if has "dateRange" element
     */
    public boolean isSetDateRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DATERANGE) != 0;
        }
    }

    /**
     * Sets the "dateRange" element
     */
    public void setDateRange(DateRangeType dateRange)
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateRangeType target = null;
            target = (DateRangeType)get_store().find_element_user(DATERANGE, 0);
            if (target == null)
            {
                target = (DateRangeType)get_store().add_element_user(DATERANGE);
            }
            // The argument's content goes into the first "dateRange" child, which is created if
            // absent.
            target.set(dateRange);
        }
    }

    /**
     * Appends and returns a new empty "dateRange" element
     */
    public DateRangeType addNewDateRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            DateRangeType target = null;
            // Always appends a new "dateRange" child, whatever already exists.
            target = (DateRangeType)get_store().add_element_user(DATERANGE);
            return target;
        }
    }

    /**
     * Unsets the "dateRange" element
     */
    public void unsetDateRange()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first "dateRange" child.
            get_store().remove_element(DATERANGE, 0);
        }
    }
}
