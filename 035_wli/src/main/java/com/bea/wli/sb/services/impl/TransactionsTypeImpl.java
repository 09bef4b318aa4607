/*
 * Binds a transaction settings type made of two unqualified boolean attributes, isRequired and
 * sameTxForResponse. For each attribute, a plain getter and setter work with Java booleans, while
 * the x-forms read or write the XmlBoolean node. All of them lock the store monitor and check that
 * the node is attached before touching the attribute. A missing attribute reads as false, so only
 * the x-getters, which return null in that case, show whether it was written.
 */
package com.bea.wli.sb.services.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML complexType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class TransactionsTypeImpl extends XmlComplexContentImpl implements com.bea.wli.sb.services.TransactionsType
{
    private static final long serialVersionUID = 1L;
    
    public TransactionsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both attributes use the empty namespace, so they match unprefixed attributes on the element.
     */
    private static final QName IS_REQUIRED_QNAME = new QName("", "isRequired");
    private static final QName SAME_TX_FOR_RESPONSE_QNAME = new QName("", "sameTxForResponse");
    
    
    /**
     * Gets the "isRequired" attribute
     */
    public boolean getIsRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IS_REQUIRED_QNAME);
            if (target == null)
            {
                // A missing attribute means false here, the same result as isRequired="false".
                return false;
            }
            // getBooleanValue converts the xs:boolean text, so "true" and "1" both read as true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isRequired" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsRequired()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(IS_REQUIRED_QNAME);
            // Null when isRequired is absent, which is the only accessor here that reveals the
            // attribute is missing.
            return target;
        }
    }
    
    /**
     * Sets the "isRequired" attribute
     */
    public void setIsRequired(boolean isRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(IS_REQUIRED_QNAME);
            if (target == null)
            {
                // Adding only when missing keeps one isRequired attribute, and a second call
                // rewrites it.
                target = (SimpleValue)get_store().add_attribute_user(IS_REQUIRED_QNAME);
            }
            target.setBooleanValue(isRequired);
        }
    }
    
    /**
     * Sets (as xml) the "isRequired" attribute
     */
    public void xsetIsRequired(org.apache.xmlbeans.XmlBoolean isRequired)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(IS_REQUIRED_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(IS_REQUIRED_QNAME);
            }
            // Copies the value out of the given XmlBoolean into this document's attribute; the
            // argument is not attached.
            target.set(isRequired);
        }
    }
    
    /**
     * Gets the "sameTxForResponse" attribute
     */
    public boolean getSameTxForResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SAME_TX_FOR_RESPONSE_QNAME);
            if (target == null)
            {
                // A missing sameTxForResponse gives false, while xgetSameTxForResponse returns
                // null in that case.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "sameTxForResponse" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetSameTxForResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SAME_TX_FOR_RESPONSE_QNAME);
            // The live attribute node, so changing it edits the document directly.
            return target;
        }
    }
    
    /**
     * Sets the "sameTxForResponse" attribute
     */
    public void setSameTxForResponse(boolean sameTxForResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_attribute_user(SAME_TX_FOR_RESPONSE_QNAME);
            if (target == null)
            {
                // Setting false still creates the attribute, so the XML then shows
                // sameTxForResponse="false" instead of leaving it out.
                target = (SimpleValue)get_store().add_attribute_user(SAME_TX_FOR_RESPONSE_QNAME);
            }
            target.setBooleanValue(sameTxForResponse);
        }
    }
    
    /**
     * Sets (as xml) the "sameTxForResponse" attribute
     */
    public void xsetSameTxForResponse(org.apache.xmlbeans.XmlBoolean sameTxForResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(SAME_TX_FOR_RESPONSE_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(SAME_TX_FOR_RESPONSE_QNAME);
            }
            // Copies the holder's value into the existing or newly created attribute.
            target.set(sameTxForResponse);
        }
    }
}
