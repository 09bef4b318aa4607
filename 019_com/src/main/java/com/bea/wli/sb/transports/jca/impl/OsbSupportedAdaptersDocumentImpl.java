/*
 * An XML document type.
 * Localname: osb-supported-adapters
 * Namespace: http://www.bea.com/wli/sb/transports/jca
 * Java type: com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.jca.impl;
/**
 * A document containing one osb-supported-adapters(@http://www.bea.com/wli/sb/transports/jca) element.
 *
 * This is a complex type.
 */
public class OsbSupportedAdaptersDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument
{
    private static final long serialVersionUID = 1L;
    
    public OsbSupportedAdaptersDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The document keeps its single root element under this qualified name; the getter and adder
     * look up only this name.
     */
    private static final javax.xml.namespace.QName OSBSUPPORTEDADAPTERS$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jca", "osb-supported-adapters");
    
    
    /**
     * Gets the "osb-supported-adapters" element
     */
    public com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters getOsbSupportedAdapters()
    {
        // Locks the monitor and runs check_orphaned first, the same preamble every accessor in
        // this file uses before it touches the store.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters target = null;
            // Index 0 is the root element; a document with no root returns null.
            target = (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters)get_store().find_element_user(OSBSUPPORTEDADAPTERS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "osb-supported-adapters" element
     */
    public void setOsbSupportedAdapters(com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters osbSupportedAdapters)
    {
        // Delegates to the base class helper as a singleton at index 0, so it targets the one root
        // element.
        generatedSetterHelperImpl(osbSupportedAdapters, OSBSUPPORTEDADAPTERS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "osb-supported-adapters" element
     */
    public com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters addNewOsbSupportedAdapters()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters target = null;
            // Always appends a new root without checking for an existing one; the getter keeps
            // returning the first.
            target = (com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters)get_store().add_element_user(OSBSUPPORTEDADAPTERS$0);
            return target;
        }
    }
    /**
     * An XML osb-supported-adapters(@http://www.bea.com/wli/sb/transports/jca).
     *
     * This is a complex type.
     */
    public static class OsbSupportedAdaptersImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.jca.OsbSupportedAdaptersDocument.OsbSupportedAdapters
    {
        private static final long serialVersionUID = 1L;
        
        public OsbSupportedAdaptersImpl(org.apache.xmlbeans.SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The only child name this type reads or writes; every adapter-type accessor below matches
         * on it.
         */
        private static final javax.xml.namespace.QName ADAPTERTYPE$0 = 
            new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports/jca", "adapter-type");
        
        
        /**
         * Gets array of all "adapter-type" elements
         */
        public java.lang.String[] getAdapterTypeArray()
        {
            // Holds the monitor for the whole read, so the count and the values come from the
            // store in one locked pass.
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                // Collects every adapter-type child in document order into the list, whose size
                // then fixes the array length.
                get_store().find_all_element_users(ADAPTERTYPE$0, targetList);
                java.lang.String[] result = new java.lang.String[targetList.size()];
                // Converts each child to its text. With three adapter-type children the result is
                // a three-element String array in the same order; with none it is an empty array,
                // never null.
                for (int i = 0, len = targetList.size() ; i < len ; i++)
                    result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
                return result;
            }
        }
        
        /**
         * Gets ith "adapter-type" element
         */
        public java.lang.String getAdapterTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADAPTERTYPE$0, i);
                if (target == null)
                {
                    // With two children, i equal to 2 finds nothing, and the method throws
                    // IndexOutOfBoundsException instead of returning null as the single-element
                    // getters do.
                    throw new IndexOutOfBoundsException();
                }
                return target.getStringValue();
            }
        }
        
        /**
         * Gets (as xml) array of all "adapter-type" elements
         */
        public org.apache.xmlbeans.XmlString[] xgetAdapterTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                java.util.List targetList = new java.util.ArrayList();
                get_store().find_all_element_users(ADAPTERTYPE$0, targetList);
                org.apache.xmlbeans.XmlString[] result = new org.apache.xmlbeans.XmlString[targetList.size()];
                // The array is sized to the list first, so toArray fills it in place; the children
                // are returned as XmlString objects rather than as text.
                targetList.toArray(result);
                return result;
            }
        }
        
        /**
         * Gets (as xml) ith "adapter-type" element
         */
        public org.apache.xmlbeans.XmlString xgetAdapterTypeArray(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADAPTERTYPE$0, i);
                if (target == null)
                {
                    // Applies the same bounds rule as the String form: an index with no child
                    // throws rather than returning null.
                    throw new IndexOutOfBoundsException();
                }
                return target;
            }
        }
        
        /**
         * Returns number of "adapter-type" element
         */
        public int sizeOfAdapterTypeArray()
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Counts the adapter-type children directly from the store; indexes 0 up to this
                // count minus one are the ones the indexed getters and setters accept without
                // throwing.
                return get_store().count_elements(ADAPTERTYPE$0);
            }
        }
        
        /**
         * Sets array of all "adapter-type" element
         */
        public void setAdapterTypeArray(java.lang.String[] adapterTypeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Hands the whole array to the base class helper, which replaces the adapter-type
                // children with the given values.
                arraySetterHelper(adapterTypeArray, ADAPTERTYPE$0);
            }
        }
        
        /**
         * Sets ith "adapter-type" element
         */
        public void setAdapterTypeArray(int i, java.lang.String adapterType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADAPTERTYPE$0, i);
                // The indexed setter never adds a child: it only overwrites an existing one, and
                // an index with no child throws IndexOutOfBoundsException.
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                target.setStringValue(adapterType);
            }
        }
        
        /**
         * Sets (as xml) array of all "adapter-type" element
         */
        public void xsetAdapterTypeArray(org.apache.xmlbeans.XmlString[]adapterTypeArray)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // The same whole-array replacement as the String form, but taking XmlString
                // values.
                arraySetterHelper(adapterTypeArray, ADAPTERTYPE$0);
            }
        }
        
        /**
         * Sets (as xml) ith "adapter-type" element
         */
        public void xsetAdapterTypeArray(int i, org.apache.xmlbeans.XmlString adapterType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ADAPTERTYPE$0, i);
                if (target == null)
                {
                    throw new IndexOutOfBoundsException();
                }
                // Writes into the existing ith child after the same bounds check.
                target.set(adapterType);
            }
        }
        
        /**
         * Inserts the value as the ith "adapter-type" element
         */
        public void insertAdapterType(int i, java.lang.String adapterType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Inserts at position i without a null check here, shifting later children up;
                // inserting x at index 1 into [a, b] gives [a, x, b].
                org.apache.xmlbeans.SimpleValue target = 
                    (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(ADAPTERTYPE$0, i);
                target.setStringValue(adapterType);
            }
        }
        
        /**
         * Appends the value as the last "adapter-type" element
         */
        public void addAdapterType(java.lang.String adapterType)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Appends after the last child, so with [a, b] the new value becomes index 2.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADAPTERTYPE$0);
                target.setStringValue(adapterType);
            }
        }
        
        /**
         * Inserts and returns a new empty value (as xml) as the ith "adapter-type" element
         */
        public org.apache.xmlbeans.XmlString insertNewAdapterType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Returns the new child empty so the caller can set it as XML; it takes index i,
                // and later children move up by one.
                target = (org.apache.xmlbeans.XmlString)get_store().insert_element_user(ADAPTERTYPE$0, i);
                return target;
            }
        }
        
        /**
         * Appends and returns a new empty value (as xml) as the last "adapter-type" element
         */
        public org.apache.xmlbeans.XmlString addNewAdapterType()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.XmlString target = null;
                // Appends an empty child and returns it, leaving its value to the caller.
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ADAPTERTYPE$0);
                return target;
            }
        }
        
        /**
         * Removes the ith "adapter-type" element
         */
        public void removeAdapterType(int i)
        {
            synchronized (monitor())
            {
                check_orphaned();
                // Removes the ith child and shifts later children down, so removing index 0 from
                // [a, b, c] leaves [b, c].
                get_store().remove_element(ADAPTERTYPE$0, i);
            }
        }
    }
}
