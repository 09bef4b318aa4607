/*
 * Has a transport write its diagnostic details into the TransportDiagnosticsType object supplied
 * by the caller.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.sb.transportdiags.TransportDiagnosticsType;

public abstract interface TransportDiagnosticsProvider
{
  public abstract void getDiagnostics(TransportDiagnosticsType diagnostics);
}
