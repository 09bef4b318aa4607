/*
 * XML Type:  algorithmType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.AlgorithmType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML algorithmType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is an atomic type that is a restriction of com.bea.wli.worklist.xml.AlgorithmType.
 */
public class AlgorithmTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.worklist.xml.AlgorithmType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds an instance that holds a single enumerated string of the given schema type, with
     * false marking its content as simple rather than complex.
     */
    public AlgorithmTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected so that a subclass can pass its own flag, true where the content is complex.
     */
    protected AlgorithmTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
