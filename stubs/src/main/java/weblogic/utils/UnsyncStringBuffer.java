// Stand-in for the application server's unsynchronized string buffer
// (weblogic.utils.UnsyncStringBuffer), handing on to java.lang.StringBuilder.
package weblogic.utils;

public final class UnsyncStringBuffer {
  private final StringBuilder buf;

  public UnsyncStringBuffer(int capacity) {
    buf = new StringBuilder(capacity);
  }

  public UnsyncStringBuffer append(String s) {
    buf.append(s);
    return this;
  }

  public UnsyncStringBuffer append(char c) {
    buf.append(c);
    return this;
  }

  public String toString() {
    return buf.toString();
  }
}
