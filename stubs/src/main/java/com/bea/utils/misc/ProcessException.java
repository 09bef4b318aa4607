// Stand-in for the maker's licence-service failure (com.bea.utils.misc.ProcessException).
package com.bea.utils.misc;

public class ProcessException extends Exception {

  public ProcessException(String msg) {
    super(msg);
  }
}
