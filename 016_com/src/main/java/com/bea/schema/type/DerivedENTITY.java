package com.bea.schema.type;

import java.util.Vector;

public class DerivedENTITY extends SOMElementalType
{
  public String getID()
  {
    return "xsd:ENTITY";
  }

  // ENTITY's allowed facets
  // length
  // minLength
  // maxLength
  // pattern
  // enumeration
  // whiteSpace
  public Vector getAllowedFacets()
  {
    // Built anew on every call, so a caller editing the result never affects other callers.
    Vector rtn = new Vector(6);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    return rtn;
  }

} // end class DerivedENTITY
