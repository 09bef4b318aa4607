/*
 * setFactory has to come before the first getCodecFactory, since entries are built by the
 * ICacheFactory given to it. Both getCodecFactory and create declare CodecException, so a failed
 * build can reach the caller.
 */
package com.bea.alsb.ws.codec.internal.spi;

import com.bea.alsb.ws.codec.CodecException;
import com.bea.alsb.ws.codec.ICodecFactory;
import com.bea.wli.config.Ref;

/** Keeps the codec factory of each service, built on first use by the factory it is given. */
public interface ICodecFactoryCache {

  /** Builds the codec factory of a service. */
  interface ICacheFactory {
    ICodecFactory create(Ref ref) throws CodecException;
  }

  void setFactory(ICacheFactory factory);

  ICodecFactory getCodecFactory(Ref ref) throws CodecException;
}
