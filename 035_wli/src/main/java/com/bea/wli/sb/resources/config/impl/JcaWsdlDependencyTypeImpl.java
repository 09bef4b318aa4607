/*
 * XML Type:  JcaWsdlDependencyType
 * Namespace: http://www.bea.com/wli/sb/resources/config
 * Java type: com.bea.wli.sb.resources.config.JcaWsdlDependencyType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.resources.config.impl;
/**
 * An XML JcaWsdlDependencyType(@http://www.bea.com/wli/sb/resources/config).
 *
 * This is a complex type.
 */
public class JcaWsdlDependencyTypeImpl extends com.bea.wli.config.reference.impl.ReferenceImpl implements com.bea.wli.sb.resources.config.JcaWsdlDependencyType
{
    /**
     * Fixed serial version, so serialized instances of this class stay compatible as long as the
     * value is left unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type given by the XMLBeans runtime straight to ReferenceImpl; the class
     * declares no attribute or element accessors of its own, so all of its data is what
     * ReferenceImpl exposes.
     */
    public JcaWsdlDependencyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
