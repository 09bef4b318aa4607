// Stand-in for the application server's EJB container for message-driven beans, with the server's
// deployment manager (weblogic.deploy.api.spi.WebLogicDeploymentManager, which the host registers
// with SessionHelper) that hands it the applications deployed on the server's targets. A deployed
// application (an ear with an ejb.jar, or an EJB jar) runs each message-driven bean of its
// META-INF/ejb-jar.xml: the bean's env-entries are bound under java:/comp/env of the naming tree
// while the bean is created (setMessageDrivenContext, ejbCreate), and a JMS consumer on the
// destination its weblogic-ejb-jar.xml names (destination and connection factory looked up in the
// naming tree; messageSelector of its activation config) calls its onMessage, one message at a
// time, in a transacted JMS session that is rolled back when the bean marks the context
// rollback-only. Distribute records an application without starting it, stop and start suspend
// and resume its consumers, undeploy closes them and calls ejbRemove. A web service application goes to
// WebServiceContainer, another web application to the JWS container (weblogic.wsee.jws.container.JwsContainer);
// other applications with no message-driven bean are refused. An EJB module of
// stateless session beans goes to StatelessContainer, each bean at the JNDI name its deployment plan assigns.
// A bean whose assembly descriptor asks trans-attribute Required gets each delivery in a JTA transaction of
// the server's transaction manager (committed, or rolled back when the bean fails or marks it). The
// program's own message-driven beans (the poller's task listener) are deployed with deployIfBound.
package weblogic.ejb.container.internal;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarInputStream;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.naming.InitialContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.provider.ManagementService;

public class MDBContainer {
  /** The deployed applications by name: their running (or distributed, not started) beans. */
  private static final Map<String, List<Bean>> APPS = new LinkedHashMap<String, List<Bean>>();
  /** The deployed applications' stateless session beans (StatelessContainer) by application: their JNDI names. */
  private static final Map<String, List<String>> SESSIONS = new LinkedHashMap<String, List<String>>();

  /** The server's deployment manager: its targets are the domain's servers; deployed applications go to this container. */
  public static WebLogicDeploymentManager deploymentManager() {
    return (WebLogicDeploymentManager) Proxy.newProxyInstance(MDBContainer.class.getClassLoader(),
        new Class<?>[] {WebLogicDeploymentManager.class}, (p, m, a) -> {
          switch (m.getName()) {
            case "getTargets":
              ServerMBean[] servers = ManagementService.getRuntimeAccess((weblogic.security.acl.internal.AuthenticatedSubject)
                  java.security.AccessController.doPrivileged(weblogic.security.service.PrivilegedActions.getKernelIdentityAction())).getDomain().getServers();
              Target[] targets = new Target[servers.length];
              for (int i = 0; i < servers.length; i++)
                targets[i] = target(servers[i].getName());
              return targets;
            case "createTargetModuleID":
              return moduleID((String) a[0], (Target) a[2]);
            case "deploy":
            case "redeploy":
            case "distribute":
              // Only the form taking TargetModuleID[] is handled, and only the first module ID is
              // read, so any further modules and the targets they name are ignored; the server's
              // deployment manager also takes a Target[] form and deploys every module given to
              // each target.
              if (!(a[0] instanceof TargetModuleID[]))
                throw new UnsupportedOperationException("WebLogicDeploymentManager." + m.getName() + " to targets");
              deploy(((TargetModuleID[]) a[0])[0].getModuleID(), (File) a[1], (File) a[2], !m.getName().equals("distribute"));
              return null;
            case "undeploy":
              undeploy(((TargetModuleID[]) a[0])[0].getModuleID());
              return null;
            case "stop":
            case "start":
              if (weblogic.wsee.server.WebServiceContainer.isDeployed(((TargetModuleID[]) a[0])[0].getModuleID())) {
                weblogic.wsee.server.WebServiceContainer.setRunning(((TargetModuleID[]) a[0])[0].getModuleID(), m.getName().equals("start"));
                return null;
              }
              for (Bean b : beans(((TargetModuleID[]) a[0])[0].getModuleID()))
                b.setRunning(m.getName().equals("start"));
              return null;
            case "hashCode": return System.identityHashCode(p);
            case "equals": return p == a[0];
            case "toString": return "MDBContainer deployment manager";
            // Any other deployment manager method, such as getRunningModules or release, throws
            // here, while the server's deployment manager serves it.
            default: throw new UnsupportedOperationException("WebLogicDeploymentManager." + m.getName());
          }
        });
  }

  /** Undeploys every application: the server's stop. */
  public static synchronized void undeployAll() {
    for (String app : new ArrayList<String>(APPS.keySet()))
      undeploy(app);
    try {
      weblogic.wsee.server.WebServiceContainer.undeployAll();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** Reads the application's message-driven beans (replacing a deployment of that name) and starts them when asked. */
  private static synchronized void deploy(String app, File archive, File plan, boolean start) throws Exception {
    undeploy(app);
    if (weblogic.wsee.server.WebServiceContainer.deploy(app, archive, start))
      return; // a web service application
    if (weblogic.wsee.jws.container.JwsContainer.isWebApplication(archive)) {
      weblogic.wsee.jws.container.JwsContainer.deploy(app, archive);
      APPS.put(app, new ArrayList<Bean>());
      return;
    }
    byte[] ejbJar = null, wlsEjbJar = null;
    try (JarInputStream ear = new JarInputStream(new java.io.FileInputStream(archive))) {
      for (JarEntry e; (e = ear.getNextJarEntry()) != null; ) {
        if (e.getName().endsWith(".jar")) {
          try (JarInputStream jar = new JarInputStream(new ByteArrayInputStream(ear.readAllBytes()))) {
            for (JarEntry j; (j = jar.getNextJarEntry()) != null; ) {
              if (j.getName().equals("META-INF/ejb-jar.xml"))
                ejbJar = jar.readAllBytes();
              else if (j.getName().equals("META-INF/weblogic-ejb-jar.xml"))
                wlsEjbJar = jar.readAllBytes();
            }
          }
        } else if (e.getName().equals("META-INF/ejb-jar.xml")) {
          ejbJar = ear.readAllBytes();
        } else if (e.getName().equals("META-INF/weblogic-ejb-jar.xml")) {
          wlsEjbJar = ear.readAllBytes();
        }
      }
    }
    NodeList sessions = ejbJar == null ? null : parse(ejbJar).getElementsByTagNameNS("*", "session");
    if (sessions != null && sessions.getLength() > 0) {
      deploySessions(app, sessions, plan);
      return;
    }
    NodeList mdbs = ejbJar == null ? null : parse(ejbJar).getElementsByTagNameNS("*", "message-driven");
    // A module whose ejb-jar has neither session nor message-driven beans, such as one of entity
    // beans, is refused here, while the server deploys such modules too.
    if (mdbs == null || mdbs.getLength() == 0 || wlsEjbJar == null)
      throw new UnsupportedOperationException(app + ": the server stand-in runs only message-driven beans, " + archive + " has none");
    NodeList wls = parse(wlsEjbJar).getElementsByTagNameNS("*", "weblogic-enterprise-bean");
    List<Bean> beans = new ArrayList<Bean>();
    APPS.put(app, beans);
    for (int i = 0; i < mdbs.getLength(); i++) {
      Element mdb = (Element) mdbs.item(i);
      String name = text(mdb, "ejb-name");
      for (int j = 0; j < wls.getLength(); j++) {
        Element w = (Element) wls.item(j);
        if (name.equals(text(w, "ejb-name")))
          beans.add(new Bean(mdb, w));
      }
    }
    if (start)
      for (Bean b : beans)
        b.setRunning(true);
  }

  /**
   * Deploys and starts a message-driven bean of the program's own EJB modules (which the server deploys with the
   * application) on the destination and connection factory the domain's JMS module binds, when it binds that destination.
   * The bean takes container transactions (Required).
   */
  public static synchronized void deployIfBound(String app, String ejbClass, String destination, String factory) throws Exception {
    try {
      new InitialContext().lookup(destination);
    } catch (javax.naming.NamingException e) {
      return;
    }
    Element ejbJar = parse(("<ejb-jar><enterprise-beans><message-driven><ejb-name>" + app + "</ejb-name><ejb-class>" + ejbClass
        + "</ejb-class></message-driven></enterprise-beans><assembly-descriptor><container-transaction><method><ejb-name>" + app
        + "</ejb-name><method-name>*</method-name></method><trans-attribute>Required</trans-attribute></container-transaction>"
        + "</assembly-descriptor></ejb-jar>").getBytes("UTF-8"));
    Element wls = parse(("<weblogic-ejb-jar><weblogic-enterprise-bean><ejb-name>" + app + "</ejb-name><message-driven-descriptor>"
        + "<destination-jndi-name>" + destination + "</destination-jndi-name><connection-factory-jndi-name>" + factory
        + "</connection-factory-jndi-name></message-driven-descriptor></weblogic-enterprise-bean></weblogic-ejb-jar>").getBytes("UTF-8"));
    undeploy(app);
    Bean bean = new Bean((Element) ejbJar.getElementsByTagNameNS("*", "message-driven").item(0), wls);
    List<Bean> beans = new ArrayList<Bean>();
    beans.add(bean);
    APPS.put(app, beans);
    bean.setRunning(true);
  }

  /**
   * Hands the module's stateless session beans to StatelessContainer, each bound at the JNDI name that the deployment
   * plan's variable assigns to its weblogic-enterprise-bean jndi-name (else its ejb-name). Undeploy unbinds them.
   */
  private static void deploySessions(String app, NodeList sessions, File plan) throws Exception {
    Element p = plan == null ? null : parse(java.nio.file.Files.readAllBytes(plan.toPath()));
    List<String> names = new ArrayList<String>();
    for (int i = 0; i < sessions.getLength(); i++) {
      Element s = (Element) sessions.item(i);
      String jndi = text(s, "ejb-name");
      NodeList assigned = p == null ? null : p.getElementsByTagNameNS("*", "variable-assignment");
      for (int j = 0; assigned != null && j < assigned.getLength(); j++) {
        String xpath = text((Element) assigned.item(j), "xpath");
        if (xpath.endsWith("/jndi-name") && xpath.contains("\"" + jndi + "\""))
          jndi = variable(p, text((Element) assigned.item(j), "name"));
      }
      StatelessContainer.deploy(jndi, text(s, "home"), text(s, "ejb-class"));
      names.add(jndi);
    }
    APPS.put(app, new ArrayList<Bean>());
    SESSIONS.put(app, names);
  }

  /** The value of the plan's variable of that name. */
  private static String variable(Element plan, String name) {
    NodeList vars = plan.getElementsByTagNameNS("*", "variable");
    for (int i = 0; i < vars.getLength(); i++)
      if (name.equals(text((Element) vars.item(i), "name")))
        return text((Element) vars.item(i), "value");
    throw new IllegalArgumentException("The deployment plan defines no variable " + name);
  }

  private static synchronized void undeploy(String app) {
    try {
      weblogic.wsee.server.WebServiceContainer.undeploy(app);
    } catch (Exception e) {
      e.printStackTrace();
    }
    weblogic.wsee.jws.container.JwsContainer.undeploy(app);
    for (String jndi : SESSIONS.containsKey(app) ? SESSIONS.remove(app) : new ArrayList<String>()) {
      try {
        new InitialContext().unbind(jndi);
      } catch (javax.naming.NamingException e) {
        e.printStackTrace();
      }
    }
    List<Bean> beans = APPS.remove(app);
    if (beans != null)
      for (Bean b : beans)
        b.remove();
  }

  private static synchronized List<Bean> beans(String app) {
    List<Bean> beans = APPS.get(app);
    if (beans == null)
      throw new IllegalArgumentException("Not deployed: " + app);
    return beans;
  }

  private static Element parse(byte[] xml) throws Exception {
    DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(true);
    return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml)).getDocumentElement();
  }

  /** The text of the element's first descendant of that name, or null. */
  private static String text(Element e, String name) {
    NodeList l = e.getElementsByTagNameNS("*", name);
    return l.getLength() == 0 ? null : l.item(0).getTextContent().trim();
  }

  private static Target target(final String name) {
    return (Target) Proxy.newProxyInstance(Target.class.getClassLoader(), new Class<?>[] {Target.class},
        (p, m, a) -> m.getName().equals("getName") || m.getName().equals("toString") ? name
            : m.getName().equals("hashCode") ? name.hashCode() : m.getName().equals("equals") ? p == a[0] : null);
  }

  private static TargetModuleID moduleID(final String module, final Target target) {
    return (TargetModuleID) Proxy.newProxyInstance(TargetModuleID.class.getClassLoader(), new Class<?>[] {TargetModuleID.class},
        (p, m, a) -> m.getName().equals("getModuleID") || m.getName().equals("toString") ? module
            : m.getName().equals("getTarget") ? target : m.getName().equals("hashCode") ? module.hashCode()
            : m.getName().equals("equals") ? p == a[0] : null);
  }

  /** One message-driven bean: its instance, created from its descriptors, and its consumer while running. */
  private static final class Bean {
    private final MessageDrivenBean instance;
    private final String factory, destination, selector;
    private Connection connection;
    private boolean rollbackOnly;
    /** Whether each delivery runs in a container transaction (the ejb-jar's container-transaction: Required). */
    private boolean required;

    Bean(Element mdb, Element wls) throws Exception {
      destination = text(wls, "destination-jndi-name");
      String cf = text(wls, "connection-factory-jndi-name");
      factory = cf != null ? cf : "weblogic.jms.MessageDrivenBeanConnectionFactory";
      String sel = null;
      NodeList props = mdb.getElementsByTagNameNS("*", "activation-config-property");
      for (int i = 0; i < props.getLength(); i++)
        if ("messageSelector".equals(text((Element) props.item(i), "activation-config-property-name")))
          sel = text((Element) props.item(i), "activation-config-property-value");
      selector = sel;
      NodeList txs = mdb.getOwnerDocument().getElementsByTagNameNS("*", "container-transaction");
      for (int i = 0; i < txs.getLength(); i++)
        if ("Required".equals(text((Element) txs.item(i), "trans-attribute"))
            && text(mdb, "ejb-name").equals(text((Element) txs.item(i), "ejb-name")))
          required = true;
      // Each bean has a single instance created at deployment, and its one transacted session
      // delivers one message at a time; the server's container keeps a pool of bean instances and
      // can deliver messages concurrently.
      instance = (MessageDrivenBean) Class.forName(text(mdb, "ejb-class"), true, MDBContainer.class.getClassLoader())
          .getDeclaredConstructor().newInstance();
      MessageDrivenContext context = (MessageDrivenContext) Proxy.newProxyInstance(MessageDrivenContext.class.getClassLoader(),
          new Class<?>[] {MessageDrivenContext.class}, (p, m, a) -> {
            switch (m.getName()) {
              case "setRollbackOnly": rollbackOnly = true; return null;
              case "getRollbackOnly": return rollbackOnly;
              // Context methods other than setRollbackOnly and getRollbackOnly throw here, for
              // example getCallerPrincipal or getTimerService, while the server's message-driven
              // context serves them.
              default: throw new UnsupportedOperationException("MessageDrivenContext." + m.getName());
            }
          });
      // the bean's environment (java:/comp/env) is in place while it is created
      synchronized (MDBContainer.class) {
        InitialContext jndi = new InitialContext();
        NodeList env = mdb.getElementsByTagNameNS("*", "env-entry");
        for (int i = 0; i < env.getLength(); i++) {
          Element e = (Element) env.item(i);
          String type = text(e, "env-entry-type"), value = text(e, "env-entry-value");
          jndi.rebind("java:/comp/env/" + text(e, "env-entry-name"), type.equals("java.lang.String") ? value
              : Class.forName(type).getMethod("valueOf", String.class).invoke(null, value));
        }
        instance.setMessageDrivenContext(context);
        instance.getClass().getMethod("ejbCreate").invoke(instance);
      }
    }

    /** Starts the bean's consumer (made on first start) or stops its delivery. */
    synchronized void setRunning(boolean run) throws Exception {
      if (connection == null) {
        if (!run)
          return;
        InitialContext jndi = new InitialContext();
        connection = ((ConnectionFactory) jndi.lookup(factory)).createConnection();
        final Session session = connection.createSession(true, Session.SESSION_TRANSACTED);
        session.createConsumer((Destination) jndi.lookup(destination), selector).setMessageListener(msg -> {
          rollbackOnly = false;
          javax.transaction.TransactionManager tm = beginContainerTransaction();
          boolean delivered = false;
          try {
            ((MessageListener) instance).onMessage(msg);
            delivered = true;
          } finally {
            endContainerTransaction(tm, delivered);
          }
          try {
            if (rollbackOnly)
              session.rollback();
            else
              session.commit();
          } catch (javax.jms.JMSException e) {
            e.printStackTrace();
          }
        });
      }
      if (run)
        connection.start();
      else
        connection.stop();
    }

    /** Begins the container's JTA transaction for a delivery when the bean's assembly descriptor asks trans-attribute Required; else null. */
    private javax.transaction.TransactionManager beginContainerTransaction() {
      if (!required)
        return null;
      try {
        javax.transaction.TransactionManager tm = (javax.transaction.TransactionManager) new InitialContext().lookup("javax.transaction.TransactionManager");
        tm.begin();
        return tm;
      } catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }

    /** Commits the delivery's transaction, or rolls it back when the bean failed or marked it rollback-only. */
    private void endContainerTransaction(javax.transaction.TransactionManager tm, boolean delivered) {
      if (tm == null)
        return;
      try {
        if (delivered && !rollbackOnly && tm.getStatus() == javax.transaction.Status.STATUS_ACTIVE)
          tm.commit();
        else
          tm.rollback();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    synchronized void remove() {
      try {
        if (connection != null)
          connection.close();
        instance.ejbRemove();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
