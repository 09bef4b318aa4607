/*
 * Backs the inbound properties of the ws transport with an Apache XmlBeans store, so
 * dispatch-policy, retry-count, retry-delay and proxy-server are child elements of the XML, not
 * Java fields. The synchronized accessors lock the store's monitor and check that this object is
 * still attached to its document. They then find, add, count or remove the first element whose
 * QName matches. Plain getters turn a missing element into null or zero, x-getters return the
 * typed XML node or null, and isSet methods report presence. The find-or-add setters overwrite an
 * existing element before appending one, while addNewProxyServer always appends.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.transports.ws.WsInboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML WsInboundPropertiesType(@http://www.bea.com/wli/sb/transports/ws).
 *
 * This is a complex type.
 */
public class WsInboundPropertiesTypeImpl extends XmlComplexContentImpl implements WsInboundPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the XmlBeans base class, which ties the instance to it; no
     * other state is set up, since all property data lives in the XML store.
     */
    public WsInboundPropertiesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QNames of the four child elements, all in the same namespace; every lookup, add, count and
     * remove below keys on one of these, so an element with any other name or namespace is not
     * matched.
     */
    private static final QName DISPATCHPOLICY$0 = new QName("http://www.bea.com/wli/sb/transports/ws", "dispatch-policy");
    private static final QName RETRYCOUNT$2 = new QName("http://www.bea.com/wli/sb/transports/ws", "retry-count");
    private static final QName RETRYDELAY$4 = new QName("http://www.bea.com/wli/sb/transports/ws", "retry-delay");
    private static final QName PROXYSERVER$6 = new QName("http://www.bea.com/wli/sb/transports/ws", "proxy-server");
    
    
    /**
     * Gets the "dispatch-policy" element
     */
    @Override
	public String getDispatchPolicy()
    {
        // Holding the store's monitor makes the find and the read one step for any other thread
        // that locks the same monitor; the synchronized accessors below all use this lock.
        synchronized (monitor())
        {
            // Throws if this object has been disconnected from its document, so a stale reference
            // fails here instead of reading detached data.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$0, 0);
            // Null from the lookup means no dispatch-policy element exists; returning null keeps
            // that apart from an element with empty text, which yields an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "dispatch-policy" element
     */
    @Override
	public XmlString xgetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // No conversion and no default: the stored XmlString node comes back as it is, or null
            // when the element is absent.
            target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "dispatch-policy" element
     */
    @Override
	public boolean isSetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting elements, not by reading text, so an empty
            // dispatch-policy element still counts as set.
            return get_store().count_elements(DISPATCHPOLICY$0) != 0;
        }
    }
    
    /**
     * Sets the "dispatch-policy" element
     */
    @Override
	public void setDispatchPolicy(String dispatchPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DISPATCHPOLICY$0, 0);
            // Find before add keeps one element: an existing first element is overwritten, and a
            // new one is appended only when none is there, so repeated calls never add duplicates.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(DISPATCHPOLICY$0);
            }
            target.setStringValue(dispatchPolicy);
        }
    }
    
    /**
     * Sets (as xml) the "dispatch-policy" element
     */
    @Override
	public void xsetDispatchPolicy(XmlString dispatchPolicy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString)get_store().find_element_user(DISPATCHPOLICY$0, 0);
            if (target == null)
            {
                target = (XmlString)get_store().add_element_user(DISPATCHPOLICY$0);
            }
            // XmlObject.set copies the given value's contents into the stored element rather than
            // inserting the argument node itself.
            target.set(dispatchPolicy);
        }
    }
    
    /**
     * Unsets the "dispatch-policy" element
     */
    @Override
	public void unsetDispatchPolicy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Index 0 removes just the first dispatch-policy element, the same one every getter
            // and setter here works on.
            get_store().remove_element(DISPATCHPOLICY$0, 0);
        }
    }
    
    /**
     * Gets the "retry-count" element
     */
    @Override
	public int getRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYCOUNT$2, 0);
            if (target == null)
            {
                // An absent retry-count reads as 0, the same result as a stored 0. For example, a
                // store with no element and one holding 0 both return 0, so isSetRetryCount is the
                // way to tell them apart.
                return 0;
            }
            // XmlBeans converts the element text to an int according to its schema type.
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "retry-count" element
     */
    @Override
	public XmlInt xgetRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(RETRYCOUNT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "retry-count" element
     */
    @Override
	public boolean isSetRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRYCOUNT$2) != 0;
        }
    }
    
    /**
     * Sets the "retry-count" element
     */
    @Override
	public void setRetryCount(int retryCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYCOUNT$2, 0);
            if (target == null)
            {
                // Same find-or-add step as setDispatchPolicy, so these setters create at most one
                // retry-count element.
                target = (SimpleValue)get_store().add_element_user(RETRYCOUNT$2);
            }
            target.setIntValue(retryCount);
        }
    }
    
    /**
     * Sets (as xml) the "retry-count" element
     */
    @Override
	public void xsetRetryCount(XmlInt retryCount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt)get_store().find_element_user(RETRYCOUNT$2, 0);
            if (target == null)
            {
                target = (XmlInt)get_store().add_element_user(RETRYCOUNT$2);
            }
            target.set(retryCount);
        }
    }
    
    /**
     * Unsets the "retry-count" element
     */
    @Override
	public void unsetRetryCount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RETRYCOUNT$2, 0);
        }
    }
    
    /**
     * Gets the "retry-delay" element
     */
    @Override
	public long getRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYDELAY$4, 0);
            if (target == null)
            {
                // As with retry-count, a missing retry-delay collapses to 0L; check
                // isSetRetryDelay when an explicit zero must be told apart from an absent element.
                return 0L;
            }
            // Read as a long, so values beyond the int range fit here, unlike retry-count.
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "retry-delay" element
     */
    @Override
	public XmlLong xgetRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(RETRYDELAY$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "retry-delay" element
     */
    @Override
	public boolean isSetRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(RETRYDELAY$4) != 0;
        }
    }
    
    /**
     * Sets the "retry-delay" element
     */
    @Override
	public void setRetryDelay(long retryDelay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RETRYDELAY$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(RETRYDELAY$4);
            }
            target.setLongValue(retryDelay);
        }
    }
    
    /**
     * Sets (as xml) the "retry-delay" element
     */
    @Override
	public void xsetRetryDelay(XmlLong retryDelay)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(RETRYDELAY$4, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(RETRYDELAY$4);
            }
            target.set(retryDelay);
        }
    }
    
    /**
     * Unsets the "retry-delay" element
     */
    @Override
	public void unsetRetryDelay()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(RETRYDELAY$4, 0);
        }
    }
    
    /**
     * Gets the "proxy-server" element
     */
    @Override
	public ProxyServerRef getProxyServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProxyServerRef target = null;
            // proxy-server is a complex ProxyServerRef, so the stored node itself is returned for
            // the caller to read or change, not a converted value; null when absent.
            target = (ProxyServerRef)get_store().find_element_user(PROXYSERVER$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "proxy-server" element
     */
    @Override
	public boolean isSetProxyServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROXYSERVER$6) != 0;
        }
    }
    
    /**
     * Sets the "proxy-server" element
     */
    @Override
	public void setProxyServer(ProxyServerRef proxyServer)
    {
        // Delegates to the XmlBeans setter helper; the singleton kind and index 0 aim it at the
        // one proxy-server element, the same element the getter reads.
        generatedSetterHelperImpl(proxyServer, PROXYSERVER$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "proxy-server" element
     */
    @Override
	public ProxyServerRef addNewProxyServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ProxyServerRef target = null;
            // Appends without checking: if a proxy-server element already exists, a second is
            // added while getProxyServer keeps returning the first. The caller fills in the
            // returned empty node.
            target = (ProxyServerRef)get_store().add_element_user(PROXYSERVER$6);
            return target;
        }
    }
    
    /**
     * Unsets the "proxy-server" element
     */
    @Override
	public void unsetProxyServer()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first proxy-server element, which is the one getProxyServer reads.
            get_store().remove_element(PROXYSERVER$6, 0);
        }
    }
}
