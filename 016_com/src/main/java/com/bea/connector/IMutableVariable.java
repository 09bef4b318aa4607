package com.bea.connector;

/**
 * Only the value can be replaced; name, type and description stay read-only.
 */
public interface IMutableVariable extends IVariable {
  /*
   * Set the value of this variable
   */
  public void setValue(String value);
}
