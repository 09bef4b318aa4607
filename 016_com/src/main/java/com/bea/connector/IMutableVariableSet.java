package com.bea.connector;

/**
 * A set of variables that can be modified.
 */
public interface IMutableVariableSet extends IManageableVariableSet 
{
  /*
   * add a variable to the variable set
   */
  public IMutableVariable addVariable(String channel,
                                      String name,
                                      String desc,
                                      String value);
  /*
   * remove a variable from the variable set
   */
  public IMutableVariable removeVariable(String name);

  /*
   * removes all variables from the variables set
   */
  public void clear();
}
