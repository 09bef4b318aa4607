/*
 * Keeps the session name given at construction and a ConfigContext that initializeData sets and
 * destroyData clears, so subclasses get a usable getConfigContext only between those two calls.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.spi.SessionedData;

import weblogic.management.mbeanservers.internal.DomainServiceImpl;

/**
 * Base of the management services bound to one configuration session: the config framework hands
 * it the session's context when the session's data is set up, and takes it back when the data is
 * discarded.
 */
public class SessionAwareMBeanImpl extends DomainServiceImpl implements SessionedData {

  private final String session;
  private ConfigContext context;

  public SessionAwareMBeanImpl(String name, String type, String session) {
    super(name, type, null);
    this.session = session;
  }

  public String getSession() {
    return session;
  }

  /** The session's config context; null before initializeData and after destroyData. */
  protected ConfigContext getConfigContext() {
    return context;
  }

  /**
   * isLoad is ignored, and a second call simply replaces the stored context.
   */
  public void initializeData(ConfigContext context, boolean isLoad) throws Exception {
    this.context = context;
  }

  public void destroyData(ConfigContext context) {
    // Clears the field whatever context is passed, even one other than the stored one.
    this.context = null;
  }
}
