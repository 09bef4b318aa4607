/*
 * Supplies codec services for the one config type named by getTypeID, which callers use as the
 * lookup key.
 */
package com.bea.wli.sb.codec;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.internal.spi.IService;
import com.bea.wli.config.Ref;

public interface ICodecServiceProvider {
	String getTypeID();
	IService getService(Ref ref) throws CodecException;
}
