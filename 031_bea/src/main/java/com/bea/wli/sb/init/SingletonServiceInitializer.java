/*
 * Moves statistics aggregation and SLA alerting onto the server where the cluster activates this
 * singleton service, and takes them off again when it is deactivated. Activation replaces any
 * remote aggregator with a started local one, records this server as the aggregation server, and
 * sets up a new alert log manager and SLA alert manager. Deactivation reverses these steps in a
 * similar order.
 */
package com.bea.wli.sb.init;

import com.bea.alsb.alert.AlertService;
import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.monitoring.statistics.ALSBStatisticsManager;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.monitoring.DelegatedStatisticsRetrieverMBeanImpl;
import com.bea.wli.sb.monitoring.MonitoringManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import weblogic.cluster.singleton.SingletonService;
import weblogic.diagnostics.archive.DataArchive;

public class SingletonServiceInitializer implements SingletonService {
	
	/**
	 * Carries only FINE-level trace messages for activation and deactivation.
	 */
	public static final Logger debugLogger = Logger.getLogger("oracle.osb.debug.monitoring");

	/**
	 * (non-Javadoc)
	 * @see weblogic.cluster.singleton.SingletonService#activate()
	 */
	public void activate() {
            Platform platform = PlatformFactory.get();
            MonitoringManager monitoringManager = (MonitoringManager) ALSBConfigService.get().getService(MonitoringManager.class);
            ALSBStatisticsManager statManager = ALSBStatisticsManager.getInstance();
            // The remote aggregator is cleared before the local one is created, because this
            // server now does the aggregation itself.
            statManager.setRemoteAggregator(null);
            statManager.createLocalAggregator(platform);
            // Metadata is set on the local aggregator before it is started in the next block.
            statManager.setMetadataInLocalAggr();
            String thisServerName = PlatformFactory.get().getDomainConfiguration().getThisServer().getName();
            debugLogger.log(Level.FINE, "Aggregator SingletonService is going to activate on server :"+thisServerName);
            try
            {
                statManager.localAggregatorStart();
                // The aggregation server name is only recorded if the local aggregator starts
                // without throwing; on failure the trace is printed and activation continues.
                platform.getDomainConfiguration().setAggregationServerName(platform.getDomainConfiguration().getThisServer().getName()) ;
            }
            catch (Exception e1) {
                    e1.printStackTrace();
            }              

            // Stays null if the archive cannot be obtained, and that null is then passed on to
            // createAlertLogManager.
            DataArchive slaAlertArchive=null;
            try {
                slaAlertArchive = FrameworkStarter.getSLAAlertArchive();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AlertService alertService = AlertService.getInstance();
            // The existing alert log manager is cleared before a new one is created from the
            // archive.
            alertService.setAlertLogManager(null);
            try {
                alertService.createAlertLogManager(slaAlertArchive);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The SLA alert manager is created for the domain by name and runs even if creating
            // the alert log manager failed.
            alertService.createAndStartSlaAlertManager(platform.getDomainConfiguration().getDomainName());
            
            // The statistics retriever is built from the derived statistics metadata tables of the
            // monitoring manager.
            new DelegatedStatisticsRetrieverMBeanImpl(monitoringManager.getDerivedStatMetadataTables());
            debugLogger.log(Level.FINE, "Aggregator SingletonService is activated successfully on server :"+thisServerName);
	}

	/**
	 * (non-Javadoc)
	 * @see weblogic.cluster.singleton.SingletonService#deactivate()
	 */
	public void deactivate() {
		String thisServerName = PlatformFactory.get().getDomainConfiguration().getThisServer().getName();
		debugLogger.log(Level.FINE, "Aggregator SingletonService is going to deactivate on server :"+thisServerName);
		ALSBStatisticsManager statManager = ALSBStatisticsManager.getInstance();
		// Stops the local aggregator that activate started.
		statManager.localAggregatorShutdown();
		// Clearing the name undoes the assignment made in activate, so no server is recorded as
		// the aggregator after shutdown.
		PlatformFactory.get().getDomainConfiguration().setAggregationServerName(null);
		AlertService alertService = AlertService.getInstance();
		alertService.slaAlertManagerShutDown();
		debugLogger.log(Level.FINE, "Aggregator SingletonService is deactivated successfully on server :"+thisServerName);
	}

}
