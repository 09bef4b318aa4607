/*
 * Rewrites serialized service key provider resources from representation version 2.1 to 2.5 while
 * a configuration jar is upgraded, before the jar is parsed. migrateBeforeParse scans every
 * resource, picks those whose ref type id is ServiceProvider and whose version is not 25, and
 * hands each one to upgradeServiceProvider. upgradeServiceProvider logs the outcome and adds the
 * action built by upgrade21ServiceProvider to the shared list. The upgrade reads the old key alias
 * for each credential purpose through the PKI credential mapper adapter and writes them as key
 * pairs into a new 2.5 entry. Upgrading requires the admin server and an available credential
 * mapper; without them a failed-upgrade action is produced for that resource.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.config.component.ValidationException;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.messages.SecurityLogger;
import com.bea.wli.sb.security.ProviderNotFoundException;
import com.bea.wli.sb.security.credentials.pki.PKICredentialMapperAdapter;
import com.bea.wli.sb.services.KeyPair;
import com.bea.wli.sb.services.ServiceProviderEntry;
import com.bea.wli.sb.services.ServiceProviderType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlException;

import weblogic.security.spi.Resource;

final class ServiceProviderUpgrader implements ConfigUpgrader {

    /**
     * Source of the 2.1 key aliases; the constructor rejects null, so every upgrade can use it
     * without a check.
     */
    private final PKICredentialMapperAdapter _adapter;

    /**
     * When false, each 2.1 provider gets a failed-upgrade action instead of being converted.
     */
    private final boolean _isAdminServer;

    ServiceProviderUpgrader(final PKICredentialMapperAdapter adapter, final boolean isAdminServer) {
        if (adapter == null)
            throw new IllegalArgumentException();
        _adapter = adapter;
        _isAdminServer = isAdminServer;
    }

    @Override
    public String getName() {
        // The concrete class name is used, and it also appears in the entry and exit debug
        // messages.
        return getClass().getName();
    }

    @Override
    public List<RawUpgradeAction> migrateBeforeParse(
        final Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos)
    {
        if (Utils.isDebugEnabled())
            Utils.debug("entering " + getName() + ":migrateBeforeParse");

        final List<RawUpgradeAction> actions = new ArrayList<RawUpgradeAction>();
        // An error escaping the loop is only logged at debug level, and the actions gathered up to
        // that point are still returned.
        try {
            final Collection<ConfigJar.SerializedForm.ResourceInfo> sinfos = serializedInfos.values();
            for (final ConfigJar.SerializedForm.ResourceInfo sinfo : sinfos) {
                if (Utils.isServiceProviderRef(sinfo.getRef())) {
                    final long vrv = sinfo.getValueRepresentationVersion();
                    // Anything not at version 25 is sent on for upgrade; a version above 25 makes
                    // upgrade21ServiceProvider throw, which ends as a cannot-be-upgraded log
                    // entry.
                    if (vrv != ServiceProviderValueRepresentation.SERVICE_PROVIDER_VERSION_2_5) {
                        upgradeServiceProvider(sinfo, actions);
                    }
                }
            }
        }
        catch (final Throwable t) {
            Utils.debug("unexpected error", t);
        }

        if (Utils.isDebugEnabled())
            Utils.debug("leaving " + getName() + ":migrateBeforeParse");

        return actions;
    }

    @Override
    public List<UpgradeAction> migrateAfterParse(
        final Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos)
    {
        // Returns null rather than a list; this upgrader works only on the serialized bytes.
        return null;
    }

    private void upgradeServiceProvider(
        final ConfigJar.SerializedForm.ResourceInfo info, final List<RawUpgradeAction> actions)
    {
        final Ref ref = info.getRef();

        // Every failure ends the same way: a debug trace and a cannot-be-upgraded log entry, with
        // no action added, so one bad provider does not stop the loop over the others.
        try {
            if (Utils.isDebugEnabled())
                Utils.debug("+upgradeServiceProvider: " + ref);

            final RawUpgradeAction upgradeAction = upgrade21ServiceProvider(info);
            if (upgradeAction != null) {
                actions.add(upgradeAction);
                SecurityLogger.serviceProviderWillBeUpgraded(
                    ref.toString(), "2.1", "2.5");
            }
            else {
                SecurityLogger.serviceProviderCannotBeUpgraded(
                    ref.toString(), "2.1", "2.5");
            }
        }
        catch (final XmlException e) {
            Utils.debug(e.getMessage(), e);
            SecurityLogger.serviceProviderCannotBeUpgraded(
                ref.toString(), "2.1", "2.5");
        }
        catch (final IOException e) {
            Utils.debug(e.getMessage(), e);
            SecurityLogger.serviceProviderCannotBeUpgraded(
                ref.toString(), "2.1", "2.5");
        }
        catch (final Exception e) {
            Utils.debug(e.getMessage(), e);
            SecurityLogger.serviceProviderCannotBeUpgraded(
                ref.toString(), "2.1", "2.5");
        }
        finally {
            if (Utils.isDebugEnabled())
                Utils.debug("-upgradeServiceProvider: " + ref);
        }
    }

    /**
     * Returns the raw update action for one 2.1 provider, or a failed-upgrade action when not on
     * the admin server or when the credential mapper is unavailable. Checked exceptions are logged
     * and rethrown unchanged; anything else, including a ProviderNotFoundException from
     * findKeyAlias, is wrapped in a RuntimeException.
     */
    private RawUpgradeAction upgrade21ServiceProvider(final ConfigJar.SerializedForm.ResourceInfo info)
        throws ValidationException, IOException, XmlException
    {
        final Ref ref = info.getRef();

        try {
            final long vrv = info.getValueRepresentationVersion();
            // Only pre-2.5 data is accepted; this IllegalArgumentException is caught below and
            // rethrown wrapped.
            if (vrv >= ServiceProviderValueRepresentation.SERVICE_PROVIDER_VERSION_2_5)
                throw new IllegalArgumentException();

            if (!_isAdminServer) {
                final String msg = "Cannot upgrade 2.1 service key provider in offline mode";
                return RawUpgradeAction.makeUpgradeFailedAction(
                    ref, Diagnostic.mkCannotCreate(0, null, msg, null));
            }

            try {
                // Checked once before any lookup, so a missing mapper becomes a diagnostic on this
                // resource instead of an exception thrown during the alias lookups.
                _adapter.checkCredentialMapperAvailable();
            }
            catch (final ProviderNotFoundException e) {
                Utils.debug(
                    "error while upgrading service key provider " + ref +
                        " from version 2.1 to version 2.5", e);
                final String msg = e.getMessage();
                return RawUpgradeAction.makeUpgradeFailedAction(
                    ref, Diagnostic.mkCannotCreate(0, null, msg, null));
            }

            // Only the description is carried over from the 2.1 entry; the type is fixed to proxy
            // service provider and the credentials are rebuilt from the mapper.
            final ServiceProviderEntry sp21 =
                ServiceProviderValueRepresentation.bytesToXml(info.getSerializedData());

            final String description = sp21.getDescription();
            final ServiceProviderEntry sp25 = ServiceProviderEntry.Factory.newInstance();

            if (description != null)
                sp25.setDescription(description);
            sp25.setType(ServiceProviderType.PROXY_SERVICE_PROVIDER);

            // The 2.1 resource is built from the ref's global name, and its string form is stored
            // in each key pair as compat21.
            final Resource res = Utils.to21Resource(ref);

            // The credentials element is created lazily on the first alias found, so a provider
            // with no aliases ends up with no credentials element at all.
            ServiceProviderEntry.Credentials c = null;
            String digitalSignatureKey = null;

            final ProxyServiceProvider.CredentialPurpose wssX509tokenPurpose =
                ProxyServiceProvider.CredentialPurpose.WssX509Token;
            // WssX509Token is skipped here and handled after the loop, because its handling needs
            // the DigitalSignature alias this loop records.
            for (final ProxyServiceProvider.CredentialPurpose p : ProxyServiceProvider.CredentialPurpose.values()) {
                if (p != wssX509tokenPurpose) {
                    final String keyAlias = findKeyAlias(res, p);
                    if (keyAlias != null) {
                        Utils.debug(
                            "found a key-alias for service key provider " + ref.getFullName() +
                                " and purpose " + p);
                        if (c == null)
                            c = sp25.addNewCredentials();
                        KeyPair kp = c.addNewKeyPair();
                        kp.setAlias(keyAlias);
                        kp.setPurpose(p.toString());
                        kp.setCompat21(res.toString());
                    }
                    // Recorded even when null, so a WssX509Token alias with no DigitalSignature
                    // alias never matches it and is kept.
                    if (p == ProxyServiceProvider.CredentialPurpose.DigitalSignature)
                        digitalSignatureKey = keyAlias;
                }
            }

            boolean droppedRedundantWssX509Credential = false;
            final String wssX509Key = findKeyAlias(res, wssX509tokenPurpose);
            if (wssX509Key != null) {
                Utils.debug(
                    "found a key-alias for service key provider " + ref.getFullName() +
                        " and purpose " + wssX509tokenPurpose);
                // Example: DigitalSignature alias k1 and WssX509Token alias k1 give one key pair
                // for k1 plus the note about the removed key; a WssX509Token alias of k2 instead
                // adds a second key pair with purpose WssX509Token.
                if (wssX509Key.equals(digitalSignatureKey)) {
                    droppedRedundantWssX509Credential = true;
                }
                else {
                    if (c == null)
                        c = sp25.addNewCredentials();
                    final KeyPair kp = c.addNewKeyPair();
                    kp.setAlias(wssX509Key);
                    kp.setPurpose(wssX509tokenPurpose.toString());
                    kp.setCompat21(res.toString());
                }
            }

            // Schema validation runs only with debug enabled; a ValidationException from it is
            // rethrown to the caller.
            if (Utils.isDebugEnabled())
                ServiceProviderValueRepresentation.validateXml(ref, sp25);

            final StringBuffer msg = new StringBuffer("Service Key Provider has been upgraded");
            if (droppedRedundantWssX509Credential) {
                msg.append(
                    ". The Web Service Security X.509 Token key has been removed." +
                        " This credential has been deprecated in ALSB 2.5." +
                        " The Digital Signature key will be used instead.");
            }

            final byte[] bytes = ServiceProviderValueRepresentation.xmlToBytes(sp25);
            final Diagnostic diag = Diagnostic.mkValid(
                Diagnostic.UserSeverity.Upgrade, 0, null, msg.toString());
            final boolean isEncrypted = false; // service providers are not encrypted.
            // The replacement keeps the ref and the custom properties, stamps version 25, marks
            // the data unencrypted and declares no references to other resources.
            final ConfigJar.SerializedForm.ResourceInfo newinfo = new ConfigJar.SerializedForm.ResourceInfo(
                ref, Object.class.getName(), isEncrypted,
                ServiceProviderValueRepresentation.SERVICE_PROVIDER_VERSION_2_5, info.getCustomProps(),
                bytes, Collections.<Ref>emptySet());
            return RawUpgradeAction.makeUpdateRawBytesAction(ref, newinfo, diag);
        }
        catch (final ValidationException e) {
            Utils.debug(
                "error while upgrading service key provider " + ref +
                    " from version 2.1 to version 2.5", e);
            throw e;
        }
        catch (final IOException e) {
            Utils.debug(
                "error while upgrading service key provider " + ref +
                    " from version 2.1 to version 2.5", e);
            throw e;
        }
        catch (final XmlException e) {
            Utils.debug(
                "error while upgrading service key provider " + ref +
                    " from version 2.1 to version 2.5", e);
            throw e;
        }
        catch (final Throwable t) {
            Utils.debug(
                "unexpected error while upgrading service key provider " + ref +
                    " from version 2.1 to version 2.5", t);
            throw new RuntimeException(t);
        }
    }

    private String findKeyAlias(
        final Resource res, final ProxyServiceProvider.CredentialPurpose p)
            throws ProviderNotFoundException
    {
        String keyAlias = null;
        try {
            // NotFoundException means no alias exists for this purpose and yields null;
            // ProviderNotFoundException passes through to the caller.
            keyAlias = _adapter.get21KeyAlias(res, p);
        }
        catch (final NotFoundException e) {
            // no key alias for this purpose
        }
        return keyAlias;
    }

}
