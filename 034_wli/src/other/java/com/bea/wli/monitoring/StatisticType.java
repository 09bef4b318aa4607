/*
 * Labels a statistic value as a plain count or an interval.
 */
package com.bea.wli.monitoring;

/**
 * Statistic type
 */

public enum StatisticType {
    
  COUNT,
  INTERVAL 
    
}
