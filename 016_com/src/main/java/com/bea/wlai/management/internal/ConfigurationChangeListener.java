package com.bea.wlai.management.internal;

/**
 * Registered per app view ID through ApplicationViewConfigurationHelper.
 */
public interface ConfigurationChangeListener
{
    /**
     * Invoked when an application view configuration changes.
     * @param appViewID ApplicationView that changed
     * @param state state object passed along with the notification
     */
    public void configurationChanged( String appViewID, Object state );
}
