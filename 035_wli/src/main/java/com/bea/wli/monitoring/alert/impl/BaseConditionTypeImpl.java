/*
 * Reads and writes one alert rule condition held in an XML store: an optional "config" child
 * element in the alert namespace, whose content is any XML, and an unqualified "type" string
 * attribute. Every accessor locks the store's shared monitor, checks that the object is still
 * attached to its document, then finds, adds or sets the node through the store. getConfig and
 * setConfig always work on the first config element, while addNewConfig appends another one, so
 * after two appends getConfig still returns the first.
 */
package com.bea.wli.monitoring.alert.impl;

/**
 * An XML BaseConditionType(@http://www.bea.com/wli/monitoring/alert): one condition of an alert rule, its type and its type-specific configuration.
 *
 * This is a complex type.
 */
public class BaseConditionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.monitoring.alert.BaseConditionType
{
    private static final long serialVersionUID = 1L;

    public BaseConditionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName CONFIG$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/monitoring/alert", "config");
    /**
     * The attribute name has no namespace, so only an unprefixed type attribute on the element
     * matches.
     */
    private static final javax.xml.namespace.QName TYPE$2 = 
        new javax.xml.namespace.QName("", "type");

    /**
     * Gets the "config" element
     */
    public org.apache.xmlbeans.XmlObject getConfig()
    {
        // The monitor belongs to the whole document, so reads and writes on objects of one
        // document from several threads run one at a time.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so a detached node is
            // never read or changed.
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

    /**
     * Sets the "config" element
     */
    public void setConfig(org.apache.xmlbeans.XmlObject config)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(CONFIG$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(CONFIG$0);
            }
            // Replaces the element's contents with those of config; a missing element was created
            // just above, so target is never null here.
            target.set(config);
        }
    }

    /**
     * Appends and returns a new empty "config" element
     */
    public org.apache.xmlbeans.XmlObject addNewConfig()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Appends without looking for an existing config element, unlike setConfig, which
            // reuses the first one.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(CONFIG$0);
            return target;
        }
    }

    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                // With no attribute in the document, the schema's default value for type is used,
                // if the schema declares one.
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(TYPE$2);
            }
            if (target == null)
            {
                // Null means the attribute is absent and the schema gives no default.
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_default_attribute_value(TYPE$2);
            }
            // Null under the same condition as in getType: no attribute and no schema default.
            return target;
        }
    }

    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                // Created on the first set, so getType afterwards returns this value rather than
                // any schema default.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
            }
            target.setStringValue(type);
        }
    }

    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$2);
            }
            target.set(type);
        }
    }
}
