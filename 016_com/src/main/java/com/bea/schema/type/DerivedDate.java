package com.bea.schema.type;

/**
 * Reports xsd:date like PrimitiveDate, but extends DerivedTimePeriod, so not its date checks.
 */
public class DerivedDate extends DerivedTimePeriod
{
  public String getID()
  {
    return "xsd:date";
  }

} // end class DerivedDate
