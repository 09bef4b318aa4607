/*
 * Serves as the transport layer's helper implementation, answering each request by delegating to
 * the platform, a credential helper, the configuration repositories, the work manager service or a
 * JMX connection. Checked failures from those sources mostly come back as TransportException. A
 * single instance is built by init and passed to the TransportManagerHelper constructor. Two
 * nested classes load WSDL, XML schema or MFL text for a reference once, at construction. Their
 * getters then wrap that stored text in a fresh InputSource on each call.
 */
package com.bea.wli.sb.transports;

import com.bea.alsb.platform.Platform;
import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.platform.WorkManagerService;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.access.ResourceAccess;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.BrokerManagementException;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.resources.WsdlDescription;
import com.bea.wli.sb.resources.XmlDescription;
import com.bea.wli.sb.resources.config.MflEntryDocument;
import com.bea.wli.sb.resources.config.SchemaEntryDocument;
import com.bea.wli.sb.resources.mfl.MflRepository;
import com.bea.wli.sb.resources.schema.SchemaRepository;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.ServiceAccountManager;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.ServiceProviderManager;
import com.bea.wli.sb.security.ServiceProviderRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.BindingTypeInfo;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.ServiceInfo;
import com.bea.wli.sb.util.BindingTypeInfoUtil;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.wsdl.WsdlDefinitionHelper;

import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.xml.namespace.QName;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

import weblogic.management.configuration.DomainMBean;
import weblogic.management.configuration.WorkManagerMBean;
import weblogic.management.jmx.MBeanServerInvocationHandler;
import weblogic.management.mbeanservers.domainruntime.DomainRuntimeServiceMBean;
import weblogic.security.KeyPairCredential;

public class TransportManagerHelperImpl implements TransportManagerHelper.I {
    private final CredentialHelper _ch;
    private final Platform _platform;

    /**
     * Private, so instances come only from init; credential lookups all go through _ch, built here
     * from the four managers, and the platform is fetched once and reused by every environment
     * query below.
     */
    private TransportManagerHelperImpl(ServiceAccountManager sam, 
                ServiceAccountRuntimeManager sarm, ServiceProviderManager spm,
                ServiceProviderRuntimeManager sprm) {
        _ch = new CredentialHelper(sam, sarm, spm, sprm);
        _platform = PlatformFactory.get();
    }

    /**
     * Each call builds a new helper and hands it to the TransportManagerHelper constructor through
     * Initializer; the Initializer object itself is not kept here.
     */
    public static void init(ServiceAccountManager sam,
        ServiceAccountRuntimeManager sarm, ServiceProviderManager spm,
        ServiceProviderRuntimeManager sprm) {
        new Initializer(new TransportManagerHelperImpl(sam, sarm, spm, sprm));
    }

    private static class Initializer extends TransportManagerHelper {
        public Initializer(TransportManagerHelper.I instance) { super(instance); }
    }

    public TransportManager getTransportManager() throws TransportException {
        try {
            return TransportManagerImpl.getInstance();
        } catch (BrokerManagementException e) {
            // BrokerManagementException is converted through TransportException.newInstance, so
            // callers deal with a single exception type.
            throw TransportException.newInstance(e);
        }
    }

    public boolean isAdmin() {
        return _platform.getInstanceConfiguration().isConfigManagementEnabled();
    }

    public boolean isRuntimeEnabled() {
        return _platform.getInstanceConfiguration().isRuntimeEnabled();
    }

    public boolean isOffline() {
        // Offline is defined purely as the platform not running in server mode.
        return ! _platform.isServerMode();
    }

    public Set<String> getRuntimeServerNames() {
        return _platform.getDomainConfiguration().getRuntimeServerNames();
    }

    public boolean clusterExists() {
        // The && short-circuits, so the domain configuration is not consulted outside server mode;
        // in server mode a cluster exists only when a cluster name is set.
        return _platform.isServerMode() &&
            _platform.getDomainConfiguration().getClusterName() != null;
    }

    public String getCluster() {
        // Returns null offline, and in server mode passes through the configured cluster name,
        // which may itself be null.
        return _platform.isServerMode() ?
            _platform.getDomainConfiguration().getClusterName() : null;
    }

    public XmlDescription getXmlDescription(Ref ref) throws TransportException {
        return new TransportXmlDescription(ref);
    }

    public UsernamePassword getUsernamePassword(TransportProvider provider, Ref serviceAccount) throws CredentialNotFoundException {
        return _ch.getUsernamePassword(provider, serviceAccount);
    }

    public boolean isStaticServiceAccount(Ref serviceAccount) throws TransportException {
        return _ch.isStaticServiceAccount(serviceAccount);
    }

    public KeyPairCredential getSSLClientKeyPair(TransportProvider provider, Ref skp) throws CredentialNotFoundException {
        // Key pairs for SSL client authentication are looked up with the SSL credential purpose;
        // other purposes are not reachable from this method.
        return _ch.getKeyPair(provider, skp, ProxyServiceProvider.CredentialPurpose.SSL);
    }

    public boolean hasSSLClientKeyPair(TransportProvider provider, Ref skp) throws TransportException {
        return _ch.hasKeyPair(provider, skp, ProxyServiceProvider.CredentialPurpose.SSL);
    }

    public ServiceInfo getServiceInfo(Ref ref) throws TransportException {
        try {
            ServiceDefinition svcDef = CommonServiceRepository.getRepositoryFor(ref).getEntry(ref, false);
            if (svcDef == null) {
                // This IllegalStateException is caught by the catch below, so callers see it
                // wrapped in a TransportException.
                throw new IllegalStateException();
            }

            // Stays null when there is no core entry or when it has no service provider set;
            // ServiceInfo receives that null.
            Ref skp = null;
            ServiceEntry coreEntry = svcDef.getCoreEntry();
            if (coreEntry != null && coreEntry.isSetServiceProvider()){
                skp = XmlRefHelper.toRef(coreEntry.getServiceProvider());
            }

            BindingTypeInfo bti = BindingTypeInfoUtil.getBindingTypeInfo(ref, svcDef);

            return new ServiceInfo(ref, skp, svcDef.getEndpointConfig(), bti);
        } catch (Exception e) {
            throw TransportException.newInstance(e);
        }
    }

    public List<Ref> searchInstanceIds(String typeId, String keyName, Object keyValue) throws TransportException {
        ResourceAccess ra = ResourceAccess.getResourceAccess();
        try {
            // Suspend and resume are paired through finally, so collection resumes even if the
            // lookup throws; both steps are skipped when no ResourceAccess is available.
            if (ra != null) {
                ra.suspendCollection();
            }
            ConfigContext cc = ALSBConfigService.get().getConfigService().getConfigContext();
            // The refs are copied into a new ArrayList, so the caller gets its own modifiable
            // list.
            return new ArrayList<Ref>(cc.getRefs(typeId, keyName, keyValue));
        } finally {
            if (ra != null) {
                ra.resumeCollection();
            }
        }
    }

    public void schedule(Runnable runnable, String dispatchPolicy) throws TransportException {
        try {
            WorkManagerService.get().schedule(runnable, dispatchPolicy);
        } catch (Exception e) {
            // Any scheduling failure is wrapped, keeping its message.
            throw new TransportException(e.getMessage(), e);
        }
    }

    public void schedule(Runnable runnable, String dispatchPolicy, String appName, String moduleName) throws TransportException {
        try {
            WorkManagerService.get().schedule(runnable, dispatchPolicy, appName, moduleName);
        } catch (Exception e) {
            throw new TransportException(e.getMessage(), e);
        }
    }

    public Set<String> getDispatchPolicies() throws TransportException {
        try {
            return WorkManagerService.get().getWorkManagerNames();
        } catch (Exception e) {
            // Any failure to list work managers is reported as the caller being offline.
            throw new TransportException("Caller is offline", e);
        }
    }
    
    public Set<String> getDispatchPolicies(JMXConnector connector) throws TransportException {
        // Runs over the given JMX connection with no exception wrapping, so runtime errors from
        // the proxy propagate unchanged.
        DomainMBean domainMBean = getDomainRuntimeServiceMBean(connector).getDomainConfiguration();
        WorkManagerMBean[] workManagers = domainMBean.getSelfTuning().getWorkManagers();

        HashSet<String> setWM = new HashSet<String>();
        // Collected into a set, so work managers with the same name appear once.
        for (WorkManagerMBean wmBean : workManagers) {
            setWM.add(wmBean.getName());
        }
        return setWM;
    }
    
    public DomainRuntimeServiceMBean getDomainRuntimeServiceMBean(JMXConnector connector) throws TransportException {
        try {
            ObjectName on = new ObjectName(DomainRuntimeServiceMBean.OBJECT_NAME);
            return (DomainRuntimeServiceMBean)
              MBeanServerInvocationHandler.newProxyInstance(connector, on);
        } catch (MalformedObjectNameException e) {
            // Only a malformed object name is wrapped here; the name is the constant from
            // DomainRuntimeServiceMBean.
            throw new TransportException("Impossible to retrieve the server MBeans", e);
        }
    }

    public WsdlDescription getWsdlDescription(Ref ref) throws TransportException {
        return new TransportWsdlDescription(ref);
    }

    public static class TransportWsdlDescription implements WsdlDescription {
        /**
         * A null ref fails with IllegalArgumentException rather than TransportException; the WSDL
         * text and binding name are resolved once and kept.
         */
        private TransportWsdlDescription(Ref ref) throws TransportException {
            if (null == ref) {
                throw new IllegalArgumentException("ref is null");
            }

            this.ref = ref;

            wsdl = WsdlDefinitionHelper.getWsdl(ref);
            bindingName = WsdlDefinitionHelper.getBindingName(wsdl);
        }

        public InputSource getWsdlSource() {
            // With no WSDL text, no source is produced.
            if (null == wsdl) {
                return null;
            }

            // The system id is the ref's full name, and a new reader is created per call, so each
            // returned source starts at the beginning of the text.
            final InputSource source = new InputSource(ref.getFullName());
            source.setCharacterStream(new CharArrayReader(wsdl.toCharArray()));
            return source;
        }

        public EntityResolver getEntityResolver() {
            // No entity resolver is supplied.
            return null;
        }

        public QName getBindingName() {
            return bindingName;
        }

        private final Ref ref;
        private final String wsdl;
        private final QName bindingName;
    }

    public static class TransportXmlDescription implements XmlDescription {
        private TransportXmlDescription(Ref ref) throws TransportException {
            if (null == ref) {
                throw new IllegalArgumentException("ref is null");
            }

            this.ref = ref;
            try {
                String tid = ref.getTypeId();
                // Only the XMLSchema and MFL type ids load content; for any other type id xml
                // stays null, and getXmlSource then returns null.
                if (tid.equals("XMLSchema")) {
                    SchemaEntryDocument entry = SchemaRepository.get().getEntry(ref, false);
                    // A document without a schema entry yields null text rather than an error.
                    xml = (entry.getSchemaEntry() == null ?
                            null : entry.getSchemaEntry().getSchema());
                } 
                else if (tid.equals("MFL")) {
                    MflEntryDocument entry = MflRepository.get().getEntry(ref, false);
                    xml = entry.getMflEntry() == null ? null : entry.getMflEntry().getMfl();
                } 
            }  
            catch (NotFoundException e) {
                // A missing resource is treated as no content, so construction succeeds and
                // getXmlSource returns null.
                xml = null;
            }
        }

        public InputSource getXmlSource() {
            if (null == xml) {
                return null;
            }

            final InputSource source = new InputSource(ref.getFullName());
            source.setCharacterStream(new CharArrayReader(xml.toCharArray()));
            return source;
        }

        public EntityResolver getEntityResolver() {
            return null;
        }

        private final Ref ref;
        /**
         * Not final because it is assigned in several branches, including the catch.
         */
        private String xml;
    }
}
