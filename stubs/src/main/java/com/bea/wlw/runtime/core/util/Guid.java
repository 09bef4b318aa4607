// Stand-in for the maker's web-service runtime's Guid (com.bea.wlw.runtime.core.util.Guid): makes globally
// unique id strings (conversation ids, event ids, store keys).
package com.bea.wlw.runtime.core.util;

import java.util.UUID;

public class Guid {

  /** A new random unique id. */
  public static String generateGuid() {
    return UUID.randomUUID().toString();
  }

  /** A new unique id that also carries the caller's counter value (used to retry after a key clash). */
  public static String generateGuid(short count) {
    UUID u = UUID.randomUUID();
    return Long.toHexString(u.getMostSignificantBits()) + Integer.toHexString(count & 0xffff)
        + Long.toHexString(u.getLeastSignificantBits());
  }
}
