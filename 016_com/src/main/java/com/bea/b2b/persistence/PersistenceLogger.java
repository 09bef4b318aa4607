package com.bea.b2b.persistence;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Static facade over the weblogic message catalog. Each message has a pair of methods sharing one
 * id. The String form logs at once and returns the id. The Loggable form only builds the message,
 * so the caller chooses when and where to log it.
 */
public class PersistenceLogger {
    /**
     * Resolves ids like "467000" to message text. Renaming or moving this class breaks every
     * lookup below.
     */
    private final static String LOCALIZER_CLASS = "com.bea.b2b.persistence.PersistenceLogLocalizer";

    /**
    * Unable to perform persistence operations.
    */
    public static String PersistenceDataFailure( ) {
      // The array length must match the {n} placeholders in the catalog text. Messages without
      // parameters pass an empty array, never null.
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467000", args, LOCALIZER_CLASS );
      // Returns the message id, not the formatted text. Callers that need the text should use the
      // Loggable form and log it themselves.
      return "467000";
    }
    /**
    * Unable to perform persistence operations.
    */
    public static Loggable PersistenceDataFailureLoggable( ) {
      Object[] args = new Object[ 0 ];
      // Nothing is logged here. PersistenceOp passes these to log.log(), which records the message
      // and returns the text used for its exceptions.
      Loggable l = new Loggable( "467000", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Unable to upgrade the lock.
    */
    public static String LockManagerUpgradeLockIllegalState( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467001", args, LOCALIZER_CLASS );
      return "467001";
    }
    /**
    * Unable to upgrade the lock.
    */
    public static Loggable LockManagerUpgradeLockIllegalStateLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467001", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Illegal state for the requested operation.
    */
    public static String LockManagerIllegalState( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467002", args, LOCALIZER_CLASS );
      return "467002";
    }
    /**
    * Illegal state for the requested operation.
    */
    public static Loggable LockManagerIllegalStateLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467002", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Unable to release the lock.
    */
    public static String LockManagerReleaseLockIllegalState( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467003", args, LOCALIZER_CLASS );
      return "467003";
    }
    /**
    * Unable to release the lock.
    */
    public static Loggable LockManagerReleaseLockIllegalStateLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467003", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Unable to acquire a write lock.
    */
    public static String LockManagerWriteLockIllegalState( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467004", args, LOCALIZER_CLASS );
      return "467004";
    }
    /**
    * Unable to acquire a write lock.
    */
    public static Loggable LockManagerWriteLockIllegalStateLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467004", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Caught an unexpected exception. The parameter passed is the class name: {0}
    */
    public static String PTRanUnexpectedException( String pPName ) {
      Object[] args = new Object[ 1 ];
      // A null name is stored as is, and what the catalog prints for it depends on the localizer.
      args[0]=pPName;
      MessageLogger.log( "467005", args, LOCALIZER_CLASS );
      return "467005";
    }
    /**
    * Caught an unexpected exception. The parameter passed is the class name: {0}
    */
    public static Loggable PTRanUnexpectedExceptionLoggable( String pPName ) {
      Object[] args = new Object[ 1 ];
      args[0]=pPName;
      Loggable l = new Loggable( "467005", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Could not get user a transaction.
    */
    public static String CannotGetUserTransaction( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467006", args, LOCALIZER_CLASS );
      return "467006";
    }
    /**
    * Could not get user a transaction.
    */
    public static Loggable CannotGetUserTransactionLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467006", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Could not get active UserTransaction.
    */
    public static String FailedContextGet( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467007", args, LOCALIZER_CLASS );
      return "467007";
    }
    /**
    * Could not get active UserTransaction.
    */
    public static Loggable FailedContextGetLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467007", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Unexpected Exception {0} during transaction begin.
    */
    public static String UnexpectedBeginException( String exception ) {
      Object[] args = new Object[ 1 ];
      args[0]=exception;
      MessageLogger.log( "467008", args, LOCALIZER_CLASS );
      return "467008";
    }
    /**
    * Unexpected Exception {0} during transaction begin.
    */
    public static Loggable UnexpectedBeginExceptionLoggable( String exception ) {
      Object[] args = new Object[ 1 ];
      args[0]=exception;
      Loggable l = new Loggable( "467008", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Received a commit notification that should have been a rollback.
    */
    public static String CommitInvalidState( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467009", args, LOCALIZER_CLASS );
      return "467009";

    }
    /**
    * Received a commit notification that should have been a rollback.
    */
    public static Loggable CommitInvalidStateLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467009", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * The notifyBegin() must be called before end of PersistenceTransaction is called.
    */
    public static String IllegalStateNoBegin( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467010", args, LOCALIZER_CLASS );
      return "467010";

    }
    /**
    * The notifyBegin() must be called before end of PersistenceTransaction is called.
    */
    public static Loggable IllegalStateNoBeginLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467010", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Unable to register the persistence resource with the transaction.
    */
    public static String EnlistFailure( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467011", args, LOCALIZER_CLASS );
      return "467011";

    }
    /**
    * Unable to register the persistence resource with the transaction.
    */
    public static Loggable EnlistFailureLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467011", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * InvalidPersistenceOpEnv.
    */
    public static String InvalidPersistenceOpEnv( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467012", args, LOCALIZER_CLASS );
      return "467012";

    }
    /**
    * InvalidPersistenceOpEnv.
    */
    public static Loggable InvalidPersistenceOpEnvLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467012", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * Failed to delete the db object {0 } after insert failed during commit.
    */
    public static String DeleteInsertedResource( String s1 ) {
      Object[] args = new Object[ 1 ];
      args[0]=s1;
      MessageLogger.log( "467013", args, LOCALIZER_CLASS );
      return "467013";

    }
    /**
    * Failed to delete the db object {0 } after insert failed during commit.
    */
    public static Loggable DeleteInsertedResourceLoggable( String s1 ) {
      Object[] args = new Object[ 1 ];
      args[0]=s1;
      Loggable l = new Loggable( "467013", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * PersistenceOp::execute(){0} GOT SQL EXCEPTION{1}.
    */
    public static String GotSQLException( String s1,
                                          String s2 ) {
      // Slot order follows the placeholders: args[0] fills {0} (the op origin) and args[1] fills
      // {1} (the exception message).
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      MessageLogger.log( "467014", args, LOCALIZER_CLASS );
      return "467014";

    }
    /**
    * PersistenceOp::execute(){0} GOT SQL EXCEPTION{1}.
    */
    public static Loggable GotSQLExceptionLoggable( String s1,
                                                    String s2 ) {
      // Must use the same id and argument order as GotSQLException, or the two forms print
      // different messages.
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      Loggable l = new Loggable( "467014", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * PersistenceOp::execute(){0} GOT B2B EXCEPTION{1}.
    */
    public static String GotB2BException( String s1,
                                          String s2 ) {
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      MessageLogger.log( "467015", args, LOCALIZER_CLASS );
      return "467015";

    }
    /**
    * PersistenceOp::execute(){0} GOT B2B EXCEPTION{1}.
    */
    public static Loggable GotB2BExceptionLoggable( String s1,
                                                    String s2 ) {
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      Loggable l = new Loggable( "467015", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * PersistenceOp::execute(){0} GOT PERSISTENCE EXCEPTION{1}.
    */
    public static String GotPersistenceException( String s1,
                                                  String s2 ) {
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      MessageLogger.log( "467016", args, LOCALIZER_CLASS );
      return "467016";

    }
    /**
    * PersistenceOp::execute(){0} GOT PERSISTENCE EXCEPTION{1}.
    */
    public static Loggable GotPersistenceExceptionLoggable( String s1,
                                                            String s2 ) {
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      Loggable l = new Loggable( "467016", args, LOCALIZER_CLASS );
      return l;
    }
    /**
    * PersistenceOp::execute(){0} GOT Exception {1}.
    */
    public static String GotException( String s1,
                                       String s2 ) {
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      MessageLogger.log( "467017", args, LOCALIZER_CLASS );
      return "467017";

    }
    /**
    * PersistenceOp::execute(){0} GOT Exception {1}.
    */
    public static Loggable GotExceptionLoggable( String s1,
                                                 String s2 ) {
      Object[] args = new Object[ 2 ];
      args[0]=s1;
      args[1]=s2;
      Loggable l = new Loggable( "467017", args, LOCALIZER_CLASS );
      return l;
    }
	
	
	
    /**
    * Unable to register the lock resource with the transaction.
    */
    public static String EnlistLockFailure( ) {
      // Ids run in sequence from 467000 to 467023. A new message takes the next free id, and both
      // methods of the pair use it.
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467018", args, LOCALIZER_CLASS );
      return "467018";

    }
    /**
    * Unable to register the lock resource with the transaction.
    */
    public static Loggable EnlistLockFailureLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467018", args ,LOCALIZER_CLASS );
      return l;

    }

    /**
    * Unable to lock the resource, since lock is already registered with the transaction
    */
    public static String EnlistLockInvalidState( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467019", args, LOCALIZER_CLASS );
      return "467019";

    }

    /**
    * Unable to lock the resource, since lock is already registered with the transaction
    */
    public static Loggable EnlistLockInvalidStateLoggable( ) {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467019", args, LOCALIZER_CLASS );
      return l;

    }




    /**
    * Failed to unlock lock
    */ 
    public static String FailedLockRelease( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467020", args, LOCALIZER_CLASS );
      return "467020";
    }

    /**
    * Failed to unlock lock
    */ 
    public static Loggable FailedLockReleaseLoggable() {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467020", args, LOCALIZER_CLASS );
      return l;
    }

    /**
    * Failed to unlock lock during wait
    */ 
    public static String FailedWaitLockRelease( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467021", args, LOCALIZER_CLASS );
      return "467021";
    }

    /**
    * Failed to unlock lock during wait
    */ 
    public static Loggable FailedWaitLockReleaseLoggable() {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467021", args, LOCALIZER_CLASS );
      return l;
    }

    /**
    * Failed to lock resource after being notified
    */ 
    public static String FailedWaitLockReacquire( ) {
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467022", args, LOCALIZER_CLASS );
      return "467022";
    }

    /**
    * Failed to lock resource after being notified
    */ 
    public static Loggable FailedWaitLockReacquireLoggable() {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467022", args, LOCALIZER_CLASS );
      return l;
    }


    /**
    * Internal error.
    */ 
    public static String BEAInternalError( ) {
      // Logs the same catalog entry that the failure paths reach through BEAInternalException.
      Object[] args = new Object[ 0 ];
      MessageLogger.log( "467023", args, LOCALIZER_CLASS );
      return "467023";
    }

    /**
    * Internal error.
    */ 
    public static Loggable BEAInternalErrorLoggable() {
      Object[] args = new Object[ 0 ];
      Loggable l = new Loggable( "467023", args, LOCALIZER_CLASS );
      return l;
    }



}
