/*
 * Limits xsd:negativeInteger to -1 or below by merging a maxInclusive facet into the restrictions
 * of DerivedNonPositiveInteger.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedNegativeInteger extends DerivedNonPositiveInteger
{
  public String getID()
  {
    return "xsd:negativeInteger";
  }

  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "-1" ));
    }
    // Merging last replaces the parent's maxInclusive of 0 with -1, since both use the same key.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedNegativeInteger
