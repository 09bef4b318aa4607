package com.bea.wli.sb.wsdl.extension;

import weblogic.wsee.wsdl.WsdlBinding;

/**
 * This interface aids in determine the parent of an WsdlBinding instance if that instance is
 * a derived class.
 */
public interface OSBWsdlBinding {
  /**
   * Get the transport protocol - this corresponds to transport attribute of wsdl.
   */
  String getTransportProtocol();

  /**
   * Set the transport value for this extension element. For OSB WSDL, this corresponds to wsdl extension URI.
   *
   * @param transport
   */
  void setTransport(String transport);

  /**
   * Get the transport value for this extension element. For OSB WSDL, this corresponds to wsdl extension URI.
   */
  String getTransport();

  /**
   * Updates the parent binding object passed as argument in this method.
   *
   * @param parent
   */
  void updateParent(WsdlBinding parent);
}
