/*
 * XML Type:  XmlBindingType
 * Namespace: http://www.bea.com/wli/sb/services/bindings/config
 * Java type: com.bea.wli.sb.services.bindings.config.XmlBindingType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.bindings.config.impl;
/**
 * An XML XmlBindingType(@http://www.bea.com/wli/sb/services/bindings/config).
 *
 * This is a complex type.
 */
public class XmlBindingTypeImpl extends com.bea.wli.sb.services.bindings.config.impl.WebServiceBindingTypeImpl implements com.bea.wli.sb.services.bindings.config.XmlBindingType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Built by the XMLBeans type system with the schema type it stands for; every accessor below
     * calls check_orphaned so that a bean detached from its document store fails before it touches
     * any data.
     */
    public XmlBindingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the child element, in the config namespace; the store matches the selector
     * by this exact name.
     */
    private static final javax.xml.namespace.QName SELECTOR$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "selector");
    
    
    /**
     * Gets the "selector" element
     */
    public com.bea.wli.sb.services.bindings.config.XmlSelectorType getSelector()
    {
        // Taking the store's shared monitor makes the orphan check and the lookup one step with
        // respect to other beans editing the same document.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.XmlSelectorType target = null;
            // Index 0 reads only the first selector; when none exists the store yields null, and
            // that null is handed back to the caller.
            target = (com.bea.wli.sb.services.bindings.config.XmlSelectorType)get_store().find_element_user(SELECTOR$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "selector" element
     */
    public boolean isSetSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is found by counting, so no child is created or converted just to answer
            // the question.
            return get_store().count_elements(SELECTOR$0) != 0;
        }
    }
    
    /**
     * Sets the "selector" element
     */
    public void setSelector(com.bea.wli.sb.services.bindings.config.XmlSelectorType selector)
    {
        // The singleton helper finds the first selector or adds one, then copies the given value
        // into it, so repeated calls still leave a single element.
        generatedSetterHelperImpl(selector, SELECTOR$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "selector" element
     */
    public com.bea.wli.sb.services.bindings.config.XmlSelectorType addNewSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.services.bindings.config.XmlSelectorType target = null;
            // Appends unconditionally, so calling this while a selector already exists produces a
            // second one; check isSetSelector first when one is wanted.
            target = (com.bea.wli.sb.services.bindings.config.XmlSelectorType)get_store().add_element_user(SELECTOR$0);
            return target;
        }
    }
    
    /**
     * Unsets the "selector" element
     */
    public void unsetSelector()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first selector element, at index 0.
            get_store().remove_element(SELECTOR$0, 0);
        }
    }
}
