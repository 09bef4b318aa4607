package com.bea.wlai;

import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.document.internal.Document;
import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.deployment.AIConfigurationMBean;

import java.io.StringWriter;

import javax.management.InstanceNotFoundException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.resource.cci.ConnectionFactory;

import weblogic.jndi.Environment;
import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.configuration.ClusterMBean;
import weblogic.management.configuration.ComponentMBean;
import weblogic.management.configuration.ConnectorComponentMBean;
import weblogic.management.configuration.ServerMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.descriptors.connector.WeblogicRAMBean;

/**
 * <code> ConnectionFactoryDeployer </code> provides methods for deploying/ undeploying a 
 * connection factory on a WebLogic Server.
 */
public class ConnectionFactoryDeployer {

   /**
    * One instance per JVM is created lazily. c_serverIsReady is shared and static, and in this
    * class it is only ever set to true.
    */
   private static ConnectionFactoryDeployer  c_singleton = null;
   private static boolean                    c_serverIsReady = false;

   /**
    * Return an instance of this class.
    *
    * @return An instance of ConnectionFactoryDeployer
    */ 
   public static ConnectionFactoryDeployer getInstance() 
   throws DeploymentException {
      // If the constructor throws, c_singleton stays null and the next call tries again.
      if (c_singleton == null) 
         c_singleton = new ConnectionFactoryDeployer();

      return c_singleton;
   }

   /**
    * Get the appropriate connection factory ID for the given adapter ID and connection factory name.
    *
    * @param adapterID   A String representing the ID of the adapter.
    * @param factoryName The name of the connection factory. 
    * @return            A String representing the ID for the connection factory.
    */
   public static String getConnectionFactoryID( String adapterID, String factoryName ) {

      // Both parts are joined with a period, and then every period becomes an underscore. For
      // example, "a.b" and "cf" give "a.b.cf" and then "a_b_cf". The pairs ("a.b","c") and
      // ("a","b.c") therefore map to the same ID. A null part appends the text "null".
      String id = new StringBuffer().append( adapterID ).append( "." ).append( factoryName ).toString();

      // Periods are replaced with underscores
      return id.replace('.','_');

   }


   /**
    * Is the WebLogic server ready to accept deployment commands?
    */
   public boolean isServerReady() {
      // This only reports the flag. No method in this class checks it before deploying.
      return c_serverIsReady;
   }

   /**
    * Mark the server as ready for deployment operations.
    */
   public void setServerReady() {
      c_serverIsReady = true;
   }

   private String  m_serverName  = null;
   private boolean m_isCluster;
   private String  m_clusterName = null;
   private String  m_strId;
   

   // The constructor is private to prevent instantiation from outside
   private ConnectionFactoryDeployer() throws DeploymentException {

      try {
         Admin      admin         = Admin.getInstance();
         MBeanHome  mbHome        = admin.getAdminMBeanHome();

         String     strServerName = Admin.getServerName();

         m_strId  = new StringBuffer( "ConnectionFactoryDeployer on " ).append( strServerName ).toString();

         // The server and cluster names read here are fixed for the life of the instance. Every
         // later admin call and target match uses them.
         ServerMBean  mbServer   = (ServerMBean) mbHome.getAdminMBean(strServerName, "Server");
         m_serverName  = mbServer.getName();

         // m_isCluster decides whether the admin calls return immediately and whether the polling
         // loops run.
         m_isCluster  = false;
         ClusterMBean mbCluster = mbServer.getCluster();
         if (mbCluster != null) {
            m_clusterName = mbCluster.getName();
            m_isCluster   = true;
         }
      }
      catch (Throwable t) {
         // Any Throwable, Errors included, is turned into a DeploymentException with the original
         // as its cause.
         throw new DeploymentException(AILogger.msg450781Loggable(String.valueOf(t),t).getMessageText(),t);
      }

   }

   /**
    * Deploy the connection factory. Wait until it is deployed
         * or verification stops.
    *
    * @param appName       String naming the name of the application to which this 
    *                      connection factory belongs; may be null.
    * @param adapterID     A String representing the unique ID of the adapter to which
    *                      this connection factory belongs.
    * @param dd            The descriptor for the connection factory being deployed.
    *
    * @return              A String representing the unique ID of the connection factory.
    *
    * @throws DeploymentException Thrown if the connection factory is not bound
    *                             into JNDI after deployment.
    */
   public String deployConnectionFactory( String appName, 
                                          String adapterID, 
                                          IConnectionFactoryDescriptor dd ) 
      throws DeploymentException {

      // Deploying and verifying are two steps, so a factory the admin server accepted but that
      // never shows up in JNDI still ends in a DeploymentException here.
      String connectionFactoryID = deployConnectionFactoryInternal(appName, adapterID, dd);
      verifyDeployment(connectionFactoryID);

      return connectionFactoryID;

   }

   // Deploy a connection factory. If a connection factory with the
   // given name already exists, it will be removed first.
   //
   // If a DeploymentException occurs while removing the existing factory, 
   // it is logged, and the deploy continues.
   //
   // If the deploy succeeds, this method returns the connection factoryID.
   //
   public String deployConnectionFactoryInternal( String appName, 
                                           String adapterID, 
                                           IConnectionFactoryDescriptor dd ) 
      throws DeploymentException {

      // The descriptor must be valid
      assertValidDescriptor(dd);

      // The descriptor name is known to be non-null here, but a null adapterID still yields an ID
      // beginning with "null_".
      String connectionFactoryID = getConnectionFactoryID(adapterID, dd.getName());

      if (LogManager.isDebugEnabled()) {
         StringBuffer sb = new StringBuffer(toString());
         sb.append(": deploying connection factory ").append(connectionFactoryID);
         sb.append("; descriptor is: ");
         try {
            // If the descriptor cannot be rendered, the exception text goes into the debug message
            // instead of aborting the deploy.
            sb.append(dd.toXML());
         }
         catch (Exception exc) {
            sb.append(exc);
         }
         LogManager.debug(sb.toString());
      }

      // If the connection factory already exists, remove it
      ConnectorComponentMBean rarMBean = exists(connectionFactoryID);
      // An existing factory is removed whether or not it is bound into JNDI. A removal failure is
      // only logged, and activation goes ahead anyway.
      if (rarMBean != null) {
         if (isBoundIntoJNDI(rarMBean)) {
            // Already registered. Try to remove it, but don't worry if that fails.
            try {
               removeConnectionFactoryFromAdminServer(connectionFactoryID);
            }
            catch (DeploymentException de) {
               AILogger.msg450782(String.valueOf(toString()),String.valueOf(connectionFactoryID),String.valueOf(de));
            }
         }
         else {
            // A connection factory exists, but is not registered
            try {
               removeConnectionFactoryFromAdminServer(connectionFactoryID);
            }
            catch (DeploymentException de) {
               AILogger.msg450782(String.valueOf(toString()),String.valueOf(connectionFactoryID),String.valueOf(de));
            }
         }
      }

      // Activate the new connection factory
      activateConnectionFactoryOnAdminServer(appName, connectionFactoryID, dd); 

      return connectionFactoryID;
   }


   /**
    * Activate the connection factory on the admin server. In a
    * non-clustered server, the activation operation ends once
    * the connection factory is fully deployed. In a
    * clustered server, the activation operation ends as soon as
    * FDU reports receipt of the request. In the clustered case,
    * the method below waits up to 30 seconds for the connection
    * factory to be bound into JNDI.
    *
    * @param appName              String naming the app containing the connection factory being activated.
    * @param connectionFactoryID  String representing the ID of the factory being activated.
    * @param dd                   The descriptor for the connection factory being activated.
    *
    * @returns                    String representing the ID of the connection factory.
    *
    * @throws Thrown if non-Deployment Exception occurs. Wrapped in a DeploymentException.
    */
   private String activateConnectionFactoryOnAdminServer(
      String                       appName, 
      String                       connectionFactoryID, 
      IConnectionFactoryDescriptor dd ) 
      throws DeploymentException {

      // Transform the connection factory descriptor into a document
      IDocument doc = null;
      try {
         // A DocumentException is wrapped with the server and factory ID. The document is then
         // written out as UTF8 before it is sent.
         doc = ConnectionFactoryJarCreator.transformConnectionFactoryDescriptor(appName, dd);
         ((Document)doc).setEncoding("UTF8");

      }
      catch (DocumentException docExc) {
         throw new DeploymentException( AILogger.msg450784Loggable(String.valueOf(toString()),String.valueOf(connectionFactoryID),String.valueOf(docExc), docExc).getMessageText() , docExc);
      }

      // Get a reference to the object to which Fast Deployment deploy APIs must be submitted on the admin server.
      try {
         String               domainName  = Admin.getInstance().getDomainName();
         AIConfigurationMBean aiConfig    = (AIConfigurationMBean)MBeanHelper.getGlobalMBean( "AIConfiguration", domainName );

         StringWriter         s           = new StringWriter();
         doc.toXML(s);

         // In a cluster the admin call returns as soon as the request is received, so only that
         // case polls for the JNDI binding. A single server returns after the deploy finishes.
         boolean returnImmediately = m_isCluster;
         // The descriptor travels as XML text to the domain-wide AIConfiguration MBean, keyed by
         // this server's name.
         aiConfig.activateConnector(m_serverName, connectionFactoryID, s.toString(), returnImmediately);
         if (returnImmediately) { 
             // The wait is 30 000 ms, polled about once a second. That gives at most around 31
             // status checks.
             long maxWait = 1000 * 30;
             long startTime = System.currentTimeMillis();
             long elapsedTime = 0;
             boolean deployed = false;
             // The status is assigned inside the loop test, so once the loop ends, deployed holds
             // the last observed result. The test runs before the elapsed time is compared, so one
             // last check can fall just after the 30 seconds.
             while (!(deployed = isConnectionFactoryDeployed(connectionFactoryID)) && (elapsedTime < maxWait) ) {
                 try {
                     // An interrupt only ends the current sleep. Polling goes on until the factory
                     // is seen or the deadline passes.
                     Thread.currentThread().sleep(1000);
                 } catch (Exception e) {
                 }
                 elapsedTime = System.currentTimeMillis() - startTime;
             }
             if (!deployed) {
                 // After the timeout this repeats the check once and throws if the factory is
                 // still not bound. The catch below wraps that DeploymentException again, using
                 // its toString as the message.
                 verifyDeployment(connectionFactoryID);
             }
         }
         return connectionFactoryID;
      }

      // Don't want to force anybody to catch more than Deployment Exceptions
      catch (Exception e) {
         // Every Exception, including a DeploymentException from verifyDeployment, is rewrapped,
         // so callers only need to catch DeploymentException.
         throw new DeploymentException(e.toString(),e);
      }

   }


   /**
    * Undeploy a connection factory.
    *
    * @param connectionFactoryID      String representing the ID of the factory.
    */
   public void undeployConnectionFactory( String connectionFactoryID ) throws DeploymentException {

      // A null ID is rejected before any admin call is made.
      if (connectionFactoryID == null) {
         throw new DeploymentException( AILogger.msg450789Loggable().getMessageText() );
      }

      if (LogManager.isDebugEnabled()) {
         StringBuffer sb = new StringBuffer(toString());
         sb.append(": undeploying connection factory ");
         sb.append(connectionFactoryID);
         LogManager.debug(sb.toString());
      }
      
      deactivateConnectionFactoryOnAdminServer(connectionFactoryID); 
   }

   /**
    * Deactivate the connection factory on the admin server. In a
    * non-clustered server, the deactivation operation ends once
    * the connection factory is fully undeployed. In a 
    * clustered server, the deactivation operation ends as soon as 
    * FDU reports receipt of the request, and this method then waits
    * up to 30 seconds for the connection factory to be no longer
    * deployed.
    *
    * @param connectionFactoryID String representing the ID of the factory being deleted.
    *
    * @return                    String representing the ID of the factory being deleted. 
    *                            Will be the same as connectionFactoryID.
    *
    * @throws DeploymentException If non-Deployment Exception occurs. Wrapped in a DeploymentException.
    */
   private String deactivateConnectionFactoryOnAdminServer( String connectionFactoryID ) 
      throws DeploymentException {

      // Get a reference to the object to which fast deployment undeploy APIs must be submitted on the admin server.
      try {
         String               domainName  = Admin.getInstance().getDomainName();
         AIConfigurationMBean aiConfig    = (AIConfigurationMBean)MBeanHelper.getGlobalMBean( "AIConfiguration", domainName );
         boolean returnImmediately = m_isCluster;
         aiConfig.deactivateConnector(m_serverName, connectionFactoryID, returnImmediately);
         if (returnImmediately) {
            long maxWait = 1000 * 30;
            long startTime = System.currentTimeMillis();
            long elapsedTime = 0;
            boolean deployed = false;
            // After 30 seconds the loop simply stops. The method returns normally even if the
            // factory still looks deployed.
            while ((deployed = isConnectionFactoryDeployed(connectionFactoryID)) && (elapsedTime < maxWait)) {
                try {
                    Thread.currentThread().sleep(1000);
                } catch (Exception e) {
                }
                elapsedTime = System.currentTimeMillis() - startTime;
            }
         }
         return connectionFactoryID;
      }

      // Don't want to force anybody to catch more than Deployment Exceptions
      catch (Exception e) {
         throw new DeploymentException(e.toString(),e);
      }

   }

  
   /**
    * Remove a connection factory.
    *
    * @param connectionFactoryID      String representing the ID of the factory.
    */
   public void removeConnectionFactory( String connectionFactoryID ) throws DeploymentException {

      // A null ID is rejected before any admin call is made.
      if (connectionFactoryID == null) {
         throw new DeploymentException( AILogger.msg450789Loggable().getMessageText() );
      }

      if (LogManager.isDebugEnabled()) {
         StringBuffer sb = new StringBuffer(toString());
         sb.append(": removing connection factory ");
         sb.append(connectionFactoryID);
         LogManager.debug(sb.toString());
      }

      removeConnectionFactoryFromAdminServer(connectionFactoryID);
   }

   private String removeConnectionFactoryFromAdminServer( String connectionFactoryID ) 
      throws DeploymentException {

      // Get a reference to the object to which Fast Deployment deploy APIs must be submitted on the admin server.
      try {
         String               domainName  = Admin.getInstance().getDomainName();
         AIConfigurationMBean aiConfig    = (AIConfigurationMBean)MBeanHelper.getGlobalMBean( "AIConfiguration", domainName );

         boolean returnImmediately = m_isCluster;
         aiConfig.removeConnector(m_serverName, connectionFactoryID, returnImmediately);

         if (returnImmediately) {
             long maxWait = 1000 * 30;
             long startTime = System.currentTimeMillis();
             long elapsedTime = 0;
             boolean deployed = false;
             // As in deactivation, a factory still bound after 30 seconds ends the wait without an
             // error.
             while ((deployed = isConnectionFactoryDeployed(connectionFactoryID)) && (elapsedTime < maxWait) ) {
                 try {
                     Thread.currentThread().sleep(1000);
                 } catch (Exception e) {
                 }
                 elapsedTime = System.currentTimeMillis() - startTime;
             }
         }

         return connectionFactoryID;
      }

      // Don't want to force anybody to catch more than Deployment Exceptions
      catch (Exception e) {
         throw new DeploymentException(e.toString(),e);
      }

   }

   /**
    * Return the ID of the parent application for the given connection factory.
    *
    * @param connectionFactoryID String representing the ID of the factory.
    * @return                    String representing the ID of the parent application; 
    *                            the same as connectionFactoryID.
    */
   public static String getParentAppName( String connectionFactoryID ) {
       // A factory's application MBean carries the same name as the factory ID.
       return connectionFactoryID;
   }

   /**
    * Return a ConnectorComponentMBean representing the connection factory.
    *
    * @param connectionFactoryID String representing the ID of the factory.
    * @return                    A ConnectorComponentMBean, or null.
    */
   public static ConnectorComponentMBean exists( String connectionFactoryID ) {

      ConnectorComponentMBean mbConnector = null;

      try {
         // Get a reference to the MBean home.
         Admin      admin   = Admin.getInstance();
         MBeanHome  home    = admin.getAdminMBeanHome(); 

         // Get a reference to the parent MBean.
         String parentAppName = getParentAppName(connectionFactoryID);
         // The factory ID is looked up as an MBean of type "Application".
         ApplicationMBean mbApp  = (ApplicationMBean) home.getAdminMBean(parentAppName, "Application");
         if (mbApp != null) {
            // Get the collection of components belonging to this 
            // application.
            ComponentMBean[] components = null;
            try {
               components = mbApp.getComponents();
            }
            catch (Throwable thr) {
               // Treat a failure to list the components as no components
               components = null;
            }

            if (components != null) {
               mbConnector = getConnector(components);
            }
         }  
      }
      catch (InstanceNotFoundException e) {
         mbConnector = null;
      }
      catch (Throwable thr) {
         // Log the failure
         AILogger.msg450790(Admin.getServerName(),String.valueOf(connectionFactoryID),String.valueOf(thr));
      }

      return mbConnector;
   }


   private static ConnectorComponentMBean getConnector( ComponentMBean[] aComp ) {

      ConnectorComponentMBean rarMBean = null;

      try {
         // Only the first connector component is returned. Any later connectors in the same
         // application are ignored.
         for (int i=0; i<aComp.length; i++) {
            // If the i'th component is a connector, return it.
            if (aComp[i] instanceof ConnectorComponentMBean) {
               rarMBean = (ConnectorComponentMBean) aComp[i];
               return rarMBean;
            }	
         }
      }
      catch (Throwable thr) {
         rarMBean = null;
      }

      return rarMBean;
   }


   /**
    * Returns true if the connection factory has any targets.
    *
    * @param connectionFactoryID String representing the ID of the factory.
    */
   public static boolean hasTargets( String connectionFactoryID ) {
      boolean          bHasTargets = false;

      ConnectorComponentMBean rarMBean = exists(connectionFactoryID);
      if (rarMBean != null) {
         // Is it targeted?
         bHasTargets = (rarMBean.getTargets().length > 0);
      }

      return bHasTargets;
   }


   private final String getJNDIName( ConnectorComponentMBean rarMBean ) {
      String strJndiName = null;
      try {

         // Any failure to read the descriptor gives a null JNDI name, which isBoundIntoJNDI treats
         // as not bound.
         WeblogicRAMBean ddMBean = rarMBean.findOrCreateConnectorDescriptor().getWeblogicRAMBean();
         strJndiName = ddMBean.getJndiName();

      }
      catch (Throwable t) {
         // Ignore.
      }

      return strJndiName;
   }

   private final boolean isBoundIntoJNDI( ConnectorComponentMBean rarMBean ) {

      if (rarMBean == null) return false;

      String strJndiName = getJNDIName(rarMBean);
      if (strJndiName == null) return false;

      Context jndi = null;

      boolean bIsBound;

      try {
         // A new InitialContext is opened for every check and closed in the finally block below. A
         // NamingException here escapes as an unchecked RuntimeException. Callers that catch
         // Throwable turn it into a logged false or into a DeploymentException.
         Environment env = new Environment();
         jndi = env.getInitialContext();
         bIsBound = false;
      }
      catch (NamingException ne) {
         throw new RuntimeException( AILogger.msg450791Loggable(String.valueOf(ne)).getMessageText() );
      }

      try {
         // Any lookup failure counts as not bound. That includes a missing name and an object that
         // is not a ConnectionFactory.
         ConnectionFactory cf = (ConnectionFactory) jndi.lookup(strJndiName);
         if (cf != null) {
            bIsBound = true;
            if (LogManager.isDebugEnabled()) {
               StringBuffer sbMsg = new StringBuffer(toString());
               sbMsg.append(": connection factory is bound at the proper JNDI location '");
               sbMsg.append(strJndiName);
               sbMsg.append("'; assuming it is deployed");
               LogManager.debug(sbMsg.toString());
            }
         }
      }
      catch (Throwable lookupThr) {
         // Ignore
      }
      finally {
         // Close/release the remote JNDI InitialContext
         try {jndi.close();} catch (Exception ignore) {}
         jndi = null;
      }


      return bIsBound;
   }

   private boolean willBeActive( ConnectorComponentMBean rarMBean ) {

      if (rarMBean == null) return false;

      boolean bIsActive  = false;

      try {

         // Get a reference to the application (i.e., enterprise application).
         ApplicationMBean appMBean = rarMBean.getApplication();
         // A factory will be active only if its application is deployed and it is targeted at this
         // server or its cluster.
         if ((appMBean == null) || !appMBean.isDeployed()) {
            bIsActive = false;
         }
         else {
            bIsActive = isTargeted(rarMBean);
         }      
      }
      catch (Throwable t) {
         // Ignore.
      }

      return bIsActive;
   }

   private boolean isTargeted( ConnectorComponentMBean rarMBean ) {
      TargetMBean[] targets = rarMBean.getTargets();
      for (int i=0; i<targets.length; i++) {
         // When the server is not clustered, m_clusterName is null and equals(null) is false, so
         // only the server name can match.
         if (targets[i].getName().equals(m_serverName) || targets[i].getName().equals(m_clusterName)) {
            return true;
         }
      }
      return false;
   }

   /**
    * Is the connection factory deployed?
    *
    * The method isBoundIntoJNDI(...) is used to determine if the connection
    * factory is already deployed.
    *
    * Note that we might want to examine the underlying status of targeting,
    * deployment, etc. to augment the determination of deployment. Right now,
    * the best we can do is check if it's bound at the right JNDI location.
    *
    * @param connectionFactoryID String representing the ID of the factory.
    */
   public boolean isConnectionFactoryDeployed( String connectionFactoryID ) 
      throws DeploymentException {

      // A null ID returns false without any MBean or JNDI lookup.
      if (connectionFactoryID == null) return false;

      boolean  bIsDeployed = false;

      try {
         ConnectorComponentMBean rarMBean = exists(connectionFactoryID);
         bIsDeployed = isBoundIntoJNDI(rarMBean);
      }
      catch (Throwable t) {
         // A failed check is logged and reported as not deployed. The polling loops then keep
         // waiting, or stop, as if the factory were absent.
         AILogger.msg450790(String.valueOf(toString()),String.valueOf(connectionFactoryID),String.valueOf(t));
      }

      // Log some info about this function
      if (LogManager.isDebugEnabled()) {
         StringBuffer sb = new StringBuffer(toString());
         sb.append(": connection factory ").append(connectionFactoryID).append(" is ");
         if (bIsDeployed)
            sb.append("deployed.");
         else 
            sb.append("NOT deployed.");
         LogManager.debug(sb.toString());
      }

      return bIsDeployed;
   }

   /**
    * Will the connection factory be deployed (i.e., is it targeted 
    * to the local server?)
    *
    * The connection factory will be active if its application is deployed
    * and isTargeted(...) reports it targeted to the local server or cluster.
    *
    * @param connectionFactoryID String representing the ID of the factory.
    */
   public boolean willConnectionFactoryBeActive( String connectionFactoryID ) 
      throws DeploymentException {

      // A null ID returns false without any MBean lookup.
      if (connectionFactoryID == null) return false;

      boolean  bIsActive = false;

      try {
         ConnectorComponentMBean rarMBean = exists(connectionFactoryID);
         bIsActive = willBeActive(rarMBean);
      }
      catch (Throwable t) {
         // As in isConnectionFactoryDeployed, a failure is logged and reported as false.
         AILogger.msg450792(String.valueOf(toString()),String.valueOf(connectionFactoryID),String.valueOf(t));
      }

      // Log some info about this function
      if (LogManager.isDebugEnabled()) {
         StringBuffer sb = new StringBuffer(toString());
         sb.append(": connection factory ").append(connectionFactoryID).append(" will ");
         if (bIsActive)
            sb.append("be active.");
         else 
            sb.append("NOT be active.");
         LogManager.debug(sb.toString());
      }

      return bIsActive;
   }

   private final void verifyDeployment( String connectionFactoryID ) 
      throws DeploymentException {

      boolean        bIsDeployed = false;
      String         jndiName    = null;
      try {
         ConnectorComponentMBean rarMBean = exists(connectionFactoryID);
         jndiName = getJNDIName(rarMBean);
         bIsDeployed = isBoundIntoJNDI(rarMBean);
      }
      catch (Throwable t) {
         // The original Throwable appears only as text in the message; it is not attached as the
         // cause.
         throw new DeploymentException( AILogger.msg450801Loggable(String.valueOf(toString()),String.valueOf(connectionFactoryID),String.valueOf(t)).getMessageText());
      }

      if (!bIsDeployed) {
         // The JNDI name in the message may be "null" when the descriptor could not be read.
         throw new DeploymentException( AILogger.msg450802Loggable(String.valueOf(connectionFactoryID),String.valueOf(jndiName)).getMessageText());
      }
   }

   /**
    * The checks run in a fixed order: null descriptor, qualified name, name, relative JNDI name,
    * adapter logical name. Only the first failure is reported.
    */
   private final void assertValidDescriptor( IConnectionFactoryDescriptor dd ) 
      throws DeploymentException {

      // Assert that the descriptor is not null
      if (dd == null) {
         throw new DeploymentException( AILogger.msg450803Loggable().getMessageText());
      }

      // The descriptor must have a qualified name
      if (dd.getQualifiedName() == null) 
         throw new DeploymentException( AILogger.msg450804Loggable(String.valueOf(dd.getName())).getMessageText());

      // The descriptor must have a name
      if (dd.getName() == null) 
         throw new DeploymentException( AILogger.msg450805Loggable(String.valueOf(dd.getQualifiedName())).getMessageText());

      // The descriptor's relative JNDI name must be non-null
      if (dd.getRelativeJNDIName() == null) 
         throw new DeploymentException( AILogger.msg450806Loggable(String.valueOf(dd.getQualifiedName())).getMessageText());

      // The corresponding adapter's name must be non-null
      if (dd.getAdapterLogicalName() == null) 
         throw new DeploymentException( AILogger.msg450807Loggable(String.valueOf(dd.getQualifiedName())).getMessageText());
   }

   @Override
   public String toString() {
      // m_strId serves as the prefix of every log message, in the form "ConnectionFactoryDeployer
      // on <server>".
      return (m_strId != null) ? m_strId : super.toString();
   }
}
