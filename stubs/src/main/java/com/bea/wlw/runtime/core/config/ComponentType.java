// Stand-in for the maker's web-service runtime's wlw-config component type (com.bea.wlw.runtime.core.config.ComponentType):
// a <component URI="..." default="true|false"/> element (see WlwConfigDocument).
package com.bea.wlw.runtime.core.config;

import org.apache.xmlbeans.XmlObject;

public interface ComponentType extends XmlObject {

  String getURI();

  boolean getDefault();
}
