/*
 * An XML document type.
 * Localname: InvocationResult
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.InvocationResultDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * A document containing one InvocationResult(@http://www.bea.com/wli/sb/test/config) element.
 *
 * This is a complex type.
 */
public class InvocationResultDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.InvocationResultDocument
{
    /**
     * Serialization version; keep it stable so that stored instances remain readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type to the XmlBeans base class that owns the store used by the
     * accessors.
     */
    public InvocationResultDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root InvocationResult element. It must match the namespace and local
     * name in the XML exactly, or the getter sees nothing.
     */
    private static final javax.xml.namespace.QName INVOCATIONRESULT$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "InvocationResult");
    
    
    /**
     * Gets the "InvocationResult" element
     */
    public com.bea.wli.sb.test.config.InvocationResultType getInvocationResult()
    {
        // Synchronizes on the document monitor so the lookup cannot race with a concurrent set or
        // append on the same tree.
        synchronized (monitor())
        {
            // Rejects use after this object has been detached from its document.
            check_orphaned();
            com.bea.wli.sb.test.config.InvocationResultType target = null;
            // Index 0 reads the first InvocationResult child; null means the document does not
            // contain one.
            target = (com.bea.wli.sb.test.config.InvocationResultType)get_store().find_element_user(INVOCATIONRESULT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "InvocationResult" element
     */
    public void setInvocationResult(com.bea.wli.sb.test.config.InvocationResultType invocationResult)
    {
        // Uses the singleton setter helper, which keeps at most one element through this path by
        // updating the first one or creating it when absent.
        generatedSetterHelperImpl(invocationResult, INVOCATIONRESULT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvocationResult" element
     */
    public com.bea.wli.sb.test.config.InvocationResultType addNewInvocationResult()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.InvocationResultType target = null;
            // Appends without checking for an existing element, so calling this twice yields two
            // InvocationResult children.
            target = (com.bea.wli.sb.test.config.InvocationResultType)get_store().add_element_user(INVOCATIONRESULT$0);
            return target;
        }
    }
}
