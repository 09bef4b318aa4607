/*
 * Returns the console locale of the current call context.
 */
package com.bea.wli.config;

import java.util.Locale;

public class DiagnosticContext {
  public Locale getLocale() {
    return CallContext.getCurrentCallContext().getConsoleLocale();
  }
}
