/*
 * Models an element with an optional EventGeneratorsConfig child and offers get, test, set, create
 * and remove access to it through the XMLBeans store. isSetEventGeneratorsConfig reports presence
 * by counting matching children, and unsetEventGeneratorsConfig removes the first one.
 * setEventGeneratorsConfig fills an existing child in place or creates one, while
 * addNewEventGeneratorsConfig appends without checking for an existing child. Each accessor locks
 * monitor() and calls check_orphaned before reading or writing.
 */
package com.bea.wli.oam.extensions.impl;

import com.bea.wli.oam.extensions.EventGeneratorsConfig;
import com.bea.wli.oam.extensions.WliConsoleExtensions;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;

import javax.xml.namespace.QName;

public class WliConsoleExtensionsImpl extends XmlComplexContentImpl implements WliConsoleExtensions
{
    public WliConsoleExtensionsImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final QName EVENTGENERATORSCONFIG$0 = 
        new QName("http://www.bea.com/wli/oam/extensions", "EventGeneratorsConfig");
    
    /**
     * Gets the "EventGeneratorsConfig" element
     */
    public EventGeneratorsConfig getEventGeneratorsConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGeneratorsConfig target = null;
            target = (EventGeneratorsConfig)get_store().find_element_user(EVENTGENERATORSCONFIG$0, 0);
            if (target == null)
            {
                // Null means the optional child is absent. isSetEventGeneratorsConfig tests
                // presence without fetching a node.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "EventGeneratorsConfig" element
     */
    public boolean isSetEventGeneratorsConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero, including more than one child, reads as set.
            return get_store().count_elements(EVENTGENERATORSCONFIG$0) != 0;
        }
    }
    
    /**
     * Sets the "EventGeneratorsConfig" element
     */
    public void setEventGeneratorsConfig(EventGeneratorsConfig eventGeneratorsConfig)
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGeneratorsConfig target = null;
            target = (EventGeneratorsConfig)get_store().find_element_user(EVENTGENERATORSCONFIG$0, 0);
            if (target == null)
            {
                // A missing child is appended first, so the set also succeeds on an element that
                // had no EventGeneratorsConfig.
                target = (EventGeneratorsConfig)get_store().add_element_user(EVENTGENERATORSCONFIG$0);
            }
            target.set(eventGeneratorsConfig);
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the "EventGeneratorsConfig" element
     */
    public EventGeneratorsConfig addNewEventGeneratorsConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EventGeneratorsConfig target = null;
            // No lookup is made first, so the new child follows any that already exist.
            target = (EventGeneratorsConfig)get_store().add_element_user(EVENTGENERATORSCONFIG$0);
            return target;
        }
    }
    
    /**
     * Unsets the "EventGeneratorsConfig" element
     */
    public void unsetEventGeneratorsConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes only the first EventGeneratorsConfig child.
            get_store().remove_element(EVENTGENERATORSCONFIG$0, 0);
        }
    }
}
