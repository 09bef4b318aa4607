/*
 * Contract for one runnable part of a proxy, tagged as a service, node, pipeline or stage. It
 * exposes the part's name, error handler name, timers and direction-dependent counters, and
 * processes messages.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.MessageContext;

import java.util.List;

public interface RuntimeComponent {
  enum ComponentType {
    SERVICE,
    NODE,
    PIPELINE,
    STAGE
  }
  String getName();
  ComponentType getType();
  boolean isAsync();
  String getErrorHandler();
  List<StatUpdater.Interval> getTimers();
  List<StatUpdater.Counter> getCounters(boolean inbound);
  boolean processMessage(MessageContext mc, InternalPipelineContext ipc) throws PipelineException;
}
