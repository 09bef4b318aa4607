/*
 * Supplies Jersey's client with an executor backed by a server work manager. Each
 * getExecutorService call resolves the endpoint's dispatch policy and returns an adapter whose
 * execute schedules tasks on that work manager. The adapter's lifecycle methods do nothing, and
 * dispose does nothing either.
 */
package com.bea.wli.sb.transports.http.wls.rest;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.glassfish.jersey.client.ClientAsyncExecutor;
import org.glassfish.jersey.spi.ExecutorServiceProvider;

import weblogic.work.WorkManager;
import weblogic.work.WorkManagerFactory;

/**
 * Runs a REST endpoint's asynchronous client requests on the server's work manager named by the
 * endpoint's dispatch policy (the default one when it names none).
 */
@ClientAsyncExecutor
public class WlsRequestExecutorProvider implements ExecutorServiceProvider {
    private final JerseyEndPoint _endpoint;

    public WlsRequestExecutorProvider(final JerseyEndPoint endpoint) {
        _endpoint = endpoint;
    }

    @Override
    public ExecutorService getExecutorService() {
        final String policy = _endpoint.getDispatchPolicy();
        // The policy is read on every call, so each executor obtained reflects the endpoint's
        // policy at that moment.
        final WorkManager wm = policy != null ? WorkManagerFactory.getInstance().find(policy) : WorkManagerFactory.getInstance().getDefault();
        return new AbstractExecutorService() {
            public void execute(final Runnable command) {
                // The adapter keeps no queue of its own: tasks go straight to the work manager,
                // and AbstractExecutorService builds submit and invokeAll on this method.
                wm.schedule(command);
            }

            // the work manager belongs to the server: the client neither stops nor waits on it
            public void shutdown() {
            }

            public List<Runnable> shutdownNow() {
                return Collections.emptyList();
            }

            public boolean isShutdown() {
                return false;
            }

            public boolean isTerminated() {
                return false;
            }

            public boolean awaitTermination(final long timeout, final TimeUnit unit) {
                // Returns false at once rather than blocking, so a caller waiting for termination
                // does not stall.
                return false;
            }
        };
    }

    @Override
    public void dispose(final ExecutorService executorService) {
    }
}
