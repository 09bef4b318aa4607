// Stand-in for the application server's pooled JMS connection factory: a named wrapper around the
// connection factory bound in JNDI under the "JNDIName" property, opening connections with the
// "UserName"/"Password" properties when they are given. Callers: TransportsUtil (028_bea),
// the JMS transport (017_com), the WS reliability error listener (062_transports).
package weblogic.deployment.jms;

import java.util.Hashtable;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.naming.InitialContext;
import javax.naming.NamingException;

public class PooledConnectionFactory implements QueueConnectionFactory {
  private final String poolName;
  private final ConnectionFactory factory;
  private final String userName;
  private final String password;

  public PooledConnectionFactory(String poolName, int sessionPoolSize, boolean containerAuth, Hashtable props)
      throws NamingException {
    this.poolName = poolName;
    this.userName = (String) props.get("UserName");
    this.password = (String) props.get("Password");
    this.factory = (ConnectionFactory) new InitialContext(props).lookup((String) props.get("JNDIName"));
  }

  public String getPoolName() {
    return poolName;
  }

  public Connection createConnection() throws JMSException {
    return userName != null ? factory.createConnection(userName, password) : factory.createConnection();
  }

  public Connection createConnection(String user, String pass) throws JMSException {
    return factory.createConnection(user, pass);
  }

  public QueueConnection createQueueConnection() throws JMSException {
    QueueConnectionFactory qcf = (QueueConnectionFactory) factory;
    return userName != null ? qcf.createQueueConnection(userName, password) : qcf.createQueueConnection();
  }

  // A pooled factory is itself a JMS connection factory (caller: PollEngine, 001_com)
  public QueueConnection createQueueConnection(String user, String pass) throws JMSException {
    return ((QueueConnectionFactory) factory).createQueueConnection(user, pass);
  }

  public javax.jms.JMSContext createContext() {
    return factory.createContext();
  }

  public javax.jms.JMSContext createContext(String user, String pass) {
    return factory.createContext(user, pass);
  }

  public javax.jms.JMSContext createContext(String user, String pass, int sessionMode) {
    return factory.createContext(user, pass, sessionMode);
  }

  public javax.jms.JMSContext createContext(int sessionMode) {
    return factory.createContext(sessionMode);
  }

  // no pool is kept: each connection is opened on the JNDI factory and closed by its user
  public void close() {
  }
}
