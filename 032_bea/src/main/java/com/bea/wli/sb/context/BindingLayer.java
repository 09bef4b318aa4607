/*
 * Contract for the layer between transports and the pipeline for one service. It builds message
 * contexts, fills them from inbound requests and responses, creates senders for outbound calls,
 * and looks up outbound endpoints by operation name.
 */
package com.bea.wli.sb.context;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.pipeline.PipelineContext;
import com.bea.wli.sb.pipeline.PipelineException;
import com.bea.wli.sb.pipeline.ProxySecurityContext;
import com.bea.wli.sb.service.ProxyService;
import com.bea.wli.sb.sources.Transformer;
import com.bea.wli.sb.transports.InboundTransportMessageContext;
import com.bea.wli.sb.transports.OutboundTransportMessageContext;
import com.bea.wli.sb.transports.TransportSender;

public interface BindingLayer {
  Ref getServiceRef();

  MessageContext createMessageContext(SourceRepository sr, ObjectRepository or, Transformer t) throws PipelineException;

  void addRequest(MessageContext mc, PipelineContext pc, ProxySecurityContext psc, InboundTransportMessageContext context) throws PipelineException;

  /**
   * This overload takes the inbound transport context. The other addResponse takes the proxy
   * service and an outbound transport context instead.
   */
  void addResponse(InboundTransportMessageContext context, MessageContext mc, PipelineContext pc, ProxySecurityContext secCxt) throws PipelineException;

  TransportSender createTransportSender(ProxyService proxyService, MessageContext responseMc, PipelineContext pc, ProxySecurityContext wsPcx) throws PipelineException;

  void addResponse(ProxyService proxyService, MessageContext responseMc, PipelineContext pc, ProxySecurityContext secCxt, OutboundTransportMessageContext outContext) throws PipelineException;

  OutboundEndpoint getOutboundEndpoint(String operation) throws PipelineException;
}
