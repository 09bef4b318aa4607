/*
 * Holds what is needed to deploy an application view later: the application name, view ID and
 * descriptor, plus the class loader and a registration time captured at construction. Only the
 * name, ID and descriptor are serialized. The loader, timestamp and optional notification listener
 * are transient, so a deserialized copy has them null or 0. toString renders the descriptor as XML
 * for diagnostics.
 */
package com.bea.wlai;

import com.bea.wlai.common.IApplicationViewDescriptor;

import java.io.Serializable;

import weblogic.management.RemoteNotificationListener;

public class PendingApplicationViewDeploymentInfo implements Serializable {
    /**
     * Name of the application this ApplicationView belongs to.
     */
    private String m_appName;

    /**
     * ApplicationView ID.
     */
    private String m_id;

    /**
     * The descriptor of this application view.
     */
    private IApplicationViewDescriptor m_descriptor;

    /**
     * The classloader of this application.
     */
    private transient ClassLoader t_loader;

    /**
     * The time this pending deployment was registered.
     */
    private transient long t_registeredTimestamp;

    /**
     * Listener associated with this pending deployment, or null.
     */
    private transient RemoteNotificationListener m_notificationListener;

    public PendingApplicationViewDeploymentInfo(String appName, String id,
            IApplicationViewDescriptor avd, ClassLoader loader) {
        m_appName = appName;
        m_id = id;
        m_descriptor = avd;
        t_loader = loader;
        // The timestamp is taken in milliseconds since the epoch when the object is built, so it
        // marks construction time; a deserialized copy reports 0.
        t_registeredTimestamp = System.currentTimeMillis();
    }

    public String getAppName() {
        return m_appName;
    }

    public String getID() {
        return m_id;
    }

    public IApplicationViewDescriptor getDescriptor() {
        return m_descriptor;
    }

    public ClassLoader getAppClassLoader() {
        return t_loader;
    }

    /**
     * Returns the same field as getAppClassLoader; both give null on a deserialized copy.
     */
    public ClassLoader getLoader() {
        return t_loader;
    }

    public long getRegisteredTimestamp() {
        return t_registeredTimestamp;
    }

    public void setNotificationListener(RemoteNotificationListener listener) {
        m_notificationListener = listener;
    }

    public RemoteNotificationListener getNotificationListener() {
        return m_notificationListener;
    }

    @Override
    public String toString() {
        // Starts from Object's class-name-and-hash text and then appends the timestamp and the
        // descriptor XML in brackets, giving for example "...: timestamp=..., avd=[null]" when
        // there is no descriptor.
        StringBuffer sb = new StringBuffer(super.toString());
        sb.append(": timestamp=").append(t_registeredTimestamp);
        sb.append(", avd=[");
        if (m_descriptor != null) {
            try {
                sb.append(m_descriptor.toXML());
            } catch (Exception exc) {
                // A failure while rendering the XML is appended as text rather than propagated, so
                // it does not stop toString from returning.
                sb.append(exc);
            }
        } else {
            sb.append("null");
        }
        sb.append("]");
        return sb.toString();
    }
}
