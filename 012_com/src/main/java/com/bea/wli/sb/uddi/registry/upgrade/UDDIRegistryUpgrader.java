/*
 * Converts serialized UDDI registry resources to the 2.5 value representation before the
 * configuration is parsed. migrateBeforeParse scans the raw resource infos and passes each
 * UDDIRegistry entry not yet at 2.5 to upgradeRegistry. That method parses the XML bytes and
 * builds a fresh entry. It turns a service-account credential into a username and password through
 * the runtime manager given to the constructor, and fills missing publish, subscription and
 * security URLs from the base of the inquiry URL. It then appends an action that replaces the
 * resource's raw bytes. No work is done after parsing.
 */
package com.bea.wli.sb.uddi.registry.upgrade;

import com.bea.wli.config.CallContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.security.CredentialNotFoundException;
import com.bea.wli.sb.security.ServiceAccountRuntimeManager;
import com.bea.wli.sb.security.UsernamePassword;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.sb.uddi.registry.UDDIRegistryConstants;
import com.bea.wli.sb.uddi.registry.UDDIRegistryEntryValueRepresentation;
import com.bea.wli.sb.util.Refs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlException;

public final class UDDIRegistryUpgrader
    implements ConfigUpgrader
{
    /**
     * Used only to turn a credential reference into a username and password; may be null, in which
     * case get21ServiceAccount returns null.
     */
    private final ServiceAccountRuntimeManager sam;

    public UDDIRegistryUpgrader(ServiceAccountRuntimeManager sam) {
        this.sam = sam;
    }

    /**
     * The upgrader is identified by its fully qualified class name.
     */
    public String getName() {
        return this.getClass().getName();
    }

    /**
     * Only resources of type "UDDIRegistry" whose version is not already 25 get an action. An
     * entry that fails is logged and left as it is, and the scan goes on with the next entry.
     */
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        List<RawUpgradeAction> actions = new ArrayList<RawUpgradeAction>();
        for (ConfigJar.SerializedForm.ResourceInfo sinfo : serializedInfos.values()) {
            if (sinfo.getRef().getTypeId().equals("UDDIRegistry")) {
                long vrv = sinfo.getValueRepresentationVersion();
                if (vrv != UDDIRegistryEntryValueRepresentation.UDDI_REGISTRY_ENTRY_VERSION_2_5) {
                    try {
                        upgradeRegistry(sinfo, actions);
                    }
                    catch (Throwable t) {
                        Logger.getLogger(UDDIRegistryUpgrader.class.getName()).log(Level.WARNING,
                            "UDDI registry " + sinfo.getRef() + " could not be upgraded", t);
                    }
                }
            }
        }
        return actions;
    }

    /**
     * Adds exactly one action to actions when it returns normally; because the add is the last
     * step, any exception leaves actions unchanged.
     */
    private void upgradeRegistry(ConfigJar.SerializedForm.ResourceInfo sinfo, List<RawUpgradeAction> actions)
        throws IOException, XmlException
    {
        UDDIRegistryEntry regEntry = UDDIRegistryEntry.Factory.parse(new ByteArrayInputStream(sinfo.getSerializedData()));
        UDDIRegistryEntry newEntry = UDDIRegistryEntry.Factory.newInstance();
        regEntry = (UDDIRegistryEntry) regEntry.copy();
        // The cursor walks the copied entry to find the credential element and is disposed in the
        // finally block whatever the outcome.
        XmlCursor curs = regEntry.newCursor();
        RawUpgradeAction upgradeAction = null;

        try {
            QName credential = new QName("http://www.bea.com/wli/sb/uddi", "credential");
            // Without a credential child, username and password stay unset in the new entry; a
            // credential with empty text sets both to empty strings.
            if (curs.toChild(credential)) {
                String cred = curs.getTextValue();
                if (cred != null && cred.length() != 0) {
                    // The credential text is read as a reference path: its parent part and its
                    // local name part together form the service account reference to resolve.
                    Ref serviceAccRef = Refs.makeServiceAccountRef(
                        Refs.makeParentRef(cred), Ref.getLocalNamePart(cred));
                    UsernamePassword up = get21ServiceAccount(serviceAccRef);
                    newEntry.setUsername(up.getUsername());
                    newEntry.setPassword(new String(up.getPassword()));
                } else {
                    newEntry.setUsername("");
                    newEntry.setPassword("");
                }
            }
        } catch (CredentialNotFoundException ce) {
            newEntry.setUsername("");
            newEntry.setPassword("");
        } finally {
            curs.dispose();
        }
        // Apart from the three URLs handled below, only id, inquiry URL and the loadtModels value
        // are carried over from the old entry.
        newEntry.setId(regEntry.getId());
        newEntry.setUrl(regEntry.getUrl());
        newEntry.setLoadtModels(regEntry.getLoadtModels());
        
        // The base is everything in the inquiry URL before its path, so for an inquiry URL whose
        // path is /uddi/inquiry it is the scheme, host and port, and a defaulted publish URL
        // becomes that base followed by /uddi/publishing.
        String baseUrl = getBaseUrl(regEntry.getUrl());
        
        String publishURL = regEntry.getPublishUrl();
	      // A null or empty publish URL is replaced by the base plus /uddi/publishing, while a
	      // present value is copied unchanged; the subscription and security URLs below follow the
	      // same rule.
	      if (publishURL == null || publishURL.length() == 0) {
	        publishURL = baseUrl + "/uddi/publishing";
	        newEntry.setPublishUrl(publishURL);
	      } else {
		      newEntry.setPublishUrl(regEntry.getPublishUrl());
	      }
	      
        String subscriptionURL = regEntry.getSubscriptionUrl();
	      if (subscriptionURL == null || subscriptionURL.length() == 0) {
	        subscriptionURL = baseUrl + "/uddi/subscription";
	        newEntry.setSubscriptionUrl(subscriptionURL);
	      } else {
	        newEntry.setSubscriptionUrl(regEntry.getSubscriptionUrl());
	      }
	      
	      String securityUrl = regEntry.getSecurityUrl();
	      if (securityUrl == null || securityUrl.length() == 0) {
	        securityUrl = baseUrl + "/uddi/security";
	        newEntry.setSecurityUrl(securityUrl);
	      } else {
	        newEntry.setSecurityUrl(regEntry.getSecurityUrl());
	      }
        
        

        // The diagnostic message is localized with the console locale of the current call context.
        Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null,
            UDDIRegistryConstants.UDDI_REGISTRY_UPGRADED.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        boolean isEncrypted = false;
        byte[] newValue = UDDIRegistryEntryValueRepresentation.xmlToBytes(newEntry);
        // The rewritten resource keeps its ref and custom properties, is stored unencrypted, and
        // is stamped with version 2.5, so a later scan skips it.
        ConfigJar.SerializedForm.ResourceInfo newInfo = new ConfigJar.SerializedForm.ResourceInfo(sinfo.getRef(),
            Object.class.getName(), isEncrypted, UDDIRegistryEntryValueRepresentation.UDDI_REGISTRY_ENTRY_VERSION_2_5, sinfo.getCustomProps(), newValue,
            Collections.emptySet());
        upgradeAction = RawUpgradeAction.makeUpdateRawBytesAction(sinfo.getRef(), newInfo, diag);
        actions.add(upgradeAction);
    }

    /**
     * Returns null, so this upgrader contributes nothing after parsing.
     */
    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        return null;
    }

    private UsernamePassword get21ServiceAccount(Ref serviceAccountRef) throws CredentialNotFoundException {
        return (sam != null) ? sam._21_service_account_to_username_password(serviceAccountRef) : null;
    }
    
    /**
     * Returns the part of inquiryUrl before the first occurrence of its path, or an empty string
     * if the URL cannot be parsed. A URL with an empty path also gives an empty string, because
     * indexOf of an empty string is 0. An empty base makes the defaulted URLs start with /uddi.
     */
    private String getBaseUrl(String inquiryUrl) {
      String baseUrl = "";
      
      try {
        URI inquiry = new URI(inquiryUrl);
        int index = inquiryUrl.indexOf(inquiry.getPath());
        baseUrl = inquiryUrl.substring(0, index);
      } catch (URISyntaxException e) {
        // ignore
      }
      
      return baseUrl;
    }
}
