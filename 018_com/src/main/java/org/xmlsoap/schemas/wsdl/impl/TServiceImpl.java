/*
 * XML Type:  tService
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TService
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tService(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TServiceImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleDocumentedImpl implements org.xmlsoap.schemas.wsdl.TService
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the superclass; the element and attribute accessors below all reach
     * data through its get_store().
     */
    public TServiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the port children, qualified by the WSDL namespace.
     */
    private static final javax.xml.namespace.QName PORT$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "port");
    /**
     * Key for the name attribute, in no namespace.
     */
    private static final javax.xml.namespace.QName NAME$2 = 
        new javax.xml.namespace.QName("", "name");
    
    
    /**
     * Gets array of all "port" elements
     */
    public org.xmlsoap.schemas.wsdl.TPort[] getPortArray()
    {
        // Each method locks the document-wide monitor() and runs check_orphaned first, so a
        // TServiceImpl detached from its document fails before the store is read.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Collects every port child in document order; the typed array built from it has
            // length zero when the service has no ports.
            get_store().find_all_element_users(PORT$0, targetList);
            org.xmlsoap.schemas.wsdl.TPort[] result = new org.xmlsoap.schemas.wsdl.TPort[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "port" element
     */
    public org.xmlsoap.schemas.wsdl.TPort getPortArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPort target = null;
            target = (org.xmlsoap.schemas.wsdl.TPort)get_store().find_element_user(PORT$0, i);
            if (target == null)
            {
                // A null from find_element_user means i is at or past the port count; with three
                // ports, i = 3 ends here.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "port" element
     */
    public int sizeOfPortArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts port children directly in the store, without building an array.
            return get_store().count_elements(PORT$0);
        }
    }
    
    /**
     * Sets array of all "port" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setPortArray(org.xmlsoap.schemas.wsdl.TPort[] portArray)
    {
        check_orphaned();
        // The helper makes the port children match the array as a whole, in count and in values.
        arraySetterHelper(portArray, PORT$0);
    }
    
    /**
     * Sets ith "port" element
     */
    public void setPortArray(int i, org.xmlsoap.schemas.wsdl.TPort port)
    {
        // Sets the port already at index i; insertNewPort or addNewPort are the ways to grow the
        // list.
        generatedSetterHelperImpl(port, PORT$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "port" element
     */
    public org.xmlsoap.schemas.wsdl.TPort insertNewPort(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPort target = null;
            // Inserts an empty port at i, pushing existing ports from i onward one place later;
            // the returned object stays attached to the document.
            target = (org.xmlsoap.schemas.wsdl.TPort)get_store().insert_element_user(PORT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "port" element
     */
    public org.xmlsoap.schemas.wsdl.TPort addNewPort()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TPort target = null;
            // The empty port is placed after all existing ports and returned for the caller to
            // fill.
            target = (org.xmlsoap.schemas.wsdl.TPort)get_store().add_element_user(PORT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "port" element
     */
    public void removePort(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Ports after i move down one index once it is gone.
            get_store().remove_element(PORT$0, i);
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
            if (target == null)
            {
                // Missing attribute: null is returned instead of an empty string.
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
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$2);
            // May be null; reading never creates the attribute.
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
            // Adds the attribute only if it is missing, then overwrites its text, so repeated
            // calls keep one attribute.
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
            // Copies the value of the typed XmlNCName into the attribute found or created above.
            target.set(name);
        }
    }
}
