/*
 * Models one entry of a target response table: a pair of string child elements, target and
 * response-URI, held in an XmlBeans tree. For each element there is a text getter, a typed
 * XmlString getter, and setters for both forms. Every accessor locks on monitor() and calls
 * check_orphaned() before it touches the store. Getters read the first child with the element's
 * qualified name and return null when it is absent. Setters find that child or append it once and
 * then write the new value, so the two fields can be set in any order.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.TargetResponseTableEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML target response table entry (@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class TargetResponseTableEntryTypeImpl extends XmlComplexContentImpl implements TargetResponseTableEntryType
{
	private static final long serialVersionUID = 1L;

    public TargetResponseTableEntryTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Local name target; the methods below also use a local variable called target for the node
     * they work on, which is unrelated to this element.
     */
    private static final QName TARGET$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "target");
    /**
     * The element's local name is response-URI with a hyphen, unlike the Java method names, and it
     * must stay spelled this way to match the stored XML.
     */
    private static final QName RESPONSEURI$2 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "response-URI");
    
    
    /**
     * Gets the "target" element
     */
    public String getTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads only the first target child; an entry that was never given a target returns
            // null rather than an empty string.
            target = (SimpleValue)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "target" element
     */
    public XmlString xgetTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGET$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(String targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // If no target child exists yet it is appended, so the first setTarget call creates
            // the element and later calls overwrite it in place.
            target = (SimpleValue)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(TARGET$0);
            }
            target.setStringValue(targetValue);
        }
    }
    
    /**
     * Sets (as xml) the "target" element
     */
    public void xsetTarget(XmlString targetValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(TARGET$0);
            }
            target.set(targetValue);
        }
    }
    
    /**
     * Gets the "response-URI" element
     */
    public String getResponseURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads index 0 of response-URI; null means the element is missing, not that its text
            // is empty.
            target = (SimpleValue)get_store().find_element_user(RESPONSEURI$2, 0);
            if (target == null)
            {
              return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "response-URI" element
     */
    public XmlString xgetResponseURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(RESPONSEURI$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "response-URI" element
     */
    public void setResponseURI(String responseURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSEURI$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RESPONSEURI$2);
            }
            target.setStringValue(responseURI);
        }
    }
    
    /**
     * Sets (as xml) the "response-URI" element
     */
    public void xsetResponseURI(XmlString responseURI)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Like the string setter, this finds the existing response-URI child or appends one,
            // so mixing setResponseURI and xsetResponseURI still leaves a single element.
            target = (XmlString)get_store().find_element_user(RESPONSEURI$2, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(RESPONSEURI$2);
            }
            target.set(responseURI);
        }
    }
}
