/*
 * Getters only: getWsdlBindingName names a binding within getWsdlDefinitions, and getFeatures
 * gives the ServiceFeature values that apply.
 */
package com.bea.alsb.ws.codec.internal.spi;

import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlDefinitions;

/** A service as the codec sees it: its WSDL, the binding used and the features its policies ask for. */
public interface IService {

  Set<ServiceFeature> getFeatures();

  WsdlDefinitions getWsdlDefinitions();

  QName getWsdlBindingName();
}
