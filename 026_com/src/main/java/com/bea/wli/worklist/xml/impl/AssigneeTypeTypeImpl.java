/*
 * XML Type:  assigneeTypeType
 * Namespace: http://www.bea.com/wli/worklist/xml
 * Java type: com.bea.wli.worklist.xml.AssigneeTypeType
 *
 * Automatically generated - do not modify.
 */
package com.bea.wli.worklist.xml.impl;
/**
 * An XML assigneeTypeType(@http://www.bea.com/wli/worklist/xml).
 *
 * This is an atomic type that is a restriction of com.bea.wli.worklist.xml.AssigneeTypeType.
 */
public class AssigneeTypeTypeImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.worklist.xml.AssigneeTypeType
{
    private static final long serialVersionUID = 1L;
    
    public AssigneeTypeTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Always passes false as the base-class flag; only the protected constructor below lets a
        // subclass choose it.
        super(sType, false);
    }
    
    protected AssigneeTypeTypeImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        // Forwards the subclass's flag to the base class unchanged.
        super(sType, b);
    }
}
