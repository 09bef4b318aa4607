/*
 * Maps integer type ids to XQuery type names. Ids from SEQUENCE up to SEQUENCE + TYPE_COUNT - 1
 * stand for a sequence of the base id found by subtracting SEQUENCE. Element names take "()" in
 * every version except v2002.
 */
package com.bea.wli.ide.xquery.core.parse;

/**
 * Mappings for XQuery types and Java ids.
 *
 */

public class MappedXQueryTypes {
  public static final int UNKNOWN_TYPE  = -1;
  public static final int BOOLEAN_TYPE  = 0;
  public static final int BYTE_TYPE     = 1;
  public static final int CHAR_TYPE     = 2;
  public static final int DOUBLE_TYPE   = 3;
  public static final int FLOAT_TYPE    = 4;
  public static final int INTEGER_TYPE  = 5;
  public static final int LONG_TYPE     = 6;
  public static final int SHORT_TYPE    = 7;
  public static final int ELEMENT       = 8;
  public static final int STRING_TYPE   = 9;
  public static final int DATE_TYPE     = 10;
  public static final int TYPE_COUNT    = 11;

  /**
   * Offset added to a base id to mark a sequence; for example, 1008 is ELEMENT_SEQUENCE.
   */
  public static final int SEQUENCE      = 1000;

  //change these as more XML comes into play

  public static final int ELEMENT_SEQUENCE = SEQUENCE + ELEMENT;
  
  /**
   * Indexed by base id. CHAR_TYPE and STRING_TYPE both map to xs:string, so a name cannot always
   * be mapped back to one id.
   */
  private static final String[] XQUERY_TYPE_NAMES = new String[TYPE_COUNT];
  static {
    XQUERY_TYPE_NAMES[BOOLEAN_TYPE] = "xs:boolean";
    XQUERY_TYPE_NAMES[BYTE_TYPE]    = "xs:byte";
    XQUERY_TYPE_NAMES[CHAR_TYPE]    = "xs:string";
    XQUERY_TYPE_NAMES[DOUBLE_TYPE]  = "xs:double";
    XQUERY_TYPE_NAMES[FLOAT_TYPE]   = "xs:float";
    XQUERY_TYPE_NAMES[INTEGER_TYPE] = "xs:int";
    XQUERY_TYPE_NAMES[LONG_TYPE]    = "xs:long";
    XQUERY_TYPE_NAMES[SHORT_TYPE]   = "xs:short";
    XQUERY_TYPE_NAMES[ELEMENT]      = "element";
    XQUERY_TYPE_NAMES[STRING_TYPE]  = "xs:string";
    XQUERY_TYPE_NAMES[DATE_TYPE]    = "xs:dateTime";
  }

  private static String getElementTypeDecl(Version version) {
    return (version == Version.v2002) ? "" : "()";
  }
  
  public static String getXQueryTypeName(int type, Version version) {
    if (type >= 0 && type < TYPE_COUNT) {
      // For example, ELEMENT gives "element()" under v2004 and "element" under v2002.
      return XQUERY_TYPE_NAMES[type] + ((type == ELEMENT) ? getElementTypeDecl(version) : "");
    }
    else if (SEQUENCE <= type && type < SEQUENCE + TYPE_COUNT) {
      // For example, 1009 gives "xs:string*", and 1008 under v2004 gives "element()*".
      // UNKNOWN_TYPE (-1) and any other id out of range return null.
      return XQUERY_TYPE_NAMES[type-SEQUENCE] + (((type == ELEMENT_SEQUENCE)?getElementTypeDecl(version):""))+"*";
    }
    else {
      return null;
    }
  }
  
  public static boolean isSequence(int type) {
    if (SEQUENCE <= type && type < SEQUENCE + TYPE_COUNT) {
      return true;
    }
    else {
      return false;
    }
  }
  
  enum Version {
    v2002, v2004;
  }
}
