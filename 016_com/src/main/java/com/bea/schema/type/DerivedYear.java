package com.bea.schema.type;

/**
 * Reports xsd:year; all else is inherited through DerivedTimePeriod.
 */
public class DerivedYear extends DerivedTimePeriod
{
  public String getID()
  {
    return "xsd:year";
  }

} // end class DerivedYear
