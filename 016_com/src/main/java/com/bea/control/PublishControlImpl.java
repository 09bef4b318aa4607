/*
 * Publishes messages to a message broker channel for a control whose methods are declared rather
 * than implemented. Each call reaches invoke, which builds a message from the calling method's tag
 * attributes and arguments, then hands it to doPublish. The channel and the default metadata are
 * first read from the control's tag attributes in _context_onCreate and can be replaced at run
 * time through setProperties; getProperties reports them back. Headers given to setOutputHeaders
 * travel with the next published message only, and invoke refuses to run until a channel is known.
 */
package com.bea.control;

import com.bea.data.RawData;
import com.bea.wli.broker.Message;
import com.bea.wli.broker.MessageBroker;
import com.bea.wli.control.MBUtils;
import com.bea.wli.control.dynamicProperties.PublishControlPropertiesDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wlw.runtime.core.context.WlwThreadContext;
import com.bea.wlw.runtime.core.dispatcher.DispAttr;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.dispatcher.DispMethod;
import com.bea.wlw.runtime.core.dispatcher.DispTag;
import com.bea.wlw.runtime.core.dispatcher.LogInfo;
import com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

public class PublishControlImpl
  implements PublishControl, Extensible, ControlSource
{
  static final long serialVersionUID = 3647339103156603921L;
  /**
   * The logger is named after the PublishControl interface, so debug output for this
   * implementation appears under that name.
   */
  private static final Logger _log = new InternalLogger
    ((PublishControlImpl.publishControlClass != null ? PublishControlImpl.publishControlClass : (PublishControlImpl.publishControlClass = PublishControlImpl.loadClass("com.bea.control.PublishControl"))).getName());
  /**
   * Trimmed channel name; it stays null until set from the tag attribute or by setProperties.
   */
  private String _channel;

  /**
   * Metadata used when a publish method's tag gives none; being transient, this field and the
   * headers below are left out of default Java serialization.
   */
  private transient XmlObject _defaultMetaData = null;
  /**
   * Headers for one message only; doPublish resets them to null.
   */
  private transient Element[] _soapHeaders = null;
  ControlContext _context;
  /**
   * These Class objects are filled in lazily through loadClass the first time each name is needed.
   */
  static Class publishControlClass;
  static Class rawDataClass;
  static Class xmlObjectClass;
  static Class stringClass;

/**
 * Reads the class-level tag attributes; a metadata attribute that is not well-formed XML fails
 * creation with a ControlException.
 */
public void _context_onCreate()
{
  if (_log.isDebugEnabled())
    _log.debug("+onCreate");
  String channel = this._context.getControlAttribute("jc:mb-publish-control", "channel-name");
  String metadata = this._context.getControlAttribute("jc:mb-publish-control", "message-metadata");

  if (_log.isDebugEnabled())
    _log.debug(new StringBuffer().append("channel-name = ").append(channel).toString());
  if (_log.isDebugEnabled())
    _log.debug(new StringBuffer().append("message-metadata = ").append(metadata).toString());
  try
  {
    // Metadata is parsed before the channel is stored, so a parse failure leaves both fields
    // unchanged.
    this._defaultMetaData = ((metadata == null) ? null : XmlObject.Factory.parse(metadata));
    this._channel = (channel == null ? null : channel.trim());
  } catch (Exception x) {
    throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeInvalidXml("message-metadata"), x);
  }if (_log.isDebugEnabled())
    _log.debug("-onCreate");
}

  public void setOutputHeaders(Element[] headers)
  {
    this._soapHeaders = headers;
  }

  /**
   * Validates the document against its schema and reports only the first error collected; a
   * missing channel or metadata element keeps the current value, so properties can be updated one
   * at a time.
   */
  public void setProperties(PublishControlPropertiesDocument propsDoc) {
    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer().append("+setProperties(").append(propsDoc).append(")").toString());
    }
    List errors = new ArrayList();
    XmlOptions xopt = new XmlOptions();
    xopt.setErrorListener(errors);
    // If validation fails but the listener collected no error, execution continues to the checks
    // below.
    if (!propsDoc.validate(xopt)) {
      Iterator iter = errors.iterator();
      if (iter.hasNext()) {
        XmlError error = (XmlError)iter.next();
        throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBDynamicPropertiesInvalid(error.getMessage()));
      }
    }
    PublishControlPropertiesDocument.PublishControlProperties props = propsDoc.getPublishControlProperties();
    if (props == null) {
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBDynamicPropertiesInvalid(""));
    }
    String channelName = props.getChannelName();
    XmlObject metadata = props.getMessageMetadata();
    if (_log.isDebugEnabled()) {
      _log.debug(new StringBuffer().append("setProperties: channelName = ").append(channelName).append(", metadata=").append(metadata).toString());
    }
    // Example: " orders " is stored as "orders", while "   " trims to empty and is rejected.
    if (channelName != null) {
      channelName = channelName.trim();
      if (channelName.length() == 0) {
        throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBInvalidChannel(channelName));
      }
      this._channel = channelName;
    }
    if (metadata != null) {
      // Storing a copy keeps later edits to the caller's document from changing the default
      // metadata.
      this._defaultMetaData = metadata.copy();
    }
  }

  /**
   * Builds a new document on every call; the metadata element is added only when a default exists,
   * and set copies its content into that element.
   */
  public PublishControlPropertiesDocument getProperties() {
    PublishControlPropertiesDocument doc = PublishControlPropertiesDocument.Factory.newInstance();
    PublishControlPropertiesDocument.PublishControlProperties props = doc.addNewPublishControlProperties();
    props.setChannelName(this._channel);

    if (this._defaultMetaData != null) {
      ((XmlObject)props.addNewMessageMetadata()).set(this._defaultMetaData);
    }
    return doc;
  }

  /**
   * Any failure, whether obtaining the broker, logging or publishing, is wrapped in a
   * ControlException, and the cause is also recorded on the log entry when logging is on.
   */
  private void doPublish(Message msg) {
    if (_log.isDebugEnabled())
      _log.debug("+publishMessage");
    // The message already holds the header array, so clearing the field here affects only later
    // messages, and it happens even if publishing fails.
    this._soapHeaders = null;
    LogInfo logInfo = null;
    MessageBroker mb = null;

    try
    {
      mb = MessageBroker.getMessageBroker();
      logInfo = logRequest(this._channel, msg);
      mb.publishMessage(this._channel, msg);
    } catch (Exception x) {
      if (logInfo != null)
        logInfo.addException(x);
      if (_log.isDebugEnabled())
        _log.debug("Failed to publish message to the Message Broker", x);
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBPublishFailed(x.toString()), x);
    }

    if (_log.isDebugEnabled())
      _log.debug("-publishMessage");
  }

  /**
   * Metadata comes from the method tag's message-metadata attribute: text that names a parameter
   * takes that argument, any other text is parsed as XML, and with no attribute the default
   * applies. The body follows the same pattern, but literal text is used as a String body and a
   * missing attribute gives a null body. Always returns null.
   */
  public Object invoke(Method method, Object[] args) throws Throwable
  {
    if (_log.isDebugEnabled())
      _log.debug("+invoke");
    // Without a channel there is nowhere to publish, so the call fails before any tag is read.
    if (this._channel == null)
    {
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBInvalidChannel(this._channel));
    }
    WlwThreadContext context = WlwThreadContext.getContext();
    DispMethod dispMethod = context.getDispMethod();
    DispTag tag = dispMethod.getTag("jc:mb-publish-method");
    DispAttr metadataAttr = tag.getAttribute("message-metadata");
    DispAttr bodyAttr = tag.getAttribute("message-body");
    XmlObject metadata = this._defaultMetaData;
    if (metadataAttr != null) {
      String metadataAttrText = metadataAttr.getValue();
      String metadataVar = MBUtils.extractAttributeVariable(metadataAttrText);
      if (metadataVar != null) {
        Object obj = dispMethod.getNamedArg(metadataVar, args);
        // A null argument is reported as a missing parameter; any non-null value that is not an
        // XmlObject is reported as the wrong type.
        if (!(obj instanceof XmlObject)) {
          if (obj == null) {
            throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeParamDoesNotExist("message-metadata", metadataVar));
          }

          throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeParamInvalidType("message-metadata", metadataVar, (PublishControlImpl.xmlObjectClass != null ? PublishControlImpl.xmlObjectClass : (PublishControlImpl.xmlObjectClass = PublishControlImpl.loadClass("org.apache.xmlbeans.XmlObject"))).getName()));
        }

        metadata = (XmlObject)obj;
      }
      else
      {
        try {
          metadata = XmlObject.Factory.parse(metadataAttrText);
        } catch (Exception e) {
          // The parse exception is not attached here, unlike in _context_onCreate.
          throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeInvalidXml("message-metadata"));
        }
      }
    }

    Object body = null;
    String bodyVar = null;
    if (bodyAttr != null) {
      String bodyAttrText = bodyAttr.getValue();
      bodyVar = MBUtils.extractAttributeVariable(bodyAttrText);

      if (bodyVar != null) {
        body = dispMethod.getNamedArg(bodyVar, args);
        // A named body parameter must be non-null; only a body attribute that is absent yields a
        // null body.
        if (body == null) {
          throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeParamDoesNotExist("message-body", bodyVar));
        }
      }
      else {
        body = bodyAttrText;
      }
    }
    Message msg = null;
    // The body's runtime type chooses the Message constructor; a null body goes to the String
    // form.
    if ((body instanceof XmlObject))
      msg = new Message(this._soapHeaders, metadata, (XmlObject)body);
    else if ((body instanceof RawData))
      msg = new Message(this._soapHeaders, metadata, (RawData)body);
    else if ((body instanceof String) || (body == null))
      msg = new Message(this._soapHeaders, metadata, (String)body);
    else {
      // Any other body type is rejected with a comma-separated list of the names of the three
      // accepted classes.
      StringBuffer buf = new StringBuffer();
      buf.append((PublishControlImpl.xmlObjectClass != null ? PublishControlImpl.xmlObjectClass : (PublishControlImpl.xmlObjectClass = PublishControlImpl.loadClass("org.apache.xmlbeans.XmlObject"))).getName());
      buf.append(", ");
      buf.append((PublishControlImpl.rawDataClass != null ? PublishControlImpl.rawDataClass : (PublishControlImpl.rawDataClass = PublishControlImpl.loadClass("com.bea.data.RawData"))).getName());
      buf.append(", ");
      buf.append((PublishControlImpl.stringClass != null ? PublishControlImpl.stringClass : (PublishControlImpl.stringClass = PublishControlImpl.loadClass("java.lang.String"))).getName());
      throw new weblogic.jws.control.ControlException(CoreControlsLogger.getMBAttributeParamInvalidType("message-body", bodyVar, buf.toString()));
    }

    doPublish(msg);

    if (_log.isDebugEnabled())
      _log.debug("-invoke");
    return null;
  }

  /**
   * Returns null when the dispatcher file is not logging, which makes doPublish skip recording
   * exceptions; otherwise it adds an entry titled with the channel and labelled
   * "controlID.methodName".
   */
  private LogInfo logRequest(String channel, Message msg) {
    WlwThreadContext threadContext = WlwThreadContext.getContext();
    DispFile dispFile = threadContext.getDispFile();
    if (!dispFile.isLogging()) {
      return null;
    }
    ServiceHandleImpl myHandle = (ServiceHandleImpl)threadContext.getService();

    DispMethod dispMethod = threadContext.getDispMethod();

    String title = new StringBuffer().append("Publishing to Channel: ").append(channel).toString();

    char direction = 'r';

    LogInfo logInfo = new LogInfo(dispFile, myHandle, new StringBuffer().append(myHandle.getControlID()).append(".").append(dispMethod.getName()).toString(), direction);

    logInfo.addEntry(title, msg.toString(), false);

    return logInfo;
  }

  // Resolves a class by name for the cached class fields above.
  static Class loadClass(String className)
  {
    // Turns the checked ClassNotFoundException into an Error, so callers in field initializers and
    // expressions need no try block.
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public static class Validator extends MBControlValidator
  {
    public Validator()
    {
      super(false);
    }
  }
}
