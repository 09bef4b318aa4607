/*
 * Adapts two arbitrary objects to the Pair contract by converting them to strings when read.
 */
package com.bea.alsb.console.common.support;

/**
 * A select option made of any two objects: their string forms give the value and the label
 * (a localized text gives its text in the current locale).
 */
public class ObjectPair implements Pair {

  private final Object _value;
  private final Object _label;

  public ObjectPair(Object value, Object label) {
    _value = value;
    _label = label;
  }

  /**
   * Conversion happens on every call, not in the constructor, so the result reflects the object's
   * state at the moment it is read. A null object gives null, not the string "null".
   */
  public String getValue() {
    return _value == null ? null : _value.toString();
  }

  public String getLabel() {
    return _label == null ? null : _label.toString();
  }
}
