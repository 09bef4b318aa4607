/*
 * Wraps a document whose single root is the statEntry element, exposing typed get, set and append
 * access through the XMLBeans store. Every store access holds the object's monitor and first
 * checks that the object is still attached.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.StatEntry;
import com.bea.wli.sb.services.StatEntryDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one statEntry(@http://www.bea.com/wli/sb/services) element.
 *
 * This is a complex type.
 */
public class StatEntryDocumentImpl extends XmlComplexContentImpl implements StatEntryDocument
{
    private static final long serialVersionUID = 1L;
    
    public StatEntryDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName STATENTRY_QNAME = new QName("http://www.bea.com/wli/sb/services", "statEntry");
    
    
    /**
     * Gets the "statEntry" element
     */
    public StatEntry getStatEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StatEntry target = null;
            // Returns the first statEntry at index 0, or null when it is missing; a read never
            // creates the element.
            target = (StatEntry)get_store().find_element_user(STATENTRY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "statEntry" element
     */
    public void setStatEntry(StatEntry statEntry)
    {
        // The singleton helper writes into the existing root element, or adds it when absent,
        // keeping a single element.
        generatedSetterHelperImpl(statEntry, STATENTRY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    
    /**
     * Appends and returns a new empty "statEntry" element
     */
    public StatEntry addNewStatEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StatEntry target = null;
            // Appends without checking for an existing statEntry; getStatEntry still returns the
            // first.
            target = (StatEntry)get_store().add_element_user(STATENTRY_QNAME);
            return target;
        }
    }
}
