/*
 * Reports the xsd:timeInstant ID and inherits everything else from PrimitiveRecurringDuration.
 */
package com.bea.schema.type;

public class DerivedTimeInstant extends PrimitiveRecurringDuration
{
  public String getID()
  {
    return "xsd:timeInstant";
  }

} // end class DerivedTimeInstant
