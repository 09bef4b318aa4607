/*
 * Declares the recurringDuration type with nine allowed facets, "duration" and "period" among
 * them; nothing else is overridden, so every value passes validation and the default is null.
 */
package com.bea.schema.type;

import java.util.Vector;

public class PrimitiveRecurringDuration extends SOMElementalType
{

  public PrimitiveRecurringDuration()
  {
    super();
  }

  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(9);
    rtn.add("duration");
    rtn.add("period");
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
    return "xsd:recurringDuration";
  }
}
