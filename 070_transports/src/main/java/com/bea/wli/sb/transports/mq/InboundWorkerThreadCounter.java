/*
 * Holds the one shared inbound worker counter, created eagerly; the private constructor prevents
 * any other instance.
 */
package com.bea.wli.sb.transports.mq;

/**
 * Singleton counter of inbound worker threads.
 */
public class InboundWorkerThreadCounter extends WorkerThreadCounter
{
    private static final InboundWorkerThreadCounter _self = new InboundWorkerThreadCounter();

    private InboundWorkerThreadCounter()
    {
    }

    public static InboundWorkerThreadCounter getInstance()
    {
        return _self;
    }

}
