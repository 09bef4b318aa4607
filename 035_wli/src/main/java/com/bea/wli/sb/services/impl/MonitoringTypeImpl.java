/*
 * XML Type:  MonitoringType
 * Namespace: http://www.bea.com/wli/sb/services
 * Java type: com.bea.wli.sb.services.MonitoringType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.impl;
/**
 * An XML MonitoringType(@http://www.bea.com/wli/sb/services).
 *
 * This is a complex type.
 */
public class MonitoringTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.MonitoringType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class; every accessor below keeps no fields of its own and
     * reads and writes through the base class's store.
     */
    public MonitoringTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both element names live in the services namespace. A store lookup matches only when both
     * namespace and local name agree, so changing either string makes existing documents look
     * empty to these accessors.
     */
    private static final javax.xml.namespace.QName AGGREGATIONINTERVAL$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "aggregationInterval");
    private static final javax.xml.namespace.QName PIPELINEMONITORINGLEVEL$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "pipelineMonitoringLevel");
    /**
     * The attribute name has an empty namespace, so isEnabled is matched as an unqualified
     * attribute, unlike the two qualified elements above.
     */
    private static final javax.xml.namespace.QName ISENABLED$4 = 
        new javax.xml.namespace.QName("", "isEnabled");
    
    
    /**
     * Gets the "aggregationInterval" element
     */
    public long getAggregationInterval()
    {
        // Holds the document-wide monitor so the lookup and the read happen as one step against
        // other threads. check_orphaned then rejects use of an object that has been detached from
        // its document before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first aggregationInterval child (index 0) is consulted; any further ones
            // are ignored by every accessor in this class.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATIONINTERVAL$0, 0);
            if (target == null)
            {
                // A missing element reads as 0, exactly like an explicit 0, so callers that need
                // to tell the two apart must call isSetAggregationInterval first.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "aggregationInterval" element
     */
    public org.apache.xmlbeans.XmlLong xgetAggregationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Returns the typed node itself, or null when the element is absent, rather than the 0
            // that getAggregationInterval substitutes.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(AGGREGATIONINTERVAL$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "aggregationInterval" element
     */
    public boolean isSetAggregationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every aggregationInterval child, so the result is true whenever at least one
            // exists, even though only the first one is ever read or written.
            return get_store().count_elements(AGGREGATIONINTERVAL$0) != 0;
        }
    }
    
    /**
     * Sets the "aggregationInterval" element
     */
    public void setAggregationInterval(long aggregationInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first element is reused when present and a new one is appended
            // only when none exists, so repeated calls never duplicate it. Example: setting 30 and
            // then 60 leaves a single element holding 60.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AGGREGATIONINTERVAL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AGGREGATIONINTERVAL$0);
            }
            target.setLongValue(aggregationInterval);
        }
    }
    
    /**
     * Sets (as xml) the "aggregationInterval" element
     */
    public void xsetAggregationInterval(org.apache.xmlbeans.XmlLong aggregationInterval)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Same find-or-create step as setAggregationInterval, but the node is handled through
            // its XmlLong type.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(AGGREGATIONINTERVAL$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(AGGREGATIONINTERVAL$0);
            }
            // Writes the given XmlLong's value into the found or newly added node.
            target.set(aggregationInterval);
        }
    }
    
    /**
     * Unsets the "aggregationInterval" element
     */
    public void unsetAggregationInterval()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only index 0. Afterwards getAggregationInterval returns 0 and
            // isSetAggregationInterval returns false, unless a second element had existed.
            get_store().remove_element(AGGREGATIONINTERVAL$0, 0);
        }
    }
    
    /**
     * Gets the "pipelineMonitoringLevel" element
     */
    public com.bea.wli.sb.services.PipelineMonitoringLevelEnum.Enum getPipelineMonitoringLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPELINEMONITORINGLEVEL$2, 0);
            if (target == null)
            {
                // A missing level reads as null, unlike the numeric and boolean getters in this
                // class, which fall back to 0 and false.
                return null;
            }
            // The stored value is read as an enumeration and cast to the
            // PipelineMonitoringLevelEnum.Enum constant type that setPipelineMonitoringLevel
            // writes.
            return (com.bea.wli.sb.services.PipelineMonitoringLevelEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "pipelineMonitoringLevel" element
     */
    public com.bea.wli.sb.services.PipelineMonitoringLevelEnum xgetPipelineMonitoringLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.PipelineMonitoringLevelEnum target = null;
            // Returns the typed enumeration node, or null when the element is absent.
            target = (com.bea.wli.sb.services.PipelineMonitoringLevelEnum)get_store().find_element_user(PIPELINEMONITORINGLEVEL$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "pipelineMonitoringLevel" element
     */
    public boolean isSetPipelineMonitoringLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one pipelineMonitoringLevel child exists; only the first is used
            // elsewhere.
            return get_store().count_elements(PIPELINEMONITORINGLEVEL$2) != 0;
        }
    }
    
    /**
     * Sets the "pipelineMonitoringLevel" element
     */
    public void setPipelineMonitoringLevel(com.bea.wli.sb.services.PipelineMonitoringLevelEnum.Enum pipelineMonitoringLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first element or appends one, so the document never gains a second level
            // element from this call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PIPELINEMONITORINGLEVEL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PIPELINEMONITORINGLEVEL$2);
            }
            target.setEnumValue(pipelineMonitoringLevel);
        }
    }
    
    /**
     * Sets (as xml) the "pipelineMonitoringLevel" element
     */
    public void xsetPipelineMonitoringLevel(com.bea.wli.sb.services.PipelineMonitoringLevelEnum pipelineMonitoringLevel)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.PipelineMonitoringLevelEnum target = null;
            // Find-or-create on the typed node; set then takes the given enumeration's value.
            target = (com.bea.wli.sb.services.PipelineMonitoringLevelEnum)get_store().find_element_user(PIPELINEMONITORINGLEVEL$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.services.PipelineMonitoringLevelEnum)get_store().add_element_user(PIPELINEMONITORINGLEVEL$2);
            }
            target.set(pipelineMonitoringLevel);
        }
    }
    
    /**
     * Unsets the "pipelineMonitoringLevel" element
     */
    public void unsetPipelineMonitoringLevel()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first level element; getPipelineMonitoringLevel returns null afterwards
            // if it was the only one.
            get_store().remove_element(PIPELINEMONITORINGLEVEL$2, 0);
        }
    }
    
    /**
     * Gets the "isEnabled" attribute
     */
    public boolean getIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Attributes are looked up by name alone, with no index, because an element carries at
            // most one attribute of a given name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED$4);
            if (target == null)
            {
                // A missing attribute reads as false, the same as an explicit false;
                // isSetIsEnabled is the only way to tell them apart.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "isEnabled" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Typed attribute node, or null when isEnabled is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED$4);
            return target;
        }
    }
    
    /**
     * True if has "isEnabled" attribute
     */
    public boolean isSetIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by looking the attribute up rather than counting, because there
            // is no index to count over.
            return get_store().find_attribute_user(ISENABLED$4) != null;
        }
    }
    
    /**
     * Sets the "isEnabled" attribute
     */
    public void setIsEnabled(boolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the attribute only when it is missing, then stores the boolean into it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(ISENABLED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(ISENABLED$4);
            }
            target.setBooleanValue(isEnabled);
        }
    }
    
    /**
     * Sets (as xml) the "isEnabled" attribute
     */
    public void xsetIsEnabled(org.apache.xmlbeans.XmlBoolean isEnabled)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Find-or-create on the XmlBoolean node before copying the given value in.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(ISENABLED$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(ISENABLED$4);
            }
            target.set(isEnabled);
        }
    }
    
    /**
     * Unsets the "isEnabled" attribute
     */
    public void unsetIsEnabled()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the attribute entirely; getIsEnabled then returns its false default and
            // isSetIsEnabled returns false.
            get_store().remove_attribute(ISENABLED$4);
        }
    }
}
