/*
 * Binds the GlobalUsageCode element of the ServiceHeader namespace, typed as a plain XmlString, to
 * the store behind this object. String accessors handle its text directly. The x-prefixed
 * accessors hand over the node itself. Each method holds the monitor() lock for its whole body and
 * rejects use once the object is orphaned. Only the first GlobalUsageCode child is ever consulted.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalUsageCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * XML-Beans implementation of GlobalUsageCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 * 
 * This is a complex type.
 */
public class GlobalUsageCodeDocumentImpl extends XmlComplexContentImpl implements GlobalUsageCodeDocument
{
    public GlobalUsageCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for this element, used by every store call in the class.
     */
    private static final QName GLOBALUSAGECODE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalUsageCode");
    
    
    /**
     * Gets the "GlobalUsageCode" element
     */
    public String getGlobalUsageCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALUSAGECODE, 0);
            if (target == null)
            {
                // Returns null for an absent element so a missing code can be told apart from an
                // empty one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalUsageCode" element
     */
    public XmlString xgetGlobalUsageCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALUSAGECODE, 0);
            // The returned node is the stored one, so changes through it appear in the document;
            // null if absent.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalUsageCode" element
     */
    public void setGlobalUsageCode(String globalUsageCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALUSAGECODE, 0);
            if (target == null)
            {
                // Created only when missing, so repeated sets keep exactly one element: "A" then
                // "B" leaves a single child reading "B".
                target = (SimpleValue)get_store().add_element_user(GLOBALUSAGECODE);
            }
            target.setStringValue(globalUsageCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalUsageCode" element
     */
    public void xsetGlobalUsageCode(XmlString globalUsageCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALUSAGECODE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALUSAGECODE);
            }
            // Copies the argument's content into the stored node rather than linking the argument
            // into the tree.
            target.set(globalUsageCode);
        }
    }
}
