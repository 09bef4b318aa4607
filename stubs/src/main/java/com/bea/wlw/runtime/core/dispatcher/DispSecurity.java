// Stand-in for the maker's web-service runtime's DispSecurity (com.bea.wlw.runtime.core.dispatcher.DispSecurity): the
// roles allowed to call a class's methods and callbacks (from its security annotations).
package com.bea.wlw.runtime.core.dispatcher;

import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import java.util.HashSet;
import java.util.Set;

public class DispSecurity {

  private final Set allowedRoles = new HashSet();
  private final Set allowedCallbackRoles = new HashSet();

  private String runAs;
  private boolean singlePrincipal;

  /** The security of a class from the roles attributes of its jws:security annotation, with the run-as principal. */
  public static DispSecurity getDispSecurity(DispClass dispClass, AnnotationMap annotations, String runAs, boolean singlePrincipal) {
    DispSecurity s = new DispSecurity();
    s.runAs = runAs;
    s.singlePrincipal = singlePrincipal;
    Annotation a = annotations == null ? null : annotations.getAnnotation("jws:security");
    if (a == null) {
      return s;
    }
    add(s.allowedRoles, a.getAttributeArray("roles-allowed"));
    add(s.allowedCallbackRoles, a.getAttributeArray("callback-roles-allowed"));
    return s;
  }

  private static void add(Set set, String[] values) {
    if (values != null) {
      for (int i = 0; i < values.length; i++) {
        if (values[i].length() > 0) {
          set.add(values[i]);
        }
      }
    }
  }

  public String getRunAs() { return runAs; }

  public boolean isSinglePrincipal() { return singlePrincipal; }

  public Set getAllowedRoles() { return allowedRoles; }

  public Set getAllowedCallbackRoles() { return allowedCallbackRoles; }
}
