/*
 * Builds dispatch metadata for a JPD class on top of the JWS dispatcher. The constructor adds
 * field dispatchers for transform and XML-list annotated fields, buildDispMethods adds the
 * internal callback ProcessState.processNodeOrchestration(String, String), and createDispMethod
 * picks the method dispatcher type from annotations. findImplementationClass resolves the class to
 * run: for callbacks it asks a static list of registered providers in order and falls back to
 * ServiceBrokerControlImpl; otherwise it loads the component class name with a "_wf" suffix.
 */
package com.bea.wli.bpm.runtime;

import com.bea.wli.transform.runtime.DtfDispClass;
import com.bea.wli.transform.runtime.DtfDispField;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.metadata.AnnotatedClassV2;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.runtime.jws.dispatcher.JwsDispClass;
import com.bea.wlw.util.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * This class extends JwsDispClass to add support for new metadata
 * used to describe control methods supported by JPD. It also adds
 * the internal dispatch method for process node orchestration.
 */
public class JpdDispClass
  extends JwsDispClass
{
  /**
   * Hook that may name an implementation class for a callback dispatch class; returning null
   * passes the question to the next registered provider.
   */
  public static interface CallbackProvider
  {
    public Class findCallback(JpdDispClass dispClass,
                              LoadContext context);
  }
  
  public JpdDispClass(LoadContext context,
                      DispFile dispFile,
                      Class clazz,
                      AnnotatedClassV2 anno)
  {
    super(context, dispFile, clazz, anno);

    // Only fields declared directly on this class are inspected, not inherited ones; a field
    // carrying both annotations gets addDispField called twice under the same name.
    Field[] fields = clazz.getDeclaredFields();
    for (int i = 0; i < fields.length; i++) {
      String fldName = fields[i].getName();
      Class fldType = fields[i].getType();
      AnnotationMap anMap = anno.getFieldAnnotationsV2(fldName);
      if (anMap != null) {

        if (anMap.getAnnotation("jpd_transform_field") != null) {
          // The transform dispatcher is built from the field's declared type.
          DtfDispClass disp = DtfDispClass.getDtfDispClass(context, getDispFile(), fldType);
          addDispField(fldName, new DtfDispField(context, fldName, this, disp, anMap));
        }

        if (anMap.getAnnotation("jpd_xml_list_field") != null) {
          addDispField(fldName, new JpdXmlListDispField(context, fldName, this, anMap));
        }
      }
    }
  }

  protected Method getInternalCallbackMethod()
  {
    try
    {
      // Both parameter types are String, matching processNodeOrchestration(String, String).
      Class[] types = new Class[]
                      {
                        stringType == null ? (stringType = lookupClass("java.lang.String")) : stringType,
                        stringType == null ? (stringType = lookupClass("java.lang.String")) : stringType
                      };

      return (processStateType == null ? (processStateType = lookupClass("com.bea.wli.bpm.runtime.ProcessState")) : processStateType).getDeclaredMethod("processNodeOrchestration", types);
    }
    catch (Exception e)
    {
      // Any reflection failure, such as the method not existing on ProcessState, is wrapped in a
      // RuntimeException.
      throw new RuntimeException(e);  // should never get here
    }
  }

  /**
   * Overridden to treat methods carrying jpd_control_info as dispatchable.
   */
  public boolean isDispatchableMethod(Method method, AnnotationMap anMap)
  {
    if (anMap != null)
    {
      // A jpd_control_info annotation makes the method dispatchable whatever the superclass rules
      // say; without it the superclass decides.
      if (anMap.hasAnnotation("jpd_control_info"))
      {
        return true;
      }
    }

    return super.isDispatchableMethod(method, anMap);
  }

  /**
   * Adds the internal callback method to the dispatch methods, except for
   * interfaces, nested classes and stateless flows.
   */
  protected void buildDispMethods(LoadContext context,
                                  Class clazz,
                                  AnnotatedClassV2 anno)
  {
    super.buildDispMethods(context, clazz, anno);

    // skip callback method for stateless components
    DispTag tag = getTag("jpd_flow");
    // A flow counts as stateless when its jpd_flow tag carries a jpd_flow_stateless attribute with
    // any value.
    boolean isStateless = false;
    if (tag != null && tag.getAttribute("jpd_flow_stateless") != null)
      isStateless = true;

    if (!clazz.isInterface() && clazz.getDeclaringClass() == null && !isStateless )
    {
      Method m = getInternalCallbackMethod();
      // Annotations for the callback are looked up by method name only.
      AnnotationMap anMap = anno.getMethodAnnotationsV2(m.getName());
      createDispMethod(context, m, anMap);
    }
  }

  public Class getContextClass()
  {
    return jpdContextType == null ? (jpdContextType = lookupClass("com.bea.jpd.JpdContext")) : jpdContextType;
  }

  public Class getContainerClass()
  {
    return jpdContainerType == null ? (jpdContainerType = lookupClass("com.bea.wli.bpm.runtime.JpdContainer")) : jpdContainerType;
  }

  public DispClass createDispClass(LoadContext ctxt,
                                   DispFile dispFile,
                                   Class type,
                                   AnnotatedClassV2 anno)
  {
    // "$Callback" classes are dispatched as JPD classes themselves
    if (type.getName().endsWith("$Callback"))
    {
      return new JpdDispClass(ctxt, dispFile, type, anno);
    }

    return super.createDispClass(ctxt, dispFile, type, anno);
  }

  public DispMethod createDispMethod(LoadContext context,
                                     Method method,
                                     AnnotationMap anMap)
  {
    if (anMap != null)
    {
      // Precedence is jpd_control_info for a plain DispMethod, then jpd_sync_return_override, then
      // the internal callback check, then JpdDispMethod as the default.
      if (anMap.hasAnnotation("jpd_control_info"))
      {
        return new DispMethod(context, this, method, anMap);
      }

      // synchronous return override
      if (anMap.hasAnnotation("jpd_sync_return_override"))
      {
        // dispatch to the "$__"-prefixed method of the implementation class
        Method newMethod = null;
        try
        {
          // For a method foo(...) this looks up a public "$__foo" with the same parameter types on
          // the implementation class; if it is missing the stack trace is printed and a
          // RuntimeException is thrown.
          newMethod = getImplementationClass().getMethod("$__" + method.getName(), method.getParameterTypes());
          newMethod.setAccessible(true);
        }
        catch (Exception e)
        {
          e.printStackTrace();
          throw new RuntimeException(e);
        }
        return new JpdSyncReturnDispMethod(context, this, newMethod, anMap);
      }
    }

    // special handling for the callback method
    if (method.equals(getInternalCallbackMethod()))
      return new JpdInternalDispMethod(context, this, method, anMap);

    return new JpdDispMethod(context, this, method, anMap);
  }

  private static final Class SERVICE_BROKER_CONTROL_IMPL;
  static
  {
    // Resolved once when the class loads; a missing class turns into an IllegalStateException.
    try
    {
      SERVICE_BROKER_CONTROL_IMPL = Class.forName("com.bea.control.ServiceBrokerControlImpl");
    }
    catch (ClassNotFoundException e)
    {
      throw new IllegalStateException("should never happen");
    }
  }

  protected Class findImplementationClass(LoadContext context)
  {
    // For example with two providers registered, the first non-null answer wins, and only when
    // every provider returns null is the service broker implementation used.
    if (isCallback())
    {
      // ask the registered callback providers first
      Class retType = findCallback(context);
      if (retType != null)
      {
        return retType;
      }

      // default to the SBC implementation
      String clsname = SERVICE_BROKER_CONTROL_IMPL.getName();
      // findComponentClass is called with the chosen name before returning, just as findCallback
      // does for a provider's result.
      findComponentClass(context, clsname);
      return SERVICE_BROKER_CONTROL_IMPL;
    }

    // For example component "Foo" gives "Foo_wf", loaded and initialized through the context's
    // class loader; if it is absent, null is returned.
    String name = context.getComponentClassName() + "_wf";

    try
    {
      return Class.forName(name, true, context.getClassLoader());
    }
    catch (ClassNotFoundException e)
    {
      return null;
    }
  }

  protected List getSupportedPrefixes()
  {
    return super.getSupportedPrefixes();
  }

  public void setCallbackControlInterface(Class cls)
  {
    _callbackControlInterface = cls;
  }

  public Class getCallbackControlInterface()
  {
    // An interface set through the setter wins; with none set, the superclass answer is used.
    return (_callbackControlInterface != null) ?
      _callbackControlInterface :
      super.getCallbackControlInterface();
  }

  public static void addCallbackProvider(CallbackProvider cbkProvider)
  {
    // Null providers are ignored, and the contains check done under the list lock keeps each
    // provider registered at most once.
    if (cbkProvider == null)
      return;
    
    synchronized (_providers)
    {
      if (! _providers.contains(cbkProvider))
      {
        _providers.add(cbkProvider);
      }
    }
  }
  
  public static void removeCallbackProvider(CallbackProvider cbkProvider)
  {
    // Relies on the synchronized list's own locking rather than the explicit block used for
    // adding.
    _providers.remove(cbkProvider);
  }
  
  private Class findCallback(LoadContext context)
  {
    Class cls;
    // The lock is held for the whole loop because iterating a synchronized list is not thread-safe
    // on its own.
    synchronized (_providers)
    {
      for (Iterator iter = _providers.iterator(); iter.hasNext();)
      {
        CallbackProvider cp = (CallbackProvider)iter.next();
        cls = cp.findCallback(this, context);
        if (cls != null)
        {
          findComponentClass(context, cls.getName());
          return cls;
        }
      }
    }
    
    return null;
  }

  // Loads a class by name, reporting a missing class as NoClassDefFoundError.
  static Class lookupClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
  
  /**
   * Static, so every JpdDispClass shares it; registration order is the order in which providers
   * are asked.
   */
  private static List _providers = Collections.synchronizedList(new ArrayList());
  
  private Class _callbackControlInterface = null;

  static Class processStateType;

  static Class jpdContextType;

  static Class jpdContainerType;

  static Class jpdDispClassType;

  private static Logger _logger = new InternalLogger((jpdDispClassType == null ? (jpdDispClassType = lookupClass("com.bea.wli.bpm.runtime.JpdDispClass")) : jpdDispClassType).getName());

  static Class stringType;

}
