/*
 * Upgrades the ws transport settings of business and proxy services once a config jar has been
 * parsed. migrateAfterParse keeps only resources of those two types whose endpoint provider is
 * "ws". It then runs update for outbound endpoints (error-queue defaults) and updateSynchronous
 * for inbound ones (turning the synchronous flag into transaction settings). Both append to one
 * message buffer, and a single update-resource action with an Upgrade diagnostic is emitted when
 * either made a change. Each method returns early for the other direction, so at most one of them
 * changes a given endpoint.
 */
package com.bea.wli.sb.transports.ws;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.TransactionsType;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.WsTransportLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlCursor;
import org.apache.xmlbeans.XmlObject;

public class WsUpgrader implements ConfigUpgrader {
    private ConfigService configService;

    public WsUpgrader(ConfigService configService) {
        this.configService = configService;
    }

    @Override
    public String getName() {
        return getClass().getName();
    }

    @Override
    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        // Returning null means no changes are made to the serialized form before parsing.
        return null;
    }

    @Override
    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        List<UpgradeAction> actions = new ArrayList<>();

        for (ConfigJar.CanonicalForm.ResourceInfo resourceInfo : canonicalInfos.values()) {
            Ref ref = resourceInfo.getRef();
            // Only these two type ids reach the ServiceDefinition cast below; every other resource
            // is skipped.
            boolean isService = "BusinessService".equals(ref.getTypeId())
                || "ProxyService".equals(ref.getTypeId());
            if (!isService) {
                continue;
            }
            ServiceDefinition entry = (ServiceDefinition) resourceInfo.getCanonicalData();
            EndPointConfiguration endpointConfig = entry.getEndpointConfig();
            if (!"ws".equals(endpointConfig.getProviderId())) {
                continue;
            }
            try {
                StringBuilder updateMsg = new StringBuilder();
                boolean update = update(endpointConfig, updateMsg);
                // updateSynchronous is called before the || so it runs even when update already
                // returned true; written the other way round, short-circuiting would skip it.
                update = updateSynchronous(entry, updateMsg) || update;
                if (update) {
                    Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade,
                            0, null, updateMsg.toString());
                    actions.add(UpgradeAction.makeUpdateResourceAction(configService, ref,
                            entry, diag));
                }
            } catch (Exception e) {
                // A checked failure, such as unparsable provider-specific XML, aborts the whole
                // migration instead of skipping one resource.
                throw new RuntimeException(e);
            }
        }
        return actions;
    }

    /**
     * Applies to inbound endpoints only and looks for the first
     * ws:inbound-properties/ws:synchronous element. When it holds true, the core entry gets a
     * Transactions element with same-tx-for-response set; a newly created one also gets
     * is-required false. The element is removed whether it held true or false, so a false value
     * still counts as an upgrade and returns true. If the element is absent, nothing changes and
     * false is returned.
     */
    private boolean updateSynchronous(ServiceDefinition serviceDefinition,
                                      StringBuilder updateMsg) {
        EndPointConfiguration endPointConfiguration = serviceDefinition.getEndpointConfig();

        if (!endPointConfiguration.getInbound()) {
            return false;
        }

        XmlObject providerSpecific = endPointConfiguration.getProviderSpecific();
        XmlCursor cursor = providerSpecific.newCursor();
        cursor.selectPath(
                "declare namespace ws='http://www.bea.com/wli/sb/transports/ws'; " +
                        "./ws:inbound-properties/ws:synchronous");
        if (cursor.hasNextSelection() && cursor.toNextSelection()) {
            boolean synchronous = Boolean.parseBoolean(cursor.getTextValue());

            if (synchronous) {
                // Check if we have Transactions element
                TransactionsType tt = serviceDefinition.getCoreEntry().getTransactions();
                if (tt == null) {
                    // create it with is-required set to false
                    tt = serviceDefinition.getCoreEntry().addNewTransactions();
                    tt.setIsRequired(false);
                }
                // Use the same transaction for the response
                tt.setSameTxForResponse(true);
            }

            // Replace synchronous property with the same-transaction-for-response property
            updateMsg.append(WsTransportLogger.upgradeSyncTxPropLoggable().getMessageText());
            // The element is removed through the cursor on the provider-specific object; unlike
            // update, no setProviderSpecific call follows.
            cursor.removeXml(); // <ws:synchronous>true/false</ws:synchronous>
            return true;
        }

        return false;
    }

    /**
     * Applies to outbound endpoints only. The provider-specific XML is parsed into a new
     * WsEndPointConfiguration, so edits reach the endpoint only through setProviderSpecific when
     * something changed. With no error-queue element, one is added with enabled and
     * send-error-as-binary both false. With an element that is enabled but has a URI of "   ", the
     * trimmed length is 0 and it is disabled.
     */
    static boolean update(EndPointConfiguration endPointConfiguration, StringBuilder updateMsg) throws Exception {

        if (endPointConfiguration.getInbound()) {
            return false;
        }

        boolean update = false;
        XmlObject providerSpecific = endPointConfiguration.getProviderSpecific();
        WsEndPointConfiguration wsConfig = WsEndPointConfiguration.Factory.parse(providerSpecific.newInputStream());
        WsOutboundPropertiesType outboundProperties = wsConfig.getOutboundProperties();
        if (outboundProperties.isSetErrorQueueConfiguration()) {
            ErrorQueueConfigurationType errorQueueConfiguration = outboundProperties.getErrorQueueConfiguration();
            if (!errorQueueConfiguration.isSetSendErrorAsBinary()) {
                errorQueueConfiguration.setSendErrorAsBinary(false);
                update = true;
            }

            if (errorQueueConfiguration.getEnabled() && (
                    errorQueueConfiguration.getErrorQueueUri() == null ||
                    errorQueueConfiguration.getErrorQueueUri().trim().length() == 0)) {
                errorQueueConfiguration.setEnabled(false);
                update = true;
            }
        } else {
            ErrorQueueConfigurationType errorQueueConfiguration = outboundProperties.addNewErrorQueueConfiguration();
            errorQueueConfiguration.setEnabled(false);
            errorQueueConfiguration.setSendErrorAsBinary(false);
            update = true;
        }

        if (update) {
            updateMsg.append(WsTransportLogger.upgradeErrQLoggable().getMessageText());
            endPointConfiguration.setProviderSpecific(wsConfig);
        }
        return update;
    }

}
