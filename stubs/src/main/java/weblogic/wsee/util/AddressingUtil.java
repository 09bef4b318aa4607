// Stand-in for the application server's WS-Addressing helpers (weblogic.wsee.util.AddressingUtil).
package weblogic.wsee.util;

import weblogic.wsee.addressing.EndpointReference;

public class AddressingUtil {
  /** True when the reference has no address or the WS-Addressing anonymous one (any version). */
  public static boolean isAnonymous(EndpointReference epr) {
    String a = epr == null ? null : epr.getAddress();
    return a == null || a.endsWith("/addressing/anonymous") || a.endsWith("/addressing/role/anonymous");
  }
}
