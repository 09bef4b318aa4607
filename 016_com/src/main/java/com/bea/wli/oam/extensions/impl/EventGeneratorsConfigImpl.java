/*
 * Wraps an element holding a repeated EventGenerator child and exposes it as an array-style list
 * over the XMLBeans store. Reads either collect all matching children into a new array or fetch
 * one child by position. Writes replace the whole list, overwrite one entry in place, insert,
 * append or remove by index. Positions are zero-based and count only EventGenerator children. Each
 * method locks monitor() and calls check_orphaned first.
 */
package com.bea.wli.oam.extensions.impl;

import com.bea.wli.oam.extensions.EventGenerator;
import com.bea.wli.oam.extensions.EventGeneratorsConfig;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

public class EventGeneratorsConfigImpl extends XmlComplexContentImpl implements EventGeneratorsConfig
{
    public EventGeneratorsConfigImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName EVENTGENERATOR$0 = 
        new QName("http://www.bea.com/wli/oam/extensions", "EventGenerator");
    
    /**
     * Gets array of all "EventGenerator" elements
     */
    public EventGenerator[] getEventGeneratorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            List targetList = new ArrayList();
            // find_all_element_users fills targetList with the matching children. With no
            // children, the result is a zero-length array rather than null.
            get_store().find_all_element_users(EVENTGENERATOR$0, targetList);
            // Because the array is sized to the list, toArray fills this same array instead of
            // allocating a new one.
            EventGenerator[] result = new EventGenerator[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "EventGenerator" element
     */
    public EventGenerator getEventGeneratorArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGenerator target = null;
            // An index past the last child, for example 3 when there are three children, makes the
            // store return null. That null is turned into IndexOutOfBoundsException below rather
            // than returned.
            target = (EventGenerator)get_store().find_element_user(EVENTGENERATOR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "EventGenerator" element
     */
    public int sizeOfEventGeneratorArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EVENTGENERATOR$0);
        }
    }
    
    /**
     * Sets array of all "EventGenerator" element
     */
    public void setEventGeneratorArray(EventGenerator[] eventGeneratorArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The base-class helper brings the existing EventGenerator children in line with the
            // given array.
            arraySetterHelper(eventGeneratorArray, EVENTGENERATOR$0);
        }
    }
    
    /**
     * Sets ith "EventGenerator" element
     */
    public void setEventGeneratorArray(int i, EventGenerator eventGenerator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGenerator target = null;
            target = (EventGenerator)get_store().find_element_user(EVENTGENERATOR$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // The content of the existing child at i is overwritten from the argument, and the
            // number of children stays the same.
            target.set(eventGenerator);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EventGenerator" element
     */
    public EventGenerator insertNewEventGenerator(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGenerator target = null;
            // No range check is made here, so index handling is left to insert_element_user.
            // Existing children from i onward move one place later.
            target = (EventGenerator)get_store().insert_element_user(EVENTGENERATOR$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EventGenerator" element
     */
    public EventGenerator addNewEventGenerator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGenerator target = null;
            // The new child goes after the last EventGenerator child and is returned empty for the
            // caller to fill.
            target = (EventGenerator)get_store().add_element_user(EVENTGENERATOR$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "EventGenerator" element
     */
    public void removeEventGenerator(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later children shift down by one, so any index a caller still holds beyond i now
            // points one element further on.
            get_store().remove_element(EVENTGENERATOR$0, i);
        }
    }
}
