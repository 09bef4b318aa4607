/*
 * Spreads pooled objects over a fixed array of subpools, advancing one shared index round-robin on
 * every add and pick. Each subpool gets an equal share of the total size, either as a plain
 * StackPool or as a SoftPool backed by one. size and clear visit every subpool.
 */
package com.bea.wli.sb.transports.util;

public class PartitionedPool<T> implements Pool<T> {


    private final Pool[]            pools;

    private int                     nextPool  = 0;

    private static final int        DEFAULT_POOL_PARTITIONS = 11;

    public PartitionedPool(int size) {
        this(size, DEFAULT_POOL_PARTITIONS);
    }

    public PartitionedPool(int size, int subpools) {
        pools  = new Pool[subpools];
        // Integer division rounds down, so a size of 100 over 11 partitions gives stacks of 9,
        // holding 99 in total.
        final int poolSize = size / pools.length;
        
        for(int i=0;i< pools.length;i++) {
            pools[i] = new StackPool<T>(poolSize);            
        }
    }

    public PartitionedPool(int size, int softSize, int subpools) {
        pools  = new Pool[subpools];
        final int poolSize = size / pools.length;
        
        for(int i=0;i< pools.length;i++) {
            pools[i] = new SoftPool<T>(softSize,
                       0==size?null:new StackPool(poolSize));            
        }
        
        
    }

    public int size() {
        int size = 0;
        for (Pool pool : pools) {
            size += pool.size();
        }
        return size;
    }

    public void clear() {
        for (Pool pool : pools) {
            pool.clear();
        }
    }

    public boolean add(T o) {

        // The index advances before use, so the first add goes to subpool 1. pick shares the same
        // index and reads only one subpool, so it can return null while other subpools still hold
        // objects.
        nextPool = (nextPool+1) % pools.length;
        return pools[nextPool].add(o);
    }

    @SuppressWarnings("unchecked")
    public T pick() {
        nextPool = (nextPool+1) % pools.length;        
        return (T) pools[nextPool].pick();
    }
}
