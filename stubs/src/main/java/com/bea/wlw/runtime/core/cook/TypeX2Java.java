// Stand-in for the maker's web-service runtime's TypeX2Java (com.bea.wlw.runtime.core.cook.TypeX2Java): the
// translator from a WSDL's services and schema types to Java operations.
package com.bea.wlw.runtime.core.cook;

import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.LoadErrors;

public interface TypeX2Java {

  /** The services of the WSDL, or null when it cannot be translated (the reasons are added to errors). */
  /** The Java form of a WSDL operation, with its types from the loader. */
  JavaOp fromWsdlOp(WsdlOp op, Object typeLoader, LoadErrors errors);

  WsdlService[] parseWsdl(LoadErrors.Source wsdlSource, LoadErrors errors, DispClass dispClass, Object options);
}
