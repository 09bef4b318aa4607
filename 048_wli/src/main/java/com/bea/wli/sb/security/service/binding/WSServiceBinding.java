package com.bea.wli.sb.security.service.binding;

import com.bea.wli.config.Ref;

import javax.xml.namespace.QName;

/**
 * Binding of a WSDL based service.
 */
abstract public class WSServiceBinding extends ServiceBinding
{

   private Ref _wsdlRef;
   private QName _binding;
   private QName _port;

   /**
    * Stores wsdlRef, binding and port exactly as given, with no null checks. The fields are
    * private and have no setters, so an instance keeps these values for its whole life.
    */
   public WSServiceBinding(boolean isTransportTyped, Ref wsdlRef, QName binding, QName port)
   {
      super(isTransportTyped);
      _wsdlRef = wsdlRef;
      _binding = binding;
      _port = port;
   }

   /**
    * @return the Ref for the service's wsdl.
    */
   public Ref getWsdlRef()
   {
      return _wsdlRef;
   }

   /**
    * @return the QName of the WSDL binding
    */
   public QName getBinding()
   {
      return _binding;
   }

   /**
    * @return the QName of the WSDL port.
    */
   public QName getPort()
   {
      return _port;
   }

}
