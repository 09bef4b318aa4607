package com.bea.schema.type;

import java.util.Vector;

public class DerivedIDREFS extends DerivedIDREF
{
  public String getID()
  {
    return "xsd:IDREFS";
  }

  // IDREFS's allowed facets
  // length
  // minLength
  // maxLength
  // whiteSpace
  // enumeration
  public Vector getAllowedFacets()
  {
    // Drops pattern from the six IDREF facets it would otherwise inherit; rebuilt per call.
    Vector rtn = new Vector(5);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    return rtn;
  }

} // end class DerivedIDREFS
