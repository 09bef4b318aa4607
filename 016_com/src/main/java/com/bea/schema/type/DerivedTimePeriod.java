/*
 * Reports the xsd:timePeriod ID on top of PrimitiveRecurringDuration. The century, month, date and
 * year types extend it.
 */
package com.bea.schema.type;

public class DerivedTimePeriod extends PrimitiveRecurringDuration
{
  public String getID()
  {
    return "xsd:timePeriod";
  }

} // end class DerivedTimePeriod
