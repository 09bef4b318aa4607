// Stand-in for the web services manager's oracle.wsm.common.sdk.IRESTHttpMessageContext: what an agent is
// given about a REST request (application, URL, transport) and where it leaves its results (properties).
package oracle.wsm.common.sdk;

public interface IRESTHttpMessageContext {
  void setAppName(String appName);

  String getAppName();

  void setServiceURL(String url);

  String getServiceURL();

  void setTransportContext(HttpTransportContext context);

  HttpTransportContext getTransportContext();

  Object getProperty(String name);

  void setProperty(String name, Object value);
}
