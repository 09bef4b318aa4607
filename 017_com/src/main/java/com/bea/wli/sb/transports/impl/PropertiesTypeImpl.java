/*
 * XML Type:  PropertiesType
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.PropertiesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML PropertiesType(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class PropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.PropertiesType
{
    private static final long serialVersionUID = 1L;
    
    public PropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by every property accessor. The array methods below treat all children
     * with this name as one list, in document order.
     */
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "property");
    
    
    /**
     * Gets array of all "property" elements
     */
    public com.bea.wli.sb.transports.PropertyType[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects the matching children into a fresh list under the lock, then into a new
            // array of the same size, so the returned array's length stays fixed even if
            // properties are added later. For example, three property elements give an array of
            // length 3.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            com.bea.wli.sb.transports.PropertyType[] result = new com.bea.wli.sb.transports.PropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    public com.bea.wli.sb.transports.PropertyType getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PropertyType target = null;
            target = (com.bea.wli.sb.transports.PropertyType)get_store().find_element_user(PROPERTY$0, i);
            // find_element_user returns null when there are fewer than i+1 property elements, and
            // that null becomes IndexOutOfBoundsException. With three properties, index 3 throws.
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
     * Sets array of all "property" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPropertyArray(com.bea.wli.sb.transports.PropertyType[] propertyArray)
    {
        check_orphaned();
        // Only the orphan check happens here. arraySetterHelper then replaces the whole property
        // list with the items of the given array.
        arraySetterHelper(propertyArray, PROPERTY$0);
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, com.bea.wli.sb.transports.PropertyType property)
    {
        // The KIND_SETTERHELPER_ARRAYITEM flag makes the helper replace the existing element at
        // index i rather than add one. Neither the orphan check nor the lock is taken in this
        // method itself.
        generatedSetterHelperImpl(property, PROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public com.bea.wli.sb.transports.PropertyType insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PropertyType target = null;
            // The new element goes in before the current ith one and shifts the rest up. For
            // example, [a, b, c] with insertNewProperty(1) becomes [a, new, b, c].
            target = (com.bea.wli.sb.transports.PropertyType)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public com.bea.wli.sb.transports.PropertyType addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.PropertyType target = null;
            // Appends after the last property. The returned element is empty and must be filled
            // through its setters.
            target = (com.bea.wli.sb.transports.PropertyType)get_store().add_element_user(PROPERTY$0);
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
            // Later properties shift down one index, so removing while looping forward over
            // indices skips elements. Removing from the highest index down avoids this.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
}
