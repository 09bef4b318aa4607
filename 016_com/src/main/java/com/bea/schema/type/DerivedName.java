package com.bea.schema.type;

/**
 * Reports xsd:Name; NCName, ID and IDREF derive from this class.
 */
public class DerivedName extends DerivedToken
{
  public String getID()
  {
    return "xsd:Name";
  }

} // end class DerivedName
