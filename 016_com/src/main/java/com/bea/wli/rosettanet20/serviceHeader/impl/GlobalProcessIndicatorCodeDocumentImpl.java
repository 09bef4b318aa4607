/*
 * Wraps the GlobalProcessIndicatorCode element of the ServiceHeader namespace so callers can get
 * or set it as a String or as a GlobalProcessIndicatorCodeType node. All four methods run under
 * the monitor() lock and call check_orphaned() before using get_store(). Getters leave the
 * document unchanged and return null for a missing element. Setters look up the first existing
 * child and create one only when none is found.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeDocument;
import com.bea.wli.rosettanet20.serviceHeader.GlobalProcessIndicatorCodeType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

public class GlobalProcessIndicatorCodeDocumentImpl extends XmlComplexContentImpl implements GlobalProcessIndicatorCodeDocument
{
    public GlobalProcessIndicatorCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name under which the child is found and added in the store.
     */
    private static final QName GLOBALPROCESSINDICATORCODE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalProcessIndicatorCode");
    
    
    /**
     * Gets the "GlobalProcessIndicatorCode" element
     */
    public String getGlobalProcessIndicatorCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSINDICATORCODE, 0);
            if (target == null)
            {
                // Missing element maps to null; an empty element would return an empty string
                // instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalProcessIndicatorCode" element
     */
    public GlobalProcessIndicatorCodeType xgetGlobalProcessIndicatorCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalProcessIndicatorCodeType target = null;
            target = (GlobalProcessIndicatorCodeType)get_store().find_element_user(GLOBALPROCESSINDICATORCODE, 0);
            // Returns the stored typed node itself, or null, and never adds the element.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalProcessIndicatorCode" element
     */
    public void setGlobalProcessIndicatorCode(String globalProcessIndicatorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPROCESSINDICATORCODE, 0);
            // The lookup-then-add order prevents duplicates: a second set finds the child created
            // by the first and overwrites its text.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALPROCESSINDICATORCODE);
            }
            // Replaces the element's entire text with the given string.
            target.setStringValue(globalProcessIndicatorCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalProcessIndicatorCode" element
     */
    public void xsetGlobalProcessIndicatorCode(GlobalProcessIndicatorCodeType globalProcessIndicatorCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalProcessIndicatorCodeType target = null;
            target = (GlobalProcessIndicatorCodeType)get_store().find_element_user(GLOBALPROCESSINDICATORCODE, 0);
            if (target == null)
            {
                target = (GlobalProcessIndicatorCodeType)get_store().add_element_user(GLOBALPROCESSINDICATORCODE);
            }
            // Copies the argument's value into the existing or newly added node.
            target.set(globalProcessIndicatorCode);
        }
    }
}
