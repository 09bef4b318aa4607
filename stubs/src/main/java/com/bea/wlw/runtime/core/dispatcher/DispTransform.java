// Stand-in for the maker's web-service runtime's DispTransform (com.bea.wlw.runtime.core.dispatcher.DispTransform): the
// transform that binds a message to XML: the transform object (e.g. an XMLMapTransform) and its source text.
package com.bea.wlw.runtime.core.dispatcher;

public class DispTransform {

  private final Object transform;
  private final String transformString;

  public DispTransform(Object transform, String transformString) {
    this.transform = transform;
    this.transformString = transformString;
  }

  public Object getTransform() { return transform; }

  public String getTransformString() { return transformString; }
}
