package com.bea.schema.type;

import java.util.Vector;

/**
 * A <code>PrimitiveDouble</code> is a built-in double value in a schema,
 * and maintains rules for handling those values relative to the allowed
 * facets for such, and valid values within a given domain.
 */
public class PrimitiveDouble extends SOMElementalType
{

  public PrimitiveDouble()
  {
    super();
  }

  /**
   * Returns the allowable "constraining facets" for this type.
   */
  public Vector getAllowedFacets()
  {
    // Same range facets as decimal but no digit facets. Validation and default come from the base
    // class.
    Vector rtn = new Vector(7);
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    rtn.add("maxInclusive");
    rtn.add("maxExclusive");
    rtn.add("minInclusive");
    rtn.add("minExclusive");
    return rtn;
  }

  public String getID()
  {
    return "xsd:double";
  }
}
