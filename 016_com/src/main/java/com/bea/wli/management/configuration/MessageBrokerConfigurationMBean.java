package com.bea.wli.management.configuration;

import java.util.Set;

import weblogic.management.configuration.ConfigurationMBean;

/**
 * Service Message Broker configuration MBean
 */
public interface MessageBrokerConfigurationMBean extends ConfigurationMBean{

  public static final long CACHING_STUB_SVUID = -11611423340110697L;

  /**
   * The principal under which messages on the named channel are dispatched, read and written per
   * channel.
   */
  public String getChannelDispatchAsPrincipal(String channelName);

  public void setChannelDispatchAsPrincipal(String channelName, String principalName);

  /**
   * Get the value of ChannelPublishPolicy.
   * @return value of ChannelPublishPolicy.
   */
  public Set getChannelPublishPolicy(String channelName);

  /**
   * Get the value of ChannelSubscribePolicy
   * @return value of ChannelSubscribePolicy.
   */
  public Set getChannelSubscribePolicy(String channelName);

  /**
   * Set the value of ChannelPublishPolicy.
   * @param channelName  Channel whose publish policy is set.
   * @param policies  Value to assign to ChannelPublishPolicy.
   * @exception SecurityException WebLogic Security related exception.
   */
  public void deployChannelPublishPolicy(String channelName, Set policies) throws SecurityException;


  /**
   * Set the value of ChannelSubscribePolicy.
   * @param channelName  Channel whose subscribe policy is set.
   * @param policies  Value to assign to ChannelSubscribePolicy.
   * @exception SecurityException WebLogic Security related exception.
   */
  public void deployChannelSubscriptionPolicy(String channelName, Set policies) throws SecurityException;
} //end of class
