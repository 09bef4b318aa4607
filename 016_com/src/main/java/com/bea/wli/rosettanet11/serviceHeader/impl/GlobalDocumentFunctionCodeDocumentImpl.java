/*
 * Binds a document with one string-valued root element to Java through XMLBeans. Reads and writes
 * pass through the object's store under its monitor, after a check that the object is still
 * attached. The element is found by a fixed qualified name at index 0. Text accessors convert to
 * and from String, and the x-prefixed accessors handle the XmlString node. The setters create the
 * element only when the lookup finds none.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalDocumentFunctionCode element.
 *
 * This is a complex type.
 */
public class GlobalDocumentFunctionCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.GlobalDocumentFunctionCodeDocument
{
    
    /**
     * Binds this instance to the schema type it represents. The base class works from that type
     * when it handles the content.
     */
    public GlobalDocumentFunctionCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Shared by all four accessors, so reads and writes always address the same element name.
     */
    private static final QName GLOBALDOCUMENTFUNCTIONCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalDocumentFunctionCode");
    
    
    /**
     * Gets the "GlobalDocumentFunctionCode" element
     */
    public java.lang.String getGlobalDocumentFunctionCode()
    {
        // Holding the monitor keeps the find and the read as one step with respect to other
        // threads using the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The cast is to the general SimpleValue, because only text access is needed here.
            target = (SimpleValue)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalDocumentFunctionCode" element
     */
    public XmlString xgetGlobalDocumentFunctionCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$0, 0);
            // Null when the element is absent, since nothing sits between the lookup and the
            // return.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalDocumentFunctionCode" element
     */
    public void setGlobalDocumentFunctionCode(java.lang.String globalDocumentFunctionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$0, 0);
            // A missing element is appended, so the setter works on a freshly created document
            // too.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALDOCUMENTFUNCTIONCODE$0);
            }
            target.setStringValue(globalDocumentFunctionCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalDocumentFunctionCode" element
     */
    public void xsetGlobalDocumentFunctionCode(XmlString globalDocumentFunctionCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALDOCUMENTFUNCTIONCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALDOCUMENTFUNCTIONCODE$0);
            }
            target.set(globalDocumentFunctionCode);
        }
    }
}
