package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveAnyURI extends SOMElementalType
{
  public String getID()
  {
    return "xsd:anyURI";
  }

  // anyUri's allowed facets
  // length
  // minLength
  // maxLength
  // pattern
  // enumeration
  // whiteSpace
  public Vector getAllowedFacets()
  {
    // Six facets and no ordering bounds; a fresh Vector is returned on every call.
    Vector rtn = new Vector(6);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    return rtn;
  }

} // end class PrimitiveAnyURI
