/*
 * Supplies the list of value providers, each known by its model ID, that values are written
 * through.
 */
package com.bea.alsb.debug.server;

import com.bea.alsb.debug.value.IValueProvider;

import java.util.List;

/** What the hosting program hands the debugger: the providers that write its values. */
public interface IALSBDebuggerContext {

  List<IValueProvider> valueProviders();
}
