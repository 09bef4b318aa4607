/*
 * XML Type:  tPortType
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TPortType
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tPortType(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TPortTypeImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleAttributesDocumentedImpl implements org.xmlsoap.schemas.wsdl.TPortType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this instance to the schema type passed in; all storage is reached later through
     * get_store() of the superclass.
     */
    public TPortTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element key: operation elements are matched by this WSDL-namespace QName in every
     * store call below.
     */
    private static final javax.xml.namespace.QName OPERATION$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "operation");
    /**
     * Attribute key with an empty namespace, so only an unprefixed name attribute matches.
     */
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets array of all "operation" elements
     */
    public org.xmlsoap.schemas.wsdl.TOperation[] getOperationArray()
    {
        // Every accessor here locks monitor(), shared by the whole document, and calls
        // check_orphaned before touching the store, which rejects use of an object already removed
        // from its document.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // The store appends every operation child to targetList in document order; the list is
            // then copied into a typed array, which is empty when there are none.
            get_store().find_all_element_users(OPERATION$0, targetList);
            org.xmlsoap.schemas.wsdl.TOperation[] result = new org.xmlsoap.schemas.wsdl.TOperation[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "operation" element
     */
    public org.xmlsoap.schemas.wsdl.TOperation getOperationArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TOperation target = null;
            target = (org.xmlsoap.schemas.wsdl.TOperation)get_store().find_element_user(OPERATION$0, i);
            // The store returns null for an index past the end, turned here into
            // IndexOutOfBoundsException: with two operations, i = 2 throws.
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
            return get_store().count_elements(OPERATION$0);
        }
    }
    
    /**
     * Sets array of all "operation" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setOperationArray(org.xmlsoap.schemas.wsdl.TOperation[] operationArray)
    {
        // Replaces the whole run of operation children so that their number and values follow the
        // given array.
        check_orphaned();
        arraySetterHelper(operationArray, OPERATION$0);
    }
    
    /**
     * Sets ith "operation" element
     */
    public void setOperationArray(int i, org.xmlsoap.schemas.wsdl.TOperation operation)
    {
        // Overwrites the value of the existing operation element at index i rather than inserting
        // a new one.
        generatedSetterHelperImpl(operation, OPERATION$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "operation" element
     */
    public org.xmlsoap.schemas.wsdl.TOperation insertNewOperation(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TOperation target = null;
            // The new, empty element goes in at i and later operations shift up by one; the
            // returned object is live, so filling it edits the document.
            target = (org.xmlsoap.schemas.wsdl.TOperation)get_store().insert_element_user(OPERATION$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "operation" element
     */
    public org.xmlsoap.schemas.wsdl.TOperation addNewOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TOperation target = null;
            // Appends after the last operation; as with insertNewOperation, the caller fills in
            // the returned element.
            target = (org.xmlsoap.schemas.wsdl.TOperation)get_store().add_element_user(OPERATION$0);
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
            // Later operations shift down by one after the removal.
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
            // An absent attribute reads as null, not as an empty string.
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
            // Returns the typed attribute or null when absent; unlike getName it gives access to
            // the value as an XmlNCName.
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
            // The attribute is created on the first set only, so repeated calls keep a single name
            // attribute.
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
            // Takes the value of the given XmlNCName into this document's attribute.
            target.set(name);
        }
    }
}
