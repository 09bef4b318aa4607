/*
 * Holds the parts of an effective WSDL computed for one service reference: definitions, binding,
 * port, operation names, WS-Policy configuration and effective policy, plus the ports to keep.
 * Package-private setters fill the parts in, and setCause records why the computation failed.
 * Public getters hand back a part when it is present and otherwise rethrow the recorded cause, so
 * callers see one checked exception type instead of null results.
 */
package com.bea.wli.sb.resources.wsdl;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.service.ServiceEffectivePolicy;
import com.bea.wli.sb.service.WebServicePolicyConfiguration;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

public class EffectiveWSDL {
	
	
	private Ref _serviceRef;
	private WsdlDefinitions _wsdl;
	private WsdlBinding     _binding;
	private WsdlPort        _port;
	private Set<String>   _operationNames;
	private WebServicePolicyConfiguration _wspolicyConfig;
	/**
	 * Separate flag because null is a valid configuration value, so "set to null" must be told
	 * apart from "never set".
	 */
	private boolean         _wspolicyConfig_isSet=false;
	private ServiceEffectivePolicy _effectiveWSPolicy;
	private List<QName>      _portsToKeep;
	private IncompleteEffectiveWSDLException _cause;

	/**
	 * Unmodifiable set holding the single name "ANY OPERATION"; it is shared through
	 * getAbstractSoapOperationNames, so callers cannot alter it.
	 */
	private static final Set<String> c_anySoapOpNames;
	static {
		HashSet<String> opnames = new HashSet<String>();
		opnames.add("ANY OPERATION");
		c_anySoapOpNames = Collections.unmodifiableSet(opnames);
	}

	EffectiveWSDL(Ref ref) {
		_serviceRef = ref;
	}

	public Ref getServiceRef() {
		return _serviceRef;
	}

	public WsdlDefinitions getWsdl() throws IncompleteEffectiveWSDLException {
		// Unlike the other getters, a missing WSDL always throws, with a generic message when no
		// cause was recorded.
		if (_wsdl == null) alwaysThrowCause();
		return _wsdl;
	}

	public WsdlBinding getBinding() throws IncompleteEffectiveWSDLException {
		// With no recorded cause, this and the similar getters return null instead of throwing.
		if (_binding == null) throwCause();
		return _binding;
	}

	public WsdlPort getPort() throws IncompleteEffectiveWSDLException {
		if (_port == null) throwCause();
		return _port;
	}

	public Set<String> getOperationNames()  throws IncompleteEffectiveWSDLException  {
		if (_operationNames == null) throwCause();
		return _operationNames;
	}

	public WebServicePolicyConfiguration getWSPolicyConfiguration() throws IncompleteEffectiveWSDLException  {
		if (!_wspolicyConfig_isSet) throwCause();
		return _wspolicyConfig;
	}

	public ServiceEffectivePolicy getServiceEffectivePolicy() throws IncompleteEffectiveWSDLException {
		// The effective policy is required only once a policy configuration was set; if none was
		// set, this returns the field as it is, possibly null.
		if (_wspolicyConfig_isSet && _effectiveWSPolicy == null) throwCause();
		return _effectiveWSPolicy;
	}

	public IncompleteEffectiveWSDLException getCause() {
		return _cause;
	}

	public boolean isInError() {
		// True once any cause is recorded, even if every part was also set.
		return ((_cause != null)?true:false);
	}


	void setServiceRef(Ref serviceRef) {
		_serviceRef = serviceRef;
	}

	void setWsdl(WsdlDefinitions wsdl) {
		_wsdl = wsdl;
	}

	void setBinding(WsdlBinding binding) {
		_binding = binding;
	}

	void setPort(WsdlPort port) {
		_port = port;
	}

	void setOperationNames(Set<String> ops) {
		if (ops != null) {
			// This wraps a view rather than a copy, so later changes to ops show through.
			_operationNames = Collections.unmodifiableSet(ops);
		} else {
			_operationNames = Collections.emptySet();
		}
	}

	void setWSPolicyConfig(WebServicePolicyConfiguration wspolicyConfig) {
		_wspolicyConfig = wspolicyConfig;
		_wspolicyConfig_isSet = true;
	}

	void setEffectiveWSPolicy(ServiceEffectivePolicy effectiveWSPolicy) {
		_effectiveWSPolicy = effectiveWSPolicy;
	}
	
	List<QName> getPortsToKeep() {
		return _portsToKeep;
	}

	void setPortsToKeep(List<QName> portsToKeep) {
		_portsToKeep = portsToKeep;
	}

	void setCause(Exception t) {
		// Wrapping any other exception keeps the getters able to rethrow a single checked type.
		if (t instanceof IncompleteEffectiveWSDLException) {
			_cause = (IncompleteEffectiveWSDLException)t;
		} else {
			_cause = new IncompleteEffectiveWSDLException(t);
		}
	}


	//
	// Private Methods
	//


	private void throwCause() throws IncompleteEffectiveWSDLException {
		if (_cause != null) throw _cause;
	}
	private void alwaysThrowCause() throws IncompleteEffectiveWSDLException {
		if (_cause != null) throw _cause;
		throw new IncompleteEffectiveWSDLException("Unable to compute effective WSDL for unknown reason.");
	}

    public static Set<String> getAbstractSoapOperationNames() {
        return c_anySoapOpNames;
    }

}
