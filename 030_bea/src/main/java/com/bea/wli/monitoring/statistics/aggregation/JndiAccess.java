/*
 * Binds, rebinds and unbinds an Aggregator under a JNDI name; each operation can fail with
 * NamingException.
 */
package com.bea.wli.monitoring.statistics.aggregation;

import javax.naming.NamingException;

public interface JndiAccess {
  public void bindAggregator(String name, Aggregator aggregator) throws NamingException;
  public void rebindAggregator(String name, Aggregator aggregator) throws NamingException;
  public void unbindAggregator(String name) throws NamingException;
}
