/*
 * Maps a JMS endpoint's settings onto ten child elements in one namespace and gives typed read,
 * write, presence and removal operations for each. Most accessors lock the shared monitor, call
 * check_orphaned so that a value detached from its document fails at once, and then ask the
 * backing store for the element by its QName, always at position 0, so each element is treated as
 * a single occurrence. Plain getters turn the element text into a Java value, x-prefixed accessors
 * return the XML value object itself, and setters create the element on first write. Nested
 * elements, namely the property blocks and the service accounts, are returned as typed objects and
 * set through the base-class setter helper.
 */
package com.bea.wli.sb.transports.jms.impl;

import com.bea.wli.sb.transports.jms.JmsEndPointConfiguration;
import com.bea.wli.sb.transports.jms.JmsInboundPropertiesType;
import com.bea.wli.sb.transports.jms.JmsOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Implementation of {@link JmsEndPointConfiguration}.
 *
 * This is a complex type.
 */
public class JmsEndPointConfigurationImpl extends XmlComplexContentImpl implements JmsEndPointConfiguration
{
    private static final long serialVersionUID = 1L;
    
    public JmsEndPointConfigurationImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each element is found only by its exact QName, so the namespace and the local names here
     * must match the element names in the XML for reads and writes to reach them.
     */
    private static final QName ISQUEUE$0 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "is-queue");
    private static final QName ISSECURE$2 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "is-secure");
    private static final QName OUTBOUNDPROPERTIES$4 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "outbound-properties");
    private static final QName INBOUNDPROPERTIES$6 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "inbound-properties");
    private static final QName JNDISERVICEACCOUNT$8 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "jndi-service-account");
    private static final QName JMSSERVICEACCOUNT$10 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "jms-service-account");
    private static final QName DISPATCHPOLICY$12 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "dispatch-policy");
    private static final QName REQUESTENCODING$14 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "request-encoding");
    private static final QName RESPONSEENCODING$16 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "response-encoding");
    private static final QName JNDITIMEOUT$18 = 
        new QName("http://www.bea.com/wli/sb/transports/jms", "jndi-timeout");
    
    
    /**
     * Gets the "is-queue" element
     */
    public boolean getIsQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISQUEUE$0, 0);
            // An absent is-queue reads as false, the same as an explicit false; xgetIsQueue
            // returns null in that case and is the way to tell the two apart.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-queue" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsQueue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Returns the stored element object itself, or null when is-queue is absent; unlike
            // getIsQueue, no default is substituted.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISQUEUE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "is-queue" element
     */
    public void setIsQueue(boolean isQueue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISQUEUE$0, 0);
            // Find-or-create keeps a single is-queue element: the first call appends it, and later
            // calls overwrite its value instead of adding duplicates.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ISQUEUE$0);
            }
            target.setBooleanValue(isQueue);
        }
    }
    
    /**
     * Sets (as xml) the "is-queue" element
     */
    public void xsetIsQueue(org.apache.xmlbeans.XmlBoolean isQueue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISQUEUE$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISQUEUE$0);
            }
            // set writes the argument's value into the stored element; the argument object is not
            // attached as the child itself.
            target.set(isQueue);
        }
    }
    
    /**
     * Gets the "is-secure" element
     */
    public boolean getIsSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISSECURE$2, 0);
            // Falls back to false when is-secure is missing; isSetIsSecure separates a missing
            // element from one that holds false.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "is-secure" element
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISSECURE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "is-secure" element
     */
    public boolean isSetIsSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts matching children, so the result stays true while at least one is-secure
            // element exists.
            return get_store().count_elements(ISSECURE$2) != 0;
        }
    }
    
    /**
     * Sets the "is-secure" element
     */
    public void setIsSecure(boolean isSecure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ISSECURE$2, 0);
            if (target == null)
            {
                // Creating the element only when it is missing means that after any setIsSecure
                // call, isSetIsSecure is true.
                target = (SimpleValue)get_store().add_element_user(ISSECURE$2);
            }
            target.setBooleanValue(isSecure);
        }
    }
    
    /**
     * Sets (as xml) the "is-secure" element
     */
    public void xsetIsSecure(org.apache.xmlbeans.XmlBoolean isSecure)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_element_user(ISSECURE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_element_user(ISSECURE$2);
            }
            // Same find-or-create path as setIsSecure, but the value comes from an XmlBoolean
            // instead of a Java boolean.
            target.set(isSecure);
        }
    }
    
    /**
     * Unsets the "is-secure" element
     */
    public void unsetIsSecure()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at position 0; if it was the only one, getIsSecure reads false
            // again and xgetIsSecure returns null.
            get_store().remove_element(ISSECURE$2, 0);
        }
    }
    
    /**
     * Gets the "outbound-properties" element
     */
    public JmsOutboundPropertiesType getOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsOutboundPropertiesType target = null;
            target = (JmsOutboundPropertiesType)get_store().find_element_user(OUTBOUNDPROPERTIES$4, 0);
            // Returns null rather than creating the element, so reading never changes the
            // document; addNewOutboundProperties supplies an element to fill in.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "outbound-properties" element
     */
    public boolean isSetOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once one outbound-properties child exists, even if that child is still empty.
            return get_store().count_elements(OUTBOUNDPROPERTIES$4) != 0;
        }
    }
    
    /**
     * Sets the "outbound-properties" element
     */
    public void setOutboundProperties(JmsOutboundPropertiesType outboundProperties)
    {
        // Delegates to the base-class setter helper; the SINGLETON kind and index 0 treat
        // outbound-properties as a single-occurrence child.
        generatedSetterHelperImpl(outboundProperties, OUTBOUNDPROPERTIES$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "outbound-properties" element
     */
    public JmsOutboundPropertiesType addNewOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsOutboundPropertiesType target = null;
            // Appends without checking for an existing element, so a second one is added if one is
            // present, while getOutboundProperties keeps returning the first; check
            // isSetOutboundProperties before calling.
            target = (JmsOutboundPropertiesType)get_store().add_element_user(OUTBOUNDPROPERTIES$4);
            return target;
        }
    }
    
    /**
     * Unsets the "outbound-properties" element
     */
    public void unsetOutboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first outbound-properties element together with everything nested inside
            // it.
            get_store().remove_element(OUTBOUNDPROPERTIES$4, 0);
        }
    }
    
    /**
     * Gets the "inbound-properties" element
     */
    public JmsInboundPropertiesType getInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsInboundPropertiesType target = null;
            // Null when absent, as with the outbound block, so callers check the result before
            // reading nested properties.
            target = (JmsInboundPropertiesType)get_store().find_element_user(INBOUNDPROPERTIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "inbound-properties" element
     */
    public boolean isSetInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A bare element added by addNewInboundProperties already makes this true, before any
            // nested value is set.
            return get_store().count_elements(INBOUNDPROPERTIES$6) != 0;
        }
    }
    
    /**
     * Sets the "inbound-properties" element
     */
    public void setInboundProperties(JmsInboundPropertiesType inboundProperties)
    {
        // Same single-occurrence helper path as setOutboundProperties, aimed at the inbound
        // element.
        generatedSetterHelperImpl(inboundProperties, INBOUNDPROPERTIES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "inbound-properties" element
     */
    public JmsInboundPropertiesType addNewInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            JmsInboundPropertiesType target = null;
            // The new element starts empty; as with addNewOutboundProperties, calling this while
            // one exists leaves two.
            target = (JmsInboundPropertiesType)get_store().add_element_user(INBOUNDPROPERTIES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "inbound-properties" element
     */
    public void unsetInboundProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the inbound block leaves the outbound block and every other element
            // untouched.
            get_store().remove_element(INBOUNDPROPERTIES$6, 0);
        }
    }
    
    /**
     * Gets the "jndi-service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef getJndiServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // The returned reference is the stored child, so edits made through it change this
            // configuration directly.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().find_element_user(JNDISERVICEACCOUNT$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "jndi-service-account" element
     */
    public boolean isSetJndiServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is judged only by the element's existence, not by whether the reference
            // inside it has been filled in.
            return get_store().count_elements(JNDISERVICEACCOUNT$8) != 0;
        }
    }
    
    /**
     * Sets the "jndi-service-account" element
     */
    public void setJndiServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef jndiServiceAccount)
    {
        // jndi-service-account and jms-service-account share the ServiceAccountRef type but are
        // separate elements; setting one leaves the other as it was.
        generatedSetterHelperImpl(jndiServiceAccount, JNDISERVICEACCOUNT$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jndi-service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef addNewJndiServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // Appends a new empty reference for the caller to fill in; no check is made for an
            // existing one.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().add_element_user(JNDISERVICEACCOUNT$8);
            return target;
        }
    }
    
    /**
     * Unsets the "jndi-service-account" element
     */
    public void unsetJndiServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JNDISERVICEACCOUNT$8, 0);
        }
    }
    
    /**
     * Gets the "jms-service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef getJmsServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // Looked up under its own QName, so a jms-service-account is never returned in place
            // of a missing jndi-service-account, or the reverse.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().find_element_user(JMSSERVICEACCOUNT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "jms-service-account" element
     */
    public boolean isSetJmsServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Answers for the JMS account only; the JNDI account has its own
            // isSetJndiServiceAccount check.
            return get_store().count_elements(JMSSERVICEACCOUNT$10) != 0;
        }
    }
    
    /**
     * Sets the "jms-service-account" element
     */
    public void setJmsServiceAccount(com.bea.wli.sb.reference.ServiceAccountRef jmsServiceAccount)
    {
        generatedSetterHelperImpl(jmsServiceAccount, JMSSERVICEACCOUNT$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "jms-service-account" element
     */
    public com.bea.wli.sb.reference.ServiceAccountRef addNewJmsServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.reference.ServiceAccountRef target = null;
            // As with the JNDI account, appending while an element exists leaves two, and the
            // getter reads only the first.
            target = (com.bea.wli.sb.reference.ServiceAccountRef)get_store().add_element_user(JMSSERVICEACCOUNT$10);
            return target;
        }
    }
    
    /**
     * Unsets the "jms-service-account" element
     */
    public void unsetJmsServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the JMS account leaves the JNDI account in place.
            get_store().remove_element(JMSSERVICEACCOUNT$10, 0);
        }
    }
    
    /**
     * Gets the "dispatch-policy" element
     */
    public java.lang.String getDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$12, 0);
            if (target == null)
            {
                // Null means only that the element is missing; a present element returns its text
                // as stored.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dispatch-policy" element
     */
    public org.apache.xmlbeans.XmlString xgetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCHPOLICY$12, 0);
            // The XML form gives access to the element's schema-level value object, or null when
            // dispatch-policy is absent.
            return target;
        }
    }
    
    /**
     * True if has "dispatch-policy" element
     */
    public boolean isSetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Lets callers tell a missing dispatch-policy from one that is present, since both are
            // otherwise handled through the string getter.
            return get_store().count_elements(DISPATCHPOLICY$12) != 0;
        }
    }
    
    /**
     * Sets the "dispatch-policy" element
     */
    public void setDispatchPolicy(java.lang.String dispatchPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$12, 0);
            // Find-or-create: the first call appends dispatch-policy, and later calls rewrite the
            // text of that same element.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISPATCHPOLICY$12);
            }
            target.setStringValue(dispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "dispatch-policy" element
     */
    public void xsetDispatchPolicy(org.apache.xmlbeans.XmlString dispatchPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DISPATCHPOLICY$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DISPATCHPOLICY$12);
            }
            // Takes the value from an XmlString argument instead of a Java string, reusing the
            // existing element when there is one.
            target.set(dispatchPolicy);
        }
    }
    
    /**
     * Unsets the "dispatch-policy" element
     */
    public void unsetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getDispatchPolicy returns null and isSetDispatchPolicy returns false,
            // unless a second element was present.
            get_store().remove_element(DISPATCHPOLICY$12, 0);
        }
    }
    
    /**
     * Gets the "request-encoding" element
     */
    public java.lang.String getRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REQUESTENCODING$14, 0);
            // Request and response encodings are independent elements; a missing request-encoding
            // gives null here even when response-encoding is set.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "request-encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$14, 0);
            // Returns the stored XmlString, or null when request-encoding is absent.
            return target;
        }
    }
    
    /**
     * True if has "request-encoding" element
     */
    public boolean isSetRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True while at least one request-encoding element exists, whatever its text.
            return get_store().count_elements(REQUESTENCODING$14) != 0;
        }
    }
    
    /**
     * Sets the "request-encoding" element
     */
    public void setRequestEncoding(java.lang.String requestEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(REQUESTENCODING$14, 0);
            if (target == null)
            {
                // Only appended when none exists, so repeated calls keep a single request-encoding
                // element.
                target = (SimpleValue)get_store().add_element_user(REQUESTENCODING$14);
            }
            target.setStringValue(requestEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "request-encoding" element
     */
    public void xsetRequestEncoding(org.apache.xmlbeans.XmlString requestEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(REQUESTENCODING$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(REQUESTENCODING$14);
            }
            // set carries the argument's value into the element found or just created.
            target.set(requestEncoding);
        }
    }
    
    /**
     * Unsets the "request-encoding" element
     */
    public void unsetRequestEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the request encoding only; the response encoding is separate and stays.
            get_store().remove_element(REQUESTENCODING$14, 0);
        }
    }
    
    /**
     * Gets the "response-encoding" element
     */
    public java.lang.String getResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSEENCODING$16, 0);
            // Null signals a missing response-encoding; no fallback to the request encoding is
            // made.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "response-encoding" element
     */
    public org.apache.xmlbeans.XmlString xgetResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEENCODING$16, 0);
            // Returns the stored XmlString, or null when response-encoding is missing.
            return target;
        }
    }
    
    /**
     * True if has "response-encoding" element
     */
    public boolean isSetResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts response-encoding children only, so a set request encoding does not affect
            // this result.
            return get_store().count_elements(RESPONSEENCODING$16) != 0;
        }
    }
    
    /**
     * Sets the "response-encoding" element
     */
    public void setResponseEncoding(java.lang.String responseEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSEENCODING$16, 0);
            if (target == null)
            {
                // Creates response-encoding on first write; later writes replace its text.
                target = (SimpleValue)get_store().add_element_user(RESPONSEENCODING$16);
            }
            target.setStringValue(responseEncoding);
        }
    }
    
    /**
     * Sets (as xml) the "response-encoding" element
     */
    public void xsetResponseEncoding(org.apache.xmlbeans.XmlString responseEncoding)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESPONSEENCODING$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESPONSEENCODING$16);
            }
            // Same find-or-create path, with the value taken from an XmlString.
            target.set(responseEncoding);
        }
    }
    
    /**
     * Unsets the "response-encoding" element
     */
    public void unsetResponseEncoding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first response-encoding element; getResponseEncoding then returns null
            // if it was the only one.
            get_store().remove_element(RESPONSEENCODING$16, 0);
        }
    }
    
    /**
     * Gets the "jndi-timeout" element
     */
    public int getJndiTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JNDITIMEOUT$18, 0);
            // A missing jndi-timeout reads as 0, the same as an explicit 0; isSetJndiTimeout
            // separates the two cases.
            if (target == null)
            {
                return 0;
            }
            // getIntValue parses the element text as an int; for example, the text 30 reads back
            // as 30.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "jndi-timeout" element
     */
    public org.apache.xmlbeans.XmlInt xgetJndiTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JNDITIMEOUT$18, 0);
            // Returns the stored XmlInt without substituting 0, so null here means jndi-timeout is
            // absent.
            return target;
        }
    }
    
    /**
     * True if has "jndi-timeout" element
     */
    public boolean isSetJndiTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to tell a stored 0 from a missing element, since getJndiTimeout returns
            // 0 for both.
            return get_store().count_elements(JNDITIMEOUT$18) != 0;
        }
    }
    
    /**
     * Sets the "jndi-timeout" element
     */
    public void setJndiTimeout(int jndiTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(JNDITIMEOUT$18, 0);
            if (target == null)
            {
                // First write appends jndi-timeout; later writes update the same element rather
                // than adding one.
                target = (SimpleValue)get_store().add_element_user(JNDITIMEOUT$18);
            }
            target.setIntValue(jndiTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "jndi-timeout" element
     */
    public void xsetJndiTimeout(org.apache.xmlbeans.XmlInt jndiTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JNDITIMEOUT$18, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JNDITIMEOUT$18);
            }
            // Stores the value of the given XmlInt through set, creating the element first when it
            // is missing.
            target.set(jndiTimeout);
        }
    }
    
    /**
     * Unsets the "jndi-timeout" element
     */
    public void unsetJndiTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getJndiTimeout falls back to 0 and xgetJndiTimeout returns null.
            get_store().remove_element(JNDITIMEOUT$18, 0);
        }
    }
}
