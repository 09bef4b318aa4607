/*
 * XML Type:  NativeRestBindingType
 * Namespace: http://www.bea.com/wli/sb/services/bindings/config
 * Java type: com.bea.wli.sb.services.bindings.config.NativeRestBindingType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.services.bindings.config.impl;
/**
 * An XML NativeRestBindingType(@http://www.bea.com/wli/sb/services/bindings/config).
 *
 * This is a complex type.
 */
public class NativeRestBindingTypeImpl extends com.bea.wli.sb.services.bindings.config.impl.BindingTypeImpl implements com.bea.wli.sb.services.bindings.config.NativeRestBindingType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XmlBeans loader and hands it to the shared binding base
     * class, which keeps it.
     */
    public NativeRestBindingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The wadl child must carry the bindings config namespace; an element named wadl in any other
     * namespace is never matched.
     */
    private static final javax.xml.namespace.QName WADL$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/services/bindings/config", "wadl");
    
    
    /**
     * Gets the "wadl" element
     */
    public com.bea.wli.config.reference.Reference getWadl()
    {
        // Every accessor here first locks monitor() and then calls check_orphaned, which rejects
        // use of an object already detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.reference.Reference target = null;
            // Only the first wadl (index 0) is read, and null means the element is absent.
            target = (com.bea.wli.config.reference.Reference)get_store().find_element_user(WADL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "wadl" element
     */
    public boolean isSetWadl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(WADL$0) != 0;
        }
    }
    
    /**
     * Sets the "wadl" element
     */
    public void setWadl(com.bea.wli.config.reference.Reference wadl)
    {
        // The singleton setter helper replaces the wadl at index 0, or adds one when none exists,
        // so repeated calls still leave a single element.
        generatedSetterHelperImpl(wadl, WADL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "wadl" element
     */
    public com.bea.wli.config.reference.Reference addNewWadl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.config.reference.Reference target = null;
            // Appends without looking for an existing wadl, so calling this when one is present
            // leaves two, and getWadl keeps returning the earlier one.
            target = (com.bea.wli.config.reference.Reference)get_store().add_element_user(WADL$0);
            return target;
        }
    }
    
    /**
     * Unsets the "wadl" element
     */
    public void unsetWadl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first wadl, at index 0.
            get_store().remove_element(WADL$0, 0);
        }
    }
}
