// Stand-in for the application server's transaction helper (weblogic.transaction.TxHelper): the
// server's transaction manager and the thread's transaction. The JTA transaction manager is the
// host's, bound in JNDI at "javax.transaction.TransactionManager"; this stand-in hands calls on to
// it (ServerTransactionManager below): the host's transactions are shown as
// weblogic.transaction.Transaction, one with no global id of its own gets one made here (kept as
// long as the transaction lives); named XA resources are kept in its registry.
package weblogic.transaction;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Synchronization;
import javax.transaction.SystemException;
import javax.transaction.Status;
import javax.transaction.xa.XAResource;
import javax.transaction.xa.Xid;

public final class TxHelper {

  private TxHelper() {
  }

  public static TransactionManager getTransactionManager() {
    return ServerTransactionManager.INSTANCE;
  }

  /** The thread's transaction, or null when it has none (or no transaction manager is bound). */
  public static Transaction getTransaction() {
    try {
      return ServerTransactionManager.INSTANCE.getTransaction();
    } catch (SystemException e) {
      return null;
    }
  }

  /** The transaction (the host's, or the server's already) as the server's transaction. */
  public static Transaction getTransaction(javax.transaction.Transaction tx) {
    return ServerTransactionManager.INSTANCE.wrap(tx);
  }

  /** The global id of the thread's transaction, or null when it has none. */
  public static String getTransactionId() {
    Transaction tx = getTransaction();
    return tx == null ? null : String.valueOf(tx.getXID());
  }

  public static String status2String(int status) {
    switch (status) {
      case Status.STATUS_ACTIVE: return "Active";
      case Status.STATUS_MARKED_ROLLBACK: return "Marked rollback";
      case Status.STATUS_PREPARED: return "Prepared";
      case Status.STATUS_COMMITTED: return "Committed";
      case Status.STATUS_ROLLEDBACK: return "Rolled back";
      case Status.STATUS_UNKNOWN: return "Unknown";
      case Status.STATUS_NO_TRANSACTION: return "No transaction";
      case Status.STATUS_PREPARING: return "Preparing";
      case Status.STATUS_COMMITTING: return "Committing";
      case Status.STATUS_ROLLING_BACK: return "Rolling back";
      default: return "Unknown status " + status;
    }
  }

  static final class ServerTransactionManager implements TransactionManager {

    static final String JNDI_NAME = "javax.transaction.TransactionManager";

    static final ServerTransactionManager INSTANCE = new ServerTransactionManager();

    private final Map<String, XAResource> resources = Collections.synchronizedMap(new HashMap<String, XAResource>());
    private final Map<javax.transaction.Transaction, Xid> xids =
        Collections.synchronizedMap(new WeakHashMap<javax.transaction.Transaction, Xid>());
    private final Map<javax.transaction.Transaction, Long> begun =
        Collections.synchronizedMap(new WeakHashMap<javax.transaction.Transaction, Long>());

    private ServerTransactionManager() {
    }

    private static javax.transaction.TransactionManager server() throws SystemException {
      try {
        return (javax.transaction.TransactionManager) new InitialContext().lookup(JNDI_NAME);
      } catch (NamingException e) {
        SystemException se = new SystemException("no transaction manager bound at " + JNDI_NAME);
        se.initCause(e);
        throw se;
      }
    }

    private Transaction wrap(javax.transaction.Transaction tx) {
      if (tx == null || tx instanceof Transaction) {
        return (Transaction) tx;
      }
      synchronized (begun) {
        if (!begun.containsKey(tx)) {
          begun.put(tx, Long.valueOf(System.currentTimeMillis()));
        }
      }
      return new HostTransaction(tx);
    }

    private static javax.transaction.Transaction unwrap(javax.transaction.Transaction tx) {
      return tx instanceof HostTransaction ? ((HostTransaction) tx).tx : tx;
    }

    public void begin() throws NotSupportedException, SystemException {
      server().begin();
      javax.transaction.Transaction tx = server().getTransaction();
      if (tx != null) {
        begun.put(tx, Long.valueOf(System.currentTimeMillis()));
      }
    }

    public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
        SecurityException, IllegalStateException, SystemException {
      server().commit();
    }

    public void rollback() throws IllegalStateException, SecurityException, SystemException {
      server().rollback();
    }

    public void setRollbackOnly() throws IllegalStateException, SystemException {
      server().setRollbackOnly();
    }

    public int getStatus() throws SystemException {
      return server().getStatus();
    }

    public Transaction getTransaction() throws SystemException {
      return wrap(server().getTransaction());
    }

    public void setTransactionTimeout(int seconds) throws SystemException {
      server().setTransactionTimeout(seconds);
    }

    public Transaction suspend() throws SystemException {
      return wrap(server().suspend());
    }

    public void resume(javax.transaction.Transaction tx)
        throws InvalidTransactionException, IllegalStateException, SystemException {
      server().resume(unwrap(tx));
    }

    public Transaction forceSuspend() {
      try {
        return suspend();
      } catch (SystemException e) {
        throw new IllegalStateException("cannot suspend the transaction: " + e.getMessage(), e);
      }
    }

    public void forceResume(javax.transaction.Transaction tx) {
      if (tx == null) {
        return;
      }
      try {
        resume(tx);
      } catch (Exception e) {
        throw new IllegalStateException("cannot resume the transaction: " + e.getMessage(), e);
      }
    }

    public void registerResource(String name, XAResource resource) {
      resources.put(name, resource);
    }

    public void unregisterResource(String name) {
      resources.remove(name);
    }

    /**
     * Like the other register methods here, this only stores the resource in the resources map.
     * Nothing in this stub enlists it in transactions or calls it during recovery, whereas the
     * server's transaction manager enlists a static resource in each transaction.
     */
    public void registerStaticResource(String name, XAResource resource) {
      resources.put(name, resource);
    }

    public void registerDynamicResource(String name, XAResource resource) {
      resources.put(name, resource);
    }

    /**
     * Only transactions whose getXID was already called can be found here, because xids holds just
     * the ids that xidOf made. A host transaction never asked for its id, or an id the host gave
     * it, yields null. The server's transaction manager, by contrast, knows every transaction it
     * coordinates.
     */
    public Transaction getTransaction(Xid xid) {
      if (xid == null) {
        return null;
      }
      synchronized (xids) {
        for (Map.Entry<javax.transaction.Transaction, Xid> e : xids.entrySet()) {
          Xid known = e.getValue();
          if (known.getFormatId() == xid.getFormatId()
              && Arrays.equals(known.getGlobalTransactionId(), xid.getGlobalTransactionId())) {
            return wrap(e.getKey());
          }
        }
      }
      return null;
    }

    private Xid xidOf(javax.transaction.Transaction tx) {
      synchronized (xids) {
        Xid xid = xids.get(tx);
        if (xid == null) {
          xid = new LocalXid();
          xids.put(tx, xid);
        }
        return xid;
      }
    }

    /** A transaction of the host as weblogic.transaction.Transaction. */
    private final class HostTransaction implements Transaction, weblogic.transaction.internal.TransactionImpl {
      final javax.transaction.Transaction tx;

      HostTransaction(javax.transaction.Transaction tx) {
        this.tx = tx;
      }

      public Xid getXID() {
        return xidOf(tx);
      }

      public String getName() {
        return null;
      }

      public long getMillisSinceBegin() {
        Long t = begun.get(tx);
        return t == null ? 0L : System.currentTimeMillis() - t.longValue();
      }

      public void commit() throws RollbackException, HeuristicMixedException, HeuristicRollbackException,
          SecurityException, IllegalStateException, SystemException {
        tx.commit();
      }

      public boolean delistResource(XAResource res, int flag) throws IllegalStateException, SystemException {
        return tx.delistResource(res, flag);
      }

      public boolean enlistResource(XAResource res) throws RollbackException, IllegalStateException, SystemException {
        return tx.enlistResource(res);
      }

      public int getStatus() throws SystemException {
        return tx.getStatus();
      }

      public void registerSynchronization(Synchronization sync)
          throws RollbackException, IllegalStateException, SystemException {
        tx.registerSynchronization(sync);
      }

      public void rollback() throws IllegalStateException, SystemException {
        tx.rollback();
      }

      public void setRollbackOnly() throws IllegalStateException, SystemException {
        tx.setRollbackOnly();
      }

      public boolean equals(Object o) {
        return o instanceof HostTransaction ? tx.equals(((HostTransaction) o).tx) : tx.equals(o);
      }

      public int hashCode() {
        return tx.hashCode();
      }

      public String toString() {
        return tx.toString();
      }
    }

    /** A global transaction id made here: a random UUID as the global id, no branch qualifier. */
    private static final class LocalXid implements Xid {
      private final byte[] gtrid;

      LocalXid() {
        UUID id = UUID.randomUUID();
        gtrid = ByteBuffer.allocate(16).putLong(id.getMostSignificantBits()).putLong(id.getLeastSignificantBits()).array();
      }

      public int getFormatId() {
        return 0x574c53;
      }

      public byte[] getGlobalTransactionId() {
        return gtrid.clone();
      }

      public byte[] getBranchQualifier() {
        return new byte[0];
      }

      public String toString() {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < gtrid.length; i++) {
          b.append(String.format("%02X", gtrid[i] & 0xff));
        }
        return b.toString();
      }
    }
  }
}
