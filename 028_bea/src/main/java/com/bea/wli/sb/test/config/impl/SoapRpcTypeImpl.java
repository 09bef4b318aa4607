/*
 * Binds an XML complex type in the test config namespace to Java accessors: an optional "headers"
 * element and a repeating "part" element, where each part has a "primitive" element, an "xml"
 * element and a "name" attribute. Every accessor reads and writes the XMLBeans store behind the
 * object instead of Java fields, so reads reflect the current XML tree and writes change it in
 * place. Most methods take the object's monitor and then call check_orphaned before touching the
 * store, so a bean whose node has been detached is rejected before any lookup. Single-valued
 * properties use a find-then-create pattern, while the repeating part element is addressed by
 * zero-based position.
 */
package com.bea.wli.sb.test.config.impl;

import com.bea.wli.sb.test.config.SoapRpcType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * Holds no per-instance Java state; all data lives in the store that the base class supplies for
 * the schema type given to the constructor.
 */
public class SoapRpcTypeImpl extends XmlComplexContentImpl implements SoapRpcType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type to the base class; no element or attribute is created here.
     */
    public SoapRpcTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used as lookup keys into the store; a child with the same local name in
     * another namespace does not match.
     */
    private static final QName HEADERS$0 = 
        new QName("http://www.bea.com/wli/sb/test/config", "headers");
    private static final QName PART$2 = 
        new QName("http://www.bea.com/wli/sb/test/config", "part");
    
    
    /**
     * Gets the "headers" element
     */
    public java.lang.String getHeaders()
    {
        // monitor() comes from the base class; holding it across the lookup and the read keeps
        // them one step with respect to other callers using the same monitor.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first "headers" child, so any later duplicates are ignored by
            // this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEADERS$0, 0);
            // An absent element yields null, which callers can tell apart from a present but empty
            // element.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "headers" element
     */
    public com.bea.wli.sb.test.config.XmlDataType xgetHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            // Returns the typed node itself, so changes made through it edit this document; null
            // when the element is absent.
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(HEADERS$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "headers" element
     */
    public boolean isSetHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts rather than looks up, so the result is true whether one or several headers
            // elements exist.
            return get_store().count_elements(HEADERS$0) != 0;
        }
    }
    
    /**
     * Sets the "headers" element
     */
    public void setHeaders(java.lang.String headers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(HEADERS$0, 0);
            // Creates the element only when missing, so repeated calls overwrite the same first
            // element instead of appending duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(HEADERS$0);
            }
            target.setStringValue(headers);
        }
    }
    
    /**
     * Sets (as xml) the "headers" element
     */
    public void xsetHeaders(com.bea.wli.sb.test.config.XmlDataType headers)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.XmlDataType target = null;
            target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(HEADERS$0, 0);
            if (target == null)
            {
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(HEADERS$0);
            }
            // The argument is not inserted into the tree; its value is written into the node found
            // or created above.
            target.set(headers);
        }
    }
    
    /**
     * Unsets the "headers" element
     */
    public void unsetHeaders()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first headers element, the same one the getters and setters
            // address.
            get_store().remove_element(HEADERS$0, 0);
        }
    }
    
    /**
     * Gets array of all "part" elements
     */
    public com.bea.wli.sb.test.config.SoapRpcType.Part[] getPartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list in document order with the typed Part object of each part
            // child.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PART$2, targetList);
            // Sizing the array from the list lets toArray fill it in place; with no parts the
            // result is a zero-length array, not null.
            com.bea.wli.sb.test.config.SoapRpcType.Part[] result = new com.bea.wli.sb.test.config.SoapRpcType.Part[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "part" element
     */
    public com.bea.wli.sb.test.config.SoapRpcType.Part getPartArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SoapRpcType.Part target = null;
            // i is zero-based; a null from the store means no i-th part and becomes an
            // IndexOutOfBoundsException, so with two parts index 2 throws.
            target = (com.bea.wli.sb.test.config.SoapRpcType.Part)get_store().find_element_user(PART$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "part" element
     */
    public int sizeOfPartArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Pairs with getPartArray(int): valid indexes run from 0 to this count minus one.
            return get_store().count_elements(PART$2);
        }
    }
    
    /**
     * Sets array of all "part" element
     */
    public void setPartArray(com.bea.wli.sb.test.config.SoapRpcType.Part[] partArray)
    {
        check_orphaned();
        // Delegates replacing the part sequence to a base-class helper keyed by PART$2; unlike
        // most accessors here it takes no monitor itself.
        arraySetterHelper(partArray, PART$2);
    }
    
    /**
     * Sets ith "part" element
     */
    public void setPartArray(int i, com.bea.wli.sb.test.config.SoapRpcType.Part part)
    {
        // Delegates writing the i-th part to a base-class helper keyed by PART$2; i has the same
        // zero-based meaning as in getPartArray(int).
        generatedSetterHelperImpl(part, PART$2, i, (short) 2);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "part" element
     */
    public com.bea.wli.sb.test.config.SoapRpcType.Part insertNewPart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SoapRpcType.Part target = null;
            // The new empty part is placed at position i and the parts from i onward shift up by
            // one; inserting at 1 among three parts makes the old second part the third.
            target = (com.bea.wli.sb.test.config.SoapRpcType.Part)get_store().insert_element_user(PART$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "part" element
     */
    public com.bea.wli.sb.test.config.SoapRpcType.Part addNewPart()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.SoapRpcType.Part target = null;
            // Appends after the last existing part; the returned object is live, so callers fill
            // it through its setters such as setName.
            target = (com.bea.wli.sb.test.config.SoapRpcType.Part)get_store().add_element_user(PART$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "part" element
     */
    public void removePart(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later parts shift down by one, so an index held from before the removal refers to a
            // different part afterward.
            get_store().remove_element(PART$2, i);
        }
    }
    /**
     * An XML part(@http://www.bea.com/wli/sb/test/config).
     *
     * This is a complex type.
     */
    public static class PartImpl extends XmlComplexContentImpl implements SoapRpcType.Part
    {
        private static final long serialVersionUID = 1L;
        
        /**
         * Each instance stands for one part child as returned by the outer part accessors,
         * applying the same store-backed pattern one level deeper.
         */
        public PartImpl(SchemaType sType)
        {
            super(sType);
        }
        
        private static final QName PRIMITIVE$0 = 
            new QName("http://www.bea.com/wli/sb/test/config", "primitive");
        private static final QName XML$2 = 
            new QName("http://www.bea.com/wli/sb/test/config", "xml");
        /**
         * The empty namespace makes name an unqualified attribute, matched as a plain name
         * attribute on the part element.
         */
        private static final QName NAME$4 = 
            new QName("", "name");
        
        
        /**
         * Gets the "primitive" element
         */
        public java.lang.String getPrimitive()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // primitive and xml are read independently; nothing in this class checks whether
                // one, both or neither is set.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$0, 0);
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
                // null means no primitive child; otherwise the live typed node is returned, as
                // with xgetHeaders.
                target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$0, 0);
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
                // Like isSetHeaders, true for one or more primitive elements.
                return get_store().count_elements(PRIMITIVE$0) != 0;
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PRIMITIVE$0, 0);
                if (target == null)
                {
                    // Creates the first primitive child only when missing, so setting it twice
                    // updates rather than duplicates it.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PRIMITIVE$0);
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
                target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().find_element_user(PRIMITIVE$0, 0);
                if (target == null)
                {
                    target = (com.bea.wli.sb.test.config.PrimitiveDataType)get_store().add_element_user(PRIMITIVE$0);
                }
                // Writes the argument's value into the node found or appended above.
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
                // Drops only the first primitive child.
                get_store().remove_element(PRIMITIVE$0, 0);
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
                // Gives the element's text as a string; xgetXml returns the same child as a typed
                // node instead.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, 0);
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
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, 0);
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
                return get_store().count_elements(XML$2) != 0;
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(XML$2, 0);
                if (target == null)
                {
                    // Same find-or-append rule as setPrimitive, applied to the xml child.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(XML$2);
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
                target = (com.bea.wli.sb.test.config.XmlDataType)get_store().find_element_user(XML$2, 0);
                if (target == null)
                {
                    target = (com.bea.wli.sb.test.config.XmlDataType)get_store().add_element_user(XML$2);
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
                // Afterward getXml returns null unless a second xml child existed, which then
                // becomes the first.
                get_store().remove_element(XML$2, 0);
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
                // An element carries at most one attribute of a given name, so no index is needed,
                // unlike the element lookups above.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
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
                // Returned as an NCName-typed value; null when the attribute is absent.
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$4);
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
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    // Adds the attribute only if missing; an existing value is overwritten in
                    // place.
                    target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$4);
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
                target = (org.apache.xmlbeans.XmlNCName)get_store().find_attribute_user(NAME$4);
                if (target == null)
                {
                    target = (org.apache.xmlbeans.XmlNCName)get_store().add_attribute_user(NAME$4);
                }
                // As with the element setters, the value of the given NCName is written into this
                // part's attribute node.
                target.set(name);
            }
        }
    }
}
