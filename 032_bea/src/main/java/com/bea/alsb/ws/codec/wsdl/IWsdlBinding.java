/*
 * Implemented by WsdlCodecBinding, which builds a fresh list of operation wrappers on each call.
 */
package com.bea.alsb.ws.codec.wsdl;

import java.util.List;

/** A service's WSDL binding as the codec sees it: its operations. */
public interface IWsdlBinding {

  List<IWsdlOperation> getOperations();
}
