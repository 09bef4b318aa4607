/*
 * Holds the value of a string enumeration; AttachmentTypeImpl uses it as its type attribute, and
 * all behaviour comes from the XmlBeans enumeration holder base class.
 */
package com.bea.wli.sb.services.bindings.config.impl;

/**
 * XmlBeans implementation of AttachmentTypeChoice.
 *
 * This is a string enumeration type.
 */
public class AttachmentTypeChoiceImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements com.bea.wli.sb.services.bindings.config.AttachmentTypeChoice
{
    private static final long serialVersionUID = 1L;
    
    public AttachmentTypeChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The public constructor always passes false, while the protected one lets subclasses
        // choose.
        super(sType, false);
    }
    
    protected AttachmentTypeChoiceImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
