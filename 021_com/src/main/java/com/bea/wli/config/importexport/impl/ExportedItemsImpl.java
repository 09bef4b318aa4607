/*
 * XML Type:  ExportedItems
 * Namespace: http://www.bea.com/wli/config/importexport
 * Java type: com.bea.wli.config.importexport.ExportedItems
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.importexport.impl;
/**
 * An XML ExportedItems(@http://www.bea.com/wli/config/importexport).
 *
 * This is a complex type.
 */
public class ExportedItemsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.importexport.ExportedItems
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Constructed by XmlBeans with the ExportedItems schema type; every read and write goes to the
     * backing store rather than to fields.
     */
    public ExportedItemsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child elements are keyed in the importexport namespace, while Name and Version below use the
     * empty namespace and are handled as attributes through the attribute calls.
     */
    private static final javax.xml.namespace.QName PROPERTIES$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "Properties");
    private static final javax.xml.namespace.QName EXPORTEDITEMINFO$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "ExportedItemInfo");
    private static final javax.xml.namespace.QName NAME$4 = 
        new javax.xml.namespace.QName("", "Name");
    private static final javax.xml.namespace.QName VERSION$6 = 
        new javax.xml.namespace.QName("", "Version");
    
    
    /**
     * Gets the "Properties" element
     */
    public com.bea.wli.config.importexport.Properties getProperties()
    {
        // Locks monitor() and checks orphaning before reading, like every synchronized accessor
        // here; returns the first Properties child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Properties target = null;
            target = (com.bea.wli.config.importexport.Properties)get_store().find_element_user(PROPERTIES$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Properties" element
     */
    public boolean isSetProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the count with zero, so it is true for one or more Properties children.
            return get_store().count_elements(PROPERTIES$0) != 0;
        }
    }
    
    /**
     * Sets the "Properties" element
     */
    public void setProperties(com.bea.wli.config.importexport.Properties properties)
    {
        // Writes into the first Properties child through the singleton setter helper, creating it
        // when missing.
        generatedSetterHelperImpl(properties, PROPERTIES$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Properties" element
     */
    public com.bea.wli.config.importexport.Properties addNewProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Properties target = null;
            // Appends without checking for an existing Properties element, so getProperties only
            // sees the first of several.
            target = (com.bea.wli.config.importexport.Properties)get_store().add_element_user(PROPERTIES$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Properties" element
     */
    public void unsetProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Properties child only.
            get_store().remove_element(PROPERTIES$0, 0);
        }
    }
    
    /**
     * Gets array of all "ExportedItemInfo" elements
     */
    public com.bea.wli.config.importexport.ExportedItemInfo[] getExportedItemInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every ExportedItemInfo child in document order into a list, then copies it
            // into a typed array; with none present the result is an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(EXPORTEDITEMINFO$2, targetList);
            com.bea.wli.config.importexport.ExportedItemInfo[] result = new com.bea.wli.config.importexport.ExportedItemInfo[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ExportedItemInfo" element
     */
    public com.bea.wli.config.importexport.ExportedItemInfo getExportedItemInfoArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.ExportedItemInfo target = null;
            // Looks up by position and turns a missing element into IndexOutOfBoundsException, so
            // with two items, index 2 throws instead of returning null.
            target = (com.bea.wli.config.importexport.ExportedItemInfo)get_store().find_element_user(EXPORTEDITEMINFO$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ExportedItemInfo" element
     */
    public int sizeOfExportedItemInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Length of the sequence; valid indexes for the positional methods run from 0 to this
            // value minus one.
            return get_store().count_elements(EXPORTEDITEMINFO$2);
        }
    }
    
    /**
     * Sets array of all "ExportedItemInfo" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setExportedItemInfoArray(com.bea.wli.config.importexport.ExportedItemInfo[] exportedItemInfoArray)
    {
        check_orphaned();
        // Replaces the whole ExportedItemInfo sequence with the array's items, in array order.
        arraySetterHelper(exportedItemInfoArray, EXPORTEDITEMINFO$2);
    }
    
    /**
     * Sets ith "ExportedItemInfo" element
     */
    public void setExportedItemInfoArray(int i, com.bea.wli.config.importexport.ExportedItemInfo exportedItemInfo)
    {
        // The array-item kind writes into the existing element at index i instead of appending a
        // new one.
        generatedSetterHelperImpl(exportedItemInfo, EXPORTEDITEMINFO$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ExportedItemInfo" element
     */
    public com.bea.wli.config.importexport.ExportedItemInfo insertNewExportedItemInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.ExportedItemInfo target = null;
            // Inserts a new empty element before the current one at i and shifts the rest:
            // inserting at 1 into [a, b] gives [a, new, b].
            target = (com.bea.wli.config.importexport.ExportedItemInfo)get_store().insert_element_user(EXPORTEDITEMINFO$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ExportedItemInfo" element
     */
    public com.bea.wli.config.importexport.ExportedItemInfo addNewExportedItemInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.ExportedItemInfo target = null;
            // Appends after the last item, so with n existing items the new one gets index n.
            target = (com.bea.wli.config.importexport.ExportedItemInfo)get_store().add_element_user(EXPORTEDITEMINFO$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "ExportedItemInfo" element
     */
    public void removeExportedItemInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the item at i; later items shift down by one, so indexes taken before the
            // call no longer match.
            get_store().remove_element(EXPORTEDITEMINFO$2, i);
        }
    }
    
    /**
     * Gets the "Name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Name is an attribute with no namespace; when the attribute is absent this returns
            // null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the attribute as an XmlString, or null if it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            return target;
        }
    }
    
    /**
     * Sets the "Name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add on the attribute: an existing Name is overwritten, otherwise the
            // attribute is created.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "Name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same rule as setName, with the value taken from an XmlString object.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$4);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "Version" attribute
     */
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Version is an unqualified attribute of ExportedItems, separate from the namespaced
            // Version element of ExportedItemInfo.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Version" attribute
     */
    public org.apache.xmlbeans.XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$6);
            return target;
        }
    }
    
    /**
     * Sets the "Version" attribute
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites an existing Version attribute or creates it; setVersion("2") after
            // setVersion("1") leaves one attribute holding "2".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(VERSION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(VERSION$6);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "Version" attribute
     */
    public void xsetVersion(org.apache.xmlbeans.XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add rule as setVersion, but the value comes from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(VERSION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(VERSION$6);
            }
            target.set(version);
        }
    }
}
