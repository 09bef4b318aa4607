/*
 * Loads a dispatch file whose primary class comes from DtfDispClass.getDtfDispClass, so a class
 * already registered for the same user class is reused and the given aclass is not consulted. When
 * the base class has no test view page for a request, the __test page class is returned instead;
 * it is loaded once and cached.
 */
package com.bea.wli.transform.runtime;

import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispUnit;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;

/**
 * A dispatch file whose primary dispatch class is a DtfDispClass.
 *
 */
public class DtfDispFile extends DispFile
{
  public DtfDispFile(LoadContext context, DispUnit unit)
      throws Exception
  {
    super(context, unit);
  }

  public DispClass createPrimaryDispClass(LoadContext context, DispFile dispFile, Class c,
                                          AnnotatedClassV2 aclass)
  {
    return DtfDispClass.getDtfDispClass(context, dispFile, c);
  }

  public Class getTestViewPage(String requestedPage) {
    Class page = super.getTestViewPage(requestedPage);
    // Any page name the superclass cannot resolve falls back to the same test page class.
    return (page != null) ? page : ((classTestPage == null)? (classTestPage = loadClass("com.bea.wli.transform.runtime.__test")) : classTestPage);
  }

  static Class classTestPage;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }


}
