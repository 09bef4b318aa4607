// Stand-in for the application server's weblogic.servlet.internal.WebAppParser: gives a web application's
// descriptors (web.xml and weblogic.xml) as descriptor beans.
package weblogic.servlet.internal;

import weblogic.j2ee.descriptor.WebAppBean;
import weblogic.j2ee.descriptor.wl.WeblogicWebAppBean;

public interface WebAppParser {
  WebAppBean getWebAppBean();

  WeblogicWebAppBean getWeblogicWebAppBean();
}
