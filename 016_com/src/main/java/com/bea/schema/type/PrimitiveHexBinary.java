/*
 * Declares the hexBinary type with six length, pattern, enumeration and whitespace facets; the
 * inherited behaviour accepts every value and gives a null default.
 */
package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveHexBinary extends SOMElementalType
{

  public PrimitiveHexBinary()
  {
    super();
  }

  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(7);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    return rtn;
  }

  public String getID()
  {
    return "xsd:hexBinary";
  }
}
