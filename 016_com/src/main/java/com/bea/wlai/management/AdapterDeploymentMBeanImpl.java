package com.bea.wlai.management;

import com.bea.wlai.AdapterDeploymentCache;
import com.bea.wlai.AdapterDeploymentInfo;
import com.bea.wlai.MBeanHelper;
import com.bea.wlai.common.AdapterUtils;
import com.bea.wlai.common.IAdapterDescriptor;
import com.bea.wlai.common.IConnectionFactoryDescriptor;
import com.bea.wlai.common.IPropertiedDescriptor;
import com.bea.wlai.common.LogManager;
import com.bea.wlai.common.PrincipalMap;
import com.bea.wlai.i18n.AILogger;
import com.bea.wlai.management.runtime.AdapterRuntimeMBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

import javax.management.MBeanException;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import weblogic.management.ManagementException;
import weblogic.management.internal.ConfigurationMBeanImpl;
import weblogic.management.internal.TypesHelper;

/**
 * Domain-wide deployment MBean for an adapter.
 *
 * Each AdapterDeploymentMBean aggregates the AdapterRuntimeMBean(s)
 * of the adapter, one per server that hosts it.
 */

public class AdapterDeploymentMBeanImpl
    extends    ConfigurationMBeanImpl
    implements Serializable
{
  static final long serialVersionUID = 1;

  private String              m_adapterID=null;
  private String              m_appName=null;
  private IAdapterDescriptor  m_ad=null;

  private long m_timeOfStateChange;
  private AdapterDeploymentInfo m_deployInfo = null;


  /**
   * Constructor, registers the MBean under the adapter ID and activates
   * the deployment info of the adapter.
   */
  public AdapterDeploymentMBeanImpl(String adapterID, String appName, IAdapterDescriptor ad)
      throws ManagementException
  {
    // The MBean class is loaded once and cached in adapterDeploymentMBeanClass; later instances
    // reuse it instead of calling Class.forName again.
    super(adapterID,
      TypesHelper.mbeanType("AdapterDeployment"),
      TypesHelper.getMBeanInfo(AdapterDeploymentMBeanImpl.adapterDeploymentMBeanClass == null
                       ? (AdapterDeploymentMBeanImpl.adapterDeploymentMBeanClass = classForName("com.bea.wlai.management.deployment.AdapterDeploymentMBean")) :
                       AdapterDeploymentMBeanImpl.adapterDeploymentMBeanClass));

    m_adapterID = adapterID;
    m_appName = appName;
    m_ad = ad;

    // Starts the state clock at construction. getDeployState only moves it forward, to the latest
    // change reported by a runtime MBean.
    this.m_timeOfStateChange = System.currentTimeMillis();

    try {

      // Any failure while creating the deployment info is wrapped in a ManagementException with
      // the original cause, so the MBean is never built without deployment info.
      m_deployInfo = AdapterDeploymentCache
                      .getInstance()
                      .createAdapterDeploymentInfo(m_appName, m_ad, false);

    } catch (Exception e) {

      throw new ManagementException(AILogger.msg450208Loggable(String.valueOf(e)).getMessageText(), e);

    }

    // Activation runs only after the info was created; a failed creation throws before this line.
    m_deployInfo.activate();

  } //constructor

  /**
   * we are being removed, close the deployment info
   */
  public void preDeregister() {

    try {
      // Close failures are printed and swallowed so that deregistration still proceeds.
      m_deployInfo.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns the deployment state.
   *
   * Because this MBean aggregates the states of the runtime MBeans on all servers,
   * their states are combined as follows:
   *
   * if any runtime MBean is in a lock or transition state, that state is returned
   * else if any is deployed, deployed is returned
   * else if any is undeploying, undeploying is returned
   * else if all are undeployed, undeployed is returned
   *
   * With no runtime MBeans the adapter is undeployed; on error -1 is returned.
   */
  public Integer getDeployState() {

    // Stays -1 if no rule below picks a state. For example, one server undeployed and one
    // reporting a state outside 0 to 7 gives -1.
    int currentState=-1;
    boolean lockState=false;
    if (LogManager.isDebugEnabled()) {
      LogManager.debug("** Determining DeployState in domain using Runtime MBeans for adapter "+m_adapterID+"...");
    }

    try {

      AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList();
      if (LogManager.isDebugEnabled()) {
        LogManager.debug("** Got "+runMBeans.length+" runtime MBeans for adapter "+m_adapterID+"...");
      }

      int localState;
      long localTimeOfStateChange;

      int undeployingCount=0;
      int deployedCount=0;
      int undeployedCount=0;

      for (int i=0; i<runMBeans.length; i++) {

        localState = runMBeans[i].getState();

        // This only ever raises m_timeOfStateChange, as a side effect of reading the state.
        // getTimeInCurrentState depends on it.
        localTimeOfStateChange = runMBeans[i].getTimeOfStateChange();

        //keep the latest time of state change of all runtime MBeans,
        //it is used to determine the time in current state.

        if (localTimeOfStateChange > this.m_timeOfStateChange) {
          this.m_timeOfStateChange = localTimeOfStateChange;
        }

        if (LogManager.isDebugEnabled()) {
          LogManager.debug("** Adapter on server "+runMBeans[i].getObjectName().getKeyProperty("Location")+" has state: "+localState);
        }


        // The first runtime MBean in one of these states decides the result, and the loop stops at
        // once. Later MBeans are not read, so their change times are not picked up either.
        if (    localState == AdapterUtils.ADAPTER_DEPLOYING
             || localState == AdapterUtils.ADAPTER_SUSPENDING
             || localState == AdapterUtils.ADAPTER_SUSPENDED
             || localState == AdapterUtils.ADAPTER_RESUMING) {

          currentState = localState;
          lockState=true;

        } else if (localState==AdapterUtils.ADAPTER_DEPLOY_FAILED) {

          currentState = localState;
          lockState=true;

        } else if (localState==AdapterUtils.ADAPTER_UNDEPLOYING) {

          //undeploying
          ++undeployingCount;

        } else if (localState==AdapterUtils.ADAPTER_UNDEPLOYED) {

          //undeployed
          ++undeployedCount;

        } else if (localState==AdapterUtils.ADAPTER_DEPLOYED) {

          //deployed
          ++deployedCount;
        }



        if (lockState) {

          //no need to continue
          break;
        }


      } //for more MBeans to query

      //there may be 0 runMBeans, where everything is shutdown
      if (runMBeans.length > 0) {

        // Deployed wins over undeploying, which wins over undeployed. Example: states {2, 4, 2}
        // give 4; states {2, 0} give 0. The result is undeployed (2) only if every server reports
        // 2.
        if (!lockState) {
          //resolve, if no lockState resolved
          if (deployedCount>0) {

            //there is at least one deployed we're deployed
            currentState = AdapterUtils.ADAPTER_DEPLOYED;

          } else if (undeployingCount > 0) {

            currentState = AdapterUtils.ADAPTER_UNDEPLOYING;

          } else if (undeployedCount==runMBeans.length) {

            currentState = AdapterUtils.ADAPTER_UNDEPLOYED;
          }
        }

      } else {

        //zero runtime mbeans, so the adapter is undeployed
        currentState = AdapterUtils.ADAPTER_UNDEPLOYED;
      }

    } catch (Exception e) {

      // Failures are logged, not thrown. Callers see -1, which doSuspend and resume reject as an
      // invalid state.
      AILogger.msg450208(e.toString());
      currentState=-1;

    } 

    return new Integer(currentState);
  }



  /**
   * Returns the cause of the current state.
   * Search every runtime MBean, return the first
   * non-null entry for the cause of current state.
   */
  public Object getCauseOfCurrentState() {

    Object causeOfCurrentState=null;

    try {
      AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList();

      for (int i=0; i<runMBeans.length; i++) {

        causeOfCurrentState = runMBeans[i].getCauseOfCurrentState();

        // A blank or whitespace-only string counts as no cause, so the search moves on to the next
        // server.
        if (causeOfCurrentState instanceof String) {
          if (((String)causeOfCurrentState).trim().length() <1) {
            causeOfCurrentState=null;
          }
        }

        if (causeOfCurrentState != null) {
          //break on found cause
          break;
        }
      }

    } catch (Exception e) {

      AILogger.msg450208(e.toString());
      // On failure the exception itself is returned as the cause.
      causeOfCurrentState=(Object)e;
    }

    return causeOfCurrentState;
  }



  /**
   * Returns the description of the adapter.
   */
  public String getDescription() {

    return (this.m_ad != null) ? this.m_ad.getDescription() 
                               : null;
  }


  /**
   * Returns the adapter ID
   */
  public String getAdapterID() {
    return m_adapterID;
  }


  /**
   * Returns the app name
   */
  public String getAppName() {
    return m_appName;
  }



  /**
   * Returns the IAdapterDescriptor
   */
  public IAdapterDescriptor getDescriptor() {
    return m_ad;
  }


  /**
   * Returns the names of the servers that host a runtime MBean
   * for this adapter.
   */
  public String[] getServerList()
      throws MBeanException 
  {

    String[] returnValue = null;

    try {

      // Uses getLocalMBeans, not the lookup variant. The list items are ObjectInstances, and the
      // server name comes from their "Location" key.
      List runMBeans = MBeanHelper.getLocalMBeans(  "AdapterRuntime",
                                                    m_adapterID); 
      // When the helper returns null, the method returns null rather than an empty array.
      if (null != runMBeans) {

        //got some, let's go through them

        ObjectInstance nextMBeanInstance=null;
        ObjectName nextMBeanName=null;
        String nextServerName=null;

        Iterator listIter = runMBeans.iterator();
        ArrayList serverList = new ArrayList();

        while (listIter.hasNext()) {

          nextMBeanInstance = (ObjectInstance)listIter.next();
          nextMBeanName = nextMBeanInstance.getObjectName();
          nextServerName = nextMBeanName.getKeyProperty("Location");

          serverList.add(nextServerName);
        } //while

        returnValue = (String[])serverList.toArray(new String[0]);

      } //if found some

    } catch (Exception e) {

      throw new MBeanException(e);
    }


    return returnValue;

  } //getServerList


  /**
   * Suspend this adapter in the domain.
   * This means finding all adapter runtime MBeans on each server and then 
   * invoking suspend on each of them.
   */
  public void suspend()
      throws MBeanException
  {
    doSuspend(false);
  }

  /**
   * Common worker implementation for suspend and autoSuspend.
   */
  private void doSuspend(boolean autoSuspend) throws MBeanException {

    try {

      Integer deployState = getDeployState();

      // Already in state 6 or 5: return quietly without touching any runtime MBean. Suspending is
      // allowed only from deployed (0).
      if (deployState.intValue()==AdapterUtils.ADAPTER_SUSPENDED
            || deployState.intValue()==AdapterUtils.ADAPTER_SUSPENDING) {

        return;

      } else if (deployState.intValue() != AdapterUtils.ADAPTER_DEPLOYED) {

        throw new IllegalStateException(AILogger.msg450372Loggable(String.valueOf(m_adapterID), String.valueOf(AdapterUtils.getStateName(deployState.intValue()))).getMessageText());
      }

      AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList();

      //broadcast to all of them...
      for (int i=0; i<runMBeans.length; i++) {

        // There is no rollback. If one server fails, the servers before it stay suspended and the
        // auto-suspend flag is not updated.
        runMBeans[i].suspend();
      }

      // The flag is set only after every runtime MBean was suspended, so it records whether the
      // last successful suspend was automatic.
      m_deployInfo.setAutoSuspended(autoSuspend);


    } catch (Exception e) {

      AILogger.msg450373(String.valueOf(autoSuspend), String.valueOf(m_adapterID), String.valueOf(e), e);
      throw new MBeanException(e);
    }
  }

  /**
   * Suspend this adapter in the domain, but then mark it with auto-suspend
   */
  public void autoSuspend()
      throws MBeanException
  {
    doSuspend(true);
  }


  /**
   * Resume this adapter in the domain.
   * This means finding all adapter runtime MBeans on each server and then 
   * invoking resume on each of them.
   */
  public void resume()
      throws MBeanException
  {
    try {

      Integer deployState = getDeployState();

      // Already in state 0 or 7: return quietly. Resuming is allowed only from state 6.
      if (deployState.intValue()==AdapterUtils.ADAPTER_DEPLOYED
          || deployState.intValue()==AdapterUtils.ADAPTER_RESUMING) {

        return;

      } else if (deployState.intValue() != AdapterUtils.ADAPTER_SUSPENDED) {

        throw new IllegalStateException(AILogger.msg450374Loggable(String.valueOf(m_adapterID), String.valueOf(AdapterUtils.getStateName(deployState.intValue()))).getMessageText());
      }


      AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList();

      //broadcast to all of them...
      for (int i=0; i<runMBeans.length; i++) {

        runMBeans[i].resume();
      }

      // Any successful resume clears the auto-suspend mark, whoever resumed.
      m_deployInfo.setAutoSuspended(false);


    } catch (Exception e) {

      AILogger.msg450375(String.valueOf(m_adapterID), String.valueOf(e), e);

      throw new MBeanException(e);
    }

  }


  /**
   * Redeploy the adapter in the domain: first the undeploy phase
   * runs on every runtime MBean, then the deploy phase.
   */
  public void redeploy()
      throws MBeanException
  {
    // Every server finishes the undeploy phase before any server starts the deploy phase. Nothing
    // is caught here, so a failure in the first loop leaves the deploy phase unrun everywhere.
    AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList();

    //undeploy phase, broadcast to all of them...
    for (int i=0; i<runMBeans.length; i++) {

      runMBeans[i].redeployUndeployPhase();
    }

    //deploy phase
    for (int i=0; i<runMBeans.length; i++) {

      runMBeans[i].redeployDeployPhase();
    }

  }


  /**
   * Gets the list of runtime MBeans for this instance of adapter.
   */
  private AdapterRuntimeMBean[] getRuntimeMBeanList()
      throws MBeanException
  {

    AdapterRuntimeMBean[] returnValue = null;

    try {

      List runMBeans = MBeanHelper
                        .getLocalMBeansWithLookup(  "AdapterRuntime",
                                                    m_adapterID); 

      // Any failure, including the list lookup, is rethrown as an MBeanException.
      returnValue = (AdapterRuntimeMBean[])(runMBeans.toArray(new AdapterRuntimeMBean[0]));

    } catch (Exception e) {

      throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }


    return returnValue;


  }


  /**
   * Returns whether the adapter was last suspended through autoSuspend.
   */
  public boolean isAutoSuspended()
      throws MBeanException
  {
    try {

      return m_deployInfo.isAutoSuspended();

    } catch (Exception e) {

      throw new MBeanException(e);
    }
  }


  /**
   * Returns the time in milliseconds since the last known state change.
   */
  public Long getTimeInCurrentState()
      throws MBeanException
  {
    Long returnValue=null;

    try {

      // Example: last change at 1000 ms and now at 4000 ms gives 3000. The value is only as fresh
      // as the last getDeployState call.
      long timeInCurrentState = System.currentTimeMillis() - this.m_timeOfStateChange;

      returnValue = new Long(timeInCurrentState);

    } catch (Exception e) {

      throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }


    return returnValue;

  }




  /**
   * 
   * Auto-suspend configuration support
   * 
   */

  /**
   * Answers the question: Is auto suspend enabled?
   */
  public Boolean getAutoSuspendEnabled()
      throws MBeanException 
  {
    return new Boolean(m_deployInfo.isAutoSuspendEnabled());
  }

  /**
   * Set whether auto suspending is enabled or not.
   */
  public void setAutoSuspendEnabled(Boolean enabled)
      throws MBeanException 
  {
    m_deployInfo.setAutoSuspendEnabled(enabled);
  }

  /**
   * Returns the auto-suspend timeout.
   */
  public Integer getAutoSuspendTimeout()
      throws MBeanException
  {
      return new Integer(m_deployInfo.getAutoSuspendTimeout());
  }

  /**
   * Sets the auto-suspend timeout.
   */
  public void setAutoSuspendTimeout(Integer timeout)
      throws MBeanException
  {
    m_deployInfo.setAutoSuspendTimeout(timeout);
  }


  /**
   * 
   * Inbound Messaging targets configuration support
   * 
   */


  /**
   * Gets the list of inbound messaging targets, stored as a comma
   * separated list, e.g.
   * 
   * "myServer1"
   * "myServer1, myServer2"
   * "myServer1,myServer2,myServer3"
   */
  public String[] getInboundMessagingTargets() 
      throws MBeanException
  {
    List targetList = new LinkedList();
    StringTokenizer st;

    String targets = m_deployInfo.getInboundMessagingTargets();
    if (null != targets) {

      // Expect a comma separated list here...
      //
      st = new StringTokenizer(targets, ",");
      // StringTokenizer skips empty fields, so "a,,b" gives ["a", "b"]. A whitespace-only field
      // still yields an empty string after trim. A null stored value gives an empty array.
      while (st.hasMoreTokens()) {

        String target = st.nextToken().trim();
        targetList.add(target);
      }
    }

    return (String[])targetList.toArray(new String[0]);
  }

  /**
   * Sets the list of inbound messaging targets. Inbound messaging is
   * stopped on all runtime MBeans first, then the targets are stored
   * as a comma separated list.
   */
  public void setInboundMessagingTargets(String[] targets) 
      throws MBeanException
  {
    AdapterRuntimeMBean[] runMBeans = getRuntimeMBeanList();

    //broadcast to all of them...
    for (int i=0; i<runMBeans.length; i++) {

      // Inbound messaging is stopped on every server before the new targets are stored, even if
      // storing them then fails.
      runMBeans[i].stopInboundMessaging();
    }

    //loop over each target to build the string
    String strTargets = "";
    // A null array is stored as "". Elements are joined without trimming: {"s1", "s2"} becomes
    // "s1,s2", which the getter splits back.
    if (targets != null) {
      for (int i=0; i<targets.length; i++) {
        strTargets += targets[i];
        if (i < targets.length-1) {
          strTargets += ",";
        }
      }
    }

    try {

        // Set the new value
        //
        m_deployInfo.setInboundMessagingTargets(strTargets);

    } catch (Exception e) {

        throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }

  }



  /**
   * Generic properties support 
   */

  /**
   * Builds Properties object from the given IPropertiedDescriptor
   */
  private Properties getPropertiesFromDescriptor(IPropertiedDescriptor dd) {

      Iterator i = dd.listPropertyNames();
      Properties props = new Properties();

      while (i.hasNext()) {

          String propName = (String)i.next();
          // Properties rejects null values, so a descriptor property whose value is null makes
          // this throw NullPointerException.
          props.setProperty(propName, dd.getProperty(propName));
      }

      return props;
  }

  /**
   * Copies the given Properties into the IPropertiedDescriptor
   */
  private void setPropertiesIntoDescriptor(Properties props, IPropertiedDescriptor descriptor) {

      // propertyNames also includes the defaults of props. Properties are only added or
      // overwritten; names missing from props stay in the descriptor.
      Enumeration propNames = props.propertyNames();

      while (propNames.hasMoreElements()) {

          String propName = (String)propNames.nextElement();
          descriptor.addProperty(propName, props.getProperty(propName));
      }
  }

  /**
   * Gets generic JavaBean properties
   */
  public Properties getProperties()
      throws MBeanException
  {
    return getPropertiesFromDescriptor(m_deployInfo.getDescriptor());
  }

  /**
   * Sets generic JavaBean properties and notifies the deploy info
   * that the descriptor changed.
   */
  public void setProperties(Properties props)
      throws MBeanException
  {

    setPropertiesIntoDescriptor(props, m_deployInfo.getDescriptor());
    // The notification comes after all properties are copied, so listeners see the complete new
    // set.
    m_deployInfo.descriptorChanged();
  }


  /**
   * Advanced connection config support methods
   */

  /**
   * Minimum number of connections to keep in the pool
   */
  public Integer getMinPoolSize(String factoryName)
    throws MBeanException
  {

    // The pool settings read and write the adapter descriptor given to the constructor. The
    // properties methods instead go through m_deployInfo.getDescriptor().
    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    return new Integer(cfd.getMinPoolSize());
  }
  public void setMinPoolSize(String factoryName, Integer size)
    throws MBeanException
  {

    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    cfd.setMinPoolSize(size);
    // Each setter notifies the deployment info after the descriptor change, naming only the
    // factory that changed.
    m_deployInfo.connectionFactoryChanged(factoryName);
  }


  /**
   * Maximum number of connections to get out of pool.
   */
  public Integer getMaxPoolSize(String factoryName)
      throws MBeanException
  {

    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    return new Integer(cfd.getMaxPoolSize());
  }
  public void setMaxPoolSize(String factoryName, Integer size)
      throws MBeanException
  {
    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    cfd.setMaxPoolSize(size);
    m_deployInfo.connectionFactoryChanged(factoryName);
  }



  /**
   * Whether the pool of the connection factory is allowed to shrink.
   */
  public Boolean getAllowPoolToShrink(String factoryName)
      throws MBeanException
  {
    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    return new Boolean(cfd.isPoolAllowedToShrink());
  }
  public void setAllowPoolToShrink(String factoryName, Boolean allow)
      throws MBeanException
  {
    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    cfd.setAllowPoolToShrink(allow);
    m_deployInfo.connectionFactoryChanged(factoryName);
  }


  /**
   * Properties of the connection factory.
   */
  public Properties getConnectionFactoryProperties(String factoryName)
      throws MBeanException
  {
    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    return getPropertiesFromDescriptor(cfd);
  }
  public void setConnectionFactoryProperties(String factoryName, Properties props)
      throws MBeanException
  {
    IConnectionFactoryDescriptor cfd = m_ad.getConnectionFactory(factoryName);
    setPropertiesIntoDescriptor(props, cfd);
    m_deployInfo.connectionFactoryChanged(factoryName);
  }


  /**
   * WLS to EIS principal map of the connection factory.
   */
  public PrincipalMap getWLSToEISPrincipalMap(String factoryName)
      throws MBeanException
  {
    return m_deployInfo.getWLSToEISPrincipalMap(factoryName);
  }
  public void setWLSToEISPrincipalMap(String factoryName, PrincipalMap map)
      throws MBeanException
  {
    m_deployInfo.setWLSToEISPrincipalMap(factoryName, map);
  }


  /**
   * Gets the security policy (roles) of the connection factory.
   */
  public String[] getConnectionFactoryPolicy(String factoryName)
      throws MBeanException
  {
    try {

      return m_deployInfo.getConnectionFactoryPolicy(factoryName);

    } catch (Exception e) {

      throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }

  }

  /**
   * Gets the security policy the connection factory inherits.
   */
  public String getInheritedConnectionFactoryPolicy(String factoryName)
      throws MBeanException
  {
    try {

      return m_deployInfo.getInheritedConnectionFactoryPolicy(factoryName);

    } catch (Exception e) {

      throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
  }

  /**
   * Sets the security policy (roles) of the connection factory.
   */
  public void setConnectionFactoryPolicy(String factoryName, String[] roles)
      throws MBeanException
  {
    try {

      m_deployInfo.setConnectionFactoryPolicy(factoryName, roles);

    } catch (Exception e) {

      throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }

  }


  /**
   * Returns the application views that depend on this adapter,
   * collected from all runtime MBeans.
   */
  public String[] listDependentApplicationViews()
    throws MBeanException
  {
    try {

      // A set removes application views reported by more than one server. The order of the
      // returned array is not defined.
      Set                   dependentAppViews = new HashSet();
      AdapterRuntimeMBean[] runMBeans         = getRuntimeMBeanList();

      for (int i=0; i < runMBeans.length; i++) {

        AdapterRuntimeMBean mbean = runMBeans[i];
        String[] appViews = mbean.getDependentAppViewList();

        for (int j=0; j<appViews.length; j++) {

          dependentAppViews.add(appViews[j]);
        }
      }

      return (String[])dependentAppViews.toArray(new String[0]);
    } catch (Exception e) {

      throw new MBeanException(e, AILogger.msg450208Loggable(String.valueOf(e)).getMessageText());
    }
  }


  static Class adapterDeploymentMBeanClass;

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      // A missing MBean interface class is turned into an Error, so it fails the static lookup
      // instead of being a checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
} //class
