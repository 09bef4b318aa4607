package com.bea.wli.tpm.repository;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * A Logging API for use in the configuration and repository
 * subsystems of the TradingPartnerMgmt component during normal operation
 * <p>
 * This class implements a logging method and a Loggable factory method
 * per TPM logging event.
 *
 * Localized message strings are maintained in RepositoryLogLocalizer
 */
public class RepositoryLogger 
{

	/**
	 * The localizer is named by a string, so moving or renaming RepositoryLogLocalizer is not
	 * caught at compile time. Every ID below must be a message in that class.
	 */
	private static final String LOCALIZER_CLASS="com.bea.wli.tpm.repository.RepositoryLogLocalizer";

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param message an explanation of the error
	 */
	public static String RepositoryIteratorFailsGettingNext(String message)
	{
		// Returns the message ID, not the text. The same ID appears in the factory below and must
		// exist in RepositoryLogLocalizer.
		MessageLogger.log("469000", new Object[] {message} , LOCALIZER_CLASS);
		return "469000";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param message an explanation of the error
	 */
	public static Loggable RepositoryIteratorFailsGettingNextLoggable(String message)
	{
		// The Loggable is built but not posted. The message reaches the log only when the caller
		// logs it.
		return new Loggable("469000", new Object[] {message} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param repID the repository ID
	 * @param whatType the type of the child object
	 */
	public static String DeletePreventedByExistingRelationship(String repID, String whatType)
	{
		// repID is the first argument and whatType the second. The localized text receives them in
		// this array order.
		MessageLogger.log("469001", new Object[] {repID, whatType} , LOCALIZER_CLASS);
		return "469001";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param repID the repository ID
	 * @param whatType the type of the child object
	 */
	public static Loggable DeletePreventedByExistingRelationshipLoggable(String repID, String whatType)
	{
		return new Loggable("469001", new Object[] {repID, whatType} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String DeletionHadNoEffectInDatabase()
	{
		// There are no arguments, so the whole message text comes from the localizer. The four
		// "had no effect" events, 469002 to 469005, differ only by ID, so each must keep its own.
		MessageLogger.log("469002", new Object[] {} , LOCALIZER_CLASS);
		return "469002";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable DeletionHadNoEffectInDatabaseLoggable()
	{
		// Each Loggable factory takes the same arguments as its logging method and builds the same
		// ID. A caller can post either way and get the same entry.
		return new Loggable("469002", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String InsertHadNoEffectInDatabase()
	{
		MessageLogger.log("469003", new Object[] {} , LOCALIZER_CLASS);
		return "469003";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable InsertHadNoEffectInDatabaseLoggable()
	{
		return new Loggable("469003", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String UpdateHadNoEffectInDatabase()
	{
		MessageLogger.log("469004", new Object[] {} , LOCALIZER_CLASS);
		return "469004";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable UpdateHadNoEffectInDatabaseLoggable()
	{
		return new Loggable("469004", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String RelationshipChangeHadNoEffectInDatabase()
	{
		MessageLogger.log("469005", new Object[] {} , LOCALIZER_CLASS);
		return "469005";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable RelationshipChangeHadNoEffectInDatabaseLoggable()
	{
		return new Loggable("469005", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param methodName The name of the method class which is being invoked
	 * @param messsage an explanation of the error
	 */
	public static String InvalidParameter(String methodName, String messsage)
	{
		// The parameter name messsage is used as it stands. methodName is passed first and
		// messsage second.
		MessageLogger.log("469006", new Object[] {methodName, messsage} , LOCALIZER_CLASS);
		return "469006";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param methodName The name of the method class which is being invoked
	 * @param messsage an explanation of the error
	 */
	public static Loggable InvalidParameterLoggable(String methodName, String messsage)
	{
		return new Loggable("469006", new Object[] {methodName, messsage} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param msg The exception message
	 */
	public static String ExceptionInDocumentContent(String msg)
	{
		// Only the exception message string is passed, not the exception, so no stack trace
		// reaches this entry.
		MessageLogger.log("469007", new Object[] {msg} , LOCALIZER_CLASS);
		return "469007";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param msg The exception message
	 */
	public static Loggable ExceptionInDocumentContentLoggable(String msg)
	{
		return new Loggable("469007", new Object[] {msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param methodName The name of the method class which is being invoked
	 */
	public static String DocumentContentMethodNotAvailable(String methodName)
	{
		MessageLogger.log("469008", new Object[] {methodName} , LOCALIZER_CLASS);
		return "469008";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param methodName The name of the method class which is being invoked
	 */
	public static Loggable DocumentContentMethodNotAvailableLoggable(String methodName)
	{
		return new Loggable("469008", new Object[] {methodName} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String DocumentContentFileModified()
	{
		MessageLogger.log("469009", new Object[] {} , LOCALIZER_CLASS);
		return "469009";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable DocumentContentFileModifiedLoggable()
	{
		return new Loggable("469009", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String DocumentContentCouldNotFindContentInDatabase()
	{
		MessageLogger.log("469010", new Object[] {} , LOCALIZER_CLASS);
		return "469010";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable DocumentContentCouldNotFindContentInDatabaseLoggable()
	{
		return new Loggable("469010", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String ErrorConstructingDocumentContent()
	{
		MessageLogger.log("469011", new Object[] {} , LOCALIZER_CLASS);
		return "469011";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable ErrorConstructingDocumentContentLoggable()
	{
		return new Loggable("469011", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String CouldNotGetJNDIContext()
	{
		MessageLogger.log("469012", new Object[] {} , LOCALIZER_CLASS);
		return "469012";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable CouldNotGetJNDIContextLoggable()
	{
		return new Loggable("469012", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param msg The exception message
	 */
	public static String NamingExceptionLookingUpDataSource(String msg)
	{
		MessageLogger.log("469013", new Object[] {msg} , LOCALIZER_CLASS);
		return "469013";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param msg The exception message
	 */
	public static Loggable NamingExceptionLookingUpDataSourceLoggable(String msg)
	{
		return new Loggable("469013", new Object[] {msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String NamingExceptionClosingDataSource()
	{
		MessageLogger.log("469014", new Object[] {} , LOCALIZER_CLASS);
		return "469014";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable NamingExceptionClosingDataSourceLoggable()
	{
		return new Loggable("469014", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param msg The execption message
	 */
	public static String SQLExceptionClosingConnection(String msg)
	{
		MessageLogger.log("469015", new Object[] {msg} , LOCALIZER_CLASS);
		return "469015";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param msg The execption message
	 */
	public static Loggable SQLExceptionClosingConnectionLoggable(String msg)
	{
		return new Loggable("469015", new Object[] {msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param code an error code
	 * @param msg The execption message
	 */
	public static String SQLExceptionGettingConnection(String code, String msg)
	{
		// The error code is passed as a String, unchanged, and comes before msg in the array.
		MessageLogger.log("469016", new Object[] {code, msg} , LOCALIZER_CLASS);
		return "469016";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param code an error code
	 * @param msg The execption message
	 */
	public static Loggable SQLExceptionGettingConnectionLoggable(String code, String msg)
	{
		return new Loggable("469016", new Object[] {code, msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String ProblemSettingTransactionIsolation()
	{
		MessageLogger.log("469017", new Object[] {} , LOCALIZER_CLASS);
		return "469017";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable ProblemSettingTransactionIsolationLoggable()
	{
		return new Loggable("469017", new Object[] {} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param name   The name of the folder
	 */
	public static String AlreadyHasParentFolder(String name)
	{
		MessageLogger.log("469018", new Object[] {name} , LOCALIZER_CLASS);
		return "469018";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param name   The name of the folder
	 */
	public static Loggable AlreadyHasParentFolderLoggable(String name)
	{
		return new Loggable("469018", new Object[] {name} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param name The name of the folder
	 */
	public static String CannotRemoveRootFolder(String name)
	{
		MessageLogger.log("469019", new Object[] {name} , LOCALIZER_CLASS);
		return "469019";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param name The name of the folder
	 */
	public static Loggable CannotRemoveRootFolderLoggable(String name)
	{
		return new Loggable("469019", new Object[] {name} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param childName the name of the child
	 * @param parentName the name of the old parent
	 */
	public static String CannotRemoveChildOfAnotherFolder(String childName, String parentName)
	{
		// childName is first and parentName second. Swapping them would show the names in each
		// other's place.
		MessageLogger.log("469020", new Object[] {childName, parentName} , LOCALIZER_CLASS);
		return "469020";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param childName the name of the child
	 * @param parentName the name of the old parent
	 */
	public static Loggable CannotRemoveChildOfAnotherFolderLoggable(String childName, String parentName)
	{
		return new Loggable("469020", new Object[] {childName, parentName} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param parentName the name of the folder
	 */
	public static String CannotRemoveParentOfAnotherFolder(String parentName)
	{
		MessageLogger.log("469021", new Object[] {parentName} , LOCALIZER_CLASS);
		return "469021";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param parentName the name of the folder
	 */
	public static Loggable CannotRemoveParentOfAnotherFolderLoggable(String parentName)
	{
		return new Loggable("469021", new Object[] {parentName} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param msg the error message
	 */
	public static String SQLSelectException(String msg)
	{
		// Only the message is passed here; SQLExceptionCaught below also carries the statement.
		MessageLogger.log("469022", new Object[] {msg} , LOCALIZER_CLASS);
		return "469022";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param msg the error message
	 */
	public static Loggable SQLSelectExceptionLoggable(String msg)
	{
		return new Loggable("469022", new Object[] {msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param sql the SQL statement
	 * @param msg the error message
	 */
	public static String SQLExceptionCaught(String sql, String msg)
	{
		// The SQL statement text is logged as given, as the first argument, with the error message
		// second.
		MessageLogger.log("469023", new Object[] {sql, msg} , LOCALIZER_CLASS);
		return "469023";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param sql the SQL statement
	 * @param msg the error message
	 */
	public static Loggable SQLExceptionCaughtLoggable(String sql, String msg)
	{
		return new Loggable("469023", new Object[] {sql, msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param className The name of the class
	 * @param msg the error message
	 */
	public static String InvalidMethodInvocationException(String className, String msg)
	{
		// className goes first and msg second. 469025 below takes the same two arguments in the
		// same order, so only the ID tells the two events apart.
		MessageLogger.log("469024", new Object[] {className, msg} , LOCALIZER_CLASS);
		return "469024";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param className The name of the class
	 * @param msg the error message
	 */
	public static Loggable InvalidMethodInvocationExceptionLoggable(String className, String msg)
	{
		return new Loggable("469024", new Object[] {className, msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 * @param className The name of the class
	 * @param msg the error message
	 */
	public static String InternalErrorException(String className, String msg)
	{
		MessageLogger.log("469025", new Object[] {className, msg} , LOCALIZER_CLASS);
		return "469025";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 * @param className The name of the class
	 * @param msg the error message
	 */
	public static Loggable InternalErrorExceptionLoggable(String className, String msg)
	{
		return new Loggable("469025", new Object[] {className, msg} , LOCALIZER_CLASS);
	}

	/**
	 * Returns the localized log message for the event, and posts to
	 * the log.
	 * <p>
	 */
	public static String ErrorGeneratingUniqueKey()
	{
		// 469026 is the highest ID here, and IDs run from 469000 to 469026 without gaps. A new
		// event would take the next unused one and needs a matching entry in the localizer.
		MessageLogger.log("469026", new Object[] {} , LOCALIZER_CLASS);
		return "469026";
	}

	/**
	 * Returns a Loggable for the localized message for the event.
	 * <p>
	 */
	public static Loggable ErrorGeneratingUniqueKeyLoggable()
	{
		return new Loggable("469026", new Object[] {} , LOCALIZER_CLASS);
	}

}
