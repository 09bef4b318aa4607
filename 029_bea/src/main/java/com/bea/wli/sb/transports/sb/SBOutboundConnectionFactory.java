/*
 * Keeps a concurrent map from service URI to a pool of reusable outbound connections. The pool
 * kind is chosen once per factory: a SoftPool wrapping either a StackPool or a PartitionedPool,
 * with sizes that environment variables may override. get and add look the pool up by key without
 * a null check, so a pool must first be created with newPool, and has can test for one. get falls
 * back to opening a new connection when the pool yields nothing, and connections go back into a
 * pool through add.
 */
package com.bea.wli.sb.transports.sb;

import com.bea.wli.sb.transports.TransportException;
import com.bea.wli.sb.transports.client.SBConnection;
import com.bea.wli.sb.transports.util.PartitionedPool;
import com.bea.wli.sb.transports.util.Pool;
import com.bea.wli.sb.transports.util.SoftPool;
import com.bea.wli.sb.transports.util.StackPool;

import java.net.URISyntaxException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.NamingException;

public class SBOutboundConnectionFactory {

    /**
     * Initial map capacity is the size argument passed to the constructor.
     */
    private final Map<String, Pool<SBConnection>> map;
    private final SBPoolFactory<SBConnection> poolFactory;

    // Env vars that will override pool config
    private static String SB_POOL_ALGORITHM = System.getenv("SB_POOL_ALGORITHM");
    /**
     * Environment values are read once when the class is loaded, so later changes have no effect.
     */
    private static String SB_POOL_SIZE = System.getenv("SB_POOL_SIZE");
    private static String SB_POOL_SOFT_SIZE = System.getenv("SB_POOL_SOFT_SIZE");
    private static String SB_POOL_PARTITIONS = System.getenv("SB_POOL_PARTITIONS");

    public SBOutboundConnectionFactory(int size, int softSize) {
        map = new ConcurrentHashMap<String, Pool<SBConnection>>(size);
        // The comparison is case-sensitive: "Partitioned" or "STACK" selects a stack pool, as does
        // leaving the variable unset.
        if (null != SB_POOL_ALGORITHM) {
            // Only "partitioned" selects partitioned pools; anything else uses stack pools
            if (SB_POOL_ALGORITHM.equals("partitioned")) {
                poolFactory = new SBPartitionedPoolFactory<SBConnection>(size, softSize);
            } else if (SB_POOL_ALGORITHM.equals("stack")) {
                poolFactory = new SBStackPoolFactory<SBConnection>(size, softSize);
            } else {
                poolFactory = new SBStackPoolFactory<SBConnection>(size, softSize);
            }
        } else {
          poolFactory = new SBStackPoolFactory<SBConnection>(size, softSize);
        }
    }

    public SBConnection get(String k) throws NamingException, TransportException, URISyntaxException {
        // When pick returns null, a new connection is opened; it is not put into the pool here and
        // only enters one when passed to add.
        Object o = map.get(k).pick();

        if (null == o) {
            o = new SBOutboundConnection(k);
        }

        return (SBConnection) o;
    }

    public void add(SBOutboundConnection c) {
        // The pool is chosen by the connection's trimmed URI, so that string must match a key that
        // already has a pool.
        map.get(c.getUri()).add(c);
    }

    public boolean has(String k) {
        return map.containsKey(k);
    }

    Pool<SBConnection> newPool(String k) {
        Pool<SBConnection> pool = poolFactory.newInstance();
        // An existing pool under the same key is replaced, and the old one is returned to no one
        // and not closed.
        map.put(k, pool);
        return pool;
    }

    Pool<SBConnection> deletePool(String k) {
        // Returns the removed pool, or null when the key had none; its connections are not closed
        // here.
        return map.remove(k);
    }

    private interface SBPoolFactory<T> {
        Pool<T> newInstance();
    }

    private class SBPartitionedPoolFactory<T> implements SBPoolFactory<T> {
        private final int hardSize;
        private final int softSize;
        private final int partitions;

        /**
         * Each size comes from its environment variable when set, otherwise from the argument; a
         * non-numeric value makes Integer.parseInt throw NumberFormatException when the factory is
         * built.
         */
        public SBPartitionedPoolFactory(int h, int s) {
            if (null == SB_POOL_SOFT_SIZE) {
                this.softSize = s;
            } else {
                this.softSize = Integer.parseInt(SB_POOL_SOFT_SIZE);
            }

            if (null == SB_POOL_SIZE) {
                this.hardSize = h;
            } else {
                this.hardSize = Integer.parseInt(SB_POOL_SIZE);
            }

            if (null == SB_POOL_PARTITIONS) {
                this.partitions = SBTransportConstants.SB_DEFAULT_POOL_PARTITIONS;
            } else {
                this.partitions = Integer.parseInt(SB_POOL_PARTITIONS);
            }
        }

        public Pool<T> newInstance() {
            // Every call builds a new pool, so each URI key gets its own pool instance.
            return new SoftPool<T>(softSize, new PartitionedPool<T>(hardSize, partitions));
        }
    }

    private class SBStackPoolFactory<T> implements SBPoolFactory<T> {
        private final int softSize;
        private final int hardSize;

        /**
         * Same override rule as the partitioned factory, without a partition count.
         */
        public SBStackPoolFactory(int h, int s) {
            if (null == SB_POOL_SOFT_SIZE) {
                this.softSize = s;
            } else {
                this.softSize = Integer.parseInt(SB_POOL_SOFT_SIZE);
            }

            if (null == SB_POOL_SIZE) {
                this.hardSize = h;
            } else {
                this.hardSize = Integer.parseInt(SB_POOL_SIZE);
            }
        }

        public Pool<T> newInstance() {
            return new SoftPool<T>(softSize, new StackPool<T>(hardSize));
        }
    }
}
