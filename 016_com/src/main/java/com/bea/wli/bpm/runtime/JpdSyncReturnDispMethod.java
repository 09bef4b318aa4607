/*
 * Reports a JpdDispMethod whose Java name carries a "$__" prefix under the name without it, so
 * "$__foo" becomes "foo".
 */
package com.bea.wli.bpm.runtime;

import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;

import java.lang.reflect.Method;

public class JpdSyncReturnDispMethod extends JpdDispMethod
{
  public JpdSyncReturnDispMethod( LoadContext ctx, DispClass dispClass, Method m, AnnotationMap annot )
  {
    super( ctx, dispClass, m, annot );
  }

  /**
   * Returns the method name with the "$__" prefix stripped.
   */
  public String getName()
  {
    // Drops the first three characters without checking them, so the name must begin with "$__".
    return super.getName().substring( "$__".length() );
  }
}
