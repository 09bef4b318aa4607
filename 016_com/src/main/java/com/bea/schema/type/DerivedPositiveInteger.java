/*
 * Limits xsd:positiveInteger to 1 or above by merging a minInclusive facet into the restrictions
 * of DerivedNonNegativeInteger.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedPositiveInteger extends DerivedNonNegativeInteger
{
  public String getID()
  {
    return "xsd:positiveInteger";
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "minInclusive",
                             SOMFacet.getFacet( "minInclusive",
                                                "1" ));
    }
    // Merging after the super call replaces the parent's minInclusive of 0 with 1, since both use
    // the same key.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedPositiveInteger
