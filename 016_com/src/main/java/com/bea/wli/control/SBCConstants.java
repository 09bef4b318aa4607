/*
 * Holds the selector tag and xquery attribute names, and builds at class load the XQuery prologue
 * that declares lookupControlProperties as implemented by LookupControlProperties.
 */
package com.bea.wli.control;

public class SBCConstants {
  public static final String TAG_SELECTOR = "selector";
  public static final String ATTR_XQUERY = "xquery";

  public static String PROLOGUE = "define external function ";
  static
  {
    PROLOGUE += "lookupControlProperties(xs:string $key) ";
    PROLOGUE += "returns element implemented by ";
    PROLOGUE +=  "\"com.bea.wli.control.LookupControlProperties\"";
  }
}
