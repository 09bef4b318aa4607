package com.bea.wli.sb.transports.soa;

import com.bea.wli.sb.transports.TransportValidationContext;

/**
 * Delegate for transport provider operations.
 * 
 */
public class TransportProviderDelegate {

  private final SOATransportProvider provider;

  public TransportProviderDelegate(SOATransportProvider provider) {
    this.provider = provider;
  }

  /**
   * Validates an end point configuration. If the end point configuration is not acceptable, a
   * cannot-commit diagnostic is added to {@link TransportValidationContext#getDiagnostics()}.
   * 
   * @param context
   *          provides access to the end point, the configuration and the diagnostics.
   */
  public void validateEndPointConfiguration(TransportValidationContext context) {

    if (SOATransportProvider.isDebugEnabled()) {
      SOATransportProvider.debug("SOATransportProvider:validateEndPointConfiguration");
    }

    // Problems are reported only through the context diagnostics, so an invalid configuration does
    // not make this method throw.
    TransportUtilsDelegate.validateEndPointConfiguration(context);
  }

}
