// Stand-in for a JMS system module of the application server's domain (its JMSSystemResource bean
// and the module's JMS descriptor) deployed on the server's JMS server: the queues, topics and uniform
// distributed destinations it holds, each bound in the naming tree at its JNDI name as a destination
// of the server's broker (ActiveMQ) of that name. The JMS server also binds, at its name, each queue
// its broker makes for a client that sends to or reads from it (serve). Callers: the JMS transport
// (017_com) checks and creates its proxies' queues here, through JMSModuleHelper.
package weblogic.jms.module;

import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;

import org.apache.activemq.broker.BrokerFilter;
import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.ConnectionContext;
import org.apache.activemq.broker.region.Destination;
import org.apache.activemq.command.ActiveMQDestination;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;

import weblogic.j2ee.descriptor.wl.DeliveryFailureParamsBean;
import weblogic.j2ee.descriptor.wl.DeliveryParamsOverridesBean;
import weblogic.j2ee.descriptor.wl.DestinationBean;
import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.j2ee.descriptor.wl.QueueBean;
import weblogic.j2ee.descriptor.wl.TopicBean;
import weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean;
import weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean;
import weblogic.management.configuration.JMSSystemResourceMBean;

public class JMSModule implements JMSBean {
  private final String name;
  private final JMSSystemResourceMBean resource;
  private final Map<String, Dest> queues = new LinkedHashMap<String, Dest>();
  private final Map<String, Dest> topics = new LinkedHashMap<String, Dest>();
  private final Map<String, Dest> distributedQueues = new LinkedHashMap<String, Dest>();
  private final Map<String, Dest> distributedTopics = new LinkedHashMap<String, Dest>();

  public JMSModule(String name) {
    this.name = name;
    resource = (JMSSystemResourceMBean) Proxy.newProxyInstance(JMSModule.class.getClassLoader(), new Class<?>[] {JMSSystemResourceMBean.class},
        (p, m, a) -> {
          switch (m.getName()) {
            case "getName": return name;
            case "getJMSResource": return this;
            case "hashCode": return System.identityHashCode(p);
            case "equals": return p == a[0];
            case "toString": return "JMSSystemResource " + name;
            // Every other method of the resource bean throws UnsupportedOperationException here,
            // while the server's JMSSystemResourceMBean answers all of its methods.
            default: throw new UnsupportedOperationException("JMSSystemResourceMBean." + m.getName());
          }
        });
  }

  public String getName() {
    return name;
  }

  /** The module's configuration bean in the domain. */
  public JMSSystemResourceMBean getResource() {
    return resource;
  }

  public synchronized QueueBean[] getQueues() {
    return queues.values().toArray(new QueueBean[0]);
  }

  public synchronized TopicBean[] getTopics() {
    return topics.values().toArray(new TopicBean[0]);
  }

  public synchronized UniformDistributedQueueBean[] getUniformDistributedQueues() {
    return distributedQueues.values().toArray(new UniformDistributedQueueBean[0]);
  }

  public synchronized UniformDistributedTopicBean[] getUniformDistributedTopics() {
    return distributedTopics.values().toArray(new UniformDistributedTopicBean[0]);
  }

  public synchronized QueueBean lookupQueue(String name) {
    return queues.get(name);
  }

  public synchronized TopicBean lookupTopic(String name) {
    return topics.get(name);
  }

  public synchronized UniformDistributedQueueBean lookupUniformDistributedQueue(String name) {
    return distributedQueues.get(name);
  }

  public synchronized UniformDistributedTopicBean lookupUniformDistributedTopic(String name) {
    return distributedTopics.get(name);
  }

  public QueueBean createQueue(String name) {
    return create(queues, name, true);
  }

  public TopicBean createTopic(String name) {
    return create(topics, name, false);
  }

  public UniformDistributedQueueBean createUniformDistributedQueue(String name) {
    return create(distributedQueues, name, true);
  }

  public UniformDistributedTopicBean createUniformDistributedTopic(String name) {
    return create(distributedTopics, name, false);
  }

  private synchronized Dest create(Map<String, Dest> kind, String name, boolean queue) {
    if (kind.containsKey(name))
      throw new IllegalArgumentException("The JMS module " + this.name + " already holds " + name);
    Dest d = new Dest(name, queue);
    kind.put(name, d);
    return d;
  }

  /**
   * The server's JMS server on the broker: each queue the broker makes is bound at its name where nothing is bound
   * yet; the broker listens on tcp://localhost:port for clients outside the server.
   */
  public static void serve(BrokerService broker, int port) throws Exception {
    broker.setPlugins(new BrokerPlugin[] {next -> new BrokerFilter(next) {
      public Destination addDestination(ConnectionContext context, ActiveMQDestination destination, boolean createIfTemporary) throws Exception {
        Destination d = super.addDestination(context, destination, createIfTemporary);
        if (destination.isQueue() && !destination.isTemporary())
          bindIfAbsent(destination.getPhysicalName(), destination);
        return d;
      }
    }});
    broker.addConnector("tcp://localhost:" + port);
  }

  private static void bindIfAbsent(String jndiName, Object destination) throws NamingException {
    Context jndi = new InitialContext();
    try {
      jndi.lookup(jndiName);
    } catch (NameNotFoundException e) {
      jndi.rebind(jndiName, destination);
    }
  }

  /** A destination of the module: bound at its JNDI name once it has one; its delivery settings. */
  private static final class Dest implements QueueBean, TopicBean, UniformDistributedQueueBean, UniformDistributedTopicBean,
      DeliveryFailureParamsBean, DeliveryParamsOverridesBean {
    private final String name;
    private final boolean queue;
    private String jndiName;
    private String subDeployment;
    private int redeliveryLimit = -1;
    private DestinationBean errorDestination;
    private String expirationPolicy = "Discard";
    private long redeliveryDelay = -1;

    Dest(String name, boolean queue) {
      this.name = name;
      this.queue = queue;
    }

    public String getName() {
      return name;
    }

    public String getJNDIName() {
      return jndiName;
    }

    public void setJNDIName(String jndiName) {
      try {
        Context jndi = new InitialContext();
        if (this.jndiName != null)
          jndi.unbind(this.jndiName);
        // The destination is bound in the naming tree as soon as its JNDI name is set, and its old
        // name is unbound. The server's descriptor bean only records the name, and the server
        // binds it once the module is deployed.
        jndi.rebind(jndiName, queue ? new ActiveMQQueue(jndiName) : new ActiveMQTopic(jndiName));
      } catch (NamingException e) {
        throw new IllegalStateException(e);
      }
      this.jndiName = jndiName;
    }

    public String getSubDeploymentName() {
      return subDeployment;
    }

    public void setSubDeploymentName(String name) {
      subDeployment = name;
    }

    public DeliveryFailureParamsBean getDeliveryFailureParams() {
      return this;
    }

    public DeliveryParamsOverridesBean getDeliveryParamsOverrides() {
      return this;
    }

    public int getRedeliveryLimit() {
      return redeliveryLimit;
    }

    /**
     * Setting these delivery values only changes what is stored here. The server's JMS applies
     * them to the destination's messages.
     */
    public void setRedeliveryLimit(int limit) {
      redeliveryLimit = limit;
    }

    public DestinationBean getErrorDestination() {
      return errorDestination;
    }

    public void setErrorDestination(DestinationBean dest) {
      errorDestination = dest;
    }

    public String getExpirationPolicy() {
      return expirationPolicy;
    }

    public void setExpirationPolicy(String policy) {
      expirationPolicy = policy;
    }

    public long getRedeliveryDelay() {
      return redeliveryDelay;
    }

    public void setRedeliveryDelay(long delay) {
      redeliveryDelay = delay;
    }
  }
}
