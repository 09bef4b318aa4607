/*
 * An XML document type.
 * Localname: Invocation
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.InvocationDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * A document containing one Invocation(@http://www.bea.com/wli/sb/test/config) element.
 *
 * This is a complex type.
 */
public class InvocationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.InvocationDocument
{
    /**
     * Serialization version; must stay constant across builds.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up to the XmlBeans base class, which backs all accessors with its
     * store.
     */
    public InvocationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the root Invocation element, shared by the lookup, set and append paths
     * below.
     */
    private static final javax.xml.namespace.QName INVOCATION$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/wli/sb/test/config", "Invocation");
    
    
    /**
     * Gets the "Invocation" element
     */
    public com.bea.wli.sb.test.config.InvocationType getInvocation()
    {
        // Store reads happen under the document's monitor lock, after check_orphaned rejects a
        // detached object.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.InvocationType target = null;
            // Looks up only the first Invocation child; the result is null when the document has
            // none yet.
            target = (com.bea.wli.sb.test.config.InvocationType)get_store().find_element_user(INVOCATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Invocation" element
     */
    public void setInvocation(com.bea.wli.sb.test.config.InvocationType invocation)
    {
        // Singleton setter helper: replaces the first Invocation element's content, or creates the
        // element when the document is still empty.
        generatedSetterHelperImpl(invocation, INVOCATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Invocation" element
     */
    public com.bea.wli.sb.test.config.InvocationType addNewInvocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.wli.sb.test.config.InvocationType target = null;
            // Always appends, even if an Invocation exists. Two calls therefore give two children,
            // while getInvocation keeps returning the first.
            target = (com.bea.wli.sb.test.config.InvocationType)get_store().add_element_user(INVOCATION$0);
            return target;
        }
    }
}
