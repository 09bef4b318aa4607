/*
 * Upgrades stored email transport configuration after imported resources have been parsed.
 * migrateAfterParse walks every parsed resource. For each business service, proxy service and
 * alert destination whose endpoint uses the email provider, it edits a copy and returns an update
 * action with an upgrade diagnostic. Every endpoint first passes through commonUpgrade, which
 * turns the old scheme element into provider-id and drops name. Outbound endpoints then have their
 * host, port and service account replaced by a reference to an SMTP server resource, which is
 * either found or newly created. Inbound endpoints get a default for passing attachments by
 * reference.
 */
package com.bea.wli.sb.transports.email.util;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.CreateException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.reference.SMTPServerRef;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.config.task.impl.CreateResourceTask;
import com.bea.wli.monitoring.alert.AlertDestination;
import com.bea.wli.monitoring.alert.BaseActionType;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.email.EmailEndPointConfiguration;
import com.bea.wli.sb.transports.email.EmailInboundPropertiesType;
import com.bea.wli.sb.transports.email.EmailTransportText;
import com.bea.wli.sb.util.Refs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/**
 * Implements both the raw and the parsed hooks of ConfigUpgrader, but only the parsed hook does
 * any work.
 */
public final class EmailTransportConfigUpgrader implements ConfigUpgrader {

    /**
     * Used to read existing SMTP server resources, to create new ones, and to build the update
     * actions.
     */
    private ConfigService configService;
    /**
     * May be null. In that case old service account credentials are not copied into a new SMTP
     * server entry.
     */
    private ServiceAccountRuntimeManager sam;

    public EmailTransportConfigUpgrader(ConfigService configService, ServiceAccountRuntimeManager sam) {
        this.configService = configService;
        this.sam = sam;
    }

    @Override
    public String getName() {
        // Reports the fully qualified class name as the upgrader's name.
        return getClass().getName();
    }

    @Override
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        // Returning null means there are no raw actions; all the work happens on parsed data.
        return null;
    }

    @Override
    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        // The caller's loader is saved so that the finally block can restore it. This class's own
        // loader is then in place for the whole upgrade, and the restore happens even when the
        // upgrade throws.
        ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(getClass().getClassLoader());
            List<UpgradeAction> actions = new ArrayList<UpgradeAction>();
            // Resource types other than the three handled below get no action.
            for (Ref ref : canonicalInfos.keySet()) {
                if (ref.getTypeId().equals("BusinessService")) {
                    ServiceDefinition def = (ServiceDefinition) canonicalInfos.get(ref).getCanonicalData();
                    // The method works on a copy so the canonical data in the map stays unchanged.
                    // The changed copy goes into the update action.
                    def = (ServiceDefinition) def.copy();
                    EndPointConfiguration epConfig = upgradeEmailBizEndPoint(def.getEndpointConfig(), ref);
                    // Null means the endpoint is not email, is already upgraded, or failed to
                    // upgrade, so no action is produced.
                    if (epConfig == null) {
                        continue;
                    }
                    def.setEndpointConfig(epConfig);
                    Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, EmailTransportText.EMAIL_TRANSPORT_UPGRADED.get( getLocale() ));
                    UpgradeAction action = UpgradeAction.makeUpdateResourceAction(configService, ref, def, diag);
                    actions.add(action);
                } else if (ref.getTypeId().equals("ProxyService")) {
                    ServiceDefinition def = (ServiceDefinition) canonicalInfos.get(ref).getCanonicalData();
                    def = (ServiceDefinition) def.copy();
                    EndPointConfiguration epConfig = upgradeEmailProxyEndPoint(def.getEndpointConfig(), ref);
                    if (epConfig == null) {
                        continue;
                    }
                    def.setEndpointConfig(epConfig);
                    Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, EmailTransportText.EMAIL_TRANSPORT_UPGRADED.get(getLocale()));
                    UpgradeAction action = UpgradeAction.makeUpdateResourceAction(configService, ref, def, diag);
                    actions.add(action);
                } else if (ref.getTypeId().equals("AlertDestination")) {
                    AlertDestination destination = (AlertDestination) canonicalInfos.get(ref).getCanonicalData();
                    boolean updated = false;
                    destination = (AlertDestination) destination.copy();
                    // An alert destination can hold several actions. Each action whose transport
                    // is email has its embedded endpoint upgraded in place inside the copied
                    // destination.
                    for (BaseActionType actionType : destination.getDestinationsArray()) {
                        XmlObject config = actionType.getConfig();
                        XmlCursor cur = config.newCursor();
                        XmlCursor epCur = null;
                        try {
                            // Older configs name the transport in scheme and newer ones in
                            // provider-id. The cursor is reset to the document start before the
                            // second query so that the search covers the whole config.
                            cur.selectPath("declare namespace tp='http://www.bea.com/wli/sb/transports'; .//tp:scheme");
                            if (!cur.hasNextSelection()) {
                                cur.toStartDoc();
                                cur.selectPath("declare namespace tp='http://www.bea.com/wli/sb/transports'; .//tp:provider-id");
                            }
                            if (cur.hasNextSelection()) {
                                cur.toNextSelection();
                                String id = cur.getTextValue();
                                // Only the email transport is handled; actions for other
                                // transports are left alone.
                                if (id.equals("email")) {
                                    epCur = config.newCursor();
                                    epCur.selectPath("declare namespace ema='http://www.bea.com/wli/monitoring/alert/action/email'; .//ema:transport-end-point-config/ema:config");
                                    if (epCur.hasNextSelection()) {
                                        EndPointConfiguration epConfig = null;
                                        epCur.toNextSelection();
                                        try {
                                            // Reading the object may fail or may return something
                                            // other than an endpoint. Either case skips just this
                                            // action instead of aborting the whole upgrade.
                                            XmlObject obj = epCur.getObject();
                                            if ((obj instanceof EndPointConfiguration)) {
                                                epConfig = (EndPointConfiguration) obj;
                                            }
                                        } catch (Exception e) {
                                            EmailTransportLogger.upgradeError(e);
                                            continue;
                                        }
                                        if (epConfig == null) {
                                            continue;
                                        }
                                        // The returned object is the same one found inside the
                                        // destination copy and has been changed in place, so only
                                        // the flag needs setting here.
                                        epConfig = upgradeEmailBizEndPoint(epConfig, ref);
                                        if (epConfig != null) {
                                            updated = true;
                                        }
                                    }
                                }
                            }
                        } finally {
                            // Both cursors are disposed on every path, including the continue
                            // statements, which releases their hold on the XML store.
                            cur.dispose();
                            if (epCur != null) {
                                epCur.dispose();
                            }
                        }
                    }
                    // At most one update action is made per destination, and only if at least one
                    // of its actions changed.
                    if (updated) {
                        Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, EmailTransportText.EMAIL_TRANSPORT_UPGRADED.get(getLocale()));
                        UpgradeAction action = UpgradeAction.makeUpdateResourceAction(configService, ref, destination, diag);
                        actions.add(action);
                    }
                }
            }
            return actions;
        } finally {
            // Puts back the context class loader the caller had.
            Thread.currentThread().setContextClassLoader(contextClassLoader);
        }
    }

    /**
     * Converts an outbound email endpoint into the form that references an SMTP server resource.
     * It runs commonUpgrade and returns null if smtp-resource or mail-session-jndiname is already
     * present. It then removes hostname, port-number and service-account while keeping their
     * values, resolves the account to a username and password, and reuses a matching SMTP server
     * resource or creates a new one. The epConfig passed in is changed in place and returned.
     */
    private EndPointConfiguration upgradeEmailBizEndPoint(EndPointConfiguration epConfig, Ref ref) {
        XmlCursor cur = null;
        epConfig = commonUpgrade(epConfig);
        if (epConfig == null) {
            return null;
        }
        EmailEndPointConfiguration emailconfig;
        try {
            emailconfig = EmailUtil.getEmailConfig(epConfig);
        } catch (TransportException e) {
            // A config that cannot be read as email settings stops the whole upgrade with an
            // unchecked exception.
            throw new RuntimeException(e);
        }
        cur = emailconfig.getOutboundProperties().newCursor();
        try {
            // Either element means the endpoint already uses the newer form, so it is not changed.
            if (cur.toChild("http://www.bea.com/wli/sb/transports/email", "smtp-resource")) {
                return null;
            }
            if (cur.toChild("http://www.bea.com/wli/sb/transports/email", "mail-session-jndiname")) {
                return null;
            }
        } finally {
            cur.dispose();
        }
        String hostname = null;
        // This default is used when the old config has no port-number element.
        int port = 25;
        String serviceAccount = null;
        cur = emailconfig.getOutboundProperties().newCursor();
        try {
            if (cur.toChild("http://www.bea.com/wli/sb/transports/email", "hostname")) {
                hostname = cur.getTextValue();
                // Each old element is removed right after its value is read, so the upgraded
                // config keeps none of them.
                cur.removeXml();
            }
        } finally {
            cur.dispose();
        }
        cur = emailconfig.getOutboundProperties().newCursor();
        try {
            if (cur.toChild("http://www.bea.com/wli/sb/transports/email", "port-number")) {
                // A port-number text that is not an integer throws NumberFormatException out of
                // this method.
                port = new Integer(cur.getTextValue());
                cur.removeXml();
            }
        } finally {
            cur.dispose();
        }
        cur = emailconfig.getOutboundProperties().newCursor();
        try {
            if (cur.toChild("http://www.bea.com/wli/sb/transports/email", "service-account")) {
                // The account is named by its ref attribute, a full path that is split below into
                // a parent ref and a local name.
                serviceAccount = cur.getAttributeText(new QName("ref"));
                cur.removeXml();
            }
        } finally {
            cur.dispose();
        }


        String username = null;
        String password = null;
        try {
            // Without a service account or a manager, username and password stay null, and the new
            // entry gets neither.
            if ((serviceAccount != null) && (sam != null)) {
                Ref serviceAccRef = Refs.makeServiceAccountRef(Refs.makeParentRef(serviceAccount), Ref.getLocalNamePart(serviceAccount));
                UsernamePassword up = get21ServiceAccount(serviceAccRef);
                username = up.getUsername();
                password = new String(up.getPassword());
            }
        } catch (CredentialNotFoundException e) {
            EmailTransportLogger.upgradeError(e);
        }
        SmtpServerEntry smtpentry = SmtpServerEntry.Factory.newInstance();
        smtpentry.setServerURL(hostname);
        smtpentry.setPortNumber(port);
        if (serviceAccount != null) {
            if (username != null) {
                smtpentry.setUsername(username);
            }
            if (password != null) {
                smtpentry.setPassword(password);
            }
        }
        SMTPServerRef smtpserverref = SMTPServerRef.Factory.newInstance();
        ConfigContext cc = configService.getConfigContext();
        Set<Ref> instanceIds = cc.getRefs("SMTPServer");
        try {
            // An existing entry matches when its URL, port and username are each either unset or
            // equal to the old values. The loop does not stop early, so the last match wins. For
            // example, with hostname mail and port 25, an entry with URL mail, no port and no
            // username matches.
            for (Ref refId : instanceIds) {
                SmtpServerEntry entry = (SmtpServerEntry) cc.getResourceData(refId, true);
                // A null hostname never equals a set URL, so in that case only entries without a
                // URL can match.
                if ((!entry.isSetServerURL()) || (entry.getServerURL().equals(hostname))) {
                    if ((!entry.isSetPortNumber()) || (entry.getPortNumber() == port)) {
                        if ((!entry.isSetUsername()) || (entry.getUsername() == null) || (entry.getUsername().equals(username))) {
                            smtpserverref.setRef(refId.getFullName());
                        }
                    }
                }
            }
            // With no match, a new entry is stored in the system SMTP folder. Its name is the
            // service's local name plus a random number below 1000000, for example
            // OrderService-48213, and the number is drawn again while that name already exists.
            if (!smtpserverref.isSetRef()) {
                Ref smtpref;
                do {
                    String localName = ref.getLocalName() + "-" + new Random().nextInt(1000000);
                    smtpref = Ref.makeRef("SMTPServer", Refs.SYSTEM_SMTP_FOLDER, localName);
                } while (cc.exists(smtpref));
                smtpserverref.setRef(smtpref.getFullName());
                CreateResourceTask.createResource(this.configService, smtpref, smtpentry);
            }
        } catch (ValidationException e) {
            EmailTransportLogger.upgradeError(e);
            return null;
        } catch (CreateException e) {
            EmailTransportLogger.upgradeError(e);
            return null;
        }
        // The single reference replaces the removed host, port and account elements.
        emailconfig.getOutboundProperties().setSmtpResource(smtpserverref);
        epConfig.setProviderSpecific(emailconfig);
        return epConfig;
    }

    /**
     * Returns null unless the endpoint names the email provider in either the old scheme element
     * or provider-id. An old scheme element is replaced by a provider-id element with the same
     * text at the same position. Any name element is also removed, and the object is changed in
     * place and returned.
     */
    private EndPointConfiguration commonUpgrade(EndPointConfiguration epConfig) {
        XmlCursor cur = epConfig.newCursor();
        try {
            if (cur.toChild("http://www.bea.com/wli/sb/transports", "scheme")) {
                String id = cur.getTextValue();
                if ((id == null) || (!id.equals("email"))) {
                    return null;
                }
                cur.removeXml();
                cur.insertElementWithText("provider-id", "http://www.bea.com/wli/sb/transports", id);
           } else if (cur.toChild("http://www.bea.com/wli/sb/transports", "provider-id")) {
                String id = cur.getTextValue();
                if ((id == null) || (!id.equals("email"))) {
                    return null;
                }
            } else {
                // When neither element is present, the endpoint is treated as not email.
                return null;
            }
        } finally {
            cur.dispose();
        }
        // A fresh cursor starts again from the endpoint root, because the first cursor may have
        // moved.
        cur = epConfig.newCursor();
        try {
            if (cur.toChild("http://www.bea.com/wli/sb/transports", "name")) {
                cur.removeXml();
            }
        } finally {
            cur.dispose();
        }
        return epConfig;
    }

    /**
     * Upgrades an inbound email endpoint after commonUpgrade by making sure the
     * pass-attachments-by-reference flag is explicitly set. Returns null when the endpoint is not
     * email or has no inbound properties.
     */
    private EndPointConfiguration upgradeEmailProxyEndPoint(EndPointConfiguration epConfig, Ref ref) {
        epConfig = commonUpgrade(epConfig);
        if (epConfig == null) {
            return null;
        }
        EmailEndPointConfiguration emailconfig;
        try {
            emailconfig = EmailUtil.getEmailConfig(epConfig);
        } catch (TransportException e) {
            throw new RuntimeException(e);
        }
        EmailInboundPropertiesType inboundProperties = emailconfig.getInboundProperties();
        if (inboundProperties == null) {
            return null;
        }
        boolean isArchiveDirSpecified = false;
        FilePathType archivePath = inboundProperties.getArchiveDirectory();
        // An empty archive path is treated the same as no archive path.
        if (archivePath != null) {
            String archiveDir = archivePath.getValue();
            if (archiveDir != null &&
                !archiveDir.equals("")) {
                    isArchiveDirSpecified = true;
            }
        }
        // The flag turns on only when it was unset and an archive directory is given. For example,
        // unset with "/arch" becomes true. An unset flag without an archive directory becomes
        // false, and a flag that is already set is kept.
        if (!inboundProperties.isSetPassAttachmentsByReference()
                && isArchiveDirSpecified) {
            inboundProperties.setPassAttachmentsByReference(true);
        } else if (!inboundProperties.isSetPassAttachmentsByReference()) {
            inboundProperties.setPassAttachmentsByReference(false);
        }
        // Writes the changed email settings back into the endpoint.
        epConfig.setProviderSpecific(emailconfig);
        return epConfig;
    }

    private UsernamePassword get21ServiceAccount(Ref serviceAccountRef) throws CredentialNotFoundException {
        // Delegates to the manager's method that reads an old-style service account as a username
        // and password. That method can throw CredentialNotFoundException.
        return this.sam._21_service_account_to_username_password(serviceAccountRef);
    }

    private static Locale getLocale() {
        // Upgrade diagnostic messages use the console locale of the current call.
        return CallContext.getCurrentCallContext().getConsoleLocale();
    }

    public static byte[] xmlToBytes(EndPointConfiguration xml) throws IOException {
        // Serializes the endpoint as indented XML, with namespace declarations moved as far up as
        // XMLBeans allows, and reads the resulting stream into a byte array.
        XmlOptions xmlOptions = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();

        return IOUtils.getBytes(xml.newInputStream(xmlOptions), true);
    }
}
