/*
 * XML Type:  ControlPropertiesType
 * Namespace: http://www.bea.com/wli/control/dynamicProperties
 * Java type: com.bea.wli.control.dynamicProperties.ControlPropertiesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.control.dynamicProperties.impl;
/**
 * An XML ControlPropertiesType(@http://www.bea.com/wli/control/dynamicProperties).
 *
 * This is a complex type.
 */
public class ControlPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.control.dynamicProperties.ControlPropertiesType
{
    /**
     * Fixed serialization version for this implementation class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type chosen by the type loader and passes it to the base class, which
     * keeps the element and attribute data in its store.
     */
    public ControlPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the first child element. Each accessor group below uses one of these names
     * to find, count, add or remove children in the store, so a name that differs from the schema
     * makes lookups find nothing.
     */
    private static final javax.xml.namespace.QName SERVICEBROKERCONTROLPROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "ServiceBrokerControlProperties");
    private static final javax.xml.namespace.QName PUBLISHCONTROLPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "PublishControlProperties");
    private static final javax.xml.namespace.QName JMSCONTROLPROPERTIES$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "JMSControlProperties");
    private static final javax.xml.namespace.QName PROCESSCONTROLPROPERTIES$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/control/dynamicProperties", "ProcessControlProperties");
    /**
     * The empty namespace makes "value" an unqualified attribute, unlike the four
     * namespace-qualified child elements above.
     */
    private static final javax.xml.namespace.QName VALUE$8 = 
        new javax.xml.namespace.QName("", "value");
    
    
    /**
     * Gets the "ServiceBrokerControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties getServiceBrokerControlProperties()
    {
        // Every accessor holds the shared monitor while it touches the store, so reads and edits
        // on the same document from different threads run one at a time.
        synchronized (monitor())
        {
            // Checked before any store access; it fails with the library's disconnected-object
            // error if this object has been removed from its document.
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties target = null;
            // Index 0 asks the store for the first matching child, and the store yields null when
            // there is none.
            target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties)get_store().find_element_user(SERVICEBROKERCONTROLPROPERTIES$0, 0);
            // With no matching child the getter returns null, so callers either test
            // isSetServiceBrokerControlProperties first or handle null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ServiceBrokerControlProperties" element
     */
    public boolean isSetServiceBrokerControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Set means one or more matching children. After two addNew calls the count is 2, and
            // this still reports true.
            return get_store().count_elements(SERVICEBROKERCONTROLPROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "ServiceBrokerControlProperties" element
     */
    public void setServiceBrokerControlProperties(com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties serviceBrokerControlProperties)
    {
        // The singleton setter puts the value into the first ServiceBrokerControlProperties child,
        // creating that child when it is absent. The helper does its own locking and orphan check,
        // which is why this method takes no lock itself.
        generatedSetterHelperImpl(serviceBrokerControlProperties, SERVICEBROKERCONTROLPROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ServiceBrokerControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties addNewServiceBrokerControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties target = null;
            // Adds a child even when one already exists. Calling this twice leaves two elements,
            // and the getter still sees only the first.
            target = (com.bea.wli.control.dynamicProperties.ServiceBrokerControlPropertiesDocument.ServiceBrokerControlProperties)get_store().add_element_user(SERVICEBROKERCONTROLPROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ServiceBrokerControlProperties" element
     */
    public void unsetServiceBrokerControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child, at index 0.
            get_store().remove_element(SERVICEBROKERCONTROLPROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets the "PublishControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties getPublishControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties target = null;
            // Same first-child lookup for the publish group. The result is the nested element type
            // declared in PublishControlPropertiesDocument.
            target = (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties)get_store().find_element_user(PUBLISHCONTROLPROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PublishControlProperties" element
     */
    public boolean isSetPublishControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PUBLISHCONTROLPROPERTIES$2) != 0;
        }
    }
    
    /**
     * Sets the "PublishControlProperties" element
     */
    public void setPublishControlProperties(com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties publishControlProperties)
    {
        // Same singleton replace-or-create behaviour, keyed by the publish element's name.
        generatedSetterHelperImpl(publishControlProperties, PUBLISHCONTROLPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PublishControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties addNewPublishControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties target = null;
            // Like the other addNew methods, this appends without checking for an existing publish
            // child.
            target = (com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument.PublishControlProperties)get_store().add_element_user(PUBLISHCONTROLPROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Unsets the "PublishControlProperties" element
     */
    public void unsetPublishControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(PUBLISHCONTROLPROPERTIES$2, 0);
        }
    }
    
    /**
     * Gets the "JMSControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties getJMSControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties target = null;
            // Same first-child lookup for the JMS group; it returns null when that child is
            // missing.
            target = (com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties)get_store().find_element_user(JMSCONTROLPROPERTIES$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "JMSControlProperties" element
     */
    public boolean isSetJMSControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(JMSCONTROLPROPERTIES$4) != 0;
        }
    }
    
    /**
     * Sets the "JMSControlProperties" element
     */
    public void setJMSControlProperties(com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties jmsControlProperties)
    {
        // Singleton setter for the JMS child.
        generatedSetterHelperImpl(jmsControlProperties, JMSCONTROLPROPERTIES$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "JMSControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties addNewJMSControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties target = null;
            target = (com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument.JMSControlProperties)get_store().add_element_user(JMSCONTROLPROPERTIES$4);
            return target;
        }
    }
    
    /**
     * Unsets the "JMSControlProperties" element
     */
    public void unsetJMSControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(JMSCONTROLPROPERTIES$4, 0);
        }
    }
    
    /**
     * Gets the "ProcessControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties getProcessControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties target = null;
            // Same first-child lookup for the process group.
            target = (com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties)get_store().find_element_user(PROCESSCONTROLPROPERTIES$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ProcessControlProperties" element
     */
    public boolean isSetProcessControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROCESSCONTROLPROPERTIES$6) != 0;
        }
    }
    
    /**
     * Sets the "ProcessControlProperties" element
     */
    public void setProcessControlProperties(com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties processControlProperties)
    {
        // Singleton setter for the process child.
        generatedSetterHelperImpl(processControlProperties, PROCESSCONTROLPROPERTIES$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ProcessControlProperties" element
     */
    public com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties addNewProcessControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties target = null;
            // Appends a process child even if one is present.
            target = (com.bea.wli.control.dynamicProperties.ProcessControlPropertiesDocument.ProcessControlProperties)get_store().add_element_user(PROCESSCONTROLPROPERTIES$6);
            return target;
        }
    }
    
    /**
     * Unsets the "ProcessControlProperties" element
     */
    public void unsetProcessControlProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first process child only. Any other child elements are left in place.
            get_store().remove_element(PROCESSCONTROLPROPERTIES$6, 0);
        }
    }
    
    /**
     * Gets the "value" attribute
     */
    public java.lang.String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The store yields null when the element carries no "value" attribute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$8);
            if (target == null)
            {
                // An absent attribute gives null, not an empty string, so callers can tell missing
                // from empty.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "value" attribute
     */
    public org.apache.xmlbeans.XmlString xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the typed holder itself, or null when the attribute is absent. Changes made
            // through the holder go into this element's attribute.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$8);
            return target;
        }
    }
    
    /**
     * True if has "value" attribute
     */
    public boolean isSetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by lookup rather than by count, because an attribute occurs at
            // most once on an element.
            return get_store().find_attribute_user(VALUE$8) != null;
        }
    }
    
    /**
     * Sets the "value" attribute
     */
    public void setValue(java.lang.String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VALUE$8);
            // Creates the attribute on demand, so setValue works whether or not it already
            // existed. The first call creates it and later calls reuse it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VALUE$8);
            }
            target.setStringValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "value" attribute
     */
    public void xsetValue(org.apache.xmlbeans.XmlString value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VALUE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VALUE$8);
            }
            // Sets this attribute's holder from the given XmlString rather than from plain text.
            target.set(value);
        }
    }
    
    /**
     * Unsets the "value" attribute
     */
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getValue returns null and isSetValue returns false.
            get_store().remove_attribute(VALUE$8);
        }
    }
}
