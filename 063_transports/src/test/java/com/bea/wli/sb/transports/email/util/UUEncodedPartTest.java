/*
 * Checks that ordinary prose containing the words begin and end gives no uuencoded part.
 */
package com.bea.wli.sb.transports.email.util;

import static org.junit.Assert.assertNull;

import org.junit.Test;

/** Uuencoded blocks found in the plain-text body of a mail. */
public class UUEncodedPartTest {

  @Test
  public void ordinaryTextWithTheWordBeginIsNoAttachment() {
    String nl = System.getProperty("line.separator");
    // Neither line starts with begin; the word only appears in the middle of a sentence.
    String text = "Please begin the review today." + nl + "Thanks, and see you at the end of the week." + nl;

    assertNull(UUEncodedPart.createInstance(text));
  }
}
