/*
 * Registers the file transport with the poller application listener base by passing it the
 * provider's class name; preStart only delegates.
 */
package com.bea.wli.sb.transports.file;

import com.bea.wli.sb.transports.poller.AbstractAppListener;

import weblogic.application.ApplicationLifecycleEvent;

public class ApplicationListener extends AbstractAppListener {

    
    public ApplicationListener() {
        super(FileTransportProvider.class.getName());
    }

    @Override
    public void preStart(ApplicationLifecycleEvent evt) {
        super.preStart(evt);
    }
    
    
    
}
