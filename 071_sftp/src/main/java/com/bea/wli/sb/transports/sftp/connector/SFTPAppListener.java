/*
 * Application lifecycle listener that passes the fully qualified SFTP transport provider class
 * name to the base poller listener; preStart only calls the base class.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.poller.AbstractAppListener;

import weblogic.application.ApplicationLifecycleEvent;

public class SFTPAppListener extends AbstractAppListener {

    public SFTPAppListener()
    {
        super("com.bea.wli.sb.transports.sftp.connector.SFTPTransportProvider");
    }

    @Override
    public void preStart(ApplicationLifecycleEvent evt)
    {
        super.preStart(evt);
    }
}
