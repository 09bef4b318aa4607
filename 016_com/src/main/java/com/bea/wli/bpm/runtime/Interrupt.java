/*
 * Exposes an after-execute action code, one of three constants, and a retry count.
 */
package com.bea.wli.bpm.runtime;

public interface Interrupt
{
  public static final int AFTER_EXECUTE_SKIP = 1;

  public static final int AFTER_EXECUTE_RESUME = 2;

  public static final int AFTER_EXECUTE_RETHROW = 3;

  int getAfterExecute();

  int getRetryCount();
}
