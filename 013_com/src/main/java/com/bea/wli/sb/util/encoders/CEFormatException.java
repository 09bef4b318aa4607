/*
 * Checked exception carrying a message, reported as an IOException.
 */
package com.bea.wli.sb.util.encoders;

import java.io.IOException;

public class CEFormatException extends IOException {
  public CEFormatException(String message) {
    super(message);
  }
}
