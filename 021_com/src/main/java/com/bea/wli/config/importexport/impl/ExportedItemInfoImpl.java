/*
 * XML Type:  ExportedItemInfo
 * Namespace: http://www.bea.com/wli/config/importexport
 * Java type: com.bea.wli.config.importexport.ExportedItemInfo
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.importexport.impl;
/**
 * An XML ExportedItemInfo(@http://www.bea.com/wli/config/importexport).
 *
 * This is a complex type.
 */
public class ExportedItemInfoImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.importexport.ExportedItemInfo
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by XmlBeans with the schema type when it builds an ExportedItemInfo node; all state
     * lives in the backing store reached through get_store(), not in fields of this class.
     */
    public ExportedItemInfoImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names used as keys into the store; all five children share the importexport
     * namespace, so children named the same in another namespace are not found by these accessors.
     */
    private static final javax.xml.namespace.QName FINGERPRINT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "Fingerprint");
    private static final javax.xml.namespace.QName PROPERTIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "Properties");
    private static final javax.xml.namespace.QName TYPEID$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "TypeId");
    private static final javax.xml.namespace.QName INSTANCEID$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "InstanceId");
    private static final javax.xml.namespace.QName VERSION$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "Version");
    
    
    /**
     * Gets the "Fingerprint" element
     */
    public long getFingerprint()
    {
        // Each accessor locks monitor() so the find, add and value steps act as one unit against
        // other threads using the same document, and calls check_orphaned first so a node removed
        // from its document is rejected instead of read or written.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FINGERPRINT$0, 0);
            if (target == null)
            {
                // An absent Fingerprint reads as 0L, the same as a stored 0; use isSetFingerprint
                // to tell them apart, for example after unsetFingerprint this returns 0 while
                // isSetFingerprint returns false.
                return 0L;
            }
            return target.getLongValue();
        }
    }
    
    /**
     * Gets (as xml) the "Fingerprint" element
     */
    public org.apache.xmlbeans.XmlLong xgetFingerprint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            // Unlike getFingerprint, this returns null when the element is missing, so check the
            // result before calling methods on it.
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(FINGERPRINT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Fingerprint" element
     */
    public boolean isSetFingerprint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Compares the count with zero, so it is true for one or more Fingerprint children.
            return get_store().count_elements(FINGERPRINT$0) != 0;
        }
    }
    
    /**
     * Sets the "Fingerprint" element
     */
    public void setFingerprint(long fingerprint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add keeps a single Fingerprint element: calling setFingerprint(42) twice
            // still leaves one element, holding 42, and getFingerprint then returns 42.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FINGERPRINT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FINGERPRINT$0);
            }
            target.setLongValue(fingerprint);
        }
    }
    
    /**
     * Sets (as xml) the "Fingerprint" element
     */
    public void xsetFingerprint(org.apache.xmlbeans.XmlLong fingerprint)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlLong target = null;
            target = (org.apache.xmlbeans.XmlLong)get_store().find_element_user(FINGERPRINT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlLong)get_store().add_element_user(FINGERPRINT$0);
            }
            // Same find-or-add rule as setFingerprint, but the value comes from an XmlLong object
            // instead of a long.
            target.set(fingerprint);
        }
    }
    
    /**
     * Unsets the "Fingerprint" element
     */
    public void unsetFingerprint()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Fingerprint child, after which getFingerprint falls back to 0L if
            // no other child remains.
            get_store().remove_element(FINGERPRINT$0, 0);
        }
    }
    
    /**
     * Gets the "Properties" element
     */
    public com.bea.wli.config.importexport.Properties getProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Properties target = null;
            // Properties is a complex child, so the typed node itself is returned; null means the
            // element is absent.
            target = (com.bea.wli.config.importexport.Properties)get_store().find_element_user(PROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Properties" element
     */
    public void setProperties(com.bea.wli.config.importexport.Properties properties)
    {
        // Delegates to the base-class setter helper with the singleton kind, which writes the
        // value into the first Properties child and creates it when absent.
        generatedSetterHelperImpl(properties, PROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Appends unconditionally, without checking for an existing Properties element, so a
            // second call leaves two children and getProperties keeps returning the first.
            target = (com.bea.wli.config.importexport.Properties)get_store().add_element_user(PROPERTIES$2);
            return target;
        }
    }
    
    /**
     * Gets the "TypeId" element
     */
    public java.lang.String getTypeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPEID$4, 0);
            if (target == null)
            {
                // TypeId, InstanceId and Version hold strings: a missing element reads as null
                // here, unlike the 0L default used for Fingerprint.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TypeId" element
     */
    public org.apache.xmlbeans.XmlString xgetTypeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the XmlString node, or null if absent, for callers that need the
            // schema-typed value rather than a plain String.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPEID$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "TypeId" element
     */
    public boolean isSetTypeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TYPEID$4) != 0;
        }
    }
    
    /**
     * Sets the "TypeId" element
     */
    public void setTypeId(java.lang.String typeId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same find-or-add pattern: an existing TypeId is overwritten, otherwise one element
            // is appended.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPEID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPEID$4);
            }
            target.setStringValue(typeId);
        }
    }
    
    /**
     * Sets (as xml) the "TypeId" element
     */
    public void xsetTypeId(org.apache.xmlbeans.XmlString typeId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TYPEID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TYPEID$4);
            }
            target.set(typeId);
        }
    }
    
    /**
     * Unsets the "TypeId" element
     */
    public void unsetTypeId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TypeId child; with exactly one present, isSetTypeId returns false
            // afterwards.
            get_store().remove_element(TYPEID$4, 0);
        }
    }
    
    /**
     * Gets the "InstanceId" element
     */
    public java.lang.String getInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // InstanceId follows the TypeId pattern step for step; only the QName key differs.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEID$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InstanceId" element
     */
    public org.apache.xmlbeans.XmlString xgetInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEID$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "InstanceId" element
     */
    public boolean isSetInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(INSTANCEID$6) != 0;
        }
    }
    
    /**
     * Sets the "InstanceId" element
     */
    public void setInstanceId(java.lang.String instanceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the first InstanceId child or appends one, so repeated calls never leave
            // more than one element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INSTANCEID$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INSTANCEID$6);
            }
            target.setStringValue(instanceId);
        }
    }
    
    /**
     * Sets (as xml) the "InstanceId" element
     */
    public void xsetInstanceId(org.apache.xmlbeans.XmlString instanceId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(INSTANCEID$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(INSTANCEID$6);
            }
            target.set(instanceId);
        }
    }
    
    /**
     * Unsets the "InstanceId" element
     */
    public void unsetInstanceId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(INSTANCEID$6, 0);
        }
    }
    
    /**
     * Gets the "Version" element
     */
    public java.lang.String getVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Version here is a namespaced child element, separate from the unqualified Version
            // attribute that ExportedItemsImpl reads.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Version" element
     */
    public org.apache.xmlbeans.XmlString xgetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "Version" element
     */
    public boolean isSetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VERSION$8) != 0;
        }
    }
    
    /**
     * Sets the "Version" element
     */
    public void setVersion(java.lang.String version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-add again: setVersion("1") followed by setVersion("2") leaves one Version
            // element holding "2".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VERSION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VERSION$8);
            }
            target.setStringValue(version);
        }
    }
    
    /**
     * Sets (as xml) the "Version" element
     */
    public void xsetVersion(org.apache.xmlbeans.XmlString version)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(VERSION$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(VERSION$8);
            }
            target.set(version);
        }
    }
    
    /**
     * Unsets the "Version" element
     */
    public void unsetVersion()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Version child; getVersion then returns null if no other one
            // remains.
            get_store().remove_element(VERSION$8, 0);
        }
    }
}
