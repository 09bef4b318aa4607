// Stand-in for the maker's web-service runtime's DispTag (com.bea.wlw.runtime.core.dispatcher.DispTag): one
// annotation tag of a class or method, with its attributes.
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.Annotation;

public class DispTag {

  private final String name;
  private final Annotation annotation;

  public DispTag(String name, Annotation annotation) {
    this.name = name;
    this.annotation = annotation;
  }

  public String getName() { return name; }

  public Annotation getAnnotation() { return annotation; }

  /** The attribute of that name, or null when the tag has none. */
  public DispAttr getAttribute(String attr) {
    return annotation != null && annotation.hasAttribute(attr) ? new DispAttr(attr, annotation.getAttribute(attr)) : null;
  }
}
