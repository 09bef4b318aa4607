/*
 * Picks out methods that can act as Java callout targets from archive class summaries.
 * isJavaCalloutMethod is the single test, and the other methods apply it to one class or to a
 * collection. For a collection, each class is rebuilt to hold only its qualifying methods, and
 * classes with none are dropped.
 */
package com.bea.wli.sb.resources.archive.utils;

import com.bea.wli.sb.resources.archive.summary.ArchiveClassInfo;
import com.bea.wli.sb.resources.archive.summary.ArchiveMethodInfo;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class JavaCalloutHelper {
  public static final int SUPPORTED_METHOD_MODIFIERS = Modifier.PUBLIC | Modifier.STATIC;

  public static final boolean hasJavaCalloutMethods(ArchiveClassInfo classInfo) {
    for ( ArchiveMethodInfo m: classInfo.getMethodInfos()) {
      if (isJavaCalloutMethod(m))
        return true;
    }
    return false;    
  }
  
  public static final List<ArchiveMethodInfo> getJavaCalloutMethods(ArchiveClassInfo classInfo) {
    List<ArchiveMethodInfo> result = new ArrayList<ArchiveMethodInfo>();
    for ( ArchiveMethodInfo m: classInfo.getMethodInfos()) {
      if (isJavaCalloutMethod(m))
        result.add(m);
    }
    return result;    
  }
  
  public static final boolean isJavaCalloutMethod(ArchiveMethodInfo methodInfo) {
    // Both bits must be set: a public non-static method masks to PUBLIC alone, which differs from
    // PUBLIC|STATIC, so it is rejected; extra modifiers such as final do not matter.
    if ((methodInfo.getModifiers() & SUPPORTED_METHOD_MODIFIERS) != SUPPORTED_METHOD_MODIFIERS)
      return false;
    // Any diagnostic on the method disqualifies it.
    if (methodInfo.getDiagnostics().size() > 0)
      return false;
    
    return true;
  }
  
  public static final Collection<ArchiveClassInfo> filterJavaCalloutMethods(
      Collection<ArchiveClassInfo> sourceInfos
      )
  {
    Collection<ArchiveClassInfo> classInfos = new ArrayList<ArchiveClassInfo>();

    for ( ArchiveClassInfo sourceci: sourceInfos) {
      Collection<ArchiveMethodInfo> methodInfos = getJavaCalloutMethods(sourceci);
      // Classes without a qualifying method are omitted; the remaining ones keep input order.
      if (methodInfos.size() == 0)
        continue;
      // The new summary copies name and modifiers but holds only the filtered methods, leaving the
      // source summary unchanged.
      ArchiveClassInfo aci = new ArchiveClassInfo(sourceci.getName(),sourceci.getModifiers(), methodInfos);
      classInfos.add(aci);
    }
    return classInfos;
  }
  
  
}
