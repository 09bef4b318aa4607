/*
 * Times another runtime step by wrapping its processMessage in an interval taken from the
 * statistics manager, keyed by the service and the action's id.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.config.Ref;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.monitoring.statistics.collection.StatUpdater;
import com.bea.wli.sb.context.MessageContext;
import com.bea.wli.sb.monitoring.StatConstants;
import com.bea.wli.sb.stages.config.BaseActionType;

import org.apache.xmlbeans.XmlObject;

/**
 * A "decorator" runtime step that uses the Interval statistics to measure the
 * time the wrapped step takes to process a message.
 */
public class StatisticUpdaterRuntimeStep implements RuntimeStep {

  private final RuntimeStep step;
  private final StatUpdater.Interval elapsedTime;

  public StatisticUpdaterRuntimeStep(Ref serviceRef, XmlObject config,
      RuntimeStep step) {
    this.step = step;
    // The config must be a BaseActionType, or construction fails with a ClassCastException; its id
    // names the elapsed-time statistic.
    final String actionId = ((BaseActionType)config).getId();
    final String elapsedTimeStatName = StatConstants.makeActionStatElapsedTime(actionId);
    this.elapsedTime = ALSBStatisticsManager.getStatManager().getIntervalUpdater(
        serviceRef, elapsedTimeStatName);
  }

  public boolean processMessage(MessageContext mc, PipelineContext pc)
      throws PipelineException {
    final long id = this.elapsedTime.beginIntervalFast();
    
    try {
      return this.step.processMessage(mc, pc);
    } finally {
      this.elapsedTime.endIntervalFast(id);
    }
  }
}
