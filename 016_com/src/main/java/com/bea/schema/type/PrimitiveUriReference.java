/*
 * Declares the uriReference type with six length, pattern, enumeration and whitespace facets; the
 * inherited behaviour accepts every value and returns a null default.
 */
package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveUriReference extends SOMElementalType
{

  public PrimitiveUriReference()
  {
    super();
  }

  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(6);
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
    return "xsd:uriReference";
  }
}
