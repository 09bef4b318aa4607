/*
 * Describes xsd:integer as a decimal with no fraction digits. It lists the facets the type accepts
 * and adds fractionDigits=0 to the restrictions PrimitiveDecimal returns.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

public class DerivedInteger extends PrimitiveDecimal
{
  public String getID()
  {
    return "xsd:integer";
  }

  // Integer's allowed facets
  // totalDigits
  // fractionDigits
  // pattern
  // whiteSpace
  // enumeration
  // maxInclusive
  // maxExclusive
  // minInclusive
  // minExclusive
  public Vector getAllowedFacets()
  {
    // A new Vector of nine facet names is built on every call, so a caller that changes it does
    // not affect later calls.
    Vector rtn = new Vector(9);
    rtn.add("totalDigits");
    rtn.add("fractionDigits");
    rtn.add("pattern");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    rtn.add("maxInclusive");
    rtn.add("maxExclusive");
    rtn.add("minInclusive");
    rtn.add("minExclusive");
    return rtn;
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    // The map is built once, on the first call, and every instance shares it. Subclasses keep
    // their own static maps and merge them after this one.
    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "fractionDigits",
                             SOMFacet.getFacet( "fractionDigits",
                                                "0" ));
    }
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedInteger
