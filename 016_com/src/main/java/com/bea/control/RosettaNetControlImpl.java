/*
 * Implements the control by passing every operation to a single RNControlHelper, which holds the
 * control's state. The helper receives the context in context_onCreate and again on each invoke.
 * The three incoming callbacks, onReply, onAck and onError, each raise an event on the context and
 * print any failure instead of rethrowing it, so the caller never sees the error. The nested
 * validator checks, at the start of compilation, that the selector attributes exist on two tags.
 */
package com.bea.control;

import com.bea.b2b.control.ControlUtils;
import com.bea.b2b.control.RNControlHelper;
import com.bea.data.MessageAttachment;
import com.bea.eci.logging.Debug;
import com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument;

import java.lang.reflect.Method;
import java.util.Map;

public class RosettaNetControlImpl
  implements RosettaNetControl, RosettaNetControl.Callback, ControlSource, ExternalCallbackTarget, Extensible
{
  static final long serialVersionUID = 385112013749804014L;
  ControlContext context;
  /**
   * Created with the instance, so the helper exists before context_onCreate passes it the context.
   */
  RNControlHelper rnch = new RNControlHelper();

  String fromDUNS;
  String toDUNS;

  public void context_onCreate()
  {
    this.rnch.onCreate(this.context);
  }

  /**
   * The debug line logs only the argument count, not the values.
   */
  public Object invoke(Method method, Object[] args) throws Exception {
    if (Debug.debug) {
      Debug.debug(31, new StringBuffer().append("RosettaNetControlImpl.invoke() method=").append(method).append(" args=").append(args.length).toString());
    }

    // The context is passed on each call as well as at creation.
    return this.rnch.invoke(this.context, method, args);
  }

  public void setProperties(RosettaNetControlPropertiesDocument xmlPropsDoc)
  {
    this.rnch.setProperties(xmlPropsDoc);
  }

  public RosettaNetControlPropertiesDocument getProperties()
  {
    return this.rnch.getProperties();
  }

  public void sendAck()
  {
    this.rnch.sendAck();
  }

  public void sendReject()
  {
    this.rnch.sendReject();
  }

  public void sendError()
  {
    this.rnch.sendError();
  }

  public int getRetryCount()
  {
    return this.rnch.getRetryCount();
  }

  public String getRetryInterval()
  {
    return this.rnch.getRetryInterval();
  }

  public String getProcessTimeout()
  {
    return this.rnch.getProcessTimeout();
  }

  /**
   * The message attachments are not passed on; raiseEvent is called with no arguments.
   */
  public void onReply(MessageAttachment[] msg)
  {
    try
    {
      this.context.raiseEvent();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public void onAck(MessageAttachment[] msg)
  {
    try
    {
      this.context.raiseEvent();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public void onError(MessageAttachment[] msg)
  {
    try
    {
      this.context.raiseEvent();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }

  public static class ControlValidator
    implements ValidateControl
  {
    /**
     * Runs the attribute checks only on the start pass; both passes return an empty array of
     * issues.
     */
    public Issue[] validateDuringCompile(boolean start, Map context)
    {
      if (!start)
      {
        return new Issue[0];
      }

      ControlUtils.checkAttributeForExistence("jc:rosettanet", "from-selector");
      ControlUtils.checkAttributeForExistence("jc:rosettanet", "to-selector");

      ControlUtils.checkAttributeForExistence("jc:tp-selector", "from-selector");
      ControlUtils.checkAttributeForExistence("jc:tp-selector", "to-selector");

      return new Issue[0];
    }

    public Issue[] validateDuringEdit(boolean start)
    {
      return new Issue[0];
    }
  }
}
