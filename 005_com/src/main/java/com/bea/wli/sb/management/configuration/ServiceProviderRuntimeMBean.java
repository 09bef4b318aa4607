/*
 * Declares the runtime bean contract: listing key-pair aliases and fetching the certificate for
 * one alias, with NAME and TYPE passed to ResourceMBean by ServiceProviderRuntime.
 */
package com.bea.wli.sb.management.configuration;

import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.security.ProviderNotFoundException;

import java.security.cert.Certificate;
import java.util.List;

public interface ServiceProviderRuntimeMBean
{
	public final static String NAME = "ServiceProviderRuntime";
	public final static String TYPE = ServiceProviderRuntimeMBean.class.getName();

	List<String> listAllKeyPairAliases() throws ProviderNotFoundException;

	Certificate getCertificate( String s ) throws NotFoundException,
			ProviderNotFoundException;
}
