/*
 * XML Type:  candidateListHandlingType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.CandidateListHandlingType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML candidateListHandlingType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is an atomic type that is a restriction of com.bea.wli.worklist.xml.CandidateListHandlingType.
 */
public class CandidateListHandlingTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.worklist.xml.CandidateListHandlingType
{
    /**
     * Fixed serialization version for this holder class; keep it unchanged so that serialized
     * instances stay compatible with the class.
     */
    private static final long serialVersionUID = 1L;
    
    public CandidateListHandlingTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false as the second flag, so this public constructor builds a holder for a plain
        // simple-typed value; the protected constructor below lets a subclass pick that flag.
        super(sType, false);
    }
    
    protected CandidateListHandlingTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
