/*
 * Declares how to compute, summarize, check and apply a delta between a base and a target value,
 * and which value representation serializes it.
 */
package com.bea.wli.config.spi;

import java.util.Locale;

/**
 * Interface for a delta handler.
 */
public interface DeltaHandler<T> {

  /**
   * The default treats the whole target as the delta: every delta is applicable, applying it
   * returns the delta itself, and no summary is given.
   */
  final DeltaHandler DEFAULT_HANDLER = new DeltaHandler() {
    public Object getDelta(Object base, Object target) {
      return target;
    }

    public String getDeltaSummary(Object delta, Locale locale) {
      return null;
    }

    public boolean isDeltaApplicable(Object base, Object delta) {
      return true;
    }

    public Object applyDelta(Object base, Object delta) {
      return delta;
    }

    public ValueRepresentation getSerializedRepresentation() {
      return ValueRepresentation.DEFAULT;
    }
  };

  Object getDelta(T base, T target);

  String getDeltaSummary(Object delta, Locale locale);

  boolean isDeltaApplicable(T base, Object delta);

  T applyDelta(T base, Object delta);

  ValueRepresentation getSerializedRepresentation();
}
