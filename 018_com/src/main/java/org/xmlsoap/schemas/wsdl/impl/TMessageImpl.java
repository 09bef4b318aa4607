/*
 * XML Type:  tMessage
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TMessage
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tMessage(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TMessageImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleDocumentedImpl implements org.xmlsoap.schemas.wsdl.TMessage
{
    /**
     * Fixed serialization version for this type.
     */
    private static final long serialVersionUID = 1L;
    
    public TMessageImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes the schema type up to the extensible-documented base.
        super(sType);
    }
    
    /**
     * Part children are in the WSDL namespace, while the name attribute below is unqualified; the
     * two lookups must keep these namespaces distinct.
     */
    private static final javax.xml.namespace.QName PART$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "part");
    /**
     * Unqualified name attribute, handled like the name on a fault.
     */
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets array of all "part" elements
     */
    public org.xmlsoap.schemas.wsdl.TPart[] getPartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects all part children in document order into a list, then copies them into an
            // array sized to match; with no parts the result is an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PART$0, targetList);
            org.xmlsoap.schemas.wsdl.TPart[] result = new org.xmlsoap.schemas.wsdl.TPart[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "part" element
     */
    public org.xmlsoap.schemas.wsdl.TPart getPartArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPart target = null;
            // Looks up the child at position i; the store yields null when no child sits there.
            target = (org.xmlsoap.schemas.wsdl.TPart)get_store().find_element_user(PART$0, i);
            if (target == null)
            {
                // A missing child becomes IndexOutOfBoundsException; with two parts,
                // getPartArray(2) finds nothing and throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "part" element
     */
    public int sizeOfPartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the part children; valid indexes run from 0 to this count minus one.
            return get_store().count_elements(PART$0);
        }
    }
    
    /**
     * Sets array of all "part" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPartArray(org.xmlsoap.schemas.wsdl.TPart[] partArray)
    {
        // No monitor is held here: the attachment check and the whole-array replacement are
        // separate steps, so other threads editing the same tree can interleave between them.
        check_orphaned();
        // Hands the array to the base helper, which makes the part children match the given array.
        arraySetterHelper(partArray, PART$0);
    }
    
    /**
     * Sets ith "part" element
     */
    public void setPartArray(int i, org.xmlsoap.schemas.wsdl.TPart part)
    {
        // Array-item mode writes the part at index i in place instead of appending.
        generatedSetterHelperImpl(part, PART$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "part" element
     */
    public org.xmlsoap.schemas.wsdl.TPart insertNewPart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPart target = null;
            // Inserts a new empty part at position i and shifts later parts up; with parts a and
            // b, insertNewPart(1) gives a, new, b.
            target = (org.xmlsoap.schemas.wsdl.TPart)get_store().insert_element_user(PART$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "part" element
     */
    public org.xmlsoap.schemas.wsdl.TPart addNewPart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPart target = null;
            // Appends at the end, so the new part's index is sizeOfPartArray() minus one after the
            // call.
            target = (org.xmlsoap.schemas.wsdl.TPart)get_store().add_element_user(PART$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "part" element
     */
    public void removePart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later parts shift down by one, so removing several by rising index skips elements;
            // remove from the highest index down.
            get_store().remove_element(PART$0, i);
        }
    }
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup returns null when the name attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                // An absent name reads as null, not as an empty string.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Typed NCName view, or null when no name is set.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$2);
            return target;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps a single name attribute across repeated sets.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
            // The string is written as-is, with no NCName check in this method.
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlNCName name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Same find-or-create order as setName, through the typed view.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME$2);
            }
            // Assigns from another XmlNCName value rather than a Java string.
            target.set(name);
        }
    }
}
