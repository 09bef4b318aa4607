package com.bea.wli.sb.management.configuration;

/**
 * Management MBean for managing sessions
 */
public interface SessionManagementMBean {
    /**
     * Built into OBJECT_NAME as the literal "SessionManagement", not through this constant, so a
     * change here must be repeated there.
     */
    String NAME = "SessionManagement";
    String TYPE = SessionManagementMBean.class.getName();
    /**
     * With the package shown this yields
     * "com.bea:Name=SessionManagement,Type=com.bea.wli.sb.management.configuration.SessionManagementMBean".
     */
    String OBJECT_NAME = "com.bea:Name=SessionManagement,Type=" + TYPE;

    /**
     * Creates a session with the given name
     *
     * @param name Name of the session
     */
    public void createSession(String name) throws Exception;

    /**
     * Determines whether or not a session with the given name exists
     * 
     * @param name Name of the session
     * @return True if the session exists
     */
    public boolean sessionExists(String name);

    /**
     * <p>
     * Discards the named session. Any changes made in the session
     * are discarded, and the changes never become visible to other users.
     * 
     * @param name name of the session to discard
     */

    public void discardSession(String name)
        throws Exception;

    /**
     * <p>
     * Activates the named session. Any changes made in the session becomes visible
     * to other users.
     * 
     * @param name name of the session to activate
     * @param description a description of the activation operation
     */

    public void activateSession(String name, String description)
        throws Exception ;

}
