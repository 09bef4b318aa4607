/*
 * Backs a transport end-point configuration holding at most one config child element, whose
 * content is kept as a generic XmlObject that callers read, replace, append, test for and remove.
 * Each accessor synchronizes on monitor() and calls check_orphaned(), so store access stays
 * consistent between threads and fails once the object is detached from its document.
 */
package com.bea.wli.monitoring.alert.action.email.impl;

public class TransportEndPointConfigurationImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.action.email.TransportEndPointConfiguration
{
    private static final long serialVersionUID = 1L;

    public TransportEndPointConfigurationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName CONFIG$0 = new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert/action/email", "config");

    public org.apache.xmlbeans.XmlObject getConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(CONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }

    public boolean isSetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is worked out by counting config children, so any count of one or more
            // gives true and zero gives false.
            return get_store().count_elements(CONFIG$0) != 0;
        }
    }

    public void setConfig(org.apache.xmlbeans.XmlObject config)
    {
        // Writes into the config element at index 0, creating it if absent, so calling twice
        // leaves one element holding the last value.
        generatedSetterHelperImpl(config, CONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }

    public org.apache.xmlbeans.XmlObject addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(CONFIG$0);
            return target;
        }
    }

    public void unsetConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first config element at index 0.
            get_store().remove_element(CONFIG$0, 0);
        }
    }
}
