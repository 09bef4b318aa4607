/*
 * Plain holder of a service's WSDL definitions, binding name and feature set, with no setters. The
 * feature set is returned exactly as passed in, so changes made through it are visible to every
 * holder.
 */
package com.bea.wli.sb.codec;

import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.alsb.ws.codec.internal.spi.ServiceFeature;

import java.util.Set;

import javax.xml.namespace.QName;

import weblogic.wsee.wsdl.WsdlDefinitions;

public class Service implements IService {
	private WsdlDefinitions _definitions;
	private QName _bindingName;
	private Set<ServiceFeature> _features;
	
	public Service(WsdlDefinitions definitions, QName bindingName,
			Set<ServiceFeature> features) {
		super();
		_definitions = definitions;
		_bindingName = bindingName;
		_features = features;
	}

	@Override
	public Set<ServiceFeature> getFeatures() {
		return _features;
	}

	@Override
	public WsdlDefinitions getWsdlDefinitions() {
		return _definitions;
	}

	@Override
	public QName getWsdlBindingName() {
		return _bindingName;
	}
}
