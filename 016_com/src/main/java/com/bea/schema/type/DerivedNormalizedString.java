/*
 * Reports the xsd:normalizedString ID and inherits everything else from PrimitiveString.
 */
package com.bea.schema.type;

public class DerivedNormalizedString extends PrimitiveString
{
  public String getID()
  {
    return "xsd:normalizedString";
  }

} // end class DerivedNormalizedString
