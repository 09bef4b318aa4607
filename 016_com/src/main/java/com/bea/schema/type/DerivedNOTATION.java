/*
 * Reports the xsd:NOTATION ID and inherits everything else from PrimitiveQName.
 */
package com.bea.schema.type;

public class DerivedNOTATION extends PrimitiveQName
{
  public String getID()
  {
    return "xsd:NOTATION";
  }

} // end class DerivedNOTATION
