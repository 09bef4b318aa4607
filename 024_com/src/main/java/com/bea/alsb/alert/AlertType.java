/*
 * Names the two kinds of source that can raise an alert.
 */
package com.bea.alsb.alert;

/**
 * What raised an alert: an SLA alert rule of a service, or an alert action of a pipeline.
 */
public enum AlertType {
    SLA,
    PIPELINE
}
