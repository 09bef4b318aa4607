/*
 * XML Type:  SupportedXmlSelectorsType
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.SupportedXmlSelectorsType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML SupportedXmlSelectorsType(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class SupportedXmlSelectorsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.SupportedXmlSelectorsType
{
    private static final long serialVersionUID = 1L;
    
    public SupportedXmlSelectorsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The qualified name of the repeated "name" child. Every accessor below uses it to find,
     * count, add or remove those elements in the backing store.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "name");
    
    
    /**
     * Gets array of all "name" elements
     */
    public com.bea.wli.sb.transports.XmlSelectorChoice.Enum[] getNameArray()
    {
        // Locks on the monitor of the whole XML document, so store reads and writes from other
        // objects in the same document cannot interleave with this one.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than working on a
            // store that no longer backs it.
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every "name" child in document order; an empty list gives an empty array,
            // never null.
            get_store().find_all_element_users(NAME$0, targetList);
            com.bea.wli.sb.transports.XmlSelectorChoice.Enum[] result = new com.bea.wli.sb.transports.XmlSelectorChoice.Enum[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = (com.bea.wli.sb.transports.XmlSelectorChoice.Enum)((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getEnumValue();
            return result;
        }
    }
    
    /**
     * Gets ith "name" element
     */
    public com.bea.wli.sb.transports.XmlSelectorChoice.Enum getNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th "name" child, counting from 0; the store returns null for an index
            // past the end.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, i);
            // A missing element becomes IndexOutOfBoundsException. For example, with two "name"
            // children, i = 2 finds nothing and throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return (com.bea.wli.sb.transports.XmlSelectorChoice.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) array of all "name" elements
     */
    public com.bea.wli.sb.transports.XmlSelectorChoice[] xgetNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(NAME$0, targetList);
            com.bea.wli.sb.transports.XmlSelectorChoice[] result = new com.bea.wli.sb.transports.XmlSelectorChoice[targetList.size()];
            // The store's objects already are XmlSelectorChoice instances, so toArray fills the
            // typed array directly without converting each one.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "name" element
     */
    public com.bea.wli.sb.transports.XmlSelectorChoice xgetNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.XmlSelectorChoice target = null;
            target = (com.bea.wli.sb.transports.XmlSelectorChoice)get_store().find_element_user(NAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "name" element
     */
    public int sizeOfNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the live "name" children in the store. It is the bound for the indexed
            // getters and setters, which accept 0 through this count minus one.
            return get_store().count_elements(NAME$0);
        }
    }
    
    /**
     * Sets array of all "name" element
     */
    public void setNameArray(com.bea.wli.sb.transports.XmlSelectorChoice.Enum[] nameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence of "name" children with one element per array entry, in
            // array order; extra old elements are removed and missing ones are added.
            arraySetterHelper(nameArray, NAME$0);
        }
    }
    
    /**
     * Sets ith "name" element
     */
    public void setNameArray(int i, com.bea.wli.sb.transports.XmlSelectorChoice.Enum name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The indexed setter only changes an existing element; it never grows the list, so
            // append with addName or insertName first.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Writes the enum's text into the element that is already there, keeping its position
            // among its siblings.
            target.setEnumValue(name);
        }
    }
    
    /**
     * Sets (as xml) array of all "name" element
     */
    public void xsetNameArray(com.bea.wli.sb.transports.XmlSelectorChoice[]nameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(nameArray, NAME$0);
        }
    }
    
    /**
     * Sets (as xml) ith "name" element
     */
    public void xsetNameArray(int i, com.bea.wli.sb.transports.XmlSelectorChoice name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.XmlSelectorChoice target = null;
            target = (com.bea.wli.sb.transports.XmlSelectorChoice)get_store().find_element_user(NAME$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value of the given XML object into the existing element instead of
            // putting that object into the tree.
            target.set(name);
        }
    }
    
    /**
     * Inserts the value as the ith "name" element
     */
    public void insertName(int i, com.bea.wli.sb.transports.XmlSelectorChoice.Enum name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates a new element at position i and moves later elements up one place; inserting
            // at 0 into [a, b] gives [new, a, b].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(NAME$0, i);
            target.setEnumValue(name);
        }
    }
    
    /**
     * Appends the value as the last "name" element
     */
    public void addName(com.bea.wli.sb.transports.XmlSelectorChoice.Enum name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a new element after the last existing "name" child and then sets its value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            target.setEnumValue(name);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "name" element
     */
    public com.bea.wli.sb.transports.XmlSelectorChoice insertNewName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.XmlSelectorChoice target = null;
            target = (com.bea.wli.sb.transports.XmlSelectorChoice)get_store().insert_element_user(NAME$0, i);
            // The new element is empty; the caller fills it through the returned object, which
            // stays tied to this document.
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "name" element
     */
    public com.bea.wli.sb.transports.XmlSelectorChoice addNewName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.XmlSelectorChoice target = null;
            target = (com.bea.wli.sb.transports.XmlSelectorChoice)get_store().add_element_user(NAME$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "name" element
     */
    public void removeName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the i-th "name" child; the elements after it move down by one index.
            get_store().remove_element(NAME$0, i);
        }
    }
}
