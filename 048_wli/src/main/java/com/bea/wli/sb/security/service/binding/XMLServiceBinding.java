/*
 * Binding for a WSDL-described service with no SOAP version flag; all of its data lives in
 * WSServiceBinding.
 */
package com.bea.wli.sb.security.service.binding;

import com.bea.wli.config.Ref;

import javax.xml.namespace.QName;

public class XMLServiceBinding extends WSServiceBinding  {

  public XMLServiceBinding(boolean isTransportTyped, Ref wsdlRef, QName binding, QName port) {
    super(isTransportTyped, wsdlRef, binding, port);
  }

}
