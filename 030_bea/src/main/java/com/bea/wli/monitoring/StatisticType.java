/*
 * Three statistic kinds; NonQualifiedStatDescriptor requires one and compares it for equality.
 */
package com.bea.wli.monitoring;

public enum StatisticType {

    COUNT,

    INTERVAL,

    STATUS

}
