package com.bea.wli.servlet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;
import org.junit.Test;

public class MultipartQueryMapTest {

  private static ServletInputStream body(String s) throws Exception {
    final ByteArrayInputStream in = new ByteArrayInputStream(s.getBytes("UTF-8"));
    return new ServletInputStream() {
      public int read() { return in.read(); }
      public boolean isFinished() { return in.available() == 0; }
      public boolean isReady() { return true; }
      public void setReadListener(ReadListener l) { }
    };
  }

  @Test
  public void formFieldsAndFilePartsAreParsed() throws Exception {
    String s = "--XX\r\n"
        + "Content-Disposition: form-data; name=\"a\"\r\n\r\n"
        + "hello\r\n"
        + "--XX\r\n"
        + "Content-Disposition: form-data; name=\"f\"; filename=\"x.bin\"\r\n"
        + "Content-Type: application/octet-stream\r\n\r\n"
        + "BYTES\r\n"
        + "--XX--\r\n";
    MultipartQueryMap m = MultipartQueryMap.parseMultipart("multipart/form-data; boundary=XX", body(s), null);
    assertEquals("hello", m.getValue("a"));
    assertArrayEquals(new String[] {"hello"}, m.getArray("a"));
    assertArrayEquals("BYTES".getBytes("UTF-8"), (byte[]) m.getValue("f"));
  }

  @Test
  public void boundaryAtTheEndOfTheReadBufferEndsThePart() throws Exception {
    // the file's line fills the part reader's 8 KB buffer up to two bytes, so the next
    // boundary line starts right at the buffer's end
    char[] data = new char[8188];
    java.util.Arrays.fill(data, 'x');
    String s = "--XX\r\n"
        + "Content-Disposition: form-data; name=\"f\"; filename=\"x.txt\"\r\n"
        + "Content-Type: text/plain\r\n\r\n"
        + new String(data) + "\r\n"
        + "--XX\r\n"
        + "Content-Disposition: form-data; name=\"a\"\r\n\r\n"
        + "hello\r\n"
        + "--XX--\r\n";
    MultipartQueryMap m = MultipartQueryMap.parseMultipart("multipart/form-data; boundary=XX", body(s), null);
    assertArrayEquals(new String(data).getBytes("UTF-8"), (byte[]) m.getValue("f"));
    assertEquals("hello", m.getValue("a"));
  }

  @Test
  public void missingBoundaryIsRefused() throws Exception {
    try {
      MultipartQueryMap.parseMultipart("multipart/form-data", body("--XX\r\n"), "UTF-8");
      fail();
    } catch (IOException e) {
      assertEquals("Separation boundary was not specified", e.getMessage());
    }
  }
}
