package com.bea.wli.sb.resources.management;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.spi.SessionedData;

import java.util.Hashtable;

import javax.management.ObjectName;

/**
 * Base for per-session JMX MBeans. Each instance is registered under domain "com.bea" with its
 * sessioned name and _type, so every session gets its own MBean.
 */
public abstract class ResourceMBean implements SessionedData {
    private final static String JMX_DOMAIN = "com.bea";

    protected final String _coreName;
    protected final String _type;
    protected final String _session;
    protected final String _sessionedName;

    private ObjectName _objectName;
    private final Platform _platform;
    private ConfigService _configService;

    // -----------------------------------------------------------------------
    // Constructors
    // -----------------------------------------------------------------------

    protected ResourceMBean(String coreName, String type, String session) {
        _coreName = coreName;
        _type = type;
        _session = session;
        // Registration and lookup both use this form. For example, core name "Foo" in session "s1"
        // gives "Foo.s1"; with a null session it is just "Foo".
        _sessionedName = getSessionedName(coreName, session);
        _platform = PlatformFactory.get();
    }

    // -----------------------------------------------------------------------
    // Properties
    // -----------------------------------------------------------------------

    public String getType() {
        return _type;
    }

    public String getCoreName() {
        return _coreName;
    }

    // -----------------------------------------------------------------------
    // SessionedData implementation
    // -----------------------------------------------------------------------

    public String getSession() {
        return _session;
    }

    public void initializeData(ConfigContext context, boolean isLoad)
        throws Exception {
        // Only a successful register sets _objectName, which lets destroyData tell whether there
        // is anything to unregister. If register throws, _configService also stays null.
        _objectName = _platform.getMBeanService().register(JMX_DOMAIN,
                _sessionedName, _type, this);
        _configService = context.getConfigService();
    }

    public void destroyData(ConfigContext context) {
        // Cleared before unregistering, so getConfigService fails its assertion even if unregister
        // throws.
        _configService = null;

        try {
            // it's possible the MBean has not been initialized yet
            if (_objectName != null) {
                _platform.getMBeanService().unregister(_objectName);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // destroyData declares no checked exceptions, so those from unregister are wrapped;
            // runtime ones pass through unchanged.
            throw new RuntimeException(e);
        }
    }

    
    // -----------------------------------------------------------------------
    // Protected methods for subclasses
    // -----------------------------------------------------------------------

    protected ConfigService getConfigService() {
        // Checked only with assertions enabled; otherwise null comes back before initializeData or
        // after destroyData.
        assert _configService != null : "This MBean is either not initialized "
                + "yet or has been discarded";
        return _configService;
    }

    protected void enterSession() {
        // Pair with leaveSession so the thread does not stay in this MBean's session.
        CallContext.enterSession(_session);
    }

    protected void leaveSession() {
        CallContext.leaveSession();
    }

    // -----------------------------------------------------------------------
    // Static utilities
    // -----------------------------------------------------------------------

    /**
     * Returns a string of the form 'nonSessionedName.session' if session is
     * not null, otherwise returns nonSessionedName.
     * 
     * @param nonSessionedName
     *            The original string
     * @param session
     *            The session
     * @return See above
     */
    public static String getSessionedName(String nonSessionedName,
            String session) {
        return (session == null ? nonSessionedName : nonSessionedName + "."
                + session);
    }

    /**
     * Obtain the ObjectName from the name and type, plus session if relevant.
     * 
     * @param name
     *            The non-sessioned name
     * @param type
     *            The type of resource
     * @param session
     *            The session, may be null
     * @return see above;
     */
    public static ObjectName getObjectName(String name, String type,
            String session) {
        try {
            // Hashtable rejects nulls, so a null type, or a null name with a null session, throws
            // NullPointerException here.
            Hashtable<String, String> t = new Hashtable<String, String>();
            t.put("Name", getSessionedName(name, session));
            t.put("Type", type);
            return new ObjectName(JMX_DOMAIN, t);
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    /**
     * Retrieve the MBean.
     * 
     * @param <T>
     *            The resource MBean type
     * @param name
     *            The name of the resource, not sessioned
     * @param type
     *            The resource type
     * @param session
     *            The session, may be null
     * @return The given resource MBean
     * @throws Exception
     */
    public static <T> T getResourceMBean(String name, String type,
            String session) throws Exception {
        name = getSessionedName(name, session);
        // Unchecked cast: a T that does not match the registered MBean fails with
        // ClassCastException at the caller's assignment.
        return (T) PlatformFactory.get().getMBeanService()
                .lookup(JMX_DOMAIN, name, type);
    }

   
}
