/*
 * Forwards session lifecycle calls to the config framework's SessionMBean. That MBean is looked up
 * through ALSBConfigService on every call rather than held in a field.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.mbeans.SessionMBean;
import com.bea.wli.config.task.impl.SetSessionDescriptionTask;
import com.bea.wli.sb.ALSBConfigService;

public class SessionManagement
    implements SessionManagementMBean
{
    public SessionManagement()
    {
    }

    public void createSession(String session)
        throws Exception
    {
        getSessionMBean().createSession(session);
    }

    public boolean sessionExists(String session)
    {
        return getSessionMBean().sessionExists(session);
    }

    public void discardSession(String session)
        throws Exception
    {
        getSessionMBean().discardSession(session);
    }

    public void activateSession(String session, String description)
        throws Exception {
        // The description is recorded before the commit, so it is part of what gets activated. If
        // setting it throws, commitSession is never called.
        SetSessionDescriptionTask.setSessionDescription(ALSBConfigService.get().getConfigService(),
            session, description);

        getSessionMBean().commitSession(session);
    }

    /**
     * Resolved on each call, so it always uses whatever config service ALSBConfigService currently
     * returns.
     */
    private SessionMBean getSessionMBean() {
        return ALSBConfigService.get().getConfigService().getSessionMBean();
    }

}
