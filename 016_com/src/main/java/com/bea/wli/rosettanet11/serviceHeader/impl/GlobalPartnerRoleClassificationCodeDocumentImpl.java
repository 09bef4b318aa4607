/*
 * Exposes the one string-valued root element of a document through four synchronized accessors
 * built on the XMLBeans store. Each accessor checks that the object is still attached, then
 * searches for the first child matching a constant qualified name. Reads give null when no such
 * child exists. Writes reuse the child when present and append it otherwise, so repeated writes
 * never produce duplicates. String-based methods move text, and the x-prefixed methods move
 * XmlString values.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalPartnerRoleClassificationCode element.
 *
 * This is a complex type.
 */
public class GlobalPartnerRoleClassificationCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.GlobalPartnerRoleClassificationCodeDocument
{
    
    /**
     * Ties the instance to its schema type, which the base class needs to interpret the content.
     */
    public GlobalPartnerRoleClassificationCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace plus local name select the element. Both parts have to match what the schema
     * declares for a lookup to succeed.
     */
    private static final QName GLOBALPARTNERROLECLASSIFICATIONCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalPartnerRoleClassificationCode");
    
    
    /**
     * Gets the "GlobalPartnerRoleClassificationCode" element
     */
    public java.lang.String getGlobalPartnerRoleClassificationCode()
    {
        // Locks on the store's monitor, so this find-then-read cannot interleave with a write from
        // another thread on the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Searches for the first child with this name. Any later duplicates are not seen.
            target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalPartnerRoleClassificationCode" element
     */
    public XmlString xgetGlobalPartnerRoleClassificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
            // No null check is made, so a missing element yields null to the caller.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalPartnerRoleClassificationCode" element
     */
    public void setGlobalPartnerRoleClassificationCode(java.lang.String globalPartnerRoleClassificationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
            // The lookup comes first, so an existing element is overwritten rather than joined by
            // a second one.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0);
            }
            target.setStringValue(globalPartnerRoleClassificationCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalPartnerRoleClassificationCode" element
     */
    public void xsetGlobalPartnerRoleClassificationCode(XmlString globalPartnerRoleClassificationCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALPARTNERROLECLASSIFICATIONCODE$0);
            }
            // Copies the content of the argument into the found or newly added element.
            target.set(globalPartnerRoleClassificationCode);
        }
    }
}
