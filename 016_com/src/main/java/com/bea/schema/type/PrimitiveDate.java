package com.bea.schema.type;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.Vector;

public class PrimitiveDate extends SOMElementalType
{
  public String getID()
  {
    return "xsd:date";
  }

  // Date's allowed facets
  // pattern
  // whiteSpace
  // enumeration
  // maxInclusive
  // maxExclusive
  // minInclusive
  // minExclusive
  public Vector getAllowedFacets()
  {
    Vector rtn = new Vector(7);
    rtn.add("pattern");
    rtn.add("whiteSpace");
    rtn.add("enumeration");
    rtn.add("maxInclusive");
    rtn.add("maxExclusive");
    rtn.add("minInclusive");
    rtn.add("minExclusive");
    return rtn;
  }

  // System property that switches on ISO date validation
  public static final String DATEVALIDATION =
    "com.bea.schema.type.PrimitiveDate.ISODateValidation";

  /**
   * Read once at class load; true only if the property is "true", any case. Not final, so
   * changeable at runtime.
   */
  public static boolean performDateValidation =
    Boolean.getBoolean( DATEVALIDATION );

  // Consumes the next token and tells whether it equals the given one
  private static boolean check(StringTokenizer st, String token)
  {
    if( !st.hasMoreTokens() )
      return false;

    // The token is consumed even when it does not match.
    if( st.nextToken().equals( token ))
      return true;

    return false;
  }

  // Checks the YYYY-MM-DD part of an ISO date and, if present, the
  // start of a Z or +hh:mm / -hh:mm zone
  public boolean isValid(String isodate, Map restrictions)
  {
    // without validation, defer to the base check
    if( !performDateValidation )
      return super.isValid( isodate, restrictions );

    boolean valid = true;

    Calendar calendar =
      new GregorianCalendar( TimeZone.getTimeZone( "UTC" ));
    calendar.clear();

    // Delimiters come back as tokens: "2000-02-29+05:30" gives 2000, -, 02, -, 29, +, 05, :, 30.
    StringTokenizer st =
      new StringTokenizer( isodate, "-T:.+Z", true );

    // Zero-based months with 31 days; a month in neither list is taken as February.
    Vector thirtyoneDaysMonths = new Vector( 7 );
    thirtyoneDaysMonths.add( new Integer(0) ); // schemaMonth starts with zero
    thirtyoneDaysMonths.add( new Integer(2) );
    thirtyoneDaysMonths.add( new Integer(4) );
    thirtyoneDaysMonths.add( new Integer(6) );
    thirtyoneDaysMonths.add( new Integer(7) );
    thirtyoneDaysMonths.add( new Integer(9) );
    thirtyoneDaysMonths.add( new Integer(11) );

    Vector thirtyDaysMonths       = new Vector( 4 );
    thirtyDaysMonths.add( new Integer(3) );
    thirtyDaysMonths.add( new Integer(5) );
    thirtyDaysMonths.add( new Integer(8) );
    thirtyDaysMonths.add( new Integer(10) );

    try
    {

      int year, month, day;
      int tzhr = 0;
      int tzmin = 0;
      boolean leapYear = false;
      if( !st.hasMoreTokens() ) return false;
      // An empty string fails above; a leading "-" is its own token, so parseInt throws and false
      // results.
      year = Integer.parseInt(st.nextToken());
      if( year < 0 || year > 9999 ) return false;

      else if( ( (year %400) == 0) || (( (year %100)!= 0) && ( (year % 4)== 0))) {
        // divisible by 400, or by 4 but not by 100
        leapYear = true;
      }
      else {
        leapYear = false;
      }
      if( !check( st, "-" )) return false;

      if( !st.hasMoreTokens() ) return false;

      month = Integer.parseInt(st.nextToken());
      month --;  // schema month is zero based

      // "00" and "13" fall outside 0 to 11 after the decrement.
      if( month < 0 || month > 11 ) return false;


      if( !check( st, "-" )) return false;
      if( !st.hasMoreTokens() ) return false;
      day = Integer.parseInt(st.nextToken());
      // month is ZERO BASED #s, 0 to 11

      Integer Month = new Integer(month);
      // contains compares with equals, so a new Integer of the same value matches.
      if( thirtyoneDaysMonths.contains( Month )) {
        if( day < 1 || day > 31 ) {
          return false;
        }

      }

      else if( thirtyDaysMonths.contains( Month )) {
        if( day < 1 || day > 30 ) {
          return false;
        }

      }
      else { // feb
        // Day 29 passes only in leap years: 2000-02-29 is accepted, 1900-02-29 is not.
        if( leapYear ) {
          if( day < 1 || day > 29 ) return false;
        }
        else {
          if( day < 1 || day > 28 ) return false;
        }
      }
      // this covers Z+- and end of string.
      if( !st.hasMoreTokens() )
        return true;

      String tok = st.nextToken();
      // A "T", as in a date-time, matches none of Z, + or - and is rejected.
      if( tok.equals( "Z" ))
        return true;
      if( !tok.equals( "+" ) && !tok.equals( "-" ))
        return false;
      boolean negate = false;
      if( tok.equals( "+" ))
        negate = true;

      // check for TZ
      if( !st.hasMoreTokens() ) return false;
      tzhr = Integer.parseInt( st.nextToken() );

      // zone minutes after the ":"
      if( check( st, ":" ) && st.hasMoreTokens()) {
        tzmin = Integer.parseInt( st.nextToken() );
        return true;
      }

      // Zone hours without ":" and minutes, as in "+05", are rejected.
      return false;
    } // end try
    catch(NumberFormatException e) {
      // Any field that is not a number, including a delimiter where digits belong, gives false.
      return false;
    }
  }

} // end class PrimitiveDate
