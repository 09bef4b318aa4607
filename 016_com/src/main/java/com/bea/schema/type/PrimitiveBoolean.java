package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveBoolean extends SOMElementalType
{
  public String getID()
  {
    return "xsd:boolean";
  }

  // boolean's allowed facets
  // pattern
  // whiteSpace
  public Vector getAllowedFacets()
  {
    // Only pattern and whiteSpace; no length, enumeration or range facets apply.
    Vector rtn = new Vector(2);
    rtn.add("pattern");
    rtn.add("whiteSpace");
    return rtn;
  }

} // end class PrimitiveBoolean
