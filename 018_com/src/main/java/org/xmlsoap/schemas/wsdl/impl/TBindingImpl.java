/*
 * XML Type:  tBinding
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TBinding
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tBinding(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TBindingImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleDocumentedImpl implements org.xmlsoap.schemas.wsdl.TBinding
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type on to TExtensibleDocumentedImpl. This class adds only the operation
     * children and the name and type attributes to what that base provides.
     */
    public TBindingImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Operation children are matched by element name in the WSDL namespace. The two attribute
     * names below use the empty namespace, so only unprefixed name and type attributes match.
     */
    private static final javax.xml.namespace.QName OPERATION$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "operation");
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName TYPE$4 = 
        new javax.xml.namespace.QName("", "type");
    
    
    /**
     * Gets array of all "operation" elements
     */
    public org.xmlsoap.schemas.wsdl.TBindingOperation[] getOperationArray()
    {
        // Every locked accessor in this class holds the store's monitor and calls check_orphaned
        // first, so readers see a consistent tree and a detached object fails before it reads
        // stale data.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every operation child, in document order, into a list that is new on each
            // call. Later inserts or removals therefore do not resize an array already returned.
            get_store().find_all_element_users(OPERATION$0, targetList);
            // Sizing the array to the list lets toArray fill it in place. With no operations, the
            // result is an empty array, never null.
            org.xmlsoap.schemas.wsdl.TBindingOperation[] result = new org.xmlsoap.schemas.wsdl.TBindingOperation[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "operation" element
     */
    public org.xmlsoap.schemas.wsdl.TBindingOperation getOperationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TBindingOperation target = null;
            target = (org.xmlsoap.schemas.wsdl.TBindingOperation)get_store().find_element_user(OPERATION$0, i);
            // The store returns null for an index past the end. For example, with three
            // operations, i = 3 finds nothing and raises IndexOutOfBoundsException instead of
            // returning null.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "operation" element
     */
    public int sizeOfOperationArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the matching children directly, without building the array that
            // getOperationArray() would allocate.
            return get_store().count_elements(OPERATION$0);
        }
    }
    
    /**
     * Sets array of all "operation" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOperationArray(org.xmlsoap.schemas.wsdl.TBindingOperation[] operationArray)
    {
        check_orphaned();
        // The base-class helper replaces the whole set of operation children with the entries of
        // the given array.
        arraySetterHelper(operationArray, OPERATION$0);
    }
    
    /**
     * Sets ith "operation" element
     */
    public void setOperationArray(int i, org.xmlsoap.schemas.wsdl.TBindingOperation operation)
    {
        // Array-item mode targets the existing operation at index i rather than appending a new
        // one.
        generatedSetterHelperImpl(operation, OPERATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "operation" element
     */
    public org.xmlsoap.schemas.wsdl.TBindingOperation insertNewOperation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TBindingOperation target = null;
            // Inserts a new empty operation at position i. The operation that was at i, and every
            // one after it, moves up one index.
            target = (org.xmlsoap.schemas.wsdl.TBindingOperation)get_store().insert_element_user(OPERATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "operation" element
     */
    public org.xmlsoap.schemas.wsdl.TBindingOperation addNewOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TBindingOperation target = null;
            // Appends after the last operation, so the new element's index equals the count that
            // sizeOfOperationArray() returned before the call.
            target = (org.xmlsoap.schemas.wsdl.TBindingOperation)get_store().add_element_user(OPERATION$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "operation" element
     */
    public void removeOperation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes by position, so later operations shift down. For example, removing index 0
            // of three leaves the former indices 1 and 2 at 0 and 1.
            get_store().remove_element(OPERATION$0, i);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // A missing name attribute yields null, which keeps it distinct from a present but
            // empty attribute, which yields an empty string.
            if (target == null)
            {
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
            // Returns the typed attribute object itself, or null when the attribute is absent,
            // without converting it to a string.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
            // Find-or-create: the first call adds the attribute and later calls overwrite that
            // same one, so the element never carries two name attributes.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$2);
            }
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
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME$2);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public javax.xml.namespace.QName getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                return null;
            }
            // Reads the attribute as a QName, resolving its prefix against the namespaces in
            // scope, so the result holds a namespace URI rather than the prefixed text.
            return target.getQNameValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlQName xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            // The typed form of the type attribute, or null when it is absent.
            target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(TYPE$4);
            return target;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(javax.xml.namespace.QName type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                // The same find-or-create step as in setName, so repeated calls keep a single type
                // attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$4);
            }
            target.setQNameValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlQName type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlQName target = null;
            target = (org.apache.xmlbeans.XmlQName)get_store().find_attribute_user(TYPE$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlQName)get_store().add_attribute_user(TYPE$4);
            }
            target.set(type);
        }
    }
}
