/*
 * Routes codec lookups for a reference. Services come from the provider registered under the
 * reference's type id, while WSDLs come from the common service repository.
 */
package com.bea.wli.sb.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.internal.spi.ICodecServiceContext;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.resources.service.CommonServiceRepository;
import com.bea.wli.sb.resources.service.ServiceInfo;

import java.util.HashMap;
import java.util.Map;

import weblogic.wsee.wsdl.WsdlDefinitions;

public class CodecServiceContext implements ICodecServiceContext {
	private Map<String, ICodecServiceProvider> _providers = new HashMap<String, ICodecServiceProvider>();
	
	public CodecServiceContext(ICodecServiceProvider...codecServiceProviders) {
		for(ICodecServiceProvider csp : codecServiceProviders) {
			// Providers that share a type id overwrite each other, so the last one given wins.
			_providers.put(csp.getTypeID(), csp);
		}
	}
	
	@Override
	public IService getService(Ref ref) throws CodecException {
		assert(ref != null);
		
		// Only type ids registered in the constructor resolve to a provider.
		ICodecServiceProvider provider = _providers.get(ref.getTypeId());
		
		return provider.getService(ref);
	}

	@Override
	public WsdlDefinitions getWsdl(Ref ref) throws CodecException {
		assert( ref != null );
		
		try {
			ServiceInfo svcInfo = CommonServiceRepository.getServiceInfo(ref);
			
			return svcInfo.getWsdl();
		} catch (Exception e) {
			String msg = Messages.ERROR_LOADING_WSDL.toString(new Object[]{ref.getFullName(), e.getMessage()});
			throw new CodecException(msg, e);
		}
	}
}
