/*
 * Hooks the FTP transport provider into the application lifecycle by giving the shared poller
 * listener the provider's class name and reusing its pre-start handling unchanged.
 */
package com.bea.wli.sb.transports.ftp.connector;

import com.bea.wli.sb.transports.poller.AbstractAppListener;

import weblogic.application.ApplicationLifecycleEvent;

public class FTPAppListener extends AbstractAppListener {

	public FTPAppListener() {
		super("com.bea.wli.sb.transports.ftp.connector.FTPTransportProvider");
	}		
	
	public void preStart(ApplicationLifecycleEvent evt) {
		super.preStart(evt);
	}		
	
}
