/*
 * Each test gets a fresh TransactionManager with a fixed user name, a logger and an unregistered
 * debug logger. A test begins a transaction, writes through a TransactionalReference or enlists a
 * Transactional, ends the transaction, and checks the returned status and the resulting value. The
 * current transaction is read through a static accessor, so the After check that it is null
 * catches any test that left one open. Two tests cover transaction groups: group ids must be
 * unique, and a group decides the priority of its transactions.
 */
package com.bea.wli.config.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import weblogic.diagnostics.debug.DebugLogger;
import weblogic.logging.NonCatalogLogger;

/**
 * The transactions that every change of the configuration runs in: a write becomes the
 * committed value only when the transaction commits, and is discarded otherwise.
 */
public class TransactionManagerTest {

  /**
   * JUnit builds a new instance for every test, so every test has its own manager, and the
   * security provider always reports the user "tester".
   */
  private final TransactionManager tm = new TransactionManager(new TransactionSecurityProvider() {
    public String getUserName() {
      return "tester";
    }
  }, new NonCatalogLogger("test"), DebugLogger.createUnregisteredDebugLogger("test", false));

  @After
  public void noTransactionLeft() {
    assertEquals(null, TransactionManager.getTransaction());
  }

  @Test
  public void commitMakesTheWriteTheCommittedValue() throws Exception {
    TransactionalReference<String> ref = new TransactionalReference<String>("ref", "a");

    tm.beginTransaction("write", false, false);
    ref.set("b");
    // Inside the transaction, the writer already sees its own write.
    assertEquals("b", ref.get());
    // endTransaction returns the final status, which here must be Committed.
    assertEquals(Transaction.Status.Committed, tm.endTransaction());

    assertEquals("b", ref.get());
  }

  @Test
  public void rollbackOnlyDiscardsTheWrite() throws Exception {
    TransactionalReference<String> ref = new TransactionalReference<String>("ref", "a");

    tm.beginTransaction("write", false, false);
    ref.set("b");
    // Marking the transaction rollback-only before it ends turns the end into a rollback, so the
    // reference goes back to "a".
    tm.setRollbackOnly(new Exception("abandoned"));
    assertEquals(Transaction.Status.Rolledback, tm.endTransaction());

    assertEquals("a", ref.get());
  }

  @Test
  public void failingPrepareRollsBackEveryResource() throws Exception {
    TransactionalReference<String> ref = new TransactionalReference<String>("ref", "a");
    final List<String> calls = new ArrayList<String>();
    // Records whether the manager calls commit or rollback, and prepareForCommit always throws.
    Transactional failing = new Transactional() {
      public String getName() {
        return "failing";
      }

      public void prepareForCommit() throws Exception {
        throw new Exception("cannot prepare");
      }

      public void commit() {
        calls.add("commit");
      }

      public void rollback() {
        calls.add("rollback");
      }
    };

    tm.beginTransaction("write", false, false);
    ref.set("b");
    // Enlisted as a write next to the reference, whose own write must be undone as well.
    tm.enlistAsWrite(failing);
    assertEquals(Transaction.Status.Rolledback, tm.endTransaction());

    assertEquals("a", ref.get());
    // Exactly one call, rollback, is expected: commit never reaches a resource whose prepare
    // failed.
    assertEquals(1, calls.size());
    assertEquals("rollback", calls.get(0));
  }

  @Test
  public void listenerSeesTheTransactionFromBeginToEnd() throws Exception {
    final List<String> events = new ArrayList<String>();
    // Records each callback in the order it is called, and rollbackOnFailure returns true.
    tm.registerListener(new TransactionListener() {
      public String getId() {
        return "recorder";
      }

      public boolean rollbackOnFailure() {
        return true;
      }

      public void afterBegin(Transaction tx) {
        events.add("afterBegin");
      }

      public void beforePrepare(Transaction tx) {
        events.add("beforePrepare");
      }

      public void beforeEnd(Transaction tx) {
        events.add("beforeEnd");
      }

      public void afterEnd(Transaction tx) {
        events.add("afterEnd");
      }
    });
    TransactionalReference<String> ref = new TransactionalReference<String>("ref", "a");

    tm.beginTransaction("write", false, false);
    ref.set("b");
    tm.endTransaction();

    // For a committing transaction: afterBegin at begin, then beforePrepare and beforeEnd during
    // the end, and afterEnd last.
    assertEquals("[afterBegin, beforePrepare, beforeEnd, afterEnd]", events.toString());
  }

  @Test
  public void transactionGroupIdsAreUnique() {
    // Registering a second group with the same id must throw IllegalArgumentException, and its
    // message must name the id.
    tm.registerTransactionGroup(new Group("deploy"));
    try {
      tm.registerTransactionGroup(new Group("deploy"));
      fail("a second group with the same id was registered");
    } catch (IllegalArgumentException expected) {
      assertTrue(expected.getMessage().contains("deploy"));
    }
  }

  @Test
  public void groupDecidesThePriorityOfItsTransactions() throws Exception {
    tm.registerTransactionGroup(new Group("deploy"));

    // Group ignores the properties map, so null is enough, and its getTransactionPriority gives
    // High.
    Transaction tx = tm.beginTransaction("deploy", "deployment", null);
    try {
      assertEquals(TransactionPriority.High, tx.getPriority());
      assertEquals("deploy", tx.getTransactionGroupId());
    } finally {
      // Ended in finally, so a failed assertion still leaves no open transaction for
      // noTransactionLeft.
      tm.endTransaction();
    }
  }

  /**
   * A group with a fixed id whose answers ignore the properties: every transaction is a writable
   * system transaction of High priority, and getVictim names neither transaction.
   */
  private static final class Group implements TransactionGroup {
    private final String id;

    Group(String id) {
      this.id = id;
    }

    public String getId() {
      return id;
    }

    public boolean isSystemTransaction(Map properties) {
      return true;
    }

    public boolean isReadOnlyTransaction(Map properties) {
      return false;
    }

    public TransactionPriority getTransactionPriority(Map properties) {
      return TransactionPriority.High;
    }

    public Transaction getVictim(Transaction tx1, Transaction tx2) {
      return null;
    }
  }
}
