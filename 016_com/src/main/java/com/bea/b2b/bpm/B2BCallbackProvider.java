/*
 * A single shared provider, registered with JpdDispClass, that decides which callback control
 * class a dispatched process class gets. register and unregister add and remove the same static
 * instance. findCallback looks at the class that encloses the dispatched class. If that outer
 * class carries a jpd:rosettanet or jpd:ebxml class annotation, it loads the B2B callback control
 * implementation and interface through the load context's class loader, sets the interface on the
 * dispatch class and returns the implementation. In every other case it returns null and leaves
 * the dispatch class unchanged.
 */
package com.bea.b2b.bpm;

import com.bea.eci.logging.Debug;
import com.bea.wli.bpm.runtime.JpdDispClass;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;

import java.io.Serializable;

public class B2BCallbackProvider implements JpdDispClass.CallbackProvider,
                                            Serializable
{
  static final long serialVersionUID = 8266897763230426017L;
  /**
   * Created eagerly. Because the same object is both added and removed, unregister undoes exactly
   * what register did.
   */
  private static B2BCallbackProvider instance = new B2BCallbackProvider();

  private B2BCallbackProvider()
  {
  }

  public static void register()
  {
    if(Debug.debug)Debug.debug(11, "B2BCallbackProvider.register()");
    JpdDispClass.addCallbackProvider(instance);
  }

  public static void unregister()
  {
    if(Debug.debug)Debug.debug(11, "B2BCallbackProvider.unregister()");
    JpdDispClass.removeCallbackProvider(instance); 
  }

  /**
   * Returns null for top-level classes, for outer classes without class annotations or without
   * either annotation, and when loading fails.
   */
  public Class findCallback(JpdDispClass dispClass, LoadContext context)
  {
    Class callbackControlClass = null;
    boolean b2bCallback = false;
    Class clazz = dispClass.getTheClass();

    // Only nested classes qualify. getDeclaringClass is null for a top-level class, which skips
    // straight to the null result.
    Class outerClass = clazz.getDeclaringClass();
    if(outerClass != null)
    {
      AnnotatedClassV2 outerClassV2 = 
        context.getAnnotatedClass(outerClass.getName());

      AnnotationMap outerMap = outerClassV2.getClassAnnotationsV2();

      if(outerMap != null)
      {
        b2bCallback = (outerMap.hasAnnotation("jpd:rosettanet") || 
                       outerMap.hasAnnotation("jpd:ebxml"));

        if(b2bCallback)
        {
          try
          {
            // Both loads use the context's class loader with initialization on, so the classes are
            // resolved from the application being loaded.
            callbackControlClass = 
              Class.forName("com.bea.control.B2BCallbackControlImpl",
                            true,
                            context.getClassLoader());

            Class callbackControlInterface =
              Class.forName("com.bea.control.B2BCallbackControl",
                            true,
                            context.getClassLoader());

            dispClass.setCallbackControlInterface(callbackControlInterface);
          }
          catch(Exception e)
          {
            if(Debug.debug)e.printStackTrace();
            // If either load fails, both results are cleared. The interface is therefore never
            // left set without an implementation being returned.
            callbackControlClass = null;
            dispClass.setCallbackControlInterface(null);
          }
        }
      }
    }

    if(Debug.debug)Debug.debug(11, "B2BCallbackProvider.findCallback(): for clazz=" +
                                   clazz + "  b2bCallback=" + b2bCallback);

    return callbackControlClass;
  }
}
