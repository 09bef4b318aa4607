/*
 * XML Type:  assigneeDefinitionType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.AssigneeDefinitionType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML assigneeDefinitionType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is a complex type.
 */
public class AssigneeDefinitionTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.worklist.xml.AssigneeDefinitionType
{
    private static final long serialVersionUID = 1L;
    
    public AssigneeDefinitionTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names of the two child elements, both in the worklist namespace; every accessor
     * below finds its element in the backing store by one of these names.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "name");
    private static final javax.xml.namespace.QName TYPE$2 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/worklist/xml", "type");
    
    
    /**
     * Gets the "name" element
     */
    public java.lang.String getName()
    {
        // The document-wide monitor is held for the whole lookup and read, and check_orphaned
        // fails first if this object has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first name child; when none exists the method returns null, so an
            // absent element and an empty name stay distinguishable.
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
            // Returns the live element object, not a copy, so changes made through it write
            // straight into this document; null when the element is absent.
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
            // Find-or-create: an existing name child is reused and a new one is appended only when
            // none exists, so repeated calls never produce a second name element.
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
            // set copies the content of the given XmlString into the element that belongs to this
            // document.
            target.set(name);
        }
    }
    
    /**
     * Gets the "type" element
     */
    public com.bea.wli.worklist.xml.AssigneeTypeType.Enum getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getName, but getEnumValue turns the element text into the matching
            // AssigneeTypeType.Enum constant, and the cast relies on the stored value belonging to
            // that enumeration.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$2, 0);
            if (target == null)
            {
                return null;
            }
            return (com.bea.wli.worklist.xml.AssigneeTypeType.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" element
     */
    public com.bea.wli.worklist.xml.AssigneeTypeType xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeTypeType target = null;
            // Gives the live typed element for the type child, or null when absent, with no
            // conversion to an Enum constant.
            target = (com.bea.wli.worklist.xml.AssigneeTypeType)get_store().find_element_user(TYPE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "type" element
     */
    public void setType(com.bea.wli.worklist.xml.AssigneeTypeType.Enum type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create as in setName; setEnumValue then writes the constant's string form as
            // the element text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TYPE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TYPE$2);
            }
            target.setEnumValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" element
     */
    public void xsetType(com.bea.wli.worklist.xml.AssigneeTypeType type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.worklist.xml.AssigneeTypeType target = null;
            // Reuses or appends the type element, then copies the given value into it.
            target = (com.bea.wli.worklist.xml.AssigneeTypeType)get_store().find_element_user(TYPE$2, 0);
            if (target == null)
            {
                target = (com.bea.wli.worklist.xml.AssigneeTypeType)get_store().add_element_user(TYPE$2);
            }
            target.set(type);
        }
    }
}
