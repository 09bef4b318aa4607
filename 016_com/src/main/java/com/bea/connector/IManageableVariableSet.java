package com.bea.connector;

/**
 * A read-only <code>VariableSet</code> whose variable values are managed externally. See
 * {@link IMutableVariableSet#updateValues updateValues}.
 */
public interface IManageableVariableSet extends IVariableSet
{
  /**
   * Returns the mutable variable with the given name.
   *
   * @param varName
   * <code>String</code> variable's name
   */
  public IMutableVariable getMutableVariable(String varName);

  /**
   * Updates the values of the variables in this <code>ManageableVariableSet</code>
   * to match those variables in the specified VariableSet. This method
   * does not change this set's metadata, it only modifies this set's
   * variable values.
   *
   * @param varSet
   *   <code>VariableSet</code> from which to get new variable values.
   */
  public void updateValues(IVariableSet varSet);
}
