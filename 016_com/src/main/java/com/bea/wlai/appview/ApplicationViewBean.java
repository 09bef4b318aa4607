/*
 * Serves as a session bean that fronts one application view. ejbCreate reads the application and
 * view names from the bean environment, and later calls load the view's deployment info and its
 * service adapter's info from shared caches, reloading them when they are closed or stale.
 * Synchronous service calls pass through verifyAppViewStateComponents, checkSuspended and
 * executeRequest, which opens a CCI connection, turns the request document into a record, runs the
 * interaction, turns the output back into a document and updates per-service statistics. Stateless
 * beans open and close a connection per call, while stateful beans keep one open, so
 * beginLocalTransaction, invokeService and commit or rollback share it. Asynchronous calls are
 * instead packed into an ObjectMessage on a JMS request queue, and communication failures trigger
 * an automatic suspension run under the kernel identity.
 */
package com.bea.wlai.appview;

import com.bea.connector.DocumentRecord;
import com.bea.connector.IRecordTranslator;
import com.bea.connector.IVariableSet;
import com.bea.connector.RecordTranslationException;
import com.bea.connector.ResourceWrapperException;
import com.bea.connector.WLIResourceAdapter;
import com.bea.document.DocumentException;
import com.bea.document.IDocument;
import com.bea.document.IDocumentDefinition;
import com.bea.wlai.AdapterDeploymentCache;
import com.bea.wlai.AdapterDeploymentInfo;
import com.bea.wlai.ApplicationViewDeployer;
import com.bea.wlai.ApplicationViewDeploymentInfo;
import com.bea.wlai.ApplicationViewStatistics;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.RuntimeRepository;
import com.bea.wlai.ServiceDeploymentInfo;
import com.bea.wlai.ServiceStatistics;
import com.bea.wlai.client.ApplicationViewException;
import com.bea.wlai.client.ApplicationViewSuspendedException;
import com.bea.wlai.client.ConnectionAcquisitionException;
import com.bea.wlai.client.DeploymentException;
import com.bea.wlai.client.TransactionException;
import com.bea.wlai.client.TransactionTimeoutException;
import com.bea.wlai.client.bean.AsyncServiceRequest;
import com.bea.wlai.common.ApplicationViewUtils;
import com.bea.wlai.common.IApplicationViewDescriptor;
import com.bea.wlai.common.IEventDefinition;
import com.bea.wlai.common.IEventDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.QualifiedName;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AIRuntimeMBean;
import com.bea.wlai.message.JMSQueueMessageDestination;
import com.bea.wlai.message.MessageDestination;

import java.io.Serializable;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.SQLException;
import java.util.Map;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.SessionContext;
import javax.jms.ObjectMessage;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.resource.ResourceException;
import javax.resource.cci.Connection;
import javax.resource.cci.ConnectionFactory;
import javax.resource.cci.ConnectionSpec;
import javax.resource.cci.Interaction;
import javax.resource.cci.InteractionSpec;
import javax.resource.cci.LocalTransaction;
import javax.resource.spi.CommException;

import weblogic.management.Admin;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;
import weblogic.security.service.SecurityServiceManager;

public class ApplicationViewBean
  implements javax.ejb.SessionBean
{
  /**
   * Selectors passed to incrementCount; each picks one of the four per-service counters: sync or
   * async, success or error.
   */
  private static final int SVC_COUNT = 0;
  private static final int ASYNC_SVC_COUNT = 1;
  private static final int SVC_ERROR_COUNT = 2;
  private static final int ASYNC_SVC_ERROR_COUNT = 3;
  /**
   * Kernel identity shared by all instances, filled lazily by getKernelIdentity and used both to
   * run auto-suspension and to look up the caller's subject.
   */
  private static transient AuthenticatedSubject c_subject = null;
  /**
   * Key for the deployer and the caches, built in ejbCreate from the application name and the view
   * name.
   */
  private String m_appViewID;
  private String m_appName;
  private QualifiedName m_appViewName;
  /**
   * Cached view deployment info; verifyAppViewStateComponents reloads it when it is null, closed,
   * or its cache timestamp has moved past m_deploymentInfoTimestamp.
   */
  private transient ApplicationViewDeploymentInfo m_deploymentInfo;
  /**
   * Cache timestamp captured at the last reload; a larger value in the cached info means the info
   * changed since then.
   */
  private transient long m_deploymentInfoTimestamp;
  /**
   * Cached info for the service adapter named by the view; it is fetched again when null or
   * closed.
   */
  private transient AdapterDeploymentInfo m_adapterDeploymentInfo;
  /**
   * Open CCI connection: one per call for stateless beans, kept across calls and across a local
   * transaction for stateful ones. It is transient, so it does not survive passivation.
   */
  private transient Connection m_connection;
  /**
   * Set in ejbCreate from the EJB metadata; it decides whether connections are per call and makes
   * every local-transaction method fail.
   */
  private transient boolean m_bIsStateless;
  private transient boolean m_responseNamespaceEnforcementEnabled;
  /**
   * True from a successful lt.begin() until the finally block of commit or rollback; while it is
   * set, invokeService leaves the diagnostic context alone and treats a null connection as a
   * timeout.
   */
  private boolean m_bInTransaction;
  /**
   * JMS sender for asynchronous requests, created once by openAsyncResources and closed in
   * ejbRemove.
   */
  private JMSQueueMessageDestination m_requestQueueSender;
  protected ClassLoader m_loader;
  protected SessionContext m_sessionContext;
  /**
   * Lazily cached Class for DocumentRecord, used to name the expected type in an error message.
   */
  static Class documentRecordClass;
  
  public ApplicationViewBean()
  {
    // Starts with all cached deployment state cleared; m_connection is still null here, so nothing
    // gets closed.
    closeResources();
  }
  
  public void ejbCreate()
    throws CreateException
    {
		// The session context is read here, so setSessionContext must already have run; the bean
		// kind found in the metadata fixes whether connections are kept between calls.
		try
		{
			EJBHome home = m_sessionContext.getEJBHome();
			EJBMetaData md = home.getEJBMetaData();
			m_bIsStateless = md.isStatelessSession();
			// Namespace enforcement starts off on every new instance until
			// setResponseNamespaceEnforcementEnabled turns it on.
			m_responseNamespaceEnforcementEnabled = false;
			// Both names come from the bean's java:comp/env entries; a missing entry ends creation
			// with an EJBException wrapping the cause.
			m_appName = lookupApplicationName();
			String appViewName = lookupApplicationViewName();
			m_appViewName = RuntimeRepository.getRuntimeQualifiedNameFromString(appViewName);
			m_appViewID = ApplicationViewUtils.getApplicationViewID(m_appName, m_appViewName);
		}
		catch(Exception exc)
		{
			throw new EJBException(AILogger.msg450668Loggable(exc).getMessageText(), exc);
		}
    }
  
  public void ejbActivate() throws javax.ejb.EJBException {}
  
  public void ejbRemove()
    throws javax.ejb.EJBException
  {
    // Releases the CCI connection first, then the JMS request sender, which is otherwise kept for
    // the bean's whole life.
    closeResources();
    if (m_requestQueueSender != null)
    {
      m_requestQueueSender.close();
      m_requestQueueSender = null;
    }
  }
  
  public void ejbPassivate()
    throws EJBException
  {
    // A pending local transaction cannot outlive passivation because the connection is transient,
    // so it is rolled back first; a rollback failure is only logged, so passivation still
    // completes.
    if (m_bInTransaction) {
      try
      {
        LocalTransaction lt = m_connection.getLocalTransaction();
        lt.rollback();
      }
      catch (Exception exc)
      {
        AILogger.msg450669(String.valueOf(toString()), String.valueOf(exc), exc);
      }
    }
    closeResources();
  }
  
  public void setSessionContext(SessionContext ctx)
  {
    m_sessionContext = ctx;
  }
  
  protected void deployApplicationView()
    throws CreateException
  {
    try
    {
      // The descriptor is resolved from the qualified view name with the bean's class loader and
      // deployed under the application name; any failure becomes a CreateException that carries
      // only the message text.
      IApplicationViewDescriptor avd = RuntimeRepository.getApplicationViewDescriptor(m_appViewName.toString(), m_loader);
      ApplicationViewDeployer.getInstance().deployApplicationView(m_appName, avd, m_loader, true);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      throw new CreateException(AILogger.msg450670Loggable(String.valueOf(m_appViewName), String.valueOf(e)).getMessageText());
    }
  }
  
  private String lookupApplicationName()
    throws Exception
  {
    javax.naming.InitialContext ctx = new javax.naming.InitialContext();
    String appName = (String)ctx.lookup("java:comp/env/ApplicationName");
    // A null lookup result becomes an IllegalArgumentException, which ejbCreate wraps in an
    // EJBException.
    if (appName == null) {
      throw new IllegalArgumentException(AILogger.msg450671Loggable().getMessageText());
    }
    return appName;
  }
  
  private String lookupApplicationViewName()
    throws Exception
  {
    InitialContext ctx = new InitialContext();
    String appViewName = (String)ctx.lookup("java:comp/env/ApplicationViewName");
    if (appViewName == null) {
      throw new IllegalArgumentException(AILogger.msg450672Loggable().getMessageText());
    }
    return appViewName;
  }
  
  protected void undeployApplicationView()
    throws EJBException
  {
    String appViewName = null;
  }
  
  protected void verifyAppViewStateComponents()
    throws javax.resource.ResourceException
  {
    // Reload rule, for example: if the stored timestamp is 100 and the cache now reports 105, the
    // info is stale and everything is reloaded.
    if ((m_deploymentInfo == null) || (m_deploymentInfo.isClosed()) || (m_deploymentInfo.getCacheTimestamp() > m_deploymentInfoTimestamp))
    {
      // Clearing first also closes the current connection, so after a reload the next call opens a
      // fresh connection against the new factory.
      closeResources();
      try
      {
        m_deploymentInfo = ApplicationViewDeployer.getInstance().getApplicationViewDeploymentInfo(m_appViewID);
        m_deploymentInfoTimestamp = m_deploymentInfo.getCacheTimestamp();
        String adapterID = m_deploymentInfo.getServiceAdapterID();
        // Adapter info is fetched by the ID the view names; verifyEnvironment then checks the
        // connector environment against the new info.
        m_adapterDeploymentInfo = AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
        verifyEnvironment();
      }
      catch (Exception e)
      {
        // Any failure during the reload is reported as one ResourceException linking the original
        // cause.
        ResourceException re = new ResourceException(AILogger.msg450719Loggable(String.valueOf(m_appViewName), String.valueOf(e)).getMessageText());
        re.setLinkedException(e);
        throw re;
      }
      if (m_deploymentInfo == null) {
        throw new ResourceException(AILogger.msg450674Loggable(String.valueOf(m_appViewName)).getMessageText());
      }
    }
    // Separate check for the adapter info alone, which can be closed while the view info is still
    // current.
    if ((m_adapterDeploymentInfo == null) || (m_adapterDeploymentInfo.isClosed()))
    {
      String adapterID = m_deploymentInfo.getServiceAdapterID();
      m_adapterDeploymentInfo = AdapterDeploymentCache.getInstance().getAdapterDeploymentInfo(adapterID, 0);
    }
  }
  
  private void verifyEnvironment()
    throws javax.resource.ResourceException
  {
    // Runs only after the connection settings changed, and clears the flag afterwards, so later
    // reloads skip the JNDI lookups.
    if (m_deploymentInfo.getConnectionInfoChangedFlag())
    {
      String jndiName = m_deploymentInfo.getConnectionFactoryJNDIName();
      boolean cmsEnabled = m_deploymentInfo.isContainerManagedSignOnEnabled();
      verifyConnectionInfoInEnvironment(jndiName, cmsEnabled);
      m_deploymentInfo.clearConnectionInfoChangedFlag();
    }
  }
  
  private String getConnectorParentContextName()
  {
    String connectorContextParentName = "java:comp/env";
    return connectorContextParentName;
  }
  
  private String getConnectorContextName()
  {
    return "wls-connector-resref";
  }
  
  private void verifyConnectionInfoInEnvironment(String jndiName, boolean cmsEnabled)
    throws javax.resource.ResourceException
  {
    // Container sign-on maps to "Container" and anything else to "Application", so authType is
    // never null and the auth check below always runs.
    String authType = cmsEnabled ? "Container" : "Application";
    
    String resRefName = ApplicationViewUtils.getServiceConnectionFactoryResRefName();
    // Entries are read at java:comp/env/wls-connector-resref/ plus the res-ref name, with the
    // suffix JNDI or Auth appended directly and no separator.
    String baseLocation = 
      getConnectorParentContextName() + "/" + getConnectorContextName() + "/" + resRefName;
    String jndiNameLocation = baseLocation + "JNDI";
    String authLocation = baseLocation + "Auth";
    
    System.out.println("Verifying EJB environment such that res-ref '" + resRefName + "' refers to factory JNDI name: " + jndiName + " and auth type: " + authType);
    
    String actualJndiName = null;
    String actualAuthType = null;
    // A failed lookup is fatal, but a mismatch found afterwards is not.
    try
    {
      InitialContext context = new InitialContext();
      actualJndiName = (String)context.lookup(jndiNameLocation);
      actualAuthType = (String)context.lookup(authLocation);
    }
    catch (Exception e)
    {
      ResourceException re = new ResourceException(e.getMessage());
      re.setLinkedException(e);
      throw re;
    }
    boolean wrongInfo = false;
    // A null expected JNDI name skips the JNDI check; otherwise a missing or different entry
    // counts as wrong.
    if ((jndiName != null) && (actualJndiName == null)) {
      wrongInfo = true;
    } else if ((jndiName != null) && (actualJndiName != null) && (!actualJndiName.equals(jndiName))) {
      wrongInfo = true;
    }
    if ((authType != null) && (actualAuthType == null)) {
      wrongInfo = true;
    } else if ((authType != null) && (actualAuthType != null) && (!actualAuthType.equals(authType))) {
      wrongInfo = true;
    }
    // Mismatches are only logged with the expected and actual values, and the call goes on with
    // the current environment.
    if (wrongInfo) {
      AILogger.msg450929(m_appViewID, jndiName, 
        authType, actualJndiName, actualAuthType, m_appName);
    }
  }
  
  protected void openConnectionResources(ConnectionSpec connSpec)
    throws javax.resource.ResourceException, javax.naming.NamingException
  {
    // Deployment info is refreshed before a connection is chosen, since a reload closes the old
    // connection and may change the factory.
    verifyAppViewStateComponents();
    // Stateless beans always get a new connection; stateful beans reuse an open one, so a local
    // transaction keeps its connection.
    if ((m_bIsStateless) || (m_connection == null))
    {
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer("Opening CCI connection for ApplicationView ");
        sb.append(m_appViewName).append(" using CCI ConnectionSpec ");
        sb.append(connSpec);
        LogManager.debug(sb.toString());
      }
      ConnectionFactory connectionFactory = 
        m_deploymentInfo.getConnectionFactory();
      
      // The adapter ID is resolved only for log and error messages.
      String adapterAliasName = 
        m_deploymentInfo.getDescriptor().getServiceAdapterInstanceName();
      IApplicationViewDescriptor.IAdapterInstance adapterInstance = 
        m_deploymentInfo.getDescriptor().getAdapterInstance(adapterAliasName);
      String adapterID = adapterInstance.getID();
      
      // Worked limits: up to 60 pool-exhaustion retries spaced 1000 ms apart, so about a minute of
      // waiting before the last exception is thrown.
      boolean retry = true;
      int numRetries = 0;
      int maxRetries = 60;
      long retryWaitMillis = 1000L;
      while (retry)
      {
        retry = false;
        try
        {
          // A null ConnectionSpec asks the factory for its default connection.
          if (connSpec != null) {
            m_connection = connectionFactory.getConnection(connSpec);
          } else {
            m_connection = connectionFactory.getConnection();
          }
          if (LogManager.isDebugEnabled()) {
            AILogger.msg450675(String.valueOf(m_appViewName), String.valueOf(connSpec));
          }
        }
        catch (javax.resource.spi.ResourceAllocationException e)
        {
          // pool exhausted: wait and try again a limited number of times
          if (e.getMessage().startsWith("allocateConnection"))
          {
            // The retry count is shared with the server-internal branch below, which sets it
            // straight to the maximum.
            if (numRetries < maxRetries)
            {
              retry = true;
              numRetries++;
              if (LogManager.isDebugEnabled()) {
                AILogger.msg450676(String.valueOf(retryWaitMillis), String.valueOf(adapterID), String.valueOf(m_deploymentInfo.getDescriptor().getServiceConnectionFactoryName())); 
              }
              // An interrupt during the wait is ignored, and the retry still happens.
              try 
              { Thread.currentThread();Thread.sleep(retryWaitMillis); } catch (InterruptedException e2) {}
            }
            else
            {
              // An exception thrown inside a catch clause is not caught by the sibling catch
              // (Exception), so these rethrows leave the method without ResourceWrapperException
              // wrapping.
              throw e;
            }
            
          }
          else
          {
            throw e;
          }
        }
        catch (javax.resource.spi.ApplicationServerInternalException e)
        {
          // re-register the connection factory once and retry
          if (numRetries < maxRetries)
          {
            retry = true;
            // Setting the count to the maximum allows this re-registration only once and also
            // stops any later pool-exhaustion retries.
            numRetries = maxRetries;
            
            InitialContext ctx = new InitialContext();
            // The factory bound under the view's JNDI name is re-added to the resource adapter,
            // and the adapter info is marked changed, before the view info is reinitialized.
            WLIResourceAdapter ra = 
              (WLIResourceAdapter)m_adapterDeploymentInfo.getResourceAdapter();
            
            String jndiName = m_deploymentInfo.getConnectionFactoryJNDIName();
            
            ConnectionFactory factory = 
              (ConnectionFactory)ctx.lookup(jndiName);
            
            ra.addConnectionFactory(
              m_deploymentInfo.getConnectionFactoryName(), factory);
            m_adapterDeploymentInfo.descriptorChanged();
            try
            {
              m_deploymentInfo.initialize();
            }
            catch (DeploymentException e2)
            {
              ResourceException re = new ResourceException(AILogger.msg450677Loggable(String.valueOf(m_appViewName), String.valueOf(adapterID), String.valueOf(m_deploymentInfo.getDescriptor().getServiceConnectionFactoryName()), String.valueOf(e.getMessage())).getMessageText());
              
              re.setLinkedException(e);
              throw new ResourceWrapperException(re);
            }
            // Clearing the info forces verifyAppViewStateComponents to reload it, and the loop
            // then uses the reloaded factory.
            m_deploymentInfo = null;
            verifyAppViewStateComponents();
            connectionFactory = 
              m_deploymentInfo
              .getConnectionFactory();
          }
          else
          {
            throw e;
          }
        }
        catch (Exception e)
        {
          Exception rethrow = e;
          // A communication failure suspends the view and its adapter before it is reported.
          if ((rethrow instanceof CommException))
          {
            autoSuspend(rethrow);
            retry = false;
          }
          // ResourceExceptions are passed on wrapped once in ResourceWrapperException; any other
          // exception becomes a ResourceException carrying the view, adapter and factory names,
          // also wrapped.
          if ((rethrow instanceof ResourceException)) {
            if (!(rethrow instanceof ResourceWrapperException)) {
              rethrow = new ResourceWrapperException(
                (ResourceException)rethrow);
            }
            throw (ResourceException)rethrow;
          }
          ResourceException re = new ResourceException(AILogger.msg450677Loggable(String.valueOf(m_appViewName), String.valueOf(adapterID), String.valueOf(m_deploymentInfo.getDescriptor().getServiceConnectionFactoryName()), String.valueOf(rethrow.getMessage())).getMessageText());
          
          re.setLinkedException(rethrow);
          throw new ResourceWrapperException(re);
        }
      }
    }
  }
  
  protected void openContextResources()
    throws javax.resource.ResourceException, javax.naming.NamingException
  {
    // Only refreshes deployment info; no connection is opened.
    verifyAppViewStateComponents();
  }
  
  protected void openEventContextResources()
    throws javax.resource.ResourceException, javax.naming.NamingException
  {
    verifyAppViewStateComponents();
  }
  
  protected void openAsyncResources()
    throws javax.resource.ResourceException, javax.naming.NamingException, javax.jms.JMSException
  {
    verifyAppViewStateComponents();
    // The sender is built once per bean instance and reused for every later async request.
    if (m_requestQueueSender == null)
    {
      String jmsConnectionFactoryJNDIName = 
        getJMSConnectionFactoryJNDIName();
      
      String strID = 
        MessageDestination.createID("AsyncServiceRequestSender");
      // Targets the fixed internal request queue through the JMS factory named by the AIRuntime
      // MBean.
      m_requestQueueSender = new JMSQueueMessageDestination(
        strID, "wli.internal.ai.async.request", 
        jmsConnectionFactoryJNDIName, false);
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer("Opened JMS resources ");
        sb.append(m_requestQueueSender);
        sb.append(" for handling asynchronous service requests");
        LogManager.debug(sb.toString());
      }
    }
  }
  
  protected void closeResources()
  {
    // Only these references are dropped; the shared caches keep their entries.
    m_deploymentInfo = null;
    m_adapterDeploymentInfo = null;
    if (m_connection != null) {
      try
      {
        // The reference is cleared in finally, so a failed close never leaves a stale connection
        // to be reused.
        closeConnectionResources(m_connection);
      }
      finally
      {
        m_connection = null;
      }
    }
  }
  
  protected void closeConnectionResources(Connection connection)
  {
    // Null is accepted so callers can pass m_connection without checking it first.
    if (connection == null) {
      return;
    }
    try
    {
      connection.close();
    }
    catch (Throwable thr)
    {
      // Close failures are logged, never thrown; for a ResourceException the linked cause is
      // logged instead when there is one.
      if ((thr instanceof ResourceException))
      {
        ResourceException resExc = (ResourceException)thr;
        Exception linked = resExc.getLinkedException();
        if (linked != null) {
          AILogger.msg450678(linked);
        } else {
          AILogger.msg450679(resExc);
        }
      }
      else
      {
        AILogger.msg450680(thr);
      }
    }
  }
  
  public boolean inLocalTransaction()
    throws javax.resource.ResourceException, javax.resource.NotSupportedException
  {
    // Local transactions need a connection that outlives one call, so stateless beans fail every
    // transaction method through this check.
    if (m_bIsStateless) {
      throw new javax.resource.NotSupportedException(AILogger.msg450681Loggable().getMessageText());
    }
    return m_bInTransaction;
  }
  
  public void beginLocalTransaction(String strInstanceID, ConnectionSpec spec)
    throws javax.resource.ResourceException, javax.resource.NotSupportedException, ConnectionAcquisitionException, TransactionException
  {
    // A transaction flag with no connection is not an error; the transaction is simply started
    // again on a new connection.
    if (inLocalTransaction()) {
      if (m_connection != null) {
        throw new javax.resource.ResourceException(AILogger.msg450682Loggable().getMessageText());
      }
    }
    m_bInTransaction = false;
    
    // The diagnostic context opened here stays on across the invokeService calls of the
    // transaction and is turned off by commit, rollback, or a failure below.
    LogManager.enableDiagnosticContext(strInstanceID);
    try
    {
      openConnectionResources(spec);
    }
    catch (Exception e)
    {
      LogManager.disableDiagnosticContext();
      throw new ConnectionAcquisitionException(AILogger.msg450683Loggable(String.valueOf(e.getMessage()), e).getMessageText(), e);
    }
    if (LogManager.isDebugEnabled()) {
      LogManager.debug("beginning LocalTransaction on " + m_connection);
    }
    try
    {
      // The flag is set only after begin succeeds; on failure the connection is closed so the next
      // attempt starts clean.
      LocalTransaction lt = m_connection.getLocalTransaction();
      lt.begin();
      m_bInTransaction = true;
      if (LogManager.isDebugEnabled()) {
        AILogger.msg450684(String.valueOf(m_connection));
      }
    }
    catch (Exception e)
    {
      closeResources();
      LogManager.disableDiagnosticContext();
      throw new TransactionException(AILogger.msg450685Loggable(String.valueOf(m_connection), e).getMessageText(), e);
    }
  }
  
  public void commitLocalTransaction()
    throws javax.resource.ResourceException, javax.resource.NotSupportedException, TransactionTimeoutException, TransactionException
  {
    // Commit needs a prior beginLocalTransaction on this stateful instance.
    if (!inLocalTransaction()) {
      throw new javax.resource.ResourceException(AILogger.msg450686Loggable().getMessageText());
    }
    try
    {
      // A null connection inside a transaction means the connection was lost since begin, and is
      // reported as a timeout.
      if (m_connection == null) {
        throw new TransactionTimeoutException(
          AILogger.msg450689Loggable().getMessageText());
      }
      if (LogManager.isDebugEnabled()) {
        LogManager.debug("committing LocalTransaction on " + m_connection);
      }
      try
      {
        LocalTransaction lt = m_connection.getLocalTransaction();
        lt.commit();
        if (LogManager.isDebugEnabled()) {
          AILogger.msg450687(String.valueOf(m_connection));
        }
      }
      catch (javax.resource.ResourceException re)
      {
        // Commit failures become TransactionException; the finally block still ends the
        // transaction.
        throw new TransactionException(AILogger.msg450688Loggable(String.valueOf(m_connection), re).getMessageText(), re);
      }
    }
    finally
    {
      // Whatever the outcome, the connection is closed and the transaction flag cleared, so the
      // next call begins on a new connection.
      closeResources();
      LogManager.disableDiagnosticContext();
      m_bInTransaction = false;
    }
  }
  
  public void rollbackLocalTransaction()
    throws javax.resource.ResourceException, javax.resource.NotSupportedException, TransactionTimeoutException, TransactionException
  {
    if (!inLocalTransaction()) {
      throw new javax.resource.ResourceException(AILogger.msg450686Loggable().getMessageText());
    }
    try
    {
      // Same lost-connection rule as commit.
      if (m_connection == null) {
        throw new TransactionTimeoutException(AILogger.msg450692Loggable().getMessageText());
      }
      if (LogManager.isDebugEnabled()) {
        LogManager.debug("rolling back LocalTransaction on " + m_connection);
      }
      try
      {
        LocalTransaction lt = m_connection.getLocalTransaction();
        lt.rollback();
        if (LogManager.isDebugEnabled()) {
          AILogger.msg450690(String.valueOf(m_connection));
        }
      }
      catch (javax.resource.ResourceException re)
      {
        throw new TransactionException(AILogger.msg450691Loggable(String.valueOf(m_connection), re).getMessageText(), re);
      }
    }
    finally
    {
      // Cleanup mirrors commit: close the connection, clear the flag, disable the context.
      closeResources();m_bInTransaction = false;
      LogManager.disableDiagnosticContext();
    }
  }
  
  private final ServiceDeploymentInfo verifyServiceExists(String serviceName)
    throws ApplicationViewException
  {
    // Looks the service up in the currently cached info; an unknown name throws instead of
    // returning null.
    ServiceDeploymentInfo sdi = m_deploymentInfo
      .getDeploymentInfoForService(serviceName);
    if (sdi != null) {
      return sdi;
    }
    throw new ApplicationViewException(
      AILogger.msg450693Loggable(String.valueOf(m_appViewName), String.valueOf(serviceName)).getMessageText());
  }
  
  public String[] listServiceNames()
    throws ApplicationViewException
  {
    try
    {
      // A failure to load deployment info is reported as an ApplicationViewException linking the
      // ResourceException.
      verifyAppViewStateComponents();
    }
    catch (ResourceException e)
    {
      throw new ApplicationViewException(
        AILogger.msg450694Loggable(String.valueOf(m_appViewName), e).getMessageText(), e);
    }
    // The descriptor's names are copied in iterator order; with no services the result is an empty
    // array, not null.
    Vector ret = new Vector(10);
    for (java.util.Iterator names = m_deploymentInfo.getDescriptor()
           .listServiceNames(); names.hasNext();)
    {
      String serviceName = (String)names.next();
      ret.add(serviceName);
    }
    return (String[])ret.toArray(new String[0]);
  }
  
  public String[] listEventTypes()
    throws ApplicationViewException
  {
    try
    {
      verifyAppViewStateComponents();
    }
    catch (ResourceException e)
    {
      throw new ApplicationViewException(
        AILogger.msg450694Loggable(String.valueOf(m_appViewName), e).getMessageText(), e);
    }
    Vector ret = new Vector();
    for (java.util.Iterator names = m_deploymentInfo.getDescriptor()
           .listEventNames(); names.hasNext();)
    {
      String eventName = (String)names.next();
      ret.add(eventName);
    }
    return (String[])ret.toArray(new String[0]);
  }
  
  public IDocumentDefinition getRequestDocumentDefinition(String serviceName)
    throws ApplicationViewException
  {
    try
    {
      verifyAppViewStateComponents();
    }
    catch (ResourceException e)
    {
      throw new ApplicationViewException(
        AILogger.msg450694Loggable(String.valueOf(m_appViewName), e).getMessageText(), e);
    }
    // An unknown service name throws; a known one may still return a definition whose isNull() is
    // true.
    ServiceDeploymentInfo serviceDeploymentInfo = m_deploymentInfo
      .getDeploymentInfoForService(serviceName);
    if (serviceDeploymentInfo != null) {
      return serviceDeploymentInfo.getRequestDocumentDefinition();
    }
    throw new ApplicationViewException(
      AILogger.msg450695Loggable(String.valueOf(serviceName), String.valueOf(m_appViewName)).getMessageText());
  }
  
  public IDocumentDefinition getResponseDocumentDefinition(String serviceName)
    throws ApplicationViewException
  {
    try
    {
      verifyAppViewStateComponents();
    }
    catch (ResourceException e)
    {
      throw new ApplicationViewException(
        AILogger.msg450694Loggable(String.valueOf(m_appViewName), e).getMessageText(), e);
    }
    ServiceDeploymentInfo serviceDeploymentInfo = m_deploymentInfo
      .getDeploymentInfoForService(serviceName);
    if (serviceDeploymentInfo != null) {
      return serviceDeploymentInfo.getResponseDocumentDefinition();
    }
    throw new ApplicationViewException(
      AILogger.msg450695Loggable(String.valueOf(serviceName), String.valueOf(m_appViewName)).getMessageText());
  }
  
  public void setResponseNamespaceEnforcementEnabled(boolean newValue)
  {
    // Applies to later synchronous calls on this instance and is copied into each async request.
    m_responseNamespaceEnforcementEnabled = newValue;
  }
  
  public IEventDefinition getEventDefinition(String eventName)
    throws ApplicationViewException
  {
    try
    {
      verifyAppViewStateComponents();
    }
    catch (ResourceException e)
    {
      throw new ApplicationViewException(
        AILogger.msg450694Loggable(String.valueOf(m_appViewName), e).getMessageText(), e);
    }
    // An unknown event name ends in the exception at the bottom; a known event's descriptor is
    // resolved with the bean's class loader, and any resolution error is wrapped.
    IEventDescriptor event = m_deploymentInfo.getDescriptor()
      .getEvent(eventName);
    if (event != null)
    {
      InitialContext initialContext = null;
      try
      {
        initialContext = new InitialContext();
        IEventDefinition def = 
          RuntimeRepository.resolveEventDescriptor(event, m_loader);
        return def;
      }
      catch (Exception e)
      {
        throw new ApplicationViewException(
          AILogger.msg450696Loggable(String.valueOf(eventName), String.valueOf(m_appViewName), e).getMessageText(), e);
      }
      finally
      {
        if (initialContext != null) {
          try
          {
            initialContext.close();
          }
          catch (Exception ignore) {}
        }
      }
    }
    throw new ApplicationViewException(
      AILogger.msg450697Loggable(String.valueOf(eventName), String.valueOf(m_appViewName)).getMessageText());
  }
  
  public IVariableSet getVariableSet()
    throws ApplicationViewException
  {
    try
    {
      // Every exception, including a failed reload, is wrapped in ApplicationViewException.
      verifyAppViewStateComponents();
      return m_deploymentInfo.getVariableSet();
    }
    catch (Exception e)
    {
      throw new ApplicationViewException(
        AILogger.msg450698Loggable(String.valueOf(e), e).getMessageText(), e);
    }
  }
  
  public IDocument invokeService(String serviceName, IDocument request, ConnectionSpec connSpec)
    throws DocumentException, javax.resource.ResourceException, ApplicationViewSuspendedException, ApplicationViewException, TransactionTimeoutException
    {
      // These convenience overloads default autoCreateResponse to false.
      return invokeService(serviceName, request, false, connSpec);
    }
  
  public IDocument invokeService(String strInstanceID, String serviceName, IDocument request, ConnectionSpec connSpec)
    throws DocumentException, javax.resource.ResourceException, ApplicationViewSuspendedException, ApplicationViewException, TransactionTimeoutException
    {
      return invokeService(strInstanceID, serviceName, request, false, connSpec);
    }
  
  public IDocument invokeService(String strInstanceID, String serviceName, IDocument request, ConnectionSpec connSpec, boolean incAsyncCount)
    throws DocumentException, javax.resource.ResourceException, ApplicationViewSuspendedException, ApplicationViewException, TransactionTimeoutException
    {
      return invokeService(strInstanceID, serviceName, request, false, connSpec, incAsyncCount);
    }
  
  public IDocument invokeService(String strInstanceID, String serviceName, IDocument request, boolean autoCreateResponse, ConnectionSpec connSpec)
    throws DocumentException, javax.resource.ResourceException, ApplicationViewSuspendedException, ApplicationViewException, TransactionTimeoutException
  {
    // Inside a local transaction the context was enabled by beginLocalTransaction and must stay on
    // until commit or rollback, so it is toggled only around non-transactional calls.
    if (!m_bInTransaction) {
      LogManager.enableDiagnosticContext(strInstanceID);
    }
    try
    {
      return invokeService(serviceName, request, autoCreateResponse, connSpec);
    }
    finally
    {
      if (!m_bInTransaction) {
        LogManager.disableDiagnosticContext();
      }
    }
  }
  
  public IDocument invokeService(String strInstanceID, String serviceName, IDocument request, boolean autoCreateResponse, ConnectionSpec connSpec, boolean incAsyncCount)
    throws DocumentException, javax.resource.ResourceException, ApplicationViewSuspendedException, ApplicationViewException, TransactionTimeoutException
  {
    if (!m_bInTransaction) {
      LogManager.enableDiagnosticContext(strInstanceID);
    }
    try
    {
      return invokeService(serviceName, request, autoCreateResponse, connSpec, incAsyncCount);
    }
    finally
    {
      if (!m_bInTransaction) {
        LogManager.disableDiagnosticContext();
      }
    }
  }
  
  public void invokeService(String strInstanceID, String serviceName, IDocument request, IDocument response, ConnectionSpec connSpec)
    throws ApplicationViewSuspendedException, ApplicationViewException, DocumentException, javax.resource.ResourceException, TransactionTimeoutException
  {
    if (!m_bInTransaction) {
      LogManager.enableDiagnosticContext(strInstanceID);
    }
    try
    {
      invokeService(serviceName, request, response, connSpec);
    }
    finally
    {
      if (!m_bInTransaction) {
        LogManager.disableDiagnosticContext();
      }
    }
  }
  
  public IDocument invokeService(String serviceName, IDocument request, boolean autoCreateResponse, ConnectionSpec connSpec)
    throws DocumentException, javax.resource.ResourceException, ApplicationViewSuspendedException, ApplicationViewException, TransactionTimeoutException
  {
    // A missing view name or service name throws before anything is counted.
    if (m_appViewName == null) {
      throw new ApplicationViewException(AILogger.msg450699Loggable().getMessageText());
    }
    if (serviceName == null) {
      throw new ApplicationViewException(AILogger.msg450700Loggable().getMessageText());
    }
    // A connection lost during a transaction is counted as a sync error and reported as a timeout.
    if ((m_connection == null) && (m_bInTransaction))
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw new TransactionTimeoutException(AILogger.msg450701Loggable().getMessageText());
    }
    // State is refreshed before the suspension check, which reads the cached deployment info.
    verifyAppViewStateComponents();
    // checkSuspended runs outside the try below, so its own error increment is the only one
    // recorded for a suspended call.
    checkSuspended(serviceName);
    try
    {
      // Only ApplicationViewException, ResourceException and NamingException add to the error
      // count; other exceptions, such as DocumentException, propagate without being counted.
      IDocument response = executeRequest(verifyServiceExists(serviceName), serviceName, connSpec, request, autoCreateResponse);
      incrementCount(SVC_COUNT, serviceName);
      return response;
    }
    catch (ApplicationViewException ave)
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw ave;
    }
    catch (javax.resource.ResourceException re)
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw re;
    }
    catch (javax.naming.NamingException ne)
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      // The NamingException is turned into an ApplicationViewException with its text only, not as
      // a linked cause.
      throw new ApplicationViewException(AILogger.msg450703Loggable(String.valueOf(serviceName), String.valueOf(m_appViewName), String.valueOf(ne)).getMessageText());
    }
  }
  
  public IDocument invokeService(String serviceName, IDocument request, boolean autoCreateResponse, ConnectionSpec connSpec, boolean incAsyncCount)
    throws DocumentException, javax.resource.ResourceException, ApplicationViewSuspendedException, ApplicationViewException, TransactionTimeoutException
  {
    if (m_appViewName == null) {
      throw new ApplicationViewException(AILogger.msg450699Loggable().getMessageText());
    }
    if (serviceName == null) {
      throw new ApplicationViewException(AILogger.msg450700Loggable().getMessageText());
    }
    if ((m_connection == null) && (m_bInTransaction))
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw new TransactionTimeoutException(AILogger.msg450701Loggable().getMessageText());
    }
    verifyAppViewStateComponents();
    checkSuspended(serviceName);
    try
    {
      IDocument response = executeRequest(verifyServiceExists(serviceName), serviceName, connSpec, request, autoCreateResponse);
      // incAsyncCount sends both the success and the error counts to the async counters instead of
      // the sync ones.
      if (incAsyncCount) {
        incrementCount(ASYNC_SVC_COUNT, serviceName);
      } else {
        incrementCount(SVC_COUNT, serviceName);
      }
      return response;
    }
    catch (ApplicationViewException ave)
    {
      if (incAsyncCount) {
        incrementCount(ASYNC_SVC_ERROR_COUNT, serviceName);
      } else {
        incrementCount(SVC_ERROR_COUNT, serviceName);
      }
      throw ave;
    }
    catch (javax.resource.ResourceException re)
    {
      if (incAsyncCount) {
        incrementCount(ASYNC_SVC_ERROR_COUNT, serviceName);
      } else {
        incrementCount(SVC_ERROR_COUNT, serviceName);
      }
      throw re;
    }
    catch (javax.naming.NamingException ne)
    {
      if (incAsyncCount) {
        incrementCount(ASYNC_SVC_ERROR_COUNT, serviceName);
      } else {
        incrementCount(SVC_ERROR_COUNT, serviceName);
      }
      throw new ApplicationViewException(AILogger.msg450703Loggable(String.valueOf(serviceName), String.valueOf(m_appViewName), String.valueOf(ne)).getMessageText());
    }
  }
  
  public void invokeService(String serviceName, IDocument request, IDocument response, ConnectionSpec connSpec)
    throws ApplicationViewSuspendedException, ApplicationViewException, DocumentException, javax.resource.ResourceException, TransactionTimeoutException
  {
    // Unlike the overloads that return a document, this one does not check for null names and
    // fills the caller's response document.
    if ((m_connection == null) && (m_bInTransaction))
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw new TransactionTimeoutException(AILogger.msg450701Loggable().getMessageText());
    }
    verifyAppViewStateComponents();
    checkSuspended(serviceName);
    try
    {
      executeRequest(verifyServiceExists(serviceName), serviceName, connSpec, request, response);
      incrementCount(SVC_COUNT, serviceName);
    }
    catch (ApplicationViewException ave)
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw ave;
    }
    catch (javax.resource.ResourceException re)
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw re;
    }
    catch (javax.naming.NamingException ne)
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw new ApplicationViewException(AILogger.msg450703Loggable(String.valueOf(serviceName), String.valueOf(m_appViewName), String.valueOf(ne)).getMessageText());
    }
  }
  
  protected void checkSuspended(String serviceName)
    throws ApplicationViewSuspendedException
  {
    // A suspended view rejects service calls after counting a sync error.
    if (m_deploymentInfo.isSuspendedForServices())
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      throw new ApplicationViewSuspendedException(
        AILogger.msg450702Loggable(String.valueOf(serviceName), String.valueOf(m_appViewID)).getMessageText());
    }
    // A suspended adapter also suspends this view, with the exception recorded as the reason.
    if ((m_adapterDeploymentInfo != null) && (m_adapterDeploymentInfo.isSuspendedForServices()))
    {
      incrementCount(SVC_ERROR_COUNT, serviceName);
      ApplicationViewSuspendedException e = new ApplicationViewSuspendedException(AILogger.msg450918Loggable(String.valueOf(serviceName), String.valueOf(m_appViewID), String.valueOf(m_adapterDeploymentInfo.getID())).getMessageText());
      
      autoSuspend(e);
      throw e;
    }
  }
  
  protected void executeRequest(ServiceDeploymentInfo serviceInfo, String serviceName, ConnectionSpec connSpec, IDocument request, IDocument response)
    throws javax.resource.ResourceException, javax.naming.NamingException, ApplicationViewException
  {
    // Timing starts before the connection is opened, so the elapsed time includes getting the
    // connection.
    long startTime = System.currentTimeMillis();
    openConnectionResources(connSpec);
    // openConnectionResources may have reloaded deployment info, so the caller's
    // ServiceDeploymentInfo is replaced by the current one when they differ.
    if (serviceInfo != m_deploymentInfo.getDeploymentInfoForService(serviceName)) {
      serviceInfo = m_deploymentInfo.getDeploymentInfoForService(serviceName);
    }
    try
    {
      // A response document without a definition gets the service's response definition before the
      // interaction fills it.
      IDocumentDefinition docDef = response.getDocumentDefinition();
      if (docDef == null)
      {
        docDef = getResponseDocumentDefinition(serviceName);
        if (docDef != null) {
          response.setDocumentDefinition(docDef);
        }
      }
      executeInteraction(serviceInfo, request, response);
      // With enforcement on, the response is reset to the service's response definition and its
      // namespace declaration ensured; failures become ApplicationViewException.
      if (m_responseNamespaceEnforcementEnabled)
      {
        response.setDocumentDefinition(serviceInfo.getResponseDocumentDefinition());
        try
        {
          response.ensureNamespaceDeclaration();
        }
        catch (Exception e)
        {
          throw new ApplicationViewException(e.toString(), e);
        }
      }
      long endTime = System.currentTimeMillis();
      ApplicationViewStatistics stats = m_deploymentInfo
        .getStatistics();
      ServiceStatistics svcStats = stats.getServiceStatistics(
        serviceName, true);
      // Example: a start of 1000 ms and an end of 1250 ms add 250 ms to the service's elapsed time
      // and record 1250 as its last invocation.
      svcStats.addServiceElapsedTime(endTime - startTime);
      svcStats.setLastServiceInvocationTime(endTime);
    }
    finally
    {
      // Stateless beans close the per-call connection even on failure; stateful beans keep it for
      // the next call or the open transaction.
      if (m_bIsStateless)
      {
        closeConnectionResources(m_connection);
        m_connection = null;
      }
    }
  }
  
  protected IDocument executeRequest(ServiceDeploymentInfo serviceInfo, String serviceName, ConnectionSpec connSpec, IDocument request, boolean autoCreateResponse)
    throws javax.resource.ResourceException, javax.naming.NamingException, ApplicationViewSuspendedException, ApplicationViewException
  {
    long startTime = System.currentTimeMillis();
    openConnectionResources(connSpec);
    if (serviceInfo != m_deploymentInfo.getDeploymentInfoForService(serviceName)) {
      serviceInfo = m_deploymentInfo.getDeploymentInfoForService(serviceName);
    }
    try
    {
      IDocument response = null;
      // An auto-created response is used only when one could be built; otherwise the two-argument
      // interaction builds the response from the output record.
      if (autoCreateResponse) {
        response = autoCreateResponse(serviceName);
      }
      if (response == null) {
        response = executeInteraction(serviceInfo, request);
      } else {
        response = executeInteraction(serviceInfo, request, response);
      }
      if (m_responseNamespaceEnforcementEnabled)
      {
        response.setDocumentDefinition(serviceInfo.getResponseDocumentDefinition());
        try
        {
          response.ensureNamespaceDeclaration();
        }
        catch (Exception e)
        {
          throw new ApplicationViewException(e.toString(), e);
        }
      }
      long endTime = System.currentTimeMillis();
      ApplicationViewStatistics stats = m_deploymentInfo
        .getStatistics();
      ServiceStatistics svcStats = stats.getServiceStatistics(
        serviceName, true);
      svcStats.addServiceElapsedTime(endTime - startTime);
      svcStats.setLastServiceInvocationTime(endTime);
      return response;
    }
    finally
    {
      if (m_bIsStateless)
      {
        closeConnectionResources(m_connection);
        m_connection = null;
      }
    }
  }
  
  protected IDocument autoCreateResponse(String serviceName)
  {
    // Stays null when the service has no response definition, when the definition's isNull() is
    // true, or on any failure, which is only logged.
    IDocument response = null;
    try
    {
      IDocumentDefinition docDef = getResponseDocumentDefinition(serviceName);
      if (docDef != null)
      {
        if (!docDef.isNull())
        {
          response = docDef.createDefaultDocument();
          if (LogManager.isDebugEnabled())
          {
            StringBuffer sb = new StringBuffer(
                "Auto-created response document [");
            try
            {
              sb.append(response.toXML());
            }
            catch (Exception exc)
            {
              sb.append(exc);
            }
            sb.append("] for ").append(serviceName);
            sb.append(" on ApplicationView ").append(m_appViewName);
            LogManager.debug(sb.toString());
          }
        }
      }
      else if (LogManager.isDebugEnabled()) {
        AILogger.msg450704(String.valueOf(serviceName), String.valueOf(m_appViewName));
      }
    }
    catch (Exception e)
    {
      AILogger.msg450705(String.valueOf(serviceName), String.valueOf(m_appViewName), e);
    }
    return response;
  }
  
  protected javax.resource.cci.Record createRequestRecord(ServiceDeploymentInfo serviceInfo, IDocument request)
    throws RecordTranslationException
  {
    // No record is built for a null request or for a service whose request definition is null; the
    // interaction then runs with a null input record.
    if ((request != null) && (!serviceInfo.getRequestDocumentDefinition().isNull()))
    {
      if (serviceInfo != m_deploymentInfo
        .getDeploymentInfoForService(serviceInfo.getName())) {
        serviceInfo = m_deploymentInfo
          .getDeploymentInfoForService(serviceInfo.getName());
      }
      String m_desiredEncoding = request.getEncoding();
      // A missing or empty encoding defaults to "UTF8" for the record.
      if ((m_desiredEncoding == null) || (m_desiredEncoding.equals(""))) {
        m_desiredEncoding = "UTF8";
      }
      IRecordTranslator xlator = serviceInfo.getRecordTranslator();
      // Without a translator the document itself travels as a DocumentRecord; with one, the
      // translator builds the adapter's record from it, given the InteractionSpec and the
      // connection factory.
      if (xlator == null)
      {
        DocumentRecord docR = new DocumentRecord(request);
        docR.setEncoding(m_desiredEncoding);
        return docR;
      }
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer(
          "Translating user-supplied request document [");
        try
        {
          sb.append(request.toXML());
        }
        catch (Exception exc)
        {
          sb.append(exc);
        }
        sb.append("] for ").append(serviceInfo.getInteractionSpec());
        sb.append(" using ").append(xlator);
        LogManager.debug(sb.toString());
      }
      DocumentRecord docr = new DocumentRecord(request);
      docr.setEncoding(m_desiredEncoding);
      return xlator.translateRequest(serviceInfo.getInteractionSpec(), 
        docr, 
        m_deploymentInfo.getConnectionFactory());
    }
    return null;
  }
  
  protected javax.resource.cci.Record createResponseRecord(ServiceDeploymentInfo serviceInfo, IDocument response)
    throws RecordTranslationException
  {
    // Builds the output record for the three-argument execute; the result is null when the
    // response is null or the service defines no response.
    if ((response != null) && (!serviceInfo.getResponseDocumentDefinition().isNull()))
    {
      if (serviceInfo != m_deploymentInfo
        .getDeploymentInfoForService(serviceInfo.getName())) {
        serviceInfo = m_deploymentInfo
          .getDeploymentInfoForService(serviceInfo.getName());
      }
      IRecordTranslator xlator = serviceInfo.getRecordTranslator();
      // Without a translator the caller's response document is wrapped directly, so the adapter
      // writes into it.
      if (xlator == null) {
        return new DocumentRecord(response);
      }
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer(
          "Translating user-supplied response document [");
        if (response != null) {
          try
          {
            sb.append(response.toXML());
          }
          catch (Exception exc)
          {
            sb.append(exc);
          }
        } else {
          sb.append("null");
        }
        sb.append("] for ").append(serviceInfo.getInteractionSpec());
        sb.append(" using ").append(xlator);
        LogManager.debug(sb.toString());
      }
      return xlator.translateResponse(
        serviceInfo.getInteractionSpec(), null, 
        m_deploymentInfo.getConnectionFactory());
    }
    return null;
  }
  
  protected DocumentRecord createResponseDocumentRecord(ServiceDeploymentInfo serviceInfo, IDocument response, javax.resource.cci.Record responseRecordOut)
    throws RecordTranslationException, ApplicationViewException
  {
    if (serviceInfo != m_deploymentInfo
      .getDeploymentInfoForService(serviceInfo.getName())) {
      serviceInfo = m_deploymentInfo
        .getDeploymentInfoForService(serviceInfo.getName());
    }
    // An adapter that already returned a DocumentRecord needs no translation, and the record is
    // returned unchanged.
    if ((responseRecordOut instanceof DocumentRecord))
    {
      DocumentRecord docRec = (DocumentRecord)responseRecordOut;
      if (LogManager.isDebugEnabled())
      {
        StringBuffer sb = new StringBuffer(
          "DocumentRecord response from executing ");
        sb.append(serviceInfo.getInteractionSpec()).append("[");
        try
        {
          sb.append(docRec.toXML());
        }
        catch (Exception exc)
        {
          sb.append(exc);
        }
        sb.append("]");
        LogManager.debug(sb.toString());
      }
      return docRec;
    }
    // Otherwise the translator maps the output record back, given the caller's response document
    // when there is one; with no translator the record type cannot be handled, and an error naming
    // the expected class is thrown.
    IRecordTranslator xlator = serviceInfo.getRecordTranslator();
    if (xlator != null)
    {
      DocumentRecord responseRecordIn = response != null ? new DocumentRecord(response) : null;
      
      return xlator.translateResponse(
        serviceInfo.getInteractionSpec(), responseRecordIn, 
        responseRecordOut, m_deploymentInfo.getConnectionFactory());
    }
    throw new ApplicationViewException(
      AILogger.msg450706Loggable(String.valueOf(serviceInfo.getInteractionSpec()), 
      String.valueOf((documentRecordClass == null ? (documentRecordClass = classForName("com.bea.connector.DocumentRecord")) : documentRecordClass).getName()), String.valueOf(responseRecordOut)).getMessageText());
  }
  
  protected DocumentRecord executeInteraction(ServiceDeploymentInfo serviceInfo, IDocument request)
    throws ApplicationViewException, javax.resource.ResourceException
  {
    // A null request is allowed only when the service's request definition reports isNull().
    if ((request == null) && (!serviceInfo.getRequestDocumentDefinition().isNull())) {
      throw new ApplicationViewException(
        AILogger.msg450707Loggable(String.valueOf(serviceInfo.getName())).getMessageText());
    }
    if (serviceInfo != m_deploymentInfo
      .getDeploymentInfoForService(serviceInfo.getName())) {
      serviceInfo = m_deploymentInfo
        .getDeploymentInfoForService(serviceInfo.getName());
    }
    try
    {
      // Worked limit: retrycount 5 allows at most five factory re-registrations, so execute runs
      // up to six times.
      boolean retry = true;
      javax.resource.cci.Record responseRecord = null;
      int retrycount = 5;
      while (retry)
      {
        retry = false;
        // The request record and the interaction are rebuilt on every pass, so a retry uses the
        // refreshed ServiceDeploymentInfo.
        javax.resource.cci.Record requestRecord = createRequestRecord(
          serviceInfo, request);
        InteractionSpec iSpec = serviceInfo.getInteractionSpec();
        
        Interaction interaction = m_connection.createInteraction();
        if (LogManager.isDebugEnabled())
        {
          StringBuffer sb = new StringBuffer(
            "invoking execute on CCI Interaction ");
          sb.append(interaction).append(" with CCI InteractionSpec ");
          sb.append(iSpec).append(" and CCI Request Record ");
          sb.append(requestRecord);
          LogManager.debug(sb.toString());
        }
        try
        {
          responseRecord = interaction.execute(iSpec, requestRecord);
        }
        catch (CommException e)
        {
          // A communication failure suspends the view and its adapter, then propagates unwrapped
          // through the outer catch.
          autoSuspend(e);
          throw e;
        }
        catch (ResourceException e)
        {
          Exception exception = null;
          exception = e.getLinkedException();
          // integrity constraint violations are reported without retrying
          if ((exception != null) && 
            ((exception instanceof SQLException)))
          {
            SQLException sqlException = (SQLException)exception;
            String strSQLState = null;
            strSQLState = sqlException.getSQLState();
            if ((strSQLState != null) && 
              (strSQLState.equals("23000")))
            {
              ResourceException resourceException = new ResourceException("SQLState:2300 Constraint Violation");
              
              resourceException.setLinkedException(sqlException);
              throw resourceException;
            }
          }
          if (retrycount > 0)
          {
            retrycount--;
            // Only failures caused by a ResourceWrapperException lead to re-registering the
            // factory; other resource errors are thrown at once.
            if (!(e.getCause() instanceof ResourceWrapperException)) {
              throw e;
            }
            InitialContext ctx = null;
            try
            {
              ctx = new InitialContext();
              WLIResourceAdapter ra = 
                (WLIResourceAdapter)m_adapterDeploymentInfo.getResourceAdapter();
              
              String jndiName = m_deploymentInfo.getConnectionFactoryJNDIName();
              
              ConnectionFactory factory = (ConnectionFactory)ctx.lookup(jndiName);
              
              ra.addConnectionFactory(m_deploymentInfo.getConnectionFactoryName(), factory);
              m_adapterDeploymentInfo.descriptorChanged();
              try
              {
                m_deploymentInfo.initialize();
              } catch (DeploymentException e1) {
                ResourceException re = new ResourceException(AILogger.msg450677Loggable(String.valueOf(m_appViewName), String.valueOf(m_deploymentInfo.getID()), String.valueOf(m_deploymentInfo.getDescriptor().getServiceConnectionFactoryName()), String.valueOf(e.getMessage())).getMessageText());
                re.setLinkedException(e);
                throw new ResourceWrapperException(re);
              }
              // m_connection is hidden during the reload because the reload path calls
              // closeResources, which would otherwise close the live connection; the finally block
              // puts it back even if the reload fails.
              Connection connection = m_connection;
              m_connection = null;
              m_deploymentInfo = null;
              try
              {
                verifyAppViewStateComponents();
              }
              finally
              {
                m_connection = connection;
              }
              serviceInfo = m_deploymentInfo
                .getDeploymentInfoForService(serviceInfo
                .getName());
              // A NamingException while locating the factory ends the retry and rethrows the
              // original resource error.
              retry = true;
            } catch (NamingException e1) {
              throw e;
            }
          }
          else
          {
            throw e;
          }
        }
      }
      // A null output record is an error only when the service defines a response.
      if ((responseRecord == null) && (!serviceInfo.getResponseDocumentDefinition().isNull())) {
        throw new ApplicationViewException(
          AILogger.msg450708Loggable(String.valueOf(serviceInfo.getName())).getMessageText());
      }
      // No caller document exists here, so the translator receives null as the input response.
      return createResponseDocumentRecord(serviceInfo, null, responseRecord);
    }
    catch (ResourceException e)
    {
      Exception rethrow = e;
      // Resource errors leave this method wrapped in ResourceWrapperException, except those
      // already wrapped and CommExceptions, which pass through as they are.
      if ((rethrow instanceof ResourceException)) {
        if (!(rethrow instanceof ResourceWrapperException)) {
          if (!(rethrow instanceof CommException)) {
            rethrow = new ResourceWrapperException(
              (ResourceException)rethrow);
          }
        }
      }

      throw ((ResourceException)rethrow);
    }
  }
  
  protected DocumentRecord executeInteraction(ServiceDeploymentInfo serviceInfo, IDocument request, IDocument response)
    throws ApplicationViewException, javax.resource.ResourceException
  {
    if ((request == null) && (!serviceInfo.getRequestDocumentDefinition().isNull())) {
      throw new ApplicationViewException(
        AILogger.msg450707Loggable(String.valueOf(serviceInfo.getName())).getMessageText());
    }
    if (serviceInfo != m_deploymentInfo
      .getDeploymentInfoForService(serviceInfo.getName())) {
      serviceInfo = m_deploymentInfo
        .getDeploymentInfoForService(serviceInfo.getName());
    }
    // Unlike the two-argument form, a response document is required here unless the service's
    // response definition reports isNull().
    if ((response == null) && (!serviceInfo.getResponseDocumentDefinition().isNull())) {
      throw new ApplicationViewException(
        AILogger.msg450708Loggable(String.valueOf(serviceInfo.getName())).getMessageText());
    }
    try
    {
      // Both records are built once before the loop, so retries reuse them even after serviceInfo
      // is refreshed.
      javax.resource.cci.Record requestRecord = createRequestRecord(
        serviceInfo, request);
      javax.resource.cci.Record responseRecord = createResponseRecord(
        serviceInfo, response);
      
      boolean retry = true;
      int retrycount = 5;
      boolean ok = false;
      InteractionSpec iSpec = null;
      Interaction interaction = null;
      while (retry)
      {
        retry = false;
        
        iSpec = serviceInfo.getInteractionSpec();
        interaction = m_connection.createInteraction();
        if (LogManager.isDebugEnabled())
        {
          StringBuffer sb = new StringBuffer(
            "invoking execute on CCI Interaction ");
          sb.append(interaction).append(" with CCI InteractionSpec ");
          sb.append(iSpec).append(" and CCI Request Record ");
          sb.append(requestRecord).append(" and CCI Response Record ");
          sb.append(responseRecord);
          LogManager.debug(sb.toString());
        }
        try
        {
          // A false result from execute is reported after the loop as a ResourceException naming
          // the interaction, spec and both records.
          ok = interaction.execute(iSpec, requestRecord, responseRecord);
        }
        catch (CommException e)
        {
          autoSuspend(e);
          throw e;
        }
        catch (ResourceException e)
        {
          // Same retry and re-registration rules as the two-argument form, without the
          // constraint-violation check.
          if (retrycount > 0)
          {
            retrycount--;
            
            if (!(e.getCause() instanceof ResourceWrapperException)) {
              throw e;
            }
            InitialContext ctx = null;
            try
            {
              ctx = new InitialContext();
              
              WLIResourceAdapter ra = 
                (WLIResourceAdapter)m_adapterDeploymentInfo.getResourceAdapter();
              
              String jndiName = m_deploymentInfo.getConnectionFactoryJNDIName();
              
              ConnectionFactory factory = (ConnectionFactory)ctx.lookup(jndiName);
              
              ra.addConnectionFactory(m_deploymentInfo.getConnectionFactoryName(), factory);
              m_adapterDeploymentInfo.descriptorChanged();
              try
              {
                m_deploymentInfo.initialize();
              } catch (DeploymentException e1) {
                ResourceException re = new ResourceException(AILogger.msg450677Loggable(String.valueOf(m_appViewName), String.valueOf(m_deploymentInfo.getID()), String.valueOf(m_deploymentInfo.getDescriptor().getServiceConnectionFactoryName()), String.valueOf(e.getMessage())).getMessageText());
                re.setLinkedException(e);
                throw new ResourceWrapperException(re);
              }
              Connection connection = m_connection;
              m_connection = null;
              m_deploymentInfo = null;
              try
              {
                verifyAppViewStateComponents();
              }
              finally
              {
                m_connection = connection;
              }
              serviceInfo = m_deploymentInfo
                .getDeploymentInfoForService(serviceInfo
                .getName());
              retry = true;
            } catch (NamingException e1) {
              throw e;
            }
          }
          else
          {
            throw e;
          }
        }
      }
      if (!ok) {
        throw new javax.resource.ResourceException(AILogger.msg450709Loggable(String.valueOf(interaction), String.valueOf(iSpec), String.valueOf(requestRecord), String.valueOf(responseRecord)).getMessageText());
      }
      return createResponseDocumentRecord(serviceInfo, response, responseRecord);
    }
    catch (ResourceException e)
    {
      Exception rethrow = e;
      if ((rethrow instanceof ResourceException)) {
        if (!(rethrow instanceof ResourceWrapperException)) {
          if (!(rethrow instanceof CommException)) {
            rethrow = new ResourceWrapperException(
              (ResourceException)rethrow);
          }
        }
      }

      throw ((ResourceException)rethrow);
    }
  }
  
  private void autoSuspend(Exception cause)
  {
    // adapterToo is true, so the service adapter is suspended along with the view; the action runs
    // as the kernel identity.
    AutoSuspendAction action = new AutoSuspendAction(m_appViewID, cause, true);
    
    SecurityServiceManager.runAs(getKernelIdentity(), getKernelIdentity(), action);
  }
  
  public String getJMSConnectionFactoryJNDIName()
    throws javax.resource.ResourceException
  {
    String jmsConnectionFactoryJNDIName = null;
    try
    {
      // The JMS factory's JNDI name is read from the AIRuntime MBean of the local server's domain;
      // any failure becomes a ResourceException linking the cause.
      AIRuntimeMBean aiRuntime = (AIRuntimeMBean)MBeanHelper.
        getLocalMBean("AIRuntime", 
        weblogic.management.Admin.getInstance().getDomainName());
      jmsConnectionFactoryJNDIName = aiRuntime
        .getJMSConnectionFactoryJNDIName();
      return jmsConnectionFactoryJNDIName;
    }
    catch (Exception e)
    {
      ResourceException re = new ResourceException(e.getMessage());
      re.setLinkedException(e);
      throw re;
    }
  }
  
  public String[] getQueueMembers(String queueJNDIName)
    throws ApplicationViewException
  {
    try
    {
      // Queue members are listed through a new InitialContext; errors keep the original message.
      String[] queueNames = JMSQueueMessageDestination.getQueueMembers(
        queueJNDIName, new javax.naming.InitialContext());
      return queueNames;
    }
    catch (Exception e)
    {
      throw new ApplicationViewException(e.getMessage(), e);
    }
  }
  
  public String invokeServiceAsync(String appViewInstanceID, String serviceName, IDocument request, ConnectionSpec connSpec)
    throws ApplicationViewException
  {
    // Defaults: no extra JMS properties and no user object.
    return invokeServiceAsync(
      appViewInstanceID, serviceName, request, null, connSpec);
  }
  
  public String invokeServiceAsync(String appViewInstanceID, String serviceName, IDocument request, Map jmsPropertyMap, ConnectionSpec connSpec)
    throws ApplicationViewException
  {
    return invokeServiceAsync(appViewInstanceID, serviceName, request, jmsPropertyMap, connSpec, null);
  }
  
  public String invokeServiceAsync(String appViewInstanceID, String serviceName, IDocument request, Map jmsPropertyMap, ConnectionSpec connSpec, Serializable userObject)
    throws ApplicationViewException
  {
    // Unlike the sync overloads, the diagnostic context is always toggled here, whatever the
    // transaction state.
    LogManager.enableDiagnosticContext(appViewInstanceID);
    String ret = null;
    try
    {
      try
      {
        openAsyncResources();
      }
      catch (Exception e)
      {
        // A failure to prepare the JMS resources counts as an async error.
        incrementCount(ASYNC_SVC_ERROR_COUNT, serviceName);
        throw new ApplicationViewException(AILogger.msg450715Loggable(e).getMessageText(), e);
      }
      AuthenticatedSubject currentSubject = 
        SecurityServiceManager.getCurrentSubject(getKernelIdentity());
      
      // Requests made under the kernel identity are refused; otherwise the caller's subject is
      // captured into the request along with the enforcement setting.
      if ((currentSubject != null) && (SecurityServiceManager.isKernelIdentity(currentSubject)))
      {
        throw new ApplicationViewException(AILogger.msg450960Loggable(m_appViewID).getMessageText());
      }
      AsyncServiceRequest asr = new AsyncServiceRequest(
        m_appName, m_appViewName, serviceName, 
        request, jmsPropertyMap, connSpec, 
        userObject, currentSubject, 
        m_responseNamespaceEnforcementEnabled);
      try
      {
        javax.jms.Session jmsSession = m_requestQueueSender.getSession();
        ObjectMessage msg = jmsSession.createObjectMessage(asr);
        // The instance ID travels as a message property, and the JMS message ID becomes the
        // request ID returned to the caller.
        msg.setStringProperty("WLAI_APP_VIEW_ID", appViewInstanceID);
        m_requestQueueSender.sendMessage(msg);
        
        ret = msg.getJMSMessageID();
        
        if (LogManager.isDebugEnabled()) {
          LogManager.debug(
            new StringBuffer().append("In invokeServiceAsync registering request '").append(ret).append("' on AppView '").append(m_appViewID).append("' on server: ").append(Admin.getServerName())
            
            .toString());
        }
        if (LogManager.isAsyncServiceTracingEnabled()) {
          AILogger.msg450962(ret, m_appViewID);
        }
        return ret;
      }
      catch (Exception e)
      {
        // Failures to build or send the message count as async errors and are wrapped with their
        // cause.
        incrementCount(ASYNC_SVC_ERROR_COUNT, serviceName);
        throw new ApplicationViewException(AILogger.msg450716Loggable(e).getMessageText(), e);
      }
    }
    finally
    {
      LogManager.disableDiagnosticContext();
    }
  }
  
  private static AuthenticatedSubject getKernelIdentity()
  {
    // A failed lookup is logged and returns null without caching anything, so the next call tries
    // again.
    if (c_subject == null) {
      try
      {
        c_subject = (AuthenticatedSubject)AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
      }
      catch (Exception e)
      {
        AILogger.msg450717(String.valueOf(e), e);
        return null;
      }
    }
    return c_subject;
  }
  
  public boolean isApplicationViewDeployed()
    throws javax.naming.NamingException
  {
    try
    {
      // Blocks until the deployer reports the deployed state; any exception from the wait yields
      // false instead of propagating.
      ApplicationViewDeployer.getInstance().waitForApplicationViewState(m_appViewID, ApplicationViewUtils.AV_DEPLOYED);
    }
    catch (Exception e)
    {
      return false;
    }
    return true;
  }
  
  public void waitForServerReady()
    throws ApplicationViewException
  {
    // Polls every 10000 ms (10 s), logging each wait, until the server is ready or its
    // initialization has failed; interrupts are ignored.
    while ((!ApplicationViewDeployer.getInstance().didServerInitializationFail()) && (!ApplicationViewDeployer.getInstance().isServerReady()))
    {
      AILogger.msg450954();
      try
      {
        Thread.currentThread();Thread.sleep(10000L);
      } catch (Exception e) {}
    }
    // A failed initialization is reported with the failure the deployer recorded.
    if (ApplicationViewDeployer.getInstance().didServerInitializationFail()) {
      throw new ApplicationViewException(AILogger.msg450953Loggable(String.valueOf(ApplicationViewDeployer.getInstance().getInitializationFailure())).getMessageText());
    }
  }
  
  private void incrementCount(int countType, String serviceName)
  {
    try
    {
      // Counters live in the statistics of the cached deployment info; any failure, for example
      // when no info is loaded, is logged, so counting never throws to the caller.
      ApplicationViewStatistics stats = m_deploymentInfo
        .getStatistics();
      ServiceStatistics svcStats = stats.getServiceStatistics(
        serviceName, true);
      // An unknown countType changes nothing.
      switch (countType)
      {
      case SVC_COUNT: 
        svcStats.incrementSyncCount();
        break;
      case ASYNC_SVC_COUNT: 
        svcStats.incrementAsyncCount();
        break;
      case SVC_ERROR_COUNT: 
        svcStats.incrementSyncErrorCount();
        break;
      case ASYNC_SVC_ERROR_COUNT: 
        svcStats.incrementAsyncErrorCount();
        break;
      }
    }
    catch (Throwable thr)
    {
      AILogger.msg450718(String.valueOf(m_appViewName), 
        String.valueOf(thr.getMessage()));
    }
  }
  
  static Class classForName(String className)
  {
    try
    {
      // A missing class surfaces as NoClassDefFoundError, an unchecked error.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Privileged action that asks the deployer to auto-suspend a view, carrying the view ID, the
   * reason and whether its adapter is suspended too.
   */
  class AutoSuspendAction
    implements PrivilegedAction
  {
    private String m_appViewID;
    private Object m_reason;
    private boolean m_adapterToo;
    
    public AutoSuspendAction(String appViewID, Object reason, boolean adapterToo)
    {
      m_appViewID = appViewID;
      m_reason = reason;
      m_adapterToo = adapterToo;
    }
    
    public Object run()
    {
      // Failures are logged and null is returned, so suspension never throws into the service call
      // that triggered it.
      try
      {
        ApplicationViewDeployer.getInstance()
          .autoSuspendApplicationView(m_appViewID, m_reason, 
          m_adapterToo);
      }
      catch (Exception e)
      {
        AILogger.msg450710(String.valueOf(m_appViewID), String.valueOf(e), e);
      }
      return null;
    }
  }
}
