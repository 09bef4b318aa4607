package com.bea.control;

import com.bea.data.RawData;
import com.bea.wli.control.DynamicControlSupport;
import com.bea.wli.control.dynamicProperties.JMSControlPropertiesDocument;
import com.bea.wli.core.i18n.CoreControlsLogger;
import com.bea.wli.variables.MflObject;
import com.bea.wli.variables.RawDataImpl;
import com.bea.wlw.runtime.core.control.jmscontrol.JMSControlException;
import com.bea.wlw.runtime.core.control.jmscontrol.JMSControlImpl;
import com.bea.wlw.runtime.core.control.jmscontrol.MDBListener;
import com.bea.wlw.runtime.core.util.InternalLogger;
import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.Message;

import weblogic.jws.control.ControlException;
import weblogic.jws.util.Logger;
import weblogic.logging.Loggable;

/**
 * JMS control that supports dynamic properties from a selector and
 * RawData arguments for bytes messages.
 */
public class WliJMSControlImpl extends JMSControlImpl
  implements WliJMSControl, ControlSource {
  public WliJMSControlImpl() {

  }

  /**
   * Sets the properties of the control from an
   * instance of an xsd object which
   * is based on the configuration schema of the control.
   */
  public void setProperties(JMSControlPropertiesDocument propsDoc)
    throws ControlException {
    // check if the input object meets the schema
    List errors = new ArrayList();

    // set up the XmlOption to validate the input
    XmlOptions xopt = new XmlOptions();
    // Validation errors are collected here, and only the first one is put into the exception
    // message.
    xopt.setErrorListener(errors);

    // do the validation
    if (!propsDoc.validate(xopt))
    {
      Iterator iter = errors.iterator();
      if (iter.hasNext())
      {
        XmlError error = (XmlError)iter.next();
        throw new ControlException(CoreControlsLogger
          .getJMSControlPropertiesInvalid(error.getMessage()));
      }
    }

    // The flag stays false while the setters below run and is set true only after all of them
    // finish. If setSendType throws, the flag is left false.
    super.setDynamicPropertyFlag(false);

    // get the realized properties from the xml object.
    JMSControlPropertiesDocument.JMSControlProperties props =
      propsDoc.getJMSControlProperties();

    // Each setting is applied only when its element is present. An absent element keeps the
    // control's current value.
    if (props != null)
    {
      String sendtype = props.getSendType();
      if (sendtype != null)
      {
        try
        {
          setSendType(sendtype);
        }
        catch (JMSControlException e)
        {
          CoreControlsLogger.getJMSErrSetSendTypeLoggable(e).log();
          throw new ControlException(CoreControlsLogger
            .getJMSErrSetSendTypeLoggable(e).getMessageText(), e);
        }
      }
      String sendjndi = props.getSendJndiName();
      if (sendjndi != null)
      {
        setSendJndiName(sendjndi);
      }
      String sendcorrelationproperty =
        props.getSendCorrelationProperty();
      if (sendcorrelationproperty != null)
      {
        setSendCorrelation(sendcorrelationproperty);
      }
      String separatetransaction = props.getSeparateTransaction();
      if (separatetransaction != null)
      {
        setSeparateTransaction(separatetransaction);
      }
      String jmscorrelation = props.getJmscorrelationid();
      if (jmscorrelation != null)
      {
        setJMSCorrelationID(jmscorrelation);
      }
      String jmstype = props.getJmstype();
      if (jmstype != null)
      {
        setJMSType(jmstype);
      }
      JMSControlPropertiesDocument.JMSControlProperties.Property[] propArray =
        props.getPropertyArray();
      // If a property name repeats, the later value overwrites the earlier one in the map.
      HashMap propMap = new HashMap();
      for (int i = 0; i < propArray.length; i++)
      {
        propMap.put(propArray[i].getName(),
          propArray[i].getValue());
      }
      // only pass the properties on when some were specified
      if (propArray.length > 0)
      {
        setProperties(propMap);
      }

      super.setDynamicPropertyFlag(true);
      return;
    }
    else
    {
      // no JMSControlProperties element, so throw an exception
      throw new ControlException(CoreControlsLogger
        .getJMSControlPropertiesInvalid(""));
    }
  }

  /**
   * Lifts the JMS Control properties from a Control
   * into a properties definition object to save them for later.
   *
   * @return instance of configuration document
   *   containing the properties of this control.
   */
  public JMSControlPropertiesDocument getControlProperties()
  {
    // Only non-null settings are written. Reading this document back through setProperties changes
    // only those settings.
    JMSControlPropertiesDocument propertiesdoc =
      JMSControlPropertiesDocument.Factory.newInstance();
    JMSControlPropertiesDocument.JMSControlProperties properties =
      propertiesdoc.addNewJMSControlProperties();
    if (getSendType() != null)
    {
      properties.setSendType(getSendType());
    }
    if (getSendJndiName() != null)
    {
      properties.setSendJndiName(getSendJndiName());
    }
    if (getSendCorrelation() != null)
    {
      properties.setSendCorrelationProperty(getSendCorrelation());
    }
    if (getSeparateTransaction() != null)
    {
      properties.setSeparateTransaction(getSeparateTransaction());
    }
    if (getJMSType() != null)
    {
      properties.setJmstype(getJMSType());
    }
    if (getJMSCorrelationID() != null)
    {
      properties.setJmscorrelationid(getJMSCorrelationID());
    }
    Map props = getProperties();
    if (props != null)
    {
      int propsize = props.size();
      if (propsize > 0)
      {
        JMSControlPropertiesDocument.JMSControlProperties.
          Property[] proparr =
            new JMSControlPropertiesDocument.JMSControlProperties.Property[propsize];
        // Array order follows the map's key iteration order. Each value is cast to String, so a
        // non-String value throws ClassCastException.
        Iterator iter = props.keySet().iterator();
        int i = 0;
        while (iter.hasNext())
        {
          String key = (String)iter.next();
          proparr[i] = JMSControlPropertiesDocument.JMSControlProperties.
            Property.Factory.newInstance();
          proparr[i].setName(key);
          proparr[i++].setValue((String)props.get(key));
        }
        properties.setPropertyArray(proparr);
        return propertiesdoc;
      }
    }
    return propertiesdoc;
  }

  /**
   * Invokes the specified method with the specified arguments.
   */
  public Object invoke(Method method, Object[] args) throws ControlException
  {
    if (((com.bea.wlw.util.Logger) _log).isDebugEnabled())
    {
      ((com.bea.wlw.util.Logger) _log).debug("+invoke");
    }
    // apply dynamic properties from the method's selector before invoking
    String selector = context.getMethodAttribute("jc:selector","xquery");
    // Without a selector the method is invoked with the control's current settings.
    if (selector != null)
    {
      processSelector(selector, args);
    }
    return super.invoke(method, args);
  }

  /**
   * Evaluates the selector against the method's argument names and values. A load failure is
   * logged and rethrown with its cause. A null or not-found result leaves every setting unchanged.
   * Any document that is not a JMSControlPropertiesDocument is rejected.
   */
  private void processSelector(String expression, Object[] args)
    throws ControlException
  {
    XmlObject rawProps = null;
    try {
      rawProps = DynamicControlSupport.loadProperties(expression,
        context.getMethodArgumentNames(), args);
    }
    catch (Exception e) {
      Loggable l =
        CoreControlsLogger.getErrorInSelectorEvaluationLoggable(expression,
          e.getMessage());
      l.log();
      ControlException ce = new ControlException(l.getMessageText());
      ce.initCause(e);
      throw ce;
    }

    if ((rawProps == null) ||
        (DynamicControlSupport.checkForNotFound(rawProps, expression)))
    {
      ((com.bea.wlw.util.Logger) _log).debug("dynamic properties selector returned null");
      // don't change any settings, return
      return;
    }

    else if (!(rawProps instanceof JMSControlPropertiesDocument))
    {
      CoreControlsLogger.getJMSErrInvalidDynPropLoggable().log();
      throw new ControlException(
        CoreControlsLogger.getJMSErrInvalidDynPropLoggable().getMessageText());
    }

    JMSControlPropertiesDocument props = (JMSControlPropertiesDocument)
      rawProps;

    // Selector results go through the same schema validation as properties set directly.
    setProperties(props);

    return;
  }

  /**
   * Returns true if the argument type is sent as a bytes message:
   * byte[], ByteArrayInputStream or RawData.
   */
  protected boolean isBytesMsgArg(Class argsig)
  {
    boolean ret = false;
    // The isAssignableFrom direction differs. For byte[] and ByteArrayInputStream the test is
    // whether argsig is a supertype, so argsig InputStream.class returns true. For RawData it is
    // whether argsig is a subtype. The Class fields are filled lazily; concurrent callers at worst
    // load the same class twice.
    if (argsig.isAssignableFrom(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))) || argsig.isAssignableFrom(byteArrayInputStreamClass != null ? byteArrayInputStreamClass : (byteArrayInputStreamClass = loadClass("java.io.ByteArrayInputStream"))) ||
      (rawDataClass != null ? rawDataClass : (rawDataClass = loadClass("com.bea.data.RawData"))).isAssignableFrom(argsig))
    {
      ret = true;
    }
    return ret;
  }
  /**
   * The message is cast to BytesMessage, so only bytes messages may reach this method with a
   * RawData signature.
   */
  protected Object genBytesMsgArg(Class signature, Message msg)
    throws JMSControlException
  {
    //if message sig is RawData, generate a RawData from the
    // message, otherwise call super's implementation
    if (!(rawDataClass != null ? rawDataClass : (rawDataClass = loadClass("com.bea.data.RawData"))).isAssignableFrom(signature))
    {
      return super.genBytesMsgArg(signature, msg);
    }

    // wrap the bytes message in an inputstream
    BytesMessageInputStream is =
      new BytesMessageInputStream((BytesMessage)msg);
    try
    {
      // wrap the inputstream in a rawData
      RawDataImpl rawdata =
        new RawDataImpl(is);

      // project down to the correct type if necessary
      Object o = MflObject.getTypedMflObject(rawdata, signature);

      return o;
    }
    catch (IOException e)
    {
      CoreControlsLogger.getJMSErrCrtRawDataLoggable(e).log();
      JMSControlException je = new JMSControlException(CoreControlsLogger
          .getJMSErrCrtRawDataLoggable(e).getMessageText());
      je.initCause(e);
      throw je;
    }
  }
  //want to always return input stream when parm is RawData
  protected Object getInputStreamFromArg(Object arg0)
    throws IOException
  {
    // Every call on a RawData opens a fresh stream. Any other argument is returned unchanged.
    Object ret = arg0;
    if (arg0 instanceof RawData)
    {
      ret = ((RawData)arg0).newInputStream();
    }
    return ret;
  }

  /**
   * Return true if the passed in arg is an allowed type for byte msg
   * processing: byte[], InputStream, RawData or Message types.
   */
  protected boolean allowedBytesMsgSignature(Class signature)
  {
    boolean ret = false;
    // byte[] must match exactly, while InputStream, RawData and Message also accept subtypes.
    if (signature.equals(byteArrayClass != null ? byteArrayClass : (byteArrayClass = loadClass("[B"))) ||
        (inputStreamClass != null ? inputStreamClass : (inputStreamClass = loadClass("java.io.InputStream"))).isAssignableFrom(signature) ||
        (rawDataClass != null ? rawDataClass : (rawDataClass = loadClass("com.bea.data.RawData"))).isAssignableFrom(signature) ||
        (messageClass != null ? messageClass : (messageClass = loadClass("javax.jms.Message"))).isAssignableFrom(signature))
    {
      ret = true;
    }
    return ret;
  }

  /**
   * Set before context_onCreate runs and handed on to the superclass there.
   */
  ControlContext context;

  public void context_onCreate() {
    // Assigned before the superclass callback, so that callback sees this context.
    super.context = context;
    super.context_onCreate();
  }

  public void context_onAcquire() {
    super.context_onAcquire();
  }

  public void context_onReset() {
    super.context_onReset();
  }

  static final long serialVersionUID = 1954973981844007616L;
  private final static Logger _log = new InternalLogger(
    WliJMSControlImpl.class.getName());
  MDBListener listener;
  static Class byteArrayClass;
  static Class rawDataClass;
  static Class byteArrayInputStreamClass;
  static Class messageClass;
  static Class inputStreamClass;

  protected Object getListener()
  {
    return listener;
  }
  public void listener_onMessage(Message msg)
    throws JMSException, JMSControlException, Exception
  {
    super.listener_onMessage(msg);
  }

  /**
   * Converts ClassNotFoundException to NoClassDefFoundError, an Error, so callers need no checked
   * handling.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
