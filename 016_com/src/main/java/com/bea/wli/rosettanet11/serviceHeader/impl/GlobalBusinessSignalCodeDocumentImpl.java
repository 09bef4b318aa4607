/*
 * Gives typed read and write access to a document whose one root child is a string-valued element,
 * with the XMLBeans store holding the XML. Each accessor locks the store's monitor, checks that
 * this object still belongs to a live tree, then looks up the first child that has the shared
 * qualified name. The plain getter and setter turn the element's text into a Java String and back,
 * while the x-prefixed pair works with the XmlString node. Both setters reuse an existing element
 * and add one only when none is found.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * A document containing one GlobalBusinessSignalCode element.
 *
 * This is a complex type.
 */
public class GlobalBusinessSignalCodeDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.rosettanet11.serviceHeader.GlobalBusinessSignalCodeDocument
{
    
    public GlobalBusinessSignalCodeDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name together are the key for every find and add below, so they must
     * match the schema exactly or every lookup will come back null.
     */
    private static final QName GLOBALBUSINESSSIGNALCODE$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "GlobalBusinessSignalCode");
    
    
    /**
     * Gets the "GlobalBusinessSignalCode" element
     */
    public java.lang.String getGlobalBusinessSignalCode()
    {
        synchronized (monitor())
        {
            // Fails fast when this object no longer belongs to a live XML tree, before the store
            // is touched.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 asks for the first occurrence only.
            target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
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
            target = (XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "GlobalBusinessSignalCode" element
     */
    public void setGlobalBusinessSignalCode(java.lang.String globalBusinessSignalCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
            // Reusing the first element found means a second call replaces the text instead of
            // appending a sibling.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(GLOBALBUSINESSSIGNALCODE$0);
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
            target = (XmlString)get_store().find_element_user(GLOBALBUSINESSSIGNALCODE$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(GLOBALBUSINESSSIGNALCODE$0);
            }
            // Copies the argument's value into this document's element rather than attaching the
            // argument node itself.
            target.set(globalBusinessSignalCode);
        }
    }
}
