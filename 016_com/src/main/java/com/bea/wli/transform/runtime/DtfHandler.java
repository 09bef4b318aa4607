/*
 * Links the implementation object of a transformation class to the container that runs its
 * methods. getImplValue creates that object and stores a new handler in its public field named by
 * FIELD_NAME. invoke takes a method name and arguments, resolves the DispMethod, and runs it
 * through a DtfContainer built on first use as a child of the parent container. The dispatch class
 * field is transient and is found again through the current thread's dispatch file by control ID.
 */
package com.bea.wli.transform.runtime;

import com.bea.transform.TransformException;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;

import java.io.Serializable;
import java.lang.reflect.Field;

/**
 * This class is responsible for delegating to the implementation
 * Transform code.
 *
 */
public class DtfHandler implements Serializable
{
  static final long serialVersionUID = 1L;

  /**
   * Every implementation class must declare a public field with this name; without it getImplValue
   * yields null.
   */
  public static String FIELD_NAME = "___handler";

  static Object getImplValue(Container parent, DtfContainer container,
                             DtfDispClass dispClass, String id)
  {
    // Any failure, such as a missing handler field, is printed and yields null instead of an
    // exception.
    try
    {
      // Create a new instance of the dispatch class and set its handler field.
      Object implValue = dispClass.getConstructor().newInstance();
      DtfHandler handler = new DtfHandler(parent, container, dispClass, id, implValue);
      Field handlerField = implValue.getClass().getField(FIELD_NAME);
      handlerField.set(implValue, handler);
      return implValue;
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }

    return null;
  }


  private DtfHandler(Container parent, DtfContainer container, DtfDispClass dispClass,
                     String id, Object implValue)
  {
    this._parent = parent;
    this._container = container;
    this._dispClass = dispClass;
    this._id = id;
    this._implValue = implValue;
  }

  private DispClass getDispClass() {
    // After deserialization the transient field is null and is resolved again from the field named
    // by the id; with a null id it stays null.
    if (_dispClass == null) {
      DispFile dispFile = WlwThreadContext.getContext().getDispFile();
      DispClass dispClass = dispFile.getPrimaryDispClass();
      if (_id != null) {
        DtfDispField dtfDispField = (DtfDispField) dispClass.getDispField(_id);
        _dispClass = dtfDispField.getDtfDispClass();
      }
    }
    return _dispClass;
  }

  public String getID() {
    return _id;
  }

  public Object invoke(String methodName, Object[] args)
  {
    try
    {
      DispMethod dispMethod = getDispClass().getDispMethod(methodName);
      return getContainer().invoke(dispMethod, args);
    }
    catch (Exception t)
    {
      // TransformExceptions are rethrown unchanged; any other exception is wrapped with code 2.
      if (t instanceof TransformException)
        throw (TransformException) t;
      // Otherwise wrap in transform exception
      throw new TransformException(2, t);
    }
  }

  DtfContainer getContainer() throws ServiceException
  {
    // When DtfContainer.constructTarget created the handler, the container is already set.
    // Otherwise a child container gets a copy of the parent's service handle whose control ID is
    // this id, so DtfContainer.getDispClass can find the field. This path needs a non-null parent.
    if (_container == null)
    {
      DispClass dispClass = getDispClass();
      ServiceHandleImpl dtfService = new ServiceHandleImpl((ServiceHandleImpl)_parent.getService());
      dtfService.setControlID(_id);
      _container = (DtfContainer)Container.createContainer(
              (classDtfContainer == null)? (classDtfContainer = loadClass("com.bea.wli.transform.runtime.DtfContainer")) : classDtfContainer,
                                   dispClass, dtfService, _parent, null);
      // Setting the object makes the container's constructTarget return this same object instead
      // of creating another.
      _container.setImplValue(_implValue);
    }
    return _container;
  }

  private transient DtfDispClass _dispClass;
  private Container _parent;
  private String _id;
  private DtfContainer _container;
  private Object _implValue;

  static Class classDtfContainer;

  /**
   * Turns the checked exception into an error and keeps it as the cause.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }


}
