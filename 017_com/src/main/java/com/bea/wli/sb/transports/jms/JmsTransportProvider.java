/*
 * Provides the JMS transport for the service bus. It keeps a registry of JMS endpoints keyed by
 * Ref and makes WebLogic domain changes when endpoints are created, updated, deleted, suspended or
 * resumed. For inbound endpoints it checks or creates the queues and topics in the jmsResources
 * module. For inbound endpoints, and outbound ones with response queues, it also generates and
 * deploys message-driven bean jars, recording them in RefValueStoreTypeDef and in the operation's
 * scratch pad. The session activation callbacks read that scratch pad afterwards to delete
 * generated files or to suspend and resume deployments, so the makeWLSChanges calls must run first
 * in the same operation context. The remaining methods translate the nested XML configuration to
 * and from flat environment values, external references and string property maps.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.UpdateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.reference.ArchiveRef;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.transportdiags.CorrelationTableDiagnosticsType;
import com.bea.wli.sb.transportdiags.TransportDiagnosticsType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.EndPointOperations;
import com.bea.wli.sb.transports.JmsTransportLogger;
import com.bea.wli.sb.transports.ProviderConfigurationDocument;
import com.bea.wli.sb.transports.RefValueStoreTypeDef;
import com.bea.wli.sb.transports.TransportCustomBindingProvider;
import com.bea.wli.sb.transports.TransportDiagnosticsProvider;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.TransportManager;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.TransportProvider;
import com.bea.wli.sb.transports.TransportProviderConfiguration;
import com.bea.wli.sb.transports.TransportSendListener;
import com.bea.wli.sb.transports.TransportSender;
import com.bea.wli.sb.transports.TransportValidationContext;
import com.bea.wli.sb.transports.TransportWLSArtifactDeployer;
import com.bea.wli.sb.transports.TransportsUtil;
import com.bea.wli.sb.transports.URITableElementType;
import com.bea.wli.sb.transports.URITableType;
import com.bea.wli.sb.transports.jms.JmsUtil.ResponseQueues;
import com.bea.wli.sb.transports.ui.TransportUIBinding;
import com.bea.wli.sb.transports.ui.TransportUIContext;
import com.bea.wli.sb.transports.util.DeploymentUtils;
import com.bea.wli.sb.transports.util.DeploymentUtils.JarDeployment;
import com.bea.wli.sb.util.EnvValueTypes;
import com.bea.wli.sb.resources.xml.XmlRefHelper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.StringTokenizer;

import javax.jms.Destination;
import javax.jms.Queue;
import javax.jms.QueueConnectionFactory;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.naming.NameNotFoundException;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlObject;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.j2ee.descriptor.wl.DeliveryFailureParamsBean;
import weblogic.j2ee.descriptor.wl.DeliveryParamsOverridesBean;
import weblogic.j2ee.descriptor.wl.DestinationBean;
import weblogic.j2ee.descriptor.wl.JMSBean;
import weblogic.j2ee.descriptor.wl.QueueBean;
import weblogic.j2ee.descriptor.wl.TopicBean;
import weblogic.j2ee.descriptor.wl.UniformDistributedQueueBean;
import weblogic.j2ee.descriptor.wl.UniformDistributedTopicBean;
import weblogic.jms.common.DestinationImpl;
import weblogic.jms.common.JMSException;
import weblogic.jms.extensions.JMSModuleHelper;
import weblogic.logging.Loggable;
import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.JMSServerMBean;
import weblogic.management.configuration.JMSSystemResourceMBean;
import weblogic.management.configuration.TargetMBean;
import weblogic.management.provider.ManagementService;
import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * The one provider instance handed out by getInstance answers four kinds of calls: transport
 * lifecycle, WebLogic artifact deployment, custom binding lookups (passed on to
 * JmsTransportCustomBindingProvider) and diagnostics.
 */
public class JmsTransportProvider implements TransportProvider, TransportWLSArtifactDeployer,
                                                    TransportCustomBindingProvider, TransportDiagnosticsProvider {

	/**
	 * Kernel identity obtained once at class load under a privileged action.
	 * sessionActivationSucceeded uses it to read the runtime domain when it suspends or resumes
	 * deployed jars.
	 */
	private static final AuthenticatedSubject _kernelID = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
	
	/**
	 * Property keys written by getBusinessServicePropertiesForProxy and read back by
	 * getProviderSpecificConfiguration. Both sides must use the same text, or a proxy's properties
	 * no longer carry over into a business service configuration.
	 */
	private static final String URI = "URI";
	private static final String REQUEST_ENCODING = "request-encoding";
	private static final String RESPONSE_ENCODING = "response-encoding";
	private static final String IS_QUEUE = "is-queue";
	private static final String CLIENT_JAR = "client_jar";
	private static final String RESPONSE_REQUIRED = "response-required";
	private static final String RESPONSE_PATTERN = "response-pattern";
	private static final String RESPONSE_URI = "response-URI";
	private static final String MESSAGEID_RESPONSE_CF = "response-CF";
	private static final String MESSAGE_TYPE = "message-type";
	
	
    /**
     * JMS server on which queues, topics and error queues are created when the domain is not
     * clustered.
     */
    private static final String JMS_SERVER_NAME = "wlsbJMSServer";

    /**
     * JMS system module that is searched for destinations missing from JNDI, and to which newly
     * created destinations are added.
     */
    private static final String JMS_SYSTEM_RESOURCE_NAME = "jmsResources";
    /**
     * Name prefix of the per-server JMS servers collected by getJmsServersString. A name qualifies
     * only when the rest of it parses as an int, e.g. wlsbJMSServer_auto_2 qualifies and
     * wlsbJMSServer_auto_x does not.
     */
    private static final String WLSB_JMS_SERVER_AUTO = "wlsbJMSServer_auto_";

    /**
     * Read once at class load from the system property
     * com.bea.wli.sb.transports.jms.ErrorPropertyName. Falls back to SERVER_ERROR when the
     * property is not set.
     */
    static final String JMS_ERROR_PROPERTY_NAME = System.getProperty("com.bea.wli.sb.transports.jms.ErrorPropertyName",
            "SERVER_ERROR");	
	
    /**
     * Transport identifier returned by getId and written into diagnostics as the transport type.
     */
    public static final String ID = "jms";

    public static final String XBUS_JMS_CORRELATION_TAG = "BEAS";

    /**
     * Set by the first getInstance call and never reset afterwards.
     */
    static JmsTransportProvider _theProvider;

    /**
     * Shared transport debug logger behind the static debug helpers. Several callers check
     * isDebugEnabled first so they skip building costly messages when debugging is off.
     */
    private static DebugLogger _debugLogger = ALSBDebug.getTransportDebugLogger();

    public static void debug(String msg) {
        _debugLogger.debug(msg);
    }

    public static void debug(String msg, Throwable t) {
        _debugLogger.debug(msg, t);
    }

    public static boolean isDebugEnabled() {
        return _debugLogger.isDebugEnabled();
    }

    /**
     * Endpoints currently registered, keyed by service Ref. createEndPoint fills it,
     * deleteEndPoint empties it, and the WLS update and delete paths read the old configuration
     * from it. It is a plain HashMap with no locking in this class.
     */
    private Map<Ref, JmsEndPoint> _endpoints;
    /**
     * Time-seeded generator for the random int appended to a JNDI name to form the bean name of a
     * newly created queue or topic.
     */
    private Random _random = new Random(System.currentTimeMillis());
    /**
     * Receives getIdentifierURI and getEndPointAddress calls; it is built with a reference to this
     * provider.
     */
    private JmsTransportCustomBindingProvider _theCustomBindinProvider;


    /**
     * Private, so instances come only from getInstance; the manager argument is checked only by
     * the assertion. The shared async message table is fetched up front and the result discarded.
     * The config upgrader is registered only when configuration management is enabled.
     */
    private JmsTransportProvider(TransportManager man) {
        assert man != null;
        _endpoints = new HashMap<Ref, JmsEndPoint>();
        _theCustomBindinProvider = new JmsTransportCustomBindingProvider(this);
        JmsAsyncMessageTable.getInstance();
        // register upgrader
		if (ALSBConfigService.get().getParams().isConfigManagementEnabled()) {
			ConfigService configService = ALSBConfigService.get().getConfigService();
			JmsTransportUpgrader jmsTransportUpgrader = new JmsTransportUpgrader(configService);
			configService.registerConfigUpgrader(jmsTransportUpgrader);
		}		
    }

    /**
     * Synchronized lazy singleton. The first call builds the provider, and later calls return that
     * same instance and ignore their argument.
     */
    public static synchronized JmsTransportProvider getInstance(TransportManager man) {
        if (_theProvider == null) {
            _theProvider = new JmsTransportProvider(man);
        }
        return _theProvider;
    }

    public String getId() {
        return ID;
    }

    /**
     * Validation is handed entirely to JmsTransportValidation.
     */
    public void validateEndPointConfiguration(TransportValidationContext context) {
        JmsTransportValidation.validateEndPointConfiguration(context);
    }

    /**
     * Checks or creates the inbound destinations, then, for endpoints that need message-driven
     * beans, generates one jar per JarDeployment from JmsUtil and deploys it. The generated list
     * is stored in RefValueStoreTypeDef and in the scratch pad under CREATE_DEPLOYMENTNAMES, so
     * that sessionActivationFailed can delete the files if the session does not activate.
     */
    public void makeWLSChangesOnCreate(DomainMBean editableDomain, EndPointOperations.Create context)
                                                                                                     throws TransportException {
        Ref ref = context.getRef();
        if (isDebugEnabled()) {
            debug("+JmsTransportProvider.makeWLSChangesOnCreate(" + ref + ')');
        }
        assert (TransportManagerHelper.isAdmin());
        try {
            EndPointConfiguration config = context.getEndPointConfiguration();
            // Runs for every create, but checkDestinationExists acts only on inbound
            // configurations; it may add missing local queues or topics to the editable domain.
            checkDestinationExists(ref, config, editableDomain);
            // Outbound endpoints without response queues need no generated jars, so they stop here
            // after the destination check.
            if (isMDBDeployment(config)) {
                List<JarDeployment> deployments = new LinkedList<DeploymentUtils.JarDeployment>();
                JmsMDBGenerator mdbg = new JmsMDBGenerator();
                // The generator gets null for the EJB names here. The in-place update path instead
                // passes the names taken from the old jar.
                for (JarDeployment jd : JmsUtil.getJarDeployments(ref, config)) {
                    mdbg.genOutputFile(ref, config, jd, null);
                    deployments.add(jd);
                    // Deploys in the endpoint's enabled state, so a disabled endpoint's jar is
                    // deployed but not started.
                    DeploymentUtils.deploy(jd, context.isEnabled(), true);
                }
                // Creates the stored record for a new Ref, or updates the existing record instead
                // of adding a second one.
                if (!RefValueStoreTypeDef.internalRefExists(ref)) {
                    RefValueStoreTypeDef.create(ref, deployments);
                } else {
                    RefValueStoreTypeDef.update(ref, deployments);
                }
                // Records the jars under CREATE_DEPLOYMENTNAMES. sessionActivationFailed uses this
                // entry to delete their files and plan directories.
                updateContextInfo(context, EndPointInfo.CREATE_DEPLOYMENTNAMES, ref, deployments);
            }
        } catch (Exception e) {
            // Every failure, including lookup, generation and deploy errors, surfaces as a
            // TransportException built from the cause.
            throw TransportException.newInstance(e);
        } finally {
            debug("-JmsTransportProvider.makeWLSChangesOnCreate");
        }
    }

    /**
     * Chooses between an in-place rebuild of the generated jars and a full delete followed by a
     * create. The in-place path is taken only when both old and new configurations are inbound
     * topics with the same first URI, durable flag, topic message distribution, message selector
     * and target. Any other difference goes through makeWLSChangesOnDelete and
     * makeWLSChangesOnCreate.
     */
    @SuppressWarnings("unchecked")
    public void makeWLSChangesOnUpdate(DomainMBean editableDomain, EndPointOperations.Update context)
                                                                                                     throws TransportException {
        Ref ref = context.getRef();
        if (isDebugEnabled()) {
            debug("+JmsTransportProvider.makeWLSChangesOnUpdate(" + ref + ')');
        }

        assert (TransportManagerHelper.isAdmin());
        try {
            EndPointConfiguration epConfig = context.getEndPointConfiguration();
            boolean handleDurableSubscription = false;
            if (isMDBDeployment(epConfig)) {

                // Only message-driven configurations can qualify; for anything else
                // handleDurableSubscription stays false and the update becomes delete plus create.
                JmsEndPointConfiguration config = JmsUtil.getJmsConfig(epConfig);
                JmsInboundPropertiesType inProps = config.getInboundProperties();

                if (inProps != null) {
                    // The old configuration comes from the endpoint still registered under the
                    // same Ref, not from the update context.
                    JmsEndPoint oldEndPoint = getEndPoint(context.getRef());
                    JmsEndPointConfiguration oldJmsConfig = oldEndPoint.getJmsConfig();
                    JmsInboundPropertiesType oldInboundProperties = oldJmsConfig.getInboundProperties();

                    // Example: an old and a new topic endpoint on the same URI, both durable with
                    // the same distribution, differing only in retry count, pass this test, and so
                    // do the selector and target checks below when those are unchanged.
                    handleDurableSubscription = !config.getIsQueue() && !oldJmsConfig.getIsQueue() &&
                                                (new URI(epConfig.getURIArray(0).getValue())).equals(oldEndPoint.getURI()[0]) &&
                                                (oldInboundProperties.getDurableSubscription() == inProps.getDurableSubscription()) &&
                                                oldInboundProperties.getTopicMessagesDistribution().equals(inProps.getTopicMessagesDistribution());
                    // An unset old selector requires the new selector to be absent; a set one
                    // requires equal text. The target check below follows the same rule.
                    if (oldInboundProperties.isSetMessageSelector()) {
                        handleDurableSubscription = handleDurableSubscription &&
                                                    oldInboundProperties.getMessageSelector().equals(inProps.getMessageSelector());
                    } else {
                        handleDurableSubscription = handleDurableSubscription && (inProps.getMessageSelector() == null);
                    }
                    if (oldInboundProperties.isSetTarget()) {
                        handleDurableSubscription = handleDurableSubscription &&
                                                    oldInboundProperties.getTarget().equals(inProps.getTarget());
                    } else {
                        handleDurableSubscription = handleDurableSubscription && (inProps.getTarget() == null);
                    }
                }
            }

            if (handleDurableSubscription) {
                if (isDebugEnabled()) {
                    debug("+JmsTransportProvider.makeWLSChangesOnUpdate(" + ref + "): processing as update for DS");
                }
                // Even the in-place path re-checks the topic, which also reapplies redelivery,
                // error-destination and expiration settings to an existing topic.
                checkDestinationExists(ref, epConfig, editableDomain);
                JmsMDBGenerator mdbg = new JmsMDBGenerator();
                // Reuses the deployments stored by the earlier create, so deployment names and
                // targets stay as they were.
                List<JarDeployment> deployments = (List<JarDeployment>) RefValueStoreTypeDef.get(ref, true);
                for (JarDeployment jd : deployments) {
                    // EJB names taken from the existing jar are carried into the regenerated file,
                    // which is first written to a fresh unique path.
                    List<String> ejbNames = mdbg.extractEJBNames(jd);
                    JarDeployment newJd = new JarDeployment(
                                                            JmsUtil.getFilePath(RefValueStoreTypeDef.getUniqueName()),
                                                            jd.getDeploymentName(), jd.getTargets());
                    mdbg.genOutputFile(ref, epConfig, newJd, ejbNames);
                    File earFile = new File(jd.getFileName());
                    File newEarFile = new File(newJd.getFileName());
                    // Swaps the files: the old jar is deleted and the new one renamed onto its
                    // path. If either step fails, the update stops with an error naming the
                    // service and the jar.
                    if (!earFile.delete() ||
                        !newEarFile.renameTo(earFile)) {
                        Loggable l = JmsTransportLogger.deploymentEarUpdateFailureLoggable(
                                                                                           ref.getFullName(),
                                                                                           jd.getFileName());
                        throw new TransportException(l);
                    }
                    // Only jars already present in the editable domain are redeployed; the others
                    // just get the new file on disk.
                    if (DeploymentUtils.isDeployed(editableDomain, jd)) {
                        DeploymentUtils.redeploy(jd, context.isEnabled(), true);
                    }
                }
                // Stores the same list again. This path records nothing in the scratch pad, so the
                // activation callbacks find no files to delete for it.
                RefValueStoreTypeDef.update(ref, deployments);
            } else {
                // Delete must come first. It reads the old configuration from the registered
                // endpoint and removes the stored deployment record, so running it after create
                // would drop the record that create just wrote. Delete records the old jars under
                // DELETE_DEPLOYMENTNAMES and create records the new ones under
                // CREATE_DEPLOYMENTNAMES.
                makeWLSChangesOnDelete(editableDomain, EndPointOperations.getDeleteFromUpdate(context));
                makeWLSChangesOnCreate(editableDomain, EndPointOperations.getCreateFromUpdate(context));
            }
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        } finally {
            debug("-JmsTransportProvider.makeWLSChangesOnUpdate");
        }
    }

    /**
     * Makes no domain change; the deployed jars are suspended later in sessionActivationSucceeded.
     * The lookup only serves the assertion that the endpoint is registered.
     */
    public void makeWLSChangesOnSuspend(DomainMBean editableDomain, EndPointOperations.Suspend context)
                                                                                                       throws TransportException {
        Ref ref = context.getRef();
        if (isDebugEnabled()) {
            debug("+JmsTransportProvider.makeWLSChangesOnSuspend(" + ref + ')');
        }
        assert (TransportManagerHelper.isAdmin());
        TransportEndPoint ep = getEndPoint(ref);
        assert (ep != null);
        debug("-JmsTransportProvider.makeWLSChangesOnSuspend");
    }

    /**
     * Makes no domain change; the deployed jars are resumed later in sessionActivationSucceeded.
     * The lookup only serves the assertion that the endpoint is registered.
     */
    public void makeWLSChangesOnResume(DomainMBean editableDomain, EndPointOperations.Resume context)
                                                                                                     throws TransportException {
        Ref ref = context.getRef();
        if (isDebugEnabled()) {
            debug("+JmsTransportProvider.makeWLSChangesOnResume(" + ref + ')');
        }
        assert (TransportManagerHelper.isAdmin());
        TransportEndPoint ep = getEndPoint(ref);
        assert (ep != null);
        debug("-JmsTransportProvider.makeWLSChangesOnResume");
    }

    /**
     * Undeploys the generated jars and drops their stored record. The jar files stay on disk here;
     * sessionActivationSucceeded deletes them using the list recorded under
     * DELETE_DEPLOYMENTNAMES.
     */
    @SuppressWarnings("unchecked")
    public void makeWLSChangesOnDelete(DomainMBean editableDomain, EndPointOperations.Delete context)
                                                                                                     throws TransportException {
        Ref ref = context.getRef();
        if (isDebugEnabled()) {
            debug("+JmsTransportProvider.makeWLSChangesOnDelete(" + ref + ')');
        }
        assert (TransportManagerHelper.isAdmin());
        try {
            // The configuration comes from the registered endpoint, not from the context, so this
            // must run while the endpoint is still in the registry, before deleteEndPoint removes
            // it.
            TransportEndPoint ep = getEndPoint(ref);
            assert (ep != null);
            EndPointConfiguration config = ep.getConfiguration();
            if (isMDBDeployment(config)) {
                List<JarDeployment> deployments = (List<JarDeployment>) RefValueStoreTypeDef.get(ref, true);
                for (JarDeployment jd : deployments) {
                    // Jars not currently deployed in the editable domain are skipped rather than
                    // treated as errors.
                    if (DeploymentUtils.isDeployed(editableDomain, jd)) {
                        DeploymentUtils.undeploy(jd);
                    }
                }
                if (RefValueStoreTypeDef.internalRefExists(ref)) {
                    RefValueStoreTypeDef.remove(ref);
                }
                updateContextInfo(context, EndPointInfo.DELETE_DEPLOYMENTNAMES, ref, deployments);

            }

        } catch (Exception e) {
            throw TransportException.newInstance(e);
        } finally {
            debug("-JmsTransportProvider.makeWLSChangesOnDelete");
        }
    }

    /**
     * Scratch-pad keys that keep jars produced by a create apart from jars removed by a delete. An
     * update that rebuilds fills both keys.
     */
    private enum EndPointInfo {
        CREATE_DEPLOYMENTNAMES, DELETE_DEPLOYMENTNAMES
    };

    /**
     * Keeps a Ref-keyed map in the operation's scratch pad under the given key, creating it on
     * first use. A second call for the same Ref and key replaces the earlier list.
     */
    @SuppressWarnings("unchecked")
    private void updateContextInfo(EndPointOperations.CommonOperation context, JmsTransportProvider.EndPointInfo epInfo,
                                   Ref ref, List<JarDeployment> deployments) {
        Map<Ref, List<JarDeployment>> map = (Map<Ref, List<JarDeployment>>) context.getScratchPad().get(epInfo);
        if (map == null) {
            map = new HashMap<Ref, List<JarDeployment>>();
            context.getScratchPad().put(epInfo, map);
        }
        map.put(ref, deployments);
        context.getScratchPad().put(epInfo, map);

    }

    /**
     * Runs after the session commits. For deletes and updates it removes the jar files and plan
     * directories recorded by makeWLSChangesOnDelete. For resume and suspend it applies that state
     * to each stored deployment that is currently deployed. Failures are logged and not rethrown,
     * so one endpoint's cleanup error does not reach the caller.
     */
    @SuppressWarnings("unchecked")
    public void sessionActivationSucceeded(EndPointOperations.CommonOperation context) {
        Ref ref = context.getRef();
        if (isDebugEnabled()) {
            debug("+JmsTransportProvider.sessionActivationSucceeded(" + ref + ')');
        }
        try {
            EndPointOperations.EndPointOperationTypeEnum op = context.getType();
            Map scratchPad = context.getScratchPad();
            if (op.equals(EndPointOperations.EndPointOperationTypeEnum.DELETE) ||
                op.equals(EndPointOperations.EndPointOperationTypeEnum.UPDATE)) {
                // An update that took the in-place path recorded nothing under this key, so the
                // map is null and no files are deleted.
                Map<Ref, List<JarDeployment>> map = (Map<Ref, List<JarDeployment>>) scratchPad.get(EndPointInfo.DELETE_DEPLOYMENTNAMES);
                if (map != null) {
                    List<JarDeployment> deployments = map.get(ref);
                    deleteGeneratedFiles(deployments);
                }
            } else if (op.equals(EndPointOperations.EndPointOperationTypeEnum.RESUME) ||
                       op.equals(EndPointOperations.EndPointOperationTypeEnum.SUSPEND)) {
                // Resume and suspend act on the live runtime domain rather than an edit domain,
                // read with the kernel identity; endpoints without stored deployments are skipped.
                List<JarDeployment> deployments = (List<JarDeployment>) RefValueStoreTypeDef.get(ref, true);
                if (deployments != null) {
                    DomainMBean dm = ManagementService.getRuntimeAccess(_kernelID).getDomain();
                    for (JarDeployment jd : deployments) {
                        if (DeploymentUtils.isDeployed(dm, jd)) {
                            if (op.equals(EndPointOperations.EndPointOperationTypeEnum.RESUME)) {
                                DeploymentUtils.resume(jd);
                            } else {
                                DeploymentUtils.suspend(jd);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            JmsTransportLogger.exception("JmsTransportProvider.sessionActivationSucceeded", e);
        } finally {
            debug("-JmsTransportProvider.sessionActivationSucceeded");
        }

    }

    /**
     * Runs when activation fails. For a create or an update it deletes the files generated under
     * CREATE_DEPLOYMENTNAMES for this Ref, leaving the old jars of an update untouched. Errors are
     * logged, not rethrown.
     */
    @SuppressWarnings("unchecked")
    public void sessionActivationFailed(EndPointOperations.CommonOperation context) {

        debug("+JmsTransportProvider.sessionActivationFailed");
        try {
            EndPointOperations.EndPointOperationTypeEnum op = context.getType();
            if (op.equals(EndPointOperations.EndPointOperationTypeEnum.CREATE) ||
                op.equals(EndPointOperations.EndPointOperationTypeEnum.UPDATE)) {
                Map<Ref, List<JarDeployment>> map = (Map<Ref, List<JarDeployment>>) context.getScratchPad().get(EndPointInfo.CREATE_DEPLOYMENTNAMES);
                if (map != null) {
                    List<JarDeployment> deployments = map.get(context.getRef());
                    deleteGeneratedFiles(deployments);
                }
            }

        } catch (Exception e) {
            JmsTransportLogger.exception("JmsTransportProvider.sessionActivationFailed", e);
        } finally {
            debug("-JmsTransportProvider.sessionActivationFailed");
        }
    }

    /**
     * Registers a new JmsEndPoint. A Ref that is already registered is rejected with a
     * TransportException, and the existing endpoint stays in the registry.
     */
    public TransportEndPoint createEndPoint(EndPointOperations.Create context) throws TransportException {
        Ref ref = context.getRef();
        JmsEndPoint jep = new JmsEndPoint(ref, context.getEndPointConfiguration());

        if (_endpoints.containsKey(ref)) {
            Loggable l = JmsTransportLogger.refAlreadyRegisteredLoggable((ref != null ? ref.toString() : "null"));
            throw new TransportException(l);
        }
        _endpoints.put(ref, jep);
        return jep;
    }

    /**
     * An update is delete followed by create, so the old endpoint is cleaned up before the new one
     * is built. If creation throws, the Ref is left unregistered.
     */
    public TransportEndPoint updateEndPoint(EndPointOperations.Update context) throws TransportException {
        deleteEndPoint(EndPointOperations.getDeleteFromUpdate(context));
        return createEndPoint(EndPointOperations.getCreateFromUpdate(context));
    }

    /**
     * Needs no in-memory work; deployed jars are suspended and resumed in
     * sessionActivationSucceeded.
     */
    public void suspendEndPoint(EndPointOperations.Suspend context) throws TransportException {
    }

    public void resumeEndPoint(EndPointOperations.Resume context) throws TransportException {

    }

    /**
     * Cleans up and unregisters the endpoint. An unknown Ref is ignored.
     */
    public void deleteEndPoint(EndPointOperations.Delete context) throws TransportException {
        JmsEndPoint jep = _endpoints.get(context.getRef());
        if (jep != null) {
            jep.cleanUp();
            _endpoints.remove(context.getRef());
        }
    }

    /**
     * No work after activation; file cleanup happens in the session activation callbacks.
     */
    public void activationComplete(EndPointOperations.CommonOperation context) {
    }

    /**
     * Returns the live values view of the registry, so later creates and deletes show through it.
     */
    public Collection<? extends TransportEndPoint> getEndPoints() throws TransportException {
        return _endpoints.values();
    }

    /**
     * Returns null when no endpoint is registered under the Ref.
     */
    public JmsEndPoint getEndPoint(Ref ref) throws TransportException {
        return _endpoints.get(ref);
    }

    /**
     * Each schema getter returns the XMLBeans type of the matching JMS configuration, metadata or
     * header class.
     */
    public SchemaType getEndPointConfigurationSchemaType() throws TransportException {
        return JmsEndPointConfiguration.type;
    }

    public SchemaType getRequestMetaDataSchemaType() throws TransportException {
        return JmsRequestMetaData.type;
    }

    public SchemaType getResponseMetaDataSchemaType() throws TransportException {
        return JmsResponseMetaData.type;
    }

    public SchemaType getRequestHeadersSchemaType() throws TransportException {
        return JmsRequestHeaders.type;
    }

    public SchemaType getResponseHeadersSchemaType() throws TransportException {
        return JmsResponseHeaders.type;
    }

    /**
     * Parses config/JmsConfig.xml from this class's class loader on every call. Any failure is
     * logged and then rethrown as a TransportException.
     */
    public TransportProviderConfiguration getProviderConfiguration() throws TransportException {
        URL configUrl;
        try {
            configUrl = this.getClass().getClassLoader().getResource("config/JmsConfig.xml");
            return ProviderConfigurationDocument.Factory.parse(configUrl).getProviderConfiguration();
        } catch (Exception e) {
            JmsTransportLogger.exception("JmsTransportProvider.getProviderConfiguration", e);
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Each send builds a new JmsOutboundMessageContext and hands it the listener.
     */
    public void sendMessageAsync(TransportSender sender, TransportSendListener listener, TransportOptions options)
                                                                                                                  throws TransportException {
        new JmsOutboundMessageContext(this, sender, options).send(listener);
    }

    /**
     * Acts only on inbound configurations. For a queue it checks the request queue, with its
     * delivery settings updated, and then the response side when a response is required. For a
     * topic it checks the topic. JMS errors get the service's full name as a prefix; any other
     * throwable is wrapped as it is.
     */
    @SuppressWarnings("deprecation")
    private void checkDestinationExists(Ref ref, EndPointConfiguration config, DomainMBean domain)
                                                                                                  throws TransportException {
        try {
            if (config.getInbound()) {

                URI uri = new URI(config.getURIArray(0).getValue());
                JmsEndPointConfiguration jmsConfig = JmsUtil.getJmsConfig(config);
                ServiceAccountRef sa = jmsConfig.getJmsServiceAccount();
                boolean isSecure = jmsConfig.getIsSecure();
                JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();

                if (jmsConfig.getIsQueue()) {
                    // The request queue may have its redelivery, error-destination and expiration
                    // settings rewritten; the response queue below is only checked or created.
                    checkQueueExists(uri, config, domain, true);
                    if (inProps.getResponseRequired() == true) {
                        // An unset response pattern is treated like the correlation ID pattern, so
                        // the response URI queue is checked.
                        if (!inProps.isSetResponsePattern() ||
                            inProps.getResponsePattern().equals(JmsResponsePatternEnum.JMS_CORRELATION_ID)) {
                            URI responseUri = new URI(jmsConfig.getInboundProperties().getResponseURI());
                            checkQueueExists(responseUri, config, domain, false);
                        } else {
                            // For the message ID pattern no response queue is checked. Only a
                            // configured response connection factory must resolve through JNDI.
                            if (inProps.isSetResponseCF() &&
                                JmsUtil.lookupQueueConnectionFactory(uri, inProps.getResponseCF(),
                                                                     jmsConfig.getJmsServiceAccount(),
                                                                     jmsConfig.getIsSecure(), jmsConfig.getJndiTimeout()) == null) {
                                Loggable l = JmsTransportLogger.connFactoryDoesNotExistLoggable(inProps.getResponseCF());
                                throw new TransportException(l);
                            }
                        }
                    }
                } else {
                    checkTopicExists(uri, domain, sa, isSecure, jmsConfig.getJndiTimeout(), inProps);
                }

            }
        } catch (JMSException e) {
            throw new TransportException(ref.getFullName() + ": " +
                                         e.getMessage(), e);
        } catch (Throwable e) {
            throw TransportException.newInstance(e);
        }
    }

    /**
     * Ensures that a queue exists behind the URI for the local WebLogic provider. Remote providers
     * and non-WebLogic factories return without checking. A queue missing from both JNDI and the
     * jmsResources module is created.
     */
    @SuppressWarnings("deprecation")
    private void checkQueueExists(URI uri, EndPointConfiguration config, DomainMBean domain,
                                  boolean modifyWLSDestinationParams) throws Throwable {
        if (!JmsUtil.isLocalJMSProvider(uri)) {
            return;
        }

        String factoryName = JmsUtil.getFactoryJndiName(uri);
        String queueJndiName = JmsUtil.getDestinationJndiName(uri);
        JmsEndPointConfiguration jmsConfig = JmsUtil.getJmsConfig(config);
        JmsInboundPropertiesType inboundProperties = jmsConfig.getInboundProperties();
        ServiceAccountRef sa = jmsConfig.getJmsServiceAccount();
        boolean isSecure = jmsConfig.getIsSecure();

        QueueConnectionFactory qcf = JmsUtil.lookupQueueConnectionFactory(uri,
                                                                          factoryName, sa, isSecure, jmsConfig.getJndiTimeout());
        // A factory that cannot be looked up is a hard failure, unlike a missing queue.
        if (qcf == null) {
            Loggable l = JmsTransportLogger.failedToLookupConnectionFactoryLoggable(factoryName);
            throw new TransportException(l);
        }

        String qcfClassName = qcf.getClass().getName();

        // A factory whose class name does not start with weblogic ends the check without error;
        // the queue is then neither verified nor created.
        if (!qcfClassName.startsWith("weblogic")) {
            debug("Will not check for queue existance due to non WLS queue connection factory: " +
                  qcfClassName);
            return;
        }

        try {
            Object obj = JmsUtil.jndiLookup(uri, queueJndiName, sa, isSecure, jmsConfig.getJndiTimeout());

            // A JNDI object that is not a Queue, such as a topic bound under that name, fails the
            // check.
            if (!(obj instanceof Queue)) {
                Loggable l = JmsTransportLogger.notQueueLoggable(queueJndiName);
                throw new TransportException(l);
            }

            Queue q = (Queue) obj;
            assert (q != null);
            debug("queue " + queueJndiName + " already exists");

            // Only the request queue's delivery settings are updated; response queues are left as
            // they are.
            if (modifyWLSDestinationParams) {
                setupWLSDestination(q, domain, inboundProperties, true);
            }

        } catch (NameNotFoundException ex) {

            String resourceName = JMS_SYSTEM_RESOURCE_NAME;
            JMSBean jmsBean = domain.lookupJMSSystemResource(resourceName).getJMSResource();

            Object o = null;

            // Non-clustered domains are searched for plain queues and clustered ones for uniform
            // distributed queues; the other kind is not searched.
            if (!TransportManagerHelper.clusterExists()) {
                for (QueueBean q : jmsBean.getQueues()) {
                    if (q.getJNDIName().equals(queueJndiName)) {
                        o = q;
                        break;
                    }
                }
            } else {
                for (UniformDistributedQueueBean q : jmsBean.getUniformDistributedQueues()) {
                    if (q.getJNDIName().equals(queueJndiName)) {
                        o = q;
                        break;
                    }
                }
            }

            if (o == null) {
                debug("JMS queue with JNDI name " + queueJndiName + " does not exist");
                createQueueInternal(uri, domain, modifyWLSDestinationParams, inboundProperties);
            }
        }

    }

    /**
     * Creates the queue in jmsResources: on the fixed wlsbJMSServer when the domain is not
     * clustered, otherwise as a uniform distributed queue over every qualifying auto JMS server.
     * The bean name is the JNDI name plus a random int, which may be negative, e.g. orders.q with
     * -173 gives orders.q-173; the JNDI name stays as in the URI.
     */
    private void createQueueInternal(URI uri, DomainMBean domain, boolean modifyWLSDestinationParams,
                                     JmsInboundPropertiesType inProps) throws Throwable {

        assert (TransportManagerHelper.isAdmin());

        String queueJndiName = JmsUtil.getDestinationJndiName(uri);
        String queueName = queueJndiName + _random.nextInt();

        DestinationBean dest = null;

        String resourceName = JMS_SYSTEM_RESOURCE_NAME;
        String jmsServerName = null;
        Object o;

        if (!TransportManagerHelper.clusterExists()) {
            jmsServerName = JMS_SERVER_NAME;
            JMSModuleHelper.createQueue(domain, resourceName, jmsServerName, queueName,
                                        queueJndiName);
            o = domain.lookupJMSSystemResource(resourceName).getJMSResource().lookupQueue(queueName);
        } else {
            jmsServerName = getJmsServersString(domain);

            JMSModuleHelper.createUniformDistributedQueue(domain, resourceName, queueName,
                                                          queueJndiName, jmsServerName);
            o = domain.lookupJMSSystemResource(resourceName).getJMSResource().lookupUniformDistributedQueue(queueName);
        }

        // The created bean is read back by its generated name so the delivery settings can be
        // applied to it.
        if (modifyWLSDestinationParams) {
            modifyWLSDestinationParams((DestinationBean) o, domain, resourceName, jmsServerName, inProps);
        }

    }

    /**
     * Joins the names of qualifying JMS servers with commas. Example: wlsbJMSServer_auto_1 and
     * wlsbJMSServer_auto_2, neither targeted to the admin server, give
     * wlsbJMSServer_auto_1,wlsbJMSServer_auto_2. With no match the result is an empty string.
     */
    private String getJmsServersString(DomainMBean domain) {
        final StringBuilder sb = new StringBuilder( 256 );

        for( JMSServerMBean jmsServerMBean : domain.getJMSServers() ) {
            final String name = jmsServerMBean.getName();
            if( name.startsWith( WLSB_JMS_SERVER_AUTO ) && !isTargetedToAdmin( jmsServerMBean ) ) {
                try {
                    Integer.parseInt( name.substring( WLSB_JMS_SERVER_AUTO.length() ));
                    sb.append( name ).append( "," );
                }
                catch( NumberFormatException e ) {
                    continue;
                }
            }
        }
        // Drops the trailing comma added after the last name.
        return sb.length() > 0 ? sb.substring( 0, sb.length() - 1 ) : "";

    }

    /**
     * True if any target of the JMS server has the admin server's name. getJmsServersString leaves
     * such servers out of the distributed queue members.
     */
    private boolean isTargetedToAdmin(JMSServerMBean jmsServerMBean) {
        boolean admin = false;
        String adminServerName = PlatformFactory.get().getDomainConfiguration().getAdminServer().getName();
        for( TargetMBean target : jmsServerMBean.getTargets() ) {
            if( adminServerName.equals(target.getName()) ) {
                admin = true;
                break;
            }
        }
        return admin;
    }

    /**
     * Topic counterpart of checkQueueExists. Wrong object types are detected by catching
     * ClassCastException. An existing topic always has its delivery settings updated, and a
     * missing one is looked for in the module and created if absent.
     */
    private void checkTopicExists(URI uri, DomainMBean domain, ServiceAccountRef sa, boolean isSecure, int jndiTimeout,
                                  JmsInboundPropertiesType inProps) throws Exception {
        if (!JmsUtil.isLocalJMSProvider(uri)) {
            return;
        }

        String factoryName = JmsUtil.getFactoryJndiName(uri);
        String topicJndiName = JmsUtil.getDestinationJndiName(uri);

        try {
            // A missing factory becomes a TransportException carrying only the message text; a
            // bound object that is not a topic factory fails through the cast.
            TopicConnectionFactory tcf = (TopicConnectionFactory) JmsUtil.jndiLookup(uri,
                                                                                     factoryName, sa, isSecure, jndiTimeout);
            // Unlike the queue check, a null factory result is caught only by this assertion.
            assert (tcf != null);

            String tcfClassName = tcf.getClass().getName();

            if (!tcfClassName.startsWith("weblogic")) {
                debug("Will not check for topic existance due to non WLS topic connection factory: " +
                      tcfClassName);
                return;
            }

        } catch (ClassCastException e) {
            Loggable l = JmsTransportLogger.notTopicConnectionFactoryLoggable(factoryName);
            throw new TransportException(l);
        } catch (javax.naming.NameNotFoundException ex) {
            Loggable l = JmsTransportLogger.failedToLookupConnectionFactoryLoggable(factoryName);
            throw new TransportException(l.getMessageText());
        }

        try {
            Topic t = (Topic) JmsUtil.jndiLookup(uri, topicJndiName, sa, isSecure, jndiTimeout);
            assert (t != null);
            debug("topic " + topicJndiName + " already exists");
            // isQueue is false so that setupWLSDestination searches the topic beans of the module.
            setupWLSDestination(t, domain, inProps, false);

        } catch (ClassCastException ex) {
            Loggable l = JmsTransportLogger.notTopicLoggable(topicJndiName);
            throw new TransportException(l);

        } catch (NameNotFoundException ex) {

            // Same module search as for queues: plain topics without a cluster, uniform
            // distributed topics with one; nothing is created when a bean with that JNDI name is
            // already configured.
            String resourceName = JMS_SYSTEM_RESOURCE_NAME;
            JMSBean jmsBean = domain.lookupJMSSystemResource(resourceName).getJMSResource();

            Object o = null;

            if (!TransportManagerHelper.clusterExists()) {
                for (TopicBean t : jmsBean.getTopics()) {
                    if (t.getJNDIName().equals(topicJndiName)) {
                        o = t;
                        break;
                    }
                }
            } else {
                for (UniformDistributedTopicBean t : jmsBean.getUniformDistributedTopics()) {
                    if (t.getJNDIName().equals(topicJndiName)) {
                        o = t;
                        break;
                    }
                }
            }

            if (o == null) {

                debug("JMS topic with JNDI name " + topicJndiName + " does not exist");
                createTopicInternal(uri, domain, inProps);
            }
        }

    }

    /**
     * Decides clustering by whether a cluster name is configured. A clustered topic becomes a
     * uniform distributed topic targeted by that cluster name, and jmsServerName stays null. The
     * bean name gets the same random suffix as queues, and delivery settings are always applied.
     */
    private void createTopicInternal(URI uri, DomainMBean domain, JmsInboundPropertiesType inProps) throws Exception {

        assert (TransportManagerHelper.isAdmin());

        String topicJndiName = JmsUtil.getDestinationJndiName(uri);
        String topicName = topicJndiName + _random.nextInt();

        String resourceName = JMS_SYSTEM_RESOURCE_NAME;
        String jmsServerName = null;
        Object o;

        String clusterName = PlatformFactory.get().getDomainConfiguration().getClusterName();
        if (clusterName == null) {
            //not clustered
            jmsServerName = JMS_SERVER_NAME;
            JMSModuleHelper.createTopic(domain, resourceName, jmsServerName, topicName, topicJndiName);
            o = domain.lookupJMSSystemResource(resourceName).getJMSResource().lookupTopic(topicName);
        } else {
            JMSModuleHelper.createUniformDistributedTopic(domain, resourceName, topicName,
                                                          topicJndiName, clusterName);
            o = domain.lookupJMSSystemResource(resourceName).getJMSResource().lookupUniformDistributedTopic(topicName);
        }

        modifyWLSDestinationParams((DestinationBean) o, domain, resourceName, jmsServerName, inProps);

    }

    /**
     * Applies inbound redelivery, error-destination and expiration overrides to an existing
     * WebLogic destination through its module bean. It returns early when none of the four
     * overrides is set, when the destination is not a DestinationImpl, or when its name does not
     * split on the exclamation mark into module and bean names. Example: jmsResources!orders gives
     * module jmsResources and bean orders.
     */
    private void setupWLSDestination(Destination dest, DomainMBean domain, JmsInboundPropertiesType inProps,
                                     boolean isQueue) throws Exception {
        assert (TransportManagerHelper.isAdmin());

        if (inProps.isSetRetryCount() == false && inProps.isSetRetryInterval() == false &&
            inProps.isSetErrorDestination() == false && inProps.isSetExpirationPolicy() == false) {
            // no overrides
            return;
        }

        if (!(dest instanceof DestinationImpl)) {
            debug("Destination " + dest + " is not a WLS JMS destination");
            return;
        }

        DestinationImpl wlsDest = (DestinationImpl) dest;
        StringTokenizer tokenizer = new StringTokenizer(wlsDest.getName(), "!");

        if (!tokenizer.hasMoreTokens()) {
            debug("WLS Destination has unexpected name: " + wlsDest.getName());
            return;
        }

        String resourceName = tokenizer.nextToken();

        if (!tokenizer.hasMoreTokens()) {
            debug("WLS Destination has unexpected name: " + wlsDest.getName());
            return;
        }

        String destName = tokenizer.nextToken();
        // The JMS server name comes from the destination itself; modifyWLSDestinationParams needs
        // it only to create a missing error queue in a non-clustered domain.
        String jmsServerName = wlsDest.getServerName();

        JMSBean jmsBean = domain.lookupJMSSystemResource(resourceName).getJMSResource();

        DestinationBean destBean = null;
        Object o;
        // Queue and topic beans live in separate lists, and clustered domains use the uniform
        // distributed variants, so the lookup must match both the kind and the cluster state.
        if (isQueue) {
            if (!TransportManagerHelper.clusterExists()) {
                o = jmsBean.lookupQueue(destName);
            } else {
                o = jmsBean.lookupUniformDistributedQueue(destName);
            }
        } else {
            if (!TransportManagerHelper.clusterExists()) {
                o = jmsBean.lookupTopic(destName);
            } else {
                o = jmsBean.lookupUniformDistributedTopic(destName);
            }
        }

        if (o == null) {
            debug("No such WLS Destination found: " + destName);
            return;
        }

        // Failures here are logged and not rethrown, so the endpoint check still succeeds when the
        // module update fails.
        try {
            modifyWLSDestinationParams((DestinationBean) o, domain, resourceName, jmsServerName, inProps);
        } catch (Exception e) {
            JmsTransportLogger.failedToModifyWLSDestination(e);      //we are not going to re-throw the exception  
        }

    }

    /**
     * True for inbound endpoints and for outbound endpoints whose response-queue setting is
     * anything but NONE. Thanks to short-circuiting, the outbound properties are read only for
     * outbound endpoints.
     */
    private boolean isMDBDeployment(EndPointConfiguration config) throws TransportException {
        return config.getInbound() ||
               !JmsUtil.ResponseQueues.NONE.equals(JmsUtil.getResponseQueues(JmsUtil.getJmsConfig(config).getOutboundProperties()));
    }

    /**
     * Builds a new UI binding on each call.
     */
    public TransportUIBinding getUIBinding(TransportUIContext uiCtx) throws TransportException {
        return new JmsUIBinding(uiCtx);
    }

    /**
     * Cleans up every registered endpoint and shuts down the shared async message table; the
     * registry itself is not cleared.
     */
    public void shutdown() throws TransportException {
        for (JmsEndPoint ep : _endpoints.values()) {
            ep.cleanUp();
        }
        JmsAsyncMessageTable.getInstance().shutdown();
    }

    /**
     * Flattens environment-specific settings into label, location and value triples. The labels,
     * such as Work Manager or JMS Response URI, are the env value types that setEnvValues and
     * setNewOBEnvValues match on, so all three methods must use identical strings. A null location
     * means the setting applies to the whole endpoint.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues(Ref ref, EndPointConfiguration epConfig)
                                                                                                 throws TransportException {
        Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();
        JmsEndPointConfiguration jmsConfig = JmsUtil.getJmsConfig(epConfig);
        if (jmsConfig.isSetDispatchPolicy()) {
            NonQualifiedEnvValue dispatchPolicyEnvValue = new NonQualifiedEnvValue("Work Manager", null,
                                                                                   jmsConfig.getDispatchPolicy());
            values.add(dispatchPolicyEnvValue);
        }
        // The secure flag is exported only when it is explicitly set in the configuration.
        if (jmsConfig.isSetIsSecure()) {
            NonQualifiedEnvValue isSecure = new NonQualifiedEnvValue("Secure Connections to JMS Server", null,
                                                                                   jmsConfig.getIsSecure());
            values.add(isSecure);
        }              
        if (epConfig.getInbound()) {
            JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();
            // Inbound endpoints export the response URI only for the correlation ID pattern and
            // the response connection factory only for the message ID pattern, each only when set.
            if (JmsUtil.isJMSCorrelationIDPattern(inProps) && inProps.isSetResponseURI()) {
                NonQualifiedEnvValue value = new NonQualifiedEnvValue("JMS Response URI", null,
                                                                       inProps.getResponseURI());
                values.add(value);
            }
            if (JmsUtil.isJMSMessageIDPattern(inProps) && inProps.isSetResponseCF()) {
                NonQualifiedEnvValue value = new NonQualifiedEnvValue("JMS Queue Connection Factory", null,
                                                                       inProps.getResponseCF());
                values.add(value);
            }
            // The service account is added even when unset, with a null value, so every inbound
            // endpoint exposes this env value.
            String sa = null;
            if( jmsConfig.isSetJmsServiceAccount() ) {
                sa = jmsConfig.getJmsServiceAccount().getRef();
            }
            values.add( new NonQualifiedEnvValue("JMS Service Accounts", null, sa) );
        } else {
            JmsOutboundPropertiesType outProps = jmsConfig.getOutboundProperties();
            if (outProps.isSetPassCallerSubject()) {
                NonQualifiedEnvValue passCallerSubject = new NonQualifiedEnvValue("Pass Caller's Subject", null,
                                                                                  outProps.getPassCallerSubject());
                values.add(passCallerSubject);
            }
            // Without response properties there is one common service account; otherwise the
            // per-entry accounts, URIs and tables are exported by createOBResponseEnvValues.
            if( !outProps.isSetResponseProperties() ) {
                String sa = null;
                if( jmsConfig.isSetJmsServiceAccount() ) {
                    sa = jmsConfig.getJmsServiceAccount().getRef();
                }
                values.add( new NonQualifiedEnvValue("JMS Service Accounts", null, sa) );
            } else {
                createOBResponseEnvValues( outProps, values );
            }                                             
        } 
        return values;
    }        
    
    
    
    
    /**
     * Exports the outbound response settings per entry. Locations are entry indexes as strings,
     * such as 0 or 1, which setNewOBEnvValues parses back with Integer.parseInt. Correlation ID
     * entries give a service account and a response URI each. Message ID entries give connection
     * factories, destinations, managed servers and response URIs per target, plus table-valued env
     * values.
     */
    private void createOBResponseEnvValues(JmsOutboundPropertiesType outProps, Collection<NonQualifiedEnvValue> values) throws TransportException {
        JmsOutboundResponsePropertiesType responseProperties = outProps.getResponseProperties();
        if( responseProperties == null ) {
            return;
        }
        if( JmsUtil.isJMSCorrelationIDPattern( outProps ) ) {
            JmsOutboundCorrIDPatternPropertiesType correlationIdProperties = responseProperties.getCorrelationIdProperties();
            if( correlationIdProperties.isSetSingleEntry() ) {
                JmsOutboundCorrIdResponsePropsEntryType singleEntry = correlationIdProperties.getSingleEntry();
                String sa = null;
                if( singleEntry.isSetServiceAccount() ) {
                    sa = singleEntry.getServiceAccount().getRef();
                }
                values.add( new NonQualifiedEnvValue("JMS Service Accounts", null, sa) );
                values.add( new NonQualifiedEnvValue("JMS Response URI", null, singleEntry.getResponseURI()) );

            } else {
                JmsCorrIdResponseMultipleEntriesType multipleEntries = correlationIdProperties.getMultipleEntries();
                for (int i = 0; i < multipleEntries.getEntryArray().length; i++) {
                    JmsOutboundCorrIdResponsePropsEntryType entry = multipleEntries.getEntryArray(i);
                    String sa = null;
                    if( entry.isSetServiceAccount() ) {
                        sa = entry.getServiceAccount().getRef();
                    }
                    
                    // Example: a second multiple entry gives a service account and a response URI,
                    // both at location 1.
                    values.add( new NonQualifiedEnvValue("JMS Service Accounts", i + "", sa) );
                
                    String responseUri = entry.getResponseURI();
                    values.add( new NonQualifiedEnvValue("JMS Response URI", i + "", responseUri ) );

                }
            }

        } else {
            JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();

            if( messageIdProperties.isSetSingleEntry() ) {
                JmsOutboundMsgIdResponsePropsEntryType singleEntry = messageIdProperties.getSingleEntry();
                
                String sa = null;
                if( singleEntry.isSetServiceAccount() ) {
                    sa = singleEntry.getServiceAccount().getRef();
                }
                
                values.add( new NonQualifiedEnvValue("JMS Service Accounts", null,  sa) );
                
                JmsTargetResponseURITableType targetResponseuriTable = singleEntry.getTargetResponseTable();
                TargetResponseTableType trTable = TargetResponseTableType.Factory.newInstance();

                JMSManagedServerDestinationTableType serverDestinationTable = JMSManagedServerDestinationTableType.Factory.newInstance();
 
                Set<String> cfSet = new HashSet<String>();
                
                // Each target row is split into its connection factory and destination JNDI names,
                // which are exported separately so either can be changed on its own.
                for (int targetIndex = 0; targetIndex < targetResponseuriTable.getEntryArray().length; targetIndex++) {
                    JmsTargetResponseURITableEntryType entry = targetResponseuriTable.getEntryArray(targetIndex);
                    String responseUriStr = entry.getResponseURI();
                    String target = entry.getTarget();
                    URI responseUri = null;
                    try {
                        responseUri = new URI(responseUriStr);
                    } catch (URISyntaxException e) {
                        throw new TransportException(e.getLocalizedMessage(), e);
                    }
                   
                    String destination = JmsUtil.getDestinationJndiName(responseUri);
                    String cf = JmsUtil.getFactoryJndiName(responseUri);

                    // Each target's connection factory is also collected into cfSet to find out
                    // whether all targets share one.
                    values.add( new NonQualifiedEnvValue("JMS Queue Connection Factory", targetIndex + "", cf) );
                    cfSet.add( cf );
                    
                    values.add( new NonQualifiedEnvValue("JMS Response Destination", targetIndex + "", destination) );
                
                    // Also builds the managed-server-to-destination table that is exported whole
                    // below.
                    ManagedServerDestinationEntryType entryType = serverDestinationTable.addNewEntry(); 
                    entryType.setJMSDestination( destination );
                    entryType.setJMSManagedServer( target );
                    
                    values.add( new NonQualifiedEnvValue("JMS Response URI", targetIndex + "", responseUriStr) );
                    
                    values.add( new NonQualifiedEnvValue("JMS Managed Server", targetIndex + "", target) );
     
                    TargetResponseTableEntryType trTableEntry = trTable.addNewEntry();
                    trTableEntry.setTarget(target);
                    trTableEntry.setResponseURI( responseUriStr );
                }
                
                // A single shared factory is also exported with a null location. Example: two
                // targets both using cf1 give cf1 at locations 0 and 1 and once more with no
                // location; targets using cf1 and cf2 give no unlocated value.
                if( cfSet.size() == 1 ) {
                    values.add( new NonQualifiedEnvValue("JMS Queue Connection Factory", null,  cfSet.iterator().next()) );
                }
                
                // The table values let a whole target-to-response mapping be replaced in one step,
                // in addition to the per-row values above.
                values.add( new NonQualifiedEnvValue("JMS MessageID Target vs Response Table", null, trTable) );
                
                values.add( new NonQualifiedEnvValue("Managed Server VS Destination for JMS services", null, (Object) serverDestinationTable ));
            } else {
                JmsMsgIdResponseMultipleEntriesType multipleEntries = messageIdProperties.getMultipleEntries();
                // For multiple request entries, response URIs use a combined request,target
                // location, e.g. 1,0 for the first target of the second request. Managed servers
                // carry only the target index, so the same location repeats across requests.
                for (int reqIndex = 0; reqIndex < multipleEntries.getEntryArray().length; reqIndex++) {
                    JmsOutboundMsgIdResponsePropsEntryType entry = multipleEntries.getEntryArray(reqIndex);
                 
                    String sa = null;
                    if( entry.isSetServiceAccount() ) {
                        sa = entry.getServiceAccount().getRef();
                    }
                    
                    values.add( new NonQualifiedEnvValue("JMS Service Accounts", reqIndex + "",  sa) );
                    
                    String connectionFactory = null;
                    
                    TargetResponseTableType trTable = TargetResponseTableType.Factory.newInstance();
                    
                    JmsTargetResponseURITableEntryType[] targetResponseURIEntries = entry.getTargetResponseTable().getEntryArray();

                    for (int targetIndex = 0; targetIndex < targetResponseURIEntries.length; targetIndex++) {
                        JmsTargetResponseURITableEntryType targetResponseEntry = targetResponseURIEntries[targetIndex];
                        String target = targetResponseEntry.getTarget();
                        
                        values.add( new NonQualifiedEnvValue("JMS Managed Server", targetIndex + "", target) );
                            
                        String responseUriStr = targetResponseEntry.getResponseURI();
                        URI responseUri = null;
                        try {
                            responseUri = new URI(responseUriStr);
                        } catch (URISyntaxException e) {
                            throw new TransportException(e.getLocalizedMessage(), e);
                        }
                 
                        values.add( new NonQualifiedEnvValue("JMS Response URI", reqIndex  + "," + targetIndex, responseUriStr) );
                    
                        // The request entry's connection factory is taken from its first target's
                        // URI only.
                        if( connectionFactory == null ) {
                            connectionFactory = JmsUtil.getFactoryJndiName(responseUri);
                        }
                        
                        TargetResponseTableEntryType trTableEntry = trTable.addNewEntry();
                        trTableEntry.setTarget(target);
                        trTableEntry.setResponseURI( responseUriStr );
                    }
                    
                    values.add( new NonQualifiedEnvValue("JMS MessageID Target vs Response Table", reqIndex + "", trTable ) );
                    values.add( new NonQualifiedEnvValue("JMS Queue Connection Factory", reqIndex + "",  connectionFactory) );
                }
            }
        }
    }
    
    /**
     * Applies environment values back onto the endpoint configuration. The loop handles
     * endpoint-wide values, then setNewOBEnvValues handles the outbound response values, and the
     * JMS configuration is written back into the endpoint only if something changed. Any exception
     * is wrapped with the service ref in its message.
     */
    public void setEnvValues(Ref ref, EndPointConfiguration epConfig, 
                             Collection<NonQualifiedEnvValue> envValues) throws TransportException {
        boolean changed = false;
        try {
            JmsEndPointConfiguration jmsConfig = JmsUtil.getJmsConfig(epConfig);
            for( NonQualifiedEnvValue envValue : envValues ) {
                String envValueType = envValue.getEnvValueType();
                
                if ("Work Manager".equals(envValueType) && envValue.getValue() != null) {
                    jmsConfig.setDispatchPolicy(envValue.getValue().toString());
                    changed = true;
                }
                
                if ("Secure Connections to JMS Server".equals(envValueType) && envValue.getValue() != null) {
                    // An unset secure flag counts as false. Example: unset, with new value false,
                    // records no change, while new value true sets it.
                    boolean newIsSecure = EnvValueTypes.booleanValue( envValue.getValue() );
                    boolean oldIsSecure = jmsConfig.isSetIsSecure() && jmsConfig.getIsSecure();
                    
                    if( newIsSecure != oldIsSecure ) {
                        jmsConfig.setIsSecure( newIsSecure );
                        changed = true;
                    }
                }                 
                
                if (epConfig.getInbound()) {
                    JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();
                    // Inbound values apply only to the response pattern in use; a JMS Response URI
                    // value for a message ID endpoint is ignored here.
                    if (JmsUtil.isJMSCorrelationIDPattern(inProps) && "JMS Response URI".equals(envValueType)) {
                        inProps.setResponseURI(envValue.getValue().toString());
                        changed = true;
                    }
                    if (JmsUtil.isJMSMessageIDPattern(inProps) && "JMS Queue Connection Factory".equals(envValueType)) {
                        inProps.setResponseCF( envValue.getValue().toString() );
                        changed = true;
                    }
                    
                    // A null value removes the common service account.
                    if ("JMS Service Accounts".equals(envValueType)) {
                        setCommonServiceAccount( (String) envValue.getValue(), jmsConfig );
                        changed = true;
                    }

                    
                } else {

                    JmsOutboundPropertiesType outProps = jmsConfig.getOutboundProperties();
                    if ("Pass Caller's Subject".equals(envValueType) && envValue.getValue() != null) {
                        boolean newPassCallerSubject = EnvValueTypes.booleanValue( envValue.getValue() );
                        // An unset pass-caller-subject flag counts as false, as with the secure
                        // flag above.
                        boolean oldPassCallerSubject = outProps.isSetPassCallerSubject() && outProps.getPassCallerSubject();
                        
                        if( newPassCallerSubject != oldPassCallerSubject ) {
                            outProps.setPassCallerSubject( newPassCallerSubject );
                            changed = true;
                        }
                    } 
                } 
            }

            // Called after the loop and for inbound endpoints too; it returns false when there are
            // no outbound properties. The call sits before the || so it always runs, even when
            // changed is already true.
            changed = setNewOBEnvValues( epConfig, jmsConfig, envValues ) || changed;

            if (changed) {
            	epConfig.setProviderSpecific(jmsConfig);
            }
        } catch (Exception e) {
        	throw new TransportException("Could not set transport env values for service '"+ref+"' with error:" + e.getMessage(), e);
		}
    }

    /**
     * A non-null account replaces any existing one, since the old element is unset before a new
     * one is added; a null account removes it.
     */
    private void setCommonServiceAccount(String sa, JmsEndPointConfiguration jmsConfig) {
        if( sa != null ) {
            if( jmsConfig.isSetJmsServiceAccount() ) {
                jmsConfig.unsetJmsServiceAccount();
            }
            jmsConfig.addNewJmsServiceAccount().setRef( sa );
        } else if( jmsConfig.isSetJmsServiceAccount() ) {
            jmsConfig.unsetJmsServiceAccount();
        }
    }
    
    /**
     * Applies outbound response env values by type, using each value's location to find the entry.
     * Locations are parsed with Integer.parseInt, so a missing or non-numeric location where one
     * is needed throws, and setEnvValues reports it. Returns whether any value was applied.
     */
    private boolean setNewOBEnvValues(EndPointConfiguration epConfig, JmsEndPointConfiguration jmsConfig, Collection<NonQualifiedEnvValue> envValues) throws TransportException {
        JmsOutboundPropertiesType outProps = jmsConfig.getOutboundProperties();
        if( outProps == null ) {
            return false;
        }      
        
        JmsOutboundResponsePropertiesType responseProperties = outProps.getResponseProperties();
        boolean changed = false;  
        for( NonQualifiedEnvValue envVal : envValues ) {
            // Service account values count as a change even when they equal the current one;
            // setOBServiceAccountEnvVal chooses the common, single or indexed account.
            if( "JMS Service Accounts".equals( envVal.getEnvValueType()) ) { 
                String location = envVal.getLocation();
                String sa = (String) envVal.getValue();
                setOBServiceAccountEnvVal( location, sa, jmsConfig);
                changed = true;
            } else if( "JMS Queue Connection Factory".equals(envVal.getEnvValueType()) ) { 
                String value = (String) envVal.getValue();
                String locStr = envVal.getLocation();
                changed = setOBConnFactoryEnvVal(locStr, value, responseProperties ) || changed;
            } else if("JMS Response Destination".equals( envVal.getEnvValueType())) {
                // Only single-entry message ID configurations take a response destination. The
                // destination segment of the response URI at that target index is replaced,
                // keeping the host and factory.
                if( responseProperties != null && responseProperties.getMessageIdProperties() != null ) {
                    JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();
                    if( messageIdProperties != null && messageIdProperties.getSingleEntry() != null ) {
                        String newDest = (String) envVal.getValue();
                        int loc = Integer.parseInt( envVal.getLocation() );
                       
                        JmsOutboundMsgIdResponsePropsEntryType singleEntry = messageIdProperties.getSingleEntry();
                        JmsTargetResponseURITableEntryType entry = singleEntry.getTargetResponseTable().getEntryArray(loc);
                        String responseUri = entry.getResponseURI();
                        String updatedResponseURI = replaceWithDestination(responseUri, newDest);
                        entry.setResponseURI( updatedResponseURI );
                        
                        changed = true;
                    }
                }  
            } else if( "JMS Managed Server".equals( envVal.getEnvValueType()) ) {
                // Sets the target at the given index. With multiple request entries the same
                // target index is set in every request entry.
                if( responseProperties != null && responseProperties.getMessageIdProperties() != null ) {
                    int location = Integer.parseInt( envVal.getLocation() );
                    JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();
                    if( messageIdProperties.isSetSingleEntry() ) {
                        JmsTargetResponseURITableType targetResponseURITable = messageIdProperties.getSingleEntry().getTargetResponseTable();
                        targetResponseURITable.getEntryArray()[location].setTarget( (String) envVal.getValue() );
                        changed = true;
                    } else if( messageIdProperties.isSetMultipleEntries() ) {
                        for( JmsOutboundMsgIdResponsePropsEntryType entry : messageIdProperties.getMultipleEntries().getEntryArray() ) {
                            entry.getTargetResponseTable().getEntryArray()[location].setTarget( (String) envVal.getValue() );
                        }
                        changed = true;
                    }
                }
            } else if( "JMS Response URI".equals( envVal.getEnvValueType()) ) { 
                if( responseProperties == null ) {
                    continue;
                }
                String newResponseURI = (String) envVal.getValue();
                
                // Message ID single entries are addressed by target index, and multiple entries by
                // a request,target pair.
                if( responseProperties.getMessageIdProperties() != null ) {
                    JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();
                    if( messageIdProperties.isSetSingleEntry() ) {
                        JmsOutboundMsgIdResponsePropsEntryType singleEntry = messageIdProperties.getSingleEntry();
                        int loc = Integer.parseInt( envVal.getLocation() );
                        JmsTargetResponseURITableEntryType entry = singleEntry.getTargetResponseTable().getEntryArray(loc);
                        entry.setResponseURI( newResponseURI );
                    } else {
                        // Example: location "1, 0" splits and trims to request 1 and target 0; a
                        // location without exactly one comma is rejected.
                        String[] strings = envVal.getLocation().split(",");
                        if( strings.length != 2 ) {
                            throw new TransportException( "Invalid location value" );
                        }
                        int reqIndex =  Integer.parseInt( strings[0].trim() );
                        int targetIndex =  Integer.parseInt( strings[1].trim() );
                        JmsOutboundMsgIdResponsePropsEntryType entry = messageIdProperties.getMultipleEntries().getEntryArray()[reqIndex];
                        JmsTargetResponseURITableEntryType trEntry = entry.getTargetResponseTable().getEntryArray()[targetIndex];
                        trEntry.setResponseURI( newResponseURI );
                    }                    
               
                } else {
                    JmsOutboundCorrIDPatternPropertiesType correlationIdProperties = responseProperties.getCorrelationIdProperties();
                    // A correlation ID single entry ignores the location.
                    if( correlationIdProperties.isSetSingleEntry()  ) {
                        correlationIdProperties.getSingleEntry().setResponseURI( newResponseURI );
                    } else {
                        int loc = Integer.parseInt( envVal.getLocation() );
                        JmsOutboundCorrIdResponsePropsEntryType entry = correlationIdProperties.getMultipleEntries().getEntryArray(loc);
                        entry.setResponseURI( newResponseURI );
                    }
                }
                changed = true;
            } else if( "JMS MessageID Target vs Response Table".equals( envVal.getEnvValueType()) ) {
                
                if( responseProperties == null ) {
                    continue;
                }
                JmsOutboundMsgIDPatternPropertiesType msgIDProps = responseProperties.getMessageIdProperties();
                if( msgIDProps == null ) {
                    continue;
                }
                // For a single entry, targets and URIs are copied pairwise by position. The env
                // table needs at least as many rows as the configured table, and extra env rows
                // are ignored.
                if( msgIDProps.getSingleEntry() != null ) {
                    JmsOutboundMsgIdResponsePropsEntryType singleEntry = msgIDProps.getSingleEntry();
                    JmsTargetResponseURITableEntryType[] entryArray = singleEntry.getTargetResponseTable().getEntryArray();
                    TargetResponseTableType targetResponseURITable = (TargetResponseTableType) envVal.getValue();
                    TargetResponseTableEntryType[] uriTableArray = targetResponseURITable.getEntryArray();
                    for (int i = 0; i < entryArray.length; i++) {
                        entryArray[i].setTarget( uriTableArray[i].getTarget() );
                        entryArray[i].setResponseURI( uriTableArray[i].getResponseURI() );
                    }
                    changed = true;
                } else {
                    // For multiple entries, the entry at the location is rebuilt: request URI and
                    // service account come from the old entry, and the target table comes entirely
                    // from the env value.
                    int loc = Integer.parseInt( envVal.getLocation() );
                    JmsOutboundMsgIdResponsePropsEntryType oldEntry = msgIDProps.getMultipleEntries().getEntryArray()[loc];
                    
                    JmsOutboundMsgIdResponsePropsEntryType entry = JmsOutboundMsgIdResponsePropsEntryType.Factory.newInstance();
                    entry.setRequestURI( oldEntry.getRequestURI() );
                    if( oldEntry.isSetServiceAccount() ) {
                        entry.setServiceAccount( oldEntry.getServiceAccount() );
                    }
                    
                    JmsTargetResponseURITableType table = entry.addNewTargetResponseTable();

                    TargetResponseTableType targetResponseURIEnvTable = (TargetResponseTableType) envVal.getValue();
                    TargetResponseTableEntryType[] responseTableEnvEntries = targetResponseURIEnvTable.getEntryArray();
                    for( TargetResponseTableEntryType rtEnvValueEntry : responseTableEnvEntries ) {
                        JmsTargetResponseURITableEntryType tableEntryType = table.addNewEntry();
                        tableEntryType.setTarget( rtEnvValueEntry.getTarget() );
                        tableEntryType.setResponseURI( rtEnvValueEntry.getResponseURI() );
                    }
                    
                    msgIDProps.getMultipleEntries().setEntryArray( loc, entry );
                    changed = true;
                }
            } else if( "Managed Server VS Destination for JMS services".equals( envVal.getEnvValueType()) ) {
                if( responseProperties == null ) {
                    continue;
                }
                
                JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();
                if( messageIdProperties != null && messageIdProperties.getSingleEntry() != null ) {
                    // The endpoint's first URI is the fallback base for targets that have no
                    // response URI yet.
                    String firstUri = epConfig.getURIArray( 0 ).getValue();
                    Object value = envVal.getValue();
                    setManagedSerevrDestinationEnvValue(messageIdProperties, value, firstUri);
                    changed = true;
                }
            } else if( "Service URI Table".equals( envVal.getEnvValueType()) ) {
                if( responseProperties == null ) {
                    continue;
                }
                
                Object obj = envVal.getValue();
                
                // Accepts either an XMLBeans URITableType or its XML text; text that does not
                // parse is rejected.
                URITableType uriTable;
                if( obj instanceof URITableType ) {
                    uriTable = (URITableType) obj;
                } else {
                    try {
                        uriTable = URITableType.Factory.parse( obj.toString() );
                    } catch ( XmlException e ) {
                        throw new TransportException( "Environment value for URI Table is wrong. Please check the value:" + obj );
                    }
                }
                
                URITableElementType[] uriArray = uriTable .getTableElementArray();
                JmsOutboundCorrIDPatternPropertiesType corridProps = responseProperties.getCorrelationIdProperties();
                JmsOutboundMsgIDPatternPropertiesType msgidProps = responseProperties.getMessageIdProperties();
                if( msgidProps != null && msgidProps.getMultipleEntries() != null ) {
                    JmsMsgIdResponseMultipleEntriesType multipleEntries = msgidProps.getMultipleEntries();
                    JmsMsgIdResponseMultipleEntriesType newMultipleEntries = JmsMsgIdResponseMultipleEntriesType.Factory.newInstance();
                    JmsOutboundMsgIdResponsePropsEntryType[] entryArray = multipleEntries.getEntryArray();
                    for (int i = 0; i < uriArray.length; i++) {
                        JmsOutboundMsgIdResponsePropsEntryType newEntry = newMultipleEntries.addNewEntry();
                        newEntry.setRequestURI( uriArray[i].getURI() );
                        newEntry.setServiceAccount(entryArray[i].getServiceAccount());
                        newEntry.setTargetResponseTable(entryArray[i].getTargetResponseTable());
                    }
                    msgidProps.setMultipleEntries(newMultipleEntries);
                    changed = true;
                } else if( corridProps != null && corridProps.getMultipleEntries() != null ) {
                    JmsCorrIdResponseMultipleEntriesType multipleEntries = corridProps.getMultipleEntries();
                    JmsOutboundCorrIdResponsePropsEntryType[] entryArray = multipleEntries.getEntryArray();
                    JmsCorrIdResponseMultipleEntriesType newMultipleEntries = JmsCorrIdResponseMultipleEntriesType.Factory.newInstance();
                    for (int i = 0; i < uriArray.length; i++) {
                        JmsOutboundCorrIdResponsePropsEntryType newEntry = newMultipleEntries.addNewEntry();
                        newEntry.setRequestURI( uriArray[i].getURI() );
                        newEntry.setResponseURI(entryArray[i].getResponseURI());
                        ServiceAccountRef sa = entryArray[i].getServiceAccount();
                        if( sa != null  ) {
                            newEntry.setServiceAccount(sa);
                        }
                    }
                    corridProps.setMultipleEntries(newMultipleEntries);
                    changed = true;
                }
            } else if( "Service URI".equals( envVal.getEnvValueType()) ) {
                if( responseProperties == null ) {
                    continue;
                }

                // Changes only the request URI of the multiple entry at the location; single-entry
                // configurations are left unchanged.
                int loc = Integer.parseInt( envVal.getLocation() );
                
                JmsOutboundMsgIDPatternPropertiesType msgidProps = responseProperties.getMessageIdProperties();
                JmsOutboundCorrIDPatternPropertiesType corridProps = responseProperties.getCorrelationIdProperties();
                if( msgidProps != null && msgidProps.getMultipleEntries() != null ) {
                    JmsMsgIdResponseMultipleEntriesType multipleEntries = msgidProps.getMultipleEntries();
                    multipleEntries.getEntryArray( loc ).setRequestURI( envVal.getValue().toString() );
                    changed = true;
                } else if( corridProps != null && corridProps.getMultipleEntries() != null ) {
                    JmsCorrIdResponseMultipleEntriesType multipleEntries = corridProps.getMultipleEntries();
                    multipleEntries.getEntryArray( loc ).setRequestURI( envVal.getValue().toString() );
                    changed = true;
                }
            } 
        }
        return changed;
    }

    /**
     * Replaces the single message ID entry's target table using a managed-server-to-destination
     * table. The value may be either of the two table types, as an object or as XML text; the text
     * is first parsed as the first type and then as the second. Targets missing from the value
     * drop out of the rebuilt table.
     */
    private void setManagedSerevrDestinationEnvValue(
            JmsOutboundMsgIDPatternPropertiesType messageIdProperties, Object value, String firstUri) throws TransportException {
        
        JMSManagedServerDestinaionTableType oldSDTableType = null;
        JMSManagedServerDestinationTableType sdTableType = null;
        
        if( value instanceof JMSManagedServerDestinaionTableType ) {
            oldSDTableType = (JMSManagedServerDestinaionTableType) value;
        } else if( value instanceof JMSManagedServerDestinationTableType ) {
            sdTableType = (JMSManagedServerDestinationTableType) value;
        } else {
            try {
                oldSDTableType = JMSManagedServerDestinaionTableType.Factory.parse( value.toString() );
            } catch (XmlException e) {
                try {
                    sdTableType = JMSManagedServerDestinationTableType.Factory.parse( value.toString() );
                } catch ( XmlException e1 ) {
                    throw new TransportException( "Environment value for 'Managed Server VS Destination for JMS services' is wrong. Please check the value:" + value );
                }
            }
        }
        
        JmsTargetResponseURITableEntryType[] oldResponseURITableArray = messageIdProperties.getSingleEntry().getTargetResponseTable().getEntryArray();
        
        // Maps each existing target to its response URI; when a target appears twice, the later
        // row wins.
        HashMap<String, String> tdMap = new HashMap<String, String> ();
        for (JmsTargetResponseURITableEntryType entry : oldResponseURITableArray) {
            tdMap.put( entry.getTarget(), entry.getResponseURI());        
        }
        
        JmsTargetResponseURITableType trTable = JmsTargetResponseURITableType.Factory.newInstance();
        
        if( oldSDTableType != null &&  oldSDTableType.getEntryArray() != null ) {
            ManagedServerDestinaionEntryType[] serverDestinaionEntries = oldSDTableType.getEntryArray();
            for (ManagedServerDestinaionEntryType serverDestinaionEntry : serverDestinaionEntries) {
                
                String target = serverDestinaionEntry.getJMSManagedServer();
                String respUri = tdMap.get(target);
                if( respUri == null ) {
                    respUri = firstUri;
                }
                String newDestination = serverDestinaionEntry.getJMSDestination();
                String newResponseURI = replaceWithDestination( respUri, newDestination );
                
                JmsTargetResponseURITableEntryType trEntry = trTable.addNewEntry();
                trEntry.setTarget( target );
                trEntry.setResponseURI( newResponseURI );
            }
        } else if( sdTableType != null &&  sdTableType.getEntryArray() != null ) {
            ManagedServerDestinationEntryType[] serverDestinaionEntries = sdTableType.getEntryArray();
            for (ManagedServerDestinationEntryType serverDestinaionEntry : serverDestinaionEntries) {

                String target = serverDestinaionEntry.getJMSManagedServer();
                String respUri = tdMap.get(target);
                if( respUri == null ) {
                    respUri = firstUri;
                }
                String newDestination = serverDestinaionEntry.getJMSDestination();
                String newResponseURI = replaceWithDestination( respUri, newDestination );
                
                JmsTargetResponseURITableEntryType trEntry = trTable.addNewEntry();
                trEntry.setTarget( target );
                trEntry.setResponseURI( newResponseURI );
            }
        }
        
        // The old table is replaced as a whole, not merged.
        messageIdProperties.getSingleEntry().setTargetResponseTable( trTable );
    }

    /**
     * Changes the connection factory segment of message ID response URIs; correlation ID
     * configurations return false. A single entry is updated at one target index, or across all
     * targets when there is no location. For multiple entries the location selects the request
     * entry, and all of its targets get the new factory.
     */
    private boolean setOBConnFactoryEnvVal(String locStr, String value, 
                                           JmsOutboundResponsePropertiesType responseProperties) throws TransportException {
        if( responseProperties != null && responseProperties.getMessageIdProperties() != null ) {
            boolean changed = false;
            JmsOutboundMsgIDPatternPropertiesType messageIdProperties = responseProperties.getMessageIdProperties();
            if( messageIdProperties.getSingleEntry() != null ) {
                JmsOutboundMsgIdResponsePropsEntryType singleEntry = messageIdProperties.getSingleEntry();
                JmsTargetResponseURITableType targetResponseuriTable = singleEntry.getTargetResponseTable();
                if( locStr == null ) {
                    // no location given: apply to every entry
                    for (JmsTargetResponseURITableEntryType entry : targetResponseuriTable.getEntryArray()) {
                        String updatedResponseURI = replaceWithCF( entry.getResponseURI(), value );
                        entry.setResponseURI( updatedResponseURI );
                    }
                } else {
                    int loc = Integer.parseInt( locStr );
                    
                    JmsTargetResponseURITableEntryType entry = targetResponseuriTable.getEntryArray(loc);
                    String updatedResponseURI = replaceWithCF( entry.getResponseURI(), value );
                    entry.setResponseURI( updatedResponseURI );
                }
                changed = true;
            } else {
                int loc = Integer.parseInt( locStr );
                JmsMsgIdResponseMultipleEntriesType multipleEntries = messageIdProperties.getMultipleEntries();
                JmsOutboundMsgIdResponsePropsEntryType entry = multipleEntries.getEntryArray(loc);
                JmsTargetResponseURITableType targetResponseTable = entry.getTargetResponseTable();
                for( JmsTargetResponseURITableEntryType trEntry : targetResponseTable.getEntryArray() ) {
                    String responseUri = trEntry.getResponseURI();
                    String newResponsUri = replaceWithCF( responseUri, value );
                    trEntry.setResponseURI( newResponsUri );
                }   
                changed = true;
            }   
            return changed;
        }
        return false;
    }

    /**
     * Chooses where a service account env value goes from the response-queue setting: the common
     * account for NONE, the single correlation or message ID entry for SINGLE, or else the indexed
     * entry. A null account removes the existing one in each case.
     */
    private void setOBServiceAccountEnvVal(String location, String sa, JmsEndPointConfiguration jmsConfig) {
        JmsOutboundPropertiesType outProps = jmsConfig.getOutboundProperties();
        JmsOutboundResponsePropertiesType responseProperties = outProps.getResponseProperties(); 
        ResponseQueues responseQueues = JmsUtil.getResponseQueues(outProps);
        if( responseQueues.equals( ResponseQueues.NONE ) ) {
            setCommonServiceAccount(sa, jmsConfig);
        } else if( responseQueues.equals(ResponseQueues.SINGLE) ) {
            if( JmsUtil.isJMSCorrelationIDPattern( outProps ) ) {
                JmsOutboundCorrIdResponsePropsEntryType singleEntry = responseProperties.getCorrelationIdProperties().getSingleEntry();
                if( sa != null ) {
                    if( singleEntry.isSetServiceAccount() ) {
                        singleEntry.unsetServiceAccount();
                    }
                    singleEntry.addNewServiceAccount().setRef(sa);
                } else if( singleEntry.isSetServiceAccount() ) {
                    singleEntry.unsetServiceAccount();
                }
            } else {
                JmsOutboundMsgIdResponsePropsEntryType singleEntry = responseProperties.getMessageIdProperties().getSingleEntry();
                if( sa != null ) {
                    if( singleEntry.isSetServiceAccount() ) {
                        singleEntry.unsetServiceAccount();
                    }
                    singleEntry.addNewServiceAccount().setRef(sa);
                } else if( singleEntry.isSetServiceAccount() ) {
                    singleEntry.unsetServiceAccount();
                }
            }
        } else {
            // The location is parsed only in the multiple case; single-entry and common accounts
            // ignore it.
            int loc = Integer.parseInt( location );
            if( JmsUtil.isJMSCorrelationIDPattern( outProps ) ) {
                JmsCorrIdResponseMultipleEntriesType multipleEntries = responseProperties.getCorrelationIdProperties().getMultipleEntries();
                JmsOutboundCorrIdResponsePropsEntryType entry = multipleEntries.getEntryArray(loc);
                if( sa != null ) {
                    if( entry.isSetServiceAccount() ) {
                        entry.unsetServiceAccount();
                    }
                    entry.addNewServiceAccount().setRef(sa);
                } else if( entry.isSetServiceAccount() ) {
                    entry.unsetServiceAccount();
                }
            } else {
                JmsMsgIdResponseMultipleEntriesType multipleEntries = responseProperties.getMessageIdProperties().getMultipleEntries();
                JmsOutboundMsgIdResponsePropsEntryType entry = multipleEntries.getEntryArray(loc);
                if( sa != null ) {
                    if( entry.isSetServiceAccount() ) {
                        entry.unsetServiceAccount();
                    }
                    entry.addNewServiceAccount().setRef(sa);
                } else if( entry.isSetServiceAccount() ) {
                    entry.unsetServiceAccount();
                }
            }
        }
    }
    
    
    private static String replaceWithCF(String uriStr, String newCF) {
        int cfStart = uriStr.indexOf("/","jms://".length());
        int cfEnd = uriStr.indexOf("/",(cfStart + 1));
        String preCfStr = uriStr.substring(0, cfStart + 1 );
        String destStr = uriStr.substring(cfEnd);
        String newUri = preCfStr + newCF + destStr;
        return newUri;
    }
    
    
    private String replaceWithDestination(String uriStr, String newDest) throws TransportException {
        URI uri = null;
        try {
            uri = new URI(uriStr);
        } catch (URISyntaxException e) {
            throw new TransportException(e.getLocalizedMessage(), e);
        }
        
        
        String path = uri.getPath();
        String prePath = uriStr.substring(0, uriStr.indexOf("/","jms://".length()) );

        String cf = path.substring( 0, path.indexOf("/", 1)+1 );
        String newPath = cf + newDest;
        String updatedResponseURI = prePath + newPath; 
        return updatedResponseURI;
    }

    
    /**
     * Collects the refs this endpoint depends on: the common service account, the inbound client
     * jar, or the outbound response client jar and each per-entry service account that is present.
     * Without response properties an outbound endpoint reports only its common account.
     */
    public Collection<Ref> getExternalReferences(EndPointConfiguration epConfig) throws TransportException {

        Collection<Ref> values = new ArrayList<Ref>();
        JmsEndPointConfiguration jmsConfig = JmsUtil.getJmsConfig(epConfig);
        if (jmsConfig.isSetJmsServiceAccount()) {
            values.add(XmlRefHelper.toRef(jmsConfig.getJmsServiceAccount()));
        }

        if (epConfig.getInbound()) {
            if (jmsConfig.getInboundProperties().isSetClientJar()) {
                values.add(XmlRefHelper.toRef(jmsConfig.getInboundProperties().getClientJar()));
            }
         
        } else {
            if (jmsConfig.getOutboundProperties().isSetResponseProperties()) {
                JmsOutboundResponsePropertiesType responseProperties = jmsConfig.getOutboundProperties().getResponseProperties();

                if (responseProperties.isSetClientJar()) {
                    values.add(XmlRefHelper.toRef(responseProperties.getClientJar()));
                }
                
                // Correlation ID properties take priority; otherwise message ID properties are
                // assumed to be present.
                if( responseProperties.isSetCorrelationIdProperties() ) {
                    if( responseProperties.getCorrelationIdProperties().isSetSingleEntry() ) {
                        ServiceAccountRef accountRef = responseProperties.getCorrelationIdProperties().getSingleEntry().getServiceAccount();
                        if( accountRef != null ) {
                            values.add(XmlRefHelper.toRef(accountRef));
                        }                        
                    } else {
                        JmsOutboundCorrIdResponsePropsEntryType[] entryArray = responseProperties.getCorrelationIdProperties().getMultipleEntries().getEntryArray();
                        for( JmsOutboundCorrIdResponsePropsEntryType entry : entryArray ) {
                            ServiceAccountRef accountRef = entry.getServiceAccount();
                            if( accountRef != null ) {
                                values.add(XmlRefHelper.toRef(accountRef));
                            }
                        }
                    }
                } else {
                    if( responseProperties.getMessageIdProperties().isSetSingleEntry()) {
                        ServiceAccountRef accountRef = responseProperties.getMessageIdProperties().getSingleEntry().getServiceAccount();
                        if( accountRef != null ) {
                            values.add(XmlRefHelper.toRef(accountRef));
                        }   
                    } else {
                        JmsOutboundMsgIdResponsePropsEntryType[] entryArray = responseProperties.getMessageIdProperties().getMultipleEntries().getEntryArray();
                        for( JmsOutboundMsgIdResponsePropsEntryType entry : entryArray ) {
                            ServiceAccountRef accountRef = entry.getServiceAccount();
                            if( accountRef != null ) {
                                values.add(XmlRefHelper.toRef(accountRef));
                            }   
                        }    
                    }
                }             
            }
        }
        
        return values;
    }
    
    /**
     * Rewrites refs found as keys in mapRefs to their mapped values, following the same places
     * that getExternalReferences reads. The JMS configuration is written back into the endpoint
     * only when at least one ref was replaced.
     */
    public void setExternalReferences(Map<Ref, Ref> mapRefs, EndPointConfiguration epConfig) throws TransportException {

        boolean changed = false;
        JmsEndPointConfiguration jmsConfig = JmsUtil.getJmsConfig(epConfig);
        if (jmsConfig.isSetJmsServiceAccount()) {
            Ref curRef = XmlRefHelper.toRef(jmsConfig.getJmsServiceAccount());
            if (mapRefs.keySet().contains(curRef)) {
                jmsConfig.setJmsServiceAccount((ServiceAccountRef) XmlRefHelper.toReference(mapRefs.get(curRef)));
                changed = true;
            }
        }

        if (epConfig.getInbound()) {
            if (jmsConfig.getInboundProperties().isSetClientJar()) {
                Ref curRef = XmlRefHelper.toRef(jmsConfig.getInboundProperties().getClientJar());
                if (mapRefs.keySet().contains(curRef)) {
                    jmsConfig.getInboundProperties().setClientJar(
                    		(ArchiveRef) XmlRefHelper.toReference(mapRefs.get(curRef)));
                    changed = true;
                }
            }
        } else {
            // outbound props
            if (jmsConfig.getOutboundProperties().isSetResponseProperties()) {
                JmsOutboundResponsePropertiesType responseProperties = jmsConfig.getOutboundProperties().getResponseProperties();
                if (responseProperties.isSetClientJar()) {
                    Ref curRef = XmlRefHelper.toRef(responseProperties.getClientJar());
                    if (mapRefs.keySet().contains(curRef)) {
                        responseProperties.setClientJar(
                        	(ArchiveRef) XmlRefHelper.toReference(mapRefs.get(curRef)));
                        changed = true;
                    }
                }
                if( responseProperties.isSetCorrelationIdProperties() ) {
                    if( responseProperties.getCorrelationIdProperties().isSetSingleEntry() ) {
                        JmsOutboundCorrIdResponsePropsEntryType singleEntry = responseProperties.getCorrelationIdProperties().getSingleEntry();
                        ServiceAccountRef accountRef = singleEntry.getServiceAccount();
                        Ref currentRef = XmlRefHelper.toRef(accountRef);
                        if( mapRefs.containsKey(currentRef) ) {
                            singleEntry.setServiceAccount((ServiceAccountRef) XmlRefHelper.toReference(mapRefs.get(currentRef)));
                            changed = true;
                        }
                    } else {
                    
                        JmsCorrIdResponseMultipleEntriesType entries = responseProperties.getCorrelationIdProperties().getMultipleEntries();

                        for (JmsOutboundCorrIdResponsePropsEntryType entry : entries.getEntryArray()) {
                            Ref currentRef = XmlRefHelper.toRef(entry.getServiceAccount());
                            if (mapRefs.containsKey(currentRef)) {

                                entry.setServiceAccount((ServiceAccountRef) XmlRefHelper.toReference(mapRefs.get(currentRef)));
                                changed = true;
                            }
                        }
                    }
                } else {
                    if( responseProperties.getMessageIdProperties().isSetSingleEntry() ) {
                        JmsOutboundMsgIdResponsePropsEntryType entry = responseProperties.getMessageIdProperties().getSingleEntry();
                        ServiceAccountRef accountRef = entry.getServiceAccount();
                        Ref currentRef = XmlRefHelper.toRef(accountRef);
                        if (mapRefs.containsKey(currentRef)) {

                            entry.setServiceAccount((ServiceAccountRef) XmlRefHelper.toReference(mapRefs.get(currentRef)));
                            changed = true;
                        }
                        
                    } else {
                        JmsOutboundMsgIdResponsePropsEntryType[] entries = responseProperties.getMessageIdProperties().getMultipleEntries().getEntryArray();

                        for (JmsOutboundMsgIdResponsePropsEntryType entry : entries) {
                            Ref currentRef = XmlRefHelper.toRef(entry.getServiceAccount());
                            if (mapRefs.containsKey(currentRef)) {

                                entry.setServiceAccount((ServiceAccountRef) XmlRefHelper.toReference(mapRefs.get(currentRef)));
                                changed = true;
                            }
                        }                                        
                    }
                }                                       
            }
        }

        if (changed) {
            epConfig.setProviderSpecific(jmsConfig);
        }
    }
    

    /**
     * Sets delivery-failure behaviour on a destination bean. The redelivery limit comes from the
     * retry count, or is 1 when that is unset. The retry interval sets the redelivery delay. A
     * named error destination is found or created in the same module, and the expiration policy
     * becomes Discard or Redirect.
     */
    private void modifyWLSDestinationParams(DestinationBean destBean, DomainMBean domain, String resourceName,
                                            String jmsServerName, JmsInboundPropertiesType inProps) throws Exception {

        assert (TransportManagerHelper.isAdmin());

        DeliveryFailureParamsBean dfp = destBean.getDeliveryFailureParams();

        if (inProps.isSetRetryCount()) {
            dfp.setRedeliveryLimit(inProps.getRetryCount());
        } else {
            dfp.setRedeliveryLimit(1);
        }

        if (inProps.isSetRetryInterval()) {
            DeliveryParamsOverridesBean dpo = destBean.getDeliveryParamsOverrides();
            dpo.setRedeliveryDelay(inProps.getRetryInterval());
        }

        if (inProps.isSetErrorDestination()) {
            String errorDestName = inProps.getErrorDestination();

            JMSSystemResourceMBean srmBean = domain.lookupJMSSystemResource(resourceName);
            JMSBean jmsBean = srmBean.getJMSResource();
            DestinationBean errorDest = null;
            Object o;

            // Non-clustered: any destination bean with that name is accepted; if none exists, a
            // queue with the same name and JNDI name is created on the given JMS server.
            if (!TransportManagerHelper.clusterExists()) {
                o = JMSModuleHelper.findDestinationBean(errorDestName, jmsBean);
                if (o == null) {
                    JMSModuleHelper.createQueue(domain, resourceName, jmsServerName, errorDestName,
                                                errorDestName);
                    o = jmsBean.lookupQueue(errorDestName);
                }
            } else {
                // Clustered: only uniform distributed queues are searched, and the error queue
                // takes the sub-deployment of the destination it serves.
                o = jmsBean.lookupUniformDistributedQueue(errorDestName);
                if (o == null) {
                    JMSModuleHelper.createUniformDistributedQueue(domain, resourceName, errorDestName,
                                                                  errorDestName, jmsServerName);
                    o = jmsBean.lookupUniformDistributedQueue(errorDestName);
                }
                if (o != null) {
                    ((DestinationBean) o).setSubDeploymentName(destBean.getSubDeploymentName());
                }
            }

            // A destination that still cannot be found leaves the error destination unchanged.
            if (o != null) {
                dfp.setErrorDestination((DestinationBean) o);
            }
        }

        if (inProps.isSetExpirationPolicy()) {
            JmsExpirationPolicyEnum.Enum ep = inProps.getExpirationPolicy();
            // Expiration policies other than DISCARD and REDIRECT leave the bean's setting
            // unchanged.
            if (ep.equals(JmsExpirationPolicyEnum.DISCARD)) {
                dfp.setExpirationPolicy("Discard");
            } else if (ep.equals(JmsExpirationPolicyEnum.REDIRECT)) {
                dfp.setExpirationPolicy("Redirect");
            }
        }

    }


    /**
     * Deletes each generated jar file and its plan directory. A null list is a no-op, and a failed
     * file delete is only logged.
     */
    private void deleteGeneratedFiles(List<JarDeployment> deployments) throws TransportException {
        if (deployments == null) {
            return;
        }

        for (JarDeployment jarDeployment : deployments) {
            File file = new File(jarDeployment.getFileName());
            if (file.exists() && !file.delete()) {
                debug("Failed to delete file " + file.getAbsolutePath());
            }
            DeploymentUtils.removePlanFileDir(jarDeployment.getDeploymentName());
        }
    }


    /**
     * Exports a proxy's JMS settings as a string map for publishing, using the same keys that
     * getProviderSpecificConfiguration reads. Business services are rejected with a
     * TransportException.
     */
    public Map<String, String> getBusinessServicePropertiesForProxy(Ref ref)
                                                                            throws TransportException {

        ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);

        EndPointConfiguration config = serviceInfo.getEndPointConfiguration();

        if (!config.getInbound()) {
            Loggable l = JmsTransportLogger.uddiExportNotProxyLoggable((ref != null ? ref.toString()
                                                                                            : "null"));
            throw new TransportException(l);
        } else {
            Map<String, String> props = new HashMap<String, String>();
            // The URI is canonicalised by JmsUtil before it is published.
            props.put(URI, JmsUtil.getCanonicalURI(config.getURIArray(0).getValue()));

            JmsEndPointConfiguration jmsConfig = JmsUtil.getJmsConfig(config);

            JmsInboundPropertiesType inProps = jmsConfig.getInboundProperties();
            
            if (jmsConfig.isSetRequestEncoding()) {
                props.put(REQUEST_ENCODING, jmsConfig.getRequestEncoding());
            }

            if (jmsConfig.isSetResponseEncoding()) {
                props.put(RESPONSE_ENCODING, jmsConfig.getResponseEncoding());
            }
            props.put(IS_QUEUE, Boolean.toString(jmsConfig.getIsQueue()));

            // The client jar and its dependencies become comma-separated download URLs with the
            // root jar first. Example: runtime address A, jar p/lib and dependency p/dep give
            // A/sbresource?JAR/p/lib,A/sbresource?JAR/p/dep.
            if (inProps.isSetClientJar()) {
                String address = PlatformFactory.get().getTransportService().getProtocol("http").getRuntimeAddress();
                String clientJarURIPrefix = address + "/sbresource?JAR/";
                Ref clientJarRef = XmlRefHelper.toRef(inProps.getClientJar());
                List<Ref> refs;
                try {
                    refs = TransportsUtil.getJarDependencies(clientJarRef);
                } catch (NotFoundException e) {
                    throw new TransportException(e);
                }
                String publishURIStr = clientJarURIPrefix + clientJarRef.getFullName();
                for (Iterator<Ref> iterator = refs.iterator(); iterator.hasNext();) {
                    Ref ref1 = iterator.next();
                    publishURIStr = publishURIStr + ("," + clientJarURIPrefix + ref1.getFullName());
                }
                props.put(CLIENT_JAR, publishURIStr);
            }

            // Response settings are published only when a response is required: the correlation ID
            // pattern adds the response URI, and the message ID pattern adds the response factory
            // when one is set.
            boolean isResponseRequired = inProps.getResponseRequired();
            props.put(RESPONSE_REQUIRED, Boolean.toString(isResponseRequired));
            if (isResponseRequired) {
                if (JmsUtil.isJMSCorrelationIDPattern(inProps)) {
                    props.put(RESPONSE_PATTERN, JmsResponsePatternEnum.JMS_CORRELATION_ID.toString());
                    props.put(RESPONSE_URI, inProps.getResponseURI());
                } else {
                    props.put(RESPONSE_PATTERN, JmsResponsePatternEnum.JMS_MESSAGE_ID.toString());
                    if (inProps.isSetResponseCF()) {
                        props.put(MESSAGEID_RESPONSE_CF, inProps.getResponseCF());
                    }
                }
            }

            return props;
        }

    }
    
    

    /**
     * Builds an outbound JMS configuration from a property map, starting from the referenced
     * service's configuration or, with a null ref, from a new one with secure connections off.
     * Missing outbound properties are created with expiration 0 and pass-caller-subject false. A
     * required response replaces any existing response properties with a single entry of the
     * requested pattern.
     */
    public XmlObject getProviderSpecificConfiguration(Ref ref, Map<String, String> props)
                                                                                                  throws TransportException {
        JmsEndPointConfiguration jmsConfig = null;
        if (ref != null) {

            ServiceInfo serviceInfo = TransportManagerHelper.getServiceInfo(ref);

            EndPointConfiguration config = serviceInfo.getEndPointConfiguration();
            jmsConfig = JmsUtil.getJmsConfig(config);
        } else {
            jmsConfig = JmsEndPointConfiguration.Factory.newInstance();
            jmsConfig.setIsSecure(false);
        }
        JmsOutboundPropertiesType outProps = jmsConfig.getOutboundProperties();
        if (outProps == null) {
            outProps = jmsConfig.addNewOutboundProperties();
            outProps.setExpiration(0);
            // When the request type is JAVA no message type is set; otherwise the given message
            // type is used, or BYTES by default.
            if( !BindingTypeInfo.MessageTypeEnum.JAVA.toString().equalsIgnoreCase( props.get("requestType") ) ) {
                if( props.get( MESSAGE_TYPE ) != null ) {
                    outProps.setMessageType( JmsMessageTypeEnum.Enum.forString( props.get( MESSAGE_TYPE )) );    
                } else {
                    outProps.setMessageType( JmsMessageTypeEnum.BYTES ); 
                }
            }
            
            outProps.setPassCallerSubject(false);
        }

        String val;
        if ((val = props.get(IS_QUEUE )) != null) {
            jmsConfig.setIsQueue(Boolean.valueOf(val));
        }

        if ((val = props.get(REQUEST_ENCODING)) != null) {
            jmsConfig.setRequestEncoding(val);
        }

        if ((val = props.get(RESPONSE_ENCODING)) != null) {
            jmsConfig.setResponseEncoding(val);
        }

        if ((val = props.get(RESPONSE_REQUIRED)) != null) {
            boolean isResponseRequired = Boolean.valueOf(val);
            if (isResponseRequired) {
                
                // Existing response properties are removed first, so the new single entry is the
                // only one.
                if( outProps.isSetResponseProperties() ) {
                   outProps.unsetResponseProperties(); 
                } 
                
                JmsOutboundResponsePropertiesType responseProperties = outProps.addNewResponseProperties();
                String responsePattern = props.get(RESPONSE_PATTERN);
                
                if (responsePattern != null &&
                    responsePattern.equals(JmsResponsePatternEnum.JMS_MESSAGE_ID.toString())) {
                    
                    JmsOutboundMsgIDPatternPropertiesType msgIDPatternPropertiesType = responseProperties.addNewMessageIdProperties();
                    JmsOutboundMsgIdResponsePropsEntryType singleEntryType = msgIDPatternPropertiesType.addNewSingleEntry();
                    // The message ID entry starts with an empty request URI and an empty target
                    // table, which environment values fill in later.
                    singleEntryType.setRequestURI("");
                    singleEntryType.addNewTargetResponseTable();
                } else {
                    JmsOutboundCorrIDPatternPropertiesType corrIDPatternPropertiesType = responseProperties.addNewCorrelationIdProperties(); 
                    JmsOutboundCorrIdResponsePropsEntryType singleEntryType = corrIDPatternPropertiesType.addNewSingleEntry();
                    singleEntryType.setRequestURI("");
                    
                    
                    if ((val = props.get(RESPONSE_URI)) != null) {
                        singleEntryType.setResponseURI(val);
                    }
                }

                Ref rootJarArchiveRef = null;
                // Splits the comma-separated jar URLs, creates archive resources for them, and
                // uses the first URL as the client jar; getBusinessServicePropertiesForProxy puts
                // the root jar first.
                if ((val = props.get(CLIENT_JAR)) != null) {
                    try {

                        StringTokenizer st = new StringTokenizer(val, ",", false);
                        List<String> uriList = new LinkedList<String>();
                        while (st.hasMoreTokens()) {
                            uriList.add(st.nextToken());
                        }
                        TransportsUtil.createArchiveResources(uriList);
                        rootJarArchiveRef = TransportsUtil.getArchiveReference(uriList.get(0));
                        responseProperties.setClientJar((ArchiveRef) XmlRefHelper.toReference(rootJarArchiveRef));

                    } catch (IOException e) {
                        throw new TransportException(e);
                    } catch (ValidationException e) {
                        throw new TransportException(e);
                    } catch (CreateException e) {
                        throw new TransportException(e);
                    } catch (URISyntaxException e) {
                        throw new TransportException(e);
                    } catch (UpdateException e) {
                        throw new TransportException(e);
                    }
                }

            } 
               
        }

        return jmsConfig;

    }

    /**
     * Both binding lookups go to the custom binding provider built in the constructor.
     */
    public String getIdentifierURI(EndPointConfiguration endpoint, BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
        return  _theCustomBindinProvider.getIdentifierURI(endpoint, bindingType, serviceRef);

    }

    public java.util.List<String> getEndPointAddress(EndPointConfiguration endpoint,
                                                     BindingTypeInfo.BindingTypeEnum bindingType, Ref serviceRef) {
        return _theCustomBindinProvider.getEndPointAddress(endpoint, bindingType, serviceRef);
    }

	/**
	 * A null argument is ignored; otherwise it is stamped with the jms id and filled with the
	 * async message table's correlation entries.
	 */
	public void getDiagnostics(TransportDiagnosticsType transDiag) {
		if(transDiag == null)
			return;
		transDiag.setTransportType(ID);
		CorrelationTableDiagnosticsType corrDiag =  transDiag.addNewCorrelationTable();
		JmsAsyncMessageTable.getInstance().getDiagnostics(corrDiag);
	}
}
