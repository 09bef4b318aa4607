/*
 * Both hooks receive the same endpoint reference, configuration and descriptor bean. Any exception
 * either hook throws propagates to its caller, since both declare throws Exception.
 */
package com.bea.wli.sb.transports.http;

import com.bea.wli.config.Ref;

import weblogic.j2ee.descriptor.WebAppBean;

/**
 * Adds to the web application descriptor generated for an HTTP proxy service endpoint: called
 * before the generator adds its filters and security constraints, and after it is done.
 */
public interface WebAppCustomizer {
  void preCustomize(Ref ref, HttpEndPointConfiguration config, WebAppBean webApp) throws Exception;

  void postCustomize(Ref ref, HttpEndPointConfiguration config, WebAppBean webApp) throws Exception;
}
