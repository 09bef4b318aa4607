/*
 * Upgrades the JMS endpoint configuration of proxy and business services when configuration is
 * imported. migrateAfterParse keeps only service resources and runs upgrade on each one. upgrade
 * applies four steps in a fixed order to the provider-specific XML: it merges service accounts,
 * moves the synchronous-transactional flag into core transactions for inbound endpoints, rebuilds
 * old outbound response elements as response properties, and renames lowercase uri elements for
 * outbound endpoints. The steps edit the XML through XmlBeans cursors and shared helpers that find
 * the first matching jms-namespace element. When any step reports a change, an update action is
 * returned with a diagnostic that carries the collected messages.
 */
package com.bea.wli.sb.transports.jms;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.TransactionsType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.JmsTransportLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

/**
 * Performs JMS transport specific migration of service resources.
 * Migration actions are produced within <code>migrateAfterParse</code>.
 */
public class JmsTransportUpgrader implements ConfigUpgrader {

    /**
     * Namespace of every QName below; the selectPath queries bind it to the prefix jms.
     */
    private static final String NS = "http://www.bea.com/wli/sb/transports/jms";

    /**
     * Elements of the older outbound response layout that upgradeToOvation reads and removes;
     * jmsSaNs and jndiSaNs are also read by upgradePre1030.
     */
    private static final QName respRqdNs = new QName(NS, "response-required");
    private static final QName respPatternNs = new QName(NS, "response-pattern");
    private static final QName respTimeoutNs = new QName(NS, "response-timeout");
    private static final QName respUriNs = new QName(NS, "response-URI");
    private static final QName respCfNs = new QName(NS, "response-CF");
    private static final QName respTargetNs = new QName(NS, "response-target-map");
    private static final QName targetPairNs = new QName(NS, "target-pair");
    private static final QName targetNs = new QName(NS, "target");
    private static final QName destNs = new QName(NS, "destination");
    private static final QName jmsSaNs = new QName(NS, "jms-service-account");
    private static final QName jndiSaNs = new QName(NS, "jndi-service-account");

    /**
     * Used only to build update actions in migrateAfterParse.
     */
    private ConfigService configService;

    public JmsTransportUpgrader(ConfigService config) {
        configService = config;
    }

    public String getName() {
        return getClass().getName();
    }

    /**
     * No raw-form migration is done; null is returned rather than an empty list.
     */
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        return null;
    }

    /**
     * Returns a possibly empty list with one update action per changed service. Any exception from
     * one resource is logged and that resource is skipped, so the remaining resources are still
     * processed.
     */
    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        List<UpgradeAction> actions  = new ArrayList<UpgradeAction>();
        for(ConfigJar.CanonicalForm.ResourceInfo resourceInfo: canonicalInfos.values()) {
            Ref ref = resourceInfo.getRef();
            // handle businessservices, proxy services
            boolean isService = "BusinessService".equals(ref.getTypeId()) || "ProxyService".equals(ref.getTypeId());
            // Resources of every other type id are left untouched.
            if(!isService) {
                continue;
            }
            ServiceDefinition serviceDefinition = (ServiceDefinition) resourceInfo.getCanonicalData();
                try {
                    StringBuilder updateMsg = new StringBuilder();
                    // The same builder is passed to each upgrade step, so the messages of several
                    // steps are appended in the order the steps run.
                    boolean update = upgrade(serviceDefinition, updateMsg);
                    if (update) {
                        // The messages travel as a valid diagnostic with Upgrade severity and code
                        // 0 on the update action.
                        Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, updateMsg.toString());
                        actions.add(UpgradeAction.makeUpdateResourceAction(configService, ref, serviceDefinition, diag));
                    }
                } catch (Exception e) {
                    JmsTransportLogger.exception("migrateAfterParse", e);
                }
            }
        return actions;
    }

    /**
     * Entry point that needs no messages; passing null makes every step skip its message
     * appending.
     */
    public static boolean upgrade(ServiceDefinition serviceDefinition) throws Exception {
        return upgrade(serviceDefinition, null);
    }
    private static boolean upgrade(ServiceDefinition serviceDefinition, StringBuilder updateMsg) throws Exception {
        EndPointConfiguration endPointConfiguration = serviceDefinition.getEndpointConfig();

        // Endpoints of any other provider are left unchanged and report no update.
        if (!"jms".equals(endPointConfiguration.getProviderId())) {
            return false;
        }
        // Migration of service account pre1030 is done separately
        boolean update = upgradePre1030(endPointConfiguration, updateMsg);
        // The step is called before "|| update", so every step runs even after an earlier one
        // returned true; the reverse order would skip it through short-circuiting.
        update = upgradeSyncTx(serviceDefinition, updateMsg) || update;
        // repeat update routine to upgrade config specific to Ovation
        update = upgradeToOvation(endPointConfiguration, updateMsg) || update;
        update = upgradeOvationIntermediary(endPointConfiguration, updateMsg) || update ;
        return update;
    }


    /**
     * Applies only to outbound endpoints. It renames every matching element rather than only the
     * first, and returns true if at least one was renamed.
     */
    private static boolean upgradeOvationIntermediary(EndPointConfiguration endPointConfiguration, StringBuilder updateMsg) {
        if (endPointConfiguration.getInbound())
            return false;
        boolean updated = false;
        // request-uri and response-uri with lowercase "uri" are renamed to uppercase "URI".
        XmlObject providerSpecific = endPointConfiguration.getProviderSpecific();
        XmlCursor xmlCursor = providerSpecific.newCursor();
        QName requestUriQName = new QName("http://www.bea.com/wli/sb/transports/jms", "request-uri");
        QName newRequestUriQName = new QName("http://www.bea.com/wli/sb/transports/jms", "request-URI");
        xmlCursor.selectPath("declare namespace jms='" + requestUriQName.getNamespaceURI() + "'; .//jms:" + requestUriQName.getLocalPart());
        // Each selected element is renamed in place, which keeps its content and children.
        while (xmlCursor.hasNextSelection() && xmlCursor.toNextSelection()) {
            xmlCursor.setName(newRequestUriQName);
            updated = true;
        }

        // A fresh cursor is created because the first cursor's selection has already been walked
        // to its end.
        xmlCursor = providerSpecific.newCursor();
        QName responseUriQName = new QName("http://www.bea.com/wli/sb/transports/jms", "response-uri");
        QName newResponsetUriQName = new QName("http://www.bea.com/wli/sb/transports/jms", "response-URI");
        xmlCursor.selectPath("declare namespace jms='" + responseUriQName.getNamespaceURI() + "'; .//jms:" + responseUriQName.getLocalPart());
        while (xmlCursor.hasNextSelection() && xmlCursor.toNextSelection()) {
            xmlCursor.setName(newResponsetUriQName);
            updated = true;
        }

        if (updated && updateMsg != null) {
            updateMsg.append("request-uri/response-uri elements are upgraded with updated JMS service schema.");
        }
        return updated;

    }

    /**
     * Applies only to inbound endpoints. For example, a value of "true" enables
     * same-transaction-for-response, while "false" changes no transactions but still removes the
     * element and returns true.
     */
    private static boolean upgradeSyncTx(ServiceDefinition serviceDefinition, StringBuilder updateMsg) {
        EndPointConfiguration endPointConfiguration = serviceDefinition.getEndpointConfig();
        if (!endPointConfiguration.getInbound())
            return false;
        XmlObject providerSpecific = endPointConfiguration.getProviderSpecific();
        QName syncTxQName = new QName("http://www.bea.com/wli/sb/transports/jms", "synchronous-transactional");
        String syncTxnlStr = getStringValue(providerSpecific, syncTxQName, null);
        if (syncTxnlStr != null) {
            if (Boolean.parseBoolean(syncTxnlStr)) {
               // set "same tx for response" flag under transactions for JMSInbound
               TransactionsType tt = serviceDefinition.getCoreEntry().getTransactions();
               // A transactions element created here has isRequired set to false, so only the
               // response flag is turned on.
               if (tt == null) {
                   tt = serviceDefinition.getCoreEntry().addNewTransactions();
                   // set the required flag as false
                   tt.setIsRequired(false);
               }
               // An existing transactions element keeps its other settings and only gets this
               // flag.
               tt.setSameTxForResponse(true);
            }
            if (updateMsg != null) {
                updateMsg.append(JmsTransportLogger.upgradeSyncTxPropLoggable().getMessageText());
            }
            // remove the obsolete flag
            removeElement(providerSpecific, syncTxQName);
            return true;
        }
        return false;
    }

    /**
     * Upgrade method - moves the older outbound response settings into the response properties format.
     */
    private static boolean upgradeToOvation(EndPointConfiguration endPointConfiguration, StringBuilder updateMsg) throws Exception {

        // Inbound endpoints have no response settings in this layout.
        if (endPointConfiguration.getInbound())
            return false; //inbound config not handled

        XmlObject jmsConfig = endPointConfiguration.getProviderSpecific();
        String respPatternStr = getStringValue(jmsConfig, respPatternNs, null);

        String respReqdStr = getStringValue(jmsConfig, respRqdNs, null);
        // Either response-pattern or response-required marks the older layout; without both of
        // them nothing changes.
        if (respPatternStr == null && respReqdStr == null) {
            return false;   //no older config, so return.
        }
        // All three values are read before their elements are removed below.
        String responseToStr = getStringValue(jmsConfig, respTimeoutNs, null);

        removeElement(jmsConfig, respRqdNs);
        removeElement(jmsConfig, respPatternNs);
        removeElement(jmsConfig, respTimeoutNs);

        Boolean respReqd = null;
        if (respReqdStr != null) {
            respReqd = Boolean.parseBoolean(respReqdStr);
        }

        Integer respTo = null;
        if (responseToStr != null) {
            // Non-numeric timeout text throws NumberFormatException, which leaves this method and
            // is logged by migrateAfterParse, and the resource is skipped.
            respTo = Integer.parseInt(responseToStr);
        }

        JmsOutboundResponsePropertiesType responseProperties = null;
        // Response properties are built only when response-required is true. Otherwise the old
        // elements are removed and nothing takes their place.
        if (respReqd != null && respReqd) {
            QName refQName = new QName("", "ref");
            // The service account is read from the unqualified "ref" attribute and its element is
            // removed, so the account moves into the response entry.
            String jmsSA = getStringValue(jmsConfig, jmsSaNs, refQName);
            removeElement(jmsConfig, jmsSaNs);

            responseProperties = JmsOutboundResponsePropertiesType.Factory.newInstance();
            if (respTo != null) {
                responseProperties.setResponseTimeout(respTo.intValue());
            }

            // Only the JMS_MESSAGE_ID pattern takes this branch; any other value, including a
            // missing pattern, takes the correlation-id branch.
            boolean isMsgId = JmsResponsePatternEnum.JMS_MESSAGE_ID.toString().equals(respPatternStr);
            if (isMsgId) {
                JmsOutboundMsgIDPatternPropertiesType msgIdProps = responseProperties.addNewMessageIdProperties();
                JmsOutboundMsgIdResponsePropsEntryType singleEntry = msgIdProps.addNewSingleEntry();
                singleEntry.setRequestURI("");
                if (jmsSA != null) {
                    singleEntry.addNewServiceAccount().setRef(jmsSA);
                }


                String respCf = getStringValue(jmsConfig, respCfNs, null);

                String providerUri = endPointConfiguration.getURIArray(0).getValue();
                int index = 0;
                /**
                 * The lines following make sure that destinations are absolute.
                 * Also making key assumption that from protocol to distname, each component is present in that order.
                 */
                boolean norespCf = respCf == null || respCf.trim().length() == 0;
                int length = norespCf ? 4 : 3;
                for (int i = 0; i < length; i++) {
                    index = providerUri.indexOf("/", index) + 1;
                }
                providerUri = providerUri.substring(0, index);
                if (!norespCf) {
                    providerUri += respCf + "/";
                }

                // Each target pair in the old map becomes a table entry whose response URI is this
                // prefix followed by the pair's destination.
                JmsTargetResponseURITableType targetRespTable = getTargetResponseTable(jmsConfig, providerUri);
                if (targetRespTable != null) {
                    singleEntry.setTargetResponseTable(targetRespTable);
                }

            } else {
                JmsOutboundCorrIDPatternPropertiesType corridProps = responseProperties.addNewCorrelationIdProperties();
                JmsOutboundCorrIdResponsePropsEntryType singleEntry = corridProps.addNewSingleEntry();
                singleEntry.setRequestURI("");
                if (jmsSA != null) {
                    singleEntry.addNewServiceAccount().setRef(jmsSA);
                }
                // In the correlation-id pattern the old response-URI text is copied unchanged, and
                // only when it is present.
                String responseUri = getStringValue(jmsConfig, respUriNs, null);
                if (responseUri != null) {
                    singleEntry.setResponseURI(responseUri);
                }
            }
        }

        // These are removed in both branches, and also when no response was required.
        removeElement(jmsConfig, respCfNs);
        removeElement(jmsConfig, respTargetNs);
        removeElement(jmsConfig, respUriNs);

        // reparse the cleaned config and set it as provider specific for the endpoint
        JmsEndPointConfiguration updatedJmsConfig = JmsEndPointConfiguration.Factory.parse(jmsConfig.newInputStream());
        JmsOutboundPropertiesType outboundProperties = updatedJmsConfig.getOutboundProperties();
        if (responseProperties != null) {
            outboundProperties.setResponseProperties(responseProperties);
        }

        if (updateMsg != null) {
            updateMsg.append(JmsTransportLogger.upgradeJmsConfigLoggable().getMessageText());
        }
        endPointConfiguration.setProviderSpecific(updatedJmsConfig);
        // Returns true whenever old response elements existed, even if no response properties were
        // added.
        return true;
    }

    /**
     * Returns null when there is no response-target-map; otherwise returns a table with one entry
     * per target-pair.
     */
    private static JmsTargetResponseURITableType getTargetResponseTable(XmlObject jmsConfig, String providerUri) {

        XmlCursor xmlCursor = jmsConfig.newCursor();
        try {
            xmlCursor.selectPath("declare namespace jms='" + respTargetNs.getNamespaceURI() + "'; .//jms:" + respTargetNs.getLocalPart());
            if (!xmlCursor.hasNextSelection() || !xmlCursor.toNextSelection()) {
                return null;
            }

            XmlCursor innerCursor = xmlCursor.newCursor();
            JmsTargetResponseURITableType targetTable = JmsTargetResponseURITableType.Factory.newInstance();
            // toNextSibling moves to the next sibling element whatever its name, so each child
            // after the first target-pair is also read as a pair.
            if (innerCursor.toChild(targetPairNs)) {
                do {
                    String target = null;
                    // toParent brings the cursor back to the pair, so the next toChild and
                    // toNextSibling calls start from the pair.
                    if (innerCursor.toChild(targetNs)) {
                        target = innerCursor.getTextValue();
                        innerCursor.toParent();
                    }
                    String dest = null;
                    if (innerCursor.toChild(destNs)) {
                        dest = innerCursor.getTextValue();
                        innerCursor.toParent();
                    }
                    JmsTargetResponseURITableEntryType tdEntry = targetTable.addNewEntry();
                    tdEntry.setTarget(target);
                    tdEntry.setResponseURI(providerUri + dest);
                } while (innerCursor.toNextSibling());
            }
            innerCursor.dispose();
            return targetTable;
        } finally {
            xmlCursor.dispose();
        }
    }


    /**
     * Updates the jms service account, merging a jndi service account into it.
     */
    public static boolean upgradePre1030(EndPointConfiguration endpointConfig, StringBuilder updateSb) throws Exception {
        boolean update = false;
        XmlObject jmsConfig = endpointConfig.getProviderSpecific();

        // The XML is always parsed into a typed copy, but the endpoint receives the copy only when
        // an account changed.
        JmsEndPointConfiguration updatedJmsConfig = JmsEndPointConfiguration.Factory.parse(jmsConfig.newInputStream());

        QName refQName = new QName("", "ref");
        String jmsSA = getStringValue(updatedJmsConfig, jmsSaNs, refQName);
        String jndiSA = getStringValue(updatedJmsConfig, jndiSaNs, refQName);

        // The default text is never used, because every path that sets update also sets a more
        // specific message.
        String updateMsg = "JMS service is upgraded successfully.";
        String resultantSa = null;
        // Only two cases change anything: when only a JNDI account exists it becomes the JMS
        // account, and when both exist the JNDI account is dropped. A lone JMS account or no
        // account returns false.
        if (jmsSA == null) {
            if (jndiSA != null) {
                // no jms service account but jndi service account exists
                // remove jndi service account and set it as jms service account
                updatedJmsConfig.unsetJndiServiceAccount();
                resultantSa = jndiSA;
                updateMsg = "There was no jms service account. JNDI service account is removed and it is set as JMS service account.";
            }
        } else {
            if (jndiSA != null) {
                // remove both jms and jndi service account elements and set the jms sa as the only service account.
                updatedJmsConfig.unsetJmsServiceAccount();
                updatedJmsConfig.unsetJndiServiceAccount();
                resultantSa = jmsSA;
                updateMsg = "[WARNING] JNDI service account is removed and the existing JMS service account is also used for JNDI lookups.";
            }
        }

        // resultantSa is set only in the two changing cases, so the new element is added exactly
        // then.
        if (resultantSa != null) {
            ServiceAccountRef serviceAccountRef = updatedJmsConfig.addNewJmsServiceAccount();
            serviceAccountRef.setRef(resultantSa);
            update = true;
        }

        if (update) {
            if (updateSb != null) {
                updateSb.append(updateMsg);
            }
            endpointConfig.setProviderSpecific(updatedJmsConfig);
        }
        return update;
    }

    /**
     * Removes the first occurrence of the element from the jmsConfig.
     *
     * @return True if the element was removed
     */
    private static boolean removeElement(XmlObject jmsConfig, QName qName) {
        XmlCursor cur = jmsConfig.newCursor();
        try {
            // The ".//jms:" path matches descendants at any depth, in document order.
            cur.selectPath("declare namespace jms='" + qName.getNamespaceURI() + "'; .//jms:" + qName.getLocalPart());
            if (!cur.hasNextSelection())
                return false;
            cur.toNextSelection();
            return cur.removeXml();
        } finally {
            cur.dispose();
        }
    }

    /**
     * Method to retrieve string if present. Returns null if not present. null attribQName means, text value of elem is retrieved.
     */
    private static String getStringValue(XmlObject xmlObject, QName qName, QName attribQName) {
        String value = null;
        XmlCursor cur = xmlObject.newCursor();
        try {
            cur.selectPath("declare namespace jms='" + qName.getNamespaceURI() + "'; .//jms:" + qName.getLocalPart());
            if (cur.hasNextSelection()) {
                cur.toNextSelection();
                // With an attribute name, the result is that attribute's text; otherwise it is the
                // element's text content.
                value = attribQName != null
                        ? cur.getAttributeText(attribQName)
                        : cur.getTextValue();
            }
            return value;
        } finally {
            cur.dispose();
        }
    }

}
