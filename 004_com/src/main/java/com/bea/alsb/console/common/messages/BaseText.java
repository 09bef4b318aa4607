/*
 * Adds request-based lookups to the common localized text: each get(request, ...) takes the locale
 * from the HTTP request and delegates to the inherited locale-based get, passing along any
 * parameters.
 */
package com.bea.alsb.console.common.messages;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * Console text: a localized text of the common catalog that the console can also read in the
 * locale of the browser request it answers.
 */
public abstract class BaseText extends com.bea.alsb.common.i18n.BaseText {

  public BaseText(String id) {
    super(id);
  }

  public String get(HttpServletRequest request) {
    return get(localeOf(request));
  }

  public String get(HttpServletRequest request, Object... params) {
    return get(localeOf(request), params);
  }

  /**
   * A null request, or a request with no locale, falls back to the JVM default locale, so this
   * helper never returns null.
   */
  private static Locale localeOf(HttpServletRequest request) {
    Locale locale = request == null ? null : request.getLocale();
    return locale != null ? locale : Locale.getDefault();
  }
}
