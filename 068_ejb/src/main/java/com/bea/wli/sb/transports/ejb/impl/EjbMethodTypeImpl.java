/*
 * XML Type:  EjbMethodType
 * Namespace: http://www.bea.com/wli/sb/transports/ejb
 * Java type: com.bea.wli.sb.transports.ejb.EjbMethodType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.ejb.impl;
/**
 * An XML EjbMethodType(@http://www.bea.com/wli/sb/transports/ejb).
 *
 * This is a complex type.
 */
public class EjbMethodTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.ejb.EjbMethodType
{
    /**
     * Fixed serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to the XmlComplexContentImpl base. This class keeps no instance fields,
     * and every accessor below reads and writes the XML store reached through get_store().
     */
    public EjbMethodTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The child elements param, return and exception are qualified with the transport namespace,
     * so an element with the same local name in another namespace is not matched.
     */
    private static final javax.xml.namespace.QName PARAM$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "param");
    private static final javax.xml.namespace.QName RETURN$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "return");
    private static final javax.xml.namespace.QName EXCEPTION$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/ejb", "exception");
    /**
     * The attribute names carry an empty namespace URI, matching unqualified attributes in the
     * XML.
     */
    private static final javax.xml.namespace.QName OPERATION$6 = 
        new javax.xml.namespace.QName("", "operation");
    private static final javax.xml.namespace.QName NAME$8 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName SIGNATURE$10 = 
        new javax.xml.namespace.QName("", "signature");
    private static final javax.xml.namespace.QName EXCLUDE$12 = 
        new javax.xml.namespace.QName("", "exclude");
    
    
    /**
     * Gets array of all "param" elements
     */
    public com.bea.wli.sb.transports.ejb.EjbParamType[] getParamArray()
    {
        // The lock comes from monitor(), which the base class supplies for the store. Every locked
        // accessor below follows the same lock, check, then read or write pattern.
        synchronized (monitor())
        {
            // Fails with an exception if this object has been disconnected from its document,
            // before anything is read.
            check_orphaned();
            // Matching elements are gathered into a list and copied into a typed array. With no
            // param elements the result is an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PARAM$0, targetList);
            com.bea.wli.sb.transports.ejb.EjbParamType[] result = new com.bea.wli.sb.transports.ejb.EjbParamType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "param" element
     */
    public com.bea.wli.sb.transports.ejb.EjbParamType getParamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbParamType target = null;
            // The store returns null when there is no element at index i, and that becomes
            // IndexOutOfBoundsException. With two params, index 2 throws, while getReturn maps the
            // same null to a null result.
            target = (com.bea.wli.sb.transports.ejb.EjbParamType)get_store().find_element_user(PARAM$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "param" element
     */
    public int sizeOfParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only param elements; return and exception elements are not included.
            return get_store().count_elements(PARAM$0);
        }
    }
    
    /**
     * Sets array of all "param" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setParamArray(com.bea.wli.sb.transports.ejb.EjbParamType[] paramArray)
    {
        check_orphaned();
        // Replaces the whole list of param elements with the given array.
        arraySetterHelper(paramArray, PARAM$0);
    }
    
    /**
     * Sets ith "param" element
     */
    public void setParamArray(int i, com.bea.wli.sb.transports.ejb.EjbParamType param)
    {
        // Writes the given value into the param at index i. The ARRAYITEM kind makes the helper
        // treat i as a position in the existing list.
        generatedSetterHelperImpl(param, PARAM$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    public com.bea.wli.sb.transports.ejb.EjbParamType insertNewParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbParamType target = null;
            // The new element goes before the one now at index i, so inserting at 1 into a, b
            // gives a, new, b. The returned element is empty for the caller to fill.
            target = (com.bea.wli.sb.transports.ejb.EjbParamType)get_store().insert_element_user(PARAM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    public com.bea.wli.sb.transports.ejb.EjbParamType addNewParam()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbParamType target = null;
            // Appended after the last param, and returned empty for the caller to fill.
            target = (com.bea.wli.sb.transports.ejb.EjbParamType)get_store().add_element_user(PARAM$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "param" element
     */
    public void removeParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Elements after index i shift down by one, so indexes taken before the call no longer
            // line up.
            get_store().remove_element(PARAM$0, i);
        }
    }
    
    /**
     * Gets the "return" element
     */
    public com.bea.wli.sb.transports.ejb.EjbParamType getReturn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbParamType target = null;
            // Only index 0 is read. A missing return element yields null rather than the exception
            // that getParamArray(int) throws.
            target = (com.bea.wli.sb.transports.ejb.EjbParamType)get_store().find_element_user(RETURN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "return" element
     */
    public boolean isSetReturn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one return element is in the store.
            return get_store().count_elements(RETURN$2) != 0;
        }
    }
    
    /**
     * Sets the "return" element
     */
    public void setReturn(com.bea.wli.sb.transports.ejb.EjbParamType xreturn)
    {
        // The SINGLETON kind targets index 0 and creates the return element when none exists.
        generatedSetterHelperImpl(xreturn, RETURN$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "return" element
     */
    public com.bea.wli.sb.transports.ejb.EjbParamType addNewReturn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbParamType target = null;
            // Unlike setReturn, this always adds an element rather than reusing index 0, while
            // getReturn reads only the first one.
            target = (com.bea.wli.sb.transports.ejb.EjbParamType)get_store().add_element_user(RETURN$2);
            return target;
        }
    }
    
    /**
     * Unsets the "return" element
     */
    public void unsetReturn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first return element, the one getReturn reads.
            get_store().remove_element(RETURN$2, 0);
        }
    }
    
    /**
     * Gets array of all "exception" elements
     */
    public com.bea.wli.sb.transports.ejb.EjbExceptionType[] getExceptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // Same gathering as getParamArray, here for exception elements. The result is an empty
            // array when there are none.
            get_store().find_all_element_users(EXCEPTION$4, targetList);
            com.bea.wli.sb.transports.ejb.EjbExceptionType[] result = new com.bea.wli.sb.transports.ejb.EjbExceptionType[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "exception" element
     */
    public com.bea.wli.sb.transports.ejb.EjbExceptionType getExceptionArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbExceptionType target = null;
            // A missing index becomes IndexOutOfBoundsException, as it does for params.
            target = (com.bea.wli.sb.transports.ejb.EjbExceptionType)get_store().find_element_user(EXCEPTION$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "exception" element
     */
    public int sizeOfExceptionArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(EXCEPTION$4);
        }
    }
    
    /**
     * Sets array of all "exception" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setExceptionArray(com.bea.wli.sb.transports.ejb.EjbExceptionType[] exceptionArray)
    {
        check_orphaned();
        // Replaces the whole list of exception elements with the given array, as setParamArray
        // does for params.
        arraySetterHelper(exceptionArray, EXCEPTION$4);
    }
    
    /**
     * Sets ith "exception" element
     */
    public void setExceptionArray(int i, com.bea.wli.sb.transports.ejb.EjbExceptionType exception)
    {
        // Writes into the exception at index i, with the same ARRAYITEM handling as
        // setParamArray(int, ...).
        generatedSetterHelperImpl(exception, EXCEPTION$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "exception" element
     */
    public com.bea.wli.sb.transports.ejb.EjbExceptionType insertNewException(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbExceptionType target = null;
            // Inserts before the current element at i, as insertNewParam does.
            target = (com.bea.wli.sb.transports.ejb.EjbExceptionType)get_store().insert_element_user(EXCEPTION$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "exception" element
     */
    public com.bea.wli.sb.transports.ejb.EjbExceptionType addNewException()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.ejb.EjbExceptionType target = null;
            // Appended after the last exception element and returned empty.
            target = (com.bea.wli.sb.transports.ejb.EjbExceptionType)get_store().add_element_user(EXCEPTION$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "exception" element
     */
    public void removeException(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later exception elements shift down by one index.
            get_store().remove_element(EXCEPTION$4, i);
        }
    }
    
    /**
     * Gets the "operation" attribute
     */
    public java.lang.String getOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user gives null when the attribute is absent. getOperation therefore
            // returns null for a missing operation attribute and the attribute's string value
            // otherwise.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "operation" attribute
     */
    public org.apache.xmlbeans.XmlNCName xgetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            // Returns the attribute as an XmlNCName, or null when it is absent, so the caller can
            // work with the typed value.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(OPERATION$6);
            return target;
        }
    }
    
    /**
     * True if has "operation" attribute
     */
    public boolean isSetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A presence check only, so an attribute with an empty value still counts as set.
            return get_store().find_attribute_user(OPERATION$6) != null;
        }
    }
    
    /**
     * Sets the "operation" attribute
     */
    public void setOperation(java.lang.String operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the attribute is added only when missing, so repeated calls
            // overwrite one attribute rather than adding another.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(OPERATION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(OPERATION$6);
            }
            target.setStringValue(operation);
        }
    }
    
    /**
     * Sets (as xml) the "operation" attribute
     */
    public void xsetOperation(org.apache.xmlbeans.XmlNCName operation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNCName target = null;
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(OPERATION$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(OPERATION$6);
            }
            // Takes the value of the given XmlNCName into the attribute found or added above.
            target.set(operation);
        }
    }
    
    /**
     * Unsets the "operation" attribute
     */
    public void unsetOperation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getOperation returns null and isSetOperation returns false.
            get_store().remove_attribute(OPERATION$6);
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
            // Same find-or-null read as for operation: null when the name attribute is missing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$8);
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
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The name attribute is read as an XmlString here, unlike the XmlNCName used for
            // operation.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$8);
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
            // Find-or-create keeps a single name attribute across repeated calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$8);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$8);
            if (target == null)
            {
                // Created only when missing, then given the value of the passed XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$8);
            }
            target.set(name);
        }
    }
    
    /**
     * Gets the "signature" attribute
     */
    public java.lang.String getSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The signature attribute follows the same null-when-absent rule.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIGNATURE$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "signature" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SIGNATURE$10);
            return target;
        }
    }
    
    /**
     * Sets the "signature" attribute
     */
    public void setSignature(java.lang.String signature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create, as for name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SIGNATURE$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SIGNATURE$10);
            }
            target.setStringValue(signature);
        }
    }
    
    /**
     * Sets (as xml) the "signature" attribute
     */
    public void xsetSignature(org.apache.xmlbeans.XmlString signature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SIGNATURE$10);
            if (target == null)
            {
                // Created only when missing, then given the value of the passed XmlString.
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SIGNATURE$10);
            }
            target.set(signature);
        }
    }
    
    /**
     * Gets the "exclude" attribute
     */
    public boolean getExclude()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXCLUDE$12);
            if (target == null)
            {
                // A missing exclude attribute reads as false, so false here cannot tell an absent
                // attribute from an explicit false. isSetExclude can.
                return false;
            }
            // Otherwise the stored text is read as a boolean, so an attribute holding true gives
            // true.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "exclude" attribute
     */
    public org.apache.xmlbeans.XmlBoolean xgetExclude()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Unlike getExclude, this returns null when the attribute is absent.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(EXCLUDE$12);
            return target;
        }
    }
    
    /**
     * True if has "exclude" attribute
     */
    public boolean isSetExclude()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(EXCLUDE$12) != null;
        }
    }
    
    /**
     * Sets the "exclude" attribute
     */
    public void setExclude(boolean exclude)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(EXCLUDE$12);
            if (target == null)
            {
                // Added only when missing. After setExclude(true), getExclude returns true and
                // isSetExclude returns true.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(EXCLUDE$12);
            }
            target.setBooleanValue(exclude);
        }
    }
    
    /**
     * Sets (as xml) the "exclude" attribute
     */
    public void xsetExclude(org.apache.xmlbeans.XmlBoolean exclude)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(EXCLUDE$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(EXCLUDE$12);
            }
            // Takes the value of the given XmlBoolean into the attribute found or added above.
            target.set(exclude);
        }
    }
    
    /**
     * Unsets the "exclude" attribute
     */
    public void unsetExclude()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getExclude falls back to false and isSetExclude returns false.
            get_store().remove_attribute(EXCLUDE$12);
        }
    }
}
