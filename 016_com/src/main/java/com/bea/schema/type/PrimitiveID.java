/*
 * Declares the ID type with ten allowed facets, length and ordered bounds alike; nothing else is
 * overridden, so every value passes validation and createDefault returns null.
 */
package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveID extends SOMElementalType
{

  public PrimitiveID()
  {
    super();
  }

  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(10);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    rtn.add("maxInclusive");
    rtn.add("maxExclusive");
    rtn.add("minInclusive");
    rtn.add("minExclusive");
    return rtn;
  }

  public String getID()
  {
    return "xsd:ID";
  }
}
