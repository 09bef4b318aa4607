/*
 * Supplies ResourceStatInfoFactory with the service-specific inputs it needs to build a
 * ResourceStatInfo. These are whether monitoring is on, the statistics that apply, the aggregation
 * interval and the alert rule references. Each value is read from the resource metadata, the
 * service definition in the config context, or the common service repository.
 */
package com.bea.wli.sb.service;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.resource.Metadata;
import com.bea.wli.monitoring.statistics.NonQualifiedStatDescriptor;
import com.bea.wli.monitoring.statistics.NonQualifiedStatReference;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.monitoring.ResourceStatInfoFactory;
import com.bea.wli.sb.monitoring.ServiceStatistics;
import com.bea.wli.sb.monitoring.StatConstants;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.services.ServiceDefinition;

import java.util.Collections;
import java.util.Set;

class ServiceResourceStatInfoFactory extends ResourceStatInfoFactory {
   public static final String CONSOLE_STAT_REF = "console";
   private final ConfigService configService;

   ServiceResourceStatInfoFactory(ConfigService configService) {
      super(configService);
      this.configService = configService;
   }

   protected boolean isMonitoringEnabled(Metadata md) {
      // The summary must carry a Boolean under "monitor"; a missing value throws
      // NullPointerException on unboxing and another type throws ClassCastException.
      return ((Boolean)md.getSummary().getAttribute("monitor")).booleanValue();
   }

   protected Set<NonQualifiedStatDescriptor> getStatistics(Metadata md) throws NotFoundException {
      return ServiceStatistics.getStatisticDescriptors(md.getRef());
   }

   protected long getAggregationInterval(Ref ref) throws NotFoundException {
      ServiceDefinition serviceDef = (ServiceDefinition)this.configService.getConfigContext().getResourceData(ref, false);
      // Uses the service's own aggregation interval when a monitoring element exists, else
      // StatConstants.DEFAULT_AGGREGATION_INTERVAL.
      return serviceDef.getCoreEntry().getMonitoring() != null ? serviceDef.getCoreEntry().getMonitoring().getAggregationInterval() : StatConstants.DEFAULT_AGGREGATION_INTERVAL;
   }

   protected Set<NonQualifiedStatReference> getAlertRuleReferences(Ref ref) throws NotFoundException {
      try {
         // A null result and a NotFoundException both end in an empty set; only the not-found case
         // is logged, to the monitoring debug logger.
         Set<NonQualifiedStatReference> alertRefs = CommonServiceRepository.getServiceAlertsStatInfo(ref);
         if (alertRefs != null) {
            return alertRefs;
         }
      } catch (NotFoundException e) {
         ALSBDebug.getMonitoringDebug().debug("Service '" + ref + "' not found", e);
      }

      return Collections.emptySet();
   }
}
