/*
 * XML Type:  dynamicXqueryTransformType
 * Namespace: http://www.bea.com/wli/sb/stages/config
 * Java type: com.bea.wli.sb.stages.config.DynamicXqueryTransformType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.stages.config.impl;
/**
 * An XML dynamicXqueryTransformType(@http://www.bea.com/wli/sb/stages/config).
 *
 * This is a complex type.
 */
public class DynamicXqueryTransformTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.DynamicXqueryTransformType
{
    /**
     * Fixed serialization version; changing it breaks the reading of instances serialized earlier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Created by the XmlBeans runtime with this object's schema type; the base class holds the XML
     * store behind get_store().
     */
    public DynamicXqueryTransformTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the single resource-expr child and the repeated param children, both in the stages
     * config namespace; the hyphen is part of the XML name and must match exactly.
     */
    private static final javax.xml.namespace.QName RESOURCEEXPR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "resource-expr");
    private static final javax.xml.namespace.QName PARAM$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "param");
    
    
    /**
     * Gets the "resource-expr" element
     */
    public java.lang.String getResourceExpr()
    {
        // Each accessor takes the store's lock from monitor() and calls check_orphaned, which
        // fails at once if this object has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads only the first resource-expr child; null means the element is absent, not
            // empty.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCEEXPR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "resource-expr" element
     */
    public org.apache.xmlbeans.XmlString xgetResourceExpr()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live XmlString child or null, so changes made through it show up in this
            // document.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESOURCEEXPR$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "resource-expr" element
     */
    public void setResourceExpr(java.lang.String resourceExpr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first child or appends one, so repeated calls keep a single resource-expr
            // element holding the last string written.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RESOURCEEXPR$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RESOURCEEXPR$0);
            }
            target.setStringValue(resourceExpr);
        }
    }
    
    /**
     * Sets (as xml) the "resource-expr" element
     */
    public void xsetResourceExpr(org.apache.xmlbeans.XmlString resourceExpr)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(RESOURCEEXPR$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(RESOURCEEXPR$0);
            }
            // set copies the argument's value, so the stored element does not follow later changes
            // to the argument.
            target.set(resourceExpr);
        }
    }
    
    /**
     * Gets array of all "param" elements
     */
    public com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param[] getParamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every param child in document order, then copies them into an array sized
            // exactly to the list; with no params the result is an empty array, never null.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PARAM$2, targetList);
            com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param[] result = new com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "param" element
     */
    public com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param getParamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param target = null;
            // Looks up the i-th param by position among param children only; for example, with
            // three params an i of 3 finds nothing.
            target = (com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param)get_store().find_element_user(PARAM$2, i);
            if (target == null)
            {
                // A missing index becomes IndexOutOfBoundsException here rather than a null
                // return, unlike the single-element getters.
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
            // Counts param children only; valid indexes for getParamArray(int) and removeParam run
            // from 0 to this count minus one.
            return get_store().count_elements(PARAM$2);
        }
    }
    
    /**
     * Sets array of all "param" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setParamArray(com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param[] paramArray)
    {
        // Only the orphan check runs before arraySetterHelper replaces the param children with the
        // array's elements.
        check_orphaned();
        arraySetterHelper(paramArray, PARAM$2);
    }
    
    /**
     * Sets ith "param" element
     */
    public void setParamArray(int i, com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param param)
    {
        // Writes the given param into the existing child at index i rather than inserting a new
        // one; the kind constant selects that array-item behavior in the helper.
        generatedSetterHelperImpl(param, PARAM$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "param" element
     */
    public com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param insertNewParam(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param target = null;
            // Inserts a new empty param before the current i-th one and shifts the later ones up;
            // for example, with params a, b, c, insertNewParam(1) gives a, new, b, c.
            target = (com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param)get_store().insert_element_user(PARAM$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "param" element
     */
    public com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param addNewParam()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param target = null;
            // Appends an empty param after the last one; fill in its path and name through the
            // returned object.
            target = (com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param)get_store().add_element_user(PARAM$2);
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
            // Removes the i-th param and shifts the later ones down by one, so removing several in
            // a loop should run from the highest index down.
            get_store().remove_element(PARAM$2, i);
        }
    }
    /**
     * An XML param(@http://www.bea.com/wli/sb/stages/config).
     *
     * This is a complex type.
     */
    public static class ParamImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.stages.config.DynamicXqueryTransformType.Param
    {
        /**
         * Each param child holds a path element in the stages config namespace and a name
         * attribute with no namespace; the methods below follow the same lock, orphan-check and
         * first-match rules as the outer type.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * Created by the XmlBeans runtime with the param schema type.
         */
        public ParamImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        private static final javax.xml.namespace.QName PATH$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/stages/config", "path");
        /**
         * Built with an empty namespace URI, so it matches an unqualified name attribute;
         * qualifying it would stop existing documents from matching.
         */
        private static final javax.xml.namespace.QName NAME$2 = 
            new javax.xml.namespace.QName("", "name");
        
        
        /**
         * Gets the "path" element
         */
        public java.lang.String getPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reads the first path child only; null when absent.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) the "path" element
         */
        public org.apache.xmlbeans.XmlString xgetPath()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the live typed path child or null; edits made through it change this
                // param.
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH$0, 0);
                return target;
            }
        }
        
        /**
         * Sets the "path" element
         */
        public void setPath(java.lang.String path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reusing or appending keeps one path element across repeated calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PATH$0);
                }
                target.setStringValue(path);
            }
        }
        
        /**
         * Sets (as xml) the "path" element
         */
        public void xsetPath(org.apache.xmlbeans.XmlString path)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(PATH$0, 0);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(PATH$0);
                }
                // Copies the argument's value into the stored path element.
                target.set(path);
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
                // Attributes are looked up by name alone, with no index, since an element carries
                // at most one attribute of a given name.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    // Null when the name attribute is absent.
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
                // Returns the live typed attribute or null.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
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
                // Adds the attribute only when it is missing, then overwrites its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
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
        public void xsetName(org.apache.xmlbeans.XmlString name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
                }
                // Copies the typed argument's value into the existing or newly added name
                // attribute.
                target.set(name);
            }
        }
    }
}
