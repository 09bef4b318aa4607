/*
 * Converts serialized UDDI registry resources to the 2.6 value representation before the
 * configuration is parsed. migrateBeforeParse passes each UDDIRegistry entry not yet at 2.6 to
 * upgradeRegistry, together with its current version. An entry with a non-empty name attribute
 * gets an id built from that name plus a number from the registry repository. Entries at versions
 * other than 2.5 go through the same credential resolution and URL defaulting as the 2.5 upgrade,
 * while 2.5 entries have their set fields copied across. Each success appends one action that
 * replaces the resource's raw bytes with a 2.6 serialization.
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
import com.bea.wli.sb.uddi.registry.UDDIRegistryRepository;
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

public final class UDDIRegistryUpgrader26
    implements ConfigUpgrader
{
    /**
     * Used only to turn a credential reference into a username and password; may be null, in which
     * case get21ServiceAccount returns null.
     */
    private final ServiceAccountRuntimeManager sam;

    public UDDIRegistryUpgrader26(ServiceAccountRuntimeManager sam) {
        this.sam = sam;
    }

    /**
     * The upgrader is identified by its fully qualified class name.
     */
    public String getName() {
        return this.getClass().getName();
    }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        List<RawUpgradeAction> actions = new ArrayList<RawUpgradeAction>();
        for (ConfigJar.SerializedForm.ResourceInfo sinfo : serializedInfos.values()) {
            if (sinfo.getRef().getTypeId().equals("UDDIRegistry")) {
                long vrv = sinfo.getValueRepresentationVersion();
                // Entries already at 26 are skipped. An entry that fails is logged and left
                // as it is, and the scan goes on with the next entry.
                if (vrv != UDDIRegistryEntryValueRepresentation.UDDI_REGISTRY_ENTRY_VERSION_2_6) {
                    try {
                        upgradeRegistry(vrv, sinfo, actions);
                    }
                    catch (Throwable t) {
                        Logger.getLogger(UDDIRegistryUpgrader26.class.getName()).log(Level.WARNING,
                            "UDDI registry " + sinfo.getRef() + " could not be upgraded", t);
                    }
                }
            }
        }
        return actions;
    }

    /**
     * vrv chooses between the credential-and-URL path and the plain field copy for 2.5 entries.
     * One action is added on success, and none if any step throws.
     */
    private void upgradeRegistry(long vrv, ConfigJar.SerializedForm.ResourceInfo sinfo, List<RawUpgradeAction> actions)
        throws IOException, XmlException
    {
        UDDIRegistryEntry regEntry = UDDIRegistryEntry.Factory.parse(new ByteArrayInputStream(sinfo.getSerializedData()));
        UDDIRegistryEntry newEntry = UDDIRegistryEntry.Factory.newInstance();
        regEntry = (UDDIRegistryEntry) regEntry.copy();
        // The cursor starts at the beginning of the copied entry; the id lookup below reads from
        // that position before any cursor movement.
        XmlCursor curs = regEntry.newCursor();
        
        QName name = new QName("", "name");
        // The id comes from the unqualified name attribute, not from the old entry's id, so an
        // entry without that attribute ends up with no id. Example: name reg1 with repository
        // number 3 gives reg1_3.
        String id = curs.getAttributeText(name);
	      if (id != null && id.length() != 0) {
		      // this check makes sure the id is unique
		      id = id + "_" + UDDIRegistryRepository.getUniqueNumber();
		      newEntry.setId(id);
	      }
        
        
        // Every version except 2.5 takes this branch, since 2.6 entries never reach this method;
        // 2.5 entries take the else branch, which copies fields instead.
        if (vrv != UDDIRegistryEntryValueRepresentation.UDDI_REGISTRY_ENTRY_VERSION_2_5) {
            try {
	            QName credential = new QName("http://www.bea.com/wli/sb/uddi", "credential");
	            if (curs.toChild(credential)) {
	                String cred = curs.getTextValue();
	                // The credential text is read as a reference path: its parent part and its
	                // local name part together form the service account reference to resolve.
	                if (cred != null && cred.length() != 0) {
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
            // On this path only inquiry URL, loadtModels, credentials and the three URLs are
            // carried over; description, default and business-entity fields are not.
            newEntry.setUrl(regEntry.getUrl());
            newEntry.setLoadtModels(regEntry.getLoadtModels());
            
            // The base is everything in the inquiry URL before its path, for example the scheme,
            // host and port when the path is /uddi/inquiry.
            String baseUrl = getBaseUrl(regEntry.getUrl());
            
            String publishURL = regEntry.getPublishUrl();
		        // A null or empty publish URL becomes the base plus /uddi/publishing, while a
		        // present value is kept; the subscription and security URLs below follow the same
		        // rule.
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
            
        } else {
        	// Each optional field is copied only when set, so a field absent from the 2.5 entry
        	// stays absent instead of becoming empty.
        	if (regEntry.isSetDefault()) {
        		newEntry.setDefault(regEntry.getDefault());
        	}
        	if (regEntry.isSetDefaultBusinessEntityKey()) {
        		newEntry.setDefaultBusinessEntityKey(regEntry.getDefaultBusinessEntityKey());
        	}
        	if (regEntry.isSetDefaultBusinessEntityName()) {
        		newEntry.setDefaultBusinessEntityName(regEntry.getDefaultBusinessEntityName());
        	}
        	if (regEntry.isSetDescription()) {
        		newEntry.setDescription(regEntry.getDescription());
        	}
        	if (regEntry.isSetLoadtModels()) {
        		newEntry.setLoadtModels(regEntry.getLoadtModels());
        	}
        	if (regEntry.isSetPassword()) {
        		newEntry.setPassword(regEntry.getPassword());
        	}
        	if (regEntry.isSetPublishUrl()) {
        		newEntry.setPublishUrl(regEntry.getPublishUrl());
        	}
        	if (regEntry.isSetSubscriptionUrl()) {
        		newEntry.setSubscriptionUrl(regEntry.getSubscriptionUrl());
        	}
		      // The security URL is copied whenever its getter returns non-null, rather than
		      // through an isSet check.
		      if (regEntry.getSecurityUrl() != null) {
		        newEntry.setSecurityUrl(regEntry.getSecurityUrl());
		      }
        	if (regEntry.isSetUrl()) {
        		newEntry.setUrl(regEntry.getUrl());
        	}
        	if (regEntry.isSetUsername()) {
        		newEntry.setUsername(regEntry.getUsername());
        	}
        }

        // The diagnostic message is localized with the console locale of the current call context.
        Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null,
            UDDIRegistryConstants.UDDI_REGISTRY_UPGRADED.get(CallContext.getCurrentCallContext().getConsoleLocale()));
        boolean isEncrypted = false;
        byte[] newValue = UDDIRegistryEntryValueRepresentation.xmlToBytes(newEntry);
        // The rewritten resource keeps its ref and custom properties, is stored unencrypted, and
        // is stamped with version 2.6, so a later scan skips it.
        ConfigJar.SerializedForm.ResourceInfo newInfo = new ConfigJar.SerializedForm.ResourceInfo(sinfo.getRef(),
            Object.class.getName(), isEncrypted, UDDIRegistryEntryValueRepresentation.UDDI_REGISTRY_ENTRY_VERSION_2_6, sinfo.getCustomProps(), newValue,
            Collections.emptySet());
        RawUpgradeAction	upgradeAction = RawUpgradeAction.makeUpdateRawBytesAction(sinfo.getRef(), newInfo, diag);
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
     * when the URL cannot be parsed or its path is empty.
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
