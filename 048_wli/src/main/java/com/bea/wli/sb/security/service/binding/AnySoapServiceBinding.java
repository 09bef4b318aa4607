/*
 * Service binding that, unlike the WSDL-based SoapServiceBinding, carries no WSDL reference, only
 * the transport-typed flag and a SOAP 1.2 flag set at construction.
 */
package com.bea.wli.sb.security.service.binding;

public class AnySoapServiceBinding extends ServiceBinding
{

   private boolean _isSoap12 = false;

   public AnySoapServiceBinding(boolean isTransportTyped, boolean isSoap12)
   {
      super(isTransportTyped);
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
