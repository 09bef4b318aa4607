/*
 * Probes each endpoint configured on a UDDI registry entry by making one call per port and turning
 * any failure into a typed, localized exception. Each check method builds a port from the entry's
 * URL, sends one request (a service search, a registered-info query, a subscription listing or an
 * auth-token request) and logs success at debug level. The publish and subscription checks first
 * call getAuthInfo, so they also depend on the security URL and the credentials. All methods read
 * the same entry given at construction and keep no other state.
 */
package com.bea.wli.sb.uddi.registry.helper;

import com.bea.wli.config.CallContext;
import com.bea.wli.sb.debug.ALSBDebug;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;
import com.bea.wli.sb.uddi.registry.UDDIRegistryException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidInquiryURLException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidPublishURLException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidSecurityURLException;
import com.bea.wli.sb.uddi.registry.exceptions.UDDIInvalidSubscriptionURLException;
import com.bea.wli.sb.uddi.registry.messages.UDDIRegistryLogLogger;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.Locale;

import org.bea.uddi.client.v3.UDDI_Inquiry_PortType;
import org.bea.uddi.client.v3.UDDI_Publication_PortType;
import org.bea.uddi.client.v3.UDDI_Security_PortType;
import org.bea.uddi.client.v3.UDDI_Subscription_PortType;

import uddi_org_api_v3.DispositionReport;
import uddi_org_api_v3.Find_Service;
import uddi_org_api_v3.Get_AuthToken;
import uddi_org_api_v3.Get_RegisteredInfo;
import uddi_org_api_v3.InfoSelection;

import uddi_org_sub_v3.Get_Subscriptions;

import weblogic.diagnostics.debug.DebugLogger;

public class UDDICheckURLs {

    /**
     * The entry whose URLs and credentials every check reads; it is read at call time, so changes
     * made to it after construction affect later checks.
     */
    private UDDIRegistryEntry ure;
    /**
     * Static debug logger shared by all instances for success messages and cause-chain tracing.
     */
    private static DebugLogger debugLogger = ALSBDebug.getUddiDebugLogger();

    public UDDICheckURLs(UDDIRegistryEntry ure) {
        this.ure = ure;
    }

    /**
     * Validates the inquiry URL by running an empty Find_Service; the result is discarded, because
     * only whether the call completes matters.
     */
    public void checkInquiryURL()
        throws UDDIRegistryException, UDDIInvalidInquiryURLException {
        try {
            UDDI_Inquiry_PortType inqPort = UDDIUtils.getInquiryPortType(ure.getUrl());
            Find_Service findService = new Find_Service();
            inqPort.find_Service(findService);
            debugLogger.debug("Inquiry URL Correct");
        }
        catch (UDDIRegistryException e) {
            // A UDDIRegistryException is logged and rethrown unchanged rather than wrapped like
            // the other failures.
            UDDIRegistryLogLogger.uddiError("Checking Inquiry URL - UDDIConfigurationException message = " + e.getMessage(), e);
            throw e;
        }
        catch (RemoteException e) {
            // Without a current call context the locale stays null, and the message lookup
            // receives null.
            Locale consoleLocale = null;
            if (CallContext.getCurrentCallContext() != null) {
                consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            }

            // Walks to the innermost cause: for a RemoteException wrapping an IOException that
            // wraps a ConnectException, the loop stops at the ConnectException, and its class
            // picks the failed-to-connect message.
            Throwable theException = e;
            while (theException.getCause() != null) {
                theException = theException.getCause();
            }
            
            // An unreachable host or refused connection is reported as a connection failure; any
            // other remote fault is reported as an invalid inquiry URL.
            if (theException instanceof ConnectException ||
                theException instanceof UnknownHostException) {
                throw new UDDIInvalidInquiryURLException(UDDIRegistryConstants.RUNTIME_FAILED_TO_CONNECT.get(consoleLocale));
            }
            else {
                throw new UDDIInvalidInquiryURLException(UDDIRegistryConstants.VALIDATION_INVALID_INQUIRY_URL.get(consoleLocale));                    
            }
        }
        catch (DispositionReport dispositionReport) {
            // A DispositionReport is a fault reply from the registry, so it is logged and the
            // method returns normally, treating the URL as valid.
            UDDIRegistryLogLogger.uddiErrorMsg("Checking Inquiry URL - DispositionReport message");
            UDDIDispositionHelper.printDispositionReport(dispositionReport);
        }
        catch (Exception e) {
            // Anything else becomes an UDDIInvalidInquiryURLException carrying only the original
            // message, not the exception itself.
            UDDIRegistryLogLogger.uddiErrorMsg("Checking Inquiry URL - Exception message = " + e.getMessage());            
            throw new UDDIInvalidInquiryURLException(e.getMessage());
        }
    }

    /**
     * Validates the publish URL with an authenticated get_RegisteredInfo call, so it also needs a
     * working security URL and non-empty credentials.
     */
    public void checkPublishURL() throws UDDIRegistryException, UDDIInvalidPublishURLException {
        try {
            UDDI_Publication_PortType publishPort = UDDIUtils.getPublishPortType(ure.getPublishUrl());

            Get_RegisteredInfo get_RegisteredInfo = new Get_RegisteredInfo();
            // Requests every category of registered info; the reply is discarded.
            InfoSelection infoSel = InfoSelection.fromString("all");
            get_RegisteredInfo.setInfoSelection(infoSel);
            // getAuthInfo runs inside this try: its UDDIRegistryException is rethrown by the first
            // catch, while its UDDIInvalidSecurityURLException falls to the last catch and is
            // rewrapped as an UDDIInvalidPublishURLException with the same message.
            get_RegisteredInfo.setAuthInfo(getAuthInfo());

            publishPort.get_RegisteredInfo(get_RegisteredInfo);
            debugLogger.debug("Publish URL Correct");
        }
        catch (UDDIRegistryException e) {
            UDDIRegistryLogLogger.uddiError("Checking Publication URL - UDDIConfigurationException message = " + e.getMessage(), e);
            throw e;
        }
        catch (RemoteException e) {
            Locale consoleLocale = null;
            if (CallContext.getCurrentCallContext() != null) {
                consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            }

            Throwable theException = e;
            while (theException.getCause() != null) {
                theException = theException.getCause();
            }

            // Same root-cause test as the inquiry check; only the connection case also logs that
            // the registry is down.
            if (theException instanceof ConnectException ||
                theException instanceof UnknownHostException) {
                UDDIRegistryLogLogger.uddiErrorMsg("Registry is down");            
    
                throw new UDDIInvalidPublishURLException(UDDIRegistryConstants.RUNTIME_FAILED_TO_CONNECT.get(consoleLocale));
            }
            else {
                throw new UDDIInvalidPublishURLException(UDDIRegistryConstants.VALIDATION_INVALID_PUBLISH_URL.get(consoleLocale));
            }
        }
        catch (DispositionReport dispositionReport) {
            // Registry fault replies are logged and swallowed, so the check ends without an
            // exception.
            UDDIRegistryLogLogger.uddiErrorMsg("Checking Publication URL - DispositionReport message = ");
            UDDIDispositionHelper.printDispositionReport(dispositionReport);
        }
        catch (Exception e) {
            UDDIRegistryLogLogger.uddiErrorMsg("Checking Publication URL - Exception message = " + e.getMessage());            
            throw new UDDIInvalidPublishURLException(e.getMessage());
        }
    }

    /**
     * Validates the subscription URL by listing subscriptions with an auth token from getAuthInfo,
     * so the security URL and credentials must also work.
     */
    public void checkSuscriptionURL() throws UDDIRegistryException, UDDIInvalidSubscriptionURLException {
        try {
            UDDI_Subscription_PortType subscriptionPort = UDDIUtils.getSubscriptionPortType(ure.getSubscriptionUrl());

            Get_Subscriptions get_Subscriptions = new Get_Subscriptions();
            // As in checkPublishURL, failures from getAuthInfo other than UDDIRegistryException
            // end up rewrapped as an UDDIInvalidSubscriptionURLException.
            get_Subscriptions.setAuthInfo(getAuthInfo());

            subscriptionPort.get_Subscriptions(get_Subscriptions);
            debugLogger.debug("Subscription URL Correct");
        }
        catch (UDDIRegistryException e) {
            UDDIRegistryLogLogger.uddiError("Checking Subscription URL - UDDIConfigurationException message = " + e.getMessage(), e);
            throw e;
        }
        catch (RemoteException e) {
            Locale consoleLocale = null;
            if (CallContext.getCurrentCallContext() != null) {
                consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            }

            Throwable theException = e;
            while (theException.getCause() != null) {
                theException = theException.getCause();
                // Logs the class of each cause as the chain is walked, which helps tell network
                // failures from other faults.
                debugLogger.debug("Exception Type = "+theException.getClass());
            }

            if (theException instanceof ConnectException ||
                theException instanceof UnknownHostException) {
                UDDIRegistryLogLogger.uddiErrorMsg("Registry is down");
                throw new UDDIInvalidSubscriptionURLException(UDDIRegistryConstants.RUNTIME_FAILED_TO_CONNECT.get(consoleLocale));
            }
            else {
                throw new UDDIInvalidSubscriptionURLException(UDDIRegistryConstants.VALIDATION_INVALID_SUBSCRIPTION_URL.get(consoleLocale));
            }
        }
        catch (DispositionReport dispositionReport) {
            // Unlike the other checks, this branch only prints the report, with no extra log line,
            // and then returns normally.
            UDDIDispositionHelper.printDispositionReport(dispositionReport);
        }
        catch (Exception e) {
                          UDDIRegistryLogLogger.uddiError("Checking Subscription URL - Exception message = " + e.getMessage(), e);                          
            // Logged together with the exception itself, but the thrown exception keeps only the
            // message.
            throw new UDDIInvalidSubscriptionURLException(e.getMessage());
        }
    }

    /**
     * Validates the security URL by requesting an auth token with the entry's username and
     * password as stored, without the empty-value check that getAuthInfo makes.
     */
    public void checkSecurityURL() throws UDDIRegistryException, UDDIInvalidSecurityURLException {
        try {
            UDDI_Security_PortType securityPort = UDDIUtils.getSecurityPortType(ure.getSecurityUrl());

            Get_AuthToken get_AuthToken = new Get_AuthToken();
            get_AuthToken.setUserID(ure.getUsername());
            get_AuthToken.setCred(ure.getPassword());

            // The returned token is discarded; a successful reply is the only thing tested.
            securityPort.get_AuthToken(get_AuthToken);
            debugLogger.debug("Security URL Correct");
        }
        catch (UDDIRegistryException e) {
            UDDIRegistryLogLogger.uddiError("checking Security URL - UDDIConfigurationException message = " + e.getMessage(), e);
            throw e;
        }
        catch (RemoteException e) {
            Locale consoleLocale = null;
            if (CallContext.getCurrentCallContext() != null) {
                consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
            }

            Throwable theException = e;
            while (theException.getCause() != null) {
                theException = theException.getCause();
                debugLogger.debug("checking Security URL - Exception Type = "+theException.getClass());
            }

            if (theException instanceof ConnectException ||
                theException instanceof UnknownHostException) {

                UDDIRegistryLogLogger.uddiErrorMsg("Registry is down");            
 
                throw new UDDIInvalidSecurityURLException(UDDIRegistryConstants.RUNTIME_FAILED_TO_CONNECT.get(consoleLocale));
            }
            else {
                throw new UDDIInvalidSecurityURLException(UDDIRegistryConstants.VALIDATION_INVALID_SECURITY_URL.get(consoleLocale));
            }
        }
        catch (DispositionReport dispositionReport) {
            UDDIDispositionHelper.printDispositionReport(dispositionReport);
            // Only an unknown-user fault is escalated, as UDDIRegistryException with a message
            // looked up without the console locale; other fault codes leave the method normally.
            if (UDDIDispositionHelper.getErrorNo(dispositionReport) == UDDIErrorCodes.E_UNKNOWN_USER) {
                throw new UDDIRegistryException(UDDIRegistryConstants.RUNTIME_UNKNOWN_UP.get());
            }
        }
        catch (Exception e) {
            UDDIRegistryLogLogger.uddiError("checking Security URL - Exception message = " + e.getMessage(), e);
            // Here the original exception is kept as the cause rather than just its message.
            throw new UDDIInvalidSecurityURLException(e);
        }
    }


    /**
     * Obtains an auth token for the entry's credentials from its security URL. It returns the
     * token, throws on connection, credential or unknown-user failures, and returns null when the
     * registry answers with any other fault code.
     */
    public String getAuthInfo()
            throws UDDIRegistryException, UDDIInvalidSecurityURLException {
            try {
                UDDI_Security_PortType secPortType = UDDIUtils.getSecurityPortType(ure.getSecurityUrl());
                // A null or empty username or password is rejected before UDDIUtils.getAuthInfo is
                // ever called.
                if ((ure.getUsername() == null || ure.getUsername().length() == 0) ||
                    (ure.getPassword() == null || ure.getPassword().length() == 0)) {
                    throw new UDDIRegistryException(UDDIRegistryConstants.RUNTIME_UNKNOWN_UP.get());
                }
                return UDDIUtils.getAuthInfo(ure.getUsername(), ure.getPassword(),
                                                  secPortType);
            } catch (DispositionReport dispositionReport) {
                UDDIDispositionHelper.printDispositionReport(dispositionReport);
                // An unknown-user fault becomes UDDIRegistryException; other fault codes fall
                // through to the final return.
                if (UDDIDispositionHelper.getErrorNo(dispositionReport) == UDDIErrorCodes.E_UNKNOWN_USER) {
                    throw new UDDIRegistryException(UDDIRegistryConstants.RUNTIME_UNKNOWN_UP.get());
                }	
            } catch (RemoteException e) {
                Locale consoleLocale = null;
                if (CallContext.getCurrentCallContext() != null) {
                    consoleLocale = CallContext.getCurrentCallContext().getConsoleLocale();
                }

                Throwable theException = e;
                while (theException.getCause() != null) {
                    theException = theException.getCause();
                    debugLogger.debug("checking Security URL - Exception Type = "+theException.getClass());
                }

                // Connection failures and other remote faults map to the same two messages as in
                // checkSecurityURL.
                if (theException instanceof ConnectException ||
                    theException instanceof UnknownHostException) {

                    UDDIRegistryLogLogger.uddiErrorMsg("Registry is down");

                    throw new UDDIInvalidSecurityURLException(UDDIRegistryConstants.RUNTIME_FAILED_TO_CONNECT.get(consoleLocale));
                }
                else {
                    throw new UDDIInvalidSecurityURLException(UDDIRegistryConstants.VALIDATION_INVALID_SECURITY_URL.get(consoleLocale));
                }
            } catch (Exception e) {
                // Any other exception is rewrapped with its message only.
                throw new UDDIInvalidSecurityURLException(e.getMessage());
            }
            // Reached only after a DispositionReport with a code other than E_UNKNOWN_USER;
            // checkPublishURL and checkSuscriptionURL then send a null auth info.
            return null;
        }
}
