// Stand-in for the workshop runtime's JMSControlImpl (com.bea.wlw.runtime.core.control.jmscontrol.JMSControlImpl), written from its callers in 016_com.
package com.bea.wlw.runtime.core.control.jmscontrol;

public class JMSControlImpl {

  public static class ControlContext {
  }

  public static void setSendType(String a0) { }

  public static void setSendJndiName(String a0) { }

  public static void setSendCorrelation(String a0) { }

  public static void setSeparateTransaction(String a0) { }

  public static void setJMSCorrelationID(String a0) { }

  public static void setJMSType(String a0) { }

  public static Object getSendType() { return null; }

  public static Object getSendJndiName() { return null; }

  public static Object getSendCorrelation() { return null; }

  public static Object getSeparateTransaction() { return null; }

  public static Object getJMSType() { return null; }

  public static Object getJMSCorrelationID() { return null; }

  public static java.util.Map getProperties() { return null; }
}
