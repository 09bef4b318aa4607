package com.bea.schema.type;

import com.bea.schema.facet.FacetEnumeration;
import com.bea.schema.facet.FacetPattern;
import com.bea.schema.facet.NumericFacet;

import java.util.Map;
import java.util.Vector;

/**
 * A <code>PrimitiveDecimal</code> is a built-in decimal value in a schema,
 * and maintains rules for handling those values relative to the allowed
 * facets for such, and valid values within a given domain.
 */
public class PrimitiveDecimal extends SOMElementalType
{

  public PrimitiveDecimal()
  {
    super();
  }

  /**
   * Returns the allowable "constraining facets" for this type.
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

  /**
   * Creates a valid default value for this type given the
   * provided <code>restrictions</code>.
   */
  public String createDefault(Map restrictions)
  {
    // Facets are tried in a fixed order: enumeration, pattern, minInclusive, totalDigits. The
    // first one present decides. With none of them, fractionDigits alone included, the default is
    // "0", or a whole number just inside a minExclusive or max bound that excludes zero.
    String def = "";

    // get my type's restrictions
    Map facets = getTypeRestrictions();
    // Caller restrictions are added after the type's own, so a caller entry with the same key
    // wins. The base map is a Hashtable, so a null key or value here throws NullPointerException.
    if (restrictions != null)
      facets.putAll(restrictions);

    // find an enumeration or pattern to exploit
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
      // Returns the bound's text as given, without checking it against totalDigits or the max
      // facets.
      def = len.getValue();
    }
    else if (facets.containsKey("totalDigits"))
    {
      NumericFacet total = (NumericFacet) facets.get("totalDigits");
      NumericFacet fract = (NumericFacet) facets.get("fractionDigits");

      long prefix = total.getLong();
      long suffix = 0;

      // compute the number of digits before and after the '.'
      if (fract != null)
      {
        suffix = fract.getLong();
        // Example: totalDigits 5 and fractionDigits 2 give 3 integer digits and the pattern
        // \d{3}\.\d{2}. Without fractionDigits the pattern is \d{5}.
        prefix -= suffix;
      }

      // build a pattern equivalent
      StringBuffer patternStr = new StringBuffer();
      patternStr.append("\\d{");
      patternStr.append(prefix);
      patternStr.append("}");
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
      NumericFacet minE = (NumericFacet) facets.get("minExclusive");
      NumericFacet maxE = (NumericFacet) facets.get("maxExclusive");
      NumericFacet maxI = (NumericFacet) facets.get("maxInclusive");
      if (minE != null && minE.getDouble() >= 0)
        def = String.valueOf((long) Math.floor(minE.getDouble()) + 1);
      else if (maxI != null && maxI.getDouble() < 0)
        def = String.valueOf((long) Math.floor(maxI.getDouble()));
      else if (maxE != null && maxE.getDouble() <= 0)
        def = String.valueOf((long) Math.ceil(maxE.getDouble()) - 1);
    }

    if (trace(12))
      trace("Creating default " + getID() + " value=" + def);

    return def;
  }

  public boolean isValid(String value, Map restrictions)
  {
    if (value == null) { return false; }

    // A bad character clears valid but the scan keeps counting, and leading zeros count as digits.
    // Example: "-12.345" gives 5 total and 3 fraction digits.
    boolean valid = true;
    int len = value.length();
    int totalDigits = 0;
    int fractionDigits = 0;
    boolean decimalFound = false;

    // loop to verify the value is a 'real' number
    for (int i = 0; i < len; i++)
    {
      char c = value.charAt(i);
      if (c >= '0' && c <= '9')
      {
        totalDigits++;
        if (decimalFound) fractionDigits++;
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
      // The scan result is overwritten here, so only this facet decides validity.
      valid = enumFacet.containsValue(value);
    }
    else if (facets.containsKey("pattern"))
    {
      FacetPattern patternFacet = (FacetPattern) facets.get("pattern");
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
      try
      {
        // An empty string, a lone sign or a lone dot reaches this point with valid still true,
        // fails to parse, and returns false at once.
        actualValue = Double.parseDouble(value);
      }
      catch (NumberFormatException formatExcept)
      {
        return false;
      }

      NumericFacet minE = (NumericFacet) facets.get("minExclusive");
      if (minE != null)
      {
        double constraint = minE.getDouble();
        // The bound checks never return early. A failing bound only clears valid, and later bounds
        // are still read.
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
    return "xsd:decimal";
  }
}
