/*
 * Converts OWSM policy configuration between the WSPolicyType XML stored on a service's core entry
 * and an OWSMPolicyBinding in memory. Reading accepts only the OWSM_POLICY_BINDINGS mode and
 * builds one binding at the service endpoint scope, with one policy per OwsmPolicyRef ID and its
 * name and value keys as overrides. Writing first unsets any stored policy and then writes XML
 * only for an OWSMPolicyBinding, so any other configuration type, or null, leaves the entry with
 * no policy. Reset writes an empty OWSM binding, but only for binding types that suit the
 * endpoint's transport. External references are never reported or rewritten.
 */
package com.bea.wli.sb.security.wss.wsm.resource;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.security.service.PolicyBindingMode;
import com.bea.wli.sb.security.service.SecurityPolicyConfigConverter;
import com.bea.wli.sb.service.PolicyBinding;
import com.bea.wli.sb.service.PolicyBindingProperty;
import com.bea.wli.sb.service.PolicyScope;
import com.bea.wli.sb.service.ServiceEndpointPolicyScope;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;
import com.bea.wli.sb.service.security.ServicePolicyConfigManager;
import com.bea.wli.sb.services.PolicyBindingModeType;
import com.bea.wli.sb.services.PolicyReferencesType;
import com.bea.wli.sb.services.ServiceDefinition;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.WSPolicyType;
import com.bea.wli.sb.services.bindings.config.BindingType;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.transports.EndPointConfiguration;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Default implementation of OWSM-specific ServiceDefinition - Policy configuration Converter.
 * 
 */
public final class OWSMPolicyConfigConverterImpl 
			implements ServicePolicyConfigManager.Converter, SecurityPolicyConfigConverter {
	
    @SuppressWarnings("unused")
    private PolicyBindingMode _mode;

    public OWSMPolicyConfigConverterImpl(PolicyBindingMode mode) {
        _mode = mode;
    }

    @Override
    public WebServicePolicyConfiguration convert(ServiceDefinition def) {
    	// getCoreEntry rejects a null definition or core entry, and a service with no stored
    	// policy converts to null.
    	ServiceEntry coreEntry = getCoreEntry(def);
    	return convert(coreEntry.getWsPolicy());
    }

    @Override
    public WebServicePolicyConfiguration convert(ServiceEntry coreEntry) {
        if (coreEntry == null) {
            throw new IllegalArgumentException();
        }
        return convert(coreEntry.getWsPolicy());
    }

    @Override
    public void update(ServiceDefinition def, WebServicePolicyConfiguration policy) {
        // A definition whose core entry is null gets through this check and then fails in
        // update(ServiceEntry).
        if (def == null) {
            throw new IllegalArgumentException();
        }
        ServiceEntry coreEntry = def.getCoreEntry();
        update(coreEntry, policy);
    }

    @Override
    public void update(ServiceEntry coreEntry, WebServicePolicyConfiguration policy) {
        if (coreEntry == null) {
            throw new IllegalArgumentException();
        }
        // remove any existing policy before writing the new one
        if (coreEntry.isSetWsPolicy()) {
        	coreEntry.unsetWsPolicy();
        }
        // A null policy, or one that is not an OWSMPolicyBinding, gives null here, so the entry
        // ends with no policy at all.
        WSPolicyType wsPolicy = policyConfigToXml(policy);
        if (wsPolicy != null) {
        	coreEntry.setWsPolicy(wsPolicy);
        }
    }

	@Override
	public Set<Ref> getPolicyExternalReferences(ServiceDefinition service) {
    	// OWSM policies are stored by ID, so no Ref is reported and there is nothing for the no-op
    	// rewrite below to change.
    	return Collections.emptySet();
	}
	
	@Override
	public void modifyPolicyExternalReferences(ServiceDefinition service,
			Map<Ref, Ref> mapping) {
		//no-op
	}
    
    @Override
    public void reset(ServiceDefinition def) {
		ServiceEntry coreEntry = def.getCoreEntry();
		if (coreEntry == null) {
			return;
		}

    	BindingType binding = coreEntry.getBinding();
    	EndPointConfiguration ep = def.getEndpointConfig();
    	if (ep == null) {
    		return;
    	}

    	// For example, an XML binding over transport id "http" is reset, while the same binding
    	// over any other id is left untouched; SOAP bindings are reset on every transport.
    	String transId = ep.getProviderId();
    	boolean isValidConfiguration = false;
    	switch (binding.getType().intValue()) {
		// valid on any transport
		case ServiceTypeChoice.INT_SOAP:
		case ServiceTypeChoice.INT_ABSTRACT_SOAP:
			isValidConfiguration = true;
			break;
		// valid only over http
		case ServiceTypeChoice.INT_XML:
		case ServiceTypeChoice.INT_MIXED:
		case ServiceTypeChoice.INT_ABSTRACT_XML:
			if (transId != null && "http".equals(transId)) {
				isValidConfiguration = true;
			}
			break;
		default:
			break;
    	}

    	if (isValidConfiguration) {
    		reset(coreEntry);
    	}
	}

    @Override
    public void reset(ServiceEntry coreEntry) {
    	if (coreEntry == null) {
    		return;
    	}
        // With an empty binding, policyBindingToXml returns null, so the stored XML carries only
        // the OWSM binding mode and no policies element.
        update(coreEntry, new OWSMPolicyBinding());
    }

    @Override
    public WebServicePolicyConfiguration createEmptyConfig() {
        return new OWSMPolicyBinding();
    }

    private static WebServicePolicyConfiguration convert(WSPolicyType p) {
    	if (p == null) {
    		return null;
    	}
    	// A missing mode is rejected, and so is any mode other than OWSM policy bindings.
    	PolicyBindingModeType.Enum mode = p.getBindingMode();
    	if (mode == null)
    		throw new IllegalArgumentException("null binding mode");
    	switch (mode.intValue()) {    		
    		// OWSM policy bindings
    		case PolicyBindingModeType.INT_OWSM_POLICY_BINDINGS:
    			return xmlToPolicyBinding(p.getPolicies());
    		default:
    			throw new IllegalArgumentException("unexpected binding mode: "+mode);
    	}
    }

    /**
     * The result always has exactly one entry, at the service endpoint scope. With no policies
     * element that entry is an empty OWSMPolicyReferences. With a policies element but no service
     * policy it is null.
     */
    private static OWSMPolicyBinding xmlToPolicyBinding(WSPolicyType.Policies policies) {
        OWSMPolicyBinding owsmConfig = new OWSMPolicyBinding();
        PolicyBinding bindings;
        if (policies != null) {
            bindings = xmlToWSMPolicyBinding(policies.getServicePolicy());
        } else {
            bindings = owsmConfig.createBinding();
        }
        owsmConfig.addPolicyBinding(ServiceEndpointPolicyScope.getInstance(), bindings);
        return owsmConfig;
    }

    private static OWSMPolicyReferences xmlToWSMPolicyBinding(PolicyReferencesType p) {
        if (p == null) {
            return null;
        }
        OWSMPolicyReferences owsmConfig = new OWSMPolicyReferences();
        //add OWSM policies
        PolicyReferencesType.OwsmPolicyRef[] policyReferences = p.getOwsmPolicyRefArray();
        if (policyReferences != null) {
            for (PolicyReferencesType.OwsmPolicyRef ref : policyReferences) {
                // The overrides are attached under the same ID that was just added, and each key's
                // name and value becomes one OWSMPolicyOverride.
                owsmConfig.addPolicy(ref.getID());
                owsmConfig.setPolicyProperties(ref.getID(), toPolicyOverride(ref));
            }
        }
        return owsmConfig;
    }

    private static Set<PolicyBindingProperty> toPolicyOverride(PolicyReferencesType.OwsmPolicyRef ref) {
        Set<PolicyBindingProperty>  list = new HashSet<PolicyBindingProperty>();
        PolicyReferencesType.OwsmPolicyRef.Key[] keys = ref.getKeyArray();
        for (PolicyReferencesType.OwsmPolicyRef.Key key: keys) {
            String overrideKey = key.getName();
            String overrideValue = key.getValue();
            PolicyBindingProperty o =
                    new OWSMPolicyReferences.OWSMPolicyOverride(overrideKey, overrideValue);
            list.add(o);
        }
        return list;
    }


	private static WSPolicyType policyConfigToXml(WebServicePolicyConfiguration policy) {
		if (policy == null) {
			return null;
		}
		WSPolicyType wsPolicy = null;
		// Only OWSMPolicyBinding is turned into XML; any other configuration type gives null.
		if (policy instanceof OWSMPolicyBinding) {
			wsPolicy = WSPolicyType.Factory.newInstance();
			wsPolicy.setBindingMode(PolicyBindingModeType.OWSM_POLICY_BINDINGS);
			WSPolicyType.Policies bindings =
					policyBindingToXml((OWSMPolicyBinding)policy);
			// The policies element is attached only when it contains a service policy, so an empty
			// binding writes the mode alone.
			if (bindings != null && bindings.isSetServicePolicy()) {
				wsPolicy.setPolicies(bindings);
			}
		}
		return wsPolicy;
	}

	private static WSPolicyType.Policies policyBindingToXml(OWSMPolicyBinding policy) {
		if (policy == null) {
			return null;
		}
		WSPolicyType.Policies policies = null;
		Map<PolicyScope,PolicyBinding> bindings = policy.getServicePolicyBindings();
		// A binding whose map is empty gives null rather than an empty policies element.
		if (bindings != null && bindings.size() > 0) {
			policies = WSPolicyType.Policies.Factory.newInstance();
			PolicyReferencesType refs = policyBindingToXml(bindings);
			if (refs != null) {
				policies.setServicePolicy(refs);
			}
		}
		return policies;
	}

	private static PolicyReferencesType policyBindingToXml(Map<PolicyScope, 
			PolicyBinding> policyBindingMap) {
		if (policyBindingMap == null) {
			return null;
		}
		// Only the service endpoint scope is written, and bindings under any other scope are
		// dropped from the XML.
		PolicyBinding svcPolicyBinding = policyBindingMap.get(ServiceEndpointPolicyScope.getInstance());
		if (svcPolicyBinding != null && svcPolicyBinding instanceof OWSMPolicyReferences) {
			OWSMPolicyReferences wsmSvcPolicyBinding = (OWSMPolicyReferences)svcPolicyBinding;
			Set<String> policyIds = wsmSvcPolicyBinding.getPolicies();
			PolicyReferencesType p = null;
			// A binding with no policy IDs gives null. For example, one ID with two properties
			// gives a single OwsmPolicyRef holding two keys, both marked editable.
			if (policyIds != null && policyIds.size() > 0) {
				p = PolicyReferencesType.Factory.newInstance();
				PolicyReferencesType.OwsmPolicyRef[] refs = new PolicyReferencesType.OwsmPolicyRef[policyIds.size()];
				int i = 0;
				for (String s : policyIds) {
					PolicyReferencesType.OwsmPolicyRef owsmPolicyRef = PolicyReferencesType.OwsmPolicyRef.Factory.newInstance();
					owsmPolicyRef.setID(s);
					refs[i++] = owsmPolicyRef;
					Set<PolicyBindingProperty> policyPropertySet = wsmSvcPolicyBinding.getPolicyProperties(s);
					if (policyPropertySet != null) {
						for (PolicyBindingProperty po : policyPropertySet) {
							PolicyReferencesType.OwsmPolicyRef.Key key = owsmPolicyRef.addNewKey();
							key.setName(po.getKey());
							key.setValue(po.getStringValue());
							key.setEditable(true);
						}
					}
				}
				if (refs.length > 0) {
					p.setOwsmPolicyRefArray(refs);
				}
			}
			return p;
		}
		return null;
	}
    /**
     * Shared with the validator, so both classes reject a null service or core entry with the same
     * exception.
     */
    static ServiceEntry getCoreEntry(ServiceDefinition service) {
    	if (service == null) {
    		throw new IllegalArgumentException("null service");
    	}

    	ServiceEntry coreEntry = service.getCoreEntry();
    	if (coreEntry == null) {
    		throw new IllegalArgumentException("null core entry");
    	}
    	return coreEntry;
	}


	static BindingType getBindingType(ServiceDefinition service) {
		ServiceEntry coreEntry = getCoreEntry(service);
		return coreEntry.getBinding();
	}
}
