package com.bea.wli.sb.stages.functions;

import java.util.UUID;

/**
 * XPath extension function that returns a random UUID string.
 */
public final class UUIDUserFunction {

  /**
   * Each call returns a new random UUID in the 36-character dashed form.
   */
  public static String uuid() {
    return UUID.randomUUID().toString();
  }
}
