/*
 * Reports the xsd:month ID and inherits everything else from DerivedTimePeriod.
 */
package com.bea.schema.type;

public class DerivedMonth extends DerivedTimePeriod
{
  public String getID()
  {
    return "xsd:month";
  }

} // end class DerivedMonth
