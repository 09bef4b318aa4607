/*
 * Merges several context handlers into one view, searching the delegates in array order.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.util.SortedSet;
import java.util.TreeSet;

import weblogic.security.service.ContextHandler;

public class ContextHandlerWrapper extends BaseSimpleContextHandler implements SecurityProviderContextHandler, ContextHandler, SimpleContextHandler
{
  private final SimpleContextHandler[] _delegates;

  /**
   * At least one delegate is required; the array itself is kept, not copied.
   */
  public ContextHandlerWrapper(SimpleContextHandler[] delegates) { if ((delegates == null) || (delegates.length == 0)) {
      throw new IllegalArgumentException();
    }

    this._delegates = delegates; }

  public boolean containsProperty(String name)
  {
    for (SimpleContextHandler h : this._delegates) {
      if (h.containsProperty(name)) {
        return true;
      }
    }

    return false;
  }

  /**
   * Returns the union of all delegates' names, sorted and without duplicates.
   */
  public SortedSet<String> listNames_2() {
    SortedSet<String> s = new TreeSet<String>();

    for (SimpleContextHandler h : this._delegates) {
      s.addAll(h.listNames_2());
    }

    return s;
  }

  /**
   * Reports -1 regardless of the delegates.
   */
  public int size()
  {
    return -1;
  }

  /**
   * When several delegates contain the name, the first one in array order wins.
   */
  public Object getValue(String name) {
    if (name == null) {
      return null;
    }

    for (SimpleContextHandler h : this._delegates) {
      if (h.containsProperty(name)) {
        return h.getValue(name);
      }
    }

    return null;
  }
}
