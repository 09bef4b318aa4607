package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.xbean.values.XmlComplexContentImpl;
import com.bea.xml.SchemaType;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalBusinessActionCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader) element.
 *
 * This is a complex type.
 */
public class GlobalBusinessActionCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessActionCodeDocument
{
    
    public GlobalBusinessActionCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matched by exact namespace and local name; a mismatch hides stored elements from every
     * accessor.
     */
    private static final QName GLOBALBUSINESSACTIONCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessActionCode");
    
    
    /**
     * Gets the "GlobalBusinessActionCode" element
     */
    public String getGlobalBusinessActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.xml.SimpleValue target = null;
            target = (com.bea.xml.SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            // An absent element gives null, not an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalBusinessActionCode" element
     */
    public com.bea.xml.XmlString xgetGlobalBusinessActionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.xml.XmlString target = null;
            // Typed as plain XmlString, whereas the identifier and service code elements use their
            // own restricted types.
            target = (com.bea.xml.XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "GlobalBusinessActionCode" element
     */
    public void setGlobalBusinessActionCode(String globalBusinessActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.xml.SimpleValue target = null;
            target = (com.bea.xml.SimpleValue)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            // This class has no addNew method, so this find-or-add and its typed twin are the only
            // ways the element is created here.
            if (target == null)
            {
                target = (com.bea.xml.SimpleValue)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$0);
            }
            target.setStringValue(globalBusinessActionCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalBusinessActionCode" element
     */
    public void xsetGlobalBusinessActionCode(com.bea.xml.XmlString globalBusinessActionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.xml.XmlString target = null;
            target = (com.bea.xml.XmlString)get_store().find_element_user(GLOBALBUSINESSACTIONCODE$0, 0);
            if (target == null)
            {
                target = (com.bea.xml.XmlString)get_store().add_element_user(GLOBALBUSINESSACTIONCODE$0);
            }
            target.set(globalBusinessActionCode);
        }
    }
}
