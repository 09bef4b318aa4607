/*
 * Reports the xsd:CDATA type ID and inherits everything else from PrimitiveString.
 */
package com.bea.schema.type;

public class DerivedCDATA extends PrimitiveString
{
  public String getID()
  {
    return "xsd:CDATA";
  }

} // end class DerivedCDATA
