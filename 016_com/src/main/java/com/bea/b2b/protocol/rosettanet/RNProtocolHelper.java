/*
 * Resolves RosettaNet trading-partner configuration and verifies inbound message signatures. It
 * finds the service profile, the TPM service name and the RosettaNet binding or service defaults
 * that apply to a message between two business ids, using the TradingPartnerMgmtImpl singleton. In
 * test mode, a lookup that finds nothing falls back to a default profile built from each partner's
 * default RosettaNet binding. In normal mode, the same case throws B2BException. The RNContext
 * accessors at the end first pick the local and remote partner and then call getServiceProfile,
 * which runs inside a global transaction from InternalTransactionManager. Static state is limited
 * to the log stream and the sigIndex counter that names signature dump files.
 */
package com.bea.b2b.protocol.rosettanet;

import com.bea.b2b.B2BException;
import com.bea.b2b.bpm.DispUtils;
import com.bea.b2b.persistence.InternalTransactionManager;
import com.bea.b2b.protocol.Protocol;
import com.bea.b2b.protocol.ProtocolRuntime;
import com.bea.b2b.protocol.ProtocolRuntimeManager;
import com.bea.b2b.protocol.rosettanet.messaging.RNMessagingLogger;
import com.bea.b2b.security.Security;
import com.bea.b2b.security.SignData;
import com.bea.b2b.security.pkcs7.PKCS7ServiceException;
import com.bea.b2b.utils.PrintUtils;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.management.MBeanHelper;
import com.bea.wli.management.configuration.ProcessConfigurationMBean;
import com.bea.wli.tpm.management.configuration.FailureMBean;
import com.bea.wli.tpm.management.configuration.PartyInfo;
import com.bea.wli.tpm.management.configuration.RosettaNetBindingMBean;
import com.bea.wli.tpm.management.configuration.RosettaNetServiceDefaultMBean;
import com.bea.wli.tpm.management.configuration.ServiceMBean;
import com.bea.wli.tpm.management.configuration.ServiceProfileMBean;
import com.bea.wli.tpm.management.configuration.TradingPartnerMBean;
import com.bea.wli.tpm.management.configuration.TransportMBean;
import com.bea.wli.tpm.management.configuration.internal.ServiceProfileImpl;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;
import com.bea.wlw.runtime.core.dispatcher.DispClass;
import com.bea.wlw.runtime.core.dispatcher.DispFile;
import com.bea.wlw.runtime.core.metadata.Annotation;
import com.bea.wlw.runtime.core.metadata.AnnotationMap;
import com.bea.wlw.runtime.core.util.Guid;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class RNProtocolHelper
{
    /**
     * log.log returns the logged message text, which is then reused as the message of the
     * IOException or Exception thrown by processSignature and the binding lookups.
     */
    private static LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");
    
    /**
     * The four DEFAULT_ constants are returned when no RosettaNet service defaults are available,
     * for example when getRNServiceBinding returns null in test mode.
     */
    private static final boolean DEFAULT_DTD_VALIDATION = false;
    private static final boolean DEFAULT_VALIDATE_SERVICEHEADER = false;
    private static final boolean DEFAULT_VALIDATE_SERVICECONTENT = false;
    /**
     * A null administrator means no failure report administrator is configured for the remote
     * binding.
     */
    private static final String  DEFAULT_FAILURE_REPORT_ADMINISTRATOR = null;        
    
    /**
     * Pure delegation; the ordering of the returned parties is whatever PartyInfo.getSortedParties
     * defines for the profile and toDUNS.
     */
    public static PartyInfo[] getSortedParties( ServiceProfileMBean mbean, String toDUNS )
    {
        return PartyInfo.getSortedParties(mbean, toDUNS);
    }
    
    /**
     * Returns normally only when the profile is active and both its local and remote partners are
     * enabled; otherwise it throws B2BException. isFromTp only changes the order of the two ids in
     * the message: true reports the remote id first, false reports the local id first.
     */
    private static void isServiceProfileActive( ServiceProfileMBean serviceProfile, boolean isFromTp ) throws B2BException
    {
        String  businessIdFrom = null;
        String  businessIdTo = null;
        String tpmServiceName = null;
        
        try
        {
            TradingPartnerMBean localTP = serviceProfile.retrieveLocalTradingPartner();
            TradingPartnerMBean remoteTP = serviceProfile.retrieveRemoteTradingPartner();
            
            // The ids are kept in outer variables so the debug line in the catch can show
            // whichever values were read before a failure; any that were not reached stay null.
            businessIdFrom = localTP.getBusinessId(); // store in case of exception
            businessIdTo = remoteTP.getBusinessId(); // store in case of exception
            tpmServiceName = serviceProfile.retrieveService().getServiceName();
            
            if(!serviceProfile.isActive()  || 
                    !(localTP.isEnabled() && remoteTP.isEnabled()) )
            {
                throw new B2BException(RNMessagingLogger.ServiceProfileNotEnabledLoggable( tpmServiceName, isFromTp ? businessIdTo : businessIdFrom, isFromTp ? businessIdFrom : businessIdTo).getMessage());
            }
        }
        catch ( Exception e )
        {
            if ( Debug.debug )
                Debug.debug(35, "RNProtocolHelper.isServiceProfileActive() Cannot determine whether Service Profile is enabled from=" + businessIdFrom + " to=" + businessIdTo + " tpmServiceName=" + tpmServiceName);
            // The not-enabled B2BException thrown inside the try lands in this catch too, so it is
            // rethrown as is; any other exception is wrapped.
            if ( e instanceof B2BException )
                throw (B2BException)e;
            else
                throw new B2BException(e);
        }
    }    
    
    /**
     * Test mode only: builds a new ServiceProfileImpl whose local side is the from partner and
     * whose remote side is the to partner, using each partner's default RosettaNet binding for
     * rnVersion. No service is assigned here. Outside test mode it always throws
     * CannotCreateDefaultServiceProfile.
     */
    private static ServiceProfileMBean getDefaultServiceProfile(final String from, final String to, String rnVersion) throws B2BException
    {
        ServiceProfileMBean serviceProfile = null;
        
        // Try to get Default Service Profile
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        if ( tpm.isTestMode() )
        {
            try
            {
                // The to partner is checked before the from partner, so when both are disabled the
                // error names the to partner.
                TradingPartnerMBean toTP = tpm.retrieveTradingPartnerByID(to);
                if (!toTP.isEnabled())
                {
                    if ( Debug.debug )
                        Debug.debug(35, "RNProtocolHelper.getDefaultServiceProfile() Trading Partner is not enabled to=" + to + " rnVersion=" + rnVersion);
                    throw new B2BException(RNMessagingLogger.TradingPartnerNotEnabledLoggable(to).getMessage());
                }

                TradingPartnerMBean fromTP = tpm.retrieveTradingPartnerByID(from);
                if (!fromTP.isEnabled())
                {
                    if ( Debug.debug )
                        Debug.debug(35, "RNProtocolHelper.getDefaultServiceProfile() Trading Partner is not enabled from=" + from + " rnVersion=" + rnVersion);
                    throw new B2BException(RNMessagingLogger.TradingPartnerNotEnabledLoggable(from).getMessage());
                }
                
                // Create Default Service Profile
                
                // Get the default RN bindings
                RosettaNetBindingMBean toBinding = toTP.retrieveDefaultRNBinding(rnVersion);
                // If either binding lookup yields null, the getBindingName calls below throw, and
                // the generic catch turns that into a B2BException.
                RosettaNetBindingMBean fromBinding = fromTP.retrieveDefaultRNBinding(rnVersion);

                serviceProfile = new ServiceProfileImpl();
                serviceProfile.setLocalTradingPartnerName(fromTP.getPartnerName());
                serviceProfile.setRemoteTradingPartnerName(toTP.getPartnerName());
                serviceProfile.setLocalBinding(fromBinding.getBindingName());
                serviceProfile.setRemoteBinding(toBinding.getBindingName());
            }
            catch( B2BException e )
            {
                // Rethrown unchanged so the partner-not-enabled message reaches the caller without
                // being wrapped by the generic catch below.
                throw e;
            }
            catch ( Exception e )
            {
                if ( Debug.debug )
                    Debug.debug(35, "RNProtocolHelper.getServiceProfile() Cannot create test mode Service profile for from=" + from + " to=" + to + " rnVersion=" + rnVersion);
                throw new B2BException(e);
            }
        }
        else
            throw new B2BException(RNMessagingLogger.CannotCreateDefaultServiceProfileLoggable(rnVersion,from,to).getMessage());
        
        return serviceProfile;
    }
    
    // Retrieve Service Profile to pass in from buisness id to to business id
    // for tpmServiceName.   Expects to find the service profile without error.
    // If not found exception is thrown - for Outbound
    // It may be from->to, to->from for bidirectional service  (RN 3A-4) for inbound
    public static ServiceProfileMBean getServiceProfile( String from, String to,
                                                         String tpmServiceName, String rnVersion )
            throws B2BException
    {
        ServiceProfileMBean serviceProfile = null;
        
        TradingPartnerMgmtImpl tpm = null;
        TradingPartnerMBean toTP = null;
        TradingPartnerMBean fromTP = null;
    
        // The whole lookup runs in a global transaction. The commit in finally runs on success and
        // on failure, and a commit error is only printed, so it never replaces the returned
        // profile or the thrown exception.
        InternalTransactionManager itm = InternalTransactionManager.get();
        try
        {
            itm.beginGlobal();
            tpm = TradingPartnerMgmtImpl.getInstance();
            toTP = tpm.retrieveTradingPartnerByID(to);
            fromTP = tpm.retrieveTradingPartnerByID(from);
                           
            try
            {
                // In test mode, an exception here (thrown when no profile exists) is swallowed and
                // leaves serviceProfile null, which routes to the default-profile branch below.
                serviceProfile = tpm.retrieveServiceProfile(tpmServiceName,
                                                            toTP.getPartnerName(),
                                                            fromTP.getPartnerName());
            }
            catch( Exception e )
            {
                // ignore exception if in Test mode as exception is thrown when serviceProfile does not exist and be handled below
                if ( !tpm.isTestMode() )
                    throw e;
            }
                
            // Three outcomes: a found profile must pass the active check (false gives the outbound
            // id order); with no profile, normal mode throws; test mode builds a default profile.
            if( serviceProfile != null )
            {
                // throw an exception if enabled fails
                isServiceProfileActive(serviceProfile,false);
            }
            // Normal mode, no default Service
            else if ( !tpm.isTestMode() )
            {
                throw new B2BException(RNMessagingLogger.NoOutboundServiceProfileFoundLoggable( from, to, tpmServiceName).getMessage());
            }
            else
            {
                // Get defaut Service profile for test mode
                serviceProfile = getDefaultServiceProfile(from, to, rnVersion);
            }
        }
        catch ( Exception e )
        {
            // Every exception, including the B2BExceptions raised above, is wrapped in a new
            // B2BException, so callers get the original as its cause.
            throw new B2BException(e);
        }
        finally
        {
            try
            {
                itm.commitGlobal();
            }
            catch ( Exception e )
            {
                PrintUtils.stackTrace(e);
            }
        }

        return serviceProfile;
    }
    
    /**
     * Matches only when the primary DispClass carries a jpd:rosettanet annotation whose pip-name
     * equals rnService and whose protocol-version equals rnVersion, both ignoring case. For
     * example, pip-name "PipA" matches rnService "pipa". A match returns normally; anything else
     * ends in the CannotFindServiceNameInDispCache exception.
     */
    private static void hasRNServiceInParticipantWorkflow(String tpmServiceName, DispFile dispFile, String rnService, String rnVersion) throws B2BException
    {
        try
        {
            DispClass dispClass = dispFile.getPrimaryDispClass();
    
            AnnotationMap map = dispClass.getAnnotationMap();
            if ( Debug.debug )
                Debug.debug(35, "RNProtocolHelper.hasRNServiceInParticipantWorkflow() tpmServiceName=" + tpmServiceName + " rnService=" + rnService + " rnVersion=" + rnVersion + "\n" + "Annotations:\n" + map.toString());
    
            Annotation annotation = map.getAnnotation("jpd:rosettanet");
            if ( annotation != null )
            {
                if ( annotation.hasAttribute("pip-name") )
                {
                    String sName = annotation.getAttribute("pip-name");
                    if ( sName.equalsIgnoreCase(rnService) )
                    {
                        if ( annotation.hasAttribute("protocol-version") )
                        {
                            String version = annotation.getAttribute("protocol-version");
                            if ( version.equalsIgnoreCase(rnVersion) )
                            {
                                return;
                            }
                        }
                    }
                }
            }
        }
        catch ( Exception e )
        {
            // Failures while reading the class or its annotations are wrapped here. The not-found
            // exception at the end is thrown outside the try, so it keeps its own message.
            throw new B2BException(e);
        }
    
        throw new B2BException(RNMessagingLogger.CannotFindServiceNameInDispCacheLoggable( rnService, tpmServiceName).getMessage());
    }
    
    /**
     * Loads the DispFile with tpmServiceName as its URI, then applies the annotation check. An I/O
     * failure is wrapped, and a null file gives CannotFindDispFile.
     */
    private static void hasRNServiceInParticipantWorkflow(String tpmServiceName, String rnService, String rnVersion) throws B2BException
    {
        DispFile dispFile = null;
        try
        {
            dispFile = DispUtils.getDispFile(tpmServiceName);
        }
        catch ( IOException e )
        {
            if ( Debug.debug )
                Debug.debug(35, "RNProtocolHelper.hasRNServiceInParticipantWorkflow(): Failed to open HttpURLConnection on jpdURI=" + tpmServiceName) ;
            throw new B2BException(e);
        }
    
        if ( dispFile != null )
        {
            hasRNServiceInParticipantWorkflow(tpmServiceName, dispFile, rnService, rnVersion);
            return;
        }
        throw new B2BException(RNMessagingLogger.CannotFindDispFileLoggable(tpmServiceName).getMessage());
    }
    
    /**
     * Returns null when no protocol runtime exists for this conversation and recipient. Otherwise
     * it prefers the runtime's control type and falls back to its process URI. When both are null
     * it throws, and that exception is wrapped again by the catch below.
     */
    public static String getTPMServiceName(String to, String convId) throws B2BException
    {
        ProtocolRuntimeManager prMgr = ProtocolRuntimeManager.getManager();
        ProtocolRuntime pr = null;
        try
        {
            pr = prMgr.getProtocolRuntime(convId, to);
            if ( pr == null )
                return null;
            String tpmServiceName = pr.getControlType();
            if ( tpmServiceName == null )
            {
                // Test Mode
                 tpmServiceName = pr.getProcessURI();
            }
            if ( tpmServiceName == null )
                throw new B2BException(RNMessagingLogger.InvalidProtocolRuntimeLoggable(to,convId).getMessage());
             return tpmServiceName;
        }
        catch ( Exception e )
        {
           throw new B2BException(e);
        }
    }

    /**
     * Normally returns the name of the profile's service. If reading the service throws in test
     * mode, three fallbacks run in order: the conversation's protocol runtime, then the first
     * PROCESS service whose workflow declares rnServiceName, then the service URI of any process
     * configuration whose workflow declares it. Test mode returns null when all three fail; normal
     * mode rethrows the failure wrapped.
     */
    public static String getTPMServiceName(ServiceProfileMBean serviceProfile,
                                  String to,
                                  String convId,
                                  String rnServiceName)
            throws B2BException
    {
        if ( serviceProfile == null )
            return null;
        
        String tpmServiceName = null;
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        try
        {
            return serviceProfile.retrieveService().getServiceName();
        }
        catch ( Exception e )
        {
            if ( tpm.isTestMode() )
            {
                // try and get the tpm service name from the protocol interchange 
                tpmServiceName = getTPMServiceName(to,convId); 
                if ( tpmServiceName != null )
                   return tpmServiceName;
                    
                // Loop thru the TPM Service Configs and return the first (and should be only) service
                if ( tpm.isTestMode() )
                {
                    // The protocol version used for workflow matching comes from the binding of
                    // the to party in this profile.
                    PartyInfo toParty = new PartyInfo(serviceProfile,to);
                    RosettaNetBindingMBean rnBinding = (RosettaNetBindingMBean)toParty.getTradingPartnerBinding();
                    String rnVersion = rnBinding.getBusinessProtocolVersion();
                    try
                    {
                        ServiceMBean[] serviceMBeans = tpm.retrieveAllServices();
                        for ( int i = 0; i < serviceMBeans.length; i++ )
                        {
                            ServiceMBean serviceMBean = serviceMBeans[i];
                            // Only PROCESS services are tried. A workflow check failure is
                            // swallowed so the next service is tried, and the first service that
                            // passes is returned.
                            if ( "PROCESS".equals(serviceMBean.getServiceType()) )
                            {
                                tpmServiceName = serviceMBean.getServiceName();
                                try
                                {
                                    hasRNServiceInParticipantWorkflow(tpmServiceName, rnServiceName, rnVersion);
                                    return tpmServiceName;
                                }
                                catch ( Exception e1 )
                                {
                                    // ignore this exception, don't expect an error but continue search, this test assumes only one service
                                }
                            }
                        }
                    }
                    catch ( Exception e1 )
                    {
                        // ignore this exception, don't expect an error but continue search
                    }
                    // Scan all workflows now for matching service name
                    ProcessConfigurationMBean[] wfMBeans = MBeanHelper.getProcessConfigurationMBeans();
                    // Reached when the service scan returned nothing or failed part way. Each
                    // process configuration's service URI is tried as a TPM service name, and the
                    // first one whose workflow declares the PIP and version wins.
                    for ( int i = 0; i < wfMBeans.length; i++ )
                    {
                        ProcessConfigurationMBean wfMBean = wfMBeans[i];
                        tpmServiceName = wfMBean.getServiceURI();
                        try
                        {
                            hasRNServiceInParticipantWorkflow(tpmServiceName, rnServiceName, rnVersion);
                            return tpmServiceName;
                        }
                        catch ( Exception e1 )
                        {
                            // ignore
                        }
                    }
                }
                // Null tells the caller that no service name could be found in test mode.
                return null;
            }
            throw new B2BException(e);
        }
    }

    /**
     * Resolves the profile for an inbound message. If the conversation's runtime names a TPM
     * service, the profile is looked up by that name and the partners. Otherwise the method scans
     * every profile for this protocol's name, version and URL. A null protocol returns null before
     * any lookup.
     */
    public static ServiceProfileMBean getServiceProfileByRNServiceName( String from, String to,
                                    String convId, String rnServiceName,
                                    Protocol protocol )
                               throws B2BException
    {
        if ( protocol == null )
            return null;

        ServiceProfileMBean serviceProfile = null;
        String tpmServiceName;
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();

        // If conversation id not null then get service name from conversation,
        // and then use the service id to get the service profile
        if ( (tpmServiceName = getTPMServiceName(to, convId)) != null )
        try
        {
            // This try is the body of the if above. When a conversation service name exists, the
            // method always returns or throws inside it and never reaches the profile scan below.
            TradingPartnerMBean toTP = tpm.retrieveTradingPartnerByID(to);
            TradingPartnerMBean fromTP = tpm.retrieveTradingPartnerByID(from);

            // Test Mode: Been seen to return null without an exception in Test Mode
            try
            {
                serviceProfile = tpm.retrieveServiceProfile(tpmServiceName,
                                                            fromTP.getPartnerName(),
                                                            toTP.getPartnerName());
            }
            catch ( Exception e )
            {
                // ignore exception if in Test mode as exception is thrown when serviceProfile does not exist and be handled below
                if ( !tpm.isTestMode() )
                    throw e;
            }
            if ( serviceProfile != null )
            {
                // true orders the ids for the inbound message, since the from partner here is the
                // remote sender.
                isServiceProfileActive(serviceProfile,true);
                return serviceProfile;
            }
            // Normal mode, no default Service

            if ( !tpm.isTestMode() )
                throw new B2BException(RNMessagingLogger.NoInboundServiceProfileFoundForActiveConversationLoggable( from, to, rnServiceName, convId).getMessage());
            else
            {
                // Get defaut Service profile for test mode
                serviceProfile = getDefaultServiceProfile(from, to, protocol.getVersion());
                return serviceProfile;
            }
        }
        catch ( B2BException e )
        {
            throw e;
        }
        catch ( Exception e )
        {
            throw new B2BException(e);
        }


        // Reached only when getTPMServiceName returned null, meaning the conversation has no
        // protocol runtime.
        ArrayList profiles = null;
            // Get list of all the service profiles for the current BP with the specified rosettanet version
            try
            {
                profiles = tpm.retrieveServiceProfilesByBPNameVersionAndEP(protocol.getProtocolName(),
                                                                           protocol.getVersion(),
                                                                           protocol.getProtocolUrl());
                // there could be more than one service profile for the same rosettanet version
                if ( !tpm.isTestMode() && profiles.size() == 0 )
                    throw new B2BException(RNMessagingLogger.NoInboundServiceProfileWithBindingFoundLoggable( from, to, rnServiceName, protocol.getProtocolName(), protocol.getVersion(), protocol.getProtocolUrl()).getMessage());
                // A profile matches when its local id equals to and its remote id equals from.
                // Matching profiles whose service is not PROCESS are skipped, as are those whose
                // workflow lacks the PIP, via continue. The first full match must be active: if it
                // is not, the method throws rather than trying later profiles. In test mode an
                // empty list skips the loop and falls through to the default profile.
                for (int i = 0; i < profiles.size();i++)
                {
                    serviceProfile = (ServiceProfileMBean)profiles.get(i);
                    String remoteId = serviceProfile.retrieveRemoteTradingPartner().getBusinessId();
                    String localId = serviceProfile.retrieveLocalTradingPartner().getBusinessId();
                    // Check from and to partner id against
                    if ( localId.equals(to) && remoteId.equals(from) )
                    {
                        // Get the service name from the service profile using side effect
                        ServiceMBean service = serviceProfile.retrieveService();
                        if ( service.getServiceType().equals("PROCESS") ) {
                            tpmServiceName =  service.getServiceName();
                            // See if there is a matching RN service in the participant workflow
                            try {
                                hasRNServiceInParticipantWorkflow(tpmServiceName, rnServiceName, protocol.getVersion());
                               }
                            catch ( Exception e2 ) {
                                continue;
                               }
                            isServiceProfileActive(serviceProfile,true);
                            return serviceProfile;
                        }
                    }
                }
            }
            catch ( B2BException e )
            {
                throw e;
            }
            catch ( Exception e )
            {
                throw new B2BException(e);
            }         
            // Normal mode, no default Service
 
        if ( tpm.isTestMode() )
           serviceProfile = getDefaultServiceProfile(from, to, protocol.getVersion());
        else        
            throw new B2BException(RNMessagingLogger.NoInboundServiceProfileFoundLoggable( from, to, rnServiceName).getMessage());
        
        // Reached only in test mode, because normal mode throws just above. The value returned is
        // always the default profile, not the last profile seen in the loop.
        return serviceProfile;
    }
    
    /**
     * Filters the profiles for this protocol name, version and URL down to those whose remote
     * partner's business id equals to, whose profile is active, and whose two partners are both
     * enabled. Null arguments give an empty array. Unlike getServiceProfile, no global transaction
     * is opened here.
     */
    public static ServiceProfileMBean[] getPossibleProfiles(String to,Protocol protocol) throws Exception {
        // Get the service profile options
        if (to == null || protocol == null) return new ServiceProfileMBean[0];
        
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        ArrayList profiles = tpm.retrieveServiceProfilesByBPNameVersionAndEP(protocol.getProtocolName(),
                                                                           protocol.getVersion(),
                                                                           protocol.getProtocolUrl());
        ArrayList possibleProfiles = new ArrayList();
        
        int len = profiles.size();
        for (int i = 0 ; i < len; i++) {
            ServiceProfileMBean serviceProfile = (ServiceProfileMBean)profiles.get(i);
            TradingPartnerMBean remoteTP = serviceProfile.retrieveRemoteTradingPartner();
            String remoteId = remoteTP.getBusinessId();
            
            if (remoteId.equals(to)) {
                TradingPartnerMBean localTP = serviceProfile.retrieveLocalTradingPartner();
                if (serviceProfile.isActive() && localTP.isEnabled() && remoteTP.isEnabled()) possibleProfiles.add(serviceProfile);
            }
            
        }
        return (ServiceProfileMBean[])possibleProfiles.toArray(new ServiceProfileMBean[possibleProfiles.size()]);
    }
    
    /**
     * Any failure, such as no configured default partner, is logged under debug and turned into a
     * null result.
     */
    public static String getDefaultTradingPartnerId() {
        try {
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            return tpm.retrieveDefaultTradingPartner().getBusinessId();
        } catch (Exception e) { // happens when no default specified
            if ( Debug.debug )
                Debug.debug(35, "RNProtocolHelper.getDefaultTradingPartnerId() Default trading partner not available");
        }
        return null;
    }    
    
    /**
     * Incremented by each dump in debugSignature, so successive files are named sigDebug.0,
     * sigDebug.1 and so on.
     */
    private static int sigIndex = 0;
    
    // verify the signed content of the given contents using the signature and the from party's info
    public static byte[] processSignature(byte[] contents, byte[] signature, PartyInfo party)
                                    throws IOException
    {        
        // The signature is dumped only when debugging is on and category 18 is active.
        if (Debug.debug && Debug.active(18)) debugSignature("signature", signature);
        
        // get expected from party signature certificate and digest algorithm from the from party's trading partner
        RosettaNetBindingMBean fromPartyBinding = (RosettaNetBindingMBean)party.getTradingPartnerBinding();
        
        // The expected signer certificate comes from the sender's binding. A missing name is
        // logged and raised as IOException before any cryptographic work starts.
        String cert = fromPartyBinding.getSignatureCertificateName();
        if (cert == null) throw new IOException(log.log(RNMessagingLogger.VerifyNoSigCertLoggable(party.getName())));
        if ( Debug.debug )
            Debug.debug(18, "processSignature() cert = " + cert);

        String digestAlgorithm = fromPartyBinding.getMessageDigestAlgorithm();
        // Only SHA-1 and MD5 are accepted, ignoring case: "sha-1" passes, while "SHA-256" or null
        // is rejected with an IOException.
        if (!"SHA-1".equalsIgnoreCase(digestAlgorithm) &&
            !"MD5".equalsIgnoreCase(digestAlgorithm)) {
            throw new IOException(log.log(RNMessagingLogger.VerifyInvalidDigestAlgorithmLoggable( party.getName(), cert, digestAlgorithm)));
        }
        
        byte[] msgDigest = null; 
        
        try
        {
            // The order is: verify the signature over the contents, confirm that the signer
            // matches the configured certificate name, then compute the digest. Only
            // PKCS7ServiceException is converted to IOException with the cause attached; other
            // runtime exceptions pass through unchanged.
            Security sec = Security.getSecurity();
            SignData data = sec.getSignatureService().verifySignature(contents, signature);
            sec.getSignatureService().verifySender(data, cert);

            // signature is verified, calculate the digest
            // NB: it would be nice to do this under the other call since it already does the
            //     digest calculation, but that returns immediately after the verify without
            //     returning the digest.
            msgDigest = sec.getSignatureService().getDigest(digestAlgorithm, contents);
        }
        catch (PKCS7ServiceException ex)
        {
            PrintUtils.stackTrace(ex);
            String errorMessage = log.log(RNMessagingLogger.RNMessageFailedToVerifySigLoggable(ex.getMessage()));
            IOException ioExeception = new IOException(errorMessage);
            ioExeception.initCause(ex);
            throw ioExeception;
        }
        
        // return the digest of the content (may be null)
        return msgDigest;
    }
    
    /**
     * When the wlc.debug.signature system property is set, the raw bytes are first written to a
     * numbered file in the working directory, and a write error is ignored. The data must hold at
     * least 9 bytes, because the loops read indexes 0 to 7 and then the last nine. For 100 bytes
     * they print 0..7 and 91..99.
     */
    public static void debugSignature(String title, byte[] data)
    {
        if (System.getProperty("wlc.debug.signature") != null) {
            try {
                String fName = "sigDebug." + sigIndex++;
                Debug.debug(18, "Dumping signature \"" + title + "\" to " + fName);                
                OutputStream os = new FileOutputStream(fName);
                os.write(data);
                os.close();
            } catch (IOException ioe) {}
        }

        Debug.debug(18, "+++++++++++ Signature Debug: " + title);
        // The bytes are turned into text with the platform default charset, so binary signature
        // content may print as unreadable characters.
        Debug.debug(18, "<<<" + new String(data) + ">>>");
        Debug.debug(18, "length = " + data.length);
        for (int i = 0; i < 8; i++) {
            Debug.debug(18, "    [" + i + "]=" + "'" + data[i] + "' ");
        }

        Debug.debug(18, "    ...");
        
        for (int i = data.length - 9; i < data.length; i++) {
            Debug.debug(18, "    [" + i + "]=" + "'" + data[i] + "' ");
        }
        
        Debug.debug(18, "----------- Signature Debug: " + title);
    }
    
    // Use to create an instance id given pipcode and sequence id
    public static String createInstanceId(String val)
    {
        // The GUID is appended directly after val with no separator.
        return val + Guid.generateGuid();
    }
    
    /**
     * Builds a PartyInfo for the id inside a global transaction and returns its name. Any failure
     * is printed and yields null. The finally block commits the transaction whether the lookup
     * succeeded or failed.
     */
    public static String getTradingPartnerName( ServiceProfileMBean serviceProfile, String partyId )
    {
        // Get the name for the partner id
        InternalTransactionManager itm = InternalTransactionManager.get();
        try
        {
            itm.beginGlobal();
            return new PartyInfo(serviceProfile, partyId).getName(); 
        }
        catch( Exception e )
        {
            PrintUtils.stackTrace(e);
        }
        finally
        {
            try { itm.commitGlobal(); } catch (Exception e1) { PrintUtils.stackTrace(e1); }
        }
        return null;
    }
    
    public static String getDateTimeStamp() {
        
        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();

        // returns the current date formatted in GMT
        Date date = cal.getTime();
                
        // Z is quoted, so it is literal text and not a zone field; formatting in the GMT zone
        // supplies the GMT value.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd'T'HHmmss'.'SSS'Z'");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The result has eight date digits, a literal T, six time digits, a dot, three millisecond
        // digits and a literal Z, all in GMT.
        return df.format (date);
    }
        
    /**
     * The retry count, retry interval and process timeout all come from getRNBinding, which is the
     * to partner's binding. Each call performs its own service profile lookup.
     */
    public static int getRetryCount(RNContext context) throws Exception {
        RosettaNetBindingMBean rnBinding = getRNBinding(context);        
        return rnBinding.getRetryCount();
    }
    
    public static String getRetryInterval(RNContext context) throws Exception {
        RosettaNetBindingMBean rnBinding = getRNBinding(context);        
        return rnBinding.getRetryInterval();
    }
    
    public static String getProcessTimeout(RNContext context) throws Exception {
        RosettaNetBindingMBean rnBinding = getRNBinding(context);        
        return rnBinding.getProcessTimeout();
    }                                          
    
    /**
     * The contact returned is the sending partner's name. A null from business id gives null
     * without any lookup.
     */
    public static String getFromContact(RNContext context) throws Exception {
        TradingPartnerMBean tp = getTP(context.getFromBusinessID());
        return tp != null ? tp.getPartnerName() : null;
    }
    
    public static String getFromEMail(RNContext context) throws Exception {
        TradingPartnerMBean tp = getTP(context.getFromBusinessID());        
        return tp != null ? tp.getEmail() : null;
    }
    
    public static String getFromPhone(RNContext context) throws Exception {
        TradingPartnerMBean tp = getTP(context.getFromBusinessID());
        return tp != null ? tp.getPhone() : null;
    }
                                                
    /**
     * A null business id returns null without touching the trading partner manager. Otherwise the
     * result is whatever retrieveTradingPartnerByID returns.
     */
    public static TradingPartnerMBean getTP(String businessID) throws Exception {
        TradingPartnerMBean tp = null;
        if (businessID != null) {
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            tp = tpm.retrieveTradingPartnerByID(businessID);
        }
        return tp;
    }
    
    /**
     * The business id goes straight to the lookup with no null guard, unlike getTP.
     */
    public static String getFromLocation(RNContext context) throws Exception {
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        TradingPartnerMBean tp = tpm.retrieveTradingPartnerByID(context.getFromBusinessID());
        return tp.getAddress();
    }
    
    public static String getToLocation(RNContext context) throws Exception {
        TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
        TradingPartnerMBean tp = tpm.retrieveTradingPartnerByID(context.getToBusinessID());
        return tp.getAddress();
    }
    
    /**
     * The transport protocol is compared to "https" ignoring case: "Https" gives true, "http"
     * gives false.
     */
    public static boolean isSecureTransport(RNContext context) throws Exception {
        RosettaNetBindingMBean rnBinding = getRNBinding(context);        
        TransportMBean transport = rnBinding.retrieveTransport();        
        String protocol = transport.getProtocol();                
        return protocol.toLowerCase().equals("HTTPS".toLowerCase());        
    }
    
    public static String getCipherAlgorithm(RNContext context) throws Exception {
        RosettaNetBindingMBean rnBinding = getRNBinding(context);        
        return rnBinding.getCipherAlgorithm();        
    }
    
    public static String getDigestAlgorithm(RNContext context) throws Exception {
        RosettaNetBindingMBean rnBinding = getRNBinding(context);        
        return rnBinding.getMessageDigestAlgorithm();        
    }
    
    /**
     * A null defaults object, returned in test mode when the service cannot be read, falls back to
     * the DEFAULT_ constant; the same holds for the two validate methods below.
     */
    public static boolean isDTDValidation(RNContext rnContext) throws Exception {
        RosettaNetServiceDefaultMBean rnSvc = getRNServiceDefaults(rnContext);
        if (rnSvc == null) return DEFAULT_DTD_VALIDATION;        
        return rnSvc.isDTDValidation();
    }
    
    public static boolean validateServiceHeader(RNContext rnContext) throws Exception {
        RosettaNetServiceDefaultMBean rnSvc = getRNServiceDefaults(rnContext);
        if (rnSvc == null) return DEFAULT_VALIDATE_SERVICEHEADER;        
        return rnSvc.isValidateServiceHeader();
    }
    
    public static boolean validateServiceContent(RNContext rnContext) throws Exception {
        RosettaNetServiceDefaultMBean rnSvc = getRNServiceDefaults(rnContext);
        if (rnSvc == null) return DEFAULT_VALIDATE_SERVICECONTENT;        
        return rnSvc.isValidateServiceContent();
    }
                            
    /**
     * The administrator is the trading partner named by the failure report administrator on the
     * profile's remote binding. When no profile, binding or administrator is found, the null
     * default is returned.
     */
    public static String getFailureReportAdministrator(RNContext rnContext) throws Exception
    {
        String localTP;
        String remoteTP;
        
        // For inbound messages, the local partner is the receiver; for outbound messages, it is
        // the sender.
        if (rnContext.getInbound()) {
            localTP = rnContext.getToBusinessID();
            remoteTP = rnContext.getFromBusinessID();
        } else {
            localTP = rnContext.getFromBusinessID();
            remoteTP = rnContext.getToBusinessID();
        }
        
        String tpmServiceName = rnContext.getTpmServiceName();
        String rnVersion = rnContext.getProtocolVersion();
        
        ServiceProfileMBean sp = getServiceProfile(localTP, remoteTP, tpmServiceName, rnVersion);
        FailureMBean faMBean = null;
        if (sp != null)
        {
            RosettaNetBindingMBean rnb = (RosettaNetBindingMBean) sp.retrieveRemoteBinding();
            if (rnb != null)
            {
                faMBean = rnb.retrieveFailureReportAdministrator();
            }
        }
        
        // failure report administrator is the name of the receiving partner
        // the PartyInfo also has a TradingPartnerMBean, and could be used for 
        // different information.
        String administrator;
        if(faMBean != null) {
            administrator = faMBean.getTradingPartner();
        } else {
            administrator = DEFAULT_FAILURE_REPORT_ADMINISTRATOR;
        }
        
        return administrator;
    }
                                                            
    /**
     * Picks the local and remote partners by message direction and reads the RosettaNet service
     * defaults of the matching profile's service.
     */
    public static RosettaNetServiceDefaultMBean getRNServiceDefaults(RNContext rnContext) throws Exception
    {
        String tpmServiceName = rnContext.getTpmServiceName();
        String rnVersion = rnContext.getProtocolVersion();

        String localTP = getLocalTP(rnContext);
        String remoteTP = getRemoteTP(rnContext);
                               
        return getRNServiceBinding(localTP,
                                   remoteTP,
                                   tpmServiceName,
                                   rnVersion);        
    }
    
    /**
     * For an inbound message from A to B, the local partner is B; for an outbound message, it is
     * A. getRemoteTP below returns the other id.
     */
    public static String getLocalTP(RNContext rnContext) {
        return rnContext.getInbound()
            ? rnContext.getToBusinessID()
            : rnContext.getFromBusinessID();                
    }
    
    public static String getRemoteTP(RNContext rnContext) {
        return rnContext.getInbound()
            ? rnContext.getFromBusinessID()
            : rnContext.getToBusinessID();
    }
    
    /**
     * Throws when no profile is found. If the profile's service cannot be read, it returns null in
     * test mode, so the validation checks use their defaults, and rethrows wrapped otherwise. A
     * null service also yields null.
     */
    public static RosettaNetServiceDefaultMBean getRNServiceBinding(String localTP, String remoteTP, String tpmServiceName, String rnVersion) throws Exception
    {
        ServiceProfileMBean sp = getServiceProfile(localTP, remoteTP, tpmServiceName, rnVersion);
        if (sp == null)
        {
            if (Debug.debug) Debug.debug(18, "RNBinding.init(): Service Profile for localTP = " + localTP + "remoteTP = " + remoteTP + "is null");
            String errorMessage = log.log(RNLogger.ServiceProfileNotFoundLoggable(localTP, remoteTP, tpmServiceName, rnVersion));
            throw new Exception(errorMessage);
        }
    
        ServiceMBean service = null;
        try
        {
            service = sp.retrieveService();
        }
        catch( Exception e )
        {
            // Exception if no service profile found
            TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
            if ( tpm.isTestMode() )
            {
                // Return defaults if in test mode - basically no validations
                return null;
            }
            throw new Exception(e);
        }

        RosettaNetServiceDefaultMBean rnSvc = service != null
            ? service.retrieveRosettaNetServiceDefaults()
            : null;        
        return rnSvc;        
    }
    
    /**
     * Unlike getLocalTP and getRemoteTP, the from partner is always treated as local and the to
     * partner as remote, whatever the direction. getServiceProfile opens and commits its own
     * global transaction inside the one begun here.
     */
    private static RosettaNetBindingMBean getRNBinding(RNContext rnContext) throws Exception {                                
        String tpmServiceName = rnContext.getTpmServiceName();
        String remoteTP = rnContext.getToBusinessID();
        String localTP = rnContext.getFromBusinessID();
        
	String rnVersion = rnContext.getProtocolVersion();
                
        RosettaNetBindingMBean rnBinding = null;
    
        InternalTransactionManager itm = InternalTransactionManager.get();
        try
        {
            itm.beginGlobal();
            ServiceProfileMBean sp = getServiceProfile(localTP, remoteTP, tpmServiceName, rnVersion);
            if (sp == null)
            {
                if (Debug.debug) Debug.debug(18, "RNBinding.init(): Service Profile for localTP = " + localTP + "remoteTP = " + remoteTP + "is null");
                String errorMessage = log.log(RNLogger.ServiceProfileNotFoundLoggable(localTP, remoteTP, tpmServiceName, rnVersion));
                throw new Exception(errorMessage);
            }
    
            // The binding returned is the to partner's binding within the profile, as chosen by
            // PartyInfo for remoteTP.
            PartyInfo toParty = new PartyInfo(sp, remoteTP);
            rnBinding = (RosettaNetBindingMBean)toParty.getTradingPartnerBinding();
            return rnBinding;
        }
        finally {
            try { itm.commitGlobal(); } catch (Exception e1) { PrintUtils.stackTrace(e1); }
        } 
    }
}
