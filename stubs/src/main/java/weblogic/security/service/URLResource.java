// Stand-in for the application server's web (URL) security resource
// (weblogic.security.service.URLResource): the resource of a URL pattern of a web application,
// keyed by application, context path, URI, HTTP method and transport type. Its string form is the
// resource id under which policies are kept. Its parent drops the last key.
package weblogic.security.service;

import weblogic.security.spi.Resource;

public class URLResource extends ResourceBase {
  private static final long serialVersionUID = 1L;
  private static final String[] KEYS = {"application", "contextPath", "uri", "httpMethod", "transportType"};

  public URLResource(String application, String contextPath, String uri, String httpMethod, String transportType) {
    init(new String[] {application, contextPath, uri, httpMethod, transportType}, 0L);
  }

  private URLResource(String[] values, int length) {
    init(values, length, 0L);
  }

  public String getType() {
    return "<url>";
  }

  public String[] getKeys() {
    return KEYS;
  }

  protected Resource makeParent() {
    return length == 0 ? null : new URLResource(values, length - 1);
  }
}
