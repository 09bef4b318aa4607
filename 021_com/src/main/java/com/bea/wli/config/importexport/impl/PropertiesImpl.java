/*
 * Backs a schema element that holds a repeated "property" child in the import/export namespace,
 * and exposes that list through the XMLBeans store. Each accessor except the two setters takes the
 * store's monitor and checks that this object is still attached to its document. It then asks the
 * store to find, count, insert, append or remove the children matching the qualified name. Reads
 * and writes therefore act on the live XML rather than on a cached copy.
 */
package com.bea.wli.config.importexport.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PropertiesImpl extends XmlComplexContentImpl implements com.bea.wli.config.importexport.Properties
{
    private static final long serialVersionUID = 1L;
    
    public PropertiesImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor matches on this qualified name, so children with the same local name in
     * another namespace are neither counted nor returned.
     */
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "property");
    
    
    /**
     * Gets array of all "property" elements
     */
    public com.bea.wli.config.importexport.Property[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in document order, and the list is copied into a typed
            // array of the same size, so a parent with no "property" children yields an empty
            // array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            com.bea.wli.config.importexport.Property[] result = new com.bea.wli.config.importexport.Property[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    public com.bea.wli.config.importexport.Property getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Property target = null;
            target = (com.bea.wli.config.importexport.Property)get_store().find_element_user(PROPERTY$0, i);
            
            // The store returns null when no child sits at index i; this becomes an
            // IndexOutOfBoundsException, e.g. i = 3 when only three children (0 to 2) exist.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "property" element
     */
    public int sizeOfPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "property" element
     */
    public void setPropertyArray(com.bea.wli.config.importexport.Property[] propertyArray)
    {
        check_orphaned();
        // The helper replaces the whole set of "property" children with the contents of the given
        // array.
        arraySetterHelper(propertyArray, PROPERTY$0);
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, com.bea.wli.config.importexport.Property property)
    {
        // Array-item mode overwrites the existing child at index i; unlike insertNewProperty, this
        // does not grow the list.
        generatedSetterHelperImpl(property, PROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public com.bea.wli.config.importexport.Property insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Property target = null;
            // Inserts before the current ith child and shifts later ones up by one, e.g. inserting
            // at 1 into [a, b] gives [a, new, b].
            target = (com.bea.wli.config.importexport.Property)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public com.bea.wli.config.importexport.Property addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Property target = null;
            // The new element goes after the last existing "property" child, so its index equals
            // the value sizeOfPropertyArray() returned just before.
            target = (com.bea.wli.config.importexport.Property)get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "property" element
     */
    public void removeProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After the removal, every later child moves down by one index.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
}
