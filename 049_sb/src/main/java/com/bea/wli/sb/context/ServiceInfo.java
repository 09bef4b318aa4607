/*
 * Service details for an endpoint: the provider reference and an operation name that can be
 * changed.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.PipelineException;

public interface ServiceInfo extends POJOValue<ServiceType> {
  public Ref getServiceProvider();
  public String getOperation();
  public void setOperation(String operation) throws PipelineException;
}
