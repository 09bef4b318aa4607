/*
 * An XML document type.
 * Localname: xqueryFunctions
 * Namespace: http://www.bea.com/wli/sb/xquery/config
 * Java type: com.bea.wli.sb.xquery.config.XqueryFunctionsDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.xquery.config.impl;
/**
 * A document containing one xqueryFunctions(@http://www.bea.com/wli/sb/xquery/config) element.
 *
 * This is a complex type.
 */
public class XqueryFunctionsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xquery.config.XqueryFunctionsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds a whole document whose content is the xqueryFunctions root element; the nested
     * XqueryFunctionsImpl handles that element's category children.
     */
    public XqueryFunctionsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the document's root element; the getter, the setter and addNewXqueryFunctions all
     * find it in the store by this name, the getter and setter at index 0.
     */
    private static final javax.xml.namespace.QName XQUERYFUNCTIONS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "xqueryFunctions");
    
    
    /**
     * Gets the "xqueryFunctions" element
     */
    public com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions getXqueryFunctions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions target = null;
            // Reads the first element with this name; an empty document gives null here instead of
            // an exception, unlike the indexed getters of the repeated category children.
            target = (com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions)get_store().find_element_user(XQUERYFUNCTIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "xqueryFunctions" element
     */
    public void setXqueryFunctions(com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions xqueryFunctions)
    {
        // The singleton kind tells the base helper that this element occurs at most once, so it is
        // set at index 0 rather than handled as an array item.
        generatedSetterHelperImpl(xqueryFunctions, XQUERYFUNCTIONS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "xqueryFunctions" element
     */
    public com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions addNewXqueryFunctions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions target = null;
            // Creates the element through the store and returns it live, so values set on the
            // result land in this document; this is how an empty document gets its root element.
            target = (com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions)get_store().add_element_user(XQUERYFUNCTIONS$0);
            return target;
        }
    }
    /**
     * An XML xqueryFunctions(@http://www.bea.com/wli/sb/xquery/config).
     *
     * This is a complex type.
     */
    public static class XqueryFunctionsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.xquery.config.XqueryFunctionsDocument.XqueryFunctions
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Binds the xqueryFunctions element itself; its only content handled here is the repeated
         * category list, which uses the same accessor pattern as the function list of a group.
         */
        public XqueryFunctionsImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * Category children carry the config namespace, the same as the root element, so
         * unqualified category elements are not matched.
         */
        private static final javax.xml.namespace.QName CATEGORY$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/xquery/config", "category");
        
        
        /**
         * Gets array of all "category" elements
         */
        public com.bea.wli.sb.xquery.config.CategoryType[] getCategoryArray()
        {
            // The monitor keeps the store from changing during the copy, and check_orphaned
            // rejects an element already detached from its document.
            synchronized (monitor())
            {
                check_orphaned();
                // The store fills a plain list that is then copied into a typed array of the same
                // size; with no categories the result is an empty array, never null, and the array
                // is not tied to the XML.
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(CATEGORY$0, targetList);
                com.bea.wli.sb.xquery.config.CategoryType[] result = new com.bea.wli.sb.xquery.config.CategoryType[targetList.size()];
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets ith "category" element
         */
        public com.bea.wli.sb.xquery.config.CategoryType getCategoryArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.xquery.config.CategoryType target = null;
                // An index with no element, for example i = 3 when three categories exist at 0 to
                // 2, yields null and is reported as IndexOutOfBoundsException instead of being
                // returned.
                target = (com.bea.wli.sb.xquery.config.CategoryType)get_store().find_element_user(CATEGORY$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "category" element
         */
        public int sizeOfCategoryArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts in the store directly, without building the array that getCategoryArray
                // creates.
                return get_store().count_elements(CATEGORY$0);
            }
        }
        
        /**
         * Sets array of all "category" element  WARNING: This method is not atomicaly synchronized.
         */
        public void setCategoryArray(com.bea.wli.sb.xquery.config.CategoryType[] categoryArray)
        {
            check_orphaned();
            // Replaces every category child, so afterwards their count equals the length of the
            // given array.
            arraySetterHelper(categoryArray, CATEGORY$0);
        }
        
        /**
         * Sets ith "category" element
         */
        public void setCategoryArray(int i, com.bea.wli.sb.xquery.config.CategoryType category)
        {
            // The array-item kind makes the base helper set the category already at index i rather
            // than add a new one.
            generatedSetterHelperImpl(category, CATEGORY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "category" element
         */
        public com.bea.wli.sb.xquery.config.CategoryType insertNewCategory(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.xquery.config.CategoryType target = null;
                // Categories at index i and after move up by one; with one category,
                // insertNewCategory(0) puts the new empty one first and the old one at 1.
                target = (com.bea.wli.sb.xquery.config.CategoryType)get_store().insert_element_user(CATEGORY$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "category" element
         */
        public com.bea.wli.sb.xquery.config.CategoryType addNewCategory()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.xquery.config.CategoryType target = null;
                // Appends after the last category; the result is live and empty, so its fields
                // must be filled on the returned object.
                target = (com.bea.wli.sb.xquery.config.CategoryType)get_store().add_element_user(CATEGORY$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "category" element
         */
        public void removeCategory(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Later categories move down by one; to remove several, go from the highest index
                // down so the remaining indexes stay valid.
                get_store().remove_element(CATEGORY$0, i);
            }
        }
    }
}
