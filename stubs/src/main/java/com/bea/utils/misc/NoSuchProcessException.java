// Stand-in for the maker's "no licence for this component" reply (com.bea.utils.misc.NoSuchProcessException).
package com.bea.utils.misc;

public class NoSuchProcessException extends ProcessException {

  public NoSuchProcessException(String msg) {
    super(msg);
  }
}
