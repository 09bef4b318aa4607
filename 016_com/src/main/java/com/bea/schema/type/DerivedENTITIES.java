package com.bea.schema.type;

import java.util.Vector;

public class DerivedENTITIES extends PrimitiveENTITY
{
  public String getID()
  {
    return "xsd:ENTITIES";
  }

  // ENTITIES's allowed facets
  // length
  // minLength
  // maxLength
  // enumeration
  // whiteSpace
  public Vector getAllowedFacets()
  {
    // A new Vector on each call, so callers may alter it; pattern is not among these five.
    Vector rtn = new Vector(5);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    return rtn;
  }

} // end class DerivedENTITIES
