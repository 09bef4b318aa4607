/*
 * Declares the ENTITY type with ten allowed facets, both length and ordered bounds, and keeps the
 * inherited behaviour, so every value passes validation and the default is null.
 */
package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveENTITY extends SOMElementalType
{

  public PrimitiveENTITY()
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
    return "xsd:ENTITY";
  }
}
