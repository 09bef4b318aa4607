/*
 * Switches which of two marker applications is deployed, using the WebLogic deployment API inside
 * the edit session of a given editable domain. deploy puts the aggregator singleton marker ear on
 * the cluster target and undeploys the domain singleton marker; undeploy does the reverse and
 * redeploys the domain marker to one server. Both methods are synchronized on the instance and
 * return at once for dynamic-cluster-only domains. They scope their options to the current
 * partition unless its name is DOMAIN. Targets are picked by name, and one module ID is built per
 * target.
 */
package com.bea.wli.sb.init;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.weblogic.WebLogicAppUtils;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.transports.util.DeploymentUtils;

import java.io.File;
import java.util.LinkedList;
import java.util.Set;

import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.tools.SessionHelper;
import weblogic.management.configuration.DomainMBean;

/**
 *
 * This class given an editable domain will relocate the service managed singleton
 * marker application
 *
 * Relocate
 * -------
 * Target sbcluster, removed from aggregation enabled servers 
 * Target service bus domain, removed from service bus domain configured servers
 *
 * UnRelocate
 * --------
 * Untarget sbcluster, moved to aggregation enabled servers
 * Untarget service bus domain, moved to configured service bus domain servers 
 */
public class SingletonServiceDeployer {

  /**
   * Ear paths are the install directory, a separator, lib/apps, a separator and the ear name; for
   * example, install dir /osb gives /osb/lib/apps/aggregatorsingletonmarker.ear.
   */
  public final static String appRootDir = "lib/apps";
  public final static String appEarName = "aggregatorsingletonmarker.ear";
  public final static String domainMarkerAppEarName = "domainsingletonmarker.ear";
  /**
   * These two names label the applications in their target module IDs; the domain marker's name is
   * also used to read its current targets.
   */
  public final static String appName = "Aggregator Singleton Marker Application";
  public final static String domainMarkerAppName = "Service Bus Domain Singleton Marker Application";

  /**
   * Deploys the aggregator singleton marker application to the cluster and
   * undeploys the domain singleton marker application.
   *
   * @param editableDomain DomainMBean - the editable domain
   * @throws Exception on error
   */
  public synchronized void deploy(final DomainMBean editableDomain) throws Exception {
    if (PlatformFactory.get().getDomainConfiguration().isDynamicClusterOnlyDomain()) {
      return; // skipped for dynamic-cluster-only domains
    }

    String deploymentEarPath;
    WebLogicDeploymentManager deployMan = (WebLogicDeploymentManager) SessionHelper.getDeploymentManager(null, "0");

    // deploy the aggregatorsingleton ear
    deploymentEarPath = getAggregatorAppPath();
    // One module ID per target whose name equals the domain's cluster name; with no such target
    // the array is empty.
    TargetModuleID tmids[] = getTargetModuleIDs(deployMan, editableDomain,false);
    File deployApp = new File(deploymentEarPath);

    DeploymentOptions deployOptions = new DeploymentOptions();
    // nostage and deployment order 31 are set on whichever ear is being deployed; undeploy uses
    // the same values for the domain marker.
    deployOptions.setStageMode("nostage");
    deployOptions.setDeploymentOrder(31);
    // The partition is set only when the current partition name is not DOMAIN; every options
    // object in this class repeats this test.
    if( !"DOMAIN".equals
    		(PlatformFactory.get().getPartitionService().getPartitionName()) ){
    	deployOptions.setPartition(PlatformFactory.get().getPartitionService().getPartitionName());
	}    
    // The operation is tied to the edit session named for editableDomain, so it becomes part of
    // that session's changes.
    deployOptions.setEditSessionName(DeploymentUtils.getSessionName(editableDomain));
    deployMan.deploy(tmids, deployApp, null, deployOptions);


    DeploymentOptions domainMarkerDeployOptions = new DeploymentOptions();
    if( !"DOMAIN".equals
    		(PlatformFactory.get().getPartitionService().getPartitionName()) ){
    		domainMarkerDeployOptions.setPartition(PlatformFactory.get().getPartitionService().getPartitionName());
	}
    domainMarkerDeployOptions.setEditSessionName(DeploymentUtils.getSessionName(editableDomain));

    // The domain marker's target is read from editableDomain after the aggregator deploy has been
    // issued.
    TargetModuleID domainMarkerTmids[] = getTargetModuleIDs(deployMan, editableDomain,true);
    deployMan.undeploy(domainMarkerTmids, domainMarkerDeployOptions);
  }

  /**
   * Undeploys the aggregator singleton marker application and deploys the
   * domain singleton marker application.
   *
   * @param editableDomain the editable domain
   * @return true
   * @throws Exception on error
   */
  public synchronized boolean undeploy(final DomainMBean editableDomain)
  			throws Exception {

    String deploymentEarPath;
    if (PlatformFactory.get().getDomainConfiguration().isDynamicClusterOnlyDomain()) {
      return true; // skipped for dynamic-cluster-only domains
    }

    WebLogicDeploymentManager deployMan = (WebLogicDeploymentManager) 
    									SessionHelper.getDeploymentManager(null, "0");
    try {
      // undeploy the aggregatorsingleton ear
      TargetModuleID tmids[] = getTargetModuleIDs(deployMan, editableDomain,false);      

      DeploymentOptions deployOptions = new DeploymentOptions();
      if( !"DOMAIN".equals
      		(PlatformFactory.get().getPartitionService().getPartitionName()) ){
      	deployOptions.setPartition(PlatformFactory.get().getPartitionService().getPartitionName());
  	  }
      deployOptions.setEditSessionName(DeploymentUtils.getSessionName(editableDomain));      
      // Undeploy takes only module IDs and options, with no ear file.
      deployMan.undeploy(tmids, deployOptions);

      // deploy the domainmarker app
      deploymentEarPath = getDomainMarkerAppPath();
      File deployApp = new File(deploymentEarPath);
      DeploymentOptions domainMarkerDeployOptions = new DeploymentOptions();
      domainMarkerDeployOptions.setStageMode("nostage");
      domainMarkerDeployOptions.setDeploymentOrder(31);
      if( !"DOMAIN".equals
      		(PlatformFactory.get().getPartitionService().getPartitionName()) ){
      	domainMarkerDeployOptions.setPartition(PlatformFactory.get().getPartitionService().getPartitionName());
  	  }
      domainMarkerDeployOptions.setEditSessionName(DeploymentUtils.getSessionName(editableDomain));
      // Targets follow the rule in getDomainMarkerAppTarget: the marker's single current server,
      // or else the first runtime server.
      TargetModuleID domainMarkerTmids[] = getTargetModuleIDs(deployMan, editableDomain,true);
      deployMan.deploy(domainMarkerTmids, deployApp, null, domainMarkerDeployOptions);      
      return true;
    } catch( final Exception ex ) {
      // Any failure from the undeploy and deploy pair is wrapped in a new Exception whose cause is
      // the original.
      throw new Exception(ex);
    }
  }

  /**
   * Keeps each target from getTargets() whose name matches exactly. That is the domain marker's
   * target server when isForDomainMarker is true, and the domain's cluster name otherwise; with no
   * match the result is empty.
   */
  private static Target[] getDeploymentTargets(WebLogicDeploymentManager deployManager,
  											   final DomainMBean editableDomain,
  											   final boolean isForDomainMarker) {
    LinkedList<Target> deployTargetsList = new LinkedList<Target>();

    Target[] allTargets = deployManager.getTargets();
    for (Target target : allTargets) {
        if( isForDomainMarker ) {
          if (target.getName().equals(getDomainMarkerAppTarget(editableDomain))) {
            deployTargetsList.add(target);
          }
        }
        else {
          if (target.getName().equals(PlatformFactory.get().getDomainConfiguration().getClusterName())) {
            deployTargetsList.add(target);
          }
        }
    }
    Target[] deployTargets = new Target[deployTargetsList.size()];
    deployTargetsList.toArray(deployTargets);
    return deployTargets;
  }

  /**
   * If the domain marker is now targeted to exactly one server, that server is reused. Otherwise
   * the first runtime server name is taken: current targets {} or {s1, s2} both fall back to it.
   * An empty runtime set makes next() throw NoSuchElementException.
   */
  private static String getDomainMarkerAppTarget(final DomainMBean editableDomain) {
    Set<String> targets = WebLogicAppUtils.getTargetsAsServerNames(editableDomain, domainMarkerAppName);
    if( targets.size() == 1 ) {
      return targets.iterator().next();
    }

    Set<String> sbtargets = PlatformFactory.get().getDomainConfiguration().getRuntimeServerNames();
    return sbtargets.iterator().next();
  }


  /**
   * The path is built only in a server JVM; anywhere else this returns null.
   */
  private String getAggregatorAppPath() {
    String deploydir = null;
    if (ALSBConfigService.isServerJVM()) {
      String domainDir = PlatformFactory.get().getOSBInstallDirectory();
      deploydir = domainDir + File.separatorChar + appRootDir + File.separatorChar + appEarName;
    }
    return deploydir;
  }

  /**
   * Same rule as the aggregator path, with the domain marker ear name.
   */
  private String getDomainMarkerAppPath() {
    String deploydir = null;
    if (ALSBConfigService.isServerJVM()) {
      String domainDir = PlatformFactory.get().getOSBInstallDirectory();
      deploydir = domainDir + File.separatorChar + appRootDir + File.separatorChar + domainMarkerAppEarName;
    }
    return deploydir;
  }
  
  /**
   * Pairs each matching target with the domain marker or aggregator application name as an EAR
   * module, so the array has exactly as many entries as there are targets.
   */
  private static TargetModuleID[]
  	getTargetModuleIDs(WebLogicDeploymentManager deployMan,
									DomainMBean editableDomain,
									boolean isForDomainMarker)
		 {
	Target[] deployTargets = getDeploymentTargets(deployMan, editableDomain,isForDomainMarker);
    TargetModuleID[] tmids = new TargetModuleID[deployTargets.length];
    int i = 0;
    for (Target t : deployTargets) {
      tmids[i] = deployMan.createTargetModuleID(
    		  isForDomainMarker?domainMarkerAppName:
    		  	  					appName, WebLogicModuleType.EAR, t);
      i++;
    }
    
    return tmids;
	
}
}
