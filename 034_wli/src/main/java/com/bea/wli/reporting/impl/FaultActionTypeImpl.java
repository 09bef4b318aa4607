/*
 * Holds a value of the fault action enumeration type; the public constructor fixes the base class
 * flag to false, while subclasses choose it through the protected one.
 */
package com.bea.wli.reporting.impl;

import com.bea.wli.reporting.FaultActionType;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class FaultActionTypeImpl
    extends JavaStringEnumerationHolderEx
    implements FaultActionType
{
  public FaultActionTypeImpl(SchemaType sType)
  {
    super(sType, false);
  }
  
  protected FaultActionTypeImpl(SchemaType sType, boolean b) {
    super(sType, b);
  }
}
