/*
 * WSDL-based binding for SOAP services. The WSDL ref and the binding and port QNames go to
 * WSServiceBinding, and this class adds only the SOAP 1.2 flag fixed at construction.
 */
package com.bea.wli.sb.security.service.binding;

import com.bea.wli.config.Ref;

import javax.xml.namespace.QName;

/**
 * Soap service binding.
 */
public class SoapServiceBinding extends WSServiceBinding
{

   private boolean _isSoap12 = false;

   public SoapServiceBinding(boolean isTransportTyped, Ref wsdlRef, QName binding, QName port, boolean isSoap12) {
     super(isTransportTyped, wsdlRef, binding, port);

    _isSoap12 = isSoap12;
  }

  /**
   * @return true if this service is soap 1.2
   */
  public boolean isSoap12()
  {
    return _isSoap12;
  }

}
