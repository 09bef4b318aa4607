/*
 * Deploys and undeploys a one-servlet web application for each inbound HTTP or HTTPS service, and
 * registers runtime endpoints in the _endpoints map. On create it writes a WAR that holds only a
 * web.xml, which routes every URL to HttpTransportServletBase with the service ref as an init
 * parameter. The WAR is distributed to the deployment manager's targets, and the resulting module
 * ID is stored under the service ref. Delete undeploys that module, records its module ID in the
 * operation's scratch pad and removes the stored ID. Starting and stopping the module, and
 * deleting the WAR file, are left to sessionActivationSucceeded, which reads the stored ID or that
 * scratch pad entry. Updates, both of deployments and of endpoints, run as a delete followed by a
 * create.
 */
package com.bea.wli.sb.transports.http.generic;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.HttpTransportLogger;
import com.bea.wli.sb.transports.RefValueStoreTypeDef;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployer;
import com.bea.wli.sb.transports.http.AuthenticationMethod;
import com.bea.wli.sb.transports.http.AuthenticationRuntime;
import com.bea.wli.sb.transports.http.HttpEndPoint;
import com.bea.wli.sb.transports.http.HttpEndPointConfiguration;
import com.bea.wli.sb.transports.http.HttpTransportProviderBase;
import com.bea.wli.sb.transports.http.HttpUtil;
import com.bea.wli.sb.transports.http.SessionStickinessHttpEndPoint;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.enterprise.deploy.spi.DeploymentManager;
import javax.enterprise.deploy.spi.Target;
import javax.enterprise.deploy.spi.TargetModuleID;
import javax.enterprise.deploy.spi.status.ProgressObject;

import weblogic.deploy.api.tools.SessionHelper;
import weblogic.descriptor.Descriptor;
import weblogic.descriptor.DescriptorManager;
import weblogic.j2ee.descriptor.ParamValueBean;
import weblogic.j2ee.descriptor.SecurityConstraintBean;
import weblogic.j2ee.descriptor.ServletBean;
import weblogic.j2ee.descriptor.ServletMappingBean;
import weblogic.j2ee.descriptor.UserDataConstraintBean;
import weblogic.j2ee.descriptor.WebAppBean;
import weblogic.j2ee.descriptor.WebResourceCollectionBean;
import weblogic.management.configuration.DomainMBean;

/**
 * Transport provider
 * <p>
 * Provider for
 *  transport protocols - http
 *  transport protocols - https
 *  
 */
public class HttpTransportProvider extends HttpTransportProviderBase implements TransportWLSArtifactDeployer {

	/**
	 * Key into an operation's scratch pad. Under DELETED_REFS, each deleted service ref maps to
	 * the module ID it had, so the later activation callback can find the WAR file to remove.
	 */
	public enum EndPointInfo {
		DELETED_REFS
	}

	/**
	 * Canonical path of the work directory, filled lazily by getAppDir. The same path is used both
	 * to write WAR files and to delete them.
	 */
	private String appDir = null;
	// singleton
	private static HttpTransportProvider instance;



	private HttpTransportProvider() {
	}

	/**
	 * Synchronized so that concurrent first calls, such as a servlet init and the transport
	 * manager, still get one shared provider instance.
	 */
	public synchronized static HttpTransportProvider getInstance(TransportManager tm) {
		if (instance == null) {
			instance = new HttpTransportProvider();
		}
		return instance;
	}

	@Override
	public void makeWLSChangesOnCreate(DomainMBean editableDomain, EndPointOperations.Create context) throws TransportException {
        //inbound only
        EndPointConfiguration config = context.getEndPointConfiguration();
        // Outbound-only services get no web application, so nothing is deployed and no module ID
        // is stored for them.
        if(!config.getInbound()){
            return;
        }
		try {
            // create war file
			File warFile = createWar(context);
			DeploymentManager deploymentManager = getDeploymentManager();
			Target[] targets = deploymentManager.getTargets();
			// A null plan file distributes the WAR without a deployment plan.
			File planFile = null;
			ProgressObject progressObject = deploymentManager.distribute(targets, warFile, planFile);
			// Only the first returned module ID is stored; the later start, stop and undeploy
			// calls pass just this ID.
			TargetModuleID[] moduleIDs = progressObject.getResultTargetModuleIDs();
            TargetModuleID curModuleId = moduleIDs[0];
            Ref serviceRef = context.getRef();
            // Uses update when internalRefExists already reports an entry for the ref, so a
            // redeploy overwrites the module ID stored earlier.
            if (!RefValueStoreTypeDef.internalRefExists(serviceRef)) {
				RefValueStoreTypeDef.create(serviceRef, curModuleId);
            } else {
				RefValueStoreTypeDef.update(serviceRef, curModuleId);
            }
		} catch (Exception e) {
			// Any failure in building, distributing or storing is rethrown as TransportException.
			throw TransportException.newInstance(e);
		}
	}

	private DeploymentManager getDeploymentManager() throws Exception {
		// A new deployment manager is requested from SessionHelper on every call; nothing is
		// cached here.
		return SessionHelper.getDeploymentManager(null, "0");
	}


	/**
	 * Builds the WAR in the work directory under a fresh name from
	 * RefValueStoreTypeDef.getUniqueName, so each create produces a new file.
	 */
	private File createWar(EndPointOperations.Create context) throws Exception {
		HttpEndPointConfiguration httpConfig = HttpUtil.getHttpConfig(
				context.getEndPointConfiguration());
		boolean isHttps = (HttpUtil.isHttpsEndpoint(httpConfig));
		Ref ref = context.getRef();
		String webXml = getWebAppDesc(ref, isHttps);
        String dir = getAppDir();
		// deleteGeneratedFiles later rebuilds this file name from the module ID, adding .war when
		// it is absent, so the two names must line up.
		File warFile = new File(dir, RefValueStoreTypeDef.getUniqueName() + ".war");
		JarOutputStream jos = null;
		try {
			jos = new JarOutputStream(new FileOutputStream(warFile));
			jos.putNextEntry(new JarEntry("WEB-INF/web.xml"));
			jos.write(webXml.getBytes());
			jos.closeEntry();
		} finally {
			// Closing in finally releases the file even if writing fails, and it is the close that
			// writes the jar's closing directory.
			if (jos != null) {
				jos.close();
			}
		}
		return warFile;
	}

	/**
	 * Creates java.io.tmpdir/http on first use and caches its canonical path; if mkdirs fails, an
	 * Exception naming the directory aborts the create. For example, with tmpdir /tmp the WARs go
	 * to /tmp/http.
	 */
	private String getAppDir() throws Exception {
		if (appDir != null) {
			return appDir;
		}
		String tmpDir = System.getProperty("java.io.tmpdir");
		File file = new File(tmpDir, "http");
		if (!file.exists()) {
			if (!file.mkdirs()) {
				throw new Exception("Could not create the dir for generating the app. Dir:" + file.getAbsolutePath());
			}
		}

		appDir = file.getCanonicalPath();
		return appDir;
	}
	/**
	 * One descriptor manager, shared by every getWebAppDesc call.
	 */
	private static DescriptorManager _descMan = new DescriptorManager();

	/**
	 * Builds web.xml in memory: a servlet named OSB_EndPoint of class HttpTransportServletBase,
	 * mapped to "/". Its init parameter service-ref holds the ref's global name, which the servlet
	 * parses back into a Ref in its init.
	 */
	private static String getWebAppDesc(Ref ref, boolean isHttps) throws Exception {
		Descriptor descriptor = _descMan.createDescriptorRoot(WebAppBean.class);
		WebAppBean wab = (WebAppBean) descriptor.getRootBean();

		ServletBean servlet = wab.createServlet();
		servlet.setServletName("OSB_EndPoint");
		servlet.setServletClass(HttpTransportServletBase.class.getName());
		ParamValueBean paramValue = servlet.createInitParam();
		paramValue.setParamName("service-ref");
		paramValue.setParamValue(ref.getGlobalName());

		ServletMappingBean mapping = wab.createServletMapping();
		mapping.setServletName("OSB_EndPoint");
		mapping.setUrlPatterns(new String[]{"/"});

		// For HTTPS, a security constraint on "/" with transport guarantee CONFIDENTIAL makes the
		// container demand SSL for every request to the endpoint.
		if (isHttps) {
			SecurityConstraintBean scb = wab.createSecurityConstraint();
			WebResourceCollectionBean wrcb = scb.createWebResourceCollection();
			wrcb.setWebResourceName("AllEndPoints");
			wrcb.addUrlPattern("/");
			UserDataConstraintBean udcb = scb.createUserDataConstraint();
			udcb.addDescription("SSL Required");
			udcb.setTransportGuarantee("CONFIDENTIAL");
		}

		wab.createLoginConfig().setAuthMethod("BASIC_PLAIN");

		ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
		_descMan.writeDescriptorAsXML(descriptor, baos);
		return baos.toString();
	}

	@Override
	public void makeWLSChangesOnUpdate(DomainMBean editableDomain, EndPointOperations.Update context) throws TransportException {
		//simply delete and re-create
		makeWLSChangesOnDelete(editableDomain, EndPointOperations.getDeleteFromUpdate(context));
		// Delete runs first, so the old module and its stored ID are gone before create stores the
		// new one. The old module ID also lands in the scratch pad, where the UPDATE case of
		// sessionActivationSucceeded uses it to remove the old WAR file.
		makeWLSChangesOnCreate(editableDomain, EndPointOperations.getCreateFromUpdate(context));
	}

	/**
	 * Nothing changes in the domain on suspend or resume; sessionActivationSucceeded stops and
	 * starts the module instead.
	 */
	@Override
	public void makeWLSChangesOnSuspend(DomainMBean editableDomain, EndPointOperations.Suspend context) throws TransportException {
	}

	@Override
	public void makeWLSChangesOnResume(DomainMBean editableDomain, EndPointOperations.Resume context) throws TransportException {
	}

	@Override
	public void makeWLSChangesOnDelete(DomainMBean editableDomain, EndPointOperations.Delete context) throws TransportException {
		Ref ref = context.getRef();
		HttpEndPoint endPoint = _endpoints.get(ref);
        // Without a registered endpoint, only a stored module ID shows the service was inbound.
        if(endPoint == null ? !RefValueStoreTypeDef.internalRefExists(ref) : !endPoint.isInbound()){
            return;
        }
        Ref serviceRef = context.getRef();
		try {
			// Looks up the module ID stored at create time and undeploys that module.
			TargetModuleID targetModuleID = (TargetModuleID) RefValueStoreTypeDef.get(serviceRef, true);
			DeploymentManager deploymentManager = getDeploymentManager();
			deploymentManager.undeploy(new TargetModuleID[] {targetModuleID});
            
            // All deletes in one operation share a single map, which is created on first use and
            // keyed by service ref.
            Map<Ref, String> map = (Map<Ref, String>) context.getScratchPad().get(EndPointInfo.DELETED_REFS);
            if(map==null){
                map = new HashMap<Ref, String>();
                context.getScratchPad().put(EndPointInfo.DELETED_REFS, map);
            }
            map.put(serviceRef, targetModuleID.getModuleID());

			// Removing the stored ID after undeploy makes a later create for the same ref take the
			// create branch rather than update.
			if (RefValueStoreTypeDef.internalRefExists(serviceRef)) {
				RefValueStoreTypeDef.remove(serviceRef);
			}
		} catch (Exception e) {
			throw new TransportException(e);
		}
	}

	@Override
	public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
        context.getRef();
		// Exceptions are logged here and not thrown, so a failed start, stop or file delete does
		// not reach the caller.
		try {
            switch(context.getType()){
                case CREATE:
                    //if new and enabled - start
                    EndPointOperations.Create create = (EndPointOperations.Create)context;
                    // Only a new, enabled service is started; any other create leaves the
                    // distributed module unstarted.
                    if(create.isNew() && create.isEnabled()){
                        TargetModuleID targetModuleID = (TargetModuleID) RefValueStoreTypeDef.get(context.getRef(), true);
                        DeploymentManager deploymentManager = getDeploymentManager();
                        deploymentManager.start(new TargetModuleID[] {targetModuleID});
                    }
                    break;
                // Suspend and resume stop and start the deployed module, using the module ID
                // stored at create time.
                case SUSPEND:
                    TargetModuleID targetModuleID = (TargetModuleID) RefValueStoreTypeDef.get(context.getRef(), true);
                    DeploymentManager deploymentManager = getDeploymentManager();
                    deploymentManager.stop(new TargetModuleID[] {targetModuleID});
                    break;
                case RESUME:
                    TargetModuleID targetModuleID2 = (TargetModuleID) RefValueStoreTypeDef.get(context.getRef(), true);
                    DeploymentManager deploymentManager2 = getDeploymentManager();
                    deploymentManager2.start(new TargetModuleID[] {targetModuleID2});
                    break;
                case DELETE:
                    {
                        // Removes the WAR file recorded by makeWLSChangesOnDelete. A missing entry
                        // means that step skipped the ref, for example an outbound service, so
                        // there is no file to delete.
                        String deploymentName = getDeletedDeploymentName(context);
                        if (deploymentName != null) {
                            deleteGeneratedFiles(deploymentName);
                        }
                    } break;
                case UPDATE:
                    {
                        String deploymentName = getDeletedDeploymentName(context);
                        if (deploymentName != null) {
                            deleteGeneratedFiles(deploymentName);
                        }
                    } break;
            }
        } catch (Exception e) {
			HttpTransportLogger.exception("sessionActivationSucceeded", e);
		}
	}
    
    /**
     * For example, module ID abc becomes abc.war in the work directory; a missing file is ignored.
     */
    private void deleteGeneratedFiles(String deploymentName) throws Exception{
        if(!deploymentName.endsWith(".war")){
            deploymentName += ".war";
        }
        File file = new File(getAppDir(), deploymentName);
        if(file.exists()){
            file.delete();
        }
    }

    /**
     * Returns the module ID that the delete step saved for this ref, or null when that step did
     * not run or did not record the ref.
     */
    private String getDeletedDeploymentName(EndPointOperations.CommonOperation context){
        Map<Ref, String> map = (Map<Ref, String>) context.getScratchPad().get(EndPointInfo.DELETED_REFS);
        if(map!=null){
            return map.get(context.getRef());
        }else{
            return null;
        }
    }
    
	@Override
	public void sessionActivationFailed(EndPointOperations.CommonOperation context) {
	}

	@Override
	public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
		try {
			// On a server where the runtime is not enabled, no endpoint is built or registered and
			// null is returned.
			if (!TransportManagerHelper.isRuntimeEnabled()) {
				HttpUtil.debug("createEndPoint: nothing to do on admin server in a cluster");
				return null;
			}
			HttpEndPoint tep = null;
			Ref ref = context.getRef();
			HttpEndPointConfiguration httpConfig = HttpUtil.getHttpConfig(context.getEndPointConfiguration());

			// A sticky endpoint is built only when the outbound properties and their stickiness
			// settings are present and the enabled flag is true; if any part is missing, a regular
			// HttpEndPoint is built.
			if (httpConfig.getOutboundProperties() != null &&
			        httpConfig.getOutboundProperties().getSessionSctikiness() != null &&
			        httpConfig.getOutboundProperties().getSessionSctikiness().getEnabled()) {// sticky session
				tep = new SessionStickinessHttpEndPoint(this, ref, context.getEndPointConfiguration());
			} else { // regular end point
				tep = new HttpEndPoint(this, ref, context.getEndPointConfiguration());
			}
			// The duplicate check comes after construction, so a second create for a registered
			// ref builds an endpoint, then throws and leaves the map unchanged.
			if (_endpoints.containsKey(ref)) {
				throw new TransportException("HTTP End Point with name " + ref + " already registered");
			}
			_endpoints.put(ref, tep);
			
			return tep;
		} catch (Exception e) {
			throw TransportException.newInstance(e);
		}
	}

	@Override
	public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
		// Removing the endpoint first lets the create step pass the duplicate-ref check for the
		// same ref.
		deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
		return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
	}

	/**
	 * Suspend and resume leave the endpoint registered in the map; only the deployed module is
	 * stopped or started.
	 */
	@Override
	public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
	}

	@Override
	public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {
	}

	@Override
	public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
		if (!TransportManagerHelper.isRuntimeEnabled()) {
			HttpUtil.debug("deleteEndPoint: nothing to do on admin server in a cluster");
			return;
		}

		_endpoints.remove(context.getRef());
	}
	
	@Override
	public AuthenticationRuntime getAuthenticationRuntime(AuthenticationMethod am)
			throws TransportException {
		throw TransportException.newInstance(new UnsupportedOperationException("Not yet implemented."));
	}

}
