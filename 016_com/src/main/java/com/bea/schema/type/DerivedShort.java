/*
 * Bounds xsd:short to -32768..32767. Its restrictions pass through Integer, Long, Int and then
 * this class, each merging its facets after its parent's.
 */
package com.bea.schema.type;

import com.bea.schema.facet.SOMFacet;

import java.util.Hashtable;
import java.util.Map;

public class DerivedShort extends DerivedInt
{
  public String getID()
  {
    return "xsd:short";
  }


  private static Map _typeRestrictions;

  public Map getTypeRestrictions()
  {
    Map ret = super.getTypeRestrictions();

    if( _typeRestrictions == null ) {
      _typeRestrictions = new Hashtable();
      _typeRestrictions.put( "maxInclusive",
                             SOMFacet.getFacet( "maxInclusive",
                                                "32767" ));
      _typeRestrictions.put( "minInclusive",
                             SOMFacet.getFacet( "minInclusive",
                                                "-32768" ));
    }
    // For example, maxInclusive is first 9223372036854775807, then 2147483647 and finally 32767,
    // because each later putAll overwrites the same key.
    ret.putAll( _typeRestrictions );

    return ret;
  }

} // end class DerivedShort
