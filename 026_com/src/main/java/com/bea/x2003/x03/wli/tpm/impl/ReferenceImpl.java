/*
 * XML Type:  Reference
 * Namespace: http://www.bea.com/2003/03/wli/tpm
 * Java type: com.bea.x2003.x03.wli.tpm.Reference
 *
 * Automatically generated - do not modify.
 */
package com.bea.x2003.x03.wli.tpm.impl;
/**
 * An XML Reference(@http://www.bea.com/2003/03/wli/tpm).
 *
 * This is an atomic type that is a restriction of com.bea.x2003.x03.wli.tpm.Reference.
 */
public class ReferenceImpl extends org.apache.xmlbeans.impl.values.JavaStringHolderEx implements com.bea.x2003.x03.wli.tpm.Reference
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passing false marks the value as simple text content rather than complex content. The string
     * holder base checks the text against the restrictions of the type.
     */
    public ReferenceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Lets subclasses choose that flag themselves.
     */
    protected ReferenceImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
