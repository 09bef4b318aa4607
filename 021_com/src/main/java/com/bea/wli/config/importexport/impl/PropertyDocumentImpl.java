/*
 * Wraps a document whose root is a single "property" element in the import/export namespace. It
 * reads, replaces or appends that element through the XMLBeans store; the reader and the appender
 * first hold the store's monitor and check that this object is still attached.
 */
package com.bea.wli.config.importexport.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class PropertyDocumentImpl extends XmlComplexContentImpl implements com.bea.wli.config.importexport.PropertyDocument
{
    private static final long serialVersionUID = 1L;
    
    public PropertyDocumentImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName PROPERTY$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/config/importexport", "property");
    
    
    /**
     * Gets the "property" element
     */
    public com.bea.wli.config.importexport.Property getProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Property target = null;
            // Only slot 0 is read, so a document with no root element yields null here.
            target = (com.bea.wli.config.importexport.Property)get_store().find_element_user(PROPERTY$0, 0);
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
    public void setProperty(com.bea.wli.config.importexport.Property property)
    {
        // Singleton mode creates the element when it is absent and otherwise overwrites the
        // existing one.
        generatedSetterHelperImpl(property, PROPERTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "property" element
     */
    public com.bea.wli.config.importexport.Property addNewProperty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.importexport.Property target = null;
            // This adds another "property" element whether or not one already exists, and
            // getProperty still returns the first one.
            target = (com.bea.wli.config.importexport.Property)get_store().add_element_user(PROPERTY$0);
            return target;
        }
    }
}
