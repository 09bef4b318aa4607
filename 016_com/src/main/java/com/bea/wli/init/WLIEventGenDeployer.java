/*
 * Deploys each .ear archive in the egs subdirectory under the wli.home system property to the
 * local WebLogic server, skipping archives whose path matches an already configured application.
 * deploy lists the directory, gathers existing application paths through getDeployedApplications,
 * and passes each new archive to deployEARFile; a failure on one archive is logged and the loop
 * goes on. deployEARFile targets the current server through getDeploymentData and starts a
 * deployment task, and deployEARFileSync polls that task for a bounded time.
 */
package com.bea.wli.init;

import com.bea.wli.management.MBeanHelper;
import com.bea.wlw.runtime.core.util.InternalLogger;
import com.bea.wlw.util.Logger;

import java.io.File;
import java.util.HashSet;
import java.util.Iterator;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.ApplicationMBean;
import weblogic.management.deploy.DeployerRuntime;
import weblogic.management.deploy.DeploymentData;
import weblogic.management.runtime.DeployerRuntimeMBean;
import weblogic.management.runtime.DeploymentTaskRuntimeMBean;

public class WLIEventGenDeployer {
    private static final String EG_DIR="egs";
    private static final Logger _log=new InternalLogger(WLIEventGenDeployer.class.getName());
    private static final int WAIT_PERIOD=5;
    private static final String APPLICATION_MBEAN_TYPE="Application";

    public static String getExtensionsDir(){
        // Builds the path by plain concatenation, so a wli.home of "/opt/wli" gives "/opt/wli/egs"
        // on Unix.
        return System.getProperty("wli.home")+File.separator+EG_DIR;
    }

    public static void deploy() throws Exception{
        _log.debug("+deploy");

        String dirName=getExtensionsDir();
        if(dirName!=null){
            File dir=new File(dirName);
            if(dir!=null && dir.isDirectory() && dir.canRead()){
                File[] archives=dir.listFiles();
                if(archives!=null && archives.length>0){
                    HashSet setApps=getDeployedApplications();
                    for(int i=0; i<archives.length; i++){
                        // Upper-casing makes the extension test case-insensitive, so both "a.ear"
                        // and "B.Ear" match.
                        if(archives[i].getName().toUpperCase().endsWith(".EAR")){
                            try{
                                // Membership relies on File equality, so an archive is skipped
                                // only when a configured application path resolves to the same
                                // path as the listed file.
                                if(!setApps.contains(archives[i])){
                                    deployEARFile(archives[i]);
                                }
                            }catch(Exception e){
                                // Catching per archive keeps one failed deployment from stopping
                                // the remaining archives.
                                e.printStackTrace();
                                _log.error("Failed to deploy "+archives[i].getAbsolutePath(), e);
                            }
                        }
                    }
                }
            }
        }

        _log.debug("-deploy");
    }

    private static HashSet getDeployedApplications() throws Exception{
        MBeanHome home=MBeanHelper.getMBeanHome();
        if(home==null)return null;
        HashSet setApps=new HashSet();
        Iterator it=home.getMBeansByType(APPLICATION_MBEAN_TYPE).iterator();
        while(it.hasNext()){
            ApplicationMBean appMBean=(ApplicationMBean)it.next();
            // Paths are wrapped in File so they compare against the File objects from the
            // directory listing.
            setApps.add(new File(appMBean.getPath()));
        }
        return setApps;
    }

    private static DeploymentTaskRuntimeMBean deployEARFile(File file) throws Exception{
        _log.debug("deploying "+file.getAbsolutePath()+"...");
        
        MBeanHome home=MBeanHelper.getMBeanHome();
        if(home==null)throw new Exception("Bad configuration");
        
        DeployerRuntimeMBean deployer=DeployerRuntime.getDeployerRuntime(home);
        DeploymentData dd=getDeploymentData();
    
        if(dd==null)throw new Exception("Bad configuration");
        // Dots become underscores, so "events.ear" is deployed under the name "events_ear".
        String deploymentName=file.getName().replace('.','_');
        
        // Returns the task as soon as it is started; callers that need to wait use
        // deployEARFileSync.
        return deployer.deploy(file.getAbsolutePath(), deploymentName, "nostage", dd, null, true);
        
    }

    public static void deployEARFileSync(File file) throws Exception{
        DeploymentTaskRuntimeMBean task=deployEARFile(file);
        // wait at most WAIT_PERIOD seconds for the deployment task to finish
        for(int i=0; i<WAIT_PERIOD && task.isRunning(); i++){
            // Polls once a second, at most five times, then returns even if the task is still
            // running, without reporting its outcome.
            Thread.sleep(1000);
        }
    }

    private static DeploymentData getDeploymentData(){
        DeploymentData dd=new DeploymentData();
        // Targets only the server this code runs in, as reported by Admin.
        dd.addTarget(Admin.getInstance().getServerName(), null);
        return dd;
    }
}
