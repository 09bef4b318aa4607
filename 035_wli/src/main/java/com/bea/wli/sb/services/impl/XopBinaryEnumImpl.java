/*
 * Holds the value of a string enumeration type: a value stored here must be one of the schema's
 * listed strings, and its Java enum constants come from XopBinaryEnum.
 */
package com.bea.wli.sb.services.impl;

import com.bea.wli.sb.services.XopBinaryEnum;

/**
 * An XML xopBinaryEnum(@http://www.bea.com/wli/sb/services).
 *
 * This is an atomic string enumeration type.
 */
public class XopBinaryEnumImpl extends org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx implements XopBinaryEnum {
  private static final long serialVersionUID = 1L;

  public XopBinaryEnumImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Passes false as the base class's flag; the protected constructor lets subclasses pass
        // their own.
        super(sType, false);
    }

    protected XopBinaryEnumImpl(org.apache.xmlbeans.SchemaType sType, boolean b)
    {
        super(sType, b);
    }
}
