package com.bea.schema.type;

/**
 * Reports xsd:NCName; shared base of DerivedID and DerivedIDREF.
 */
public class DerivedNCName extends DerivedName
{
  public String getID()
  {
    return "xsd:NCName";
  }

} // end class DerivedNCName
