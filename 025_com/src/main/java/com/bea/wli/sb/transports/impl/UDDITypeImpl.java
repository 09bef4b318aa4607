/*
 * XML Type:  UDDIType
 * Namespace: http://www.bea.com/wli/sb/transports
 * Java type: com.bea.wli.sb.transports.UDDIType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.transports.impl;
/**
 * An XML UDDIType(@http://www.bea.com/wli/sb/transports).
 *
 * This is a complex type.
 */
public class UDDITypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.transports.UDDIType
{
    private static final long serialVersionUID = 1L;
    
    public UDDITypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the optional single "tModelDefinition" child. Its content is untyped XML, so it is
     * handled as a plain XmlObject.
     */
    private static final javax.xml.namespace.QName TMODELDEFINITION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/transports", "tModelDefinition");
    
    
    /**
     * Gets the "tModelDefinition" element
     */
    public org.apache.xmlbeans.XmlObject getTModelDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // Only the first occurrence, index 0, is used by these accessors.
            target = (org.apache.xmlbeans.XmlObject)get_store().find_element_user(TMODELDEFINITION$0, 0);
            if (target == null)
            {
                // An absent element gives null; isSetTModelDefinition tells the same thing without
                // fetching the object.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "tModelDefinition" element
     */
    public boolean isSetTModelDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Present means at least one occurrence exists in the store.
            return get_store().count_elements(TMODELDEFINITION$0) != 0;
        }
    }
    
    /**
     * Sets the "tModelDefinition" element
     */
    public void setTModelDefinition(org.apache.xmlbeans.XmlObject tModelDefinition)
    {
        // The singleton setter helper copies the given XML into the element at index 0, adding
        // that element first if it is absent.
        generatedSetterHelperImpl(tModelDefinition, TMODELDEFINITION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "tModelDefinition" element
     */
    public org.apache.xmlbeans.XmlObject addNewTModelDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlObject target = null;
            // This always appends a new element after any existing ones, without removing them; to
            // replace the content, use setTModelDefinition.
            target = (org.apache.xmlbeans.XmlObject)get_store().add_element_user(TMODELDEFINITION$0);
            return target;
        }
    }
    
    /**
     * Unsets the "tModelDefinition" element
     */
    public void unsetTModelDefinition()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence.
            get_store().remove_element(TMODELDEFINITION$0, 0);
        }
    }
}
