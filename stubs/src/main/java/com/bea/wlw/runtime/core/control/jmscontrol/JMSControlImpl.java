// Stand-in for the maker's web-service runtime's JMSControlImpl (com.bea.wlw.runtime.core.control.jmscontrol.JMSControlImpl):
// the JMS control: a control method call sends its first argument as a JMS message to the destination
// named sendJndiName (queue or topic, by sendType), with the JMSType, correlation id and properties
// set; a message the listener receives is turned back into the callback's argument. It is built on
// 016_com's control API (com.bea.control.ControlContext).
package com.bea.wlw.runtime.core.control.jmscontrol;

import com.bea.control.ControlContext;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.jms.BytesMessage;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.InitialContext;

public class JMSControlImpl implements Serializable {

  /** JNDI name of the connection factory the control sends with. */
  public static final String CONNECTION_FACTORY = "weblogic.jws.jms.QueueConnectionFactory";

  protected ControlContext context;

  private String sendType;
  private String sendJndiName;
  private String sendCorrelation;
  private String separateTransaction;
  private String jmsType;
  private String jmsCorrelationID;
  private Map properties = new HashMap();
  private boolean dynamicProperties;

  public void context_onCreate() {
    if (context != null) {
      String v = context.getControlAttribute("jc:jms", "send-jndi-name");
      if (v != null && sendJndiName == null) {
        sendJndiName = v;
      }
      v = context.getControlAttribute("jc:jms", "send-type");
      if (v != null && sendType == null) {
        sendType = v;
      }
    }
  }

  public void context_onAcquire() {
  }

  public void context_onReset() {
  }

  protected void setDynamicPropertyFlag(boolean b) { dynamicProperties = b; }

  protected boolean getDynamicPropertyFlag() { return dynamicProperties; }

  /** The destination kind: "queue", "topic" or "auto" (found by lookup); another value is refused. */
  public void setSendType(String s) throws JMSControlException {
    if (s == null || !(s.equalsIgnoreCase("queue") || s.equalsIgnoreCase("topic") || s.equalsIgnoreCase("auto"))) {
      throw new JMSControlException("Invalid send type: " + s + " (queue, topic or auto)");
    }
    sendType = s;
  }

  public String getSendType() { return sendType; }

  public void setSendJndiName(String s) { sendJndiName = s; }

  public String getSendJndiName() { return sendJndiName; }

  public void setSendCorrelation(String s) { sendCorrelation = s; }

  public String getSendCorrelation() { return sendCorrelation; }

  public void setSeparateTransaction(String s) { separateTransaction = s; }

  public String getSeparateTransaction() { return separateTransaction; }

  public void setJMSType(String s) { jmsType = s; }

  public String getJMSType() { return jmsType; }

  public void setJMSCorrelationID(String s) { jmsCorrelationID = s; }

  public String getJMSCorrelationID() { return jmsCorrelationID; }

  public void setProperties(Map m) { properties = m == null ? new HashMap() : m; }

  public Map getProperties() { return properties; }

  protected Object getListener() { return null; }

  /** True when the argument is sent as a bytes message (byte[] or an InputStream). */
  protected boolean isBytesMsgArg(Class argsig) {
    return argsig == byte[].class || InputStream.class.isAssignableFrom(argsig);
  }

  /** The callback argument of the signature from a bytes message: byte[] or an InputStream. */
  protected Object genBytesMsgArg(Class signature, Message msg) throws JMSControlException {
    try {
      BytesMessage bm = (BytesMessage) msg;
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buf = new byte[4096];
      int n;
      while ((n = bm.readBytes(buf)) > 0) {
        out.write(buf, 0, n);
      }
      byte[] b = out.toByteArray();
      return signature == byte[].class ? (Object) b : new ByteArrayInputStream(b);
    } catch (JMSException e) {
      throw new JMSControlException("Cannot read the bytes message", e);
    }
  }

  /** Sends the first argument as a message; a String as text, bytes/streams as bytes, else as an object. */
  public Object invoke(Method method, Object[] args) throws weblogic.jws.control.ControlException {
    try {
      return send(args);
    } catch (Exception e) {
      throw new weblogic.jws.control.ControlException("Cannot send the JMS message of " + method.getName() + ": " + e, e);
    }
  }

  private Object send(Object[] args) throws Exception {
    Object body = args == null || args.length == 0 ? null : args[0];
    InitialContext ctx = new InitialContext();
    try {
      ConnectionFactory cf = (ConnectionFactory) ctx.lookup(CONNECTION_FACTORY);
      Destination dest = (Destination) ctx.lookup(sendJndiName);
      Connection con = cf.createConnection();
      try {
        Session session = con.createSession(false, Session.AUTO_ACKNOWLEDGE);
        Message msg;
        if (body instanceof String) {
          msg = session.createTextMessage((String) body);
        } else if (body != null && isBytesMsgArg(body.getClass())) {
          BytesMessage bm = session.createBytesMessage();
          if (body instanceof byte[]) {
            bm.writeBytes((byte[]) body);
          } else {
            InputStream in = (InputStream) body;
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
              bm.writeBytes(buf, 0, n);
            }
          }
          msg = bm;
        } else {
          msg = session.createObjectMessage((Serializable) body);
        }
        if (jmsType != null) {
          msg.setJMSType(jmsType);
        }
        if (jmsCorrelationID != null) {
          msg.setJMSCorrelationID(jmsCorrelationID);
        }
        for (Iterator i = properties.entrySet().iterator(); i.hasNext();) {
          Map.Entry e = (Map.Entry) i.next();
          msg.setStringProperty((String) e.getKey(), String.valueOf(e.getValue()));
        }
        MessageProducer p = session.createProducer(dest);
        p.send(msg);
      } finally {
        con.close();
      }
    } finally {
      ctx.close();
    }
    return null;
  }

  /** A received message goes to the control's callback (the context's event of the message's JMSType, or onMessage). */
  public void listener_onMessage(Message msg) throws JMSException, JMSControlException, Exception {
    Object arg;
    if (msg instanceof TextMessage) {
      arg = ((TextMessage) msg).getText();
    } else if (msg instanceof BytesMessage) {
      arg = genBytesMsgArg(byte[].class, msg);
    } else if (msg instanceof ObjectMessage) {
      arg = ((ObjectMessage) msg).getObject();
    } else {
      arg = msg;
    }
    if (context != null) {
      context.sendEvent("onMessage", new Object[] {arg});
    }
  }
}
