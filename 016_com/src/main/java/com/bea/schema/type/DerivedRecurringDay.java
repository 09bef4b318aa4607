/*
 * Reports the xsd:recurringDay ID and inherits everything else from PrimitiveRecurringDuration.
 */
package com.bea.schema.type;

public class DerivedRecurringDay extends PrimitiveRecurringDuration
{
  public String getID()
  {
    return "xsd:recurringDay";
  }

} // end class DerivedRecurringDay
