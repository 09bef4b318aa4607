/*
 * Reports the xsd:century ID and inherits everything else from DerivedTimePeriod.
 */
package com.bea.schema.type;

public class DerivedCentury extends DerivedTimePeriod
{
  public String getID()
  {
    return "xsd:century";
  }

} // end class DerivedCentury
