/*
 * Maps the single GlobalBusinessSignalCode child element of the ServiceHeader namespace onto the
 * XMLBeans store that backs this object. The plain getter and setter exchange the element's text
 * as a Java String. The x-prefixed pair exchange it as an XmlString node. Every accessor first
 * takes the shared monitor lock and then calls check_orphaned(), so it only works on a node that
 * is still attached to a document. Lookups only ever address the first child with this name.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.GlobalBusinessSignalCodeDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * XML-Beans implementation of GlobalBusinessSignalCode(@http://www.bea.com/wli/rosettanet20/ServiceHeader).
 * 
 * This is a complex type.
 */
public class GlobalBusinessSignalCodeDocumentImpl extends XmlComplexContentImpl implements GlobalBusinessSignalCodeDocument
{
    public GlobalBusinessSignalCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for every find and add on the store; it must carry the exact namespace URI and local
     * name from the schema, or lookups will find nothing.
     */
    private static final QName GLOBALBUSINESSSIGNALCODE = new QName("http://www.bea.com/wli/rosettanet20/ServiceHeader", "GlobalBusinessSignalCode");
    
    
    /**
     * Gets the "GlobalBusinessSignalCode" element
     */
    public String getGlobalBusinessSignalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE, 0);
            // When the element is missing the result is null, not an empty string, so a missing
            // code and a blank code stay distinguishable.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "GlobalBusinessSignalCode" element
     */
    public XmlString xgetGlobalBusinessSignalCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE, 0);
            // Null when the element is absent; otherwise the node held in the store itself, so
            // editing it edits the document.
            return target;
        }
    }
    
    /**
     * Sets the "GlobalBusinessSignalCode" element
     */
    public void setGlobalBusinessSignalCode(String globalBusinessSignalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE, 0);
            // Finding before adding keeps at most one such element: setting "A" and then "B"
            // leaves one child holding "B" rather than two children.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSSIGNALCODE);
            }
            target.setStringValue(globalBusinessSignalCode);
        }
    }
    
    /**
     * Sets (as xml) the "GlobalBusinessSignalCode" element
     */
    public void xsetGlobalBusinessSignalCode(XmlString globalBusinessSignalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALBUSINESSSIGNALCODE);
            }
            // Copies the argument's value into the stored node, so the caller's XmlString stays
            // separate from the document afterwards.
            target.set(globalBusinessSignalCode);
        }
    }
}
