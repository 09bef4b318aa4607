/*
 * Holds one static list of value providers, seeded with an XmlValueProvider when the class loads,
 * and hands it out through a new debugger context whose valueProviders returns that same list, so
 * providers registered later are seen by contexts already created.
 */
package com.bea.wli.sb.debugger;

import com.bea.alsb.debug.server.IALSBDebuggerContext;
import com.bea.alsb.debug.value.IValueProvider;
import com.bea.alsb.debug.xml.XmlValueProvider;

import java.util.ArrayList;
import java.util.List;

public class ALSBDebuggerContextRegistry {

  private static final List<IValueProvider> _VALUE_PROVIDERS = new ArrayList<IValueProvider>();

  static {
    register(new XmlValueProvider());
  }

  public static void register(IValueProvider provider) {
    _VALUE_PROVIDERS.add(provider);
  }

  static IALSBDebuggerContext context() {
    return new IALSBDebuggerContext() {
      @Override
      public List<IValueProvider> valueProviders() {
        return _VALUE_PROVIDERS;
      }
    };
  }
}
