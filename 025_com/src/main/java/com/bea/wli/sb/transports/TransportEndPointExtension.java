/*
 * Endpoint settings for a transport: load balancing algorithm, retry count and interval, and the
 * class loader to use.
 */
package com.bea.wli.sb.transports;

public abstract interface TransportEndPointExtension
{
  public abstract LoadBalancingAlgorithmEnum.Enum getLoadBalancingAlgorithm();

  public abstract int getRetryCount();

  public abstract int getRetryInterval();

  public abstract ClassLoader getClassLoader()
    throws TransportException;
}
