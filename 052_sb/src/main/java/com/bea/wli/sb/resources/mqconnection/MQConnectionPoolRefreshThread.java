/*
 * A thread whose run asks the MQConnectionFacade singleton to refresh its connection pools once,
 * logging any exception message instead of propagating it. getInstance lazily creates one shared
 * instance.
 */
package com.bea.wli.sb.resources.mqconnection;

import com.bea.wli.sb.mqconnection.MQConnectionResourceLogger;

/**
 * A thread that refreshes the MQ connection pools.
 */
public class MQConnectionPoolRefreshThread extends Thread {
    private static MQConnectionPoolRefreshThread self = null;

    public static MQConnectionPoolRefreshThread getInstance() {
        if (self == null) {
            self = new MQConnectionPoolRefreshThread();
        }

        return self;
    }

    @Override
    public void run() {
        try {
            MQConnectionFacade.getInstance().refreshConnectionPools();
        } catch(Exception e) {
            MQConnectionResourceLogger.logMQError(e.getMessage());
        }
    }
}
