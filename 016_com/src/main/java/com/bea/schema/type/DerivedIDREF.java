package com.bea.schema.type;

import java.util.Vector;

public class DerivedIDREF extends DerivedNCName
{
  public String getID()
  {
    return "xsd:IDREF";
  }

  // IDREF's allowed facets
  // length
  // minLength
  // maxLength
  // pattern
  // whiteSpace
  // enumeration
  public Vector getAllowedFacets()
  {
    // Replaces the facet list otherwise inherited from DerivedNCName; rebuilt on every call.
    Vector rtn = new Vector(6);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    return rtn;
  }

} // end class DerivedIDREF
