package com.bea.schema.type;

/**
 * Reports xsd:byte; restrictions and facets come unchanged from DerivedShort.
 */
public class DerivedByte extends DerivedShort
{
  public String getID()
  {
    return "xsd:byte";
  }


} // end class DerivedByte
