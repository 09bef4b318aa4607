/*
 * An XML document type.
 * Localname: ProviderConfiguration
 * Namespace: http://www.bea.com/wli/sb/resources/custom
 * Java type: com.bea.wli.sb.resources.custom.ProviderConfigurationDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.custom.impl;
/**
 * A document containing one ProviderConfiguration(@http://www.bea.com/wli/sb/resources/custom) element.
 *
 * This is a complex type.
 */
public class ProviderConfigurationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.resources.custom.ProviderConfigurationDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Keeps the document's schema type; the document holds the ProviderConfiguration root element,
     * whose value is a ResourceProviderConfiguration.
     */
    public ProviderConfigurationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the root element; both the getter and the adder locate it by this name in the custom
     * resources namespace.
     */
    private static final javax.xml.namespace.QName PROVIDERCONFIGURATION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/resources/custom", "ProviderConfiguration");
    
    
    /**
     * Gets the "ProviderConfiguration" element
     */
    public com.bea.wli.sb.resources.custom.ResourceProviderConfiguration getProviderConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.ResourceProviderConfiguration target = null;
            // Reads the first matching element. The null test and the final return give the same
            // result, which is null when the document has no root yet.
            target = (com.bea.wli.sb.resources.custom.ResourceProviderConfiguration)get_store().find_element_user(PROVIDERCONFIGURATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ProviderConfiguration" element
     */
    public void setProviderConfiguration(com.bea.wli.sb.resources.custom.ResourceProviderConfiguration providerConfiguration)
    {
        // Delegates to the base helper in singleton mode, which writes the given value into the
        // element at index 0 and creates that element if it is missing. The helper does its own
        // locking, so none is taken here.
        generatedSetterHelperImpl(providerConfiguration, PROVIDERCONFIGURATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ProviderConfiguration" element
     */
    public com.bea.wli.sb.resources.custom.ResourceProviderConfiguration addNewProviderConfiguration()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.resources.custom.ResourceProviderConfiguration target = null;
            // Appends unconditionally. Calling this when a root already exists yields a second
            // ProviderConfiguration, while the getter still returns only the first.
            target = (com.bea.wli.sb.resources.custom.ResourceProviderConfiguration)get_store().add_element_user(PROVIDERCONFIGURATION$0);
            return target;
        }
    }
}
