/*
 * An XML document type.
 * Localname: rosettanet-binding
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * A document containing one rosettanet-binding(@http://www.bea.com/2003/03/wli/tpm) element.
 *
 * This is a complex type.
 */
public class RosettanetBindingDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Keeps the given schema type in the base class, which uses it to type the content of this
     * document.
     */
    public RosettanetBindingDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the root element in the tpm namespace; the get, set and add methods below all
     * address children by this name alone.
     */
    private static final javax.xml.namespace.QName ROSETTANETBINDING$0 = 
        new javax.xml.namespace.QName("http://www.bea.com/2003/03/wli/tpm", "rosettanet-binding");
    
    
    /**
     * Gets the "rosettanet-binding" element
     */
    public com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding getRosettanetBinding()
    {
        // Every accessor synchronizes on monitor() and calls check_orphaned() before touching the
        // store. A detached object therefore fails at once rather than working on a tree it no
        // longer belongs to.
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding target = null;
            // Looks up the first rosettanet-binding child; a document without one gives null here.
            target = (com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding)get_store().find_element_user(ROSETTANETBINDING$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "rosettanet-binding" element
     */
    public void setRosettanetBinding(com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding rosettanetBinding)
    {
        // Writes the argument into the first rosettanet-binding child, which the helper creates if
        // it is missing, so the document keeps a single root however often this runs.
        generatedSetterHelperImpl(rosettanetBinding, ROSETTANETBINDING$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "rosettanet-binding" element
     */
    public com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding addNewRosettanetBinding()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding target = null;
            // Unlike the setter, this always adds a child at the end. On a document that already
            // has a root the result is a second root, and getRosettanetBinding still sees the
            // first.
            target = (com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding)get_store().add_element_user(ROSETTANETBINDING$0);
            return target;
        }
    }
    /**
     * An XML rosettanet-binding(@http://www.bea.com/2003/03/wli/tpm).
     *
     * This is a complex type.
     */
    public static class RosettanetBindingImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.x2003.x03.wli.tpm.RosettanetBindingDocument.RosettanetBinding
    {
        private static final long serialVersionUID = 1L;
        
        public RosettanetBindingImpl(org.apache.xmlbeans.SchemaType sType)
        {
            // Nothing beyond the schema type is set up; no content accessors are declared for this
            // element here.
            super(sType);
        }
        
        
    }
}
