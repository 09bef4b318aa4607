/*
 * Builds the dispatch class for a transformation class, reusing one already registered in the load
 * context through the static getDtfDispClass factory. The constructor registers the new instance
 * and reads an optional XQuery prologue annotation. Methods whose dtf_transform annotation has
 * attributes become DtfDispMethod instances. init then loads each one's XSLT or XQuery code,
 * logging each method's failure instead of throwing it. The implementation class is the user class
 * name plus "Impl", and DtfContainer is the container class.
 */
package com.bea.wli.transform.runtime;

import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.dispatcher.LoadErrors;
import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.lang.reflect.Method;

/**
 * Handles the transform portions of a dispatch class
 *
 */
public class DtfDispClass extends DispClass
{
  private static final Logger _log = new InternalLogger(DtfDispClass.class.getName());

  public DtfDispClass(LoadContext context, DispFile dispFile,
                      Class userClass, AnnotatedClassV2 aclass)
  {
    super(context, dispFile, userClass, aclass);
    // Registering at once lets getDtfDispClass return this instance on later lookups of the same
    // user class.
    context.addDispClass(userClass, this);
    Annotation annotation = aclass.getClassAnnotationsV2().getAnnotation("dtf_xquery");
    if (annotation != null)
      this._xqueryPrologue = annotation.getAttribute("dtf_xquery_prologue");
  }

  protected Class findImplementationClass(LoadContext context)
  {
    try
    {
      // The Impl class is loaded without initialization through the context's class loader; if it
      // is absent the result is null rather than an error.
      return Class.forName(_class.getName() + "Impl", false,
                           context.getClassLoader());
    }
    catch (ClassNotFoundException ce)
    {
      return null;
    }
  }

  void init()
  {
    DispMethod[] methods = getDispMethods();
    for (int i = 0; i < methods.length; i++)
    {
      DispMethod method = methods[i];
      if (method instanceof DtfDispMethod)
      {
        try
        {
          ((DtfDispMethod)method).init();
        }
        catch (Exception e)
        {
          // A failing method is logged and skipped, so the remaining transform methods still load.
          _log.error("Error loading DtfDispMethod for " + method.getName() + ": ", e);
        }
      }
    }
  }

  public Class getContainerClass()
  {
    // The class is cached in the static field after the first call; if it is missing, loadClass
    // throws NoClassDefFoundError.
    return (classDtfContainer == null)? (classDtfContainer = loadClass("com.bea.wli.transform.runtime.DtfContainer")) : classDtfContainer;
  }

  String getXQueryPrologue()
  {
    return _xqueryPrologue;
  }

  public DispMethod createDispMethod(LoadContext context, Method method, AnnotationMap annotationMap)
  {
    Annotation transformAnnotation = annotationMap.getAnnotation("dtf_transform");
    if (transformAnnotation != null)
    {
      String[] attrNames = transformAnnotation.getAttributeNames();
      // A dtf_transform annotation with no attributes names no XSLT or XQuery source, so the
      // method becomes an ordinary dispatch method. During an external build a load error entry is
      // also recorded.
      if (attrNames != null && attrNames.length != 0)
      {
        return new DtfDispMethod(context, this, method, annotationMap);
      }
      if (context.isBuildingExternally())
      {
        LoadErrors errors = context.getErrors();
        LoadErrors.Entry entry = new LoadErrors.Entry(false);
        entry.setDesc("Incomplete transformation method: " + method.getName());
        errors.addEntry(entry);
      }
    }
    return super.createDispMethod(context, method, annotationMap);
  }


  private String _xqueryPrologue;

  public static DtfDispClass getDtfDispClass(LoadContext context,
                                             DispFile dispfile, Class userClass)
  {
    DtfDispClass dispclass = (DtfDispClass) context.getDispClass(userClass);
    if (dispclass != null)
      return dispclass;
    AnnotatedClassV2 aclass = AnnotatedClassV2.ensureAnnotatedClass(context, userClass.getName());
    dispclass = new DtfDispClass(context, dispfile, userClass, aclass);
    // Transformation code is loaded only when not building externally.
    if (!context.isBuildingExternally())
      dispclass.init();
    return dispclass;
  }

  static Class classDtfContainer;

  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Turns the checked exception into an error and keeps it as the cause.
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }

}
