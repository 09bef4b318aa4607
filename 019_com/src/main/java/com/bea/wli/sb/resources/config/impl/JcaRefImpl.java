/*
 * XML Type:  JcaRef
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.JcaRef
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * An XML JcaRef(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class JcaRefImpl extends com.bea.wli.config.reference.impl.ReferenceImpl implements com.bea.wli.sb.resources.config.JcaRef
{
    /**
     * Declared explicitly so serialization uses this fixed value rather than one computed from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;
    
    public JcaRefImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Only hands the schema type up; all content handling is inherited from ReferenceImpl.
        super(sType);
    }
    
    
}
