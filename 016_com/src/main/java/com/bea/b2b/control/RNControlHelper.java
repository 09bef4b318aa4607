package com.bea.b2b.control;

import com.bea.b2b.B2BLogger;
import com.bea.b2b.bpm.B2BContext;
import com.bea.b2b.persistence.faulthandler.FaultInjection;
import com.bea.b2b.protocol.rosettanet.RNContext;
import com.bea.b2b.protocol.rosettanet.RNExecRequestOptions;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.RNProtocolHelper;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessage;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessageFactory;
import com.bea.control.ControlContext;
import com.bea.control.ControlException;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.bpm.runtime.JpdContainer;
import com.bea.wli.component.ComponentException;
import com.bea.wli.component.ComponentManager;
import com.bea.wli.component.ComponentManagerFactory;
import com.bea.wli.control.dynamicProperties.RosettaNetControlPropertiesDocument;
import com.bea.wlw.runtime.core.container.Container;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Helper for the RosettaNet control: holds its properties and sends its messages.
 */
public class RNControlHelper implements Serializable
{
  /**
   * Changing this value makes instances serialized under the old value fail to deserialize.
   */
  static final long serialVersionUID = 1114875354669927048L;

  /**
   * Static, so it is not part of the serialized state and each JVM gets it from SystemLog.
   */
  private static LogOutputStream log = SystemLog.log.getOutputStream("RN-Control");
  private ControlContext context;
  private RNContext      rnContext;

  /**
   * The license check comes first. A false result and a ComponentException both throw the same
   * license message. If the check fails, context and rnContext are left unset.
   */
  public void onCreate(ControlContext context)
  {
    final ComponentManager cm = ComponentManagerFactory.create();
    String  errMsg = B2BLogger.invalidLicenseLoggable().getMessageText();
    boolean checkRet;
    try {
        checkRet = cm.checkLicense("WLI-B2B");
        if (!checkRet) {
            throw new RuntimeException(errMsg);
        }
    } catch (ComponentException e) {
        throw new RuntimeException(errMsg);
    }
    this.context = context;
    this.rnContext = RNContext.get(context);
  }

  /**
   * This onCreate works when invoking within a jpd, where a B2BContext
   * is passed in besides the control context.
   * The sendAttemptCount of that context always starts at zero.
   */
  public void onCreate(ControlContext context, B2BContext ctx)
  {
    // This overload leaves rnContext untouched and resets the passed context's send attempt count.
    // ctx must be an RNContext, or the cast throws ClassCastException.
    this.context = context;
    ((RNContext)ctx).setSendAttemptCount(0);
  }

  /**
   * Sets the coordinates and RosettaNet properties for use when sending.
   */
  public void setProperties(RosettaNetControlPropertiesDocument xmlPropsDoc)
  {
    // validate the xmlProps against their schema and log every error found

    XmlOptions validateOptions = new XmlOptions();
    // Holds the XmlError entries reported by validate. It is read only when validation fails.
    ArrayList errorList = new ArrayList();
    validateOptions.setErrorListener(errorList);

    boolean isValid = xmlPropsDoc.validate(validateOptions);
    if (!isValid)
    {
      for (int i=0; i<errorList.size(); i++)
      {
        XmlError error = (XmlError)errorList.get(i);
        String msg = error.getMessage();
        String loc = error.getCursorLocation().xmlText();
        log.log(RNLogger.InvalidSetPropertiesLoggable(msg,loc));
      }

      // Every schema error is logged before this throw. When the document is invalid, no property
      // reaches rnContext.
      throw new ControlException(log.log(RNLogger.SetPropertiesValidationFailedLoggable()));
    }

    RosettaNetControlPropertiesDocument.RosettaNetControlProperties xmlProps = xmlPropsDoc.getRosettaNetControlProperties();

    // validate further
    validate(xmlProps);

    // Both validations run before any setter, so a rejected value leaves rnContext unchanged. Only
    // non-null properties overwrite. A null keeps the value rnContext already holds.
    if (xmlProps.getBusinessActivityIdentifier() != null)
      rnContext.setBusinessActivityIdentifier(xmlProps.getBusinessActivityIdentifier());
    // After validate, debugMode is exactly "true" or "false".
    if (xmlProps.getDebugMode() != null)
      rnContext.setDebugMode(new Boolean(xmlProps.getDebugMode()));
    if (xmlProps.getFrom() != null)
      rnContext.setFromBusinessID(xmlProps.getFrom());
    if (xmlProps.getFromPartnerClassificationCode() != null)
      rnContext.setFromPartnerClassificationCode(xmlProps.getFromPartnerClassificationCode());
    if (xmlProps.getFromRole() != null)
      rnContext.setFromRole(xmlProps.getFromRole());
    if (xmlProps.getFromService() != null)
      rnContext.setFromService(xmlProps.getFromService());
    if (xmlProps.getFromSupplyChain() != null)
      rnContext.setFromSupplyChain(xmlProps.getFromSupplyChain());
    if (xmlProps.getGlobalUsageCode() != null)
      rnContext.setGlobalUsageCode(xmlProps.getGlobalUsageCode());
    if (xmlProps.getPip() != null)
      rnContext.setServiceName(xmlProps.getPip());
    if (xmlProps.getPipVersion() != null)
      rnContext.setServiceVersion(xmlProps.getPipVersion());
    if (xmlProps.getServiceContentControlActionCode() != null)
      rnContext.setServiceContentControlActionCode(xmlProps.getServiceContentControlActionCode());
    if (xmlProps.getTo() != null)
      rnContext.setToBusinessID(xmlProps.getTo());
    if (xmlProps.getToPartnerClassificationCode() != null)
      rnContext.setToPartnerClassificationCode(xmlProps.getToPartnerClassificationCode());
    if (xmlProps.getToRole() != null)
      rnContext.setToRole(xmlProps.getToRole());
    if (xmlProps.getToService() != null)
      rnContext.setToService(xmlProps.getToService());
    if (xmlProps.getToSupplyChain() != null)
      rnContext.setToSupplyChain(xmlProps.getToSupplyChain());
  }

  /**
   * Returns the current coordinates and RosettaNet properties.
   */
  public RosettaNetControlPropertiesDocument getProperties()
  {
    // create a RosettaNet Control Properties document instance
    RosettaNetControlPropertiesDocument doc = RosettaNetControlPropertiesDocument.Factory.newInstance();
    // Unlike setProperties, every field is copied whether or not it is null.
    RosettaNetControlPropertiesDocument.RosettaNetControlProperties xmlProps = doc.addNewRosettaNetControlProperties();

    // copy all properties over
    xmlProps.setBusinessActivityIdentifier(rnContext.getBusinessActivityIdentifier());
    // Written back as "true" or "false", the only strings validate accepts.
    xmlProps.setDebugMode(Boolean.toString(rnContext.getDebugMode()));
    xmlProps.setFrom(rnContext.getFromBusinessID());
    xmlProps.setFromPartnerClassificationCode(rnContext.getFromPartnerClassificationCode());
    xmlProps.setFromRole(rnContext.getFromRole());
    xmlProps.setFromService(rnContext.getFromService());
    xmlProps.setFromSupplyChain(rnContext.getFromSupplyChain());
    xmlProps.setGlobalUsageCode(rnContext.getGlobalUsageCode());
    xmlProps.setPip(rnContext.getServiceName());
    xmlProps.setPipVersion(rnContext.getServiceVersion());
    xmlProps.setServiceContentControlActionCode(rnContext.getServiceContentControlActionCode());
    xmlProps.setTo(rnContext.getToBusinessID());
    xmlProps.setToPartnerClassificationCode(rnContext.getToPartnerClassificationCode());
    xmlProps.setToRole(rnContext.getToRole());
    xmlProps.setToService(rnContext.getToService());
    xmlProps.setToSupplyChain(rnContext.getToSupplyChain());

    return doc;
  }

  private void validate(RosettaNetControlPropertiesDocument.RosettaNetControlProperties xmlProps)
  {
    String s = xmlProps.getGlobalUsageCode();
    if (s != null)
    {
      // Matching is exact and case-sensitive, so "production" is rejected.
      if (!s.equals("Production") && !s.equals("Test"))
        throw new ControlException(log.log(RNLogger.BadGlobalUsageCodeValueLoggable(s)));
    }

    s = xmlProps.getDebugMode();
    if (s != null)
    {
      if (!s.equals("true") && !s.equals("false"))
        throw new ControlException(log.log(RNLogger.BadDebugModeValueLoggable(s)));
    }
  }

  /**
   * Sends a ACK as the ReceiptAcknowledgement for
   * the incoming message. Only used for Messaging Control type creation.
   */
  public void sendAck()
  {
    try
    {
      if(Debug.debug)
        Debug.debug(18, "RNControlHelper.sendAck()");
      // send(String) always treats the operation as a callback, so setRNContext works on a copy of
      // the jpd's context.
      send("sendAck");
    }
    catch(Exception e)
    {
      throw new ControlException(log.log(RNLogger.ExceptionDuringSendAckLoggable(e)),e);
    }
  }

  /**
   * Sends a Reject as the ReceiptAcknowledgement for
   * the incoming message.  Only used for Messaging Control type creation.
   */
  public void sendReject()
  {
    try
    {
      if(Debug.debug)
        Debug.debug(18, "RNControlHelper.sendReject()");
      send("sendReject");
    }
    catch(Exception e)
    {
      throw new ControlException(log.log(RNLogger.ExceptionDuringSendRejectLoggable(e)),e);
    }
  }

  /**
   * Sends an error for
   * the incoming message.  Only used for Messaging Control type creation.
   */
  public void sendError()
  {
    try
    {
      if(Debug.debug)
        Debug.debug(18, "RNControlHelper.sendError()");
      send("sendError");
    }
    catch(Exception e)
    {
      throw new ControlException(log.log(RNLogger.ExceptionDuringSendErrorLoggable(e)),e);
    }
  }

  /**
   * Gets the number of times to retry sending the message.
   * Only used for Messaging Control type creation.
   */
  public int getRetryCount()
  {
    try
    {
      // refresh the RNContext
      // call the RosettaNet protocol helper to get the retry count
      rnContext.refresh(context);
      // The context is refreshed first so the count reflects current entries and not a stale copy.
      return RNProtocolHelper.getRetryCount(rnContext);
    }
    catch(Exception e)
    {
      throw new ControlException(log.log(RNLogger.ExceptionDuringGetRetryCountLoggable(e)),e);
    }
  }

  /**
   * Gets the interval between any retries.
   * Only used for Messaging Control type creation.
   */
  public String getRetryInterval()
  {
    try
    {
      // refresh the RNContext
      // call the RosettaNet protocol helper to get the retry interval
      rnContext.refresh(context);
      return RNProtocolHelper.getRetryInterval(rnContext);
    }
    catch(Exception e)
    {
      throw new ControlException(log.log(RNLogger.ExceptionDuringGetRetryIntervalLoggable(e)),e);
    }
  }

  /**
   * Gets the process timeout period.
   * Only used for Messaging Control type creation.
   */
  public String getProcessTimeout()
  {
    try
    {
      // refresh the RNContext
      // call the RosettaNet protocol helper to get the timeout
      rnContext.refresh(context);
      return RNProtocolHelper.getProcessTimeout(rnContext);
    }
    catch(Exception e)
    {
      throw new ControlException(log.log(RNLogger.ExceptionDuringGetProcessTimeoutLoggable(e)),e);
    }
  }

  /**
   * Sends the message for the invoked control method and returns the resulting context document.
   */
  public XmlObject invoke(ControlContext context, Method method, Object[] args)
                          throws Exception
  {
    if(Debug.debug)
      Debug.debug(18, "RNControlHelper.invoke()");
    // Every method except one named exactly "sendMessage" is handled as a callback.
    boolean isCallback = true;

    try
    {
      if(Debug.debug)
      {
        //debug message and inject fault point
        Debug.debug(21, "Injecting faultPoint: RNControlEnter");
        // Fault points fire only while Debug.debug is set.
        FaultInjection.get().trigger("RNControlEnter");
      }

      //If method is sendMessage mark it as a non callback.
      if("sendMessage".equals(method.getName()))
        isCallback = false;

      send(method, args, isCallback);

      if(Debug.debug)
      {
        //debug message and inject fault point
        Debug.debug(21, "Injecting faultPoint: RNControlExit");
        FaultInjection.get().trigger("RNControlExit");
      }

      // Built from rnContext after the send. By then setRNContext may have replaced it with the
      // jpd's context or a clone of it.
      return RNExecRequestOptions.constructRNContextDocument(rnContext);
    }
    catch(Exception e)
    {
      throw new ControlException(log.log(RNLogger.ExceptionDuringControlSendLoggable(e)),e);
    }
  }
  /**
   * Invoked for callback correlation on a JPD instance. The message is sent
   * using the passed B2BContext (param 1)
   */
  public XmlObject invokeCallback(B2BContext b2bCtx, ControlContext ctlCtx, Method method, Object[] args)
  {
    try
    {
      if(Debug.debug)
      {
        Debug.debug(35,"RNControlHelper.invokeCallback(): triggering faultpoint before postMessage");
        FaultInjection.get().trigger("BeforeCallbackRNPostMessage");
      }
      // The field keeps this context after the call returns. setRNContext may replace it again
      // during send.
      this.rnContext = ((RNContext)b2bCtx);
      send(method, args, true);
      if(Debug.debug)
      {
        Debug.debug(35,"RNControlHelper.invokeCallback(): triggering faultpoint after postMessage");
        FaultInjection.get().trigger("AfterCallbackRNPostMessage");
      }

      return RNExecRequestOptions.constructRNContextDocument(rnContext);
    }
    catch(Exception e)
    {
      if(Debug.debug)
        e.printStackTrace();
      throw new ControlException(log.log(RNLogger.ExceptionDuringReplyLoggable(e)),e);
    }
  }
  /**
   * Sends the message through the RNMessage for the current RNContext
   */
  private void send(Method method, Object[] args, boolean isCallback) throws Exception
  {
    if(Debug.debug)
      Debug.debug(18, "RNControlHelper.send()");
    try
    {
      String method_name = method.getName();
      setRNContext(method_name, isCallback);
      // setRNContext must run first, because the message is looked up from the context it selects.
      getRNMessage().send(args);
    }
    catch(Exception e)
    {
      if(Debug.debug) e.printStackTrace();
      throw e;
    }
  }
  /**
   * Sends the message through the RNMessage for the current RNContext
   */
  private void send(String operation) throws Exception
  {
    if(Debug.debug)
      Debug.debug(18, "RNControlHelper.send()");
    try
    {
      setRNContext(operation, true);
      // Acks, rejects and errors carry no arguments.
      getRNMessage().send(null);
    }
    catch(Exception e)
    {
      if(Debug.debug) e.printStackTrace();
      throw e;
    }
  }
  /**
   * Retrieves the RNMessage associated with the current RNContext
   */
  private RNMessage getRNMessage()
  { return RNMessageFactory.get(this.rnContext); }
  /**
   * Chooses which RNContext to continue work with, based on the jpd's
   * B2BContext and the method type.
   */
  private void setRNContext(String methodName, boolean isCallback)
          throws Exception
  {
    // This assumes the invocable is a Container whose parent is a JpdContainer. The assert is
    // checked only when assertions are enabled; otherwise a wrong parent fails in the cast.
    WlwThreadContext twlc = WlwThreadContext.getContext();
    Container current = (Container)twlc.getInvocable();
    Container parent = (Container)current.getParent();
    assert parent instanceof JpdContainer;
    RNContext rnc =
            (RNContext)((JpdContainer)parent).getB2BContext();
    // This branch returns before setOperation, so the operation name is not recorded on the
    // context.
    if (rnc == null)
    {
      // if jpd context is null, the given context is not overridden,
      // though any changed entries are refreshed.
      if (rnContext != null)
      {
        rnContext.refresh(context);
      }
      return;
    }

    // in a callback setting (other than sendReply) a refreshed copy of the
    // jpd's context is used; otherwise the jpd's context itself is refreshed
    // and kept for continued use

    if (isCallback && !"sendReply".equals(methodName))
    {
      // set the jpd's context to callback state and work on a copy of it
      rnc.setCallback();

      // setCallback and refresh change the jpd's own context. After the clone, setOperation
      // changes only the copy.
      rnc.refresh(context);
      rnContext = (RNContext)rnc.clone();
    }
    else
    {
      // save the computed context for continued use
      rnc.refresh(context);
      // The field now aliases the jpd's context, so setOperation below writes into it directly.
      rnContext = rnc;
    }
    rnContext.setOperation(methodName);
  }
}
