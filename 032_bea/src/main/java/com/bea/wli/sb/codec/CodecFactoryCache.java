/*
 * Supplies a codec factory for each config reference, building it through
 * CodecFactoryDerivedTypeDef. That definition is registered with the derived resource manager when
 * the cache is constructed. setFactory must supply the creating factory before any lookup has to
 * compute a value.
 */
package com.bea.wli.sb.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.internal.spi.ICodecFactoryCache;
import com.bea.wli.config.Ref;
import com.bea.wli.config.derivedcache.DerivedResourceManager;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;

public class CodecFactoryCache implements ICodecFactoryCache {
	private CodecFactoryDerivedTypeDef _typeDef;
	private DerivedResourceManager _manager;
	
	public CodecFactoryCache(ICodecServiceProvider...codecServiceProviders) {
		_typeDef = new CodecFactoryDerivedTypeDef(codecServiceProviders);
		_manager = ALSBConfigService.get().getDerivedResourceManager();
		
		_manager.registerSoftDerivedType(_typeDef, null);
	}

	public void setFactory(ICacheFactory factory) {
		_typeDef.setFactory(factory);
	}

	public ICodecFactory getCodecFactory(Ref ref) throws CodecException {
		try {
			return (ICodecFactory) DefaultDerivedTypeDef.getDerivedValue(CodecFactoryDerivedTypeDef.TYPEID, ref);
		} catch (Exception e) {
			Throwable cause = e.getCause();
			if(cause instanceof CodecException) {
				throw (CodecException)cause;
			}
			throw new CodecException(e.getMessage(), e);
		}
	}
}
