/*
 * Gives a stored service without a web-service policy element an empty custom policy binding,
 * written through WLS92PolicyConfigConverter.update. This happens only when its binding is an
 * AnySoapBindingType or has the abstract SOAP type. It returns true for a null definition and
 * after writing. It returns false when there is no core entry, when a policy already exists, or
 * when the binding does not qualify.
 */
package com.bea.wli.sb.service;

import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigUpgrader;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.AnySoapBindingType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;

import java.util.HashMap;

public final class WLS92PolicyConfigUpgrader implements ServicePolicyConfigManager.Upgrader, SecurityPolicyConfigUpgrader {

    private PolicyBindingMode _mode;

    public WLS92PolicyConfigUpgrader(PolicyBindingMode mode) {
        _mode = mode;
    }

    public boolean upgrade(ServiceDefinition def) {
        if (def == null) {
            return true;
        }
        ServiceEntry coreEntry = def.getCoreEntry();
        if (coreEntry == null) {
            return false;
        }
        if (coreEntry.isSetWsPolicy()) {
            return false;
        }
        BindingType binding = coreEntry.getBinding();
        if (!(binding instanceof AnySoapBindingType) && binding.getType() != ServiceTypeChoice.ABSTRACT_SOAP) {
            return false;
        }
        // The converter's mode does not matter for this call, because update follows the type of
        // the policy object it is given.
        WLS92PolicyConfigConverter converter = new WLS92PolicyConfigConverter(_mode);

        // Force create an empty policy binding
        converter.update(def, new ServicePolicyBinding(new HashMap<PolicyScope, PolicyBinding>()));
        return true;
    }


}
