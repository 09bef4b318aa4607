// Stand-in for the maker's web-service runtime's wlw-config component group type (com.bea.wlw.runtime.core.config.ComponentGroupType):
// a <component-group URI="..."> element and its <component> elements (see WlwConfigDocument).
package com.bea.wlw.runtime.core.config;

import org.apache.xmlbeans.XmlObject;

public interface ComponentGroupType extends XmlObject {

  String getURI();

  ComponentType[] getComponentArray();
}
