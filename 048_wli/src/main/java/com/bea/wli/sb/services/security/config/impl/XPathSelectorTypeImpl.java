/*
 * Represents a selector with two string children. xpath is typed as XmlString, and variable is
 * typed as XmlNCName, an XML name without a colon. Each child has a plain String getter and setter
 * that convert through SimpleValue, plus an x-prefixed pair that works on the typed XML object.
 * Setters reuse the first existing child and add one only if none is present; getters return null
 * when the child is absent. All access is locked on monitor() after the orphan check.
 */
package com.bea.wli.sb.services.security.config.impl;

import com.bea.wli.sb.services.security.config.XPathSelectorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class XPathSelectorTypeImpl extends XmlComplexContentImpl implements XPathSelectorType
{    
    private static final long serialVersionUID = 1L;
    
    
    public XPathSelectorTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Both children are matched in the security config namespace by local name.
     */
    private static final QName XPATH$0 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "xpath");
    private static final QName VARIABLE$2 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "variable");
    
    
    /**
     * Gets the "xpath" element
     */
    public String getXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first xpath child through SimpleValue to get its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XPATH$0, 0);
            if (target == null)
            {
                // Absent xpath gives null, so check getVariable as well to find which form is set.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "xpath" element
     */
    public org.apache.xmlbeans.XmlString xgetXpath()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString object for in-place inspection, or null when absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XPATH$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "xpath" element
     */
    public void setXpath(String xpath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps one xpath child: the first call creates it and later calls
            // overwrite its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XPATH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XPATH$0);
            }
            target.setStringValue(xpath);
        }
    }
    
    /**
     * Sets (as xml) the "xpath" element
     */
    public void xsetXpath(org.apache.xmlbeans.XmlString xpath)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(XPATH$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(XPATH$0);
            }
            // Copies the given XML value into this document's xpath child.
            target.set(xpath);
        }
    }
    
    /**
     * Gets the "variable" element
     */
    public String getVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup for variable, returning its text or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VARIABLE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "variable" element
     */
    public org.apache.xmlbeans.XmlNCName xgetVariable()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Typed as XmlNCName, matching the declared type of the variable child.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(VARIABLE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "variable" element
     */
    public void setVariable(String variable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first variable child, adding one only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VARIABLE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VARIABLE$2);
            }
            // The string is stored as the child's text through SimpleValue.
            target.setStringValue(variable);
        }
    }
    
    /**
     * Sets (as xml) the "variable" element
     */
    public void xsetVariable(org.apache.xmlbeans.XmlNCName variable)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_element_user(VARIABLE$2, 0);
            if (target == null)
            {
                // Created on first use; later calls copy into the same child.
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_element_user(VARIABLE$2);
            }
            target.set(variable);
        }
    }
}
