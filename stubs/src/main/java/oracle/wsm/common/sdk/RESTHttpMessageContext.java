// Stand-in for the web services manager's oracle.wsm.common.sdk.RESTHttpMessageContext: a plain
// IRESTHttpMessageContext.
package oracle.wsm.common.sdk;

import java.util.HashMap;
import java.util.Map;

public class RESTHttpMessageContext implements IRESTHttpMessageContext {
  private String appName;
  private String serviceURL;
  private HttpTransportContext transportContext;
  private final Map<String, Object> properties = new HashMap<String, Object>();

  public void setAppName(String appName) {
    this.appName = appName;
  }

  public String getAppName() {
    return appName;
  }

  public void setServiceURL(String url) {
    this.serviceURL = url;
  }

  public String getServiceURL() {
    return serviceURL;
  }

  public void setTransportContext(HttpTransportContext context) {
    this.transportContext = context;
  }

  public HttpTransportContext getTransportContext() {
    return transportContext;
  }

  public Object getProperty(String name) {
    return properties.get(name);
  }

  public void setProperty(String name, Object value) {
    properties.put(name, value);
  }
}
