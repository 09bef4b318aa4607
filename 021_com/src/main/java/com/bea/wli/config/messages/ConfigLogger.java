/*
 * Builds catalog-based log messages for the config code, each keyed by a fixed ID string and
 * filled with positional arguments taken in parameter order. Every message has two entry points:
 * one logs at once through a shared MessageLogger and returns the ID, and a Loggable variant only
 * packages the same ID and arguments together with that logger and returns them without logging.
 * The logger is looked up in MessageLoggerRegistry under this class's name and cached in a lazily
 * created nested singleton, which repeats the lookup whenever the registry reports a change. All
 * messages pass the same localizer class name and ConfigLogger's class loader alongside the ID.
 */
package com.bea.wli.config.messages;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

/**
 * Defines the methods used to create loggable messages for the config
 * subsystem.
 */
public class ConfigLogger {

    /**
     * The localizer is named by a string rather than a class literal, so the compiler will not
     * catch a rename or move of that class; every CatalogMessage and Loggable below passes this
     * same value, so one edit here changes the localizer for every message at once.
     */
    private static final String LOCALIZER_CLASS =
            "com.bea.wli.config.messages.ConfigLogLocalizer";

    /**
     * Looks the logger up by ConfigLogger's fully qualified name, so the result is whatever the
     * registry holds under that key at the moment of the call. It runs once when the singleton is
     * built and again on every registry update.
     */
    private static MessageLogger findMessageLogger() {
        // Deriving the key from the class object instead of a literal keeps the lookup key in step
        // with the class name if the class is renamed or moved to another package.
        return MessageLoggerRegistry.findMessageLogger (ConfigLogger.class.getName());
    }

    /**
     * Cache the messageLogger object in a private static class that listens for
     * changes to the MessageLoggerRegistry.
     */
    private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

        /**
         * Java initializes the nested class, and so runs this constructor, only on the first
         * access to INSTANCE, which happens inside the first message method called; merely loading
         * ConfigLogger does not trigger the registry lookup or the listener registration.
         */
        private static final MessageLoggerInitializer INSTANCE = new MessageLoggerInitializer();

        /**
         * Read by every message method at call time. It is not final because the listener
         * overwrites it; a Loggable that received the old value keeps that old logger, since only
         * the reference current at its creation was passed.
         */
        private MessageLogger messageLogger;

        /**
         * Runs exactly once, through the INSTANCE initializer, because the constructor is private
         * and no other code in this class creates an instance.
         */
        private MessageLoggerInitializer() {
            // The field is filled before the listener is registered, so by the time the registry
            // can call back, the instance already holds a first lookup result; a callback only
            // repeats the same lookup and replaces it.
            messageLogger = findMessageLogger ();
            // Registering this singleton means each later registry change runs
            // messageLoggerRegistryUpdated, so the cached logger follows the registry instead of
            // staying fixed at the result of the first lookup.
            MessageLoggerRegistry.addMessageLoggerRegistryListener (this);
        }

        /**
         * Get notified when the registry changes.
         */
        public void messageLoggerRegistryUpdated()
        {
            // Repeats the same name-based lookup and replaces the cache wholesale; message methods
            // called afterwards use the new logger, while Loggable objects built earlier still
            // hold the logger they were given.
            messageLogger = findMessageLogger();
        }

    }

   /**
    * Invalid Ref.
    * @param affectedRefs affectedRefs
    */
    public static String invalidRef( String affectedRefs ) {
        // affectedRefs is the only element, at index 0. The trailing comma inside the initializer
        // is legal Java and adds no element, so the array length is exactly one.
        Object[] args =  new Object[] {
            affectedRefs,
        };
        // Accessing INSTANCE here performs the one-time lookup on the first call of any message
        // method. The message is logged immediately; nothing catches exceptions, so anything the
        // logger throws reaches the caller.
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390001", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // Returns the same ID literal it just logged, not any rendered text, so a caller can
        // record or compare the message ID.
        return "390001";
    }

   /**
    * Invalid Ref.
    * @param affectedRefs affectedRefs
    */
    public static Loggable invalidRefLoggable( String affectedRefs ) {
        // Builds the same one-element array as invalidRef, but this method never calls log;
        // emitting the message is left to whoever receives the Loggable.
        Object[] args =  new Object[] {
            affectedRefs,
        };
        // The logger handed over is the value cached right now. The ID literal must stay equal to
        // the one in invalidRef so that the immediate and deferred forms describe the same catalog
        // entry.
        return new Loggable( "390001", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Cyclic Ref.
    * @param affectedRefs affectedRefs
    */
    public static String cyclicRef( String affectedRefs ) {
        // Same one-argument shape as invalidRef: affectedRefs at index 0, used under its own ID.
        Object[] args =  new Object[] {
            affectedRefs,
        };
        // Logs synchronously before returning, so the entry is already handed to the logger when
        // the caller gets the ID back.
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390002", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // The returned string equals the ID passed to CatalogMessage above; the two literals in
        // this method must be changed together.
        return "390002";
    }

   /**
    * Cyclic Ref.
    * @param affectedRefs affectedRefs
    */
    public static Loggable cyclicRefLoggable( String affectedRefs ) {
        Object[] args =  new Object[] {
            affectedRefs,
        };
        // Deferred form of cyclicRef; it reads the cached logger once, at construction time, and
        // logs nothing itself.
        return new Loggable( "390002", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Child has no parent
    * @param childRef childRef
    */
    public static String childHasNoParents( String childRef ) {
        // childRef is stored at index 0 even when it is null; this code does not check arguments,
        // so how a null is shown depends entirely on the logger and localizer.
        Object[] args =  new Object[] {
            childRef,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390003", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // The ID literal is repeated in childHasNoParentsLoggable, and both copies must match.
        return "390003";
    }

   /**
    * Child has no parent
    * @param childRef childRef
    */
    public static Loggable childHasNoParentsLoggable( String childRef ) {
        Object[] args =  new Object[] {
            childRef,
        };
        // Nothing is logged here; the returned object carries the ID, the argument array and the
        // logger read from the singleton at this instant.
        return new Loggable( "390003", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Child has multiple parents
    * @param childRef childRef
    */
    public static String childHasMultipleParents( String childRef ) {
        // As in childHasNoParents, the single childRef argument goes to index 0; only the ID
        // differs.
        Object[] args =  new Object[] {
            childRef,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390004", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // Returns the ID that was just logged, so callers can use the result of the logging call
        // as the message ID.
        return "390004";
    }

   /**
    * Child has multiple parents
    * @param childRef childRef
    */
    public static Loggable childHasMultipleParentsLoggable( String childRef ) {
        Object[] args =  new Object[] {
            childRef,
        };
        // Same deferred pattern: the cached logger is captured now and not re-read if the registry
        // changes later.
        return new Loggable( "390004", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Network contains child with dangling reference
    * @param networkRef networkRef
    * @param childRef childRef
    */
    public static String danglingChildReference( String networkRef, String childRef ) {
        // Argument order matters: networkRef takes index 0 and childRef index 1, so swapping the
        // parameters at a call site swaps them in the message. For example
        // danglingChildReference("N", "C") yields the array {"N", "C"}.
        Object[] args =  new Object[] {
            networkRef,
            childRef,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390005", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // Returns the ID of the two-argument message, not either argument.
        return "390005";
    }

   /**
    * Network contains child with dangling reference
    * @param networkRef networkRef
    * @param childRef childRef
    */
    public static Loggable danglingChildReferenceLoggable( String networkRef, String childRef ) {
        // Keeps the same two-slot order as danglingChildReference so the immediate and deferred
        // forms fill their positions identically.
        Object[] args =  new Object[] {
            networkRef,
            childRef,
        };
        return new Loggable( "390005", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Network contains multiple children with same name
    * @param networkRef networkRef
    * @param affectedRef affectedRef
    * @param childName childName
    */
    public static String multipleChildContainment( String networkRef, String affectedRef, String childName ) {
        // Three slots: networkRef at 0, affectedRef at 1, childName at 2. The length is always
        // three, even when some values are null, because each parameter is placed unconditionally.
        Object[] args =  new Object[] {
            networkRef,
            affectedRef,
            childName,
        };
        // Logged at once through the shared logger with the three-element array built above.
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390006", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390006";
    }

   /**
    * Network contains multiple children with same name
    * @param networkRef networkRef
    * @param affectedRef affectedRef
    * @param childName childName
    */
    public static Loggable multipleChildContainmentLoggable( String networkRef, String affectedRef, String childName ) {
        Object[] args =  new Object[] {
            networkRef,
            affectedRef,
            childName,
        };
        // The deferred variant must keep the same three-position order, or the two forms would put
        // different values in each position.
        return new Loggable( "390006", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Class Mismatch for reference
    * @param refString refString
    * @param fetchedRefString fetchedRefString
    */
    public static String classMismatch( String refString, String fetchedRefString ) {
        // refString goes to index 0 and fetchedRefString to index 1; both are plain strings, so
        // any conversion of reference objects to text happens before the call.
        Object[] args =  new Object[] {
            refString,
            fetchedRefString,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390007", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390007";
    }

   /**
    * Class Mismatch for reference
    * @param refString refString
    * @param fetchedRefString fetchedRefString
    */
    public static Loggable classMismatchLoggable( String refString, String fetchedRefString ) {
        Object[] args =  new Object[] {
            refString,
            fetchedRefString,
        };
        // Deferred form with the same two-slot order as classMismatch.
        return new Loggable( "390007", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Ref Already Exists
    * @param refString refString
    */
    public static String refAlreadExists( String refString ) {
        // The method name is used as it stands; refString is the only element, at index 0.
        Object[] args =  new Object[] {
            refString,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390008", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390008";
    }

   /**
    * Ref Already Exists
    * @param refString refString
    */
    public static Loggable refAlreadExistsLoggable( String refString ) {
        Object[] args =  new Object[] {
            refString,
        };
        // The ID literal here must match refAlreadExists so both forms refer to one catalog entry.
        return new Loggable( "390008", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Ref Not Found
    * @param refString refString
    */
    public static String refNotFound( String refString ) {
        // One argument, refString, at index 0.
        Object[] args =  new Object[] {
            refString,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390009", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // Returns the logged ID; callers that only need the ID can use this return value without
        // rebuilding the literal.
        return "390009";
    }

   /**
    * Ref Not Found
    * @param refString refString
    */
    public static Loggable refNotFoundLoggable( String refString ) {
        Object[] args =  new Object[] {
            refString,
        };
        return new Loggable( "390009", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Session Validation Failed
    * @param sessionName sessionName
    */
    public static String validationFailed( String sessionName ) {
        // sessionName is the sole element, at index 0, the same shape that several session
        // messages below use.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390010", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390010";
    }

   /**
    * Session Validation Failed
    * @param sessionName sessionName
    */
    public static Loggable validationFailedLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        // Builds the deferred form; it only constructs an object, so it never goes through log().
        return new Loggable( "390010", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * No execution record
    */
    public static String noExecRecord() {
        // The empty initializer produces a zero-length array, not null, so messages without
        // parameters go through the same CatalogMessage constructor as the parameterized ones.
        Object[] args =  new Object[] {
        };
        // Even with no arguments the localizer name and class loader are still passed, because
        // they are needed to look up the message by its ID.
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390013", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390013";
    }

   /**
    * No execution record
    */
    public static Loggable noExecRecordLoggable() {
        Object[] args =  new Object[] {
        };
        // The zero-length array is passed into the Loggable just as in noExecRecord.
        return new Loggable( "390013", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Task Undone already
    */
    public static String taskAlreadyUndone() {
        // Zero-length argument array; the message depends only on its ID.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390014", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // Returns the ID that was logged; with no arguments, two calls produce the same log entry
        // apart from what the logger adds.
        return "390014";
    }

   /**
    * Task Undone already
    */
    public static Loggable taskAlreadyUndoneLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390014", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Undo Record not found
    */
    public static String noUndoRecord() {
        // Another parameterless message: an empty array paired with its own ID.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390015", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390015";
    }

   /**
    * Undo Record not found
    */
    public static Loggable noUndoRecordLoggable() {
        Object[] args =  new Object[] {
        };
        // Deferred form; the empty array and the current cached logger are captured at
        // construction.
        return new Loggable( "390015", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * The undo operation failed
    */
    public static String undoTaskFailed() {
        // Empty argument array; no cause is attached to this message, so any exception context
        // must be logged separately by the caller.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390018", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390018";
    }

   /**
    * The undo operation failed
    */
    public static Loggable undoTaskFailedLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390018", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * No Session Execution Records
    * @param sessionName sessionName
    */
    public static String noSessionExecRecords( String sessionName ) {
        // sessionName at index 0, the only value in the array.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390019", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390019";
    }

   /**
    * No Session Execution Records
    * @param sessionName sessionName
    */
    public static Loggable noSessionExecRecordsLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        // Must use the same ID literal as noSessionExecRecords.
        return new Loggable( "390019", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * First Time System Initialization
    */
    public static String firstSystemInit() {
        // Parameterless; the array is empty and only the ID selects the message.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390020", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        // Like the other immediate forms, this one logs first and then returns the ID literal.
        return "390020";
    }

   /**
    * First Time System Initialization
    */
    public static Loggable firstSystemInitLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390020", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Creating OOTB location
    * @param logicalLoc logicalLoc
    */
    public static String creatingOOTBLocation( String logicalLoc ) {
        // logicalLoc is the only element, at index 0; it is passed through unchanged.
        Object[] args =  new Object[] {
            logicalLoc,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390021", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390021";
    }

   /**
    * Creating OOTB location
    * @param logicalLoc logicalLoc
    */
    public static Loggable creatingOOTBLocationLoggable( String logicalLoc ) {
        Object[] args =  new Object[] {
            logicalLoc,
        };
        return new Loggable( "390021", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Creating OOTB resource
    * @param logicalLoc logicalLoc
    */
    public static String creatingOOTBResource( String logicalLoc ) {
        // Same one-argument shape as creatingOOTBLocation, with logicalLoc at index 0, under a
        // different ID.
        Object[] args =  new Object[] {
            logicalLoc,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390022", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390022";
    }

   /**
    * Creating OOTB resource
    * @param logicalLoc logicalLoc
    */
    public static Loggable creatingOOTBResourceLoggable( String logicalLoc ) {
        Object[] args =  new Object[] {
            logicalLoc,
        };
        return new Loggable( "390022", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Commit Started
    * @param sessionName sessionName
    */
    public static String sessionCommitStarted( String sessionName ) {
        // sessionName at index 0; several commit-related methods below share this first position.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390100", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390100";
    }

   /**
    * Commit Started
    * @param sessionName sessionName
    */
    public static Loggable sessionCommitStartedLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        return new Loggable( "390100", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Commit Failed
    * @param sessionName sessionName
    * @param e e
    */
    public static String sessionCommitFailed( String sessionName, Throwable e ) {
        // The Throwable travels inside the argument array as an ordinary element at index 1, after
        // sessionName at index 0; it is not passed as a separate parameter of CatalogMessage.
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390101", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390101";
    }

   /**
    * Commit Failed
    * @param sessionName sessionName
    * @param e e
    */
    public static Loggable sessionCommitFailedLoggable( String sessionName, Throwable e ) {
        // The deferred form keeps sessionName at 0 and the Throwable at 1, so both forms carry the
        // same exception object.
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        return new Loggable( "390101", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Committed
    * @param sessionName sessionName
    */
    public static String sessionCommitted( String sessionName ) {
        // Single argument, sessionName, at index 0.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390102", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390102";
    }

   /**
    * Committed
    * @param sessionName sessionName
    */
    public static Loggable sessionCommittedLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        return new Loggable( "390102", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Discard after commit failed
    * @param sessionName sessionName
    * @param e e
    */
    public static String discardFailedAfterCommit( String sessionName, Throwable e ) {
        // Same two-slot layout as sessionCommitFailed: the session name first, then the Throwable.
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390103", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390103";
    }

   /**
    * Discard after commit failed
    * @param sessionName sessionName
    * @param e e
    */
    public static Loggable discardFailedAfterCommitLoggable( String sessionName, Throwable e ) {
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        // Deferred form; the exception is held inside the Loggable until the caller uses it.
        return new Loggable( "390103", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to create WLS changelist
    * @param sname sname
    * @param e e
    */
    public static String failedToCreateWLSChangeList( String sname, Throwable e ) {
        // sname at index 0 and the Throwable at index 1, following the parameter order.
        Object[] args =  new Object[] {
            sname,
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390104", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390104";
    }

   /**
    * Failed to create WLS changelist
    * @param sname sname
    * @param e e
    */
    public static Loggable failedToCreateWLSChangeListLoggable( String sname, Throwable e ) {
        Object[] args =  new Object[] {
            sname,
            e,
        };
        return new Loggable( "390104", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Short Term AutoLock Encountered
    * @param sname sname
    * @param lockTime lockTime
    */
    public static String shortTermAutoLockEncountered( String sname, long lockTime ) {
        // lockTime is boxed explicitly into a Long because the array holds Objects; a lockTime of
        // 1500 becomes Long 1500 at index 1, after sname at index 0, with no unit conversion
        // applied.
        Object[] args =  new Object[] {
            sname,
            new Long(lockTime),
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390105", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390105";
    }

   /**
    * Short Term AutoLock Encountered
    * @param sname sname
    * @param lockTime lockTime
    */
    public static Loggable shortTermAutoLockEncounteredLoggable( String sname, long lockTime ) {
        // Boxes lockTime the same way as the immediate form so both forms carry a Long at index 1.
        Object[] args =  new Object[] {
            sname,
            new Long(lockTime),
        };
        return new Loggable( "390105", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to cancel WLS changes
    * @param e e
    */
    public static String failedToCancelWLSChangeList( Throwable e ) {
        // The Throwable is the only element, at index 0; there is no session name in this message.
        Object[] args =  new Object[] {
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390106", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390106";
    }

   /**
    * Failed to cancel WLS changes
    * @param e e
    */
    public static Loggable failedToCancelWLSChangeListLoggable( Throwable e ) {
        Object[] args =  new Object[] {
            e,
        };
        // Deferred form carrying just the Throwable at index 0.
        return new Loggable( "390106", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Session Update Errors
    * @param sessionName sessionName
    */
    public static String sessionUpdateErrors( String sessionName ) {
        // sessionName at index 0.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390108", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390108";
    }

   /**
    * Session Update Errors
    * @param sessionName sessionName
    */
    public static Loggable sessionUpdateErrorsLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        return new Loggable( "390108", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to notify session listener
    * @param phase phase
    * @param targetPhase targetPhase
    * @param listener listener
    * @param t t
    */
    public static String failedToNotifySessionListener( String phase, String targetPhase, String listener, Throwable t ) {
        // Four slots in parameter order: phase at 0, targetPhase at 1, listener at 2, t at 3.
        // listener is typed as String, so the caller must turn the listener object into text
        // before calling.
        Object[] args =  new Object[] {
            phase,
            targetPhase,
            listener,
            t,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390109", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390109";
    }

   /**
    * Failed to notify session listener
    * @param phase phase
    * @param targetPhase targetPhase
    * @param listener listener
    * @param t t
    */
    public static Loggable failedToNotifySessionListenerLoggable( String phase, String targetPhase, String listener, Throwable t ) {
        Object[] args =  new Object[] {
            phase,
            targetPhase,
            listener,
            t,
        };
        // The deferred form must keep the same four-position order, with the Throwable last.
        return new Loggable( "390109", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Cannot commit
    */
    public static String cannotCommit() {
        // Parameterless; an empty array with its own ID.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390111", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390111";
    }

   /**
    * Cannot commit
    */
    public static Loggable cannotCommitLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390111", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Session was passed as null
    */
    public static String nullSession() {
        // No arguments are recorded, so the message carries no session details, only its ID.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390112", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390112";
    }

   /**
    * Session was passed as null
    */
    public static Loggable nullSessionLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390112", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Resource not modified
    * @param uri uri
    * @param userName userName
    */
    public static String resourceNotModified( String uri, String userName ) {
        // uri at index 0 and userName at index 1; swapping them at a call site would swap them in
        // the output.
        Object[] args =  new Object[] {
            uri,
            userName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390113", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390113";
    }

   /**
    * Resource not modified
    * @param uri uri
    * @param userName userName
    */
    public static Loggable resourceNotModifiedLoggable( String uri, String userName ) {
        Object[] args =  new Object[] {
            uri,
            userName,
        };
        return new Loggable( "390113", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Core configuration modified
    */
    public static String coreModified() {
        // Empty array; the message depends only on its ID.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390114", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390114";
    }

   /**
    * Core configuration modified
    */
    public static Loggable coreModifiedLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390114", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to save WLS changes
    * @param sessionName sessionName
    * @param e e
    */
    public static String failedToSaveWLSChanges( String sessionName, Throwable e ) {
        // sessionName at 0 and the Throwable at 1, the same layout as the other session failure
        // messages.
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390115", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390115";
    }

   /**
    * Failed to save WLS changes
    * @param sessionName sessionName
    * @param e e
    */
    public static Loggable failedToSaveWLSChangesLoggable( String sessionName, Throwable e ) {
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        return new Loggable( "390115", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to release weblogic edit lock
    * @param e e
    */
    public static String failedToReleaseEditLock( Throwable e ) {
        // Only the Throwable, at index 0.
        Object[] args =  new Object[] {
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390116", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390116";
    }

   /**
    * Failed to release weblogic edit lock
    * @param e e
    */
    public static Loggable failedToReleaseEditLockLoggable( Throwable e ) {
        Object[] args =  new Object[] {
            e,
        };
        return new Loggable( "390116", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to instantiate core config
    * @param e e
    */
    public static String failedToInstantiateCore( Throwable e ) {
        // The Throwable is the sole element, at index 0.
        Object[] args =  new Object[] {
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390117", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390117";
    }

   /**
    * Failed to instantiate core config
    * @param e e
    */
    public static Loggable failedToInstantiateCoreLoggable( Throwable e ) {
        Object[] args =  new Object[] {
            e,
        };
        return new Loggable( "390117", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to instantiate session
    * @param sessionName sessionName
    * @param e e
    */
    public static String failedToInstantiateSession( String sessionName, Throwable e ) {
        // sessionName at 0, the Throwable at 1.
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390118", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390118";
    }

   /**
    * Failed to instantiate session
    * @param sessionName sessionName
    * @param e e
    */
    public static Loggable failedToInstantiateSessionLoggable( String sessionName, Throwable e ) {
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        return new Loggable( "390118", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to set session description
    * @param sessionName sessionName
    * @param e e
    */
    public static String failedToSetDescription( String sessionName, Throwable e ) {
        // Two slots, the session name then the exception, matching the deferred variant below.
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390119", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390119";
    }

   /**
    * Failed to set session description
    * @param sessionName sessionName
    * @param e e
    */
    public static Loggable failedToSetDescriptionLoggable( String sessionName, Throwable e ) {
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        return new Loggable( "390119", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to notify session
    * @param sessionName sessionName
    * @param e e
    */
    public static String failedToNotifySession( String sessionName, Throwable e ) {
        // sessionName at 0, e at 1.
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390120", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390120";
    }

   /**
    * Failed to notify session
    * @param sessionName sessionName
    * @param e e
    */
    public static Loggable failedToNotifySessionLoggable( String sessionName, Throwable e ) {
        Object[] args =  new Object[] {
            sessionName,
            e,
        };
        return new Loggable( "390120", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Session Already Registered
    * @param sessionName sessionName
    */
    public static String alreadyRegistered( String sessionName ) {
        // One argument, sessionName, at index 0.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390121", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390121";
    }

   /**
    * Session Already Registered
    * @param sessionName sessionName
    */
    public static Loggable alreadyRegisteredLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        return new Loggable( "390121", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Cannot create
    */
    public static String cannotCreate() {
        // Parameterless message with an empty array.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390122", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390122";
    }

   /**
    * Cannot create
    */
    public static Loggable cannotCreateLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390122", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Invalid session
    * @param sessionName sessionName
    */
    public static String invalidSession( String sessionName ) {
        // sessionName at index 0.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390123", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390123";
    }

   /**
    * Invalid session
    * @param sessionName sessionName
    */
    public static Loggable invalidSessionLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        return new Loggable( "390123", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Cannot discard session
    * @param sessionName sessionName
    */
    public static String cannotDiscard( String sessionName ) {
        // sessionName at index 0; the immediate and deferred forms share the ID literal, which
        // must stay the same in both.
        Object[] args =  new Object[] {
            sessionName,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390124", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390124";
    }

   /**
    * Cannot discard session
    * @param sessionName sessionName
    */
    public static Loggable cannotDiscardLoggable( String sessionName ) {
        Object[] args =  new Object[] {
            sessionName,
        };
        return new Loggable( "390124", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Not Found
    * @param locator locator
    */
    public static String notFound( String locator ) {
        // locator at index 0, passed as a string.
        Object[] args =  new Object[] {
            locator,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390125", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390125";
    }

   /**
    * Not Found
    * @param locator locator
    */
    public static Loggable notFoundLoggable( String locator ) {
        Object[] args =  new Object[] {
            locator,
        };
        return new Loggable( "390125", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * No recovery needed
    * @param filePath filePath
    */
    public static String noRecoveryNeeded( String filePath ) {
        // filePath at index 0; the path is passed as given, without normalization.
        Object[] args =  new Object[] {
            filePath,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390200", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390200";
    }

   /**
    * No recovery needed
    * @param filePath filePath
    */
    public static Loggable noRecoveryNeededLoggable( String filePath ) {
        Object[] args =  new Object[] {
            filePath,
        };
        return new Loggable( "390200", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Recovery needed
    * @param filePath filePath
    */
    public static String recoveryNeeded( String filePath ) {
        // Same shape as noRecoveryNeeded (filePath at index 0) under a separate ID, so the two
        // outcomes can be told apart by ID alone.
        Object[] args =  new Object[] {
            filePath,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390201", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390201";
    }

   /**
    * Recovery needed
    * @param filePath filePath
    */
    public static Loggable recoveryNeededLoggable( String filePath ) {
        Object[] args =  new Object[] {
            filePath,
        };
        return new Loggable( "390201", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Rollback in prepare
    */
    public static String rollingBackPrepare() {
        // Empty array; the rollback-related messages that follow also carry no arguments, so they
        // differ only by ID.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390202", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390202";
    }

   /**
    * Rollback in prepare
    */
    public static Loggable rollingBackPrepareLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390202", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Rollback in rollback
    */
    public static String rollingBackRollback() {
        // Parameterless, like rollingBackPrepare.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390203", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390203";
    }

   /**
    * Rollback in rollback
    */
    public static Loggable rollingBackRollbackLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390203", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Commit in commit
    */
    public static String commitCommit() {
        // Parameterless; only the ID distinguishes this entry.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390204", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390204";
    }

   /**
    * Commit in commit
    */
    public static Loggable commitCommitLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390204", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Rollback succeeded
    */
    public static String rollbackSucceeded() {
        // Empty array with its own ID.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390205", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390205";
    }

   /**
    * Rollback succeeded
    */
    public static Loggable rollbackSucceededLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390205", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Rollback failed
    */
    public static String rollbackFailed() {
        // Parameterless; no cause is attached, unlike undoFailed below, which carries a Throwable.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390206", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390206";
    }

   /**
    * Rollback failed
    */
    public static Loggable rollbackFailedLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390206", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Commit succeeded
    */
    public static String commitSucceeded() {
        // Empty array.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390207", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390207";
    }

   /**
    * Commit succeeded
    */
    public static Loggable commitSucceededLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390207", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Commit failed
    */
    public static String commitFailed() {
        // Parameterless; separate from sessionCommitFailed, which takes a session name and a
        // Throwable.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390208", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390208";
    }

   /**
    * Commit failed
    */
    public static Loggable commitFailedLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390208", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to write transaction file
    * @param text text
    * @param error error
    */
    public static String failedToWriteXactFile( String text, Throwable error ) {
        // text at index 0 and error at index 1; the Throwable again goes into the array last.
        Object[] args =  new Object[] {
            text,
            error,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390209", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390209";
    }

   /**
    * Failed to write transaction file
    * @param text text
    * @param error error
    */
    public static Loggable failedToWriteXactFileLoggable( String text, Throwable error ) {
        Object[] args =  new Object[] {
            text,
            error,
        };
        return new Loggable( "390209", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Undo Failed
    * @param cause cause
    */
    public static String undoFailed( Throwable cause ) {
        // cause is the only element, at index 0.
        Object[] args =  new Object[] {
            cause,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390210", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390210";
    }

   /**
    * Undo Failed
    * @param cause cause
    */
    public static Loggable undoFailedLoggable( Throwable cause ) {
        Object[] args =  new Object[] {
            cause,
        };
        return new Loggable( "390210", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Transaction Conflict
    * @param currentTxnUri currentTxnUri
    * @param ref ref
    * @param conflictingTxnUri conflictingTxnUri
    */
    public static String transactionConflict( String currentTxnUri, String ref, String conflictingTxnUri ) {
        // Three slots: currentTxnUri at 0, ref at 1, conflictingTxnUri at 2; the two transaction
        // URIs sit on either side of the reference.
        Object[] args =  new Object[] {
            currentTxnUri,
            ref,
            conflictingTxnUri,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390211", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390211";
    }

   /**
    * Transaction Conflict
    * @param currentTxnUri currentTxnUri
    * @param ref ref
    * @param conflictingTxnUri conflictingTxnUri
    */
    public static Loggable transactionConflictLoggable( String currentTxnUri, String ref, String conflictingTxnUri ) {
        Object[] args =  new Object[] {
            currentTxnUri,
            ref,
            conflictingTxnUri,
        };
        // Deferred form with the same three-position order as transactionConflict.
        return new Loggable( "390211", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Cannot Enlist
    * @param currentTxnUri currentTxnUri
    * @param conflictingTxnUri conflictingTxnUri
    */
    public static String cannotEnlist( String currentTxnUri, String conflictingTxnUri ) {
        // currentTxnUri at 0 and conflictingTxnUri at 1; unlike transactionConflict there is no
        // ref in between.
        Object[] args =  new Object[] {
            currentTxnUri,
            conflictingTxnUri,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390212", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390212";
    }

   /**
    * Cannot Enlist
    * @param currentTxnUri currentTxnUri
    * @param conflictingTxnUri conflictingTxnUri
    */
    public static Loggable cannotEnlistLoggable( String currentTxnUri, String conflictingTxnUri ) {
        Object[] args =  new Object[] {
            currentTxnUri,
            conflictingTxnUri,
        };
        return new Loggable( "390212", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Cannot Write
    * @param sessionName sessionName
    * @param ref ref
    */
    public static String cannotWrite( String sessionName, String ref ) {
        // sessionName at 0 and ref at 1.
        Object[] args =  new Object[] {
            sessionName,
            ref,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390213", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390213";
    }

   /**
    * Cannot Write
    * @param sessionName sessionName
    * @param ref ref
    */
    public static Loggable cannotWriteLoggable( String sessionName, String ref ) {
        Object[] args =  new Object[] {
            sessionName,
            ref,
        };
        return new Loggable( "390213", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * No Transaction
    */
    public static String noTransaction() {
        // Parameterless.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390214", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390214";
    }

   /**
    * No Transaction
    */
    public static Loggable noTransactionLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390214", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * No File
    */
    public static String noFile() {
        // Parameterless; no path is included, so the caller cannot add context through this
        // message.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390215", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390215";
    }

   /**
    * No File
    */
    public static Loggable noFileLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390215", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Read from Deleted File
    * @param ref ref
    */
    public static String readFromDeletedFile( String ref ) {
        // ref at index 0.
        Object[] args =  new Object[] {
            ref,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390216", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390216";
    }

   /**
    * Read from Deleted File
    * @param ref ref
    */
    public static Loggable readFromDeletedFileLoggable( String ref ) {
        Object[] args =  new Object[] {
            ref,
        };
        return new Loggable( "390216", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Startup recovery failed.
    * @param throwable throwable
    */
    public static String startupRecoveryFailed( Throwable throwable ) {
        // The Throwable is the only element, at index 0; the deployment messages that follow use
        // the same single-Throwable shape.
        Object[] args =  new Object[] {
            throwable,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390300", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390300";
    }

   /**
    * Startup recovery failed.
    * @param throwable throwable
    */
    public static Loggable startupRecoveryFailedLoggable( Throwable throwable ) {
        Object[] args =  new Object[] {
            throwable,
        };
        return new Loggable( "390300", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to commit deployment.
    * @param throwable throwable
    */
    public static String failedToCommitDeployment( Throwable throwable ) {
        // Same single-Throwable layout as startupRecoveryFailed.
        Object[] args =  new Object[] {
            throwable,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390301", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390301";
    }

   /**
    * Failed to commit deployment.
    * @param throwable throwable
    */
    public static Loggable failedToCommitDeploymentLoggable( Throwable throwable ) {
        Object[] args =  new Object[] {
            throwable,
        };
        return new Loggable( "390301", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to cancel deployment.
    * @param throwable throwable
    */
    public static String failedToCancelDeployment( Throwable throwable ) {
        // throwable at index 0.
        Object[] args =  new Object[] {
            throwable,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390302", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390302";
    }

   /**
    * Failed to cancel deployment.
    * @param throwable throwable
    */
    public static Loggable failedToCancelDeploymentLoggable( Throwable throwable ) {
        Object[] args =  new Object[] {
            throwable,
        };
        return new Loggable( "390302", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Failed to prepare deployment.
    * @param throwable throwable
    */
    public static String failedToPrepareDeployment( Throwable throwable ) {
        // throwable at index 0, under its own ID.
        Object[] args =  new Object[] {
            throwable,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390303", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390303";
    }

   /**
    * Failed to prepare deployment.
    * @param throwable throwable
    */
    public static Loggable failedToPrepareDeploymentLoggable( Throwable throwable ) {
        Object[] args =  new Object[] {
            throwable,
        };
        return new Loggable( "390303", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Nothing to import
    */
    public static String nothingToImport() {
        // Parameterless.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390501", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390501";
    }

   /**
    * Nothing to import
    */
    public static Loggable nothingToImportLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390501", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Invalid export jar
    */
    public static String invalidExportJar() {
        // Empty array.
        Object[] args =  new Object[] {
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390504", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390504";
    }

   /**
    * Invalid export jar
    */
    public static Loggable invalidExportJarLoggable() {
        Object[] args =  new Object[] {
        };
        return new Loggable( "390504", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

   /**
    * Unsupported product version
    * @param jarVersion jarVersion
    * @param currentVersion currentVersion
    */
    public static String unsupportedProductVersion( String jarVersion, String currentVersion ) {
        // jarVersion at index 0 and currentVersion at index 1; both are plain strings and are not
        // compared here, so any version check happens before the call.
        Object[] args =  new Object[] {
            jarVersion,
            currentVersion,
        };
        MessageLoggerInitializer.INSTANCE.
        messageLogger.log( new CatalogMessage("390505", args, LOCALIZER_CLASS,
            ConfigLogger.class.getClassLoader()));
        return "390505";
    }

   /**
    * Unsupported product version
    * @param jarVersion jarVersion
    * @param currentVersion currentVersion
    */
    public static Loggable unsupportedProductVersionLoggable( String jarVersion, String currentVersion ) {
        Object[] args =  new Object[] {
            jarVersion,
            currentVersion,
        };
        // Deferred form with the same two-slot order, capturing the cached logger at construction.
        return new Loggable( "390505", args, LOCALIZER_CLASS,
            MessageLoggerInitializer.INSTANCE.messageLogger, ConfigLogger.class.getClassLoader());
    }

}
