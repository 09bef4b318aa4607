/*
 * XML Type:  ResourcesType
 * Namespace: http://www.bea.com/wli/config/resources
 * Java type: com.bea.wli.config.resources.ResourcesType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.config.resources.impl;
/**
 * An XML ResourcesType(@http://www.bea.com/wli/config/resources).
 *
 * This is a complex type.
 */
public class ResourcesTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.resources.ResourcesType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed straight to XmlComplexContentImpl, which keeps it for this
     * instance.
     */
    public ResourcesTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the root and children elements in the resources namespace. All accessors below
     * address the store by these names.
     */
    private static final javax.xml.namespace.QName ROOT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/resources", "root");
    private static final javax.xml.namespace.QName CHILDREN$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/resources", "children");
    
    
    /**
     * Gets the "root" element
     */
    public com.bea.wli.config.xmltypes.LocationRefType getRoot()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.LocationRefType target = null;
            // Reads the first root element. A null result is the only sign that the root is
            // missing.
            target = (com.bea.wli.config.xmltypes.LocationRefType)get_store().find_element_user(ROOT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "root" element
     */
    public void setRoot(com.bea.wli.config.xmltypes.LocationRefType root)
    {
        // With the singleton kind, the helper locks the monitor, reuses the first root element or
        // adds one if none exists, and then copies the given value into it. That is why no monitor
        // block is needed here.
        generatedSetterHelperImpl(root, ROOT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "root" element
     */
    public com.bea.wli.config.xmltypes.LocationRefType addNewRoot()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.xmltypes.LocationRefType target = null;
            // Always appends a new empty root, even when one already exists; getRoot keeps
            // returning the first.
            target = (com.bea.wli.config.xmltypes.LocationRefType)get_store().add_element_user(ROOT$0);
            return target;
        }
    }
    
    /**
     * Gets the "children" element
     */
    public com.bea.wli.config.resources.ResourcesType.Children getChildren()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.resources.ResourcesType.Children target = null;
            // Reads only the first children element and returns null when there is none.
            target = (com.bea.wli.config.resources.ResourcesType.Children)get_store().find_element_user(CHILDREN$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "children" element
     */
    public boolean isSetChildren()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts as set when at least one children element exists.
            return get_store().count_elements(CHILDREN$2) != 0;
        }
    }
    
    /**
     * Sets the "children" element
     */
    public void setChildren(com.bea.wli.config.resources.ResourcesType.Children children)
    {
        generatedSetterHelperImpl(children, CHILDREN$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "children" element
     */
    public com.bea.wli.config.resources.ResourcesType.Children addNewChildren()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.resources.ResourcesType.Children target = null;
            // Appends a new empty children element after any that already exist.
            target = (com.bea.wli.config.resources.ResourcesType.Children)get_store().add_element_user(CHILDREN$2);
            return target;
        }
    }
    
    /**
     * Unsets the "children" element
     */
    public void unsetChildren()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first children element.
            get_store().remove_element(CHILDREN$2, 0);
        }
    }
    /**
     * An XML children(@http://www.bea.com/wli/config/resources).
     *
     * This is a complex type.
     */
    public static class ChildrenImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.config.resources.ResourcesType.Children
    {
        private static final long serialVersionUID = 1L;
        
        public ChildrenImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Name of the repeating resource element. The Children content is a sequence of these,
         * addressed by zero-based index.
         */
        private static final javax.xml.namespace.QName RESOURCE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/config/resources", "resource");
        
        
        /**
         * Gets array of all "resource" elements
         */
        public com.bea.wli.config.xmltypes.ResourceRefType[] getResourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Collects every resource element in document order, then copies them into a typed
                // array. With no resources the result is a zero-length array, never null.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(RESOURCE$0, targetList);
                com.bea.wli.config.xmltypes.ResourceRefType[] result = new com.bea.wli.config.xmltypes.ResourceRefType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "resource" element
         */
        public com.bea.wli.config.xmltypes.ResourceRefType getResourceArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.config.xmltypes.ResourceRefType target = null;
                // find_element_user yields null for an index past the end, and that null is turned
                // into IndexOutOfBoundsException. With three resources, i of 3 throws and i of 2
                // returns the last one.
                target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().find_element_user(RESOURCE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "resource" element
         */
        public int sizeOfResourceArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts every resource element currently held by the store.
                return get_store().count_elements(RESOURCE$0);
            }
        }
        
        /**
         * Sets array of all "resource" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setResourceArray(com.bea.wli.config.xmltypes.ResourceRefType[] resourceArray)
        {
            check_orphaned();
            // arraySetterHelper makes the resource elements match the given array: existing ones
            // are overwritten or removed and missing ones are added, so afterwards the count
            // equals the array length.
            arraySetterHelper(resourceArray, RESOURCE$0);
        }
        
        /**
         * Sets ith "resource" element
         */
        public void setResourceArray(int i, com.bea.wli.config.xmltypes.ResourceRefType resource)
        {
            // With the array-item kind, the helper overwrites the ith resource with a copy of the
            // value. Unlike setRoot it never adds an element, so i must be below
            // sizeOfResourceArray or IndexOutOfBoundsException follows.
            generatedSetterHelperImpl(resource, RESOURCE$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "resource" element
         */
        public com.bea.wli.config.xmltypes.ResourceRefType insertNewResource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.config.xmltypes.ResourceRefType target = null;
                // Inserts before the current ith element and shifts the later ones up; for
                // example, inserting at 1 into a, b gives a, new, b.
                target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().insert_element_user(RESOURCE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "resource" element
         */
        public com.bea.wli.config.xmltypes.ResourceRefType addNewResource()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.config.xmltypes.ResourceRefType target = null;
                // Appends the new element after the last resource element.
                target = (com.bea.wli.config.xmltypes.ResourceRefType)get_store().add_element_user(RESOURCE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "resource" element
         */
        public void removeResource(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith resource, and every later resource moves down one index.
                get_store().remove_element(RESOURCE$0, i);
            }
        }
    }
}
