/*
 * XML Type:  session-stickiness-type
 * Namespace: http://www.bea.com/wli/sb/transports/http
 * Java type: com.bea.wli.sb.transports.http.SessionStickinessType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.http.impl;
/**
 * An XML session-stickiness-type(@http://www.bea.com/wli/sb/transports/http).
 *
 * This is a complex type.
 */
public class SessionStickinessTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.http.SessionStickinessType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type given here fixes which XML type the instance is bound to. All element access
     * below goes through the store that the XmlComplexContentImpl base class keeps.
     */
    public SessionStickinessTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the enabled child element. Every enabled accessor looks the element up by
     * this name, so the namespace and local part must match the schema exactly or the lookups find
     * nothing.
     */
    private static final javax.xml.namespace.QName ENABLED$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "enabled");
    /**
     * Qualified name of the session-id-name child element, used by all of the session-id-name
     * accessors in the same way.
     */
    private static final javax.xml.namespace.QName SESSIONIDNAME$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/http", "session-id-name");
    
    
    /**
     * Gets the "enabled" element
     */
    public boolean getEnabled()
    {
        // Each accessor locks the store's shared monitor, so a read or a find-then-add is not
        // interleaved with changes made through other objects over the same document.
        synchronized (monitor())
        {
            // Fails fast when this object has been detached from its document, instead of reading
            // or writing a store it no longer belongs to.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first enabled child, and every accessor here ignores any later
            // duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                // A missing element reads as false, so false does not tell an absent element from
                // an explicit false; isSetEnabled answers that.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "enabled" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            // Returns null when the element is absent, unlike getEnabled, which maps absence to
            // false.
            return target;
        }
    }
    
    /**
     * True if has "enabled" element
     */
    public boolean isSetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every enabled child, so this is true for one or more. A document with
            // duplicates still reports true after one unset.
            return get_store().count_elements(ENABLED$0) != 0;
        }
    }
    
    /**
     * Sets the "enabled" element
     */
    public void setEnabled(boolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds first and adds only on a miss, so repeated calls update one element instead of
            // appending another each time. For example, setEnabled(true) followed by
            // setEnabled(false) leaves a single enabled element holding false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ENABLED$0);
            }
            target.setBooleanValue(enabled);
        }
    }
    
    /**
     * Sets (as xml) the "enabled" element
     */
    public void xsetEnabled(org.apache.xmlbeans.XmlBoolean enabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Same find-or-add step as setEnabled. The stored element then takes on the value of
            // the given XmlBoolean through set.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ENABLED$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ENABLED$0);
            }
            target.set(enabled);
        }
    }
    
    /**
     * Unsets the "enabled" element
     */
    public void unsetEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first enabled element, which matches the index-0 reads above.
            get_store().remove_element(ENABLED$0, 0);
        }
    }
    
    /**
     * Gets the "session-id-name" element
     */
    public java.lang.String getSessionIdName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing element gives null here, so null means absent rather than a stored value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SESSIONIDNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "session-id-name" element
     */
    public org.apache.xmlbeans.XmlString xgetSessionIdName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Null when the element is absent; otherwise this is the element found by the same
            // index-0 lookup.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SESSIONIDNAME$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "session-id-name" element
     */
    public boolean isSetSessionIdName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SESSIONIDNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "session-id-name" element
     */
    public void setSessionIdName(java.lang.String sessionIdName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add as setEnabled, so these setters create at most one session-id-name
            // element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SESSIONIDNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SESSIONIDNAME$2);
            }
            target.setStringValue(sessionIdName);
        }
    }
    
    /**
     * Sets (as xml) the "session-id-name" element
     */
    public void xsetSessionIdName(org.apache.xmlbeans.XmlString sessionIdName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SESSIONIDNAME$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SESSIONIDNAME$2);
            }
            target.set(sessionIdName);
        }
    }
    
    /**
     * Unsets the "session-id-name" element
     */
    public void unsetSessionIdName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first session-id-name element. Afterwards getSessionIdName returns null
            // unless a duplicate remained.
            get_store().remove_element(SESSIONIDNAME$2, 0);
        }
    }
}
