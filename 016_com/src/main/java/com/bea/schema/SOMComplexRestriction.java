package com.bea.schema;

import com.bea.schema.type.SOMType;

import org.xml.sax.Attributes;

/**
 * A representation of the complex restriction "restriction"
 * used internally the represent the internal schema object.
 * 
 */
public class SOMComplexRestriction extends SOMComplexExtension
{


  public SOMComplexRestriction(SOMType base) {
    super(base);
  }

  protected SOMComplexRestriction(SOMObject parent, Attributes attrs)  {
    super(parent, attrs);
  }

  /**
   * Shares all children and output with the complex extension; only the written tag differs.
   */
  public String getID() {
    return "xsd:restriction";  // invariant identifier
  }
  
}
