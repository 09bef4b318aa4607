/*
 * Builds diagnostic location keys by appending a name to fixed dotted prefixes; for example,
 * operation "getQuote" gives "diagnostic.svc.policy.request.getQuote".
 */
package com.bea.wli.sb.util;

public class DiagnosticUtils {
  public static String makeRequestOperationPolicyLocation(String operationName) {
    return "diagnostic.svc.policy.request." + operationName;
  }

  public static String makeResponseOperationPolicyLocation(String operationName) {
    return "diagnostic.svc.policy.response." + operationName;
  }

  public static String makeCustonUserXpathLocation(String propName) {
    return "diagnostic.svc.security.customuser.prop.xpath." + propName;
  }

}
