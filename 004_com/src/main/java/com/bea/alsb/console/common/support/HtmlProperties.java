/*
 * Replaces every occurrence of one named slot in a template string.
 */
package com.bea.alsb.console.common.support;

/**
 * Fills the named slots of the console's HTML templates: a slot is written as ${NAME}.
 */
public class HtmlProperties {

  public static String insertValue(String html, String name, String value) {
    if (html == null) {
      return null;
    }
    // A null value empties the slot, and a null html gives null. Example: name TITLE and value
    // Home turn "<h1>${TITLE}</h1>" into "<h1>Home</h1>".
    return html.replace("${" + name + "}", value == null ? "" : value);
  }
}
