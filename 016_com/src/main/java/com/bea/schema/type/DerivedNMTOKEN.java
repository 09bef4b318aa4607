/*
 * Reports the xsd:NMTOKEN ID and inherits everything else from DerivedToken.
 */
package com.bea.schema.type;

public class DerivedNMTOKEN extends DerivedToken
{
  public String getID()
  {
    return "xsd:NMTOKEN";
  }

} // end class DerivedNMTOKEN
