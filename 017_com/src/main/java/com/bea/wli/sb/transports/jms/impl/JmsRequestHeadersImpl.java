/*
 * XML Type:  JmsRequestHeaders
 * Namespace: http://www.bea.com/wli/sb/transports/jms
 * Java type: com.bea.wli.sb.transports.jms.JmsRequestHeaders
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jms.impl;
/**
 * An XML JmsRequestHeaders(@http://www.bea.com/wli/sb/transports/jms).
 *
 * This is a complex type.
 */
public class JmsRequestHeadersImpl extends com.bea.wli.sb.transports.impl.RequestHeadersXMLImpl implements com.bea.wli.sb.transports.jms.JmsRequestHeaders
{
    private static final long serialVersionUID = 1L;
    
    public JmsRequestHeadersImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName JMSCORRELATIONID$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSCorrelationID");
    private static final javax.xml.namespace.QName JMSDELIVERYMODE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSDeliveryMode");
    private static final javax.xml.namespace.QName JMSEXPIRATION$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSExpiration");
    private static final javax.xml.namespace.QName JMSMESSAGEID$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSMessageID");
    private static final javax.xml.namespace.QName JMSPRIORITY$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSPriority");
    private static final javax.xml.namespace.QName JMSTYPE$10 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jms", "JMSType");
    
    
    /**
     * Gets the "JMSCorrelationID" element
     */
    public java.lang.String getJMSCorrelationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSCorrelationID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSCorrelationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "JMSCorrelationID" element
     */
    public boolean isSetJMSCorrelationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSCORRELATIONID$0) != 0;
        }
    }
    
    /**
     * Sets the "JMSCorrelationID" element
     */
    public void setJMSCorrelationID(java.lang.String jmsCorrelationID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSCORRELATIONID$0);
            }
            target.setStringValue(jmsCorrelationID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSCorrelationID" element
     */
    public void xsetJMSCorrelationID(org.apache.xmlbeans.XmlString jmsCorrelationID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSCORRELATIONID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSCORRELATIONID$0);
            }
            target.set(jmsCorrelationID);
        }
    }
    
    /**
     * Unsets the "JMSCorrelationID" element
     */
    public void unsetJMSCorrelationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSCORRELATIONID$0, 0);
        }
    }
    
    /**
     * Gets the "JMSDeliveryMode" element
     */
    public int getJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSDeliveryMode" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "JMSDeliveryMode" element
     */
    public boolean isSetJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSDELIVERYMODE$2) != 0;
        }
    }
    
    /**
     * Sets the "JMSDeliveryMode" element
     */
    public void setJMSDeliveryMode(int jmsDeliveryMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSDELIVERYMODE$2);
            }
            target.setIntValue(jmsDeliveryMode);
        }
    }
    
    /**
     * Sets (as xml) the "JMSDeliveryMode" element
     */
    public void xsetJMSDeliveryMode(org.apache.xmlbeans.XmlInt jmsDeliveryMode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSDELIVERYMODE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSDELIVERYMODE$2);
            }
            target.set(jmsDeliveryMode);
        }
    }
    
    /**
     * Unsets the "JMSDeliveryMode" element
     */
    public void unsetJMSDeliveryMode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSDELIVERYMODE$2, 0);
        }
    }
    
    /**
     * Gets the "JMSExpiration" element
     */
    public long getJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSEXPIRATION$4, 0);
            if (target == null)
            {
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSExpiration" element
     */
    public org.apache.xmlbeans.XmlLong xgetJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(JMSEXPIRATION$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "JMSExpiration" element
     */
    public boolean isSetJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSEXPIRATION$4) != 0;
        }
    }
    
    /**
     * Sets the "JMSExpiration" element
     */
    public void setJMSExpiration(long jmsExpiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSEXPIRATION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSEXPIRATION$4);
            }
            target.setLongValue(jmsExpiration);
        }
    }
    
    /**
     * Sets (as xml) the "JMSExpiration" element
     */
    public void xsetJMSExpiration(org.apache.xmlbeans.XmlLong jmsExpiration)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(JMSEXPIRATION$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(JMSEXPIRATION$4);
            }
            target.set(jmsExpiration);
        }
    }
    
    /**
     * Unsets the "JMSExpiration" element
     */
    public void unsetJMSExpiration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSEXPIRATION$4, 0);
        }
    }
    
    /**
     * Gets the "JMSMessageID" element
     */
    public java.lang.String getJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMESSAGEID$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSMessageID" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMESSAGEID$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "JMSMessageID" element
     */
    public boolean isSetJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSMESSAGEID$6) != 0;
        }
    }
    
    /**
     * Sets the "JMSMessageID" element
     */
    public void setJMSMessageID(java.lang.String jmsMessageID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSMESSAGEID$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSMESSAGEID$6);
            }
            target.setStringValue(jmsMessageID);
        }
    }
    
    /**
     * Sets (as xml) the "JMSMessageID" element
     */
    public void xsetJMSMessageID(org.apache.xmlbeans.XmlString jmsMessageID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSMESSAGEID$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSMESSAGEID$6);
            }
            target.set(jmsMessageID);
        }
    }
    
    /**
     * Unsets the "JMSMessageID" element
     */
    public void unsetJMSMessageID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSMESSAGEID$6, 0);
        }
    }
    
    /**
     * Gets the "JMSPriority" element
     */
    public int getJMSPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSPRIORITY$8, 0);
            if (target == null)
            {
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSPriority" element
     */
    public org.apache.xmlbeans.XmlInt xgetJMSPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSPRIORITY$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "JMSPriority" element
     */
    public boolean isSetJMSPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSPRIORITY$8) != 0;
        }
    }
    
    /**
     * Sets the "JMSPriority" element
     */
    public void setJMSPriority(int jmsPriority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSPRIORITY$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSPRIORITY$8);
            }
            target.setIntValue(jmsPriority);
        }
    }
    
    /**
     * Sets (as xml) the "JMSPriority" element
     */
    public void xsetJMSPriority(org.apache.xmlbeans.XmlInt jmsPriority)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_element_user(JMSPRIORITY$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_element_user(JMSPRIORITY$8);
            }
            target.set(jmsPriority);
        }
    }
    
    /**
     * Unsets the "JMSPriority" element
     */
    public void unsetJMSPriority()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSPRIORITY$8, 0);
        }
    }
    
    /**
     * Gets the "JMSType" element
     */
    public java.lang.String getJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTYPE$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "JMSType" element
     */
    public org.apache.xmlbeans.XmlString xgetJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTYPE$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "JMSType" element
     */
    public boolean isSetJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSTYPE$10) != 0;
        }
    }
    
    /**
     * Sets the "JMSType" element
     */
    public void setJMSType(java.lang.String jmsType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(JMSTYPE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(JMSTYPE$10);
            }
            target.setStringValue(jmsType);
        }
    }
    
    /**
     * Sets (as xml) the "JMSType" element
     */
    public void xsetJMSType(org.apache.xmlbeans.XmlString jmsType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(JMSTYPE$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(JMSTYPE$10);
            }
            target.set(jmsType);
        }
    }
    
    /**
     * Unsets the "JMSType" element
     */
    public void unsetJMSType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSTYPE$10, 0);
        }
    }
}
