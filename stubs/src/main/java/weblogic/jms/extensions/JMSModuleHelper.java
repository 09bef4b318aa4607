// Stand-in for the application server's weblogic.jms.extensions.JMSModuleHelper: adds queues and
// topics to a JMS system module of the domain configuration and finds them there by name.
package weblogic.jms.extensions;

import weblogic.j2ee.descriptor.wl.DestinationBean;
import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSSystemResourceMBean;

public class JMSModuleHelper {

  public static void createQueue(DomainMBean domain, String resourceName, String jmsServerName,
      String queueName, String jndiName) throws javax.jms.JMSException {
    DestinationBean d = module(domain, resourceName).createQueue(queueName);
    d.setJNDIName(jndiName);
    d.setSubDeploymentName(jmsServerName);
  }

  /** targets: the JMS servers (comma-separated) that get a member of the queue. */
  public static void createUniformDistributedQueue(DomainMBean domain, String resourceName,
      String queueName, String jndiName, String targets) throws javax.jms.JMSException {
    DestinationBean d = module(domain, resourceName).createUniformDistributedQueue(queueName);
    d.setJNDIName(jndiName);
    d.setSubDeploymentName(targets);
  }

  public static void createTopic(DomainMBean domain, String resourceName, String jmsServerName,
      String topicName, String jndiName) throws javax.jms.JMSException {
    DestinationBean d = module(domain, resourceName).createTopic(topicName);
    d.setJNDIName(jndiName);
    d.setSubDeploymentName(jmsServerName);
  }

  public static void createUniformDistributedTopic(DomainMBean domain, String resourceName,
      String topicName, String jndiName, String targets) throws javax.jms.JMSException {
    DestinationBean d = module(domain, resourceName).createUniformDistributedTopic(topicName);
    d.setJNDIName(jndiName);
    d.setSubDeploymentName(targets);
  }

  /** The queue or topic of that name in the module, of any kind, or null. */
  public static DestinationBean findDestinationBean(String name, JMSBean jmsBean) {
    DestinationBean d = jmsBean.lookupQueue(name);
    if (d == null)
      d = jmsBean.lookupTopic(name);
    if (d == null)
      d = jmsBean.lookupUniformDistributedQueue(name);
    if (d == null)
      d = jmsBean.lookupUniformDistributedTopic(name);
    return d;
  }

  private static JMSBean module(DomainMBean domain, String resourceName) throws javax.jms.JMSException {
    JMSSystemResourceMBean res = domain.lookupJMSSystemResource(resourceName);
    if (res == null)
      throw new javax.jms.JMSException("No JMS system module named " + resourceName);
    return res.getJMSResource();
  }
}
