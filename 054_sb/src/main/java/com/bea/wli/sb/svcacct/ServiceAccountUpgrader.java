/*
 * Rewrites stored service account resources whose serialized version is not 2.5, before the
 * configuration is parsed, into the latest XML form. migrateBeforeParse scans the serialized
 * resources and hands each older service account to upgradeServiceAccount. That method parses and
 * validates the old XML and builds a fresh StaticServiceAccount. For 2.1 input it may attach a
 * username/password looked up through the runtime manager, and it returns either an
 * update-raw-bytes action or an upgrade-failed action. Per-resource failures become failed actions
 * in the returned list rather than exceptions, so one bad account does not stop the others.
 * Upgrading 2.1 accounts needs the admin server and an available credential mapper.
 */
package com.bea.wli.sb.svcacct;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.resources.config.ServiceAccountUserPassword;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.security.credentials.unp.UsernamePasswordCredentialMapperAdapter;
import com.bea.wli.sb.services.ServiceAccountDocument;
import com.bea.wli.sb.services.ServiceAccountEntry;
import com.bea.wli.sb.services.StaticServiceAccount;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlError;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;

final class ServiceAccountUpgrader implements ConfigUpgrader {

    /**
     * Only two versions are told apart; toVersion maps every serialized version number other than
     * 2.5 to V21.
     */
    private enum Version {
        V21,
        V25
    }

    private final UsernamePasswordCredentialMapperAdapter _adapter;
    /**
     * When false, any 2.1 account yields an upgrade-failed action instead of being converted.
     */
    private final boolean _isAdminServer;

    ServiceAccountUpgrader(UsernamePasswordCredentialMapperAdapter adapter, boolean isAdminServer) {
        if (adapter == null) {
            throw new IllegalArgumentException();
        }
        _adapter = adapter;
        _isAdminServer = isAdminServer;
    }

    public String getName() {
        return this.getClass().getName();
    }


    /**
     * Returns one action per service account ref whose version is not 2.5; 2.5 resources and
     * non-service-account refs get no action at all.
     */
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        if (Utils.isDebugEnabled()) {
            Utils.debug("entering " + getName() + ":migrateBeforeParse");
        }
        List<RawUpgradeAction> actions = new ArrayList<RawUpgradeAction>();
        try {
            for (ConfigJar.SerializedForm.ResourceInfo sinfo : serializedInfos.values()) {
                if (Utils.isServiceAccountRef(sinfo.getRef())) {
                    Version v = toVersion(sinfo.getValueRepresentationVersion());
                    // Because of this filter, v is always V21 when upgradeServiceAccount is
                    // reached from here.
                    if (v != Version.V25) {
                        upgradeServiceAccount(sinfo, actions, v);
                    }
                }
            }
        }
        catch(Throwable t) {
            // Exceptions are already turned into failed actions per resource, so this mainly
            // catches Errors; it ends the loop, and the actions gathered so far are still
            // returned.
            Utils.debug("unexpected error", t);
        }
        if (Utils.isDebugEnabled()) {
            Utils.debug("leaving " + getName() + ":migrateBeforeParse");
        }
        return actions;
    }

    /**
     * Returns null rather than a list; all upgrade work for this type happens on the raw bytes
     * before parsing.
     */
    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        return null;
    }

    /**
     * Wraps the worker below so that anything it throws as an Exception is logged and recorded as
     * an upgrade-failed action for this ref.
     */
    private void upgradeServiceAccount(ConfigJar.SerializedForm.ResourceInfo info, List<RawUpgradeAction> actions, Version v) {
        Ref ref = info.getRef();
        RawUpgradeAction upgradeAction = null;
        try {
            if (Utils.isDebugEnabled()) {
                Utils.debug("+upgradeServiceAccount: " + ref);
            }

            upgradeAction = upgradeServiceAccount(info, v);
        }
        catch(Exception e) {
            // The log message always names 2.1 to 2.5 as the versions, whatever v is.
            SecurityLogger.serviceAccountCannotBeUpgraded(ref.getFullName(), "2.1", "2.5");
            String msg = Constants.SERVICE_ACCOUNT_UPGRADE_FAILED.get(Utils.getLocale(), new Object[]{e.getMessage()});
            upgradeAction = RawUpgradeAction.makeUpgradeFailedAction(ref, Diagnostic.mkCannotCreate(0, null, msg, null));
        }
        finally {
            // upgradeAction stays null only if an Error escaped the try; then nothing is added and
            // the Error reaches migrateBeforeParse.
            if (upgradeAction != null) {
                actions.add(upgradeAction);
            }
            if (Utils.isDebugEnabled()) {
                Utils.debug("-upgradeServiceAccount: " + ref);
            }
        }
    }

    /**
     * Parse, validate, rebuild, then serialize. Expected problems (bad bytes, invalid XML, offline
     * server, missing credential mapper) are returned as failed actions. Runtime exceptions such
     * as the null-bytes check or the debug sanity check propagate to the wrapper above, which also
     * turns them into failed actions.
     */
    private RawUpgradeAction upgradeServiceAccount(ConfigJar.SerializedForm.ResourceInfo info, Version v) throws IOException {
        Ref ref = info.getRef();
        ServiceAccountEntry sa;
        try {
            // 2.1 and 2.5 use same xml
            sa = parseServiceAccount(info.getSerializedData());
        }
        catch (IOException e) {
            String msg = Constants.SERVICE_ACCOUNT_UPGRADE_FAILED.get(Utils.getLocale(), new Object[]{e.getMessage()});
            return RawUpgradeAction.makeUpgradeFailedAction(ref, Diagnostic.mkCannotCreate(0, null, msg, null));
        }
        catch (XmlException e) {
            String msg = Constants.SERVICE_ACCOUNT_UPGRADE_FAILED.get(Utils.getLocale(), new Object[]{e.getMessage()});
            return RawUpgradeAction.makeUpgradeFailedAction(ref, Diagnostic.mkCannotCreate(0, null, msg, null));
        }
        try {
            // Validation against the old schema happens before anything is rebuilt, so invalid
            // input never produces an update action.
            validateServiceAccount(ref, sa);
        }
        catch (Exception e) {
            String msg = Constants.SERVICE_ACCOUNT_UPGRADE_FAILED.get(Utils.getLocale(), new Object[]{e.getMessage()});
            return RawUpgradeAction.makeUpgradeFailedAction(ref, Diagnostic.mkCannotCreate(0, null, msg, null));
        }
        String description = sa.getDescription();
        // The upgraded account is built from scratch; only the description and, for 2.1, a found
        // username/password are carried over, and an empty description is dropped.
        StaticServiceAccount upgradedSA = StaticServiceAccount.Factory.newInstance();
        if (description != null && description.length() > 0) {
            upgradedSA.setDescription(description);
        }
        UsernamePassword unp = null;
        if (v == Version.V21) {
            // find the username/password associated with this service account.
            // Cases to consider:
            // 1. CM not available: upgrade fails
            // 2. found username/password: upgrade sa and add it as a <static-account>
            // 3. did not find username/password: upgrade sa w/o adding <static-account>
            if (_isAdminServer == false) {
                // upgrading 2.1 sa in offline mode; fails 
                String msg = "Cannot upgrade 2.1 service account in offline mode";
                return RawUpgradeAction.makeUpgradeFailedAction(ref, Diagnostic.mkCannotCreate(0, null, msg, null));
            }
            // if upgrade cannot proceed, it fails
            try {
                // we need to be able to find the CM to load the username/password in the <static-account>
                _adapter.checkCredentialMapperAvailable();
            }
            catch (ProviderNotFoundException e) {
                // case 1
                Utils.debug("error while upgrading 2.1 service account '" + ref + "'", e);
                String msg = e.getMessage();
                return RawUpgradeAction.makeUpgradeFailedAction(ref, Diagnostic.mkCannotCreate(0, null, msg, null));
            }
            // look for username/password
            unp = findUsernamePassword(ref);
            // case 3 (not found): the xml is upgraded with no <static-account> element
            if (unp != null) {
                // case 2: found username/password
                ServiceAccountUserPassword up = upgradedSA.addNewStaticAccount();
                up.setUsername(unp.getUsername());
                // The password goes into the XML as a plain string; the new resource info below is
                // marked not encrypted.
                up.setPassword(unp.getPasswordString());
                if (Utils.isDebugEnabled()) {
                    Utils.debug("added static account element: " + ref);
                }
            }
        }
        if (Utils.isDebugEnabled()) {
            // sanity check: the upgraded instance should be valid
            try {
                ServiceAccountValueRepresentation.validateXml(ref, upgradedSA);
            }
            catch (ValidationException e) {
                // This runtime exception is caught by the wrapper's catch (Exception), so in debug
                // mode an invalid result becomes a failed action instead of an update.
                throw new IllegalStateException(e);
            }
        }
        ServiceAccountDocument doc = Utils.newInstance();
        doc.setServiceAccount(upgradedSA);
        byte[] newValue = ServiceAccountValueRepresentation.xmlToBytes(doc);
        String msg;
        // The "without username/password" message is chosen only when the input was 2.1 and no
        // credentials were found; every other case gets the "with" message.
        if (v == Version.V21 && unp == null) {
            msg = Constants.SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITHOUT_USERNAME_PASSWORD
                    .get(Utils.getLocale(), new Object[]{ref.getFullName()});
        }
        else {
            msg = Constants.SERVICE_ACCOUNT_HAS_BEEN_UPGRADED_WITH_USERNAME_PASSWORD
                    .get(Utils.getLocale(), new Object[]{ref.getFullName()});
        }
        Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, msg);
        boolean isEncrypted = false; // cannot be encrypted; not at this point
        // The rebuilt resource keeps the original custom properties, is stamped with the latest
        // serialization version, and gets an empty set as its last argument.
        ConfigJar.SerializedForm.ResourceInfo newInfo =
                new ConfigJar.SerializedForm.ResourceInfo(ref,
                        Object.class.getName(),
                        isEncrypted,
                        ServiceAccountValueRepresentation.SERVICE_ACCOUNT_VERSION_LATEST,
                        info.getCustomProps(),
                        newValue,
                        Collections.emptySet());
        return RawUpgradeAction.makeUpdateRawBytesAction(ref, newInfo, diag);
    }

    // generic: used for both 2.1 and 2.5
    private static ServiceAccountEntry parseServiceAccount(byte[] bytes) throws IOException, XmlException {
        if (bytes == null) {
            throw new IllegalArgumentException();
        }
        InputStream in = new ByteArrayInputStream(bytes);
        ServiceAccountEntry xml = ServiceAccountEntry.Factory.parse(in);
        if (xml == null) {
            throw new IllegalStateException();
        }
        return xml;
    }

    // generic: used for both 2.1 and 2.5
    private static void validateServiceAccount(Ref ref, ServiceAccountEntry xml) throws Exception {
        List<XmlError> errors = new ArrayList<XmlError>();
        XmlOptions options = new XmlOptions();
        options.setErrorListener(errors);
        if (!xml.validate(options)) {
            for (XmlError error : errors) {
                if (error.getSeverity() == XmlError.SEVERITY_ERROR) {
                    throw new Exception(Constants.XML_VALIDATION_ERROR.get(Utils.getLocale(), new Object[]{ref.getFullName(), error.getMessage()}));
                }
            }
        }
    }

    /**
     * Find username/password associated with the 2.1 service account.
     * @param ref service account
     * @return username password
     */
    private static UsernamePassword findUsernamePassword(Ref ref) {
        // Stays null unless the runtime manager returns credentials without throwing.
        UsernamePassword unp = null;
        try {
            unp = mgr().__21_service_account_to_username_password(ref);
        }
        catch(Throwable t) {
            Utils.debug("unexpected error while upgrading 2.1 service account '" + ref + "'", t);
        }
        finally {
            if (Utils.isDebugEnabled()) {
                if (unp != null) {
                    Utils.debug("found username/password for service account " + ref + "; username: " + unp.getUsername());
                }
                else {
                    Utils.debug("did not find username/password for service account " + ref);
                }
            }
        }
        return unp;
    }

    private static ServiceAccountRuntimeManagerImpl mgr() {
        return ServiceAccountRuntimeManagerImpl.getInstance();
    }

    /**
     * Example: 25 gives V25, while 21, 0 or any higher unknown number all give V21.
     */
    private static Version toVersion(long versionNumber) {
        if (versionNumber == ServiceAccountValueRepresentation.SERVICE_ACCOUNT_VERSION_2_5) {
            return Version.V25;
        }
        else {
            return Version.V21;
        }
    }
}
