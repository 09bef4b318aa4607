/*
 * Bounds xsd:unsignedShort to 0..65535 by replacing the maxInclusive of DerivedUnsignedInt.
 * DerivedUnsignedByte then narrows it again, to 255.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedUnsignedShort extends DerivedUnsignedInt
{
  public String getID()
  {
    return "xsd:unsignedShort";
  }


  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "65535" ));
    }
    // After this merge, maxInclusive is 65535 and minInclusive stays at the 0 set by
    // DerivedNonNegativeInteger.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedUnsignedShort
