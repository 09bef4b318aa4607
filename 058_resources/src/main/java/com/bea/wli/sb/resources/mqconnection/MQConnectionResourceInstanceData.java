/*
 * Wraps one MQ connection configuration entry as a custom resource and answers the framework's
 * requests on it: key lookups, environment values, validation, external references, copying and
 * serialization. The methods read or change the single _entry, so setEntry must be called first,
 * as the provider's parse does. The entry is in either TCP mode or bindings mode. Environment
 * values, validation and reference handling branch on isSetTcpMode, and only TCP mode carries
 * service account and SSL provider references. Validation only collects diagnostics, while
 * reference remapping reports whether anything changed.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.resources.custom.ResourceInstanceData;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.reference.ServiceProviderRef;
import com.bea.wli.sb.resources.ResourceConstants;
import com.bea.wli.sb.resources.config.MqBindingsModeType;
import com.bea.wli.sb.resources.config.MqConnectionEntry;
import com.bea.wli.sb.resources.config.MqSSLType;
import com.bea.wli.sb.resources.config.MqTcpModeType;
import com.bea.wli.sb.resources.xml.XmlRefHelper;
import com.bea.wli.sb.security.SecurityModule;
import com.bea.wli.sb.security.ServiceAccountManager;
import com.bea.wli.sb.security.ServiceProviderManager;
import com.bea.wli.sb.security.WLSSecurityConfigHelper;
import com.bea.wli.sb.security.platform.SecurityServiceFactory;
import com.bea.wli.sb.util.EnvValueTypes;
import com.bea.wli.sb.util.Refs;
import com.bea.wli.sb.util.XBeanUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.AccessController;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

public class MQConnectionResourceInstanceData implements ResourceInstanceData {

    public MQConnectionResourceInstanceData() {
        super();
    }
    
    /**
     * Backing XML bean, null until setEntry. setEnvValues alone tests it for null; getKeyValue,
     * getEnvValues, getExternalReferences, validate, setExternalReferences and serialize
     * dereference it directly.
     */
    private MqConnectionEntry _entry;
    
    /**
     * @return the entry
     */
    public MqConnectionEntry getEntry() {
        return _entry;
    }

    /**
     * @param entry the entry to set
     */
    public void setEntry(MqConnectionEntry entry) {
        this._entry = entry;
    }
    
    

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceInstanceData#getKeyValue(java.lang.String)
     */
    public Object getKeyValue(String keyName) {
        // Answers three key names. Any other name, or a requested field whose mode section is
        // absent, yields null. The queue manager name comes from TCP mode when present, else from
        // bindings mode.
        if("QUEUE_MANAGER_NAME".equals(keyName)) {
            MqTcpModeType tcp = getEntry().getTcpMode();
            if(tcp!=null) {
                return tcp.getQueueManagerName();
            } else {
                MqBindingsModeType bindings = getEntry().getBindingsMode();
                if(bindings!=null) {
                    return bindings.getQueueManagerName();
                }
            }
        } else if("QUEUE_MANAGER_CHANNEL_NAME".equals(keyName)) {
            // The channel name exists only in TCP mode, so in bindings mode this key falls through
            // to null.
            MqTcpModeType tcp = getEntry().getTcpMode();
            if(tcp!=null) {
                return tcp.getQueueManagerChannelName();
            }
        } else if("XA_ENABLED".equals(keyName)) {
            // Read straight from the entry, whatever the connection mode.
            return getEntry().getMqXaEnabled();
        }
        return null;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceInstanceData#getExternalReferences()
     */
    public Set<Ref> getExternalReferences() {
        // Only TCP mode holds references, so bindings mode reports an empty set. The references
        // collected by getReferences are converted to Ref values by XmlRefHelper.
        MqTcpModeType tcpMode = _entry.getTcpMode();
        return tcpMode == null ? Collections.<Ref>emptySet() : XmlRefHelper.toRefs(getReferences(tcpMode));        
    }
    
    /**
     * Exposes the entry's tunable settings as environment values, each keyed by a type string that
     * setEnvValues matches exactly, so a list obtained here can be edited and fed back. Four
     * common values come first. TCP mode adds host, port, channel and queue manager name; bindings
     * mode adds only the queue manager name. The second constructor argument is null in every
     * case.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues() {
        Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();
        
        NonQualifiedEnvValue poolSizeEnvValue = new NonQualifiedEnvValue("MQ Connection Pool Size", null,  _entry.getMqConnPoolSize());
        values.add(poolSizeEnvValue);
        
        NonQualifiedEnvValue timeoutEnvValue = new NonQualifiedEnvValue("MQ Connection Timeout", null,  _entry.getMqConnTimeout());
        values.add(timeoutEnvValue);
        
        NonQualifiedEnvValue mqVersionEnvValue = new NonQualifiedEnvValue("MQ Version", null,  _entry.getMqVersion());
        values.add(mqVersionEnvValue);
        
        NonQualifiedEnvValue mqXAEnabledValue = new NonQualifiedEnvValue("MQ XA Enabled", null,  _entry.getMqXaEnabled());
        values.add(mqXAEnabledValue);
        
        if (_entry.isSetTcpMode()) {
            MqTcpModeType tcp = _entry.getTcpMode();
            
            NonQualifiedEnvValue hostEnvValue = new NonQualifiedEnvValue("MQ Connection Host", null,  tcp.getHost());
            values.add(hostEnvValue);
            NonQualifiedEnvValue portEnvValue = new NonQualifiedEnvValue("MQ Connection Port", null,  tcp.getPort());
            values.add(portEnvValue);
            NonQualifiedEnvValue channelEnvValue = new NonQualifiedEnvValue("MQ Connection Channel Name", null,  tcp.getQueueManagerChannelName());
            values.add(channelEnvValue);
            NonQualifiedEnvValue qMgrEnvValue = new NonQualifiedEnvValue("MQ Connection Queue Manager Name", null,  tcp.getQueueManagerName());
            values.add(qMgrEnvValue);
            
        } else {
            // Reached whenever TCP mode is not set. Bindings mode contributes only the queue
            // manager name, under the same type string TCP mode uses.
            MqBindingsModeType tcp = _entry.getBindingsMode();
            NonQualifiedEnvValue qMgrEnvValue = new NonQualifiedEnvValue("MQ Connection Queue Manager Name", null,  tcp.getQueueManagerName());
            values.add(qMgrEnvValue);
        }
        return values;
    }
    
    /**
     * Applies environment values back onto the entry and returns this for chaining; with no entry
     * it changes nothing. Unknown types and null values are skipped, and a later value of the same
     * type overwrites an earlier one. Numeric types are parsed from the value's string form with
     * EnvValueTypes: a pool size value of 10 is passed as the string "10", and the resulting int
     * is stored.
     */
    public MQConnectionResourceInstanceData setEnvValues(Collection<NonQualifiedEnvValue> envValues) {
        if(this._entry == null)
            return this;
        
        // Each value is tested against every type string in turn rather than through an else-if
        // chain. Since the strings all differ, at most one branch acts on a given value.
        for(NonQualifiedEnvValue envValue : envValues) {
            String envValueType = envValue.getEnvValueType();
            
            if("MQ Connection Pool Size".equals(envValueType)) {
                if(envValue.getValue() != null) {
                    int intValue = EnvValueTypes.integerValue(envValue.getValue().toString());
                    _entry.setMqConnPoolSize(intValue);
                }
            }
            
            if ("MQ Connection Timeout".equals(envValueType)) {
                if(envValue.getValue() != null) {
                    int intValue = EnvValueTypes.integerValue(envValue.getValue().toString());
                    _entry.setMqConnTimeout(intValue);
                }
            }
            
            if ("MQ Version".equals(envValueType)) {
                if(envValue.getValue() != null) {
                    _entry.setMqVersion(envValue.getValue().toString());
                }
            }
            
            if ("MQ XA Enabled".equals(envValueType)) {
                if(envValue.getValue() != null) {
                    boolean boolValue = EnvValueTypes.booleanValue(envValue.getValue().toString());
                    _entry.setMqXaEnabled(boolValue);
                }
            }
            
            // The mode is read from the entry on each iteration, so values apply to whichever mode
            // the entry is already in. This method never switches modes.
            if (_entry.isSetTcpMode()) {
                MqTcpModeType tcpMode = _entry.getTcpMode();
                if ("MQ Connection Host".equals(envValueType)) {
                    if (envValue.getValue() != null) {
                        tcpMode.setHost(envValue.getValue().toString());
                    }
                }
                
                if ("MQ Connection Port".equals(envValueType)) {
                    if (envValue.getValue() != null) {
                        int intValue = EnvValueTypes.integerValue(envValue.getValue().toString());
                        tcpMode.setPort(intValue);
                    }
                }
                
                if ("MQ Connection Queue Manager Name".equals(envValueType)) {
                    if (envValue.getValue() != null) {
                        tcpMode.setQueueManagerName(envValue.getValue().toString());
                    }
                }
                
                // A channel value given for a bindings-mode entry reaches the else branch below
                // and is ignored.
                if ("MQ Connection Channel Name".equals(envValueType)) {
                    if(envValue.getValue() != null) {
                        tcpMode.setQueueManagerChannelName(envValue.getValue().toString());
                    }
                }
            } else {
                // bindings mode
                MqBindingsModeType bindingsMode = _entry.getBindingsMode();
                // Bindings mode accepts only the queue manager name; host, port and channel values
                // are dropped here.
                if("MQ Connection Queue Manager Name".equals(envValueType)) {
                    if(envValue.getValue() != null) {
                        bindingsMode.setQueueManagerName(envValue.getValue().toString());
                    }
                }
            }
        }
        
        return this;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceInstanceData#validate(com.bea.wli.config.resource.Diagnostics)
     */
    public void validate(Diagnostics diags) {
        // validate mq version
        if(_entry.getMqVersion()==null
                ||
        !(
           _entry.getMqVersion().equals(MQConnectionResourceUIBinding.MQ_VERSIONS.v5.toString())
                || _entry.getMqVersion().equals(MQConnectionResourceUIBinding.MQ_VERSIONS.v6.toString())
                || _entry.getMqVersion().equals(MQConnectionResourceUIBinding.MQ_VERSIONS.v7.toString())
        )) {
            // A null mq version, or one not equal to the string form of MQ_VERSIONS v5, v6 or v7,
            // is reported as cannot-commit. Bad data never throws from validate; every problem
            // found is recorded, so one call reports them all.
            Diagnostic d = Diagnostic.mkCannotCommit(0, null, "Invalid mq version", null);
            diags.add(d);
        }
        
        // The host, port, queue manager, CCSID, channel, SSL and service account checks apply only
        // in TCP mode. Bindings mode is checked only for version, pool size, timeout and max wait.
        if (_entry.isSetTcpMode()) {
            MqTcpModeType tcp = _entry.getTcpMode();
            
            String host = tcp.getHost();
            if(host==null || host.length()==0) {
                Diagnostic d = Diagnostic.mkCannotCommit(0, null, "host name is empty", null);
                diags.add(d);
            }
            
            
            int port = tcp.getPort();
            // Valid ports are 1 through 65535 inclusive, so 0 and 65536 are both rejected.
            if(port<1 || port>65535) {
                Diagnostic d = Diagnostic.mkCannotCommit(0, null, "queue connection port out of range", null);
                diags.add(d);
            }
            
            String qmn = tcp.getQueueManagerName();
            if(qmn==null|| qmn.length()==0) {
                Diagnostic d = Diagnostic.mkCannotCommit(0, null, "queue manager name is empty", null);
                diags.add(d);
            }
            
            // The CCSID is optional and checked only when set. The int is turned into its decimal
            // string and looked up among the keys of getCCSIDMap. For example, 1208 becomes
            // "1208", which is a key and passes, while a value not listed produces an invalid
            // ccsid diagnostic.
            if (tcp.isSetQueueManagerCcsid()) {
            	// Check the ccsid
            	int ccsid = tcp.getQueueManagerCcsid();
            	String ccsidStr = String.valueOf(ccsid);
            	Set keySet = getCCSIDMap().keySet();
            	if (!keySet.contains(ccsidStr)) {
            		Diagnostic d = Diagnostic.mkCannotCommit(0, null, "invalid ccsid", null);
            		diags.add(d);
            	}
            }
            
            String qmcn = tcp.getQueueManagerChannelName();
            if(qmcn==null||qmcn.length()==0) {
                Diagnostic d = Diagnostic.mkCannotCommit(0, null, "queue manager channel name is empty", null);
                diags.add(d);
            }
            
            if (tcp.isSetSsl()) {
                MqSSLType sslType = tcp.getSsl();
                // A provider key reference is needed only for two-way SSL. The text after the last
                // "/" is the provider name and makeParentRef supplies the parent, so
                // "proj/keys/Client" yields the name "Client". With no "/" present, lastIndexOf
                // gives -1 and the whole string becomes the name.
                if (sslType.getIsTwoWay()) {
                    ServiceProviderRef spRef = sslType.getProxyProviderRef();
                    String spRefStr = spRef == null ? null : spRef.getRef();
                    if (spRefStr == null || spRefStr.length() == 0) {
                        Diagnostic d = Diagnostic.mkCannotCommit(0, null, "Service Key Provider Ref is required", null);
                        diags.add(d);
                    } else {
                        String spName = spRefStr.substring(spRefStr.lastIndexOf("/") + 1);
                        Ref ref = Refs.makeServiceKeyProviderRef(Refs.makeParentRef(spRefStr), spName);
                        getSecurityModule();
                        SecurityModule sm = getSecurityModule();
                        ServiceProviderManager spMgr = sm.getServiceProviderManager();
                        // Any exception from the credential lookup becomes a cannot-commit
                        // diagnostic carrying its message, so validation carries on with the
                        // remaining checks.
                        try {
                            if (!spMgr.hasKeyPairCredential(ref, ProxyServiceProvider.CredentialPurpose.SSL)) {
                                Diagnostic d = Diagnostic.mkCannotCommit(0, null, "Service Key Provider doesn't have a SSL Client Authentication key", null);
                                diags.add(d);
                            }
                        } catch (Exception e) {
                            Diagnostic d = Diagnostic.mkCannotCommit(0, null, "Service Key Provider validation error: "
                                    + e.getMessage(), null);
                            diags.add(d);
                        }
                    }
                }
                
                // The WebLogic SSL setting is consulted only in the server JVM. A disabled SSL
                // port is recorded through mkValid at Info severity rather than as a cannot-commit
                // error.
                if (ALSBConfigService.isServerJVM()) {
                    SecurityModule sm = getSecurityModule();
                    WLSSecurityConfigHelper wlsch = sm.getWLSSecurityConfigHelper();
                    if (!wlsch.isSSLEnabled()) {
                        Diagnostic d = Diagnostic.mkValid(Diagnostic.UserSeverity.Info, 0, null, "Warning: WebLogic Server SSL port isn't enabled!");
                        diags.add(d);
                    }
                }
            }
            
            // The service account is optional, but a non-empty ref must resolve to a STATIC
            // account. A NotFoundException is reported with the same message as a wrong type. The
            // ref path is split into parent and name the same way as the provider ref above.
            ServiceAccountRef saRef = tcp.getMqServiceAccountRef();
            if (saRef != null) {
                String saRefStr = saRef.getRef();
                if (saRefStr != null && saRefStr.length() > 0) {
                    String accountName = saRefStr.substring(saRefStr.lastIndexOf("/") + 1);
                    Ref ref = Refs.makeServiceAccountRef(Refs.makeParentRef(saRefStr), accountName);
                    SecurityModule sm = getSecurityModule();
                    ServiceAccountManager saMgr = sm.getServiceAccountManager();
                    try {
                        if (saMgr.getServiceAccountType(ref) != ServiceAccountType.STATIC) {
                            Diagnostic d = Diagnostic.mkCannotCommit(0, null, "Not a Static Service Account", null);
                            diags.add(d);
                        }
                    } catch (NotFoundException e) {
                        Diagnostic d = Diagnostic.mkCannotCommit(0, null, "Not a Static Service Account", null);
                        diags.add(d);
                    }

                }
            }
        }
        
        // These three limits apply in both modes and reject only negative values, so 0 passes each
        // check.
        int psize = _entry.getMqConnPoolSize();
        if(psize<0) {
            Diagnostic d = Diagnostic.mkCannotCommit(0, null, "connection pool size should be positive", null);
            diags.add(d);
        }
        
        int timeout = _entry.getMqConnTimeout();
        if(timeout<0) {
            Diagnostic d = Diagnostic.mkCannotCommit(0, null, "connection timeout should be positive", null);
            diags.add(d);
        }
        
        int connectionMaxWait = _entry.getMqConnMaxWait();
        if(connectionMaxWait<0) {
            Diagnostic d = Diagnostic.mkCannotCommit(0, null, "connection max wait should be positive", null);
            diags.add(d);
        }
    }
    
    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceInstanceData#setExternalReferences(java.util.Map)
     */
    @Override
    public ResourceInstanceData setExternalReferences(Map<Ref, Ref> mapping) throws Exception {
        // References are remapped only in TCP mode. Returns this when at least one reference was
        // replaced and null otherwise, so a caller can tell a changed resource from an unchanged
        // one.
        boolean hasChanged = false;
        if (_entry.isSetTcpMode()) {
            hasChanged = setExternalReferences(_entry.getTcpMode(), mapping);
        }
        return hasChanged ? this : null;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceInstanceData#clone()
     */
    @Override
    public ResourceInstanceData clone() {
        // The new instance receives the result of XBeanUtils.getCopyOf on the entry, not the
        // this._entry reference itself.
        MQConnectionResourceInstanceData copy = new MQConnectionResourceInstanceData();
        copy.setEntry((MqConnectionEntry)XBeanUtils.getCopyOf(this._entry));
        return copy;
    }

    /* (non-Javadoc)
     * @see com.bea.alsb.resources.custom.ResourceInstanceData#serialize()
     */
    public byte[] serialize() {
        // Saves the entry's XML into memory. An IOException yields an empty array instead of
        // propagating. MQConnectionResourceProvider.parse reads these bytes back into a new
        // instance.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            _entry.save(bos);
            return bos.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }

    /**
     * Replaces the service account ref, and the proxy provider ref for two-way SSL only, with
     * their targets in mapping. Returns true if either was replaced. The account key is built with
     * makeRef from the stored path, and the provider key from its parent path and last segment,
     * matching how validate builds them. A ref with no entry in mapping stays as it is.
     */
    public static boolean setExternalReferences(MqTcpModeType tcpMode, Map<Ref, Ref> mapping) {
        boolean hasChanged = false;
        
        Reference reference = tcpMode.getMqServiceAccountRef();
        if (reference != null) {
            // A ref that ResourceConstants.nullify turns into null is left untouched and never
            // looked up.
            String ref = ResourceConstants.nullify(reference.getRef());
            if (ref != null) {
                // Lookup keys are typed refs built from the stored path: "ServiceAccount" here and
                // a service key provider ref for the SSL provider.
                Ref newRef = mapping.get(makeRef("ServiceAccount", ref)); 
                if (newRef != null) {
                    tcpMode.setMqServiceAccountRef((ServiceAccountRef)XmlRefHelper.toReference(newRef));
                    hasChanged = true;
                }
            }
        }
        
        MqSSLType ssl =  tcpMode.getSsl();
        if (ssl != null && ssl.getIsTwoWay()) {
            reference = ssl.getProxyProviderRef();
            if (reference != null) {
                String ref = ResourceConstants.nullify(reference.getRef());
                if (ref != null && !ResourceConstants.isNullOrEmpty(reference.getRef())) { 
                    Ref newRef = mapping.get(Refs.makeServiceKeyProviderRef(Refs.makeParentRef(ref), ref.substring(ref.lastIndexOf("/") + 1))); 
                    if (newRef != null) {
                        ssl.setProxyProviderRef((ServiceProviderRef)XmlRefHelper.toReference(newRef));
                        hasChanged = true;
                    }
                } 
            }
        }
        return hasChanged;
    }
    
    /**
     * Builds a Ref of the given type from a path string split into name segments by Ref.getNames.
     */
    public static Ref makeRef(String type, String name)
    {
        return Ref.makeRef(type, Ref.getNames(name));
    }
    
    /**
     * Lists the non-empty service account and SSL proxy provider references of a TCP-mode section,
     * and is empty when neither is set. Unlike setExternalReferences, this includes the provider
     * ref whether or not SSL is two-way.
     */
    public static List<Reference> getReferences(MqTcpModeType tcpMode) {
        List<Reference> refs = new ArrayList<Reference>();
        
        Reference ref = tcpMode.getMqServiceAccountRef();
        if (ref != null && !ResourceConstants.isNullOrEmpty(ref.getRef())) 
            refs.add(ref); 
        
        MqSSLType ssl =  tcpMode.getSsl();
        if (ssl != null) { 
            ref = ssl.getProxyProviderRef();
            if (ref != null && !ResourceConstants.isNullOrEmpty(ref.getRef())) { 
                refs.add(ref); 
            }
        }
        return refs;
    }
    
    
    /**
     * Builds a new map on every call, keyed by CCSID number as a decimal string with a charset
     * name as value. validate uses only its key set. A key put twice keeps its last value.
     */
    static HashMap getCCSIDMap() {
        HashMap  hTable = new HashMap();
        
        hTable.put("37", "Cp037");
        hTable.put("437", "Cp437");
        hTable.put("500", "Cp500");
        hTable.put("819", "ISO-8859-1");
        hTable.put("1200", "Unicode");
        hTable.put("1208", "UTF8");
        hTable.put("273", "Cp273");
        hTable.put("277", "Cp277");
        hTable.put("280", "Cp280");
        hTable.put("284", "Cp284");
        hTable.put("285", "Cp285");
        hTable.put("290", "Cp290");
        hTable.put("297", "Cp297");
        hTable.put("278", "Cp278");
        hTable.put("420", "Cp420");
        hTable.put("424", "Cp424");    
        hTable.put("437", "Cp437");
        hTable.put("737", "Cp737");
        hTable.put("775", "Cp775");
        hTable.put("813", "ISO-8859-7");
        hTable.put("838", "Cp838");
        hTable.put("850", "Cp850");
        hTable.put("852", "Cp852");
        hTable.put("855", "Cp855");
        hTable.put("856", "Cp856");
        hTable.put("857", "Cp857");
        hTable.put("860", "Cp860");
        hTable.put("861", "Cp861");
        hTable.put("862", "Cp862");
        hTable.put("863", "Cp863");
        hTable.put("864", "Cp864");
        hTable.put("865", "Cp865");
        hTable.put("866", "Cp866");
        hTable.put("868", "Cp868");
        hTable.put("869", "Cp869");
        hTable.put("870", "Cp870");
        hTable.put("871", "Cp871");
        hTable.put("874", "Cp874");
        hTable.put("875", "Cp875");
        hTable.put("912", "ISO-8859-2");
        hTable.put("913", "ISO-8859-3");
        hTable.put("914", "ISO-8859-4");
        hTable.put("915", "ISO-8859-5");
        hTable.put("916", "ISO-8859-8");
        hTable.put("918", "Cp918");
        hTable.put("920", "ISO-8859-9");
        hTable.put("921", "Cp921");
        hTable.put("922", "Cp922");
        hTable.put("930", "Cp930");
        hTable.put("932", "SJIS");
        hTable.put("933", "Cp933");    
        hTable.put("935", "Cp935");
        hTable.put("937", "Cp937");
        hTable.put("939", "Cp939");
        hTable.put("942", "Cp942");
        hTable.put("943", "Cp943");
        hTable.put("948", "Cp948");
        hTable.put("949", "Cp949");
        hTable.put("950", "Cp950");
        hTable.put("954", "EUCJIS");
        hTable.put("964", "Cp964");
        hTable.put("970", "Cp970");
        hTable.put("1006", "Cp1006");
        hTable.put("1025", "Cp1025");
        hTable.put("1026", "Cp1026");    
        hTable.put("1089", "ISO-8859-6");
        hTable.put("1097", "Cp1097");
        hTable.put("1098", "Cp1098");
        hTable.put("1112", "Cp1112");
        hTable.put("1122", "Cp1122");
        hTable.put("1123", "Cp1123");
        hTable.put("1124", "Cp1124");
        hTable.put("1140", "Cp1140");
        hTable.put("1141", "Cp1141");
        hTable.put("1142", "Cp1142");
        hTable.put("1143", "Cp1143");
        hTable.put("1144", "Cp1144");
        hTable.put("1145", "Cp1145");
        hTable.put("1146", "Cp1146");
        hTable.put("1147", "Cp1147");
        hTable.put("1148", "Cp1148");
        hTable.put("1149", "Cp1149");
        hTable.put("1250", "Cp1250");
        hTable.put("1251", "Cp1251");
        hTable.put("1252", "Cp1252");
        hTable.put("1253", "Cp1253");
        hTable.put("1254", "Cp1254");
        hTable.put("1255", "Cp1255");
        hTable.put("1256", "Cp1256");
        hTable.put("1257", "Cp1257");
        hTable.put("1258", "Cp1258");
        hTable.put("1363", "MS949");
        hTable.put("1381", "Cp1381");
        hTable.put("1383", "Cp1383");
        hTable.put("1386", "MS936");
        hTable.put("2022", "JIS");
        hTable.put("5050", "JIS0201");
        hTable.put("5601", "EUC_KR");
        hTable.put("33722", "Cp33722");
        
        return(hTable); 
   }
    
    
    /**
     * Fetches the kernel identity inside doPrivileged and uses it to get the security service for
     * the current platform. Nothing is cached, so each check in validate that needs it repeats the
     * lookup.
     */
    private SecurityModule getSecurityModule() {
        AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());    
        return SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId); 
    }
}
