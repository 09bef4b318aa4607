/*
 * Reads and toggles per-service switches held in a ServiceDefinition's core entry: enabled state,
 * monitoring, pipeline alerting, SLA alerting and result caching. Readers fetch the definition
 * through getServiceDefinition, which wraps the read in enterSession and leaveSession. Each writer
 * builds one of the nested TransactionalTask subclasses and runs it through executeTask, which
 * uses the same session wrapping. Each task's execute reloads the definition from its
 * ConfigService, edits the core entry and writes it back with UpdateResourceTask.updateResource. A
 * missing optional element reads as disabled, except result caching, which reads as enabled.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.TaskDescription;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.task.impl.UpdateResourceTask;
import com.bea.wli.config.transaction.TransactionalTask;
import com.bea.wli.monitoring.alert.AlertSeverityEnum;
import com.bea.wli.sb.resources.management.ResourceMBean;
import com.bea.wli.sb.services.ServiceDefinition;

public abstract class CommonServiceConfiguration extends ResourceMBean implements CommonServiceConfigurationMBean {
  /**
   * Aggregation interval, in minutes, given to a monitoring element only when enabling monitoring
   * has to create it; an element that already exists keeps its own interval.
   */
  private static final int DEFAULT_AGGR_INTERVAL_IN_MINS = 10;

  protected CommonServiceConfiguration(String name, String type, String session) throws Exception {
    super(name, type, session);
  }

  @Override
  public boolean isMonitoringEnabled(Ref serviceref) throws Exception {
    ServiceDefinition def = getServiceDefinition(serviceref);
    // A service with no monitoring element reports false rather than failing; the monitoring task
    // below creates the element on its first enable.
    return def.getCoreEntry().getMonitoring() == null ? false : def.getCoreEntry().getMonitoring().getIsEnabled();
  }

  @Override
  public void enableMonitoring(Ref serviceref) throws Exception {
    executeTask(new EnableDisableMonitoringTask(getConfigService(), serviceref, true));
  }

  @Override
  public void disableMonitoring(Ref serviceref) throws Exception {
    // Disabling does not create a missing monitoring element, so isMonitoringEnabled keeps reading
    // false for such a service.
    executeTask(new EnableDisableMonitoringTask(getConfigService(), serviceref, false));
  }

  /**
   * Follows the same rule as monitoring, where a missing element means false; the enable task
   * creates the element with alert level NORMAL if it is absent.
   */
  public boolean isPipelineAlertingEnabled(Ref serviceref) throws Exception {
    ServiceDefinition def = getServiceDefinition(serviceref);
    return def.getCoreEntry().getPipelineAlerting() == null ? false : def.getCoreEntry().getPipelineAlerting()
        .getIsEnabled();
  }

  public void enablePipelineAlerting(Ref serviceref) throws Exception {
    executeTask(new EnableDisablePipelineAlertingTask(getConfigService(), serviceref, true));
  }

  public void disablePipelineAlerting(Ref serviceref) throws Exception {
    executeTask(new EnableDisablePipelineAlertingTask(getConfigService(), serviceref, false));
  }

  @Override
  public boolean isSLAAlertingEnabled(Ref serviceref) throws Exception {
    ServiceDefinition def = getServiceDefinition(serviceref);
    return def.getCoreEntry().getSlaAlerting() == null ? false : def.getCoreEntry().getSlaAlerting().getIsEnabled();
  }

  @Override
  public void enableSLAAlerting(Ref serviceref) throws Exception {
    executeTask(new EnableDisableSlaAlertingTask(getConfigService(), serviceref, true));
  }

  @Override
  public void disableSLAAlerting(Ref serviceref) throws Exception {
    executeTask(new EnableDisableSlaAlertingTask(getConfigService(), serviceref, false));
  }

  @Override
  public boolean isEnabled(Ref serviceref) throws NotFoundException {
    ServiceDefinition def = getServiceDefinition(serviceref);
    // There is no null guard here: the enabled flag is read straight from the core entry, with no
    // optional child element in between.
    return def.getCoreEntry().getIsEnabled();
  }

  @Override
  public void enableService(Ref serviceref) throws NotFoundException, UpdateException {
    // Goes through executeTask, so any failure other than NotFoundException, UpdateException or a
    // RuntimeException reaches the caller wrapped in UpdateException.
    executeTask(new EnableDisableServiceTask(getConfigService(), serviceref, true));
  }

  @Override
  public void disableService(Ref serviceref) throws NotFoundException, UpdateException {
    executeTask(new EnableDisableServiceTask(getConfigService(), serviceref, false));
  }

  public boolean isResultCachingEnabled(Ref serviceref) throws Exception {
      ServiceDefinition def = getServiceDefinition(serviceref);
      // Unlike the other switches, a missing result-caching element reads as true; disabling
      // creates the element so that a false value can be recorded.
      return def.getCoreEntry().getResultCaching() == null ? true : def.getCoreEntry().getResultCaching().getIsEnabled();
  }

  public void enableResultCaching(Ref serviceref) throws Exception {
      executeTask(new EnableDisableResultCachingTask(getConfigService(), serviceref, true));
  }

  public void disableResultCaching(Ref serviceref) throws Exception {
      executeTask(new EnableDisableResultCachingTask(getConfigService(), serviceref, false));
  }

  /**
   * Runs a task with the mbean's session entered and calls leaveSession in finally on every exit
   * path, including when the task throws. The catch order matters: RuntimeException,
   * NotFoundException and UpdateException are rethrown as they are, and only the remaining checked
   * exceptions are wrapped in UpdateException. This keeps the declared throws to those two types.
   */
  private void executeTask(final TransactionalTask task) throws NotFoundException, UpdateException {
    try {
      enterSession();
      task.doExecute();
    } catch (RuntimeException e) {
      throw e;
    } catch (NotFoundException e) {
      throw e;
    } catch (UpdateException e) {
      throw e;
    } catch (Exception e) {
      throw new UpdateException(e);
    } finally {
      leaveSession();
    }
  }

  /**
   * Package-visible reader shared by the is-checks. The cast assumes the ref names a service; any
   * other resource data fails the cast with ClassCastException.
   */
  ServiceDefinition getServiceDefinition(Ref ref) throws NotFoundException {
    try {
      enterSession();
      return (ServiceDefinition) getConfigService().getConfigContext().getResourceData(ref, true);
    } finally {
      leaveSession();
    }
  }

  /**
   * Sets the core entry's enabled flag. Unlike the other tasks, its TaskDescription carries a Type
   * enum value plus the ref instead of a plain text label.
   */
  private static class EnableDisableServiceTask extends TransactionalTask {
    private final Ref ref;
    private final boolean enable;
    private final ConfigService cs;

    private EnableDisableServiceTask(ConfigService cs, Ref ref, final boolean enable) {
      super(cs.getTransactionManager(), false, new TaskDescription(enable ? TaskDescription.Type.ENABLE
          : TaskDescription.Type.DISABLE, ref));
      this.ref = ref;
      this.enable = enable;
      this.cs = cs;
    }

    @Override
    protected Object execute(Object arg) throws Exception {
      // Each task re-reads the definition through its own ConfigService instead of calling
      // getServiceDefinition, so it adds no second enterSession inside executeTask's.
      ServiceDefinition def = (ServiceDefinition) cs.getConfigContext().getResourceData(ref, true);
      def.getCoreEntry().setIsEnabled(enable);
      // Writes the edited definition back under the same ref it was read from.
      UpdateResourceTask.updateResource(cs, ref, def);
      return null;
    }
  }

  private static class EnableDisableMonitoringTask extends TransactionalTask {
    private final Ref ref;
    private final boolean enable;
    private final ConfigService cs;

    private EnableDisableMonitoringTask(ConfigService cs, Ref ref, final boolean enable) {
      super(cs.getTransactionManager(), false, new TaskDescription(enable ? "Enable Monitoring"
          : "Disable Monitoring"));
      this.ref = ref;
      this.enable = enable;
      this.cs = cs;
    }

    @Override
    protected Object execute(Object arg) throws Exception {
      ServiceDefinition def = (ServiceDefinition) cs.getConfigContext().getResourceData(ref, true);
      // Enable creates the monitoring element on demand; for example, a first enable yields
      // isEnabled true with an interval of 10. Disable only touches an element that already exists
      // and never creates one.
      if (enable)
      {
        if (def.getCoreEntry().getMonitoring() == null) {
          def.getCoreEntry().addNewMonitoring();
          def.getCoreEntry().getMonitoring().setAggregationInterval(DEFAULT_AGGR_INTERVAL_IN_MINS);
        }
        def.getCoreEntry().getMonitoring().setIsEnabled(enable);
      } else if (def.getCoreEntry().getMonitoring() != null) {
        def.getCoreEntry().getMonitoring().setIsEnabled(enable);
      }

      // Runs on both branches, so a disable on a service with no monitoring element still writes
      // the unchanged definition back.
      UpdateResourceTask.updateResource(cs, ref, def);
      return null;
    }
  }

  private static class EnableDisablePipelineAlertingTask extends TransactionalTask {
    private final Ref ref;
    private final boolean enable;
    private final ConfigService cs;

    private EnableDisablePipelineAlertingTask(ConfigService cs, Ref ref, final boolean enable) {
      super(cs.getTransactionManager(), false, new TaskDescription(
          enable ? "Enable Pipeline Alerting" : "Disable Pipeline Alerting"));
      this.ref = ref;
      this.enable = enable;
      this.cs = cs;
    }

    @Override
    protected Object execute(Object arg) throws Exception {
      ServiceDefinition def = (ServiceDefinition) cs.getConfigContext().getResourceData(ref, true);
      if (enable) {
        if (def.getCoreEntry().getPipelineAlerting() == null) {
          def.getCoreEntry().addNewPipelineAlerting();
          // A newly created pipeline alerting element starts at alert level NORMAL, while an
          // existing element keeps the level it has.
          def.getCoreEntry().getPipelineAlerting().setAlertLevel(AlertSeverityEnum.NORMAL);
        }
        def.getCoreEntry().getPipelineAlerting().setIsEnabled(enable);
      } else if (def.getCoreEntry().getPipelineAlerting() != null) {
        def.getCoreEntry().getPipelineAlerting().setIsEnabled(enable);
      }

      UpdateResourceTask.updateResource(cs, ref, def);
      return null;
    }
  }

  private static class EnableDisableSlaAlertingTask extends TransactionalTask {
    private final Ref ref;
    private final boolean enable;
    private final ConfigService cs;

    private EnableDisableSlaAlertingTask(ConfigService cs, Ref ref, final boolean enable) {
      super(
          cs.getTransactionManager(),
          false,
          new TaskDescription(enable ? "Enable SLA Alerting" : "Disable SLA Alerting"));
      this.ref = ref;
      this.enable = enable;
      this.cs = cs;
    }

    @Override
    protected Object execute(Object arg) throws Exception {
      ServiceDefinition def = (ServiceDefinition) cs.getConfigContext().getResourceData(ref, true);
      if (enable) {
        // Same shape as pipeline alerting: the element is created with level NORMAL on first
        // enable; otherwise only the flag is flipped.
        if (def.getCoreEntry().getSlaAlerting() == null) {
          def.getCoreEntry().addNewSlaAlerting();
          def.getCoreEntry().getSlaAlerting().setAlertLevel(AlertSeverityEnum.NORMAL);
        }
        def.getCoreEntry().getSlaAlerting().setIsEnabled(enable);
      } else if (def.getCoreEntry().getSlaAlerting() != null) {
        def.getCoreEntry().getSlaAlerting().setIsEnabled(enable);
      }

      UpdateResourceTask.updateResource(cs, ref, def);
      return null;
    }
  }

  private static class EnableDisableResultCachingTask extends TransactionalTask
  {
      private final Ref ref;
      private final boolean enable;
      private final ConfigService cs;

      private EnableDisableResultCachingTask(ConfigService cs, Ref ref, final boolean enable) {
        super(cs.getTransactionManager(), false, new TaskDescription(
            enable ? "Enable Result Caching" : "Disable Result Caching"));
        this.ref = ref;
        this.enable = enable;
        this.cs = cs;
      }

      @Override
      protected Object execute(Object arg) throws Exception {
          ServiceDefinition def = (ServiceDefinition)cs.getConfigContext().getResourceData(ref, true);
          // Unlike the other tasks, the element is created for both enable and disable, with
          // isSupported set to false. For example, disabling a service that has no result-caching
          // element leaves isSupported false and isEnabled false. isResultCachingEnabled then
          // returns false instead of its default of true for a missing element.
          if (def.getCoreEntry().getResultCaching() == null)
          {
              def.getCoreEntry().addNewResultCaching();
              def.getCoreEntry().getResultCaching().setIsSupported(false);
          }
          def.getCoreEntry().getResultCaching().setIsEnabled(enable);
          UpdateResourceTask.updateResource(cs, ref, def);
          return null;
      }
    }
}
