package com.bea.schema.type;

import java.util.Vector;

public class DerivedID extends DerivedNCName
{
  public String getID()
  {
    return "xsd:ID";
  }

  // ID's allowed facets
  // length
  // minLength
  // maxLength
  // pattern
  // whiteSpace
  // enumeration
  public Vector getAllowedFacets()
  {
    // The same six facets IDREF returns; a new Vector is built on each call.
    Vector rtn = new Vector(6);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    return rtn;
  }

} // end class DerivedID
