package com.bea.connector;

import java.io.Serializable;

/**
 * <code>IVariableSet</code> is a set of <code>IVariable</code> objects
 * whose registered listeners are notified of any changes.
 */
public interface IVariableSet extends Serializable
{
  /**
   * Adds the specified listener if it is not already registered.
   *
   * @param listener
   *  a <code>VariableChangeListener</code> to notify when a change is made
   */
  public void addListener(VariableChangeListener listener);

  /**
   * Removes a listener from the list of listeners that is
   * notified whenever a <code>IVariableSet</code> changed.
   */
  public void removeListener(VariableChangeListener listener);

  /**
   * Returns the names of all <code>IVariable</code> objects in this set.
   *
   * @return <code>String[]</code> an array containing the variable names
   */
  public String[] listVariableNames();

  /**
   * Returns the specified <code>IVariable</code> object.
   *
   * @return <code>IVariable</code>
   */
  public IVariable getVariable(String varName);

  /**
   * Returns the set of <code>IVariable</code> objects in this set.
   *
   * @return <code>IVariables</code>
   */
  public IVariable[] listVariables();

}
