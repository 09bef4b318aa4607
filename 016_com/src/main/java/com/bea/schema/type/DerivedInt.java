/*
 * Bounds xsd:int to -2147483648..2147483647 by layering two facets over the restrictions that its
 * parent DerivedLong supplies.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedInt extends DerivedLong
{
  public String getID()
  {
    return "xsd:int";
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "2147483647" ));
      _typeRestrictions.put( "minInclusive",
                             SOMFacet.getFacet( "minInclusive",
                                                "-2147483648" ));
    }
    // This runs after the super call, so it overwrites the long bounds DerivedLong put under the
    // same two keys, and callers see the int limits.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedInt
