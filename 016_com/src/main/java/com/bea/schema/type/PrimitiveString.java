/*
 * Creates defaults for string content and checks it against length, pattern and enumeration
 * facets. Both methods merge the caller's restrictions over the type's own. createDefault takes
 * the first of enumeration, pattern, length and minLength that is present, turning a length into a
 * repeated-"A" pattern for FacetPattern to fill, and returns the empty string when none applies.
 * isValid lets enumeration, then pattern, decide alone; otherwise it compares the value's length
 * with the length facets.
 */
package com.bea.schema.type;

import com.bea.schema.facet.FacetEnumeration;
import com.bea.schema.facet.FacetLength;
import com.bea.schema.facet.FacetMaxLength;
import com.bea.schema.facet.FacetMinLength;
import com.bea.schema.facet.FacetPattern;

import java.util.Map;
import java.util.Vector;

public class PrimitiveString extends SOMElementalType
{

  public PrimitiveString()
  {
    super();
  }

  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(6);
    rtn.add("length");
    rtn.add("minLength");
    rtn.add("maxLength");
    rtn.add("pattern");
    rtn.add("enumeration");
    rtn.add("whiteSpace");
    return rtn;
  }

  public String createDefault(Map restrictions)
  {
    String def = "";

    // get my type's restrictions
    Map facets = getTypeRestrictions();
    if (restrictions != null)
      facets.putAll(restrictions);

    if (facets.containsKey("enumeration"))
    {
      FacetEnumeration enumFacet = (FacetEnumeration) facets.get("enumeration");
      def = enumFacet.createDefault();
    }
    else if (facets.containsKey("pattern"))
    {
      FacetPattern patternFacet = (FacetPattern) facets.get("pattern");
      def = patternFacet.createDefault();
    }
    else if (facets.containsKey("length"))
    {
      FacetLength len = (FacetLength) facets.get("length");
      // length 3 builds the pattern "A{3}", and the default is whatever FacetPattern generates for
      // it.
      FacetPattern pattern = new FacetPattern("A{" + len.getValue() + "}");
      def = pattern.createDefault();
    }
    else if (facets.containsKey("minLength"))
    {
      FacetMinLength min = (FacetMinLength) facets.get("minLength");
      // Only a lower length limit produces a value here; maxLength alone leaves the default as "".
      FacetPattern minPattern = new FacetPattern("A{" + min.getValue() + "}");
      def = minPattern.createDefault();
    }

    if (trace(12))
      trace("Creating default " + getID() + " value=" + def);

    return def;
  }

  public boolean isValid(String value, Map restrictions)
  {
    // With none of the facets below present, every value is valid, null included.
    boolean valid = true;

    // get my type's restrictions
    Map facets = getTypeRestrictions();
    if (restrictions != null)
      facets.putAll(restrictions);

    // if enumeration or pattern are specified, it dominates
    if (facets.containsKey("enumeration"))
    {
      FacetEnumeration enumFacet = (FacetEnumeration) facets.get("enumeration");
      valid = enumFacet.containsValue(value);
    }
    else if (facets.containsKey("pattern"))
    {
      FacetPattern patternFacet = (FacetPattern) facets.get("pattern");
      valid = patternFacet.isValid(value);
    }
    else if (facets.containsKey("length") || facets.containsKey("minLength")
            || facets.containsKey("maxLength"))
    {
      // A null value counts as length 0 here, while the enumeration and pattern branches receive
      // null unchanged.
      int actualLength = (value == null) ? 0 : value.length();

      FacetLength len = (FacetLength) facets.get("length");
      // If length is present and matches, minLength and maxLength are still checked. If it does
      // not match, they are skipped, since the value is already invalid.
      if (len != null && len.getLong() != actualLength)
      {
        valid = false;
      }
      else
      {
        FacetMinLength min = (FacetMinLength) facets.get("minLength");
        FacetMaxLength max = (FacetMaxLength) facets.get("maxLength");

        if (min != null && min.getLong() > actualLength)
        {
          valid = false;
        }
        // With minLength 2 and maxLength 4, "abcde" has length 5, which exceeds 4, so it fails;
        // "ab" passes.
        if (max != null && max.getLong() < actualLength)
        {
          valid = false;
        }

      }
    }

    return valid;
  }

  public String getID()
  {
    return "xsd:string";
  }
}
