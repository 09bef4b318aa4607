/*
 * Security details of an inbound endpoint, holding two separate subjects: one for the transport
 * and one for the message. Each can be set from a SubjectInfo or built from a user name, groups
 * and attributes.
 */
package com.bea.wli.sb.context;

import com.bea.wli.sb.pipeline.PipelineException;

import java.util.Map;
import java.util.Set;

public interface InboundSecurityInfo extends SecurityInfo {
  public SubjectInfo getTransportSubject();
  void setTransportSubject(SubjectInfo subject) throws PipelineException;
  public void setTransportSubject(String userName, Set<String> groups, Map<String,String> attributes) throws PipelineException;

  public SubjectInfo getMessageSubject();
  void setMessageSubject(SubjectInfo subject) throws PipelineException;
  public void setMessageSubject(String userName, Set<String> groups, Map<String,String> attributes) throws PipelineException;
}
