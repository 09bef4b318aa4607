package com.bea.schema.type;

/**
 * Reports xsd:name; NCName, ID and IDREF derive from this class.
 */
public class DerivedName extends DerivedToken
{
  public String getID()
  {
    return "xsd:name";
  }

} // end class DerivedName
