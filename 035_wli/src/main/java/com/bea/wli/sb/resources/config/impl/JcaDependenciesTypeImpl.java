/*
 * XML Type:  JcaDependenciesType
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.JcaDependenciesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * An XML JcaDependenciesType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class JcaDependenciesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.config.JcaDependenciesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans runtime calls this with the resolved schema type when it binds a store node to
     * JcaDependenciesType, and the type goes straight to the base class.
     */
    public JcaDependenciesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the three child elements, all in the resources config namespace. Every
     * accessor below finds, counts, adds or removes children by these names alone.
     */
    private static final javax.xml.namespace.QName WSDLREF$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "wsdlRef");
    private static final javax.xml.namespace.QName TOPLINKREF$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "toplinkRef");
    private static final javax.xml.namespace.QName XSLTREF$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/config", "xsltRef");
    
    
    /**
     * Gets the "wsdlRef" element
     */
    public com.bea.wli.sb.resources.config.JcaWsdlDependencyType getWsdlRef()
    {
        // Each store access runs under the object's monitor so that concurrent callers see a
        // consistent tree. check_orphaned runs first so that an object detached from its document
        // is rejected before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaWsdlDependencyType target = null;
            // Index 0 asks for the first wsdlRef. The store gives null when there is none, so a
            // missing optional element reads as null, not as an error.
            target = (com.bea.wli.sb.resources.config.JcaWsdlDependencyType)get_store().find_element_user(WSDLREF$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "wsdlRef" element
     */
    public boolean isSetWsdlRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by a count. Any count above zero, duplicates included, reads as
            // set.
            return get_store().count_elements(WSDLREF$0) != 0;
        }
    }
    
    /**
     * Sets the "wsdlRef" element
     */
    public void setWsdlRef(com.bea.wli.sb.resources.config.JcaWsdlDependencyType wsdlRef)
    {
        // Singleton mode aims at index 0, so the existing wsdlRef is replaced, or a new one is
        // created when none exists.
        generatedSetterHelperImpl(wsdlRef, WSDLREF$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "wsdlRef" element
     */
    public com.bea.wli.sb.resources.config.JcaWsdlDependencyType addNewWsdlRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaWsdlDependencyType target = null;
            // This always adds another child, even when a wsdlRef already exists. Callers who want
            // only one should check isSetWsdlRef first.
            target = (com.bea.wli.sb.resources.config.JcaWsdlDependencyType)get_store().add_element_user(WSDLREF$0);
            return target;
        }
    }
    
    /**
     * Unsets the "wsdlRef" element
     */
    public void unsetWsdlRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first wsdlRef only. Any later duplicates stay in place.
            get_store().remove_element(WSDLREF$0, 0);
        }
    }
    
    /**
     * Gets the "toplinkRef" element
     */
    public com.bea.wli.sb.resources.config.JcaTopLinkDependencyType getToplinkRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaTopLinkDependencyType target = null;
            // Same lookup as getWsdlRef, but for toplinkRef: the first match or null.
            target = (com.bea.wli.sb.resources.config.JcaTopLinkDependencyType)get_store().find_element_user(TOPLINKREF$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "toplinkRef" element
     */
    public boolean isSetToplinkRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts toplinkRef children. Any count above zero reads as set.
            return get_store().count_elements(TOPLINKREF$2) != 0;
        }
    }
    
    /**
     * Sets the "toplinkRef" element
     */
    public void setToplinkRef(com.bea.wli.sb.resources.config.JcaTopLinkDependencyType toplinkRef)
    {
        // Replaces the toplinkRef at index 0, or creates it when absent.
        generatedSetterHelperImpl(toplinkRef, TOPLINKREF$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "toplinkRef" element
     */
    public com.bea.wli.sb.resources.config.JcaTopLinkDependencyType addNewToplinkRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaTopLinkDependencyType target = null;
            // Appends a new toplinkRef whether or not one already exists.
            target = (com.bea.wli.sb.resources.config.JcaTopLinkDependencyType)get_store().add_element_user(TOPLINKREF$2);
            return target;
        }
    }
    
    /**
     * Unsets the "toplinkRef" element
     */
    public void unsetToplinkRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first toplinkRef.
            get_store().remove_element(TOPLINKREF$2, 0);
        }
    }
    
    /**
     * Gets array of all "xsltRef" elements
     */
    public com.bea.wli.sb.resources.config.JcaXsltDependencyType[] getXsltRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Gathers every xsltRef in document order into a new list and then copies it into a
            // typed array. The array's length is fixed when it is built, so elements added or
            // removed later are not reflected in it.
            get_store().find_all_element_users(XSLTREF$4, targetList);
            com.bea.wli.sb.resources.config.JcaXsltDependencyType[] result = new com.bea.wli.sb.resources.config.JcaXsltDependencyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "xsltRef" element
     */
    public com.bea.wli.sb.resources.config.JcaXsltDependencyType getXsltRefArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaXsltDependencyType target = null;
            // Unlike the singleton getters, a missing index is an error here. With two xsltRef
            // elements, index 2 finds nothing and IndexOutOfBoundsException is thrown.
            target = (com.bea.wli.sb.resources.config.JcaXsltDependencyType)get_store().find_element_user(XSLTREF$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "xsltRef" element
     */
    public int sizeOfXsltRefArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The count matches the length of the array from getXsltRefArray() and bounds the
            // valid indexes for the indexed accessors.
            return get_store().count_elements(XSLTREF$4);
        }
    }
    
    /**
     * Sets array of all "xsltRef" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setXsltRefArray(com.bea.wli.sb.resources.config.JcaXsltDependencyType[] xsltRefArray)
    {
        check_orphaned();
        // arraySetterHelper makes the xsltRef children follow the given array, one element per
        // entry.
        arraySetterHelper(xsltRefArray, XSLTREF$4);
    }
    
    /**
     * Sets ith "xsltRef" element
     */
    public void setXsltRefArray(int i, com.bea.wli.sb.resources.config.JcaXsltDependencyType xsltRef)
    {
        // Array-item mode works on the element already at index i instead of appending a new one.
        generatedSetterHelperImpl(xsltRef, XSLTREF$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "xsltRef" element
     */
    public com.bea.wli.sb.resources.config.JcaXsltDependencyType insertNewXsltRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaXsltDependencyType target = null;
            // Inserts before the current element i. With three xsltRef elements,
            // insertNewXsltRef(1) returns the new second element, and the former second and third
            // move to positions 2 and 3.
            target = (com.bea.wli.sb.resources.config.JcaXsltDependencyType)get_store().insert_element_user(XSLTREF$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "xsltRef" element
     */
    public com.bea.wli.sb.resources.config.JcaXsltDependencyType addNewXsltRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.config.JcaXsltDependencyType target = null;
            // Adds the new element after all existing xsltRef elements, so its index equals the
            // previous size.
            target = (com.bea.wli.sb.resources.config.JcaXsltDependencyType)get_store().add_element_user(XSLTREF$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "xsltRef" element
     */
    public void removeXsltRef(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at i, and every later xsltRef moves down one index.
            get_store().remove_element(XSLTREF$4, i);
        }
    }
}
