// Stand-in for the application server's JMX connector of protocol "wlx" (service URLs of the form
// service:jmx:wlx://.../jndi/<MBean server name>), which JMXConnectorFactory finds in the provider
// package "weblogic.management.remote". It connects to the MBean servers of this process: the edit
// MBean server under its JNDI name, the platform MBean server under any other.
package weblogic.management.remote.wlx;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.MalformedURLException;
import java.util.Map;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanServer;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorProvider;
import javax.management.remote.JMXServiceURL;
import javax.security.auth.Subject;

import weblogic.management.mbeanservers.edit.internal.EditServer;

public class ClientProvider implements JMXConnectorProvider {

  public JMXConnector newJMXConnector(JMXServiceURL url, Map<String, ?> environment) throws IOException {
    if (!"wlx".equals(url.getProtocol()))
      throw new MalformedURLException("Not a wlx service URL: " + url);
    final String path = url.getURLPath();
    return new JMXConnector() {
      private MBeanServer server;

      public void connect() {
        server = path.endsWith("/" + EditServer.JNDI_NAME) ? EditServer.getMBeanServer()
            : ManagementFactory.getPlatformMBeanServer();
      }

      // Environment entries such as jmx.remote.credentials are ignored, so no login happens,
      // unlike a remote JMX connector.
      public void connect(Map<String, ?> env) {
        connect();
      }

      public MBeanServerConnection getMBeanServerConnection() throws IOException {
        if (server == null)
          throw new IOException("Not connected");
        return server;
      }

      public MBeanServerConnection getMBeanServerConnection(Subject delegationSubject) throws IOException {
        return getMBeanServerConnection();
      }

      public void close() {
        server = null;
      }

      // The listener is dropped, so no open or close notifications are ever sent, as a JMX
      // connector would send them.
      public void addConnectionNotificationListener(NotificationListener listener, NotificationFilter filter,
          Object handback) {
      }

      public void removeConnectionNotificationListener(NotificationListener listener)
          throws ListenerNotFoundException {
        throw new ListenerNotFoundException();
      }

      public void removeConnectionNotificationListener(NotificationListener l, NotificationFilter f, Object handback)
          throws ListenerNotFoundException {
        throw new ListenerNotFoundException();
      }

      public String getConnectionId() {
        return "wlx:" + path + ":" + System.identityHashCode(this);
      }
    };
  }
}
