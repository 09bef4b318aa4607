/*
 * Contract for one step of a ModuleChain. The chain calls process on each module in order. If a
 * module fails, the chain calls unwind on that module and on each earlier one, so unwind must also
 * cope with an envelope that its own process left half handled. The chain calls shutDown when the
 * chain itself is shut down.
 */
package com.bea.b2b.protocol;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.wli.management.configuration.internal.Parameter;

/**
 * A module of a business protocol's encode or decode chain (ModuleChain): the logic plug-in
 * classes that the protocol's configuration names (RNEncoder, RNDecoder, EBXMLEncoder, ...).
 * Protocol creates each one by its class name and calls init with the plug-in's parameters.
 */
public interface PlugIn {
    void init(Parameter[] parameters) throws B2BException;

    String getName();

    int exceptionProcessingModel();

    /** Handles the message envelope on its way through the chain. */
    void process(MessageEnvelope env) throws B2BException;

    /** Undoes what process did to the envelope, after a later module of the chain failed. */
    void unwind(MessageEnvelope env, Throwable t);

    void shutDown() throws B2BException;
}
