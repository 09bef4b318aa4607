/*
 * Extends the transport provider contract for providers that describe their own bindings: a
 * service reference yields binding type information, and a UI context yields a UI binding.
 */
package com.bea.wli.sb.transports;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.services.SelfDescribedBindingTypeInfo;
import com.bea.wli.sb.transports.ui.SelfDescribedTransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;

public abstract interface SelfDescribedTransportProvider
  extends TransportProvider
{
  public abstract SelfDescribedBindingTypeInfo getBindingInfo(Ref ref)
    throws TransportException;
  
  public abstract SelfDescribedTransportUIBinding getUIBinding(TransportUIContext uiContext)
    throws TransportException;
}
