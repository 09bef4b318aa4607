// Stand-in for the workshop runtime's CodeWriter (com.bea.wlw.runtime.core.util.CodeWriter), written from its callers in 016_com.
package com.bea.wlw.runtime.core.util;

public class CodeWriter {

  public void println(String a0) { }

  public void flush() { }

  public void close() { }

  public void indent() { }


  public void outdent() { }
}
