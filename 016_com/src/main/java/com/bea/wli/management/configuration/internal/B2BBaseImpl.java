/*
 * Provides shared behaviour for B2B configuration MBeans: a per-thread registry of repository
 * sessions, lazy loading of the B2B configuration record, server-state checks and a transaction
 * helper. getRepositorySession returns the calling thread's registered session, or opens one on
 * the "cgDataSource" data source while the server is running. getB2BConfig and startTransaction
 * both get their session through it. Because repSessions is static, every instance used on a
 * thread shares that thread's session. startTransaction must run before abortTransaction or
 * commitTransaction.
 */
package com.bea.wli.management.configuration.internal;

import com.bea.b2b.datastore.B2BConfiguration;
import com.bea.b2b.jdbc.B2BConfigurationFactory;
import com.bea.b2b.server.Server;
import com.bea.b2b.server.ServerRuntime;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.configuration.B2BBaseMBean;
import com.bea.wli.management.configuration.B2BConfigLogger;
import com.bea.wli.management.configuration.B2BConfigurationException;
import com.bea.wli.tpm.datastore.RepositoryException;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.jdbc.RepositorySessionImpl;
import com.bea.wli.tpm.jdbc.TransactionHelper;

import java.util.Hashtable;
import java.util.Set;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.InvalidAttributeValueException;
import javax.management.ListenerNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanNotificationInfo;
import javax.management.MBeanServer;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import weblogic.management.DistributedManagementException;
import weblogic.management.ManagementError;
import weblogic.management.ManagementException;
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;

public abstract class B2BBaseImpl implements B2BBaseMBean {

    /**
     * Replaced by each startTransaction call and used by abortTransaction and commitTransaction.
     * It stays null until the first start, so abort or commit before that throws
     * NullPointerException. Being transient, it is skipped by Java serialization.
     */
    protected transient TransactionHelper th = null;

    // repository sessions keyed by thread
    public static Hashtable repSessions = new Hashtable(Thread.activeCount());

    // an output stream used for logging
    public static LogOutputStream log = SystemLog.log.getOutputStream("B2B");

    /**
     * Cached per instance by getB2BConfig; once non-null it is returned without going back to the
     * repository.
     */
    B2BConfiguration b2bConfig;

    static boolean isInitialized = false;
    
    protected B2BBaseImpl() {
    }

    public abstract void update() throws B2BConfigurationException;

    /**
     * The base versions of updateInternal, publish, toXMLInternal, fromXML and clone do nothing,
     * and toXMLInternal and clone return null; only update, toXML and delete are abstract.
     */
    public void updateInternal(int publishType) throws B2BConfigurationException
    {

    }

    public void publish(int publishType, int eventType) throws B2BConfigurationException
    {

    }

    public String toXMLInternal(boolean useNamespace, boolean deepFetch) throws B2BConfigurationException
    {
        return null;
    }


    public void fromXML(String xmlString) throws B2BConfigurationException
    {

    }

    public abstract String toXML() throws B2BConfigurationException;
    

    public Object clone(String name) throws B2BConfigurationException
    {
        return null;
    }

    
    public abstract void delete() throws B2BConfigurationException;

    /**
     * Handles three cases. If the same non-null session is already registered for this thread,
     * nothing changes. If the argument is null, the current session is only released and
     * unregistered. For any other session, the current one is released first and then the new one
     * is registered. If releasing fails, the B2BConfigurationException propagates and the new
     * session is not registered.
     */
    public void setRepositorySession(RepositorySession repSession) throws B2BConfigurationException
    {
        // this thread already uses the given RepositorySession
        if ( repSession != null &&
             repSessions.containsKey(Thread.currentThread()) &&
             repSession == (RepositorySession) repSessions.get(Thread.currentThread()) )
            return;

        // release current RepositorySession
        releaseCurrentSession();

        // set a new one
        if ( repSession != null )
            repSessions.put(Thread.currentThread(), repSession);
    }

    /**
     * Releases the calling thread's session, if any, and removes its map entry only after release
     * returns normally. If release throws, the entry stays and the error is rethrown as
     * B2BConfigurationException, with the original attached as the nested exception.
     */
    private void releaseCurrentSession() throws B2BConfigurationException
    {
        // release current RepositorySession
        if ( repSessions.containsKey(Thread.currentThread()) )
        {
            RepositorySession repSession = (RepositorySession)
                repSessions.get(Thread.currentThread());

            try {
                if ( repSession != null )
                    repSession.release();
                    repSessions.remove(Thread.currentThread());
            }
            catch (Exception e)
            {
                //log error
                if ( Debug.debug )
                    e.printStackTrace(log.out);

                B2BConfigurationException me = new B2BConfigurationException(e.getMessage());
                me.setNestedException(e);
                throw me;
            }
        }
    }

    /**
     * Returns null when nothing is registered for this thread and isServerRunning is false, so
     * callers such as getB2BConfig must handle null. A newly created session is registered, so
     * later calls on the same thread reuse it.
     */
    public RepositorySession getRepositorySession() throws B2BConfigurationException
    {

        RepositorySession repSession = null;
        if ( repSessions.containsKey(Thread.currentThread()) )
        {
            repSession = (RepositorySession) repSessions.get(Thread.currentThread());
        }

        try
        {
            // create a brand new RepositorySession
            if ( repSession == null && isServerRunning() )
            {
                repSession = new RepositorySessionImpl("cgDataSource");
                repSessions.put(Thread.currentThread(), repSession);
            }

            return repSession;
        }
        catch ( Exception ne )
        {
            //log error
            if ( Debug.debug )
                ne.printStackTrace(log.out);

            // Any failure while creating the session is reported as a data-source lookup failure.
            // The original exception is not attached and is printed only when Debug.debug is set.
            throw new B2BConfigurationException(
                B2BConfigLogger.DataSourceLookupFailureLoggable(
                    "cgDataSource").getMessageText() );
        }
    }

    /**
     * Treats null, the empty string and the literal text "null" as missing; for example "null"
     * gives true, while " " and "NULL" give false.
     */
    protected boolean isNull(String s)
    {
        return s == null || "".equals(s) || "null".equals(s);
    }

    /**
     * Loads the configuration at most once per instance. With a session available and nothing
     * cached, it asks B2BConfigurationFactory for the stored record, and if none exists it creates
     * one with all five arguments null. With no session it returns whatever is cached, which is
     * null on a fresh instance. RepositoryException is wrapped in B2BConfigurationException.
     */
    public B2BConfiguration getB2BConfig() throws B2BConfigurationException
    {
        if ( getRepositorySession() != null && b2bConfig == null )
        {
            B2BConfigurationFactory f =
                new B2BConfigurationFactory(getRepositorySession());

            try {
                b2bConfig = f.retrieveB2BConfiguration();
                if ( b2bConfig == null )
                    b2bConfig = f.create(null, null, null, null, null);
            } catch (RepositoryException e) {
                throw new B2BConfigurationException(e);
            }

        }
        return b2bConfig;
    }


    /**
     * Returns true only when ServerRuntime reports RUNNING; a ManagementError from the state query
     * counts as not running.
     */
    public boolean isServerRunning()
    {
        boolean value = false;
        ServerRuntime runtime = ServerRuntime.getRuntime();

        try
        {
            if (runtime.getServerRunningState() == ServerRuntime.RUNNING)
                value = true;
        }
        catch (ManagementError me)
        {
            value = false;
        }

        return value;
        
    }

    protected boolean isAdminServer()
    {
        return Server.isAdminServer();
    }


    /**
     * Allows changes on the admin server, or on any server that is not running; a running
     * non-admin server gives false.
     */
    protected boolean canUpdate()
    {
        return Server.isAdminServer() || !isServerRunning();
    }

    /**
     * The methods from here through getType are empty defaults. Value-returning ones give null or
     * false, except getNotificationInfo, which returns an empty array; the void ones do nothing.
     */
    public String getAttributeStringValue(String attributeName)
    {
        return null;
    }

    public Set getSetFields()
    {
        return null;
    }

    public String getNotes()
    {
        return null;
    }

    public void setNotes(String notes) throws InvalidAttributeValueException, DistributedManagementException
    {
    }

    public Element getXml(Document doc)
    {
        return null;
    }

    public Element getXmlConverter(Document doc)
    {
        return null;
    }


    public boolean isPersistenceEnabled()
    {
        return false;
    }

    public void setPersistenceEnabled(boolean persistenceEnabled)
    {
    }

    public boolean isDefaultedMBean()
    {
        return false;
    }

    public void setDefaultedMBean(boolean value)
    {
    }

    public String getComments()
    {
        return null;
    }

    public void setComments(String comments)
    {
    }

    public void registerConfigMBean(String parentName,
                                     MBeanServer mbeanServer)
    {
    }

    public void unRegisterConfigMBean(String parentName)
    {
    }

    public void postDeregister()
    {
    }

    public void postRegister(Boolean registrationDone)
    {
    }

    public void preDeregister()
            throws Exception
    {
    }

    public ObjectName preRegister(MBeanServer server,
                                  ObjectName name)
            throws Exception
    {
        return null;
    }

    public void touch() throws ConfigurationException
    {
    }

    public void freezeCurrentValue(String attributeName)
            throws AttributeNotFoundException, MBeanException
    {

    }

    public void restoreDefaultValue(String attributeName)
    {

    }

    public WebLogicObjectName getObjectName()
    {
        return null;
    }

    public Object getAttribute(String attributeName)
            throws AttributeNotFoundException, MBeanException, ReflectionException
    {
        return null;
    }

    public AttributeList getAttributes(String[] spec)
    {
        return null;
    }

    public MBeanInfo getMBeanInfo()
    {
        return null;
    }

    public Object invoke(String operationName,
                         Object[] spec,
                         String[] spec1)
            throws MBeanException, ReflectionException
    {
        return null;
    }

    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
    {
    }

    public AttributeList setAttributes(AttributeList attributeList)
    {
        return null;
    }

    public boolean isCachingDisabled()
    {
        return false;
    }

    public WebLogicMBean getParent()
    {
        return null;
    }

    public void setParent(WebLogicMBean bean)
            throws ConfigurationException
    {
    }

    public boolean isRegistered()
    {
        return false;
    }

    public void addNotificationListener(NotificationListener listener,
                                        NotificationFilter filter,
                                        Object handback)
            throws IllegalArgumentException
    {

    }

    public MBeanNotificationInfo[] getNotificationInfo() {
        return new MBeanNotificationInfo[0];
    }
    public void removeNotificationListener(NotificationListener listener)
            throws ListenerNotFoundException
    {

    }


    public String getName()
    {
        return null;
    }

    public void setName(String name)
            throws InvalidAttributeValueException, ManagementException
    {
    }

    public String getType()
    {
        return null;
    }

    /**
     * Starts a registered transaction on the current thread's repository session.
     * @throws Exception
     */
    public void startTransaction() throws Exception {
      // Passes true as doManual.
      startTransaction(true);
    }

    /**
     * Builds a TransactionHelper on this thread's session, which getRepositorySession may create
     * first; with the server stopped and no session registered, the helper gets null. Starting
     * again drops the reference to the previous helper.
     */
    public void startTransaction(boolean doManual) throws Exception{
      th = new TransactionHelper(getRepositorySession(),doManual);
    }

    public void abortTransaction() throws Exception{
      th.abort();
    }

    /**
     * Acts on the helper from this instance's latest startTransaction, so start and commit or
     * abort must go through the same instance.
     */
    public void commitTransaction() throws Exception{
      th.commit();
    }

}
