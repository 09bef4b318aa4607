/*
 * XML Type:  OperationSpecPropertiesType
 * Namespace: http://www.bea.com/wli/sb/transports/jca
 * Java type: com.bea.wli.sb.transports.jca.OperationSpecPropertiesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jca.impl;
/**
 * An XML OperationSpecPropertiesType(@http://www.bea.com/wli/sb/transports/jca).
 *
 * This is a complex type.
 */
public class OperationSpecPropertiesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.jca.OperationSpecPropertiesType
{
    private static final long serialVersionUID = 1L;
    
    public OperationSpecPropertiesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Accessors find children only by these exact qualified names in the jca namespace, so an
     * element with the same local name in another namespace is invisible to them.
     */
    private static final javax.xml.namespace.QName OPERATIONNAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jca", "operation-name");
    private static final javax.xml.namespace.QName SPECPROPERTIES$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jca", "spec-properties");
    
    
    /**
     * Gets the "operation-name" element
     */
    public java.lang.String getOperationName()
    {
        // Every accessor here locks the document's monitor and runs check_orphaned before touching
        // the store, so reads and writes on one document run one at a time.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads the first operation-name child; a missing element yields null rather
            // than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATIONNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "operation-name" element
     */
    public org.apache.xmlbeans.XmlString xgetOperationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATIONNAME$0, 0);
            // Returns whatever the store finds at index 0 without a null check, so the result is
            // null when the element is absent.
            return target;
        }
    }
    
    /**
     * Sets the "operation-name" element
     */
    public void setOperationName(java.lang.String operationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(OPERATIONNAME$0, 0);
            // Creates the element on first use, so calling the setter on an empty object appends
            // one operation-name child and sets it; later calls overwrite that same child.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(OPERATIONNAME$0);
            }
            target.setStringValue(operationName);
        }
    }
    
    /**
     * Sets (as xml) the "operation-name" element
     */
    public void xsetOperationName(org.apache.xmlbeans.XmlString operationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Follows the same create-if-absent path as the string setter, but takes the new value
            // from an XmlString.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(OPERATIONNAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(OPERATIONNAME$0);
            }
            target.set(operationName);
        }
    }
    
    /**
     * Gets the "spec-properties" element
     */
    public com.bea.wli.sb.transports.jca.SpecPropertiesType getSpecProperties()
    {
        // Returns null when no spec-properties child exists; a caller then creates one with
        // addNewSpecProperties or setSpecProperties.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jca.SpecPropertiesType target = null;
            target = (com.bea.wli.sb.transports.jca.SpecPropertiesType)get_store().find_element_user(SPECPROPERTIES$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "spec-properties" element
     */
    public void setSpecProperties(com.bea.wli.sb.transports.jca.SpecPropertiesType specProperties)
    {
        // Delegates to the base class helper with index 0 and the singleton kind, so it targets
        // the single spec-properties child.
        generatedSetterHelperImpl(specProperties, SPECPROPERTIES$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "spec-properties" element
     */
    public com.bea.wli.sb.transports.jca.SpecPropertiesType addNewSpecProperties()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jca.SpecPropertiesType target = null;
            // Always appends, even when a spec-properties child already exists; after two calls
            // the object holds two children, and getSpecProperties still returns the first.
            target = (com.bea.wli.sb.transports.jca.SpecPropertiesType)get_store().add_element_user(SPECPROPERTIES$2);
            return target;
        }
    }
}
