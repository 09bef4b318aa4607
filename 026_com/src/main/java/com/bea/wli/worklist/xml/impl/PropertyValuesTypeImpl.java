/*
 * Manages a repeating sequence of propertyValue child elements in an Apache XMLBeans store,
 * offering index-based, whole-array and java.util.List access. Every store-touching method locks
 * the document monitor and checks that the node is still attached before it acts. The List view
 * keeps no elements of its own and delegates each operation to the indexed methods, so it always
 * reflects the current document. Indexed get and set throw IndexOutOfBoundsException when no child
 * exists at the index.
 */
package com.bea.wli.worklist.xml.impl;

import com.bea.wli.worklist.xml.PropertyValuesType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PropertyValuesTypeImpl extends XmlComplexContentImpl implements PropertyValuesType
{
    
    public PropertyValuesTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name shared by every element of the sequence; position among children with this name is the
     * index used throughout.
     */
    private static final QName PROPERTY_VALUE = new QName("http://www.bea.com/wli/worklist/xml", "propertyValue");
    
    
    /**
     * Gets a List of "propertyValue" elements
     */
    public java.util.List<com.bea.wli.worklist.xml.PropertyValueType> getPropertyValueList()
    {
        // A live view, not a snapshot: each operation calls back into the enclosing object, which
        // takes the monitor per call, so a loop over the list is not atomic against other threads.
        final class PropertyValueList extends java.util.AbstractList<com.bea.wli.worklist.xml.PropertyValueType>
        {
            PropertyValueList()
            {
            }
            
            public com.bea.wli.worklist.xml.PropertyValueType get(int i)
            {
                // Delegates to the indexed getter, so an index equal to size() or larger throws
                // IndexOutOfBoundsException.
                return com.bea.wli.worklist.xml.impl.PropertyValuesTypeImpl.this.getPropertyValueArray(i);                
            }
            
            public com.bea.wli.worklist.xml.PropertyValueType set(int i, com.bea.wli.worklist.xml.PropertyValueType o)
            {
                // The element at i is fetched before it is overwritten, and that reference is what
                // set returns.
                com.bea.wli.worklist.xml.PropertyValueType old = com.bea.wli.worklist.xml.impl.PropertyValuesTypeImpl.this.getPropertyValueArray(i);
                com.bea.wli.worklist.xml.impl.PropertyValuesTypeImpl.this.setPropertyValueArray(i, o);
                return old;
            }
            
            public void add(int i, com.bea.wli.worklist.xml.PropertyValueType o)
            {
                // Inserts an empty element at position i, then copies o's contents into it.
                // Because AbstractList.add(o) calls add(size(), o), list.add(o) on three elements
                // inserts at index 3.
                com.bea.wli.worklist.xml.impl.PropertyValuesTypeImpl.this.insertNewPropertyValue(i).set(o);
            }
            
            public com.bea.wli.worklist.xml.PropertyValueType remove(int i)
            {
                // The reference is taken before removal so that remove can return it.
                com.bea.wli.worklist.xml.PropertyValueType old = com.bea.wli.worklist.xml.impl.PropertyValuesTypeImpl.this.getPropertyValueArray(i);
                com.bea.wli.worklist.xml.impl.PropertyValuesTypeImpl.this.removePropertyValue(i);
                return old;
            }
            
            public int size()
            {
                // Counts children in the store on every call, so size tracks changes made outside
                // this list.
                return com.bea.wli.worklist.xml.impl.PropertyValuesTypeImpl.this.sizeOfPropertyValueArray();                
            }
            
        }
        
        // The attachment check happens once when the view is created; each later list call repeats
        // it through the indexed methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new PropertyValueList();
        }
    }
    
    /**
     * Gets array of all "propertyValue" elements
     */
    public com.bea.wli.worklist.xml.PropertyValueType[] getPropertyValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all matching children in document order; with none present the result is a
            // zero-length array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY_VALUE, targetList);
            com.bea.wli.worklist.xml.PropertyValueType[] result = new com.bea.wli.worklist.xml.PropertyValueType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "propertyValue" element
     */
    public com.bea.wli.worklist.xml.PropertyValueType getPropertyValueArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.PropertyValueType target = null;
            // find_element_user returns null past the end; for example, with three children, index
            // 3 throws IndexOutOfBoundsException.
            target = (com.bea.wli.worklist.xml.PropertyValueType)get_store().find_element_user(PROPERTY_VALUE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "propertyValue" element
     */
    public int sizeOfPropertyValueArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of propertyValue children currently in the store.
            return get_store().count_elements(PROPERTY_VALUE);
        }
    }
    
    /**
     * Sets array of all "propertyValue" element
     */
    public void setPropertyValueArray(com.bea.wli.worklist.xml.PropertyValueType[] propertyValueArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole array to arraySetterHelper, which makes the propertyValue children
            // match the array.
            arraySetterHelper(propertyValueArray, PROPERTY_VALUE);
        }
    }
    
    /**
     * Sets ith "propertyValue" element
     */
    public void setPropertyValueArray(int i, com.bea.wli.worklist.xml.PropertyValueType propertyValue)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.PropertyValueType target = null;
            // Unlike the single-element setters elsewhere, this one never appends; a missing index
            // throws, and an existing element has its contents replaced.
            target = (com.bea.wli.worklist.xml.PropertyValueType)get_store().find_element_user(PROPERTY_VALUE, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(propertyValue);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "propertyValue" element
     */
    public com.bea.wli.worklist.xml.PropertyValueType insertNewPropertyValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.PropertyValueType target = null;
            // Inserts at position i, shifting later elements up; with three children, inserting at
            // 1 moves the old indexes 1 and 2 to 2 and 3.
            target = (com.bea.wli.worklist.xml.PropertyValueType)get_store().insert_element_user(PROPERTY_VALUE, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "propertyValue" element
     */
    public com.bea.wli.worklist.xml.PropertyValueType addNewPropertyValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.PropertyValueType target = null;
            // Always adds the new empty element after the last existing propertyValue child.
            target = (com.bea.wli.worklist.xml.PropertyValueType)get_store().add_element_user(PROPERTY_VALUE);
            return target;
        }
    }
    
    /**
     * Removes the ith "propertyValue" element
     */
    public void removePropertyValue(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the child at index i, and later elements move down by one.
            get_store().remove_element(PROPERTY_VALUE, i);
        }
    }
}
