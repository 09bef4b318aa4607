/*
 * XML Type:  FilePollInfo
 * Namespace: http://www.bea.com/wli/sb/transports/ftp
 * Java type: com.bea.wli.sb.transports.ftp.FilePollInfo
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ftp.impl;
/**
 * An XML FilePollInfo(@http://www.bea.com/wli/sb/transports/ftp).
 *
 * This is a complex type.
 */
public class FilePollInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.ftp.FilePollInfo
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans calls this with the compiled schema type whenever it binds a FilePollInfo element.
     */
    public FilePollInfoImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Only an interval-milliseconds element in the ftp namespace is matched.
     */
    private static final javax.xml.namespace.QName INTERVALMILLISECONDS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ftp", "interval-milliseconds");
    
    
    /**
     * Gets the "interval-milliseconds" element
     */
    public long getIntervalMilliseconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            if (target == null)
            {
                // An absent element reads as 0, the same as a stored 0. xgetIntervalMilliseconds
                // returns null when the element is absent, so use it to tell the two apart.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "interval-milliseconds" element
     */
    public org.apache.xmlbeans.XmlLong xgetIntervalMilliseconds()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            // Returns the live XmlLong child, or null when no interval is stored.
            return target;
        }
    }
    
    /**
     * Sets the "interval-milliseconds" element
     */
    public void setIntervalMilliseconds(long intervalMilliseconds)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            // The first set appends the element and later sets overwrite it. Any long, zero or
            // negative included, is stored as given.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INTERVALMILLISECONDS$0);
            }
            target.setLongValue(intervalMilliseconds);
        }
    }
    
    /**
     * Sets (as xml) the "interval-milliseconds" element
     */
    public void xsetIntervalMilliseconds(org.apache.xmlbeans.XmlLong intervalMilliseconds)
    {
        synchronized (monitor())
        {
            // Like every other accessor, this fails first if the object was detached from its
            // document.
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(INTERVALMILLISECONDS$0, 0);
            if (target == null)
            {
                // Adds the element when it is absent, so this also works on a fresh FilePollInfo.
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(INTERVALMILLISECONDS$0);
            }
            target.set(intervalMilliseconds);
        }
    }
}
