/*
 * Deploys, redeploys, distributes, undeploys, stops and starts a named archive through the
 * WebLogic deployment manager. Each operation first turns a target name into module IDs with
 * getTargetModuleIDs; when no name is given, it uses the cluster or else every runtime server.
 * Deployment with no plan file first writes a generated Plan.xml under the sbgen directory in the
 * domain root. The sbgen root and the debug logger are static state set once when the class loads.
 * Two helpers also build file names from arbitrary strings.
 */
package com.bea.wli.sb.transports.util;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportUtilLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.enterprise.deploy.spi.DeploymentConfiguration;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;

import weblogic.deploy.api.shared.WebLogicModuleType;
import weblogic.deploy.api.spi.DeploymentOptions;
import weblogic.deploy.api.spi.WebLogicDeploymentConfiguration;
import weblogic.deploy.api.spi.WebLogicDeploymentManager;
import weblogic.deploy.api.spi.config.DeploymentConfigurationImpl;
import weblogic.deploy.api.tools.SessionHelper;
import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.Loggable;
import weblogic.management.configuration.DomainMBean;

public class DeploymentUtils {

  /**
   * Set to "<domain root>/sbgen" only when running in a server JVM; getPlanFile and
   * removePlanFileDir build their paths from it.
   */
  private static File _sbgenArea; 
  private static DebugLogger _debugLogger;

  static {
    // Any failure here is logged and swallowed, so the class still loads but these fields can
    // remain null.
    try {
      _debugLogger = ALSBDebug.getTransportDebugLogger();
      if (ALSBConfigService.isServerJVM()) {
	      _sbgenArea = new File(
	    		  PlatformFactory.get().getDomainConfiguration()
	    		  .getRootDirectory(), "sbgen");
	  }
    } 
    catch (Exception e) {
      TransportUtilLogger.exception("DeploymentUtils.<static initializer>", e);
    }
  }

  private DeploymentUtils() {}

  /**
   * A null target name makes getTargetModuleIDs pick the cluster, or all runtime servers when
   * there is no cluster.
   */
  public static synchronized boolean deploy(String jarFileName,
                                            String deploymentName,
                                            boolean isEnabled,
                                            boolean forceStaging)
    throws Exception {
    return deploy(jarFileName, deploymentName, null, isEnabled, forceStaging);
  }

  public static synchronized boolean deploy(String jarFileName,
                                            String deploymentName,
                                            String targetName,
                                            boolean isEnabled,
                                            boolean forceStaging)
    throws Exception {
    return deploy(jarFileName, deploymentName, targetName, isEnabled, forceStaging, null);
  }

  public static synchronized boolean deploy(String jarFileName,
                                            String deploymentName,
                                            String targetName,
                                            boolean isEnabled,
                                            boolean forceStaging,
                                            File planFile)
    throws Exception {
    // Note the reordered arguments of the core overload: planFile comes before forceStaging and
    // isEnabled, and isRedeploy is false.
    return deploy(jarFileName, deploymentName, targetName, planFile, forceStaging, isEnabled, false);
  }
  
  public static synchronized boolean deploy(JarDeployment jd,
                                            boolean isEnabled,
                                            boolean forceStaging)
    throws Exception {
    // The string from getTargets is used as one target name and compared whole against each
    // target's name, so it is not split on commas.
    return deploy(jd.getFileName(), jd.getDeploymentName(), jd.getTargets(), 
                  isEnabled, forceStaging);
  }

  public static synchronized boolean redeploy(JarDeployment jd,
                                              boolean isEnabled,
                                              boolean forceStaging)
    throws Exception {
    // A null plan makes the core method write a fresh Plan.xml on every redeploy; isRedeploy only
    // has an effect when isEnabled is true.
    return deploy(jd.getFileName(), jd.getDeploymentName(), jd.getTargets(), 
                  null, forceStaging, isEnabled, true);
  }

  /**
   * Core operation behind all deploy overloads; it is not synchronized itself, unlike its public
   * callers. It never returns false: any failure from plan creation, target lookup or the manager
   * propagates as an exception.
   */
  public static boolean deploy(
		    String jarFileName,
		    String deploymentName,
		    String targetName,
		    File planFile,
		    boolean forceStaging,
		    boolean isEnabled,
		    boolean isRedeploy)
		    throws Exception  {

    WebLogicDeploymentManager deployMan
      = SessionHelper.getDeploymentManager(null, "0");

    try {
      File deployFile = new File(jarFileName);
      // A generated plan overwrites any existing Plan.xml for this deployment name.
      if( null == planFile )
        planFile = createPlan(deployMan, deployFile, deploymentName);

      TargetModuleID[] tmids = getTargetModuleIDs(deployMan, targetName, deploymentName);
      DeploymentOptions deployOptions = new DeploymentOptions();

      // Staging is chosen as follows. forceStaging=true always gives "stage". Otherwise a cluster
      // gives "stage" and a lone server gives "nostage".
      if (forceStaging) {
        deployOptions.setStageMode("stage");
      } else {
        if (!TransportManagerHelper.clusterExists()) {
          deployOptions.setStageMode("nostage");
        } else {
          deployOptions.setStageMode("stage");
        }
      }

      // Enabled archives are deployed or redeployed, which starts them. Disabled ones are only
      // distributed to the targets. Each manager call returns a JSR-88 ProgressObject that is not
      // kept, so true means the operation was started, not that it finished.
      if (isEnabled) {
        if (isRedeploy){
          deployMan.redeploy(tmids, deployFile, planFile, deployOptions);
          _debugLogger.debug("Started to redeploy " + deploymentName);
        }
        else {
          deployMan.deploy(tmids, deployFile, planFile, deployOptions);
          _debugLogger.debug("Started to deploy " + deploymentName);
        }
        
      }
      else {
        deployMan.distribute(tmids, deployFile, planFile, deployOptions);
        _debugLogger.debug( "Started to distribute "+deploymentName);
      } 
      
      return true;
    }
    finally {
    }
  }


  public static boolean undeploy(String deploymentName)
    throws Exception {
    // Null target: resolved to the cluster or all runtime servers, as in deploy.
    return undeploy(deploymentName, null);
  }

  public static boolean undeploy(JarDeployment jd)
    throws Exception {
    return undeploy(jd.getDeploymentName(), jd.getTargets());
  }

  public static synchronized boolean undeploy(String deploymentName,
                                              String targetName)
    throws Exception {
    WebLogicDeploymentManager deployMan
      = SessionHelper.getDeploymentManager(null, "0");

    try {
      TargetModuleID[] tmids = getTargetModuleIDs(deployMan, targetName, deploymentName);
      // Every resolved module ID is undeployed in one call; an unknown target fails earlier with a
      // TransportException.
      deployMan.undeploy(tmids);
      return true;
    }
    finally {
      }
    }
  
  public static synchronized boolean suspend(String deploymentName,
                                             String targetName)
  throws Exception {
  WebLogicDeploymentManager deployMan
    = SessionHelper.getDeploymentManager(null, "0");

  try {
    TargetModuleID[] tmids = getTargetModuleIDs(deployMan, targetName, deploymentName);
    // Suspending maps to JSR-88 stop, which leaves the application deployed but not running.
    deployMan.stop(tmids);
    return true;
  }
  finally {
  }
}

  public static synchronized boolean suspend(JarDeployment jd)
  throws Exception {
  return suspend(jd.getDeploymentName(), jd.getTargets());
  }

  public static synchronized boolean resume(String deploymentName,
                                             String targetName)
  throws Exception {
    WebLogicDeploymentManager deployMan
      = SessionHelper.getDeploymentManager(null, "0");

    try {
      TargetModuleID[] tmids = getTargetModuleIDs(deployMan, targetName, deploymentName);
      // Resuming maps to JSR-88 start on the same module IDs that suspend stops.
      deployMan.start(tmids);
      return true;
    }
    finally {
    }
  }

  public static synchronized boolean resume(JarDeployment jd)
  throws Exception {
  return resume(jd.getDeploymentName(), jd.getTargets());
  }

  public static boolean isDeployed(DomainMBean domain, String deploymentName)
    throws Exception {
    // Only checks that the domain configuration has an application deployment with this name; it
    // ignores targets and whether the application is running.
    return domain.lookupAppDeployment(deploymentName) != null;
  }

  public static boolean isDeployed(DomainMBean domain, JarDeployment jd)
    throws Exception {
    return isDeployed(domain, jd.getDeploymentName());
  }

  /**
   * Builds a default deployment configuration for the archive through a SessionHelper and sets the
   * plan's application name to deploymentName. It saves the plan to getPlanFile(deploymentName)
   * and returns that file. The helper is closed even on failure, and an error while closing the
   * output stream is ignored.
   */
  private static File createPlan(WebLogicDeploymentManager deployMan,
                                 File deployFile,
                                 String deploymentName)
    throws Exception {
    SessionHelper helper = null;
    FileOutputStream fos = null;
    File planFile = null;
    
    try {
      helper = SessionHelper.getInstance(deployMan);
      helper.setApplication(deployFile);
      helper.initializeConfiguration();

      WebLogicDeploymentConfiguration configuration = helper.getConfiguration();
      
      ((DeploymentConfigurationImpl) configuration).getPlan().setApplicationName(deploymentName);
      
      planFile = getPlanFile(deploymentName);
      _debugLogger.debug("Saving Plan to: "+planFile.getAbsolutePath());

      // FileOutputStream cannot create missing directories, so the plan directory is made first
      // and a failure stops the save with an exception.
      File planDir = planFile.getParentFile();

      if (!planDir.exists()) {
        if (! planDir.mkdirs()) {
          throw new Exception("Could not create directory(s):"+
                              planDir.getAbsolutePath());
        }
      }

      fos = new FileOutputStream(planFile);
      ((DeploymentConfiguration) configuration).save(fos);
    }
    finally {
      if (helper != null) {
        helper.close();
      }
      if (fos != null) {
        try {
          fos.close();
        }
        catch (Exception ignore) {}
      }
    }

    return planFile;
  }

  public static File getPlanFile(String deploymentName) {
    // "_Plan" is appended to the app root path itself, making a sibling directory. For
    // deploymentName "foo" the result is "<domain root>/sbgen/foo_Plan/Plan.xml".
    return new File(new File(getAppRootDir(deploymentName)
                               .getAbsolutePath()+"_Plan"),
                    "Plan.xml");
  }
  
  
  /**
   * Deletes Plan.xml and then its directory; the directory delete only succeeds if it is empty.
   * Failures are only logged. If Plan.xml is absent, nothing is removed, even when the directory
   * exists.
   */
  public static void removePlanFileDir(String deploymentName){
    File planFile = getPlanFile(deploymentName);
    // If plan file exists
    if (planFile.exists()){
      if (! planFile.delete()){
        _debugLogger.debug("Failed to delete plan file "+planFile.getAbsolutePath());
      }
      
      if (!planFile.getParentFile().delete()){
        _debugLogger.debug("Failed to delete dir: "+planFile.getParentFile().getAbsolutePath());
        
      }
      return;
    }
  }

  private static File getAppRootDir(String deploymentName) {
    return new File(_sbgenArea.getAbsolutePath(),
                    deploymentName);
  }

  private static TargetModuleID[] getTargetModuleIDs(WebLogicDeploymentManager deployMan,
                                                     String targetName,
                                                     String deploymentName)
                                                     throws Exception {
    TargetModuleID[] tmids = null;
    Loggable l;
    Set<String> runtimeServerNames = null;
    // Without a cluster, runtimeServerNames stays non-null and switches the loop below to set
    // membership.
    if (targetName == null) {
      if (TransportManagerHelper.clusterExists()) {
        targetName = TransportManagerHelper.getCluster();
      }
      else {
        // Without a cluster, target each of the runtime servers; the comma-separated list is only
        // used for logging.
        runtimeServerNames = TransportManagerHelper.getRuntimeServerNames(); 
        StringBuilder sb = new StringBuilder(); 
        for (String server : runtimeServerNames) { 
          sb.append(server).append(","); 
        } 
        // Joins the server names for the log message. For servers {s1, s2} this gives "s1,s2"; an
        // empty set gives "".
        targetName = sb.length() == 0 ? "" : sb.substring(0, sb.length() - 1);
      }
    }
    // For a named target, only the first target whose name equals targetName is used, giving a
    // single module ID. For runtime servers, every matching target gets a module ID.
    List<TargetModuleID> matched = new ArrayList<TargetModuleID>();
    for (Target t: deployMan.getTargets()) {
      
      if (runtimeServerNames != null ? runtimeServerNames.contains(t.getName())
                                     : t.getName().equals(targetName)) {
        // WebLogicModuleType.UNKNOWN is passed instead of a real module type.
        matched.add(deployMan.createTargetModuleID(deploymentName,
                                                   WebLogicModuleType.UNKNOWN, 
                                                   t));
        if (runtimeServerNames == null) {
          break;
        }
      }
    }
    if (!matched.isEmpty()) {
      tmids = matched.toArray(new TargetModuleID[matched.size()]);
    }
    // No matching target means a logged TransportException naming targetName, which may be the
    // joined server list; callers never receive an empty array.
    if (tmids == null) {
          l = TransportUtilLogger.targetNotFoundLoggable(targetName);
          l.log();
          throw new TransportException(l);
    }
    
    
    
    return tmids;
  }

  /**
   * Serializable holder of an archive path, a deployment name and one target name, passed as a
   * unit to the deploy, redeploy, undeploy, suspend, resume and isDeployed overloads.
   */
  public static class JarDeployment implements Serializable {
    private String _fileName;
    private String _deployName;
    private String _targets;

    public JarDeployment(String fileName, String deployName, String targets) {
      _fileName = fileName;
      _deployName = deployName;
      _targets = targets;
    }

    public String getFileName() {
      return _fileName;
    }

    public String getDeploymentName() {
      return _deployName;
    }

    public String getTargets() {
      return _targets;
    }
  }

  /** Create a safe name for a file (or similar) from an untrusted string.
   *
   * This replaces control characters, non-ASCII characters and
   * [' ', ':', '/', '$'] with '_'.  If non-ASCII or control characters were
   * replaced, or the name is too long, a hash code of the original name is
   * appended to attempt to avoid collisions.
   */
  public static String makeSafeFileName(String s) {
    // Replacement runs on the trimmed string, but the hash suffix uses the untrimmed original. "my
    // app:v1" becomes "my_app_v1" with no suffix, since it is short and plain ASCII.
    String trimmed = s.trim();
    StringBuilder buf = new StringBuilder(trimmed.length());
    boolean needHash = false;

    for (int i = 0; i < trimmed.length(); ++i) {
      char ch = trimmed.charAt(i);
      if (mustReplace(ch))
        buf.append('_');
      else if (ch < ' ' || ch >= 127) {
        buf.append('_');
        needHash = true;
      }
      else
        buf.append(ch);
    }
    String s2 = buf.toString();
    // A suffix is added when a non-ASCII or control character was replaced or the result passes 40
    // chars. The name is cut to 33 chars, then up to six digits of hashCode % 1000000 are
    // appended. A negative hash keeps its minus sign, so the result has at most 40 chars.
    if (needHash || s2.length() > 40) {
      if (s2.length() > 33) {
        s2 = s2.substring(0, 33);
      }
      s2 += s.hashCode()%1000000;
    }
    return s2;
  }

  /**
   * Shared by makeSafeFileName and getSafeFileName; these four characters are replaced without
   * forcing a hash suffix in makeSafeFileName.
   */
  private static boolean mustReplace(char ch) {
    // these are always translated
    return ch == ' ' || ch == ':' || ch == '/' || ch == '$';
  }
  
  /**
   * This method constructs a safe file name. It aims for uniqueness by
   * replacing a set of reserved characters by an underscore and then
   * additionally appending the string hash code to the name.
   * @param name the key to be used for constructing a file name.
   * @return the newly constructed file name.
   */
  public static String getSafeFileName(String name) {
      final String trimmed = name.trim();
      // Unlike makeSafeFileName, the input is cut to 32 chars before replacement, and the full
      // hashCode of the untrimmed name is always appended. That suffix is up to 11 chars with a
      // minus sign, so "a b" gives "a_b" followed by its hash.
      final int length = trimmed.length() > 32 ? 32 : trimmed.length();
	  final StringBuilder builder = new StringBuilder(length);
      for (int i = 0; i < length; i++) {
        final char c = trimmed.charAt(i);
        if (mustReplace(c)) {
          builder.append('_');
        } else if ((c < 32) || (c >= 127)) {
          builder.append('_');
        } else {
          builder.append(c);
        }
      }
      // now, guarantee unique name
      builder.append(name.hashCode());
      return builder.toString();
  }
  
}
