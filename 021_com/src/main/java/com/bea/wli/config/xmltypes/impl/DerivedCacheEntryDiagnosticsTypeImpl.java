/*
 * XML Type:  DerivedCacheEntryDiagnosticsType
 * Namespace: http://www.bea.com/wli/config/xmltypes
 * Java type: com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.xmltypes.impl;
/**
 * An XML DerivedCacheEntryDiagnosticsType(@http://www.bea.com/wli/config/xmltypes).
 *
 * This is a complex type.
 */
public class DerivedCacheEntryDiagnosticsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.xmltypes.DerivedCacheEntryDiagnosticsType
{
    private static final long serialVersionUID = 1L;
    
    public DerivedCacheEntryDiagnosticsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Three single-valued child names; each has a plain getter and setter plus an XML-typed
     * variant.
     */
    private static final javax.xml.namespace.QName REF$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "ref");
    private static final javax.xml.namespace.QName CREATIONTIME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "creationTime");
    private static final javax.xml.namespace.QName COMPUTETIMEMSECS$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/xmltypes", "computeTimeMSecs");
    
    
    /**
     * Gets the "ref" element
     */
    public java.lang.String getRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the only ref child this class ever creates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REF$0, 0);
            if (target == null)
            {
                // An absent ref reads as null, which differs from a ref set to an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ref" element
     */
    public org.apache.xmlbeans.XmlString xgetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REF$0, 0);
            // Returns the stored XmlString node, or null when ref is absent.
            return target;
        }
    }
    
    /**
     * Sets the "ref" element
     */
    public void setRef(java.lang.String ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing ref is overwritten, and a new one is appended only when
            // none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(REF$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(REF$0);
            }
            target.setStringValue(ref);
        }
    }
    
    /**
     * Sets (as xml) the "ref" element
     */
    public void xsetRef(org.apache.xmlbeans.XmlString ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REF$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REF$0);
            }
            // Copies the XmlString's value into the stored node rather than attaching the argument
            // itself.
            target.set(ref);
        }
    }
    
    /**
     * Gets the "creationTime" element
     */
    public java.util.Calendar getCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // creationTime is stored as XML dateTime text and turned into a Calendar on each read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONTIME$2, 0);
            if (target == null)
            {
                // An absent creationTime reads as null, so callers must check for null before
                // using the Calendar.
                return null;
            }
            // Builds a Calendar from the stored text on each call; changing the returned Calendar
            // does not change the document until setCreationTime is called.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "creationTime" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetCreationTime()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            // Returns the typed XmlDateTime node, which keeps the exact lexical form that was
            // stored.
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONTIME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "creationTime" element
     */
    public void setCreationTime(java.util.Calendar creationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CREATIONTIME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CREATIONTIME$2);
            }
            // Converts the Calendar into dateTime text; an existing creationTime is overwritten,
            // not duplicated.
            target.setCalendarValue(creationTime);
        }
    }
    
    /**
     * Sets (as xml) the "creationTime" element
     */
    public void xsetCreationTime(org.apache.xmlbeans.XmlDateTime creationTime)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(CREATIONTIME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(CREATIONTIME$2);
            }
            // Copies the XmlDateTime value into the single creationTime node, creating that node
            // first if needed.
            target.set(creationTime);
        }
    }
    
    /**
     * Gets the "computeTimeMSecs" element
     */
    public long getComputeTimeMSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // computeTimeMSecs is a long and follows the same find-or-default pattern.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPUTETIMEMSECS$4, 0);
            if (target == null)
            {
                // An absent value reads as 0L, the same as a recorded zero; use
                // xgetComputeTimeMSecs to check for presence.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "computeTimeMSecs" element
     */
    public org.apache.xmlbeans.XmlLong xgetComputeTimeMSecs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(COMPUTETIMEMSECS$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "computeTimeMSecs" element
     */
    public void setComputeTimeMSecs(long computeTimeMSecs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMPUTETIMEMSECS$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMPUTETIMEMSECS$4);
            }
            // Stores the long as element text, overwriting any earlier value.
            target.setLongValue(computeTimeMSecs);
        }
    }
    
    /**
     * Sets (as xml) the "computeTimeMSecs" element
     */
    public void xsetComputeTimeMSecs(org.apache.xmlbeans.XmlLong computeTimeMSecs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(COMPUTETIMEMSECS$4, 0);
            // Appends a computeTimeMSecs node only when none exists, then copies the XmlLong value
            // into it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(COMPUTETIMEMSECS$4);
            }
            target.set(computeTimeMSecs);
        }
    }
}
