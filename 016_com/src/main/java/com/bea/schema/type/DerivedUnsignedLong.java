/*
 * Caps xsd:unsignedLong at 18446744073709551615 by merging a maxInclusive facet into the
 * nonnegative restrictions of DerivedNonNegativeInteger.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedUnsignedLong extends DerivedNonNegativeInteger
{
  public String getID()
  {
    return "xsd:unsignedLong";
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    // The bound is held as a string because it exceeds Long.MAX_VALUE (9223372036854775807) and
    // would not fit in a Java long.
    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "18446744073709551615" ));
    }
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedUnsignedLong
