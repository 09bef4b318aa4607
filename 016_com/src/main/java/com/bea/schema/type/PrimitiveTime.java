/*
 * Declares the time type by its schema ID and seven allowed facets; the inherited isValid accepts
 * every value and the inherited createDefault returns null.
 */
package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveTime extends SOMElementalType
{

  public PrimitiveTime()
  {
    super();
  }

  public Vector getAllowedFacets()
  {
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

  public String getID()
  {
    return "xsd:time";
  }
}
