/*
 * Limits xsd:nonPositiveInteger to 0 or below by merging a maxInclusive facet into the
 * restrictions DerivedInteger returns.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedNonPositiveInteger extends DerivedInteger
{
  public String getID()
  {
    return "xsd:nonPositiveInteger";
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "0" ));
    }
    // DerivedNegativeInteger calls this first and then overwrites the same key with -1, so the
    // order of merging decides the final bound.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedNonPositiveInteger
