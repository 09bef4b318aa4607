package com.bea.connector;

import java.io.Serializable;

/**
 * <code>IVariable</code> captures the attributes of a single variable.
 * A <code>IVariable</code> is contained by an {@link IVariableSet}.
 */
public interface IVariable extends Serializable {

  /**
   * Return the name of this <code>IVariable</code>.
   *
   * @return <code>String</code> the variable's name
   */
  public String getName();

  /**
   * Return the type of this <code>IVariable</code>.
   *
   * @return <code>String</code> the variable's type
   */
  public String getType();


  /**
   * Return the description of this <code>IVariable</code>.
   *
   * @return <code>String</code> the variable's description
   */
  public String getDescription();

  /**
   * Return this variable's default value.
   *
   * @return <code>String</code> the variable's default value
   */
  public String getDefaultValue();

  /**
   * Return this variable's value.
   *
   * @return <code>String</code> the variable's value
   */
  public String getValue();
}
