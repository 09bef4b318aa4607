/*
 * XML Type:  InvocationResultType
 * Namespace: http://www.bea.com/wli/sb/test/config
 * Java type: com.bea.wli.sb.test.config.InvocationResultType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.sb.test.config.impl;
/**
 * An XML InvocationResultType(@http://www.bea.com/wli/sb/test/config).
 *
 * This is a complex type.
 */
public class InvocationResultTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.bea.wli.sb.test.config.InvocationResultType
{
    /**
     * Serialization version; must stay unchanged for compatibility with already serialized
     * instances.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only constructor; passes the schema type to the XmlBeans base, and no typed accessors exist
     * beyond the inherited generic ones.
     */
    public InvocationResultTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    
}
