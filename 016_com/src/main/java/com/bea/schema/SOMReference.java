package com.bea.schema;

/**
 * Implemented by objects pointing at a named definition; isCircularReference relies on contains().
 */
public interface SOMReference
  {
  /**
   *  Returns SchemaName from definition
   */
  public abstract String getName();

  /**
   *  Returns Definition ID from Definition
   */
  public abstract String getID();

  /**
   * Set the reference attribute.
   */
  public abstract void setRef(SOMReference ref);

  /**
   * Determines if the objects is contained within this referenced object.
   */
  public abstract boolean contains(SOMObject obj);
  }
