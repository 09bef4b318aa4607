// Stand-in for the application server's typed JMX proxy factory. The bean's interface is read from
// the "interfaceClassName" field of its MBeanInfo descriptor, then the JDK's javax.management.JMX
// builds the proxy over the connector's MBeanServerConnection.
package weblogic.management.jmx;

import javax.management.Descriptor;
import javax.management.JMX;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;

public final class MBeanServerInvocationHandler {
  private MBeanServerInvocationHandler() {
  }

  public static Object newProxyInstance(JMXConnector connector, ObjectName name) {
    try {
      MBeanServerConnection connection = connector.getMBeanServerConnection();
      Descriptor descriptor = connection.getMBeanInfo(name).getDescriptor();
      String interfaceName = (String) descriptor.getFieldValue("interfaceClassName");
      if (interfaceName == null)
        throw new IllegalArgumentException("MBean " + name + " names no interface");
      Class<?> iface = Class.forName(interfaceName, false, MBeanServerInvocationHandler.class.getClassLoader());
      if ("true".equals(String.valueOf(descriptor.getFieldValue("mxbean"))))
        return JMX.newMXBeanProxy(connection, name, iface);
      return JMX.newMBeanProxy(connection, name, iface);
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new IllegalStateException("Cannot make a proxy for MBean " + name, e);
    }
  }
}
