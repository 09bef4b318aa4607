/*
 * XML Type:  faultcodeEnum
 * Namespace: http://www.w3.org/2003/05/soap-envelope
 * Java type: org.w3.x2003.x05.soapEnvelope.FaultcodeEnum
 *
 * Automatically generated - do not modify.
 */
package org.w3.x2003.x05.soapEnvelope.impl;
/**
 * An XML faultcodeEnum(@http://www.w3.org/2003/05/soap-envelope).
 *
 * This is an atomic type that is a restriction of org.w3.x2003.x05.soapEnvelope.FaultcodeEnum.
 */
public class FaultcodeEnumImpl extends org.apache.xmlbeans.impl.values.JavaQNameHolderEx implements org.w3.x2003.x05.soapEnvelope.FaultcodeEnum
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Public constructor for plain instances; it passes false as the second argument of the QName
     * holder base.
     */
    public FaultcodeEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType, false);
    }
    
    /**
     * Protected constructor that lets a subclass pass its own value for that flag to the base,
     * which holds this element's value as a QName.
     */
    protected FaultcodeEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
