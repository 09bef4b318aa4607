/*
 * Bounds xsd:unsignedByte to 0..255 by overwriting the maxInclusive of DerivedUnsignedShort. The
 * minInclusive of 0 comes from DerivedNonNegativeInteger up the chain.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedUnsignedByte extends DerivedUnsignedShort
{
  public String getID()
  {
    return "xsd:unsignedByte";
  }


  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "255" ));
    }
    // Along the chain, maxInclusive is set to 18446744073709551615, then 4294967295, then 65535
    // and last 255.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedUnsignedByte
