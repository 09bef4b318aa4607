// Stand-in for the workshop runtime's ServiceControlImpl (com.bea.wlw.runtime.core.control.ServiceControlImpl), written from its callers in 016_com.
package com.bea.wlw.runtime.core.control;

public class ServiceControlImpl {

  public static class ControlContext {
  }

  public static class ProcessControlException {
  }

  public static java.net.URL getEndPoint() { return null; }

  public static com.bea.jws.Protocol getProtocol() { return null; }

  public static class ServiceControlException {
  }

  public static com.bea.wlw.runtime.core.dispatcher.DispClass getJwsDispClass(com.bea.wlw.runtime.core.context.WlwThreadContext a0) { return null; }

  public static com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl getTargetService() { return null; }

  public static void setTargetService(com.bea.wlw.runtime.core.dispatcher.ServiceHandleImpl a0) { }

  public static void setEndPoint(java.net.URL a0) { }

  public static void setCredentials(com.bea.wlw.runtime.core.dispatcher.Credentials a0) { }

  public static Object FaultInjection;

  public static void setProtocol(com.bea.jws.Protocol a0) { }
}
