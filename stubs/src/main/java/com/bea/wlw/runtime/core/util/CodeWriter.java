// Stand-in for the maker's web-service runtime's CodeWriter (com.bea.wlw.runtime.core.util.CodeWriter): writes generated
// source lines, indented by the current level (indent/outdent, two spaces a level).
package com.bea.wlw.runtime.core.util;

import java.io.PrintWriter;
import java.io.Writer;

public class CodeWriter {

  private final PrintWriter out;
  private int level;

  public CodeWriter(Writer w) {
    out = w instanceof PrintWriter ? (PrintWriter) w : new PrintWriter(w);
  }

  public void indent() { level++; }

  public void outdent() {
    if (level > 0) {
      level--;
    }
  }

  public void println(String line) {
    for (int i = 0; i < level; i++) {
      out.print("  ");
    }
    out.println(line);
  }

  public void flush() { out.flush(); }

  public void close() { out.close(); }
}
