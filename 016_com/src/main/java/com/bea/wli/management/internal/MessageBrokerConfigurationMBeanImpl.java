/*
 * Configuration MBean for message broker channel security. Every method passes its arguments
 * straight to the MsgBrokerSecurityHelper singleton and returns or throws whatever it gives back,
 * without wrapping ManagementException or SecurityException. It covers the principal a channel
 * dispatches as, and the role sets of each channel's publish and subscribe policies.
 */
package com.bea.wli.management.internal;

import com.bea.wli.broker.MsgBrokerSecurityHelper;

import java.util.Set;

import weblogic.management.ManagementException;

public class MessageBrokerConfigurationMBeanImpl extends WLIConfigurationMBeanImpl {

    public static final String NAME = "MessageBrokerConfiguration";
    /**
     * Assigned after the superclass constructor returns, so it is still null while that
     * constructor runs.
     */
    private final MsgBrokerSecurityHelper helper = MsgBrokerSecurityHelper.getInstance();

    public MessageBrokerConfigurationMBeanImpl() throws ManagementException, WLIManagementException {
        super(NAME, MessageBrokerConfigurationMBeanImpl.class);
    }

    public String getChannelDispatchAsPrincipal(String channel) {
        return helper.getChannelDispatchAsPrincipal(channel);
    }

    public void setChannelDispatchAsPrincipal(String channel, String principal) throws ManagementException {
        helper.setChannelDispatchAsPrincipal(channel, principal);
    }

    public Set getChannelPublishPolicy(String channel) throws com.bea.wli.security.SecurityException {
        return helper.getChannelPublishPolicy(channel);
    }

    public Set getChannelSubscribePolicy(String channel) throws com.bea.wli.security.SecurityException {
        return helper.getChannelSubscribePolicy(channel);
    }

    public void deployChannelPublishPolicy(String channel, Set roles) throws com.bea.wli.security.SecurityException {
        helper.deployChannelPublishPolicy(channel, roles);
    }

    public void deployChannelSubscriptionPolicy(String channel, Set roles) throws com.bea.wli.security.SecurityException {
        helper.deployChannelSubscriptionPolicy(channel, roles);
    }
}
