/*
 * An XML document type.
 * Localname: MQTransportConfig
 * Namespace: http://www.bea.com/wli/sb/transports/mq/config
 * Java type: com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.mq.config.impl;
/**
 * A document containing one MQTransportConfig(@http://www.bea.com/wli/sb/transports/mq/config) element.
 *
 * This is a complex type.
 */
public class MQTransportConfigDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.mq.config.MQTransportConfigDocument
{
    private static final long serialVersionUID = 1L;
    
    public MQTransportConfigDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root element name that all of this document's accessors search for.
     */
    private static final javax.xml.namespace.QName MQTRANSPORTCONFIG$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/mq/config", "MQTransportConfig");
    
    
    /**
     * Gets the "MQTransportConfig" element
     */
    public com.bea.wli.sb.transports.mq.config.MQTransportConfigType getMQTransportConfig()
    {
        // The lock is taken first; check_orphaned then rejects use after this object has been
        // detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.mq.config.MQTransportConfigType target = null;
            // Looks only at the first matching element. A freshly created document has none, so
            // the result is null until one is set or added.
            target = (com.bea.wli.sb.transports.mq.config.MQTransportConfigType)get_store().find_element_user(MQTRANSPORTCONFIG$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "MQTransportConfig" element
     */
    public void setMQTransportConfig(com.bea.wli.sb.transports.mq.config.MQTransportConfigType mqTransportConfig)
    {
        // Singleton mode replaces the first MQTransportConfig element or creates it when absent,
        // so repeated calls keep a single root.
        generatedSetterHelperImpl(mqTransportConfig, MQTRANSPORTCONFIG$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "MQTransportConfig" element
     */
    public com.bea.wli.sb.transports.mq.config.MQTransportConfigType addNewMQTransportConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.mq.config.MQTransportConfigType target = null;
            // Adds without first looking for an existing element, unlike setMQTransportConfig. The
            // returned object is empty for the caller to fill.
            target = (com.bea.wli.sb.transports.mq.config.MQTransportConfigType)get_store().add_element_user(MQTRANSPORTCONFIG$0);
            return target;
        }
    }
}
