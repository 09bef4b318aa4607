/*
 * Supplies the plumbing shared by the TPM configuration objects. Each subclass call that changes
 * the repository runs startTransaction, does its work, calls abortTransaction on failure, and
 * calls commitTransaction in a finally block. startTransaction wraps the calling thread's session
 * in a TransactionHelper kept in th. canUpdate, isAdminServer and updateCluster gate writes and
 * send cluster events. The cache helpers give each instance named tables of already built
 * children. The JMX and WebLogic MBean methods are stubs that a subclass overrides where it needs
 * real behaviour.
 */
package com.bea.wli.tpm.management.configuration.internal;

import com.bea.b2b.security.Security;
import com.bea.b2b.server.B2BEventPublisher;
import com.bea.b2b.server.ManagementService;
import com.bea.b2b.server.Server;
import com.bea.eci.logging.Debug;
import com.bea.wli.tpm.datastore.RepositorySession;
import com.bea.wli.tpm.datastore.TradingPartnerMgmt;
import com.bea.wli.tpm.jdbc.RepositorySessionImpl;
import com.bea.wli.tpm.jdbc.TransactionHelper;
import com.bea.wli.tpm.management.configuration.ManagementException;

import java.util.Enumeration;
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
import weblogic.management.WebLogicMBean;
import weblogic.management.WebLogicObjectName;
import weblogic.management.configuration.ConfigurationException;

/**
 * Base for the internal TPM configuration objects. Repository sessions are held per thread in a
 * shared static table, so every subclass instance on one thread works through the same session.
 * Each instance keeps its own caches of child objects, one table per type ("certificate",
 * "EBXML", "service-profile", ...). Most MBean methods here return null, false or nothing.
 */
public abstract class BaseCommoImpl implements java.io.Serializable {

    /**
     * Replaced by every startTransaction call on this instance; abort and commit act on the most
     * recent one. Being transient, it is not carried through serialization.
     */
    protected transient TransactionHelper th = null;

    // repository sessions keyed by thread
    public static Hashtable repSessions = new Hashtable(Thread.activeCount());

    /**
     * The TPM root; subclasses set it in their constructors.
     */
    protected TradingPartnerMgmtImpl tpmInstance;

    /**
     * The TPM root's repository object; subclasses read it from tpmInstance.
     */
    protected TradingPartnerMgmt tpmConfig;

    // child caches keyed by type, each a table keyed by name
    private Hashtable caches = new Hashtable();

    /**
     * Leaves tpmInstance and tpmConfig null; each subclass must set them.
     */
    protected BaseCommoImpl() {
    }

    /**
     * Passing null releases this thread's session and leaves none registered.
     */
    public void setRepositorySession(RepositorySession repSession) throws ManagementException
    {
        // this thread already uses the given RepositorySession
        if ( repSession != null &&
             repSessions.containsKey(Thread.currentThread()) &&
             repSession == (RepositorySession) repSessions.get(Thread.currentThread()) )
            return;

        // release current RepositorySession
        RepositorySession current = (RepositorySession) repSessions.get(Thread.currentThread());
        // The old session is released before a new one is registered. If release fails, the old
        // session stays registered, the new one is not stored, and ManagementException is thrown.
        if ( current != null )
        {
            try {
                current.release();
                // The entry is removed only after a successful release, so passing null after a
                // failed release tries that session again.
                repSessions.remove(Thread.currentThread());
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
                throw new ManagementException(e);
            }
        }

        // set a new one
        if ( repSession != null )
            repSessions.put(Thread.currentThread(), repSession);
    }

    /**
     * Returns this thread's session. A new one is made from the data source only when create is
     * true; otherwise, or when that fails, this may return null.
     */
    public static RepositorySession getRepositorySession(boolean create)
    {
        RepositorySession repSession = (RepositorySession) repSessions.get(Thread.currentThread());
        if ( repSession == null && create )
        {
            try {
                // A session is created lazily and registered at once, so later calls on this
                // thread reuse it. A creation failure is printed only when debugging, and the
                // method then returns null.
                repSession = new RepositorySessionImpl("cgDataSource");
                repSessions.put(Thread.currentThread(), repSession);
            }
            catch (Exception e)
            {
                if ( Debug.debug )
                    e.printStackTrace(TradingPartnerMgmtImpl.log.out);
            }
        }
        return repSession;
    }

    /**
     * Releases the sessions of every thread; the first failure is rethrown after all were tried.
     */
    public static void releaseAllSessions() throws ManagementException
    {
        Exception failure = null;
        // Hashtable methods lock the table itself, so holding that lock keeps other threads from
        // adding or removing sessions while it is enumerated and cleared.
        synchronized (repSessions)
        {
            for (Enumeration e = repSessions.elements(); e.hasMoreElements(); )
            {
                try {
                    ((RepositorySession) e.nextElement()).release();
                } catch (Exception ex) {
                    if (failure == null)
                        failure = ex;
                }
            }
            // The table is cleared even when some releases failed, so no thread keeps a session
            // that was half released.
            repSessions.clear();
        }
        if (failure != null)
            throw new ManagementException(failure);
    }

    public boolean isServerRunning()
    {
        return TransactionHelper.isServerRunning();
    }

    protected boolean isAdminServer()
    {
        return Server.isAdminServer();
    }

    protected boolean canUpdate()
    {
        // Updates are allowed on the admin server, or on any server that is not yet running.
        return Server.isAdminServer() || !isServerRunning();
    }

    /**
     * A bad object fails the call offline and for changes made once the server is up; while the
     * running server loads its configuration, it is only logged.
     */
    protected boolean shouldThrowException(String type)
    {
        // The type argument is unused. The result is true when the server is offline, false while
        // a running server is still initializing, and true again once initialization is complete.
        return !isServerRunning() || ManagementService.initComplete;
    }

    /**
     * On a running server the TPM uses the server's key store.
     */
    protected void initKeyStore()
    {
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        // Offline, or before the root exists, the key store is left unchanged.
        if ( tpm != null && isServerRunning() )
            tpm.setKeyStoreService(Security.getSecurity().getKeyStoreService());
    }

    /**
     * Sends the event to the other servers of the cluster.
     */
    protected void updateCluster(int eventType, Hashtable eventProps) throws ManagementException
    {
        try {
            // Any publishing failure becomes ManagementException for the caller's rollback logic.
            B2BEventPublisher.getInstance().publish(eventType, eventProps);
        }
        catch (Exception e) {
            throw new ManagementException(e);
        }
    }

    //
    // caches of child objects
    //

    /**
     * Never null: an empty table is made for a type seen the first time.
     */
    protected Hashtable getTypedCache(String type)
    {
        // The lock makes two threads asking for a new type get the same table rather than each
        // creating one.
        synchronized (caches)
        {
            Hashtable typed = (Hashtable) caches.get(type);
            if (typed == null)
            {
                typed = new Hashtable();
                caches.put(type, typed);
            }
            return typed;
        }
    }

    // a compound key joins its parts with "$"
    private static String key(String[] keys)
    {
        // For example, {"tp","svc"} becomes "tp$svc". A part that contains "$" can collide with
        // another array ({"a$b"} and {"a","b"} give the same key), and a null part appends the
        // text "null".
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < keys.length; i++)
        {
            if (i > 0)
                sb.append('$');
            sb.append(keys[i]);
        }
        return sb.toString();
    }

    protected void putInCache(String type, String key, Object value)
    {
        // Hashtable throws NullPointerException for a null key or value here, whereas the get,
        // check and remove methods below treat a null key as absent.
        getTypedCache(type).put(key, value);
    }

    protected void putInCache(String type, String[] keys, Object value)
    {
        putInCache(type, key(keys), value);
    }

    protected Object getFromCache(String type, String key)
    {
        // A null key yields null without touching the table.
        return key == null ? null : getTypedCache(type).get(key);
    }

    protected Object getFromCache(String type, String[] keys)
    {
        return getFromCache(type, key(keys));
    }

    public boolean isInCache(String type, String key)
    {
        return key != null && getTypedCache(type).containsKey(key);
    }

    public boolean isInCache(String type, String[] keys)
    {
        return isInCache(type, key(keys));
    }

    protected void removeFromCache(String type, String key)
    {
        if (key != null)
            getTypedCache(type).remove(key);
    }

    protected void removeFromCache(String type, String[] keys)
    {
        removeFromCache(type, key(keys));
    }

    protected void removeAllFromCache(String type)
    {
        getTypedCache(type).clear();
    }

    protected void removeAllFromCache()
    {
        // Drops every typed table; getTypedCache builds new empty ones on demand.
        caches.clear();
    }

    //
    // transactions
    //

    /**
     * Starts a registered transaction on the current thread's repository session.
     * @throws Exception
     */
    public void startTransaction() throws Exception {
      startTransaction(true);
    }

    public void startTransaction(boolean register) throws Exception {
      // A session is created only on a running server. Offline, the thread's existing session is
      // used, or null if none has been set.
      th = new TransactionHelper(getRepositorySession(isServerRunning()), register);
    }

    public void abortTransaction() throws Exception {
      // Requires a prior startTransaction on this instance.
      th.abort();
    }

    public void commitTransaction() throws Exception {
      // Commits the helper from this instance's most recent startTransaction; without one, th is
      // null.
      th.commit();
    }

    //
    // MBean interface methods
    //

    public void setActive(boolean active)
    {
    }

    /**
     * From here on, getters return null or false and setters ignore their input unless a subclass
     * overrides them.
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

    public void postDeregister()
    {
    }

    public void postRegister(Boolean registrationDone)
    {
    }

    public void preDeregister() throws Exception
    {
    }

    /**
     * Returns null instead of the name it was given.
     */
    public ObjectName preRegister(MBeanServer server, ObjectName name) throws Exception
    {
        return null;
    }

    public void touch() throws ConfigurationException
    {
    }

    public void freezeCurrentValue(String attributeName) throws AttributeNotFoundException, MBeanException
    {
    }

    public void restoreDefaultValue(String attributeName)
    {
    }

    public WebLogicObjectName getObjectName()
    {
        return null;
    }

    /**
     * Every attribute name, known or not, yields null rather than AttributeNotFoundException.
     */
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

    /**
     * Operations invoked by name do nothing and return null.
     */
    public Object invoke(String operationName, Object[] spec, String[] spec1)
            throws MBeanException, ReflectionException
    {
        return null;
    }

    public void setAttribute(Attribute attribute)
            throws AttributeNotFoundException, InvalidAttributeValueException, MBeanException, ReflectionException
    {
    }

    /**
     * Returns null rather than the list of attributes that were set.
     */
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

    public void setParent(WebLogicMBean bean) throws ConfigurationException
    {
    }

    public boolean isRegistered()
    {
        return false;
    }

    public void addNotificationListener(NotificationListener listener, NotificationFilter filter,
                                        Object handback) throws IllegalArgumentException
    {
    }

    public MBeanNotificationInfo[] getNotificationInfo()
    {
        // An empty array rather than null, so callers can iterate without a check.
        return new MBeanNotificationInfo[0];
    }

    public void removeNotificationListener(NotificationListener listener) throws ListenerNotFoundException
    {
    }

    public String getName()
    {
        return null;
    }

    public void setName(String name) throws InvalidAttributeValueException, weblogic.management.ManagementException
    {
    }

    /**
     * Like getName, it is null unless a subclass overrides it.
     */
    public String getType()
    {
        return null;
    }
}
