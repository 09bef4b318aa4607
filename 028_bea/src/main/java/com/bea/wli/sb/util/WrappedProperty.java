/*
 * Holds one mutable value of type T, read and replaced through its getter and setter.
 */
package com.bea.wli.sb.util;

public class WrappedProperty<T> {
  private T _property = null;
  
  public WrappedProperty(T property) {
    _property = property;
  }

  public void setProperty(T property) {
    _property = property;
  }

  public T getProperty() {
    return _property;
  }

}
