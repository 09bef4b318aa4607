package com.bea.wli.transform.runtime;

import com.bea.wli.core.i18n.CoreTransformLogger;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispField;
import com.bea.wlw.runtime.core.dispatcher.LoadContext;
import com.bea.wlw.runtime.core.dispatcher.ServiceException;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.lang.reflect.Field;

/**
 * Handles the transform portion of a dispatch field
 */
public class DtfDispField extends DispField
{
  private static final Logger _log = new InternalLogger(DtfDispField.class.getName());

  /**
   * Field type id registered once when the class loads and shared by all instances.
   */
  public final static int TYPE = registerFieldType();

  public DtfDispField(LoadContext context, String name, DispClass dispClass, DtfDispClass dtfDispClass, AnnotationMap annotationMap)
  {
    super(context, name, dispClass, TYPE, annotationMap);
    _dtfDispClass = dtfDispClass;
  }

  public Object getInitialValue(Container container, String id)
  {
    // Creates the DTF implementation instance together with its handler
    return DtfHandler.getImplValue(container, null, _dtfDispClass, id);
  }

  public void reset(Container container)
  {
    // get the actual dtf instance
    Object dtfImpl = container.getFieldValue(_field);
    // A field that was never initialized has no handler or container to reset.
    if (dtfImpl == null) {
      return;
    }

    DtfHandler handler = null;

    try
    {
      // from the dtf instance get the handler field to reset the target
      Field handlerField = dtfImpl.getClass().getField(DtfHandler.FIELD_NAME);
      handler = (DtfHandler) handlerField.get(dtfImpl);
    }
    catch (Exception e)
    {
      _log.error("Unexpected error.. Failed to get DtfHandler: " + e.getMessage(), e);
    }

    try
    {
      // reset the target held by the transformation's container
      DtfContainer dtfContainer = handler.getContainer();
      dtfContainer.resetTarget();
    }
    catch (ServiceException se)
    {
      // log and continue
      CoreTransformLogger.logDtfResetError(se);
    }
  }

  public DispClass getImplDispClass() {
    return _dtfDispClass;
  }

  DtfDispClass getDtfDispClass()
  {
    return _dtfDispClass;
  }

  DtfDispClass _dtfDispClass;

}
