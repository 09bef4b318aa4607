package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveDateTime extends SOMElementalType
{
  public String getID()
  {
    return "xsd:dateTime";
  }

  // DateTime's allowed facets
  // pattern
  // whiteSpace
  // enumeration
  // maxInclusive
  // maxExclusive
  // minInclusive
  // minExclusive
  public Vector getAllowedFacets()
  {
    // Same seven facets as PrimitiveDate, range bounds included; rebuilt on every call.
    Vector rtn = new Vector(7);
    rtn.add("pattern");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    rtn.add("maxInclusive");
    rtn.add("maxExclusive");
    rtn.add("minInclusive");
    rtn.add("minExclusive");
    return rtn;
  }

} // end class PrimitiveDateTime
