/*
 * XML Type:  MQTransportConfigType
 * Namespace: http://www.bea.com/wli/sb/transports/mq/config
 * Java type: com.bea.wli.sb.transports.mq.config.MQTransportConfigType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.mq.config.impl;
/**
 * An XML MQTransportConfigType(@http://www.bea.com/wli/sb/transports/mq/config).
 *
 * This is a complex type.
 */
public class MQTransportConfigTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.mq.config.MQTransportConfigType
{
    private static final long serialVersionUID = 1L;
    
    public MQTransportConfigTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used to find the connection error-code child. Get, isSet, set, addNew and unset for
     * that child all key on it.
     */
    private static final javax.xml.namespace.QName MQENDPOINTCONNECTIONERRORCODES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq/config", "MQEndpointConnectionErrorCodes");
    /**
     * Name for the offline error-code child. The two children are found by different names, so
     * editing one never touches the other.
     */
    private static final javax.xml.namespace.QName MQENDPOINTOFFLINEERRORCODES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq/config", "MQEndpointOfflineErrorCodes");
    
    
    /**
     * Gets the "MQEndpointConnectionErrorCodes" element
     */
    public com.bea.wli.sb.transports.mq.config.MQErrorCodesType getMQEndpointConnectionErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.mq.config.MQErrorCodesType target = null;
            // Returns the first matching child, or null when it is absent. Callers must check for
            // null or call isSetMQEndpointConnectionErrorCodes first.
            target = (com.bea.wli.sb.transports.mq.config.MQErrorCodesType)get_store().find_element_user(MQENDPOINTCONNECTIONERRORCODES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "MQEndpointConnectionErrorCodes" element
     */
    public boolean isSetMQEndpointConnectionErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero, so a child added empty by addNew already counts as
            // set.
            return get_store().count_elements(MQENDPOINTCONNECTIONERRORCODES$0) != 0;
        }
    }
    
    /**
     * Sets the "MQEndpointConnectionErrorCodes" element
     */
    public void setMQEndpointConnectionErrorCodes(com.bea.wli.sb.transports.mq.config.MQErrorCodesType mqEndpointConnectionErrorCodes)
    {
        // No lock is taken in this method itself. The singleton helper replaces the existing child
        // or creates one, keeping at most one through this path.
        generatedSetterHelperImpl(mqEndpointConnectionErrorCodes, MQENDPOINTCONNECTIONERRORCODES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MQEndpointConnectionErrorCodes" element
     */
    public com.bea.wli.sb.transports.mq.config.MQErrorCodesType addNewMQEndpointConnectionErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.mq.config.MQErrorCodesType target = null;
            // Always adds a new empty child, even if one exists, and get keeps returning index 0.
            // If a single child is wanted, use this only when isSet is false.
            target = (com.bea.wli.sb.transports.mq.config.MQErrorCodesType)get_store().add_element_user(MQENDPOINTCONNECTIONERRORCODES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "MQEndpointConnectionErrorCodes" element
     */
    public void unsetMQEndpointConnectionErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0. Afterwards getMQEndpointConnectionErrorCodes returns null if
            // there was a single child.
            get_store().remove_element(MQENDPOINTCONNECTIONERRORCODES$0, 0);
        }
    }
    
    /**
     * Gets the "MQEndpointOfflineErrorCodes" element
     */
    public com.bea.wli.sb.transports.mq.config.MQErrorCodesType getMQEndpointOfflineErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.mq.config.MQErrorCodesType target = null;
            // Null when the offline child is absent, regardless of whether the connection child
            // exists.
            target = (com.bea.wli.sb.transports.mq.config.MQErrorCodesType)get_store().find_element_user(MQENDPOINTOFFLINEERRORCODES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "MQEndpointOfflineErrorCodes" element
     */
    public boolean isSetMQEndpointOfflineErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test for the offline child only. A child with zero codes still counts.
            return get_store().count_elements(MQENDPOINTOFFLINEERRORCODES$2) != 0;
        }
    }
    
    /**
     * Sets the "MQEndpointOfflineErrorCodes" element
     */
    public void setMQEndpointOfflineErrorCodes(com.bea.wli.sb.transports.mq.config.MQErrorCodesType mqEndpointOfflineErrorCodes)
    {
        // Same singleton replace-or-create step as the connection setter, under the offline name.
        generatedSetterHelperImpl(mqEndpointOfflineErrorCodes, MQENDPOINTOFFLINEERRORCODES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MQEndpointOfflineErrorCodes" element
     */
    public com.bea.wli.sb.transports.mq.config.MQErrorCodesType addNewMQEndpointOfflineErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.mq.config.MQErrorCodesType target = null;
            // The new child starts with no codes, so its getMQErrorCodeArray() returns a
            // zero-length array until codes are added.
            target = (com.bea.wli.sb.transports.mq.config.MQErrorCodesType)get_store().add_element_user(MQENDPOINTOFFLINEERRORCODES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "MQEndpointOfflineErrorCodes" element
     */
    public void unsetMQEndpointOfflineErrorCodes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first offline child. The connection child is left as it is.
            get_store().remove_element(MQENDPOINTOFFLINEERRORCODES$2, 0);
        }
    }
}
