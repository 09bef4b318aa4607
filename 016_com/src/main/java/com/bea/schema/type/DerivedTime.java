/*
 * Reports the xsd:time ID and inherits everything else from PrimitiveRecurringDuration.
 */
package com.bea.schema.type;

public class DerivedTime extends PrimitiveRecurringDuration
{
  public String getID()
  {
    return "xsd:time";
  }

} // end class DerivedTime
