/*
 * Implements the WebLogic ContextHandler lookups on top of the three SimpleContextHandler
 * operations that subclasses supply: listNames_2, containsProperty and getValue.
 */
package com.bea.wli.sb.security;

import com.bea.wli.sb.security.spi.SecurityProviderContextHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedSet;

import weblogic.security.service.ContextElement;
import weblogic.security.service.ContextHandler;

public abstract class BaseSimpleContextHandler implements SecurityProviderContextHandler, ContextHandler, SimpleContextHandler {
  public final String[] getNames()
  {
    SortedSet<String> l = listNames_2();
    return l.toArray(new String[l.size()]);
  }

  /**
   * Returns null, not an empty array, for null or empty input and when none of the names is
   * present. Found names keep their input order, and a duplicate name yields a duplicate element.
   */
  public final ContextElement[] getValues(String[] names) {
    if ((names == null) || (names.length == 0)) {
      return null;
    }
    List<ContextElement> l = null;

    for (String name : names) {
      if (containsProperty(name)) {
        Object value = getValue(name);

        if (l == null) {
          l = new ArrayList<ContextElement>();
        }

        l.add(new ContextElement(name, value));
      }
    }

    return l != null ? (ContextElement[])l.toArray(new ContextElement[l.size()]) : null;
  }
}
