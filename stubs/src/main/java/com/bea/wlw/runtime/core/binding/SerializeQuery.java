// Stand-in for the maker's web-service runtime's SerializeQuery (com.bea.wlw.runtime.core.binding.SerializeQuery): how a
// message's values are serialized for an HTTP query; whether an XML transform applies to it.
package com.bea.wlw.runtime.core.binding;

public class SerializeQuery {

  private final boolean xmlTransform;

  public SerializeQuery(boolean xmlTransform) {
    this.xmlTransform = xmlTransform;
  }

  public boolean hasXMLTransform() { return xmlTransform; }
}
