// Stand-in for the maker's web-service runtime's WsdlOpPart (com.bea.wlw.runtime.core.cook.WsdlOpPart): one part of a
// WSDL message: its name and schema type.
package com.bea.wlw.runtime.core.cook;

import javax.xml.namespace.QName;

public class WsdlOpPart {

  public String name;
  public QName type;
}
