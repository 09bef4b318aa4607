/*
 * XML Type:  tOperation
 * Namespace: http://schemas.xmlsoap.org/wsdl/
 * Java type: org.xmlsoap.schemas.wsdl.TOperation
 *
 * Automatically generated - do not modify.
 */
package org.xmlsoap.schemas.wsdl.impl;
/**
 * An XML tOperation(@http://schemas.xmlsoap.org/wsdl/).
 *
 * This is a complex type.
 */
public class TOperationImpl extends org.xmlsoap.schemas.wsdl.impl.TExtensibleDocumentedImpl implements org.xmlsoap.schemas.wsdl.TOperation
{
    private static final long serialVersionUID = 1L;
    
    public TOperationImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName INPUT$0 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "input");
    private static final javax.xml.namespace.QName OUTPUT$2 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "output");
    private static final javax.xml.namespace.QName FAULT$4 = 
        new javax.xml.namespace.QName("http://schemas.xmlsoap.org/wsdl/", "fault");
    private static final javax.xml.namespace.QName NAME$6 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName PARAMETERORDER$8 = 
        new javax.xml.namespace.QName("", "parameterOrder");
    
    
    /**
     * Gets the "input" element
     */
    public org.xmlsoap.schemas.wsdl.TParam getInput()
    {
        // Every accessor takes the shared monitor() lock before it touches the store, so readers
        // and writers on the same document do not interleave. check_orphaned() runs first so that
        // an object already detached from its document fails before any lookup.
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TParam target = null;
            // Index 0 selects the first input child. find_element_user yields null when there is
            // none, and that null is passed straight back, so callers must null-check the result
            // or call isSetInput first.
            target = (org.xmlsoap.schemas.wsdl.TParam)get_store().find_element_user(INPUT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "input" element
     */
    public boolean isSetInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts the children instead of fetching one, so it is true whenever at least
            // one input child exists.
            return get_store().count_elements(INPUT$0) != 0;
        }
    }
    
    /**
     * Sets the "input" element
     */
    public void setInput(org.xmlsoap.schemas.wsdl.TParam input)
    {
        // The singleton kind makes the given value replace the input at index 0, or add one when
        // none exists. Repeated calls therefore keep at most that one input.
        generatedSetterHelperImpl(input, INPUT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "input" element
     */
    public org.xmlsoap.schemas.wsdl.TParam addNewInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TParam target = null;
            // add_element_user always appends a new empty child and never checks the count.
            // Calling this when an input already exists produces a second one, so use setInput, or
            // call unsetInput first, when exactly one is wanted.
            target = (org.xmlsoap.schemas.wsdl.TParam)get_store().add_element_user(INPUT$0);
            return target;
        }
    }
    
    /**
     * Unsets the "input" element
     */
    public void unsetInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first input child, index 0, is removed; any later input children stay.
            get_store().remove_element(INPUT$0, 0);
        }
    }
    
    /**
     * Gets the "output" element
     */
    public org.xmlsoap.schemas.wsdl.TParam getOutput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TParam target = null;
            // Same lookup as getInput against the output QName: the first output child, or null
            // when absent.
            target = (org.xmlsoap.schemas.wsdl.TParam)get_store().find_element_user(OUTPUT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "output" element
     */
    public boolean isSetOutput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more output children exist.
            return get_store().count_elements(OUTPUT$2) != 0;
        }
    }
    
    /**
     * Sets the "output" element
     */
    public void setOutput(org.xmlsoap.schemas.wsdl.TParam output)
    {
        // Replaces the output at index 0, or creates it when absent, through the singleton helper.
        generatedSetterHelperImpl(output, OUTPUT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "output" element
     */
    public org.xmlsoap.schemas.wsdl.TParam addNewOutput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TParam target = null;
            // Appends without checking for an existing output, just like addNewInput.
            target = (org.xmlsoap.schemas.wsdl.TParam)get_store().add_element_user(OUTPUT$2);
            return target;
        }
    }
    
    /**
     * Unsets the "output" element
     */
    public void unsetOutput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first output child.
            get_store().remove_element(OUTPUT$2, 0);
        }
    }
    
    /**
     * Gets array of all "fault" elements
     */
    public org.xmlsoap.schemas.wsdl.TFault[] getFaultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers every fault child, in document order, into a temporary list and then copies
            // it into a typed array of exactly that size. An operation with no faults yields an
            // empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(FAULT$4, targetList);
            org.xmlsoap.schemas.wsdl.TFault[] result = new org.xmlsoap.schemas.wsdl.TFault[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "fault" element
     */
    public org.xmlsoap.schemas.wsdl.TFault getFaultArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TFault target = null;
            // i is zero-based. With two faults, i = 2 finds nothing and throws
            // IndexOutOfBoundsException, whereas getInput returns null for a missing child.
            target = (org.xmlsoap.schemas.wsdl.TFault)get_store().find_element_user(FAULT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "fault" element
     */
    public int sizeOfFaultArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The valid indexes for getFaultArray(int), setFaultArray(int, ...) and removeFault
            // run from 0 to this count minus 1.
            return get_store().count_elements(FAULT$4);
        }
    }
    
    /**
     * Sets array of all "fault" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setFaultArray(org.xmlsoap.schemas.wsdl.TFault[] faultArray)
    {
        // arraySetterHelper makes the fault children match the given array. For example, three
        // existing faults and a two-element array leave two faults holding the array's values.
        check_orphaned();
        arraySetterHelper(faultArray, FAULT$4);
    }
    
    /**
     * Sets ith "fault" element
     */
    public void setFaultArray(int i, org.xmlsoap.schemas.wsdl.TFault fault)
    {
        // The array-item kind replaces the fault already at position i rather than inserting, so
        // the fault count is unchanged.
        generatedSetterHelperImpl(fault, FAULT$4, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "fault" element
     */
    public org.xmlsoap.schemas.wsdl.TFault insertNewFault(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TFault target = null;
            // The new empty fault becomes index i and later faults shift up by one. Inserting at 0
            // into [a, b] gives [new, a, b].
            target = (org.xmlsoap.schemas.wsdl.TFault)get_store().insert_element_user(FAULT$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "fault" element
     */
    public org.xmlsoap.schemas.wsdl.TFault addNewFault()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.xmlsoap.schemas.wsdl.TFault target = null;
            // The new fault is placed after all existing ones, so its index equals the
            // sizeOfFaultArray() value from before the call.
            target = (org.xmlsoap.schemas.wsdl.TFault)get_store().add_element_user(FAULT$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "fault" element
     */
    public void removeFault(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later faults shift down by one. Removing index 0 from [a, b, c] leaves b at index 0
            // and a count of 2.
            get_store().remove_element(FAULT$4, i);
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
            // An absent attribute yields null rather than an empty string; a present one returns
            // its text as written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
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
            // Returns the typed NCName view, or null when the attribute is absent; a read never
            // creates the attribute.
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$6);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$6);
            // Find-then-add creates the attribute on first use, so repeated calls update one
            // attribute instead of adding more. This class has no unset for name.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$6);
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
            target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME$6);
            }
            // The typed NCName value replaces whatever the attribute held before.
            target.set(name);
        }
    }
    
    /**
     * Gets the "parameterOrder" attribute
     */
    public java.util.List getParameterOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PARAMETERORDER$8);
            if (target == null)
            {
                return null;
            }
            // getListValue splits the token list on whitespace. parameterOrder="a b" gives a
            // two-entry list, and an absent attribute gives null.
            return target.getListValue();
        }
    }
    
    /**
     * Gets (as xml) the "parameterOrder" attribute
     */
    public org.apache.xmlbeans.XmlNMTOKENS xgetParameterOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKENS target = null;
            target = (org.apache.xmlbeans.XmlNMTOKENS)get_store().find_attribute_user(PARAMETERORDER$8);
            return target;
        }
    }
    
    /**
     * True if has "parameterOrder" attribute
     */
    public boolean isSetParameterOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by lookup rather than by count, because an attribute occurs at
            // most once.
            return get_store().find_attribute_user(PARAMETERORDER$8) != null;
        }
    }
    
    /**
     * Sets the "parameterOrder" attribute
     */
    public void setParameterOrder(java.util.List parameterOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(PARAMETERORDER$8);
            if (target == null)
            {
                // The attribute is created on first set, so a later getParameterOrder no longer
                // returns null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(PARAMETERORDER$8);
            }
            // The list items are written back as one whitespace-separated value, so [a, b] reads
            // back as the same two tokens.
            target.setListValue(parameterOrder);
        }
    }
    
    /**
     * Sets (as xml) the "parameterOrder" attribute
     */
    public void xsetParameterOrder(org.apache.xmlbeans.XmlNMTOKENS parameterOrder)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlNMTOKENS target = null;
            target = (org.apache.xmlbeans.XmlNMTOKENS)get_store().find_attribute_user(PARAMETERORDER$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlNMTOKENS)get_store().add_attribute_user(PARAMETERORDER$8);
            }
            // Replaces the attribute with the value of the given NMTOKENS object.
            target.set(parameterOrder);
        }
    }
    
    /**
     * Unsets the "parameterOrder" attribute
     */
    public void unsetParameterOrder()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the attribute entirely. Afterwards getParameterOrder returns null and
            // isSetParameterOrder returns false.
            get_store().remove_attribute(PARAMETERORDER$8);
        }
    }
}
