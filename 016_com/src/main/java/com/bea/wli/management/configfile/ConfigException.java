/*
 * Defines the one checked exception the configuration file code throws. Besides the message and
 * optional cause, it carries an integer code that tells callers what kind of failure occurred. The
 * constructor is private, so every instance comes from one of the mk factory methods, each of
 * which fixes the code and builds the message. The small codes describe file and state problems,
 * codes from 1000 cover timeouts, messaging and unexpected cluster responses, and OTHER is the
 * catch-all used by mkException.
 */
package com.bea.wli.management.configfile;

import java.io.File;
import java.io.IOException;

import javax.jms.JMSException;

/**
 * Exception that is thrown by methods in the config file manager when any error occurs.
 */
public class ConfigException extends Exception {

    //------------------------- nature of exceptions
// ----------------------------------
    /**
     * The config file does not exist.
     */
    public static final int CONFIG_FILE_NOT_EXISTS = 1;

    /**
     * Initialization exceptions.
     */
    public static final int INIT_EXCEPTION = 2;

    /**
     * Illegal operation attempted on a replica config file
     */
    public static final int ILLEGAL_OP_ON_REPLICA = 3;

    /**
     * Caller attempted to create a config file which already existed.
     */
    public static final int CONFIG_FILE_ALREADY_EXISTS = 5;

    /**
     * A config file operation was attempted when it was in an invalid state.
     */
    public static final int CONFIG_FILE_INVALID_STATE = 6;

    /**
     * I/O exception occured while performing an operation on the file.
     */
    public static final int IO_EXCEPTION = 7;

    /**
     * Consistency verification for changes made to a file failed.
     */
    public static final int VERIFY_FAILED = 8;

    /**
     * Backup file is invalid.
     */
    public static final int BACKUP_FILE_HOSED = 9;

    /**
     * Error occured while rolling back changes to backup file.
     */
    public static final int UNDO_WRITE_FAILED = 10;

    /**
     * Primary file is invalid.
     */
    public static final int PRIMARY_FILE_HOSED = 11;


    /**
     * File was in shutdown state when a write was attempted
     */
    public static final int FILE_SHUTDOWN = 12;

    /**
     * A timeout occured waiting for an event
     */
    public static final int TIMEOUT_OCCURED = 1000;

    /**
     * An error occured in Messaging
     */
    public static final int JMS_EXCEPTION = 1001;


    /**
     * Unexpected Response from service
     */
    public static final int UNEXPECTED_RESPONSE = 1002;


    /**
     * Some other error.
     */
    public static final int OTHER = 9999;

    /**
     * code to identify the nature of the different types of ConfigExceptions that can occur.
     */
    private int code;

    /**
     * Ctor
     *
     * @param code  One of the return codes defined in this class.
     * @param msg   The message that will be reported by this exception.
     * @param cause The root cause, which was responsible for this exception.
     */
    private ConfigException(int code, String msg, Throwable cause) {
        // The cause may be null; several factories pass null when there is no underlying
        // exception.
        super(msg, cause);
        // The code is fixed at construction and has no setter.
        this.code = code;
    }

    /**
     * Accessor for the return code of this exception.
     */
    public int getCode() {
        // Callers compare the result with the public constants, for example VERIFY_FAILED for a
        // write that was rolled back.
        return code;
    }

    /**
     * Creates and returns a ConfigException, which represents an error due to a non-existent config file.
     */
    public static ConfigException mkConfigFileNotExistsException(File configFile) {
        // The message embeds the File's toString, so it shows the path as that File was built. No
        // cause is kept.
        return new ConfigException(CONFIG_FILE_NOT_EXISTS,
                "Configuration file '" + configFile + "' does not exist.", null);
    }

    /**
     * Creates and returns a ConfigException, which represents an initialization failure.
     */
    public static ConfigException mkInitializationException(String msg, Throwable cause) {
        // The given text is prefixed with "Initialization exception: ", so msg need not repeat
        // that.
        return new ConfigException(INIT_EXCEPTION, "Initialization exception: " + msg, cause);
    }

    /**
     * Creates and returns a ConfigException, which represents an illegal operation exception
     * on non-master.
     */
    public static ConfigException mkIllegalOperationNonMaster(String opName) {
        // opName is placed in the message and no cause is kept.
        return new ConfigException(ILLEGAL_OP_ON_REPLICA,
                "Operation '" + opName + "' can only be performed on the admin server", null);
    }

    /**
     * Creates and returns a ConfigException, which represents an error due to the caller trying to
     * create a config file which already existed.
     */
    public static ConfigException mkConfigFileAlreadyExistsException(File configFile) {
        // Only the file path goes into the message; no cause is kept.
        return new ConfigException(CONFIG_FILE_ALREADY_EXISTS,
                "Configuration file '" + configFile + "' already exists.", null);
    }

    /**
     * Creates and returns a ConfigException, which represents an error caused by a file being in an
     * invalid state.
     */
    public static ConfigException mkConfigFileInvalidException(File configFile, int status) {
        // The status integer is turned into text by ConfigFileImpl.getStatusString, so the message
        // names the state rather than its number.
        return new ConfigException(CONFIG_FILE_INVALID_STATE,
                "Configuration file '" + configFile + "' is in invalid state. " + ConfigFileImpl.getStatusString(status),
                null);
    }

    /**
     * Creates and returns a ConfigException, which represents an error caused by a IOException
     */
    public static ConfigException mkIOException(String msg, IOException ioe) {
        // createConfigFile uses this when it cannot create the primary file, and the IOException
        // is kept as the cause.
        return new ConfigException(IO_EXCEPTION, msg, ioe);
    }

    /**
     * Creates and returns a ConfigException, which represents an error
     * caused due to a verfication failure for a write that was attempted
     */
    public static ConfigException mkVerificationFailedException(File configFile) {
        // BackupConfigFile.write throws this only after undoWrite has returned normally, which is
        // why the message can say the file was rolled back.
        return new ConfigException(VERIFY_FAILED, "Write verification failed for configuration file " + configFile + ". Rolled back to the most recent " +
                "consistent state.", null);
    }

    /**
     * Creates and returns a ConfigException, which represents an error after a backup file was detected as
     * being invalid
     */
    public static ConfigException mkBackupFileHosedException(String msg, Throwable cause) {
        // msg is used as given, with no prefix added.
        return new ConfigException(BACKUP_FILE_HOSED, msg, cause);
    }

    /**
     * Creates and returns a ConfigException, which represents an error caused by a primary file being in an
     * invalid state.
     */
    public static ConfigException mkPrimaryFileHosedException(String msg, Throwable cause) {
        // msg is used as given, with no prefix added.
        return new ConfigException(PRIMARY_FILE_HOSED, msg, cause);
    }

    /**
     * Creates and returns a ConfigException, which represents an error after a rollback action has failed
     */
    public static ConfigException mkUndoWriteFailedException(String msg, Throwable cause) {
        // Raised from BackupConfigFile.undoWrite, which has already set RECOVERY_FAILED on the
        // file.
        return new ConfigException(UNDO_WRITE_FAILED, msg, cause);
    }

    /**
     * Creates and returns a ConfigException which represents an operation on a file
     * that is in shutdown state.
     */

    public static ConfigException mkShutdownException(String msg) {
        // No cause is kept; only the caller's text is reported.
        return new ConfigException(FILE_SHUTDOWN, msg, null);
    }

    /**
     * Creates and returns a ConfigException, containing a root cause
     */
    public static ConfigException mkException(String msg, Throwable cause) {
        // Gets the OTHER code. createConfigFile uses it for a rejected file name, and
        // BackupConfigFile.write uses it to wrap any failure that is not already a
        // ConfigException.
        return new ConfigException(OTHER, msg, cause);
    }

    /**
     * Creates and returns a ConfigException, which represents an error due to a timeout.
     */
    public static ConfigException mkTimeoutException(String msg) {
        // No cause is kept; only the caller's text is reported.
        return new ConfigException(TIMEOUT_OCCURED, msg, null);
    }

    /**
     * Creates and returns a ConfigException, which represents an error due to a JMSException.
     */
    public static ConfigException mkJMSException(String msg, JMSException jmse) {
        // AdminRepAgent's constructor wraps startConnections failures this way, passing the JMS
        // exception's own message as msg.
        return new ConfigException(JMS_EXCEPTION, msg, jmse);
    }

    /**
     * Creates and returns a ConfigException, which represents an error due to a unexpected response received from cluster service.
     */
    public static ConfigException mkUnexpectedResponseException(String msg) {
        // No cause is kept, so the text alone must describe the response.
        return new ConfigException(UNEXPECTED_RESPONSE, msg, null);
    }
}
