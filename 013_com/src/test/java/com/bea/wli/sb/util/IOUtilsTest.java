/*
 * Checks that textStripBOM decodes the bytes after a UTF-16LE mark in that encoding, and that
 * xmlStripBOM drops a UTF-8 mark.
 */
package com.bea.wli.sb.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IOUtilsTest {
  @Test
  public void textStripBOMDecodesWithTheMarksEncoding() throws Exception {
    // Bytes 0x13, 0x20 are U+2013 in little-endian order.
    byte[] utf16le = {(byte) 0xFF, (byte) 0xFE, 'a', 0, 0x13, 0x20, 'b', 0};
    assertEquals("a\u2013b", IOUtils.textStripBOM(utf16le));
  }

  @Test
  public void xmlStripBOMDropsUtf8Mark() throws Exception {
    byte[] xml = "\uFEFF<a>\u00e9</a>".getBytes("UTF-8");
    assertEquals("<a>\u00e9</a>", IOUtils.xmlStripBOM(xml));
  }
}
