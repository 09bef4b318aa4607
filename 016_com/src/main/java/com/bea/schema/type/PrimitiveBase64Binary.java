package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveBase64Binary extends SOMElementalType
{
  public String getID()
  {
    return "xsd:base64Binary";
  }

  // base64Binary's allowed facets
  // length
  // minLength
  // maxLength
  // pattern
  // enumeration
  // whiteSpace
  public Vector getAllowedFacets()
  {
    // Six facets; unlike PrimitiveBinary there is no encoding facet. Rebuilt on each call.
    Vector rtn = new Vector(7);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    return rtn;
  }

} // end class PrimitiveBase64Binary
