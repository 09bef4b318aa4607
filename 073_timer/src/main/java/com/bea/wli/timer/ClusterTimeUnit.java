package com.bea.wli.timer;

/**
 * Time Units used by the cluster timer
 *
 */
public enum ClusterTimeUnit {
  /**
   * Tick arithmetic handles only these two units; a constant added here must also be added to both
   * unit switches in the timer, or its ticks and durations come out as 0.
   */
  MINUTES, SECONDS;

}
