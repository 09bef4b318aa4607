/*
 * Three constants, used as the elements of IService.getFeatures sets.
 */
package com.bea.alsb.ws.codec.internal.spi;

/** Message features a service's policies turn on. */
public enum ServiceFeature {
  WS_Security,
  RM_POLICY,
  MTOM
}
