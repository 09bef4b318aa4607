/*
 * XML Type:  DependencyType
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.DependencyType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML DependencyType(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class DependencyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.DependencyType
{
    /**
     * Implements the DependencyType XML binding over the XMLBeans store: one enumerated service
     * element, repeating resource and setting string elements, and an optional boolean
     * excludesIndirect attribute. Every accessor first takes the lock from monitor() and calls
     * check_orphaned(), which rejects a node already detached from its document. It then reads or
     * edits the store by the QName constants. Plain accessors convert to Java values, while
     * x-prefixed ones return or accept live XML value objects, so edits made through a returned
     * object land in the document. The resource and setting families follow the same pattern.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system with the schema type this instance represents; the base
     * class keeps it.
     */
    public DependencyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The three element names use the transports namespace while the attribute name has none;
     * lookups match on both parts, so a wrong namespace makes them return null or zero.
     */
    private static final javax.xml.namespace.QName SERVICE$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "service");
    private static final javax.xml.namespace.QName RESOURCE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "resource");
    private static final javax.xml.namespace.QName SETTING$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "setting");
    private static final javax.xml.namespace.QName EXCLUDESINDIRECT$6 = 
        new javax.xml.namespace.QName("", "excludesIndirect");
    
    
    /**
     * Gets the "service" element
     */
    public com.bea.wli.sb.transports.ServiceTypeEnum.Enum getService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first service element; when it is absent the method returns null
            // rather than any enum constant.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                return null;
            }
            // The store maps the element's text to one of the ServiceTypeEnum constants.
            return (com.bea.wli.sb.transports.ServiceTypeEnum.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "service" element
     */
    public com.bea.wli.sb.transports.ServiceTypeEnum xgetService()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ServiceTypeEnum target = null;
            // Returns the live node, or null when no service element exists, so callers must check
            // for null before editing it.
            target = (com.bea.wli.sb.transports.ServiceTypeEnum)get_store().find_element_user(SERVICE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "service" element
     */
    public void setService(com.bea.wli.sb.transports.ServiceTypeEnum.Enum service)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing element first, so repeated calls overwrite one element
            // instead of adding a second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                // Created only when missing; on later calls the existing element is reused.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SERVICE$0);
            }
            target.setEnumValue(service);
        }
    }
    
    /**
     * Sets (as xml) the "service" element
     */
    public void xsetService(com.bea.wli.sb.transports.ServiceTypeEnum service)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ServiceTypeEnum target = null;
            target = (com.bea.wli.sb.transports.ServiceTypeEnum)get_store().find_element_user(SERVICE$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.transports.ServiceTypeEnum)get_store().add_element_user(SERVICE$0);
            }
            // set writes the given value into the node found or created above.
            target.set(service);
        }
    }
    
    /**
     * Gets array of all "resource" elements
     */
    public java.lang.String[] getResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every resource node in document order and converts each to its string; with
            // no resource elements the result is a zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCE$2, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "resource" element
     */
    public java.lang.String getResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up position i directly. An index at or past the count makes find_element_user
            // return null, which becomes IndexOutOfBoundsException; for example, with two
            // resources, i = 2 throws.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "resource" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(RESOURCE$2, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // toArray fills the pre-sized array with the live XmlString nodes, so edits made
            // through them change the document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "resource" element
     */
    public org.apache.xmlbeans.XmlString xgetResourceArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESOURCE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "resource" element
     */
    public int sizeOfResourceArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only resource elements; service and setting children do not affect the
            // result.
            return get_store().count_elements(RESOURCE$2);
        }
    }
    
    /**
     * Sets array of all "resource" element
     */
    public void setResourceArray(java.lang.String[] resourceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the resource elements match the array, so afterwards their
            // count equals resourceArray.length.
            arraySetterHelper(resourceArray, RESOURCE$2);
        }
    }
    
    /**
     * Sets ith "resource" element
     */
    public void setResourceArray(int i, java.lang.String resource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Unlike setService, this never creates a missing element. Position i must already
            // exist, so use addResource or insertResource to grow the list.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(resource);
        }
    }
    
    /**
     * Sets (as xml) array of all "resource" element
     */
    public void xsetResourceArray(org.apache.xmlbeans.XmlString[]resourceArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(resourceArray, RESOURCE$2);
        }
    }
    
    /**
     * Sets (as xml) ith "resource" element
     */
    public void xsetResourceArray(int i, org.apache.xmlbeans.XmlString resource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESOURCE$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(resource);
        }
    }
    
    /**
     * Inserts the value as the ith "resource" element
     */
    public void insertResource(int i, java.lang.String resource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(RESOURCE$2, i);
            target.setStringValue(resource);
        }
    }
    
    /**
     * Appends the value as the last "resource" element
     */
    public void addResource(java.lang.String resource)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last resource, so ["a","b"] becomes ["a","b","c"] after
            // addResource("c").
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESOURCE$2);
            target.setStringValue(resource);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "resource" element
     */
    public org.apache.xmlbeans.XmlString insertNewResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The new empty node is already part of the document; the caller fills it in through
            // the returned XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(RESOURCE$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "resource" element
     */
    public org.apache.xmlbeans.XmlString addNewResource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESOURCE$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "resource" element
     */
    public void removeResource(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later resources move down one place: after removeResource(0) on ["a","b"], "b" sits
            // at index 0.
            get_store().remove_element(RESOURCE$2, i);
        }
    }
    
    /**
     * Gets array of all "setting" elements
     */
    public java.lang.String[] getSettingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Setting values are converted one by one in document order; an element list with no
            // settings gives an empty array.
            get_store().find_all_element_users(SETTING$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "setting" element
     */
    public java.lang.String getSettingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A missing position throws here, whereas getService returns null; a repeating element
            // has no single absent value to report.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SETTING$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "setting" elements
     */
    public org.apache.xmlbeans.XmlString[] xgetSettingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(SETTING$4, targetList);
            org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
            // The returned XmlString objects are the document's own nodes, not detached values.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "setting" element
     */
    public org.apache.xmlbeans.XmlString xgetSettingArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SETTING$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "setting" element
     */
    public int sizeOfSettingArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only setting elements, independent of how many resource elements exist.
            return get_store().count_elements(SETTING$4);
        }
    }
    
    /**
     * Sets array of all "setting" element
     */
    public void setSettingArray(java.lang.String[] settingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this call the number of setting elements equals settingArray.length.
            arraySetterHelper(settingArray, SETTING$4);
        }
    }
    
    /**
     * Sets ith "setting" element
     */
    public void setSettingArray(int i, java.lang.String setting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only overwrites an existing setting; with three settings, i = 3 throws
            // IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SETTING$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(setting);
        }
    }
    
    /**
     * Sets (as xml) array of all "setting" element
     */
    public void xsetSettingArray(org.apache.xmlbeans.XmlString[]settingArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(settingArray, SETTING$4);
        }
    }
    
    /**
     * Sets (as xml) ith "setting" element
     */
    public void xsetSettingArray(int i, org.apache.xmlbeans.XmlString setting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SETTING$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(setting);
        }
    }
    
    /**
     * Inserts the value as the ith "setting" element
     */
    public void insertSetting(int i, java.lang.String setting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SETTING$4, i);
            target.setStringValue(setting);
        }
    }
    
    /**
     * Appends the value as the last "setting" element
     */
    public void addSetting(java.lang.String setting)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always adds a new element, even if an equal value is already present, so duplicates
            // are kept.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SETTING$4);
            target.setStringValue(setting);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "setting" element
     */
    public org.apache.xmlbeans.XmlString insertNewSetting(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the new empty node at position i; the settings that followed it shift up by
            // one.
            target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(SETTING$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "setting" element
     */
    public org.apache.xmlbeans.XmlString addNewSetting()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SETTING$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "setting" element
     */
    public void removeSetting(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later settings shift down by one, so indexes taken before the call are off by one
            // afterwards.
            get_store().remove_element(SETTING$4, i);
        }
    }
    
    /**
     * Gets the "excludesIndirect" attribute
     */
    public boolean getExcludesIndirect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Lookup order for the attribute: first the value written on the element, then the
            // schema default from get_default_attribute_value, then false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXCLUDESINDIRECT$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_default_attribute_value(EXCLUDESINDIRECT$6);
            }
            if (target == null)
            {
                // Reached only when neither an explicit attribute nor a schema default exists.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "excludesIndirect" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetExcludesIndirect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(EXCLUDESINDIRECT$6);
            if (target == null)
            {
                // Falls back to the default value object, so the result can be non-null even when
                // isSetExcludesIndirect() is false; it is null only when there is no default
                // either.
                target = (org.apache.xmlbeans.XmlBoolean)get_default_attribute_value(EXCLUDESINDIRECT$6);
            }
            return target;
        }
    }
    
    /**
     * True if has "excludesIndirect" attribute
     */
    public boolean isSetExcludesIndirect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Checks only the attribute actually written on the element and ignores any schema
            // default.
            return get_store().find_attribute_user(EXCLUDESINDIRECT$6) != null;
        }
    }
    
    /**
     * Sets the "excludesIndirect" attribute
     */
    public void setExcludesIndirect(boolean excludesIndirect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXCLUDESINDIRECT$6);
            if (target == null)
            {
                // The attribute is added only when missing, so the element never carries it twice.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EXCLUDESINDIRECT$6);
            }
            target.setBooleanValue(excludesIndirect);
        }
    }
    
    /**
     * Sets (as xml) the "excludesIndirect" attribute
     */
    public void xsetExcludesIndirect(org.apache.xmlbeans.XmlBoolean excludesIndirect)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(EXCLUDESINDIRECT$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(EXCLUDESINDIRECT$6);
            }
            // Writes the given XmlBoolean's value into the attribute found or created above.
            target.set(excludesIndirect);
        }
    }
    
    /**
     * Unsets the "excludesIndirect" attribute
     */
    public void unsetExcludesIndirect()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getExcludesIndirect falls back to the schema default, or false when
            // there is none.
            get_store().remove_attribute(EXCLUDESINDIRECT$6);
        }
    }
}
