/*
 * Looks up one environment value of a resource by value type and location, reading the env values
 * from the resource's metadata summary in the session. The static helper runs the task atomically
 * and passes NotFoundException through unchanged.
 */
package com.bea.wli.config.task.impl;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.NonQualifiedEnvValue;

import java.util.Collection;

public class GetEnvValueTask extends SessionedTask<Object> {
  private final Ref ref;
  private final String envValueType;
  private final String location;

  public GetEnvValueTask(Ref ref, String envValueType, String location) {
    super(true, "Get Env Value task");
    this.ref = ref;
    this.envValueType = envValueType;
    this.location = location;
  }

  public static Object getEnvValue(ConfigService svc,
                                   String session,
                                   Ref ref,
                                   String envValueType,
                                   String location)
      throws NotFoundException {
    try {
      return new GetEnvValueTask(ref, envValueType, location).
          doExecute(svc, session, true);
    }
    catch (NotFoundException e) {
      throw e;
    }
    catch (RuntimeException e) {
      throw e;
    }
    catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  protected Object _execute() throws Exception {
    final Collection<NonQualifiedEnvValue> envValues =
      getConfigContext().getMetadata(ref).getSummary().getEnvValues();
    Object value = null;
    // The loop does not stop at a match, so when several values share the type and location, the
    // last one wins; null is returned when none match.
    for (NonQualifiedEnvValue envValue : envValues) {
      if (envValue.getEnvValueType().equals(envValueType) &&
          equals(envValue.getLocation(), location)) {
        value = envValue.getValue();
      }
    }
    return value;
  }

  /**
   * Null-tolerant comparison: two null locations are equal, while a null and a non-null location
   * are not.
   */
  private static boolean equals(String s1, String s2) {
    return ((s1 != null ? s1.equals(s2) : s2 == null));
  }
}
