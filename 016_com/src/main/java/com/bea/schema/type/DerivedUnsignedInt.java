/*
 * Bounds xsd:unsignedInt to 0..4294967295 by replacing the maxInclusive that DerivedUnsignedLong
 * supplies. The lower bound of 0 is inherited.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedUnsignedInt extends DerivedUnsignedLong
{
  public String getID()
  {
    return "xsd:unsignedInt";
  }


  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    // This map sits in its own static field, so it is separate from the same-named maps of the
    // parent and subclasses.
    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "4294967295" ));
    }
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedUnsignedInt
