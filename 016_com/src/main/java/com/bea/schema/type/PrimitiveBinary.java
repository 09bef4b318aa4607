package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveBinary extends SOMElementalType
{
  public String getID()
  {
    return "xsd:binary";
  }

  // binary's allowed facets
  // encoding
  // length
  // minLength
  // maxLength
  // pattern
  // enumeration
  // whiteSpace
  public Vector getAllowedFacets()
  {
    // Encoding comes first and is the one facet here PrimitiveBase64Binary lacks; rebuilt per
    // call.
    Vector rtn = new Vector(7);
    rtn.add("encoding");
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    return rtn;
  }

} // end class PrimitiveBinary
