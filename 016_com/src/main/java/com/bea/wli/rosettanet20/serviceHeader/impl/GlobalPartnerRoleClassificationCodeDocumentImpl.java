/*
 * Exposes the GlobalPartnerRoleClassificationCode child element of the ServiceHeader namespace. It
 * reads the element either as plain text or as a GlobalPartnerRoleClassificationCodeType node, and
 * writes it the same two ways. Every call synchronizes on the object's monitor and runs
 * check_orphaned() first, so access from several threads is serialized and access after detachment
 * is refused. Reads return null when the element is missing. Writes create the element on demand.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeDocument;
import com.bea.wli.rosettanet20.serviceHeader.GlobalPartnerRoleClassificationCodeType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

import javax.xml.namespace.QName;

/**
 * XML-Beans implementation of GlobalPartnerRoleClassificationCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 * 
 * This is a complex type.
 */
public class GlobalPartnerRoleClassificationCodeDocumentImpl extends XmlComplexContentImpl implements GlobalPartnerRoleClassificationCodeDocument
{
    public GlobalPartnerRoleClassificationCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Single qualified name used for both lookup and creation; changing it here changes which
     * element all accessors touch.
     */
    private static final QName GLOBALPARTNERROLECLASSIFICATIONCODE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalPartnerRoleClassificationCode");
    
    
    /**
     * Gets the "GlobalPartnerRoleClassificationCode" element
     */
    public String getGlobalPartnerRoleClassificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE, 0);
            if (target == null)
            {
                // Null signals that no element exists, which differs from an element whose text is
                // empty.
                return null;
            }
            // The text comes straight from the stored node with no extra conversion.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalPartnerRoleClassificationCode" element
     */
    public GlobalPartnerRoleClassificationCodeType xgetGlobalPartnerRoleClassificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalPartnerRoleClassificationCodeType target = null;
            target = (GlobalPartnerRoleClassificationCodeType)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE, 0);
            // Returns the live typed node, or null if absent; unlike the setters, this never
            // creates the element.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalPartnerRoleClassificationCode" element
     */
    public void setGlobalPartnerRoleClassificationCode(String globalPartnerRoleClassificationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE, 0);
            // Only index 0 is examined, so if a document somehow holds several such children,
            // later ones are left untouched.
            if (target == null)
            {
                // Appended only on first write; a second call finds this child and skips the add,
                // so setting "X" and then "Y" gives one element with "Y".
                target = (SimpleValue)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE);
            }
            target.setStringValue(globalPartnerRoleClassificationCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalPartnerRoleClassificationCode" element
     */
    public void xsetGlobalPartnerRoleClassificationCode(GlobalPartnerRoleClassificationCodeType globalPartnerRoleClassificationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            GlobalPartnerRoleClassificationCodeType target = null;
            target = (GlobalPartnerRoleClassificationCodeType)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE, 0);
            if (target == null)
            {
                target = (GlobalPartnerRoleClassificationCodeType)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE);
            }
            // Copies the supplied node's value into the stored one; the argument is not itself
            // inserted into the document.
            target.set(globalPartnerRoleClassificationCode);
        }
    }
}
