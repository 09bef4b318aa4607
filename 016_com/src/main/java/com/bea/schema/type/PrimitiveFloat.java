/*
 * Declares the float type with seven allowed facet names; isValid and createDefault come from
 * SOMElementalType, so every value is accepted and the default is null.
 */
package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveFloat extends SOMElementalType
{

  public PrimitiveFloat()
  {
    super();
  }

  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(9);
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    rtn.add("maxInclusive");
    rtn.add("maxExclusive");
    rtn.add("minInclusive");
    rtn.add("minExclusive");
    return rtn;
  }

  public String getID()
  {
    return "xsd:float";
  }
}
