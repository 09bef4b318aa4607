/*
 * Reports the xsd:recurringDate ID and inherits everything else from PrimitiveRecurringDuration.
 */
package com.bea.schema.type;

public class DerivedRecurringDate extends PrimitiveRecurringDuration
{
  public String getID()
  {
    return "xsd:recurringDate";
  }

} // end class DerivedRecurringDate
