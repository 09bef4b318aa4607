/*
 * Generates and checks numeric text against schema facets. Both createDefault and isValid first
 * build one facet map: the type's own restrictions with the caller's merged over them.
 * createDefault lets the first facet present in its fixed order pick the value. isValid scans the
 * characters, counting all digits and the fraction digits. An enumeration or pattern then decides
 * the result alone; otherwise it checks the digit counts and the bounds, compared as doubles.
 */
package com.bea.schema.type;

import com.bea.schema.facet.FacetEnumeration;
import com.bea.schema.facet.FacetPattern;
import com.bea.schema.facet.NumericFacet;

import java.util.Map;
import java.util.Vector;

public class PrimitiveNumber extends SOMElementalType
{

  public PrimitiveNumber()
  {
    super();
  }

  /**
   * A new Vector is built on each call, so a caller may change the returned list without affecting
   * later calls.
   */
  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(9);
    rtn.add("totalDigits");
    rtn.add("fractionDigits");
    rtn.add("pattern");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    rtn.add("maxInclusive");
    rtn.add("maxExclusive");
    rtn.add("minInclusive");
    rtn.add("minExclusive");
    return rtn;
  }

  public String createDefault(Map restrictions)
  {
    // As decimal, with minExclusive tried before totalDigits: enumeration, then pattern, then
    // minInclusive, then minExclusive, then totalDigits. If none is present the default is "0",
    // or, with a maximum that excludes zero, a value within that maximum.
    String def = "";

    // get my type's restrictions
    Map facets = getTypeRestrictions();
    // The inherited getTypeRestrictions returns a new empty Hashtable, so merging leaves the
    // caller's map unchanged; caller facets replace same-named type facets, and a null value in
    // restrictions makes Hashtable throw NullPointerException.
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
    else if (facets.containsKey("minInclusive"))
    {
      NumericFacet len = (NumericFacet) facets.get("minInclusive");
      def = len.getValue();
    }
    else if (facets.containsKey("minExclusive"))
    {
      NumericFacet minE = (NumericFacet) facets.get("minExclusive");
      // The result is the next whole number above the bound: minExclusive 2.5 gives floor 2 plus
      // 1, "3"; minExclusive 4 gives "5"; minExclusive -2.5 gives floor -3 plus 1, "-2".
      def = String.valueOf((long) Math.floor(minE.getDouble()) + 1);
    }
    else if (facets.containsKey("totalDigits"))
    {
      NumericFacet total = (NumericFacet) facets.get("totalDigits");
      NumericFacet fract = (NumericFacet) facets.get("fractionDigits");

      // The digit count before the point is totalDigits less fractionDigits: totalDigits 5 with
      // fractionDigits 2 builds \d{3}\.\d{2}, and totalDigits 5 alone builds \d{5}.
      long prefix = total.getLong();
      long suffix = 0;

      // compute the number of digits before and after the '.'
      if (fract != null)
      {
        suffix = fract.getLong();
        prefix -= suffix;
      }

      // build a pattern equivalent
      StringBuffer patternStr = new StringBuffer();
      patternStr.append("\\d{");
      patternStr.append(prefix);
      patternStr.append("}");
      // When fractionDigits is 0 or absent, no fraction part is added, so the generated default is
      // a whole number.
      if (suffix != 0)
      {
        patternStr.append("\\.\\d{");
        patternStr.append(suffix);
        patternStr.append("}");
      }

      FacetPattern minPattern = new FacetPattern(patternStr.toString());
      def = minPattern.createDefault();
    }
    else
    {
      def = "0";
      NumericFacet maxE = (NumericFacet) facets.get("maxExclusive");
      // maxExclusive -2.5 gives ceil -2 minus 1, "-3"; maxExclusive 0 gives "-1". A positive
      // maxExclusive leaves "0", which already lies below it.
      if (maxE != null && maxE.getDouble() <= 0)
        def = String.valueOf((long) Math.ceil(maxE.getDouble()) - 1);
      NumericFacet maxI = (NumericFacet) facets.get("maxInclusive");
      // This compares against the default chosen so far. maxInclusive -5 with "0" gives "-5";
      // maxExclusive -1 first gives "-2", then maxInclusive -3 replaces it with "-3"; maxInclusive
      // 0.5 keeps "0". The facet's own text is returned as it stands.
      if (maxI != null && maxI.getDouble() < Double.parseDouble(def))
        def = maxI.getValue();
    }

    if (trace(12)) trace("Creating default " + getID() + " value=" + def);

    return def;
  }

  public boolean isValid(String value, Map restrictions)
  {
    // A null value is rejected before any facet is consulted.
    if (value == null) { return false; }

    boolean valid = true;
    int len = value.length();
    int totalDigits = 0;
    int fractionDigits = 0;
    boolean decimalFound = false;

    // loop to verify the value is a 'real' number
    for (int i = 0; i < len; i++)
    {
      char c = value.charAt(i);
      // The scan does not stop at the first bad character. "-12.340" counts 5 total digits and 3
      // fraction digits, and the sign is ignored.
      if (c >= '0' && c <= '9')
      {
        totalDigits++;
        if (decimalFound)
          fractionDigits++;
      }
      else if (c == '.')
      {
        if (decimalFound)
        {
          valid = false;
        }
        decimalFound = true;
      }
      else if (c == '+' || c == '-')
      {
        // A sign is allowed only as the first character, so "1-2" is invalid.
        if (i != 0)
        {
          valid = false;
        }
      }
      else
      {
        valid = false;
      }
    } // end for

    // get my type's restrictions
    Map facets = getTypeRestrictions();
    if (restrictions != null)
      facets.putAll(restrictions);

    // if enumeration or pattern are specified, it dominates
    if (facets.containsKey("enumeration"))
    {
      FacetEnumeration enumFacet = (FacetEnumeration) facets.get("enumeration");
      // This assignment replaces the scan's verdict, so when an enumeration is present, its
      // membership alone decides the result, even for text the scan rejected.
      valid = enumFacet.containsValue(value);
    }
    else if (facets.containsKey("pattern"))
    {
      FacetPattern patternFacet = (FacetPattern) facets.get("pattern");
      // As with enumeration, the pattern's verdict alone is returned, and the digit-count and
      // bound checks are skipped.
      valid = patternFacet.isValid(value);
    }
    else
    {
      NumericFacet tdigits = (NumericFacet) facets.get("totalDigits");
      if (tdigits != null)
      {
        long constraint = tdigits.getLong();
        if (totalDigits > constraint)
        {
          valid = false;
        }
      }

      NumericFacet fdigits = (NumericFacet) facets.get("fractionDigits");
      if (fdigits != null)
      {
        long constraint = fdigits.getLong();
        if (fractionDigits > constraint)
        {
          valid = false;
        }
      }

      // these work on the double value of the number
      double actualValue = 0;
      // Text the scan accepted can still fail to parse, such as "" or "+", and then false is
      // returned at once.
      try
      {
        actualValue = Double.parseDouble(value);
      }
      catch (NumberFormatException formatExcept)
      {
        return false;
      }

      // Each bound check can only clear valid, never set it, so one failed check or a bad scan
      // stays false. minExclusive 3 rejects 3 but accepts 3.01.
      NumericFacet minE = (NumericFacet) facets.get("minExclusive");
      if (minE != null)
      {
        double constraint = minE.getDouble();
        if (actualValue <= constraint)
        {
          valid = false;
        }
      }

      NumericFacet minI = (NumericFacet) facets.get("minInclusive");
      if (minI != null)
      {
        double constraint = minI.getDouble();
        if (actualValue < constraint)
        {
          valid = false;
        }
      }

      NumericFacet maxE = (NumericFacet) facets.get("maxExclusive");
      if (maxE != null)
      {
        double constraint = maxE.getDouble();
        if (actualValue >= constraint)
        {
          valid = false;
        }
      }

      NumericFacet maxI = (NumericFacet) facets.get("maxInclusive");
      if (maxI != null)
      {
        double constraint = maxI.getDouble();
        if (actualValue > constraint)
        {
          valid = false;
        }
      }
    }

    return valid;
  }

  public String getID()
  {
    return "xsd:number";
  }
}
