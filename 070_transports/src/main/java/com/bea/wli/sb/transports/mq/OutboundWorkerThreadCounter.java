/*
 * Holds one shared per-endpoint counter of outbound response workers, which the response worker
 * decrements when it stops without scheduling a successor.
 */
package com.bea.wli.sb.transports.mq;

public class OutboundWorkerThreadCounter 
    extends WorkerThreadCounter
{
    private static final OutboundWorkerThreadCounter _self = new OutboundWorkerThreadCounter() ;
    
    private OutboundWorkerThreadCounter()
    {
    }
    
    public static OutboundWorkerThreadCounter getInstance()
    {
        return _self ;
    }
}
