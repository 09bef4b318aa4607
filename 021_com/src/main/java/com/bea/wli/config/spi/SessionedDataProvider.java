package com.bea.wli.config.spi;

import java.util.List;

/**
 * Hands out the {@link SessionedData} that each session gets when its context is made.
 */
public interface SessionedDataProvider {

    /** Identifies the provider. */
    String getProviderId();

    /** The data objects for the named session, in the order they are initialized. */
    List<SessionedData> getSessionedData(String session) throws Exception;
}
