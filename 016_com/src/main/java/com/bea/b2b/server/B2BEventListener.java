/*
 * Applies cluster-wide configuration change events, delivered as JMS object messages, to this
 * server's in-memory trading-partner, service and B2B configuration objects. onMessage opens a
 * global transaction through InternalTransactionManager, unpacks a B2BEvent and routes each of its
 * operations by numeric id to a private handler. Most handlers get the TradingPartnerMgmtImpl
 * singleton and, usually only when the affected object is already cached, either evict it, reload
 * it through a retrieve call, or hand it the event properties through updateFromClusterEvent. Each
 * handler catches and logs its own exceptions, so one failing operation neither stops the rest of
 * the batch nor marks the transaction for abort.
 */
package com.bea.b2b.server;

import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.eci.logging.Debug;
import com.bea.wli.management.configuration.internal.B2BConfigurationImpl;
import com.bea.wli.tpm.management.configuration.internal.CertificateImpl;
import com.bea.wli.tpm.management.configuration.internal.EBXMLBindingImpl;
import com.bea.wli.tpm.management.configuration.internal.RosettaNetBindingImpl;
import com.bea.wli.tpm.management.configuration.internal.ServiceImpl;
import com.bea.wli.tpm.management.configuration.internal.ServiceProfileImpl;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerImpl;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wli.tpm.management.configuration.internal.TransportImpl;

import java.security.cert.Certificate;
import java.util.Hashtable;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * Receives cluster events as a JMS MessageListener and inherits the shared static instance and the
 * log from B2BEventService. It holds no fields of its own: all state it changes lives in the
 * TradingPartnerMgmtImpl and B2BConfigurationImpl singletons and in the objects they cache.
 */
public class B2BEventListener extends B2BEventService implements MessageListener
{
    /**
     * Package-private, so only code in com.bea.b2b.server can create the listener; getInstance
     * relies on such code having stored it in B2BEventService.instance.
     */
    B2BEventListener()
    {
    }

    /**
     * Casts the shared B2BEventService.instance to this type. It returns null if that field has
     * not been set yet, and throws ClassCastException if the field holds some other
     * B2BEventService subclass.
     */
    public static B2BEventListener getInstance()
    {
        return (B2BEventListener)B2BEventService.instance;
    }

    /**
     * Precondition: msg must be an ObjectMessage whose payload is a B2BEvent; anything else fails
     * a cast inside the try, which marks the transaction for abort and logs. Operations run in
     * array order, so a later operation in the same event sees the cache state left by earlier
     * ones. For example, a remove-partner operation followed by an add-partner operation for the
     * same name evicts the partner and then loads it fresh.
     */
    public void onMessage(Message msg)
    {
        if (Debug.debug)
            Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.onMessage()");

        // Obtained before the try so that both the catch (setAbort) and the finally (commitGlobal)
        // can reach the same manager.
        InternalTransactionManager itm = InternalTransactionManager.get();

        try
        {
            // The transaction is opened before the payload is read, so even a failure while
            // deserializing the event falls inside it and gets the abort mark.
            itm.beginGlobal(true);

            // getObject deserializes the payload; a message of another JMS type fails here with
            // ClassCastException, which the catch below handles.
            B2BEvent b2bEvent = (B2BEvent)((ObjectMessage)msg).getObject();

            // An empty array leaves the loop with nothing to do, and the transaction is simply
            // committed in the finally.
            B2BEvent.EventOperation ops[] = b2bEvent.getOperations();

            for (int i = 0; i < ops.length; i++)
            {
                // The id alone selects the handler, and the parameter table is passed to it
                // unchanged; each handler reads only the keys it needs.
                int evt = ops[i].getId();
                Hashtable evtProps = ops[i].getParams();

                // Checking Debug.debug first means the string building and the evtName lookup only
                // run when debugging is on.
                if (Debug.debug)
                    Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.onMessage(msg):  event=" + B2BEvent.evtName.get(new Integer(evt)) + " eventProps=" + evtProps);


                // An id with no matching case falls through the switch and is skipped without a
                // log entry. Grouped ids share a handler that also receives evt, so it can pick
                // which property keys to read. For example, 21, 26, 31 and 36 all reach addTPCert,
                // which maps 26 to the server-certificate keys.
                switch (evt)
                {
                    case 1:
                        addTP(evtProps);
                        break;

                    case 2:
                        removeTP(evtProps);
                        break;

                    case 3:
                        updateTP(evtProps);
                        break;

                    case 12:
                        removeTPExtPropSet(evtProps);
                        break;

                    case 13:
                        updateTPExtPropSet(evtProps);
                        break;

                    // Certificate adds: 21 client, 26 server, 31 encryption and 36 signature, as
                    // decoded in addTPCert. The remove ids below are each one higher and the
                    // update ids two higher.
                    case 21:
                    case 26:
                    case 31:
                    case 36:
                        addTPCert(evt, evtProps);
                        break;

                    case 22:
                    case 27:
                    case 32:
                    case 37:
                        removeTPCert(evt, evtProps);
                        break;

                    case 23:
                    case 28:
                    case 33:
                    case 38:
                        updateTPCert(evt, evtProps);
                        break;

                    // Binding adds: 41 EBXML, 51 ROSETTANET, 61 WEBSERVICE. As with certificates,
                    // the remove id is one higher and the update id two higher within each group.
                    case 41:
                    case 51:
                    case 61:
                        addTPBinding(evt, evtProps);
                        break;

                    case 42:
                    case 52:
                    case 62:
                        removeTPBinding(evt, evtProps);
                        break;

                    case 43:
                    case 53:
                    case 63:
                        updateTPBinding(evt, evtProps);
                        break;

                    // Unlike the partner handlers, this passes the whole table to the management
                    // singleton itself rather than to a cached child object.
                    case 91:
                        updateTPM(evtProps);
                        break;

                    case 1001:
                        updateB2BConfig(evtProps);
                        break;

                    // Service events: 201 adds a service profile, 102 removes a whole service, 202
                    // removes a profile and 203 updates a profile.
                    case 201:
                        addSP(evtProps);
                        break;

                    case 102:
                        removeService(evtProps);
                        break;

                    case 202:
                        removeSP(evtProps);
                        break;

                    case 203:
                        updateSP(evtProps);
                        break;

                    case 111:
                        addRNServiceDefaults(evtProps);
                        break;

                    case 112:
                        removeRNServiceDefaults(evtProps);
                        break;

                    // The failure-notifier, failure-report-administrator, authentication and
                    // signature-transform pairs below all use an add id followed by its remove id,
                    // one higher.
                    case 54:
                        addFailureNotifier(evtProps);
                        break;

                    case 55:
                        removeFailureNotifier(evtProps);
                        break;

                    case 57:
                        addFailureReportAdministrator(evtProps);
                        break;

                    case 58:
                        removeFailureReportAdministrator(evtProps);
                        break;

                    case 81:
                        addAuthentication(evtProps);
                        break;

                    case 82:
                        removeAuthentication(evtProps);
                        break;

                    case 86:
                        addSignatureTransform(evtProps);
                        break;

                    case 87:
                        removeSignatureTransform(evtProps);
                        break;

                }
            }

        }
        catch (Exception e)
        {
            // Reached only by failures outside the handlers' own try blocks: the message and
            // payload casts, beginGlobal, getOperations, or the status read that updateTP and
            // updateSP do before their try. Such a failure also skips every remaining operation in
            // the array, whereas a failure inside a handler is logged and the loop goes on.
            itm.setAbort();
            // log is inherited from B2BEventService; e.toString() is used so the class name still
            // appears when the message is null.
            log.log(HubLogger.FailedToProcessEventLoggable(e.toString()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.onMessage exception " + e);
                // The stack trace goes to the inherited log's out stream and is printed only in
                // debug mode.
                e.printStackTrace(log.out);
            }
        }
        finally
        {
            // commitGlobal is called on both the normal path and after setAbort, so the
            // transaction begun above always gets its ending call. Any exception from it is
            // printed only in debug mode, so no Exception ever leaves onMessage.
            try
            {
                itm.commitGlobal();

            }
            catch (Exception ex)
            {
                if (Debug.debug) {
                    ex.printStackTrace(B2BEventListener.log.out);
                }
            }
        }
    }

    /**
     * Hands the entire property table to the TradingPartnerMgmtImpl singleton's
     * updateFromClusterEvent. A failure is logged with e.getMessage(), which may be null, and
     * nothing further is done for this operation.
     */
    private void updateTPM(Hashtable eventProps)
    {
        try
        {
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            tpm.updateFromClusterEvent(eventProps);
              
        }
        catch (Exception e)
        {
            log.log(HubLogger.UpdateTPMClusterEventLoggable(e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.updateTPM " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Same pattern as updateTPM, but it targets the B2BConfigurationImpl singleton, for operation
     * id 1001.
     */
    private void updateB2BConfig(Hashtable eventProps)
    {
        try
        {
            B2BConfigurationImpl b2bConfig = B2BConfigurationImpl.getInstance();

            b2bConfig.updateFromClusterEvent(eventProps);
        }
        catch (Exception e)
        {
            log.log(HubLogger.UpdateB2BClusterEventLoggable(e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.updateB2BConfig " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * A non-null "status" turns this operation into an enable or disable instead of a field
     * update. For example, "enabled" in any letter case goes to enableTP, while "DISABLED" or any
     * other non-null string goes to disableTP. The status is read and cast before the try, so a
     * null table or a non-String status propagates to onMessage.
     */
    private void updateTP(Hashtable eventProps)
    {
        String status = (String)eventProps.get("status");
        
        if (status != null)
        {
            // status change happened
            if ("ENABLED".equalsIgnoreCase(status))
            {
                enableTP(eventProps);
            }
            else
            {
                disableTP(eventProps);
            }
            // Returning here means a status change and a field update never both happen in one
            // operation.
            return;
        }
        
        String tpName = null;
        
        try
        {
            // The name is assigned inside the try so the catch can include it in the log; it stays
            // null only if the lookup itself fails.
            tpName = (String)eventProps.get("trading-partner-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            // Only a partner already cached on this server is updated; an uncached partner is left
            // alone, and this handler never loads one.
            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                tp.updateFromClusterEvent(eventProps);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.UpdateTPClusterEventLoggable(tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.updateTP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Unlike the other partner handlers, there is no isInCache check here. retrieveTradingPartner
     * is called only for its side effect of loading the new partner, and its return value is
     * discarded.
     */
    private void addTP(Hashtable eventProps)
    {
        String tpName = null;
        
        try
        {
            tpName = (String)eventProps.get("trading-partner-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            tpm.retrieveTradingPartner(tpName);
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddTPClusterEventLoggable(tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addTP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }
    /**
     * Evicts the cached partner. When the partner is not cached, nothing happens, so a repeated
     * remove event for the same name does no harm.
     */
    private void removeTP(Hashtable eventProps)
    {
        String tpName = null;
        
        try
        {
            tpName = (String)eventProps.get("trading-partner-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                tpm.removeTradingPartner(tpName);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveTPClusterEventLoggable(tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeTP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }    
    /**
     * Three outcomes: a cached partner that is already enabled is left as is; a cached but
     * disabled partner is evicted and retrieved again; an uncached partner is simply retrieved.
     * The order is remove, then retrieve, because the other handlers use retrieve on a cached name
     * to get the existing cached object, so without the removal the old copy would stay.
     */
    private void enableTP(Hashtable eventProps)
    {
        String tpName = null;
        
        try
        {
            tpName = (String)eventProps.get("trading-partner-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                if (tp.isEnabled())
                {
                    // already enabled. do nothing.
                    return;
                }
                tpm.removeTradingPartner(tpName);
                tpm.retrieveTradingPartner(tpName);
 
            } else {
                tpm.retrieveTradingPartner(tpName);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.EnableTPClusterEventLoggable(tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.enableTP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }
    
    /**
     * Disabling is done by eviction alone, the same cache action as removeTP; only the log message
     * differs.
     */
    private void disableTP(Hashtable eventProps)
    {
        String tpName = null;
        
        try
        {
            tpName = (String)eventProps.get("trading-partner-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                tpm.removeTradingPartner(tpName);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.DisableTPClusterEventLoggable(tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.disableTP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }    

    /**
     * Both levels must be cached: the partner in the manager and the named extended-property set
     * on that partner. If either is missing, the operation is a no-op.
     */
    private void removeTPExtPropSet(Hashtable eventProps)
    {
        String tpName = null;
        String propSetName = null;
        
        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            propSetName = (String)eventProps.get("extended-property-set-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                       
                if (tp.isInCache("extended-property-set", propSetName)) {
                    tp.removeExtendedPropertySet(propSetName);
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveTPExtendedPropertiesClusterEventLoggable(propSetName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeTPExtPropSet " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * An update is applied the same way as a removal, by evicting the cached property set from a
     * cached partner; nothing is reloaded here.
     */
    private void updateTPExtPropSet(Hashtable eventProps)
    {
        String tpName = null;
        String propSetName = null;
        
        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            propSetName = (String)eventProps.get("extended-property-set-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                  
                if (tp.isInCache("extended-property-set", propSetName)) {
                    tp.removeExtendedPropertySet(propSetName);
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.UpdateTPExtendedPropertiesClusterEventLoggable(propSetName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.updateTPExtPropSet " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * evt picks the pair of keys for the name and the Certificate. For example, evt 31 reads
     * "encryption-certificate-name" and "encryption-certificate". The certificate goes into the
     * KeyStore whether or not the partner is cached, while the cache preload needs both "ENABLED"
     * true and a cached partner.
     */
    private void addTPCert(int evt, Hashtable eventProps)
    {
        String tpName = null;
        String certName = null;

        try
        {
            // The partner name is needed only for the cache step further down and for the log
            // message.
            tpName = (String)eventProps.get("trading-partner-name");

            Certificate cert = null;

            if (evt == 21)
            {
                certName = (String)eventProps.get("client-certificate-name");
                cert = (Certificate)eventProps.get("client-certificate");
            }
            else if (evt == 26) {
                certName = (String)eventProps.get("server-certificate-name");
                cert = (Certificate)eventProps.get("server-certificate");
            }
            else if (evt == 31) {
                certName = (String)eventProps.get("encryption-certificate-name");
                cert = (Certificate)eventProps.get("encryption-certificate");
            }
            else if (evt == 36) {
                certName = (String)eventProps.get("signature-certificate-name");
                cert = (Certificate)eventProps.get("signature-certificate");
            }
            else {
                return; // should never come here
            }

            // The KeyStore add comes before the "ENABLED" lookup. If that key is missing, the
            // unboxing throws a NullPointerException, which is logged, but the certificate has
            // already been stored.
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            // put the actual certificate into KeyStore
            if (cert != null)
                tpm.getKeyStoreService().add(certName, cert);

            // preload into cache only if the certificate is enabled
            boolean enabled = ((Boolean)eventProps.get("ENABLED")).booleanValue();

            if (enabled) {
                // With an uncached partner, the certificate is kept in the KeyStore but not loaded
                // into any cache.
                if (tpm.isInCache("trading-partner", tpName)) {
                    TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

                    // The returned certificate object is discarded; the call is made only to load
                    // it onto the cached partner.
                    tp.retrieveCertificateByName(certName);
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddTPCertClusterEventLoggable(certName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addTPCert " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Two Boolean flags decide the outcome: "ENABLED" chooses the cache path, and "NONE" says
     * whether the KeyStore entry goes too. Traces: enabled true with a cached partner and
     * certificate calls removeCertificate(name, NONE); enabled false with NONE true removes only
     * the KeyStore entry; enabled false with NONE false does nothing. Enabled true with an
     * uncached partner does nothing, whatever NONE holds.
     */
    private void removeTPCert(int evt, Hashtable eventProps)
    {
        String tpName = null;
        String certName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");

            if (evt == 22)
            {
                certName = (String)eventProps.get("client-certificate-name");
            }
            else if (evt == 27) {
                certName = (String)eventProps.get("server-certificate-name");
            }
            else if (evt == 32) {
                certName = (String)eventProps.get("encryption-certificate-name");
            }
            else if (evt == 37) {
                certName = (String)eventProps.get("signature-certificate-name");
            }
            else {
                return; // should never come here
            }

            // Both flags are unboxed before any change is made, so a missing key throws and is
            // logged with the cache and KeyStore untouched.
            boolean removeFromKeyStore = ((Boolean)eventProps.get("NONE")).booleanValue();
            boolean enabled = ((Boolean)eventProps.get("ENABLED")).booleanValue();

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (enabled) {
                // only enabled cert is in cache
                if (tpm.isInCache("trading-partner", tpName)) {
                    TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

                    if (tp.isInCache("certificate", certName))
                    {
                        // The NONE flag is passed on, so the partner object decides whether the
                        // KeyStore entry is removed together with the cached certificate.
                        tp.removeCertificate(certName, removeFromKeyStore);
                    }
                }
            }
            else if (removeFromKeyStore){
                // Disabled cert is not in cache, but still need to remove from KeyStore
                tpm.getKeyStoreService().remove(certName);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveTPCertClusterEventLoggable(certName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeTPCert " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Keys are chosen as in addTPCert, but from ids 23, 28, 33 and 38. The new certificate
     * overwrites the KeyStore entry through the same add call. Only a certificate that is already
     * cached on a cached partner is re-registered; unlike addTPCert, an uncached certificate is
     * not loaded.
     */
    private void updateTPCert(int evt, Hashtable eventProps)
    {
        String tpName = null;
        String certName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");

            Certificate cert = null;

            if (evt == 23)
            {
                certName = (String)eventProps.get("client-certificate-name");
                cert = (Certificate)eventProps.get("client-certificate");
            }
            else if (evt == 28) {
                certName = (String)eventProps.get("server-certificate-name");
                cert = (Certificate)eventProps.get("server-certificate");
            }
            else if (evt == 33) {
                certName = (String)eventProps.get("encryption-certificate-name");
                cert = (Certificate)eventProps.get("encryption-certificate");
            }
            else if (evt == 38) {
                certName = (String)eventProps.get("signature-certificate-name");
                cert = (Certificate)eventProps.get("signature-certificate");
            }
            else {
                return; // should never come here
            }

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            // put the actual certificate into KeyStore
            if (cert != null)
                tpm.getKeyStoreService().add(certName, cert);

            // Cert updates are similar to addCert
            boolean enabled = ((Boolean)eventProps.get("ENABLED")).booleanValue();
            
            if (enabled) {
                if (tpm.isInCache("trading-partner", tpName)) {
                    TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                    
                    if (tp.isInCache("certificate", certName)) {
                        CertificateImpl certMBean = (CertificateImpl)tp.retrieveCertificateByName(certName);
                        // registerWithSecurity is called on the cached certificate after the
                        // KeyStore write above, so the registration uses the new entry rather than
                        // the old one.
                        certMBean.registerWithSecurity();
                    }
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.UpdateTPCertClusterEventLoggable(certName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.updateTPCert " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * The partner must already be cached, or nothing is done. evt is then mapped to a binding
     * type, and the matching retrieve call loads the binding onto the partner. For example, evt 51
     * gives "ROSETTANET" and calls retrieveRosettaNetBinding.
     */
    private void addTPBinding(int evt, Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            // The cache check comes before the type mapping, so for an uncached partner even an
            // unknown evt just returns.
            if (!tpm.isInCache("trading-partner", tpName))  {
                return;
            }

            TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

            String type = null;

            if (evt == 41)
            {
                type = "EBXML";
            }
            else if (evt == 51) {
                type = "ROSETTANET";
            }
            else if (evt == 61) {
                type = "WEBSERVICE";
            }
            else {
                return; // should never come here
            }

            // Comparing with == works here because type only ever holds one of the string literals
            // assigned just above, and Java interns string literals. A value built any other way
            // would match none of these branches.
            if (type == "EBXML")
            {              
                tp.retrieveEBXMLBinding(bindingName);
            }
            else if (type == "ROSETTANET") {
                tp.retrieveRosettaNetBinding(bindingName);
            }
            else if (type == "WEBSERVICE") {
                tp.retrieveWebServiceBinding(bindingName);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddTPBindingClusterEventLoggable(bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addTPBinding " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * The binding type string also serves as the cache category passed to isInCache, while
     * removeBinding takes only the binding name. The binding is therefore evicted only when it is
     * cached under the type that evt names.
     */
    private void removeTPBinding(int evt, Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

                String type = null;

                if (evt == 42)
                {
                    type = "EBXML";
                }
                else if (evt == 52) {
                    type = "ROSETTANET";
                }
                else if (evt == 62) {
                    type = "WEBSERVICE";
                }
                else {
                    return; // should never come here
                }

                if (tp.isInCache(type, bindingName)) {
                    tp.removeBinding(bindingName);
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveTPBindingClusterEventLoggable(bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeTPBinding " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * An update evicts any cached binding of the mapped type and then reloads it only if the
     * Boolean "status" is true. For example, status false or a missing status leaves the binding
     * evicted, while status true loads a fresh copy. Note that "status" here is a Boolean, whereas
     * updateTP and updateSP read it as a String.
     */
    private void updateTPBinding(int evt, Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");
            Boolean status = (Boolean)eventProps.get("status");
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            
            if (!tpm.isInCache("trading-partner", tpName))  {
                return;
            }

            TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

            String type = null;

            if (evt == 43)
            {
                type = "EBXML";
            }
            else if (evt == 53) {
                type = "ROSETTANET";
            }
            else if (evt == 63) {
                type = "WEBSERVICE";
            }
            else {
                return; // should never come here
            }
            
            // The eviction comes before the status check, so a disable event and an enable event
            // both start by dropping the old copy.
            if (tp.isInCache(type, bindingName)) {
                tp.removeBinding(bindingName);
            }
            
            if (status == null || status.booleanValue() == false)
            {
                // just disable it, above removed it if was there.
                return;
            }

            if (type == "EBXML")
            {
                tp.retrieveEBXMLBinding(bindingName);
            }
            else if (type == "ROSETTANET") {
                tp.retrieveRosettaNetBinding(bindingName);
            }
            else if (type == "WEBSERVICE") {
                tp.retrieveWebServiceBinding(bindingName);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.UpdateTPBindingClusterEventLoggable(bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.updateTPBinding " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Evicts a whole service from the manager's cache when present; an uncached service makes this
     * a no-op.
     */
    private void removeService(Hashtable eventProps)
    {
        String serviceName = null;

        try
        {
            serviceName = (String)eventProps.get("service-name");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("service", serviceName)) {
                tpm.removeService(serviceName);
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveServiceClusterEventLoggable(serviceName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeService " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }
   
    /**
     * Mirrors updateTP: a non-null String "status" routes to enableSP or disableSP, where
     * "ENABLED" in any letter case means enable. That read happens before the try, so a null table
     * or wrong type reaches onMessage's catch.
     */
    private void updateSP(Hashtable eventProps)
    {       
        String status = (String)eventProps.get("status");
        
        if (status != null)
        {
            // status change happened
            if ("ENABLED".equalsIgnoreCase(status))
            {
                enableSP(eventProps);
            }
            else
            {
                disableSP(eventProps);
            }
            return;
        }
                       
        String serviceName = null;
        String remoteTP = null;
        String localTP = null;
       
        try
        {
            // A service profile is identified by three values: the service name, the external
            // (remote) partner and the local partner.
            serviceName = (String)eventProps.get("service-name");
            remoteTP = (String)eventProps.get("external-trading-partner");
            localTP = (String)eventProps.get("local-trading-partner");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            // Only a profile that is already cached on a cached service receives the update;
            // otherwise nothing changes.
            if (tpm.isInCache("service", serviceName)) {
                ServiceImpl service = (ServiceImpl)tpm.retrieveService(serviceName);

                // Argument order differs between calls: isInCache and removeServiceProfile take
                // the local partner first, while retrieveServiceProfile takes the remote partner
                // first. Swapping them would look up another profile.
                if (service.isInCache("service-profile", localTP, remoteTP)) {
                    ServiceProfileImpl sp = (ServiceProfileImpl)service.retrieveServiceProfile(remoteTP, localTP);
                    sp.updateFromClusterEvent(eventProps);     
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.UpdateSPClusterEventLoggable(serviceName, localTP, remoteTP, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.updateSP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }
    
    /**
     * There are no cache checks here: retrieving the service and then the profile loads both, so
     * adding a profile also brings its service into the cache if it was absent.
     */
    private void addSP(Hashtable eventProps)
    {
        String serviceName = null;
        String remoteTP = null;
        String localTP = null;
       
        try
        {
            serviceName = (String)eventProps.get("service-name");
            remoteTP = (String)eventProps.get("external-trading-partner");
            localTP = (String)eventProps.get("local-trading-partner");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            ServiceImpl service = (ServiceImpl)tpm.retrieveService(serviceName);
            service.retrieveServiceProfile(remoteTP, localTP);
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddSPClusterEventLoggable(serviceName, localTP, remoteTP, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addSP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }
    
    /**
     * Marks a cached profile DISABLED and removes it, then counts the profiles still ENABLED on
     * the service and evicts the whole service when none remain. For example, with two enabled
     * profiles, the first removal leaves a count of 1 and the service stays; the second leaves 0
     * and the service is evicted. The count also runs when the profile was not cached.
     */
    private void removeSP(Hashtable eventProps)
    {
        String serviceName = null;
        String remoteTP = null;
        String localTP = null;
       
        try
        {
            serviceName = (String)eventProps.get("service-name");
            remoteTP = (String)eventProps.get("external-trading-partner");
            localTP = (String)eventProps.get("local-trading-partner");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("service", serviceName)) {
                ServiceImpl service = (ServiceImpl)tpm.retrieveService(serviceName);
                
                if (service.isInCache("service-profile", localTP, remoteTP)) {
                    ServiceProfileImpl sp = (ServiceProfileImpl)service.retrieveServiceProfile(remoteTP, localTP);
                    // The status is set before the removal, so the object carries DISABLED at the
                    // moment it is dropped from the service.
                    sp.setStatus("DISABLED");
                    service.removeServiceProfile(localTP, remoteTP);    
                }
                
                int spEnabledCount = service.retrieveServiceProfileCountByStatus("ENABLED");
                if (spEnabledCount == 0)
                {
                    tpm.removeService(serviceName);
                } 
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveSPClusterEventLoggable(serviceName, localTP, remoteTP, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeSP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }        
    }    
    
    /**
     * Enabling loads the service and profile exactly as addSP does; the retrieved profile is not
     * used further.
     */
    private void enableSP(Hashtable eventProps)
    {       
        String serviceName = null;
        String remoteTP = null;
        String localTP = null;
       
        try
        {
            serviceName = (String)eventProps.get("service-name");
            remoteTP = (String)eventProps.get("external-trading-partner");
            localTP = (String)eventProps.get("local-trading-partner");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            
            ServiceImpl service = (ServiceImpl)tpm.retrieveService(serviceName);
            
            ServiceProfileImpl sp = (ServiceProfileImpl)service.retrieveServiceProfile(remoteTP, localTP);           
        }
        catch (Exception e)
        {
            log.log(HubLogger.EnableSPClusterEventLoggable(serviceName, localTP, remoteTP, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.enableSP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }
    
    /**
     * Disabling applies the same cache steps as removeSP: mark DISABLED, remove, and evict the
     * service once its enabled profile count reaches 0.
     */
    private void disableSP(Hashtable eventProps)
    {       
        String serviceName = null;
        String remoteTP = null;
        String localTP = null;
       
        try
        {
            serviceName = (String)eventProps.get("service-name");
            remoteTP = (String)eventProps.get("external-trading-partner");
            localTP = (String)eventProps.get("local-trading-partner");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            
            if (tpm.isInCache("service", serviceName)) {
                ServiceImpl service = (ServiceImpl)tpm.retrieveService(serviceName);
                
                if (service.isInCache("service-profile", localTP, remoteTP)) {
                    ServiceProfileImpl sp = (ServiceProfileImpl)service.retrieveServiceProfile(remoteTP, localTP);
                    sp.setStatus("DISABLED");
                    service.removeServiceProfile(localTP, remoteTP);    
                }
                
                int spEnabledCount = service.retrieveServiceProfileCountByStatus("ENABLED");
                if (spEnabledCount == 0)
                {
                    tpm.removeService(serviceName);
                }  
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.DisableSPClusterEventLoggable(serviceName, localTP, remoteTP, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.disableSP " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }               
    
    /**
     * For a cached service only, loads its RosettaNet service defaults; an uncached service is
     * left alone.
     */
    private void addRNServiceDefaults(Hashtable eventProps)
    {
        String serviceName = null;

        try
        {
            serviceName = (String)eventProps.get("service-name");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("service", serviceName)) {
                ServiceImpl service = (ServiceImpl)tpm.retrieveService(serviceName);
                service.retrieveRosettaNetServiceDefaults();
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddRNServiceDefaultsClusterEventLoggable(serviceName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addRNServiceDefaults " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }
    
    /**
     * For a cached service only, drops its RosettaNet service defaults.
     */
    private void removeRNServiceDefaults(Hashtable eventProps)
    {
        String serviceName = null;

        try
        {
            serviceName = (String)eventProps.get("service-name");
            
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("service", serviceName)) {
                ServiceImpl service = (ServiceImpl)tpm.retrieveService(serviceName);
                service.removeRosettaNetServiceDefaults();
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveRNServiceDefaultsClusterEventLoggable(serviceName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeRNServiceDefaults " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }    

    /**
     * Both the partner and a ROSETTANET binding of that name must be cached; the failure notifier
     * is then loaded onto that binding. Bindings of other types are not checked.
     */
    private void addFailureNotifier(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                    
                if (tp.isInCache("ROSETTANET", bindingName)) {
                    RosettaNetBindingImpl rn = (RosettaNetBindingImpl)tp.retrieveRosettaNetBinding(bindingName);
                    rn.retrieveFailureNotifier();
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddFailureNotifierClusterEventLoggable(bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addFailuerNotifier " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Needs the same two cache conditions as addFailureNotifier, then removes the notifier from
     * the cached RosettaNet binding.
     */
    private void removeFailureNotifier(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                    
                if (tp.isInCache("ROSETTANET", bindingName)) {
                    RosettaNetBindingImpl rn = (RosettaNetBindingImpl)tp.retrieveRosettaNetBinding(bindingName);
                    rn.removeFailureNotifier();
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveFailureNotifierClusterEventLoggable(bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeFailureNotifier " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Loads the failure report administrator onto a cached RosettaNet binding of a cached partner;
     * otherwise the operation is a no-op.
     */
    private void addFailureReportAdministrator(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                    
                if (tp.isInCache("ROSETTANET", bindingName)) {
                    RosettaNetBindingImpl rn = (RosettaNetBindingImpl)tp.retrieveRosettaNetBinding(bindingName);
                    rn.retrieveFailureReportAdministrator();
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddFailureReportAdministratorClusterEventLoggable(bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addFailureReportAdministrator " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Removes the failure report administrator from a cached RosettaNet binding of a cached
     * partner.
     */
    private void removeFailureReportAdministrator(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                    
                if (tp.isInCache("ROSETTANET", bindingName)) {
                    RosettaNetBindingImpl rn = (RosettaNetBindingImpl)tp.retrieveRosettaNetBinding(bindingName);
                    rn.removeFailureReportAdministrator();
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveFailureReportAdministratorClusterEventLoggable(bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeFailureReportAdministrator " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * The binding may be cached under any of the three types, so all three categories are checked
     * before the binding is fetched by name alone. Its transport then loads the authentication
     * entry for the client partner named in "client-partner-name".
     */
    private void addAuthentication(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;
        String clientTPName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");
            clientTPName = (String)eventProps.get("client-partner-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

                if (tp.isInCache("ROSETTANET", bindingName) ||
                    tp.isInCache("EBXML", bindingName) ||
                    tp.isInCache("WEBSERVICE", bindingName)) {
	                // Reached only after one of the three cache checks has succeeded for this
	                // name, so retrieveBindingByName is expected to find a binding and its
	                // transport.
	                TransportImpl transport = (TransportImpl)tp.retrieveBindingByName(bindingName).retrieveTransport();
		            transport.retrieveAuthentication(clientTPName);
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddAuthenticationClusterEventLoggable(clientTPName, bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addAuthentication " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Like addAuthentication, but it adds a third check that the authentication entry is cached on
     * the transport before removing it, so removing an absent entry is a no-op.
     */
    private void removeAuthentication(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;
        String clientTPName = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");
            clientTPName = (String)eventProps.get("client-partner-name");

            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

                if (tp.isInCache("ROSETTANET", bindingName) ||
                    tp.isInCache("EBXML", bindingName) ||
                    tp.isInCache("WEBSERVICE", bindingName)) {
	                TransportImpl transport = (TransportImpl)tp.retrieveBindingByName(bindingName).retrieveTransport();
                    if (transport.isInCache("authentication", clientTPName)) {
                        transport.removeAuthentication(clientTPName);
                    }
                }
            }

        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveAuthenticationClusterEventLoggable(clientTPName, bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeAuthentication " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Reloads every signature transform of a cached EBXML binding rather than only the one named.
     * transformId is read only for the log message.
     */
    private void addSignatureTransform(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;
        String transformId = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");
            transformId = (String)eventProps.get("signature-transforms");
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);

                if (tp.isInCache("EBXML", bindingName)) {
	                EBXMLBindingImpl ebxml = (EBXMLBindingImpl)tp.retrieveEBXMLBinding(bindingName);
					ebxml.retrieveAllSignatureTransforms();
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.AddSignatureTransformClusterEventLoggable(transformId, bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.addSignatureTransform " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }

    /**
     * Removes just the transform whose id is given in "signature-transforms" from a cached EBXML
     * binding of a cached partner.
     */
    private void removeSignatureTransform(Hashtable eventProps)
    {
        String tpName = null;
        String bindingName = null;
        String transformId = null;

        try
        {
            tpName = (String)eventProps.get("trading-partner-name");
            bindingName = (String)eventProps.get("binding-name");
            transformId = (String)eventProps.get("signature-transforms");
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

            if (tpm.isInCache("trading-partner", tpName)) {
                TradingPartnerImpl tp = (TradingPartnerImpl)tpm.retrieveTradingPartner(tpName);
                    
                if (tp.isInCache("EBXML", bindingName)) {
	                EBXMLBindingImpl ebxml = (EBXMLBindingImpl)tp.retrieveEBXMLBinding(bindingName);
					ebxml.removeSignatureTransform(transformId);
                }
            }
        }
        catch (Exception e)
        {
            log.log(HubLogger.RemoveSignatureTransformClusterEventLoggable(transformId, bindingName, tpName, e.getMessage()));
            if (Debug.debug) {
                Debug.debug(B2BEvent.DEBUG_LEVEL, "B2BEventListener.removeSignatureTransform " + e);
                e.printStackTrace(B2BEventListener.log.out);
            }
        }
    }    
}
