package com.bea.wli.sb.uddi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

/**
 * The registry key a published proxy service gets from its path: each name is one key part, and a
 * character that could end or spoil a part (":", a blank) is written as "%" and its hex code.
 */
public class UDDIServiceKeyTest {

  /**
   * Checks two things: how a single name is escaped, and that two paths that split the same
   * characters differently still give different keys.
   */
  @Test
  public void aNameCannotAddAKeyPart() throws Exception {
    // The blank becomes %20 and the colon becomes %3A. The separators between prefix, "orders" and
    // the escaped name stay as bare colons.
    assertEquals("uddi:bea.com:servicebus:orders:Order%20Intake%3Av2",
        UDDIPublishUtils.getServiceKey(new String[] {"orders", "Order Intake:v2"}).toString());
    // Without escaping, both paths would read orders:a:b. Escaped, they read orders%3Aa:b and
    // orders:a%3Ab. The check compares the key objects themselves, so their equals must see the
    // difference.
    assertNotEquals(UDDIPublishUtils.getServiceKey(new String[] {"orders:a", "b"}),
        UDDIPublishUtils.getServiceKey(new String[] {"orders", "a:b"}));
  }
}
