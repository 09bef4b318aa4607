/*
 * Wraps an XML document whose single root is the property element, giving typed access to that
 * root through the Apache XMLBeans store. Reads and appends lock the object's monitor and confirm
 * the object is still attached before touching the store.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.Property;
import com.bea.wli.sb.services.PropertyDocument;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * A document containing one property(@http://www.bea.com/wli/sb/services) element.
 *
 * This is a complex type.
 */
public class PropertyDocumentImpl extends XmlComplexContentImpl implements PropertyDocument
{
    private static final long serialVersionUID = 1L;
    
    public PropertyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName PROPERTY_QNAME = new QName("http://www.bea.com/wli/sb/services", "property");
    
    
    /**
     * Gets the "property" element
     */
    public Property getProperty()
    {
        // Returns the first property element at index 0, or null when the document has none; it
        // never creates one.
        synchronized (monitor())
        {
            check_orphaned();
            Property target = null;
            target = (Property)get_store().find_element_user(PROPERTY_QNAME, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    
    /**
     * Sets the "property" element
     */
    public void setProperty(Property property)
    {
        // The singleton setter helper updates the element at index 0, or adds it when absent, so
        // repeated calls do not pile up elements.
        generatedSetterHelperImpl(property, PROPERTY_QNAME, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    
    /**
     * Appends and returns a new empty "property" element
     */
    public Property addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Property target = null;
            // Appends even when a property already exists; getProperty then still returns the
            // first one.
            target = (Property)get_store().add_element_user(PROPERTY_QNAME);
            return target;
        }
    }
}
