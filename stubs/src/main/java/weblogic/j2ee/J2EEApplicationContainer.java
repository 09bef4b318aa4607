// Stand-in for the application server's container of a deployed enterprise application, which is
// the application context its life cycle listeners get: it gives the application's configuration.
package weblogic.j2ee;

import weblogic.management.configuration.ApplicationMBean;

public interface J2EEApplicationContainer extends weblogic.application.ApplicationContext {
  ApplicationMBean getMBean();
}
