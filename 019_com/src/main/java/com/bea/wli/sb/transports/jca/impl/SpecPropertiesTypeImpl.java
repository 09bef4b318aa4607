/*
 * XML Type:  SpecPropertiesType
 * Namespace: http://www.bea.com/wli/sb/transports/jca
 * Java type: com.bea.wli.sb.transports.jca.SpecPropertiesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jca.impl;
/**
 * An XML SpecPropertiesType(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class SpecPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.jca.SpecPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    public SpecPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the repeated "property" child. Every list operation below addresses
     * property elements by this name plus a zero-based position.
     */
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jca", "property");
    
    
    /**
     * Gets array of all "property" elements
     */
    public com.bea.wli.sb.transports.jca.PropertyType[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers all property children in document order into a temporary list, then copies
            // them into a typed array of exactly that size. No properties gives an empty array,
            // never null. The array is a snapshot and does not follow later inserts or removals.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            com.bea.wli.sb.transports.jca.PropertyType[] result = new com.bea.wli.sb.transports.jca.PropertyType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    public com.bea.wli.sb.transports.jca.PropertyType getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jca.PropertyType target = null;
            // A position with no element turns the null lookup into IndexOutOfBoundsException.
            // Unlike the single-element getters of PropertyType, this method never returns null.
            target = (com.bea.wli.sb.transports.jca.PropertyType)get_store().find_element_user(PROPERTY$0, i);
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
            // Counts the children in the store directly, without building the array that
            // getPropertyArray makes.
            return get_store().count_elements(PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "property" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPropertyArray(com.bea.wli.sb.transports.jca.PropertyType[] propertyArray)
    {
        check_orphaned();
        // Replaces the whole list of property children with the array's items through the base
        // class helper.
        arraySetterHelper(propertyArray, PROPERTY$0);
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, com.bea.wli.sb.transports.jca.PropertyType property)
    {
        // Replaces the single item at position i through the base class helper. The array-item
        // kind tells the helper to address a position in the repeated element.
        generatedSetterHelperImpl(property, PROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public com.bea.wli.sb.transports.jca.PropertyType insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jca.PropertyType target = null;
            // Inserts a new empty property at position i, and later ones shift up by one. Example:
            // inserting at 0 into a list of two gives three, with the old first element now at 1.
            target = (com.bea.wli.sb.transports.jca.PropertyType)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public com.bea.wli.sb.transports.jca.PropertyType addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jca.PropertyType target = null;
            // Appends after the last property. The returned node is live, so its name and value
            // can be filled afterwards through the PropertyType setters.
            target = (com.bea.wli.sb.transports.jca.PropertyType)get_store().add_element_user(PROPERTY$0);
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
            // Later properties shift down by one after a removal. Removing in a loop by ascending
            // index therefore skips every other element.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
}
