/*
 * Upgrades stored EJB business services once their configuration has been parsed. For each
 * resource of type BusinessService whose endpoint provider id is "ejb", it reparses the
 * provider-specific XML as an EjbEndpointConfiguration. If a security element has no
 * pass-client-identity flag, it writes an explicit false. Each service changed this way yields an
 * update action that carries an upgrade diagnostic; the serialized form is left as it is.
 */
package com.bea.wli.sb.transports.ejb;

import com.bea.wli.config.ConfigService;
import com.bea.wli.config.Ref;
import com.bea.wli.config.importexport.ConfigJar;
import com.bea.wli.config.resource.Diagnostic;
import com.bea.wli.config.spi.ConfigUpgrader;
import com.bea.wli.config.spi.RawUpgradeAction;
import com.bea.wli.config.spi.UpgradeAction;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.transports.EndPointConfiguration;
import com.bea.wli.sb.transports.TransportUtilLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.xmlbeans.XmlObject;

public class EjbTransportUpgrader implements ConfigUpgrader {
    private ConfigService configService;

    public EjbTransportUpgrader(ConfigService configService) {
        this.configService = configService;
    }

    public String getName() {
        return this.getClass().getName();
    }

    public List<RawUpgradeAction> migrateBeforeParse(Map<Ref, ConfigJar.SerializedForm.ResourceInfo> serializedInfos) {
        // Returns null: no actions are produced before parsing.
        return null;
    }

    public List<UpgradeAction> migrateAfterParse(Map<Ref, ConfigJar.CanonicalForm.ResourceInfo> canonicalInfos) {
        List<UpgradeAction> actions = new ArrayList<UpgradeAction>();

        for (ConfigJar.CanonicalForm.ResourceInfo resourceInfo : canonicalInfos.values()) {
            Ref ref = resourceInfo.getRef();
            boolean isService = "BusinessService".equals(ref.getTypeId());
            if (!isService) {
                continue;
            }
            ServiceDefinition entry = (ServiceDefinition)resourceInfo.getCanonicalData();
            EndPointConfiguration endpointConfig = entry.getEndpointConfig();
            if (!"ejb".equals(endpointConfig.getProviderId())) {
                continue;
            }

            // A failure on one service is logged and produces no action for it, and the loop goes
            // on with the remaining resources.
            try {
                if (update(endpointConfig)) {
                    Diagnostic diag = Diagnostic.mkValid(Diagnostic.UserSeverity.Upgrade, 0, null, "EJB business service is upgraded successfully.");
                    actions.add(UpgradeAction.makeUpdateResourceAction(configService, ref, entry, diag));
                }
            } catch (Exception e) {
                TransportUtilLogger.exception("EjbTransportUpgrader.migrateAfterParse", e);
            }
        }

        return actions;
    }

    /**
     * Returns true only when it wrote the flag into the endpoint configuration.
     */
    private boolean update(EndPointConfiguration endpointConfig) throws Exception {
        XmlObject jmsConfig = endpointConfig.getProviderSpecific();
        // Parsing a stream of the stored provider-specific XML yields a separate
        // EjbEndpointConfiguration. A change to it reaches the endpoint only through the
        // setProviderSpecific call below.
        EjbEndpointConfiguration ejbConfig = EjbEndpointConfiguration.Factory.parse(jmsConfig.newInputStream());
        if (ejbConfig.isSetSecurity() && ejbConfig.getSecurity()!=null) {
            // A null result means the flag element is absent. A flag that is present, even false,
            // is left alone. Example: security naming only a service account gets the flag set to
            // false and returns true, while a configuration without security returns false.
            if (ejbConfig.getSecurity().xgetPassClientIdentity() == null) {
                ejbConfig.getSecurity().setPassClientIdentity(false);
                endpointConfig.setProviderSpecific(ejbConfig);
                return true;
            }
        }

        return false;
    }
}
