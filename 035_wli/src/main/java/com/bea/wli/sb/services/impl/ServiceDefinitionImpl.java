/*
 * Models a service definition as an XML complex type with four child elements: a core service
 * entry plus optional endpoint configuration, router and alert rules. Every accessor locks the
 * object's monitor, checks the object is still attached, then reads or edits the XMLBeans store
 * under the matching QName. Only the three optional children have isSet and unset methods;
 * coreEntry can be read, set or appended here but not removed.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.pipeline.config.RouterType;
import com.bea.wli.sb.services.AlertRules;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.transports.EndPointConfiguration;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML serviceDefinition(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class ServiceDefinitionImpl extends XmlComplexContentImpl implements ServiceDefinition
{
    private static final long serialVersionUID = 1L;
    
    public ServiceDefinitionImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each accessor group uses exactly one of these names, so they must match the schema's element
     * names exactly.
     */
    private static final QName COREENTRY_QNAME = new QName("http://www.bea.com/wli/sb/services", "coreEntry");
    private static final QName ENDPOINTCONFIG_QNAME = new QName("http://www.bea.com/wli/sb/services", "endpointConfig");
    private static final QName ROUTER_QNAME = new QName("http://www.bea.com/wli/sb/services", "router");
    private static final QName ALERTRULES_QNAME = new QName("http://www.bea.com/wli/sb/services", "alertRules");
    
    
    /**
     * Gets the "coreEntry" element
     */
    public ServiceEntry getCoreEntry()
    {
        // Returns the first coreEntry, or null when missing, without creating one.
        synchronized (monitor())
        {
            check_orphaned();
            ServiceEntry target = null;
            target = (ServiceEntry)get_store().find_element_user(COREENTRY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "coreEntry" element
     */
    public void setCoreEntry(ServiceEntry coreEntry)
    {
        // The singleton helper updates the coreEntry at index 0, or adds it when missing, so
        // repeated calls do not accumulate elements.
        generatedSetterHelperImpl(coreEntry, COREENTRY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    
    /**
     * Appends and returns a new empty "coreEntry" element
     */
    public ServiceEntry addNewCoreEntry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            ServiceEntry target = null;
            // Appends even when a coreEntry exists; getCoreEntry then keeps returning the first
            // one.
            target = (ServiceEntry)get_store().add_element_user(COREENTRY_QNAME);
            return target;
        }
    }
    
    
    /**
     * Gets the "endpointConfig" element
     */
    public EndPointConfiguration getEndpointConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndPointConfiguration target = null;
            // First endpointConfig, or null when the optional element is absent.
            target = (EndPointConfiguration)get_store().find_element_user(ENDPOINTCONFIG_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "endpointConfig" element
     */
    public boolean isSetEndpointConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more endpointConfig children.
            return get_store().count_elements(ENDPOINTCONFIG_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "endpointConfig" element
     */
    public void setEndpointConfig(EndPointConfiguration endpointConfig)
    {
        // Overwrites the endpointConfig at index 0, or creates it when none exists.
        generatedSetterHelperImpl(endpointConfig, ENDPOINTCONFIG_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "endpointConfig" element
     */
    public EndPointConfiguration addNewEndpointConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            EndPointConfiguration target = null;
            // Appends a new, empty endpointConfig regardless of any existing one.
            target = (EndPointConfiguration)get_store().add_element_user(ENDPOINTCONFIG_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "endpointConfig" element
     */
    public void unsetEndpointConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first endpointConfig.
            get_store().remove_element(ENDPOINTCONFIG_QNAME, 0);
        }
    }
    
    /**
     * Gets the "router" element
     */
    public RouterType getRouter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouterType target = null;
            // First router element, or null when unset.
            target = (RouterType)get_store().find_element_user(ROUTER_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "router" element
     */
    public boolean isSetRouter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts router children; any nonzero count means set.
            return get_store().count_elements(ROUTER_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "router" element
     */
    public void setRouter(RouterType router)
    {
        // Find-or-create at index 0, so the router stays a single element under repeated calls.
        generatedSetterHelperImpl(router, ROUTER_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "router" element
     */
    public RouterType addNewRouter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RouterType target = null;
            // Adds another router even if one is present; getRouter sees only the first.
            target = (RouterType)get_store().add_element_user(ROUTER_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "router" element
     */
    public void unsetRouter()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first router; further duplicates from addNewRouter stay.
            get_store().remove_element(ROUTER_QNAME, 0);
        }
    }
    
    /**
     * Gets the "alertRules" element
     */
    public AlertRules getAlertRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertRules target = null;
            // First alertRules element, or null when absent.
            target = (AlertRules)get_store().find_element_user(ALERTRULES_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "alertRules" element
     */
    public boolean isSetAlertRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one alertRules child exists.
            return get_store().count_elements(ALERTRULES_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "alertRules" element
     */
    public void setAlertRules(AlertRules alertRules)
    {
        // Updates the existing alertRules at index 0, or adds it when missing.
        generatedSetterHelperImpl(alertRules, ALERTRULES_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "alertRules" element
     */
    public AlertRules addNewAlertRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            AlertRules target = null;
            // Appends a fresh, empty alertRules unconditionally.
            target = (AlertRules)get_store().add_element_user(ALERTRULES_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "alertRules" element
     */
    public void unsetAlertRules()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes just the first alertRules element.
            get_store().remove_element(ALERTRULES_QNAME, 0);
        }
    }
}
