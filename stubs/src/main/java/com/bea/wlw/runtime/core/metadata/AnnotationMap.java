// Stand-in for the maker's web-service runtime's AnnotationMap (com.bea.wlw.runtime.core.metadata.AnnotationMap):
// the annotations of one class, field or method, by tag name.
package com.bea.wlw.runtime.core.metadata;

import java.util.LinkedHashMap;
import java.util.Map;

public class AnnotationMap {

  private final Map annotations = new LinkedHashMap();

  public AnnotationMap() {
  }

  /** The annotations read from a class file's annotation attribute. */
  public AnnotationMap(com.bea.compiler.classfile.ClassFileAnnotation[] classFileAnnotations) {
    for (int i = 0; i < classFileAnnotations.length; i++) {
      Annotation a = new Annotation(classFileAnnotations[i].getName());
      String[] names = classFileAnnotations[i].getAttributeNames();
      for (int n = 0; n < names.length; n++) {
        a.setAttribute(names[n], classFileAnnotations[i].getAttributeValues(n));
      }
      addAnnotation(a);
    }
  }

  public void addAnnotation(Annotation a) { annotations.put(a.getName(), a); }

  public Annotation getAnnotation(String tag) { return (Annotation) annotations.get(tag); }

  public boolean hasAnnotation(String tag) { return annotations.containsKey(tag); }

  public String[] getAnnotationNames() {
    return (String[]) annotations.keySet().toArray(new String[annotations.size()]);
  }
}
