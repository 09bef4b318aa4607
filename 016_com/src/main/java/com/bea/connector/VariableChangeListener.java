package com.bea.connector;

/**
 * Allows clients to be notified when a variable set changes.
 */
public interface VariableChangeListener {
  /**
   * this method is invoked when a variable has changed.
   *
   * @param changeEvent
   *   - event about the change
   */
  public void variableChanged(VariableChangeEvent changeEvent);


  /**
   * this method is invoked when several variables have changed.
   *
   * @param changeEvents
   *   - array of change events
   */
  public void variablesChanged(VariableChangeEvent[] changeEvents);

  /**
   * Describes a change to a single variable.
   */
  public class VariableChangeEvent {
    /**
     * Package-private with no getters, so only code in this package can read them. oldValue is the
     * value before the change; var holds the current one.
     */
    IVariable var;
    String oldValue;

    public VariableChangeEvent(IVariable var,
                               String oldValue) {
      this.var = var;
      this.oldValue = oldValue;
    }
  }
}
