/*
 * Binds a document whose root is a single AttemptCount element, held as text. getAttemptCount
 * returns its string and xgetAttemptCount the XmlString node, both null when the element is
 * absent. The two setters reuse the first element or append one, then write a plain string or
 * another XmlString's content. Each call locks monitor() and runs check_orphaned() before touching
 * the store.
 */
package com.bea.wli.rosettanet11.serviceHeader.impl;

import com.bea.wli.rosettanet11.serviceHeader.AttemptCountDocument;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;

import javax.xml.namespace.QName;

/**
 * An XML AttemptCount(@http://www.bea.com/wli/rosettanet11/ServiceHeader).
 *
 * This is a complex type.
 */
public class AttemptCountDocumentImpl extends XmlComplexContentImpl implements AttemptCountDocument
{
    public AttemptCountDocumentImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Name used for every lookup and append of the AttemptCount element.
     */
    private static final QName ATTEMPTCOUNT$0 = 
        new QName("http://www.bea.com/wli/rosettanet11/ServiceHeader", "AttemptCount");
    
    
    /**
     * Gets the "AttemptCount" element
     */
    public java.lang.String getAttemptCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            // The count comes back as a string, not a number; callers parse it themselves and must
            // cope with text that is not numeric.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AttemptCount" element
     */
    public XmlString xgetAttemptCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AttemptCount" element
     */
    public void setAttemptCount(java.lang.String attemptCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
            if (target == null)
            {
                // Appended only when absent, so a setter call never creates a second AttemptCount.
                target = (SimpleValue)get_store().add_element_user(ATTEMPTCOUNT$0);
            }
            target.setStringValue(attemptCount);
        }
    }
    
    /**
     * Sets (as xml) the "AttemptCount" element
     */
    public void xsetAttemptCount(XmlString attemptCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(ATTEMPTCOUNT$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(ATTEMPTCOUNT$0);
            }
            // Copies the given XmlString's content into the node found or appended above.
            target.set(attemptCount);
        }
    }
}
