/*
 * Defines the derived type that turns a config reference into a codec factory. Its source type ids
 * come from the given providers, and computeData hands creation to the factory set through
 * setFactory.
 */
package com.bea.wli.sb.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.alsb.ws.codec.internal.spi.ICodecFactoryCache;
import com.bea.wli.config.ConfigContext;
import com.bea.wli.config.Ref;
import com.bea.wli.config.component.NotFoundException;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.resources.cache.DefaultDerivedTypeDef;

public class CodecFactoryDerivedTypeDef extends 
			DefaultDerivedTypeDef<ICodecFactory> {
	public static final String TYPEID = "CodecFactoryDerivedType";
	private ICodecFactoryCache.ICacheFactory _factory;
	
	protected CodecFactoryDerivedTypeDef(ICodecServiceProvider...codecServiceProviders) {
		super(TYPEID);
		
		// Each provider's type id becomes one source type of this derived type.
		for(ICodecServiceProvider csp : codecServiceProviders) {
			this.addSourceTypeId(csp.getTypeID());
		}
	}

	public void setFactory(ICodecFactoryCache.ICacheFactory factory) {
		_factory = factory;
	}
	
    public boolean isValidRef(Ref ref) {
        ref = fromDerivedRef(ref);
        ConfigContext context = 
        	ALSBConfigService.get().getConfigService().getConfigContext();
        
        return context.exists(ref);
    }  

	@Override
	public ICodecFactory computeData(Ref ref) throws NotFoundException {
		try {
			ref = fromDerivedRef(ref);
			return _factory.create(ref);
		} catch (CodecException e) {
			throw new NotFoundException(e.getMessage(), e);
		}
	}
}
