/*
 * Exposes the repeating "property" children of an XML complex value as an array-style Java API:
 * read all or one by index, count, replace all or one, insert, append and remove. Every method
 * takes the object's monitor() lock and calls check_orphaned() before touching the backing store,
 * so all access to the shared XML store is serialized and refused once the object is detached from
 * its document. Elements are always addressed by the single qualified name PROPERTY$0, and indexes
 * count only those elements, in document order.
 */
package com.bea.wli.sb.services.impl;

/**
 * An XML Properties(@http://www.bea.com/wli/sb/services): a bag of name/value properties, such as a service's UDDI category bag.
 *
 * This is a complex type.
 */
public class PropertiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.Properties
{
    private static final long serialVersionUID = 1L;

    public PropertiesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Qualified name that every method uses to find its child elements; the namespace must match
     * the XML exactly or lookups find nothing.
     */
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services", "property");

    /**
     * Gets array of all "property" elements
     */
    public com.bea.wli.sb.services.Property[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // find_all_element_users fills this list in document order, and the array is sized
            // from it, so an instance with no property children yields an empty array, not null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            com.bea.wli.sb.services.Property[] result = new com.bea.wli.sb.services.Property[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }

    /**
     * Gets ith "property" element
     */
    public com.bea.wli.sb.services.Property getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.Property target = null;
            target = (com.bea.wli.sb.services.Property)get_store().find_element_user(PROPERTY$0, i);
            // A null from the store means i is outside 0..size-1; for example, with two
            // properties, index 2 gives null and this throws.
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
    public void setPropertyArray(com.bea.wli.sb.services.Property[] array)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the existing run of property elements so that afterwards their count and
            // order match the given array.
            arraySetterHelper(array, PROPERTY$0);
        }
    }

    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, com.bea.wli.sb.services.Property v)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.Property target = null;
            target = (com.bea.wli.sb.services.Property)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Overwrites the content of the element already at position i with v; no element is
            // created, so sizeOfPropertyArray is unchanged.
            target.set(v);
        }
    }

    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public com.bea.wli.sb.services.Property insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.Property target = null;
            // The new empty element goes in at position i, so the elements from i onward move up
            // one index.
            target = (com.bea.wli.sb.services.Property)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }

    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public com.bea.wli.sb.services.Property addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.Property target = null;
            target = (com.bea.wli.sb.services.Property)get_store().add_element_user(PROPERTY$0);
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
            // Later elements shift down one place, so an index held from an earlier call may now
            // point at a different property.
            get_store().remove_element(PROPERTY$0, i);
        }
    }
}
