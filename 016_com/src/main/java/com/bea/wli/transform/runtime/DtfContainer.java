/*
 * Hosts a transformation class at runtime. It finds its dispatch class lazily through the owning
 * DtfDispField and serves as target either the object set by DtfHandler through setImplValue or
 * one it creates through DtfHandler.getImplValue.
 */
package com.bea.wli.transform.runtime;

import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;

import weblogic.jws.ServiceHandle;

/**
 * A specialization of a container for dtf
 *
 */
public class DtfContainer extends Container
{
  static final long serialVersionUID = 1L;

  public DtfContainer(DispClass dispClass, ServiceHandle service,
                      Container parent, Object callbackProxy)
      throws ServiceException
  {
    super(dispClass, service, parent, callbackProxy);
  }

  public DtfContainer(DispClass dispClass, ServiceHandle service,
                      Object callbackProxy)
      throws ServiceException
  {
    // Delegates to the main constructor with a null parent container.
    this(dispClass, service, null, callbackProxy);
  }

  public DispClass getDispClass()
  {
    // With no dispatch class given, the field named by the service's control ID supplies it; a
    // null control ID leaves the result null.
    if (_dispClass == null)
    {
      DispClass containingDispClass = getDispFile().getPrimaryDispClass();
      String controlID = _service.getControlID();
      if (controlID != null)
      {
        DtfDispField dtfDispField = (DtfDispField)
            containingDispClass.getDispField(controlID);
        _dispClass = dtfDispField.getDtfDispClass();
      }
    }
    return _dispClass;
  }

  protected Object constructTarget()
  {
    // The object is created once and then reused; passing this container means its handler will
    // not build a second container.
    if (_implValue == null)
    {
      _implValue = DtfHandler.getImplValue(null, this, (DtfDispClass)getDispClass(), getConversationID());
    }
    return _implValue;
  }

  void setImplValue(Object implValue) {
    _implValue = implValue;
  }

  private Object _implValue;
}
