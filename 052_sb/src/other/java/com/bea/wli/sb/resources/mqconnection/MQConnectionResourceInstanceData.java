/*
 * Wraps one MQ connection configuration bean as the instance data of a custom resource, and gives
 * access to its key values, environment values, external references, validation diagnostics,
 * cloning and serialization. The wrapped MqConnectionEntry is the only state, and most methods
 * read or change it in place, so setEntry must be called before they are used. An entry is handled
 * either in TCP mode or in bindings mode. TCP mode adds a host and port or a multi-instance
 * connection list, a channel, an optional CCSID, SSL settings and a service account. getEnvValues
 * and setEnvValues share the same type strings, so exported values can be written back.
 * getReferences and the static setExternalReferences visit the same two references: the service
 * account and the SSL proxy provider.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.alsb.platform.PlatformFactory;
import com.bea.alsb.resources.custom.ResourceInstanceData;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.env.EnvValueAction;
import com.bea.wli.config.env.NonQualifiedEnvValue;
import com.bea.wli.config.reference.Reference;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.resource.Diagnostics;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.management.configuration.ServiceAccountType;
import com.bea.wli.sb.management.configuration.ServiceProvider;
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
import java.util.StringTokenizer;

import weblogic.security.acl.internal.AuthenticatedSubject;
import weblogic.security.service.PrivilegedActions;

/**
 * Instances are built empty and then filled through setEntry; clone produces a new instance in the
 * same way.
 */
public class MQConnectionResourceInstanceData implements ResourceInstanceData {

    /**
     * setEntry stores this bean itself rather than a copy, and getEntry returns it, so
     * setEnvValues and setExternalReferences change the caller's bean.
     */
    private MqConnectionEntry _entry;

    public MqConnectionEntry getEntry() {
        return _entry;
    }



    public void setEntry(MqConnectionEntry entry) {
        _entry = entry;
    }



    /**
     * Answers only three key names, and any other name gives null. The queue manager name is read
     * from TCP mode first and then from bindings mode, and is null when neither is present. The
     * channel name exists only in TCP mode, so a bindings-mode entry gives null. XA_ENABLED
     * returns the entry's XA flag in every mode.
     */
    public Object getKeyValue(String keyName) {

        if ("QUEUE_MANAGER_NAME".equals(keyName)) {
            MqTcpModeType tcp = getEntry().getTcpMode();
            if(tcp!=null)
                return tcp.getQueueManagerName();
            else{
                MqBindingsModeType bindings = getEntry().getBindingsMode();
                if(bindings!=null)
                    return bindings.getQueueManagerName();
            }
        } else if ("QUEUE_MANAGER_CHANNEL_NAME".equals(keyName)) {
            MqTcpModeType tcp = getEntry().getTcpMode();
            if(tcp!=null)
                return tcp.getQueueManagerChannelName();
        } else if("XA_ENABLED".equals(keyName)) {
            return getEntry().getMqXaEnabled();
        }


        return null;
    }



    /**
     * Only TCP mode carries references, so bindings mode always gives an empty set. Otherwise
     * getReferences drops empty references, and XmlRefHelper turns the rest into Ref objects.
     */
    public Set<Ref> getExternalReferences() {
        MqTcpModeType tcpMode = _entry.getTcpMode();
        return tcpMode == null ? Collections.<Ref>emptySet() : XmlRefHelper.toRefs(getReferences(tcpMode));
    }



    /**
     * Builds the list in a fixed order: the three common values first, then the values for the
     * mode. A single-instance TCP entry gives eight values: pool size, timeout, XA, multi-instance
     * flag, host, port, channel and queue manager. A multi-instance entry gives seven, because one
     * connection list replaces host and port. A bindings entry gives four.
     */
    public Collection<NonQualifiedEnvValue> getEnvValues() {
        Collection<NonQualifiedEnvValue> values = new ArrayList<NonQualifiedEnvValue>();

        // Each type string here must match one tested in setEnvValues exactly, or the exported
        // value cannot be written back.
        NonQualifiedEnvValue poolSizeEnvValue = new NonQualifiedEnvValue("MQ Connection Pool Size", null, _entry.getMqConnPoolSize());
        values.add(poolSizeEnvValue);

        NonQualifiedEnvValue timeoutEnvValue = new NonQualifiedEnvValue("MQ Connection Timeout", null, _entry.getMqConnTimeout());
        values.add(timeoutEnvValue);

        NonQualifiedEnvValue mqXAEnabledValue = new NonQualifiedEnvValue("MQ XA Enabled", null, _entry.getMqXaEnabled());
        values.add(mqXAEnabledValue);

        // Any entry without TCP mode is treated as bindings mode, and the else branch reads that
        // bean directly.
        if(_entry.isSetTcpMode()){
            MqTcpModeType tcp = _entry.getTcpMode();

            NonQualifiedEnvValue mqMultiInstanceEnabledValue = new NonQualifiedEnvValue("MQ Multi-instance QM Enabled", null, tcp.getMultiInstanceEnabled());
            values.add(mqMultiInstanceEnabledValue);

            // Only the address form that matches the flag is exported. setEnvValues in the same
            // way applies only the matching form.
            if (!tcp.getMultiInstanceEnabled()) {
                String host = tcp.getHost();
                int port = tcp.getPort();

                NonQualifiedEnvValue hostEnvValue = new NonQualifiedEnvValue("MQ Connection Host", null, host);
                values.add(hostEnvValue);
                NonQualifiedEnvValue portEnvValue = new NonQualifiedEnvValue("MQ Connection Port", null, port);
                values.add(portEnvValue);
            }
            else {
                String hostPortNames = tcp.getHostPortNames();

                NonQualifiedEnvValue hostPortNamesEnvValue = new NonQualifiedEnvValue("MQ Connection List", null, hostPortNames);
                values.add(hostPortNamesEnvValue);
            }

            NonQualifiedEnvValue channelEnvValue = new NonQualifiedEnvValue("MQ Connection Channel Name", null, tcp.getQueueManagerChannelName());
            values.add(channelEnvValue);

            NonQualifiedEnvValue qMgrEnvValue = new NonQualifiedEnvValue("MQ Connection Queue Manager Name", null, tcp.getQueueManagerName());
            values.add(qMgrEnvValue);
        }else{
            MqBindingsModeType tcp = _entry.getBindingsMode();
            NonQualifiedEnvValue qMgrEnvValue = new NonQualifiedEnvValue("MQ Connection Queue Manager Name", null, tcp.getQueueManagerName());
            values.add(qMgrEnvValue);
        }

        return values;
    }



    @Override
    public MQConnectionResourceInstanceData setEnvValues(Collection<EnvValueAction> envValues) {
        if (_entry == null) {
            return this;
        }
        // The cast through the raw Collection treats every action as a NonQualifiedEnvValue, so an
        // element of another type fails with ClassCastException when it is read in the loop.
        for (NonQualifiedEnvValue envValue : (Collection<NonQualifiedEnvValue>) (Collection)envValues) {
            String envValueType = envValue.getEnvValueType();
            if ("MQ Connection Pool Size".equals(envValueType) && envValue.getValue() != null) {
                // Values pass through toString before EnvValueTypes converts them, so the
                // converter always receives the string form, whether the input was boxed or a
                // string.
                _entry.setMqConnPoolSize(EnvValueTypes.integerValue(envValue.getValue().toString()));
            }
            if ("MQ Connection Timeout".equals(envValueType) && envValue.getValue() != null) {
                _entry.setMqConnTimeout(EnvValueTypes.integerValue(envValue.getValue().toString()));
            }
            if("MQ XA Enabled".equals(envValueType) && envValue.getValue() != null) {
                _entry.setMqXaEnabled(EnvValueTypes.booleanValue(envValue.getValue().toString()));
            }
            // The mode is checked again for each value; one call can never switch an entry between
            // modes.
            if(_entry.isSetTcpMode()){
                MqTcpModeType tcpMode = _entry.getTcpMode();

                // On a multi-instance entry, "MQ Connection Host" and "MQ Connection Port" are
                // ignored; on a single-instance entry, "MQ Connection List" is ignored.
                if(tcpMode.getMultiInstanceEnabled()) {
                    if ("MQ Connection List".equals(envValueType) && envValue.getValue() != null) {
                        tcpMode.setHostPortNames(envValue.getValue().toString());
                    }
                }
                else {
                    if ("MQ Connection Host".equals(envValueType) && envValue.getValue() != null) {
                        tcpMode.setHost(envValue.getValue().toString());
                    }
                    if ("MQ Connection Port".equals(envValueType) && envValue.getValue() != null) {
                        tcpMode.setPort(EnvValueTypes.integerValue(envValue.getValue().toString()));
                    }
                }
                if ("MQ Connection Queue Manager Name".equals(envValueType) && envValue.getValue() != null) {
                    tcpMode.setQueueManagerName(envValue.getValue().toString());
                }
                if ("MQ Connection Channel Name".equals(envValueType) && envValue.getValue() != null) {
                    tcpMode.setQueueManagerChannelName(envValue.getValue().toString());
                }
            }else{
                // In bindings mode only the queue manager name is applied; channel, host, port and
                // list values are dropped.
                MqBindingsModeType bindingsMode = _entry.getBindingsMode();
                if ("MQ Connection Queue Manager Name".equals(envValueType) && envValue.getValue() != null) {
                    bindingsMode.setQueueManagerName(envValue.getValue().toString());
                }
            }
        }
        return this;
    }



    /**
     * Adds diagnostics to diags instead of throwing for bad values. Errors are CannotCommit
     * diagnostics, and a server without WebLogic SSL gives an Info one. TCP mode checks the
     * address list, CCSID, channel name, SSL provider and service account. Pool size, timeout and
     * maximum wait are checked in every mode.
     */
    public void validate(Diagnostics diags) {
        if(_entry.isSetTcpMode()){
            MqTcpModeType tcp = _entry.getTcpMode();

            String hostPortNames;
            if (!tcp.getMultiInstanceEnabled()) {
                String host = tcp.getHost();
                int port = tcp.getPort();
                // Joins the single-instance host and port into "host:port" so that one parser
                // checks both forms. For example, host "mq1" with port 0 becomes "mq1:0" and gives
                // the port range error.
                hostPortNames = host + ":" + port + "";
            }
            else {
                hostPortNames = tcp.getHostPortNames();
            }

            // Splits on commas only, without trimming, and each token must contain exactly one
            // colon. "a:1414,b:1415" passes. "a:1414:x" and "a" each give the invalid-list error.
            // An empty list has no tokens and gives no diagnostic.
            StringTokenizer st = new StringTokenizer(hostPortNames, ",");
            while (st.hasMoreElements()) {
                String token = (String) st.nextElement();

                if((token.indexOf(":")!=-1)&&
                        token.indexOf(":") == token.lastIndexOf(":")) {
                     // The substring is never null, but it is empty when the token starts with the
                     // colon. For example, ":1414" gives the empty-hostname error, and its port is
                     // still checked.
                     String host = token.substring(0, token.indexOf(":"));
                    if ((host == null)||(host.isEmpty())) {
                          Diagnostic d = null;
                          d = Diagnostic.mkCannotCommit(
                                      0,
                                  null,
                                  MQResourceText.MQ_HOSTNAME_EMPTY.get(ResourceConstants.getLocale()),
                                  null);
                          diags.add(d);
                      }
                      int port;
                      try {
                          // A port that is not numeric becomes 0 and so fails the 1 to 65535 range
                          // test. "mq:abc" and "mq:" both give the port error.
                          port = Integer.parseInt(token.substring((token.indexOf(":") + 1)));
                      } catch (NumberFormatException e) {
                          port = 0;
                      }
                      if ((port < 1) ||(port > 65535)) {
                              Diagnostic d = null;
                              d = Diagnostic.mkCannotCommit(
                                          0,
                                      null,
                                      MQResourceText.MQ_QUEUE_PORT_OUT_OF_RANGE.get(ResourceConstants.getLocale()),
                                      null);
                              diags.add(d);
                          }
                     }
                else{
                    Diagnostic d = null;
                    d = Diagnostic.mkCannotCommit(
                            0,
                            null,
                            MQResourceText.ERROR_INVALID_CONNECTION_LIST.get(ResourceConstants.getLocale()),
                            null);
                    diags.add(d);
                }

            }
            // check ccsid
            if (tcp.isSetQueueManagerCcsid()) {
                // The CCSID is checked only when it is set, and it is valid only when its decimal
                // string is a key of getCCSIDMap. For example, 1208 passes as "1208".
                int ccsid = tcp.getQueueManagerCcsid();
                String ccsidStr = String.valueOf(ccsid);
                Set keySet = getCCSIDMap().keySet();
                if(!keySet.contains(ccsidStr)) {
                    Diagnostic d = null;
                    d = Diagnostic.mkCannotCommit(
                            0,
                            null,
                            MQResourceText.MQ_INVALID_CCSID.get(ResourceConstants.getLocale()),
                            null);
                    diags.add(d);
                }
            }

            // The channel name is required in TCP mode; null and "" are both rejected.
            String qmcn = tcp.getQueueManagerChannelName();
            if ((qmcn == null)|| (qmcn.length() == 0)) {
                Diagnostic d = null;
                d = Diagnostic.mkCannotCommit(
                            0,
                        null,
                        MQResourceText.MQ_QM_CHANNEL_NAME_EMPTY.get(ResourceConstants.getLocale()),
                        null);
                diags.add(d);
            }

            if(tcp.isSetSsl()){
                MqSSLType sslType = tcp.getSsl();
                // Two-way SSL requires a proxy provider reference whose provider holds an SSL
                // key-pair credential. A null or empty reference gives one error. Otherwise the
                // provider is resolved through the security module, and an exception from that
                // check becomes a diagnostic that carries its message instead of being passed up.
                if (sslType.getIsTwoWay()) {
                     ServiceProviderRef spRef = sslType.getProxyProviderRef();
                     String spRefStr = null;
                       if (spRef != null) {
                          spRefStr = spRef.getRef();
                       }

                      if ((spRefStr == null) || (spRefStr.length() == 0)) {
                          Diagnostic d = null;
                          d = Diagnostic.mkCannotCommit(
                                      0,
                                     null,
                                MQResourceText.MQ_SVC_KEY_PROVIDER_REF_REQ.get(ResourceConstants.getLocale()),
                                    null);
                             diags.add(d);
                             } else{
                                        // The provider name is the last path segment:
                                        // "proj/folder/MyProvider" gives "MyProvider". A path
                                        // without "/" makes lastIndexOf return -1, so the whole
                                        // string becomes the name.
                                        String spName =
                        spRefStr.substring(spRefStr.lastIndexOf("/") + 1);
                    Ref ref = Refs.makeServiceKeyProviderRef(Refs.makeParentRef(spRefStr), spName);
                        getSecurityModule();
                        SecurityModule sm = getSecurityModule();
                        ServiceProviderManager spMgr = sm.getServiceProviderManager();
                          try{
                              boolean hasSKeysPair = spMgr.hasKeyPairCredential(ref, ServiceProvider.CredentialPurpose.SSL);
                              if(!hasSKeysPair){
                                  Diagnostic d = null;
                                  d = Diagnostic.mkCannotCommit(
                                              0,
                                          null,
                                      MQResourceText.MQ_SVC_KEY_PROVIDER_NO_SSL_KEY.get(ResourceConstants.getLocale()),
                                          null);
                                  diags.add(d);
                              }
                                 }catch(Exception e){
                                      Diagnostic d = null;
                                 d = Diagnostic.mkCannotCommit(
                                              0,
                                         null,
                                          MQResourceText.MQ_SVC_KEY_PROVIDER_VALIDATION_ERROR.get(ResourceConstants.getLocale(),
                                          new Object[]
                                          { e.getMessage() }),
                                          null);
                                  diags.add(d);
                              }
                         }
                  }
                    // For any SSL setting, one-way or two-way, running inside the server JVM also
                    // checks that WebLogic SSL is enabled. A failure only adds an Info diagnostic
                    // built by mkValid, which does not block the commit.
                    if(ALSBConfigService.isServerJVM()){
                       SecurityModule sm = getSecurityModule();
                       WLSSecurityConfigHelper wlsch = sm.getWLSSecurityConfigHelper();
                       if(!wlsch.isSSLEnabled()){
                           Diagnostic d = null;
                        d = Diagnostic.mkValid(Diagnostic.UserSeverity.Info,
                                           0,
                                           null,
                                       MQResourceText.MQ_WLS_SSL_NOT_ENABLED.get(ResourceConstants.getLocale()));
                       diags.add(d);
                       }
                  }
            }
            // The service account is optional. When one is given, its type must be STATIC, and an
            // account that cannot be found gives the same diagnostic as one that is not static.
            ServiceAccountRef saRef = tcp.getMqServiceAccountRef();
            if (saRef != null) {
                String saRefStr = saRef.getRef();
                if ((saRefStr != null)&&(saRefStr.length() > 0)) {
                    String accountName =
                    saRefStr.substring(saRefStr.lastIndexOf("/") + 1);
                Ref ref = Refs.makeServiceAccountRef(Refs.makeParentRef(saRefStr), accountName);
                    SecurityModule sm = getSecurityModule();
                    ServiceAccountManager saMgr = sm.getServiceAccountManager();
                    try{
                    ServiceAccountType saTY = saMgr.getServiceAccountType(ref);
                        if(saTY != ServiceAccountType.STATIC){
                        Diagnostic d = null;
                        d = Diagnostic.mkCannotCommit(
                                      0,
                            null,
                            MQResourceText.MQ_NOT_STATIC_SVC_ACCT.get(ResourceConstants.getLocale()),
                            null);
                        diags.add(d);
                    }
            }catch(NotFoundException e){
                    Diagnostic d = null;
                        d = Diagnostic.mkCannotCommit(
                                      0,
                            null,
                            MQResourceText.MQ_NOT_STATIC_SVC_ACCT.get(ResourceConstants.getLocale()),
                            null);
                        diags.add(d);
                    }
                            
                 }
            }

        }
        // Pool size, timeout and maximum wait are checked in both modes. Zero passes, and only
        // negative values give errors.
        int psize = _entry.getMqConnPoolSize();
        if (psize < 0) {
            Diagnostic d = null;
            d = Diagnostic.mkCannotCommit(
                0,
                null,
                MQResourceText.MQ_CONN_POOL_SIZE_POSITIVE.get(ResourceConstants.getLocale()),
                null);
            diags.add(d);
         }

        int timeout = _entry.getMqConnTimeout();
        if (timeout < 0) {
            Diagnostic d = null;
            d = Diagnostic.mkCannotCommit(
                0,
                null,
                MQResourceText.MQ_CONN_TIMEOUT_POSITIVE.get(ResourceConstants.getLocale()),
                null);
             diags.add(d);
        }
        // connection max wait
        int connectionMaxWait = _entry.getMqConnMaxWait();
                if (connectionMaxWait < 0) {
                    Diagnostic d = null;
                    d = Diagnostic.mkCannotCommit(
                        0,
                        null,
                        MQResourceText.MQ_CONN_MAX_WAIT_POSITIVE.get(ResourceConstants.getLocale()),
                        null);
                    diags.add(d);
                }
    }



    /**
     * Returns this when at least one reference was remapped in the bean, and null when nothing
     * changed. A bindings-mode entry always gives null.
     */
    public ResourceInstanceData setExternalReferences(Map<Ref, Ref> mapping) throws Exception {
        boolean hasChanged = false;
        if(_entry.isSetTcpMode())
            hasChanged = setExternalReferences(_entry.getTcpMode(), mapping);
        return (hasChanged) ? this : null;
    }



    @Override
    public ResourceInstanceData clone() {
        // The copy wraps whatever XBeanUtils.getCopyOf returns for the entry, cast back to
        // MqConnectionEntry.
        MQConnectionResourceInstanceData copy = new MQConnectionResourceInstanceData();
        copy.setEntry((MqConnectionEntry) XBeanUtils.getCopyOf(_entry));
        return copy;
    }




    /**
     * Writes the bean's XML form through save into memory. An IOException gives a zero-length
     * array instead of an exception.
     */
    public byte[] serialize() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            _entry.save(bos);
            return bos.toByteArray();
        } catch (IOException e) {
            return new byte[0];
        }
    }



    /**
     * Replaces each stored reference that has an entry in mapping, and reports whether anything
     * was replaced. The service account reference is looked up under makeRef("ServiceAccount",
     * path). The proxy provider reference is considered only when SSL is present and two-way, and
     * is looked up as a service key provider ref that is split the same way validate splits it.
     */
    public static boolean setExternalReferences(MqTcpModeType tcpMode, Map<Ref, Ref> mapping) {
        boolean hasChanged = false;
        Reference reference = tcpMode.getMqServiceAccountRef();
        if (reference != null) {
            String ref = ResourceConstants.nullify(reference.getRef());
            if (ref != null) {
                // The mapping must be keyed with a Ref of type "ServiceAccount" whose names come
                // from Ref.getNames on the stored path, or the lookup misses and the reference is
                // kept.
                Ref newRef = mapping.get(makeRef("ServiceAccount", ref));
                if (newRef != null) {
                    tcpMode.setMqServiceAccountRef((ServiceAccountRef) XmlRefHelper.toReference(newRef));
                    hasChanged = true;
                }
            }
        }
        MqSSLType ssl = tcpMode.getSsl();
        if (ssl != null && ssl.getIsTwoWay()) {
            reference = ssl.getProxyProviderRef();
            if (reference != null){
                 String ref = ResourceConstants.nullify(reference.getRef());
                if (ref != null && !ResourceConstants.isNullOrEmpty(reference.getRef())){
                    // The lookup key is a service key provider ref built from the stored provider path.
                    Ref newRef = mapping.get(Refs.makeServiceKeyProviderRef(Refs.makeParentRef(ref), ref.substring(ref.lastIndexOf("/") + 1)));
                    if (newRef != null) {
                        ssl.setProxyProviderRef((ServiceProviderRef) XmlRefHelper.toReference(newRef));
                        hasChanged = true;
                    }
                }
            }
        }
        return hasChanged;
    }



    /**
     * Builds a Ref of the given type from the name parts that Ref.getNames extracts from the path
     * string.
     */
    public static Ref makeRef(String type, String name) {
        return Ref.makeRef(type, Ref.getNames(name));
    }



    /**
     * Collects at most two references, service account first, and skips any that is null or has an
     * empty path. The proxy provider is included whenever an SSL element exists, whether or not it
     * is two-way.
     */
    public static List<com.bea.wli.config.reference.Reference> getReferences(MqTcpModeType tcpMode) {
        List<Reference> refs = new ArrayList<Reference>();
        Reference ref = tcpMode.getMqServiceAccountRef();
        if (ref != null && !ResourceConstants.isNullOrEmpty(ref.getRef())) {
            refs.add(ref);
        }
        MqSSLType ssl = tcpMode.getSsl();
        if (ssl != null) {
            ref = ssl.getProxyProviderRef();
            if (ref != null && !ResourceConstants.isNullOrEmpty(ref.getRef())) {
                refs.add(ref);                
            }
        }
        return refs;
    }

    // CCSID to Java charset name map
static HashMap getCCSIDMap() {
        // A new map is built on every call, keyed by CCSID as a decimal string; validate uses only
        // its key set.
        HashMap hTable = new HashMap();
        hTable.put("37","Cp037");
        hTable.put("437","Cp437");
        hTable.put("500","Cp500");
        hTable.put("819","ISO-8859-1");
        hTable.put("1200","Unicode");
        hTable.put("1208","UTF8");
        hTable.put("273","Cp273");
        hTable.put("277","Cp277");
        hTable.put("280","Cp280");
        hTable.put("284","Cp284");
        hTable.put("285","Cp285");
        hTable.put("290","Cp290");
        hTable.put("297","Cp297");
        hTable.put("278","Cp278");
        hTable.put("420","Cp420");
        hTable.put("424","Cp424");
        hTable.put("437","Cp437");
        hTable.put("737","Cp737");
        hTable.put("775","Cp775");
        hTable.put("813","ISO-8859-7");
        hTable.put("838","Cp838");
        hTable.put("850","Cp850");
        hTable.put("852","Cp852");
        hTable.put("855","Cp855");
        hTable.put("856","Cp856");
        hTable.put("857","Cp857");
        hTable.put("860","Cp860");
        hTable.put("861","Cp861");
        hTable.put("862","Cp862");
        hTable.put("863","Cp863");
        hTable.put("864","Cp864");
        hTable.put("865","Cp865");
        hTable.put("866","Cp866");
        hTable.put("868","Cp868");
        hTable.put("869","Cp869");
        hTable.put("870","Cp870");
        hTable.put("871","Cp871");
        hTable.put("874","Cp874");
        hTable.put("875","Cp875");
        hTable.put("912","ISO-8859-2");
        hTable.put("913","ISO-8859-3");
        hTable.put("914","ISO-8859-4");
        hTable.put("915","ISO-8859-5");
        hTable.put("916","ISO-8859-8");
        hTable.put("918","Cp918");
        hTable.put("920","ISO-8859-9");
        hTable.put("921","Cp921");
        hTable.put("922","Cp922");
        hTable.put("930","Cp930");
        hTable.put("932","SJIS");
        hTable.put("933","Cp933");
        hTable.put("935","Cp935");
        hTable.put("937","Cp937");
        hTable.put("939","Cp939");
        hTable.put("942","Cp942");
        hTable.put("943","Cp943");
        hTable.put("948","Cp948");
        hTable.put("949","Cp949");
        hTable.put("950","Cp950");
        hTable.put("954","EUCJIS");
        hTable.put("964","Cp964");
        hTable.put("970","Cp970");
        hTable.put("1006","Cp1006");
        hTable.put("1025","Cp1025");
        hTable.put("1026","Cp1026");
        hTable.put("1089","ISO-8859-6");
        hTable.put("1097","Cp1097");
        hTable.put("1098","Cp1098");
        hTable.put("1112","Cp1112");
        hTable.put("1122","Cp1122");
        hTable.put("1123","Cp1123");
        hTable.put("1124","Cp1124");
        hTable.put("1140","Cp1140");
        hTable.put("1141","Cp1141");
        hTable.put("1142","Cp1142");
        hTable.put("1143","Cp1143");
        hTable.put("1144","Cp1144");
        hTable.put("1145","Cp1145");
        hTable.put("1146","Cp1146");
        hTable.put("1147","Cp1147");
        hTable.put("1148","Cp1148");
        hTable.put("1149","Cp1149");
        hTable.put("1250","Cp1250");
        hTable.put("1251","Cp1251");
        hTable.put("1252","Cp1252");
        hTable.put("1253","Cp1253");
        hTable.put("1254","Cp1254");
        hTable.put("1255","Cp1255");
        hTable.put("1256","Cp1256");
        hTable.put("1257","Cp1257");
        hTable.put("1258","Cp1258");
        hTable.put("1363","MS949");
        hTable.put("1381","Cp1381");
        hTable.put("1383","Cp1383");
        hTable.put("1386","MS936");
        hTable.put("2022","JIS");
        hTable.put("5050","JIS0201");
        hTable.put("5601","EUC_KR");
        hTable.put("33722","Cp33722");
        return hTable;
    }

    /**
     * Runs a privileged action to obtain the kernel identity, then asks the platform's security
     * service for the module that belongs to that identity. Nothing is cached, so each call
     * repeats both steps.
     */
    private SecurityModule getSecurityModule() {
        AuthenticatedSubject kernelId = (AuthenticatedSubject) AccessController.doPrivileged(PrivilegedActions.getKernelIdentityAction());
        return SecurityServiceFactory.getSecurityService(PlatformFactory.get()).getSecurityService(kernelId);
    }

}
