/*
 * Holds a repeating list of property children. Each one is a nested PropertyImpl carrying a name
 * attribute and a value-selector element. The list accessors address children by zero-based
 * position in document order: read all of them into an array, read or replace one, count them,
 * insert at a position, append, or remove. PropertyImpl follows the singleton pattern for its
 * value-selector child and offers both string and XmlString access to the name attribute. Every
 * store call runs under monitor() after check_orphaned().
 */
package com.bea.wli.sb.services.security.config.impl;

import com.bea.wli.sb.services.security.config.UserDefinedContextType;
import com.bea.wli.sb.services.security.config.XPathSelectorType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class UserDefinedContextTypeImpl extends XmlComplexContentImpl implements UserDefinedContextType
{
    private static final long serialVersionUID = 1L;
    
    public UserDefinedContextTypeImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Element name that all list operations below match property children by.
     */
    private static final QName PROPERTY$0 = 
        new QName("http://www.bea.com/wli/sb/services/security/config", "property");
    
    
    /**
     * Gets array of all "property" elements
     */
    public UserDefinedContextType.Property[] getPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every property child in document order into a list before copying it out.
            java.util.List targetList = new java.util.ArrayList();
            get_store().find_all_element_users(PROPERTY$0, targetList);
            // The array is sized exactly to the count, so an element with no properties yields an
            // empty array, never null.
            com.bea.wli.sb.services.security.config.UserDefinedContextType.Property[] result = new com.bea.wli.sb.services.security.config.UserDefinedContextType.Property[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "property" element
     */
    public UserDefinedContextType.Property getPropertyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.UserDefinedContextType.Property target = null;
            // Looks up the property at zero-based position i among property children only.
            target = (com.bea.wli.sb.services.security.config.UserDefinedContextType.Property)get_store().find_element_user(PROPERTY$0, i);
            if (target == null)
            {
                // Unlike the singleton getters, a missing index throws: with two properties, i = 2
                // finds nothing and raises IndexOutOfBoundsException.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "property" element
     */
    public int sizeOfPropertyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only property children; other content is not included.
            return get_store().count_elements(PROPERTY$0);
        }
    }
    
    /**
     * Sets array of all "property" element
     */
    public void setPropertyArray(UserDefinedContextType.Property[] propertyArray)
    {
        check_orphaned();
        // Replaces the whole list of property children with the array's entries, in array order.
        arraySetterHelper(propertyArray, PROPERTY$0);
    }
    
    /**
     * Sets ith "property" element
     */
    public void setPropertyArray(int i, UserDefinedContextType.Property property)
    {
        // The array-item kind targets the existing property at position i rather than appending a
        // new one.
        generatedSetterHelperImpl(property, PROPERTY$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "property" element
     */
    public UserDefinedContextType.Property insertNewProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.UserDefinedContextType.Property target = null;
            // Places the new element at position i and shifts later ones back: with [a, b],
            // insertNewProperty(1) yields [a, new, b].
            target = (com.bea.wli.sb.services.security.config.UserDefinedContextType.Property)get_store().insert_element_user(PROPERTY$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "property" element
     */
    public UserDefinedContextType.Property addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.security.config.UserDefinedContextType.Property target = null;
            // Added after all existing properties, so its index equals the previous
            // sizeOfPropertyArray().
            target = (com.bea.wli.sb.services.security.config.UserDefinedContextType.Property)get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "property" element
     */
    public void removeProperty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later properties move down one position: removing index 0 from [a, b] leaves [b].
            get_store().remove_element(PROPERTY$0, i);
        }
    }
    /**
     * An XML property(@http://www.bea.com/wli/sb/services/security/config).
     *
     * This is a complex type.
     */
    public static class PropertyImpl extends XmlComplexContentImpl implements UserDefinedContextType.Property
    {
        private static final long serialVersionUID = 1L;
        
        public PropertyImpl(SchemaType sType)
        {
            super(sType);
        }
        
        /**
         * The child element lives in the security config namespace.
         */
        private static final QName VALUESELECTOR$0 = 
            new QName("http://www.bea.com/wli/sb/services/security/config", "value-selector");
        /**
         * The empty namespace means name is matched as an unqualified attribute, unlike the child
         * elements.
         */
        private static final QName NAME$2 = 
            new QName("", "name");
        
        
        /**
         * Gets the "value-selector" element
         */
        public XPathSelectorType getValueSelector()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
                // First value-selector child, or null when the property has none.
                target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().find_element_user(VALUESELECTOR$0, 0);
                if (target == null)
                {
                    return null;
                }
                return target;
            }
        }
        
        /**
         * Sets the "value-selector" element
         */
        public void setValueSelector(XPathSelectorType valueSelector)
        {
            // Writes the selector into index 0, adding the child if missing.
            generatedSetterHelperImpl(valueSelector, VALUESELECTOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
        }
        
        /**
         * Appends and returns a new empty "value-selector" element
         */
        public XPathSelectorType addNewValueSelector()
        {
            synchronized (monitor())
            {
                check_orphaned();
                com.bea.wli.sb.services.security.config.XPathSelectorType target = null;
                // Appends even if a value-selector already exists; getValueSelector keeps reading
                // the first.
                target = (com.bea.wli.sb.services.security.config.XPathSelectorType)get_store().add_element_user(VALUESELECTOR$0);
                return target;
            }
        }
        
        /**
         * Gets the "name" attribute
         */
        public String getName()
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Attributes are looked up by name alone, with no index, since an element carries
                // at most one name attribute.
                target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$2);
                if (target == null)
                {
                    // A property without a name attribute gives null.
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
                // Typed attribute object, or null when the attribute is absent.
                target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$2);
                return target;
            }
        }
        
        /**
         * Sets the "name" attribute
         */
        public void setName(String name)
        {
            synchronized (monitor())
            {
                check_orphaned();
                org.apache.xmlbeans.SimpleValue target = null;
                // Reuses the existing attribute, or adds it when absent, so the value is
                // overwritten rather than duplicated.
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
                    // Added on first use only; later calls copy the new XML value into the same
                    // attribute.
                    target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$2);
                }
                target.set(name);
            }
        }
    }
}
