/*
 * Holds QualityOfServiceClassificationCodeType as a string value, relying on the XMLBeans string
 * holder base for storage and conversion.
 */
package com.bea.wli.rosettanet20.serviceHeader.impl;

import com.bea.wli.rosettanet20.serviceHeader.QualityOfServiceClassificationCodeType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;
import org.apache.xmlbeans.SchemaType;

/**
 * An XML QualityOfServiceClassificationCodeType, held as a string value.
 */
public class QualityOfServiceClassificationCodeTypeImpl extends JavaStringHolderEx implements QualityOfServiceClassificationCodeType
{

  public QualityOfServiceClassificationCodeTypeImpl(SchemaType sType)
  {
    // Public construction always passes false as the base flag; the protected overload forwards a
    // caller-chosen value.
    super(sType, false);
  }

  protected QualityOfServiceClassificationCodeTypeImpl(SchemaType sType, boolean b)
  {
    super(sType, b);
  }
}
