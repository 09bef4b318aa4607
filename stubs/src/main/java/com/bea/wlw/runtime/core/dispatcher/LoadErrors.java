// Stand-in for the maker's web-service runtime's LoadErrors (com.bea.wlw.runtime.core.dispatcher.LoadErrors): the
// errors and warnings found loading a component, each with its description, prescription and location.
package com.bea.wlw.runtime.core.dispatcher;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class LoadErrors {

  /** Where in a source an error is (lines and columns; -1 unknown). */
  public static class Location {
    private final int startLine, startCol, finishLine, finishCol;

    public Location(int startLine, int startCol, int finishLine, int finishCol) {
      this.startLine = startLine;
      this.startCol = startCol;
      this.finishLine = finishLine;
      this.finishCol = finishCol;
    }

    public int getStartLine() { return startLine; }

    public int getStartCol() { return startCol; }

    public int getFinishLine() { return finishLine; }

    public int getFinishCol() { return finishCol; }
  }

  /** A source text an error can point into. */
  public static class Source {
    private final Reader reader;
    private InputStream in;

    public Source(InputStream in) {
      this.in = in;
      this.reader = new InputStreamReader(in);
    }

    public Source(Reader reader, String encoding, boolean close) {
      this.reader = reader;
    }

    public Source(InputStream in, String encoding) throws UnsupportedEncodingException {
      this.reader = new InputStreamReader(in, encoding);
    }

    public Reader getReader() { return reader; }

    /** The source as a byte stream (UTF-8 when it was given as characters). */
    public InputStream getInputStream() throws java.io.IOException {
      if (in == null) {
        StringBuffer sb = new StringBuffer();
        char[] buf = new char[4096];
        int n;
        while ((n = reader.read(buf)) != -1) {
          sb.append(buf, 0, n);
        }
        in = new java.io.ByteArrayInputStream(sb.toString().getBytes("UTF-8"));
      }
      return in;
    }
  }

  /** One error (or warning). */
  public static class Entry {
    private final boolean warning;
    private String desc;
    private String prescription;
    private Location location;
    private Source source;

    public Entry(boolean warning) {
      this.warning = warning;
    }

    public boolean isWarning() { return warning; }

    public void setDesc(String d) { desc = d; }

    public String getDescription() { return desc; }

    public void setPrescription(String p) { prescription = p; }

    public String getPrescription() { return prescription; }

    public void setLocation(Location l) { location = l; }

    public Location getLocation() { return location; }

    public void setSource(Source s) { source = s; }

    public Source getSource() { return source; }

    public String toString() { return (warning ? "warning: " : "error: ") + desc; }
  }

  private final List entries = new ArrayList();

  public void addEntry(Entry e) { entries.add(e); }

  public int numEntries() { return entries.size(); }

  public Entry getEntry(int i) { return (Entry) entries.get(i); }

  /** True when an entry is an error (not a warning). */
  public boolean hasErrors() {
    for (int i = 0; i < entries.size(); i++) {
      if (!getEntry(i).isWarning()) {
        return true;
      }
    }
    return false;
  }
}
