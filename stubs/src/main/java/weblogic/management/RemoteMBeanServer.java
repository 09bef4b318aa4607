// Stand-in for the application server's MBean server as seen through an MBeanHome: a JMX MBean
// server that also tells the name of the server it runs in.
package weblogic.management;

import javax.management.MBeanServer;

public interface RemoteMBeanServer extends MBeanServer {
  /** The name of the application server this MBean server runs in. */
  String getServerName();
}
