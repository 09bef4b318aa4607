/*
 * Bounds xsd:long to the signed 64-bit range by adding maxInclusive and minInclusive facets. They
 * go on top of the DerivedInteger restrictions, which already carry fractionDigits=0.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedLong extends DerivedInteger
{
  public String getID()
  {
    return "xsd:long";
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    // The facet map is created lazily on the first call and reused after that, so later calls only
    // merge it.
    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "9223372036854775807" ));
      _typeRestrictions.put( "minInclusive",
                             SOMFacet.getFacet( "minInclusive",
                                                "-9223372036854775808" ));
    }
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedLong
