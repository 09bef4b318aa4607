/*
 * Backs the outbound properties of the ws transport with an Apache XmlBeans store, so a long
 * response-timeout and three complex children (service-account, proxy-server and
 * error-queue-configuration) are kept as XML elements rather than fields. The synchronized
 * accessors lock the store's monitor, check that the object is still attached, and work on the
 * first element with the matching QName. response-timeout has typed access through get, xget, set,
 * xset, isSet and unset, with absence read as 0L or null. Each complex child is either set from an
 * existing object through the base-class helper, or created empty by addNew and then filled
 * through the returned node.
 */
package com.bea.wli.sb.transports.ws.impl;

import com.bea.wli.sb.reference.ProxyServerRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.ws.ErrorQueueConfigurationType;
import com.bea.wli.sb.transports.ws.WsOutboundPropertiesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlLong;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML WsOutboundPropertiesType(@http://www.bea.com/wli/sb/transports/ws).
 *
 * This is a complex type.
 */
public class WsOutboundPropertiesTypeImpl extends XmlComplexContentImpl implements WsOutboundPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only the schema type is passed to the base class; all property values live in the XML store,
     * not in fields.
     */
    public WsOutboundPropertiesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * QNames of the four child elements in the ws transport namespace; each accessor finds, adds,
     * counts or removes by one of these.
     */
    private static final QName RESPONSETIMEOUT$0 = new QName("http://www.bea.com/wli/sb/transports/ws", "response-timeout");
    private static final QName SERVICEACCOUNT$2 = new QName("http://www.bea.com/wli/sb/transports/ws", "service-account");
    private static final QName PROXYSERVER$4 = new QName("http://www.bea.com/wli/sb/transports/ws", "proxy-server");
    private static final QName ERRORQUEUECONFIGURATION$6 = new QName("http://www.bea.com/wli/sb/transports/ws", "error-queue-configuration");
    
    
    /**
     * Gets the "response-timeout" element
     */
    @Override
	public long getResponseTimeout()
    {
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to its document, before any store access
            // happens.
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            if (target == null)
            {
                // A missing response-timeout reads as 0L, the same as a stored 0. For example,
                // unset and set-to-0 both return 0 here, so use isSetResponseTimeout to tell them
                // apart.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "response-timeout" element
     */
    @Override
	public XmlLong xgetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            // Returns the XmlLong node itself or null, with no defaulting to 0L.
            target = (XmlLong)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "response-timeout" element
     */
    @Override
	public boolean isSetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts elements, so presence holds regardless of the stored value.
            return get_store().count_elements(RESPONSETIMEOUT$0) != 0;
        }
    }
    
    /**
     * Sets the "response-timeout" element
     */
    @Override
	public void setResponseTimeout(long responseTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            if (target == null)
            {
                // Appends only when no response-timeout exists yet; otherwise the first element is
                // overwritten, which keeps a single one.
                target = (SimpleValue)get_store().add_element_user(RESPONSETIMEOUT$0);
            }
            target.setLongValue(responseTimeout);
        }
    }
    
    /**
     * Sets (as xml) the "response-timeout" element
     */
    @Override
	public void xsetResponseTimeout(XmlLong responseTimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlLong target = null;
            target = (XmlLong)get_store().find_element_user(RESPONSETIMEOUT$0, 0);
            if (target == null)
            {
                target = (XmlLong)get_store().add_element_user(RESPONSETIMEOUT$0);
            }
            // XmlObject.set copies the argument's value into the stored node.
            target.set(responseTimeout);
        }
    }
    
    /**
     * Unsets the "response-timeout" element
     */
    @Override
	public void unsetResponseTimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first response-timeout element, the one the getters read.
            get_store().remove_element(RESPONSETIMEOUT$0, 0);
        }
    }
    
    /**
     * Gets the "service-account" element
     */
    @Override
	public ServiceAccountRef getServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceAccountRef target = null;
            // service-account is a complex ServiceAccountRef, so the stored node itself comes back
            // for the caller to read or change; null when absent.
            target = (ServiceAccountRef)get_store().find_element_user(SERVICEACCOUNT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "service-account" element
     */
    @Override
	public boolean isSetServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SERVICEACCOUNT$2) != 0;
        }
    }
    
    /**
     * Sets the "service-account" element
     */
    @Override
	public void setServiceAccount(ServiceAccountRef serviceAccount)
    {
        // Hands the value to the XmlBeans setter helper in singleton mode at index 0, so it
        // targets the one service-account element that getServiceAccount reads.
        generatedSetterHelperImpl(serviceAccount, SERVICEACCOUNT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "service-account" element
     */
    @Override
	public ServiceAccountRef addNewServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceAccountRef target = null;
            // Appends unconditionally; when a service-account already exists this makes a second
            // one, and the getter keeps seeing the first. The caller fills in the returned empty
            // node.
            target = (ServiceAccountRef)get_store().add_element_user(SERVICEACCOUNT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "service-account" element
     */
    @Override
	public void unsetServiceAccount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(SERVICEACCOUNT$2, 0);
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
            // Same shape as the service-account accessors: returns the stored ProxyServerRef node,
            // or null if absent.
            target = (ProxyServerRef)get_store().find_element_user(PROXYSERVER$4, 0);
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
            return get_store().count_elements(PROXYSERVER$4) != 0;
        }
    }
    
    /**
     * Sets the "proxy-server" element
     */
    @Override
	public void setProxyServer(ProxyServerRef proxyServer)
    {
        generatedSetterHelperImpl(proxyServer, PROXYSERVER$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Like addNewServiceAccount, this appends even when a proxy-server element exists, and
            // the getter reads only the first.
            target = (ProxyServerRef)get_store().add_element_user(PROXYSERVER$4);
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
            get_store().remove_element(PROXYSERVER$4, 0);
        }
    }
    
    /**
     * Gets the "error-queue-configuration" element
     */
    @Override
	public ErrorQueueConfigurationType getErrorQueueConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorQueueConfigurationType target = null;
            // Returns the stored error-queue-configuration node for in-place reading or change;
            // null when the element is missing.
            target = (ErrorQueueConfigurationType)get_store().find_element_user(ERRORQUEUECONFIGURATION$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "error-queue-configuration" element
     */
    @Override
	public boolean isSetErrorQueueConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ERRORQUEUECONFIGURATION$6) != 0;
        }
    }
    
    /**
     * Sets the "error-queue-configuration" element
     */
    @Override
	public void setErrorQueueConfiguration(ErrorQueueConfigurationType errorQueueConfiguration)
    {
        // Uses the same singleton helper as the other complex setters, aimed at index 0 of
        // error-queue-configuration.
        generatedSetterHelperImpl(errorQueueConfiguration, ERRORQUEUECONFIGURATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "error-queue-configuration" element
     */
    @Override
	public ErrorQueueConfigurationType addNewErrorQueueConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ErrorQueueConfigurationType target = null;
            // Appends a new empty error-queue-configuration without checking for an existing one;
            // the caller fills in its children.
            target = (ErrorQueueConfigurationType)get_store().add_element_user(ERRORQUEUECONFIGURATION$6);
            return target;
        }
    }
    
    /**
     * Unsets the "error-queue-configuration" element
     */
    @Override
	public void unsetErrorQueueConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first error-queue-configuration element.
            get_store().remove_element(ERRORQUEUECONFIGURATION$6, 0);
        }
    }
}
