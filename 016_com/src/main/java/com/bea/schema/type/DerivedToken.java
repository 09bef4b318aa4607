/*
 * Reports the xsd:token ID on top of DerivedNormalizedString. The Name, NMTOKEN and language types
 * extend it.
 */
package com.bea.schema.type;

public class DerivedToken extends DerivedNormalizedString
{
  public String getID()
  {
    return "xsd:token";
  }

} // end class DerivedToken
