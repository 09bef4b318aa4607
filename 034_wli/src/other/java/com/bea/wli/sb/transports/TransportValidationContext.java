/*
 * Carries the locale, service information and diagnostics that
 * TransportProvider.validateEndPointConfiguration receives. The constructor stores each value as
 * given, and each getter returns its own value.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.services.ServiceInfo;

import java.util.Locale;

/**
 * Context that contains information used for validating objects
 */
public class TransportValidationContext
{
  private Locale _locale;
  private ServiceInfo _info;
  private Diagnostics _diags;


  public TransportValidationContext(Locale locale, ServiceInfo info, Diagnostics diags)
  {
    super();
    _locale = locale;
    _info = info;
    _diags = diags;
  }


  public Locale getLocale()
  {
    return _locale;
  }

  public ServiceInfo getServiceInfo()
  {
    return _info;
  }

  public Diagnostics getDiagnostics()
  {
    return _diags;
  }
}
