/*
 * Reports the xsd:NMTOKENS ID and inherits everything else from DerivedNMTOKEN.
 */
package com.bea.schema.type;

public class DerivedNMTOKENS extends DerivedNMTOKEN
{
  public String getID()
  {
    return "xsd:NMTOKENS";
  }

} // end class DerivedNMTOKENS
