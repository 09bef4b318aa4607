/*
 * Sets up the alert destination resource when the server starts. init first hands the transport
 * service to the destination repository. It then registers an e-mail and a JMS action provider
 * with the process-wide action manager, each under its own provider type key and each built on
 * that same transport service.
 */
package com.bea.wli.sb.resources.alertdestination;

import com.bea.alsb.alert.action.ActionManager;
import com.bea.alsb.alert.action.email.EmailActionProvider;
import com.bea.alsb.alert.action.jms.JmsActionProvider;
import com.bea.wli.sb.ALSBLifecycleAdapter;

/**
 * Componentized alert destination initializer: registers the alert destination resource type
 * (through its repository) and the e-mail and JMS alert actions its destinations name.
 */
public class AlertDestinationInitializer extends ALSBLifecycleAdapter {
    public String getName() {
        return "Alert Destination Resource";
    }

    public void init() throws Exception {
        AlertDestinationRepository.init(transportService());
        ActionManager.getInstance().registerAction(EmailActionProvider.ACTION_PROVIDER_TYPE,
            new EmailActionProvider(transportService()));
        ActionManager.getInstance().registerAction(JmsActionProvider.ACTION_PROVIDER_TYPE,
            new JmsActionProvider(transportService()));
    }
}
