/*
 * XML Type:  functionType
 * Namespace: http://www.bea.com/wli/sb/xquery/config
 * Java type: com.bea.wli.sb.xquery.config.FunctionType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.xquery.config.impl;
/**
 * An XML functionType(@http://www.bea.com/wli/sb/xquery/config).
 *
 * This is a complex type.
 */
public class FunctionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xquery.config.FunctionType
{
    /**
     * The fixed serialVersionUID applies to this class; the nested Impl classes below each declare
     * their own.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to XmlComplexContentImpl, which supplies the store and the monitor
     * used by every accessor here.
     */
    public FunctionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * These five element names share the xquery config namespace. They differ from the unqualified
     * attribute names in ParamImpl, so FunctionType's "name" element and Param's "name" attribute
     * never collide.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "name");
    private static final javax.xml.namespace.QName SIGNATURE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "signature");
    private static final javax.xml.namespace.QName TEMPLATE$4 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "template");
    private static final javax.xml.namespace.QName RETURNTYPE$6 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "returnType");
    private static final javax.xml.namespace.QName PARAMETERS$8 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "parameters");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // The whole read of the "name" element runs under the document's monitor, after the orphan
        // check.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first "name" child is read. A missing one makes the getter return null
            // instead of an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" element
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This returns the XmlString element object, or null when no "name" element exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "name" element
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This is find-or-create: the first "name" element is reused and one is appended only
            // when absent, so setName never produces two.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NAME$0);
            }
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" element
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(NAME$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(NAME$0);
            }
            // The value of the given XmlString is applied to the found or newly appended element.
            target.set(name);
        }
    }
    
    /**
     * Gets the "signature" element
     */
    public java.lang.String getSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Like getName, a missing "signature" element gives null rather than an empty string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SIGNATURE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "signature" element
     */
    public org.apache.xmlbeans.XmlString xgetSignature()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The "signature" element object is returned as XmlString, or null if it is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNATURE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "signature" element
     */
    public void setSignature(java.lang.String signature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reusing the first "signature" element keeps a single one however often this is
            // called.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SIGNATURE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SIGNATURE$2);
            }
            target.setStringValue(signature);
        }
    }
    
    /**
     * Sets (as xml) the "signature" element
     */
    public void xsetSignature(org.apache.xmlbeans.XmlString signature)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(SIGNATURE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(SIGNATURE$2);
            }
            // After find-or-create, the element takes the content of the supplied XmlString.
            target.set(signature);
        }
    }
    
    /**
     * Gets the "template" element
     */
    public java.lang.String getTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // This reads the first "template" element's text, or returns null when there is no
            // such element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPLATE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "template" element
     */
    public org.apache.xmlbeans.XmlString xgetTemplate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This returns the "template" element as XmlString, null when it is missing.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEMPLATE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "template" element
     */
    public void setTemplate(java.lang.String template)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TEMPLATE$4, 0);
            if (target == null)
            {
                // A "template" element is appended only if none exists yet.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TEMPLATE$4);
            }
            target.setStringValue(template);
        }
    }
    
    /**
     * Sets (as xml) the "template" element
     */
    public void xsetTemplate(org.apache.xmlbeans.XmlString template)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(TEMPLATE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(TEMPLATE$4);
            }
            // The found or created "template" element receives the given XmlString's value.
            target.set(template);
        }
    }
    
    /**
     * Gets the "returnType" element
     */
    public java.lang.String getReturnType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Null here means there is no "returnType" element, which isSetReturnType reports as
            // false.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETURNTYPE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "returnType" element
     */
    public org.apache.xmlbeans.XmlString xgetReturnType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // This returns the XmlString for "returnType", or null when the element is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RETURNTYPE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "returnType" element
     */
    public boolean isSetReturnType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only returnType and parameters have presence tests and unset methods here. The test
            // counts elements, so an empty "returnType" still counts as set.
            return get_store().count_elements(RETURNTYPE$6) != 0;
        }
    }
    
    /**
     * Sets the "returnType" element
     */
    public void setReturnType(java.lang.String returnType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first "returnType" element is reused if present; otherwise one is appended, so
            // after this call isSetReturnType() is true.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RETURNTYPE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RETURNTYPE$6);
            }
            target.setStringValue(returnType);
        }
    }
    
    /**
     * Sets (as xml) the "returnType" element
     */
    public void xsetReturnType(org.apache.xmlbeans.XmlString returnType)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RETURNTYPE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RETURNTYPE$6);
            }
            // The "returnType" element, found or newly added, takes the XmlString's content.
            target.set(returnType);
        }
    }
    
    /**
     * Unsets the "returnType" element
     */
    public void unsetReturnType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the first "returnType" element; afterwards getReturnType yields null if
            // no other remains.
            get_store().remove_element(RETURNTYPE$6, 0);
        }
    }
    
    /**
     * Gets the "parameters" element
     */
    public com.bea.wli.sb.xquery.config.FunctionType.Parameters getParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xquery.config.FunctionType.Parameters target = null;
            // This returns the nested Parameters element object itself, so params added through it
            // go into this document; it is null when the element is absent.
            target = (com.bea.wli.sb.xquery.config.FunctionType.Parameters)get_store().find_element_user(PARAMETERS$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "parameters" element
     */
    public boolean isSetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence of "parameters" is judged by element count, as with returnType.
            return get_store().count_elements(PARAMETERS$8) != 0;
        }
    }
    
    /**
     * Sets the "parameters" element
     */
    public void setParameters(com.bea.wli.sb.xquery.config.FunctionType.Parameters parameters)
    {
        // This delegates to the inherited helper with the singleton kind at index 0, the slot
        // getParameters reads. Unlike the other accessors, this method takes no lock and runs no
        // orphan check of its own.
        generatedSetterHelperImpl(parameters, PARAMETERS$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "parameters" element
     */
    public com.bea.wli.sb.xquery.config.FunctionType.Parameters addNewParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xquery.config.FunctionType.Parameters target = null;
            // add_element_user appends without looking for an existing element, so calling this
            // when isSetParameters() is already true adds a second "parameters" element.
            target = (com.bea.wli.sb.xquery.config.FunctionType.Parameters)get_store().add_element_user(PARAMETERS$8);
            return target;
        }
    }
    
    /**
     * Unsets the "parameters" element
     */
    public void unsetParameters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This removes the "parameters" element at index 0, together with all the "param"
            // children it holds.
            get_store().remove_element(PARAMETERS$8, 0);
        }
    }
    /**
     * An XML parameters(@http://www.bea.com/wli/sb/xquery/config).
     *
     * This is a complex type.
     */
    public static class ParametersImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xquery.config.FunctionType.Parameters
    {
        /**
         * ParametersImpl keeps its own serialVersionUID, separate from the outer class's.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * The nested type is built from its own schema type, and its store holds the children of
         * one "parameters" element.
         */
        public ParametersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The "param" child name is namespace-qualified like the outer elements, while the
         * attributes inside each param are not.
         */
        private static final javax.xml.namespace.QName PARAM$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "param");
        
        
        /**
         * Gets array of all "param" elements
         */
        public com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param[] getParamArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // This collects every "param" child in document order into a typed array; with no
                // params the result is an empty array, never null.
                get_store().find_all_element_users(PARAM$0, targetList);
                com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param[] result = new com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "param" element
         */
        public com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param getParamArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param target = null;
                // The index counts "param" children only. Any index at or past the count finds
                // nothing and triggers the IndexOutOfBoundsException.
                target = (com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param)get_store().find_element_user(PARAM$0, i);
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
                // This count bounds the valid indexes for getParamArray(int), setParamArray(int,
                // …) and removeParam.
                return get_store().count_elements(PARAM$0);
            }
        }
        
        /**
         * Sets array of all "param" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setParamArray(com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param[] paramArray)
        {
            // This checks for orphaning, then has the inherited helper rewrite the "param"
            // children to match the given array in order.
            check_orphaned();
            arraySetterHelper(paramArray, PARAM$0);
        }
        
        /**
         * Sets ith "param" element
         */
        public void setParamArray(int i, com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param param)
        {
            // The array-item kind directs the helper to the existing ith "param" element instead
            // of the singleton slot that setParameters uses.
            generatedSetterHelperImpl(param, PARAM$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "param" element
         */
        public com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param insertNewParam(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param target = null;
                // The new, empty param is inserted at position i. With params [p0, p1],
                // insertNewParam(0) yields [new, p0, p1], and the caller then sets its name and
                // type.
                target = (com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param)get_store().insert_element_user(PARAM$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "param" element
         */
        public com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param addNewParam()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param target = null;
                // Appending puts the new param last, so its index equals the old
                // sizeOfParamArray().
                target = (com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param)get_store().add_element_user(PARAM$0);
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
                // Later params shift down by one index after this removal.
                get_store().remove_element(PARAM$0, i);
            }
        }
        /**
         * An XML param(@http://www.bea.com/wli/sb/xquery/config).
         *
         * This is a complex type.
         */
        public static class ParamImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xquery.config.FunctionType.Parameters.Param
        {
            /**
             * ParamImpl's serialVersionUID is independent of the enclosing classes'.
             */
            private static final long serialVersionUID = 1L;
            
            /**
             * Each ParamImpl wraps one "param" element, whose data lives entirely in its two
             * attributes.
             */
            public ParamImpl(org.apache.xmlbeans.SchemaType sType)
            {
                super(sType);
            }
            
            /**
             * The empty namespace URI makes these unqualified attributes, so the accessors below
             * use attribute lookups, not element lookups.
             */
            private static final javax.xml.namespace.QName NAME$0 = 
                new javax.xml.namespace.QName("", "name");
            private static final javax.xml.namespace.QName TYPE$2 = 
                new javax.xml.namespace.QName("", "type");
            
            
            /**
             * Gets the "name" attribute
             */
            public java.lang.String getName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // find_attribute_user returns null when the attribute is absent, and the
                    // getter passes that null on.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    // This returns the XmlString for the "name" attribute, null if it is not
                    // present.
                    return target;
                }
            }
            
            /**
             * True if has "name" attribute
             */
            public boolean isSetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // An attribute occurs at most once, so presence is tested by a single lookup
                    // rather than by a count.
                    return get_store().find_attribute_user(NAME$0) != null;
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
                    // Find-or-create again: an existing "name" attribute is reused, otherwise one
                    // is added, so the element never carries it twice.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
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
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
                    }
                    // The "name" attribute, found or new, takes the value of the given XmlString.
                    target.set(name);
                }
            }
            
            /**
             * Unsets the "name" attribute
             */
            public void unsetName()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    // This removes the "name" attribute, after which getName returns null and
                    // isSetName false.
                    get_store().remove_attribute(NAME$0);
                }
            }
            
            /**
             * Gets the "type" attribute
             */
            public java.lang.String getType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // A missing "type" attribute gives null. Unlike "name", "type" has no presence
                    // test or unset method here.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
                    if (target == null)
                    {
                      return null;
                    }
                    return target.getStringValue();
                }
            }
            
            /**
             * Gets (as xml) the "type" attribute
             */
            public org.apache.xmlbeans.XmlString xgetType()
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$2);
                    // This returns the "type" attribute as XmlString, or null when it is absent.
                    return target;
                }
            }
            
            /**
             * Sets the "type" attribute
             */
            public void setType(java.lang.String type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.SimpleValue target = null;
                    // An existing "type" attribute is reused; one is added only when it is
                    // missing.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$2);
                    }
                    target.setStringValue(type);
                }
            }
            
            /**
             * Sets (as xml) the "type" attribute
             */
            public void xsetType(org.apache.xmlbeans.XmlString type)
            {
                synchronized (monitor())
                {
                    check_orphaned();
                    org.apache.xmlbeans.XmlString target = null;
                    target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$2);
                    if (target == null)
                    {
                      target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$2);
                    }
                    // The found or added "type" attribute receives the supplied XmlString's value.
                    target.set(type);
                }
            }
        }
    }
}
