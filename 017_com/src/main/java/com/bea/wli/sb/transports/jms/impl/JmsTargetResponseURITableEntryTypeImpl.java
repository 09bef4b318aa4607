/*
 * Typed XMLBeans view of one table entry that pairs a "target" string with a "response-URI"
 * string, both stored as child elements in the JMS transport namespace. Each accessor takes the
 * document monitor, verifies that the object is still attached to its store, and works on the
 * first child with the matching name. Plain getters and setters convert to and from Java strings,
 * while the x-prefixed ones hand out or fill the underlying XmlString objects. Reads never create
 * elements; writes create a missing element before storing the value.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsTargetResponseURITableEntryType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class JmsTargetResponseURITableEntryTypeImpl extends XmlComplexContentImpl implements JmsTargetResponseURITableEntryType {
    private static final long serialVersionUID = 1L;

    public JmsTargetResponseURITableEntryTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element names looked up in the store; they must match the schema, or entries parsed from
     * existing documents are not found.
     */
    private static final QName TARGET$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "target");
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
                    // First "target" child, or null when this entry has none.
                    target = (SimpleValue)get_store().find_element_user(TARGET$0, 0);
                    if (target == null)
                    {
                            // A missing element yields null instead of an empty string.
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
                    // Returns the object held in the store, so changes made through it alter this
                    // entry directly; null when the element is absent.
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
                    target = (SimpleValue)get_store().find_element_user(TARGET$0, 0);
                    if (target == null)
                    {
                            // Appends the element when absent, so the first set creates it and
                            // later sets overwrite it in place.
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
                    // Replaces the stored element's content with that of the given XmlString.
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
                    target = (SimpleValue)get_store().find_element_user(RESPONSEURI$2, 0);
                    if (target == null)
                    {
                            // Same rule as getTarget: an absent element reads as null.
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
                    // Returns the object held in the store, as xgetTarget does; null when absent.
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
                            // Create-on-first-write, mirroring setTarget.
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
                    target = (XmlString)get_store().find_element_user(RESPONSEURI$2, 0);
                    if (target == null)
                    {
                            // Create-on-first-write for the XML form, mirroring xsetTarget.
                            target = (XmlString)get_store().add_element_user(RESPONSEURI$2);
                    }
                    target.set(responseURI);
            }
    }
}
