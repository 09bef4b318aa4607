// Stand-in for the maker's web-service runtime's AnnotatedClassV2 (com.bea.wlw.runtime.core.metadata.AnnotatedClassV2):
// the annotations of a component class (class, field and method annotation maps), kept per load context.
package com.bea.wlw.runtime.core.metadata;

import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import java.util.HashMap;
import java.util.Map;

public class AnnotatedClassV2 {

  private final String className;
  private final AnnotationMap classAnnotations = new AnnotationMap();
  private final Map fieldAnnotations = new HashMap();
  private final Map methodAnnotations = new HashMap();

  public AnnotatedClassV2(String className) {
    this.className = className;
  }

  /** The annotated class of that name in the context, made when first asked for. */
  public static AnnotatedClassV2 ensureAnnotatedClass(LoadContext context, String className) {
    if (context == null) {
      return new AnnotatedClassV2(className);
    }
    AnnotatedClassV2 a = context.getAnnotatedClass(className);
    if (a == null) {
      a = new AnnotatedClassV2(className);
      context.addAnnotatedClass(a);
    }
    return a;
  }

  public String getClassName() { return className; }

  public AnnotationMap getClassAnnotationsV2() { return classAnnotations; }

  public AnnotationMap getFieldAnnotationsV2(String field) { return ensure(fieldAnnotations, field); }

  public AnnotationMap getMethodAnnotationsV2(String method) { return ensure(methodAnnotations, method); }

  private static AnnotationMap ensure(Map m, String key) {
    AnnotationMap am = (AnnotationMap) m.get(key);
    if (am == null) {
      am = new AnnotationMap();
      m.put(key, am);
    }
    return am;
  }
}
