/*
 * Supplies the current user's name through a single method.
 */
package com.bea.wli.config.spi;

public interface SecurityProvider {
  String getUserName();
}
