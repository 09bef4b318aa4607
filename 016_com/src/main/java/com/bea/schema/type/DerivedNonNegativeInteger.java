/*
 * Limits xsd:nonNegativeInteger to 0 or above by merging a minInclusive facet into the
 * restrictions DerivedInteger returns. The positive and unsigned types build on it.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedNonNegativeInteger extends DerivedInteger
{
  public String getID()
  {
    return "xsd:nonNegativeInteger";
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "minInclusive",
                             SOMFacet.getFacet( "minInclusive",
                                                "0" ));
    }
    // Adding after the super call lets this class override any inherited minInclusive, and lets
    // subclasses override this one in turn.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedNonNegativeInteger
