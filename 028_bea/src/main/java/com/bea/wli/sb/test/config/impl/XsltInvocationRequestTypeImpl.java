/*
 * Binds one XSLT test request to an XML store: a single "input" element plus a repeated "param"
 * list, where each ParamImpl holds optional "primitive" and "xml" children and a "name" attribute.
 * Apart from constant QNames the classes keep no fields, so all state lives in the node reached
 * through get_store(). Every accessor follows the same path: take the monitor() lock, call
 * check_orphaned, then find, add, insert, count or remove child nodes by QName. Single-valued
 * setters create their node on first use. Indexed reads throw IndexOutOfBoundsException for
 * positions with no node.
 */
package com.bea.wli.sb.test.config.impl;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML XsltInvocationRequestType.
 *
 * This is a complex type.
 */
public class XsltInvocationRequestTypeImpl extends InvocationRequestTypeImpl implements com.bea.wli.sb.test.config.XsltInvocationRequestType
{
    private static final long serialVersionUID = 1L;
    
    public XsltInvocationRequestTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor locates its child nodes through these names, so changing the namespace or
     * local part changes which XML nodes are read and written.
     */
    private static final QName INPUT_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "input");
    private static final QName PARAM_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "param");
    
    
    /**
     * Gets the "input" element
     */
    public java.lang.String getInput()
    {
        // Holding the monitor() lock keeps the lookup and the read together as one step for
        // threads using the same lock; check_orphaned runs first so a detached object fails before
        // the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first "input" child; a null result means the element is absent,
            // and getInput reports that as null rather than as empty text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INPUT_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "input" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Returns the typed node as found, or null when there is no "input" child; no string
            // conversion is done here, unlike getInput.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(INPUT_QNAME, 0);
            return target;
        }
    }
    
    /**
     * Sets the "input" element
     */
    public void setInput(java.lang.String input)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add means the first call creates the element and later calls overwrite its
            // text, so repeated setInput calls never produce a second "input" child.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INPUT_QNAME, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INPUT_QNAME);
            }
            target.setStringValue(input);
        }
    }
    
    /**
     * Sets (as xml) the "input" element
     */
    public void xsetInput(com.bea.wli.sb.test.config.XmlDataType input)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(INPUT_QNAME, 0);
            if (target == null)
            {
                // Same find-or-create step as setInput, but the value is assigned as a typed
                // XmlDataType through set instead of as a string.
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(INPUT_QNAME);
            }
            target.set(input);
        }
    }
    
    /**
     * Gets array of all "param" elements
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param[] getParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List targetList = new java.util.ArrayList();
            // find_all_element_users fills the list with every "param" child in document order;
            // the array is sized from that list, so three params give a length-3 array and no
            // params give an empty array, never null.
            get_store().find_all_element_users(PARAM_QNAME, targetList);
            com.bea.wli.sb.test.config.XsltInvocationRequestType.Param[] result = new com.bea.wli.sb.test.config.XsltInvocationRequestType.Param[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "param" element
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param getParamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XsltInvocationRequestType.Param target = null;
            // A position past the end, for example i = 3 when sizeOfParamArray() returns 3, finds
            // nothing; that is turned into IndexOutOfBoundsException instead of a null return.
            target = (com.bea.wli.sb.test.config.XsltInvocationRequestType.Param)get_store().find_element_user(PARAM_QNAME, i);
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
            // The count is read from the store on each call, so it reflects any add, insert or
            // remove done since the last call.
            return get_store().count_elements(PARAM_QNAME);
        }
    }
    
    /**
     * Sets array of all "param" element
     */
    public void setParamArray(com.bea.wli.sb.test.config.XsltInvocationRequestType.Param[] paramArray)
    {
        // check_orphaned runs before the inherited arraySetterHelper rewrites the "param" children
        // to match the given array, so a detached object fails before any change.
        check_orphaned();
        arraySetterHelper(paramArray, PARAM_QNAME);
    }
    
    /**
     * Sets ith "param" element
     */
    public void setParamArray(int i, com.bea.wli.sb.test.config.XsltInvocationRequestType.Param param)
    {
        // Delegates the whole indexed write to the inherited generatedSetterHelperImpl, passing
        // the element name and the index i along with the new value.
        generatedSetterHelperImpl(param, PARAM_QNAME, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param insertNewParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XsltInvocationRequestType.Param target = null;
            // The new "param" is created empty at position i and handed back; the caller is
            // expected to fill in its name and its primitive or xml child on the returned object.
            target = (com.bea.wli.sb.test.config.XsltInvocationRequestType.Param)get_store().insert_element_user(PARAM_QNAME, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    public com.bea.wli.sb.test.config.XsltInvocationRequestType.Param addNewParam()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XsltInvocationRequestType.Param target = null;
            // Appends after the last existing "param", so with two params already present the new
            // one is at index 2.
            target = (com.bea.wli.sb.test.config.XsltInvocationRequestType.Param)get_store().add_element_user(PARAM_QNAME);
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
            // Later params move down one place, so removing index 0 from three leaves the
            // remaining two at indexes 0 and 1.
            get_store().remove_element(PARAM_QNAME, i);
        }
    }
    /**
     * An XML param.
     *
     * This is a complex type.
     */
    public static class ParamImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.XsltInvocationRequestType.Param
    {
        private static final long serialVersionUID = 1L;
        
        public ParamImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * For one param, "primitive" and "xml" are child elements, each read and written only at
         * index 0, while "name" is located as an attribute.
         */
        private static final QName PRIMITIVE_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "primitive");
        private static final QName XML_QNAME = new QName("http://www.bea.com/wli/sb/test/config", "xml");
        private static final QName NAME_QNAME = new QName("", "name");
        
        
        /**
         * Gets the "primitive" element
         */
        public java.lang.String getPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // A missing "primitive" child gives null here, which lets callers tell an absent
                // value from one that is present with empty text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "primitive" element
         */
        public com.bea.wli.sb.test.config.PrimitiveDataType xgetPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.PrimitiveDataType target = null;
                target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "primitive" element
         */
        public boolean isSetPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the children instead of fetching one, so a "primitive" element that
                // exists but holds empty text still reports true.
                return get_store().count_elements(PRIMITIVE_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "primitive" element
         */
        public void setPrimitive(java.lang.String primitive)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Find-or-create: the first setPrimitive adds the element and later calls only
                // replace its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIMITIVE_QNAME);
                }
                target.setStringValue(primitive);
            }
        }
        
        /**
         * Sets (as xml) the "primitive" element
         */
        public void xsetPrimitive(com.bea.wli.sb.test.config.PrimitiveDataType primitive)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.PrimitiveDataType target = null;
                target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE_QNAME, 0);
                if (target == null)
                {
                    target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().add_element_user(PRIMITIVE_QNAME);
                }
                target.set(primitive);
            }
        }
        
        /**
         * Unsets the "primitive" element
         */
        public void unsetPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes only the child at index 0; with a single "primitive" present,
                // isSetPrimitive returns false afterwards.
                get_store().remove_element(PRIMITIVE_QNAME, 0);
            }
        }
        
        /**
         * Gets the "xml" element
         */
        public java.lang.String getXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Same lookup as getPrimitive but for the "xml" child; absence yields null.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML_QNAME, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "xml" element
         */
        public com.bea.wli.sb.test.config.XmlDataType xgetXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.XmlDataType target = null;
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML_QNAME, 0);
                return target;
            }
        }
        
        /**
         * True if has "xml" element
         */
        public boolean isSetXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // True as soon as one "xml" child exists, whatever its content.
                return get_store().count_elements(XML_QNAME) != 0;
            }
        }
        
        /**
         * Sets the "xml" element
         */
        public void setXml(java.lang.String xml)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // The "xml" element is created on the first call and overwritten afterwards, so at
                // most one is made by this method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML_QNAME, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML_QNAME);
                }
                target.setStringValue(xml);
            }
        }
        
        /**
         * Sets (as xml) the "xml" element
         */
        public void xsetXml(com.bea.wli.sb.test.config.XmlDataType xml)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.test.config.XmlDataType target = null;
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML_QNAME, 0);
                if (target == null)
                {
                    target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML_QNAME);
                }
                target.set(xml);
            }
        }
        
        /**
         * Unsets the "xml" element
         */
        public void unsetXml()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Drops the first "xml" child; nothing happens to "primitive" or to the name
                // attribute.
                get_store().remove_element(XML_QNAME, 0);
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
                // The name is an attribute, so it is looked up with find_attribute_user and no
                // index; null means the attribute is not present.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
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
                // The typed view is XmlNCName, so the value is checked against that schema type
                // rather than being free text.
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME_QNAME);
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                {
                    // add_attribute_user creates the attribute on the first setName; later calls
                    // find it and overwrite its value.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME_QNAME);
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
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME_QNAME);
                if (target == null)
                {
                    // Same find-or-create step as setName, assigning a typed XmlNCName value
                    // through set.
                    target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME_QNAME);
                }
                target.set(name);
            }
        }
    }
}
