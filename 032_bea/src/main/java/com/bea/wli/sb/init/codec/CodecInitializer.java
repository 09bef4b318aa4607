/*
 * Builds the codec factory cache and the service context from the same providers and passes both
 * to a new anonymous CodecService subclass; the assert expects init to run only once, checked only
 * when assertions are enabled.
 */
package com.bea.wli.sb.init.codec;

import com.bea.alsb.ws.codec.CodecService;
import com.bea.wli.sb.codec.CodecFactoryCache;
import com.bea.wli.sb.codec.CodecServiceContext;
import com.bea.wli.sb.codec.ICodecServiceProvider;

public class CodecInitializer {
	private static CodecFactoryCache CACHE;
	private static CodecServiceContext CONTEXT;

    public static void init(ICodecServiceProvider... codecServiceProviders)
	{
		assert CACHE == null;

		CACHE = new CodecFactoryCache(codecServiceProviders);
		CONTEXT = new CodecServiceContext(codecServiceProviders);
		new CodecService(CACHE, CONTEXT) {
		};
	}

}
