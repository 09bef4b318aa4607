/*
 * Wraps a whole document whose root is a single Binding element in the bindings config namespace,
 * and is the entry point from which the BindingType content is reached. Each accessor locks the
 * object's monitor and calls check_orphaned before using the XmlBeans store.
 */
package com.bea.wli.sb.services.bindings.config.impl;

/**
 * A document containing one "Binding" element.
 *
 * This is a complex type.
 */
public class BindingDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.services.bindings.config.BindingDocument
{
    private static final long serialVersionUID = 1L;
    
    public BindingDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName BINDING_QNAME = new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "Binding");
    
    
    /**
     * Gets the "Binding" element
     */
    public com.bea.wli.sb.services.bindings.config.BindingType getBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.BindingType target = null;
            target = (com.bea.wli.sb.services.bindings.config.BindingType)get_store().find_element_user(BINDING_QNAME, 0);
            // A document with no root element yet yields null; addNewBinding creates one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Binding" element
     */
    public void setBinding(com.bea.wli.sb.services.bindings.config.BindingType binding)
    {
        // Writes the given binding into the root slot at index 0 and creates that slot when it is
        // absent.
        generatedSetterHelperImpl(binding, BINDING_QNAME, 0, (short)1);
    }
    
    /**
     * Appends and returns a new empty "Binding" element
     */
    public com.bea.wli.sb.services.bindings.config.BindingType addNewBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.BindingType target = null;
            // The returned object is the new live root content, for the caller to populate.
            target = (com.bea.wli.sb.services.bindings.config.BindingType)get_store().add_element_user(BINDING_QNAME);
            return target;
        }
    }
}
