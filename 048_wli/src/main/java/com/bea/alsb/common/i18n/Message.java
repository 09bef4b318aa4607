/*
 * A catalog of localized texts that takes all its lookup behaviour from
 * com.bea.wli.config.impl.Message.
 */
package com.bea.alsb.common.i18n;

/**
 * A message catalog: looks texts up by key and locale in the localizer class it is named after.
 * The lookup is the configuration framework's (com.bea.wli.config.impl.Message).
 */
public class Message extends com.bea.wli.config.impl.Message {

  /**
   * The name of the localizer class is passed on unchanged.
   */
  public Message(String localizerClass) {
    super(localizerClass);
  }
}
