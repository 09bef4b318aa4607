/*
 * Logs catalogued messages for the reporting JMS provider, each with a fixed six-digit message id
 * whose text comes from one localizer class. Every message has two entry points. The first builds
 * a CatalogMessage, logs it at once and returns the id string. Its Loggable twin builds an object
 * holding the same id, arguments and logger, and leaves the logging to the caller. Both read the
 * logger from a lazily created nested holder, which looks it up in the WebLogic registry by this
 * class's name and looks it up again whenever the registry reports a change.
 */
package com.bea.wli.reporting.jmsprovider;

import weblogic.i18n.logging.CatalogMessage;
import weblogic.i18n.logging.MessageLogger;
import weblogic.i18n.logging.MessageLoggerRegistry;
import weblogic.i18n.logging.MessageLoggerRegistryListener;
import weblogic.logging.Loggable;

public class JmsReportingProviderLogger
{
  /**
   * Fully qualified name of the localizer that turns a message id and its argument array into
   * text. It is passed as a plain string to every CatalogMessage and Loggable, so renaming or
   * moving that class breaks every message here without any compile error.
   */
  private static final String LOCALIZER_CLASS = "com.bea.wli.reporting.jmsprovider.JmsReportingProviderLogLocalizer";

  /**
   * Looks the logger up by this outer class's fully qualified name, so the registry key depends on
   * the package and class name. It is called once when the holder is created and again on each
   * registry update.
   */
  private static MessageLogger findMessageLogger() {
    return MessageLoggerRegistry.findMessageLogger(JmsReportingProviderLogger.class.getName());
  }

  /**
   * This class is only initialized on the first read of INSTANCE, so the registry lookup and
   * listener registration happen on the first logging call, not when the outer class loads. The
   * JVM's class-initialization rules build INSTANCE exactly once per loaded class.
   */
  private static final class MessageLoggerInitializer implements MessageLoggerRegistryListener {

    /**
     * Every static method below reads the logger through this one instance.
     */
    private static final MessageLoggerInitializer INSTANCE =
      new MessageLoggerInitializer();

    /**
     * Java runs this field initializer before the constructor body, so the first lookup is done
     * before the listener is registered.
     */
    private MessageLogger messageLogger = JmsReportingProviderLogger.findMessageLogger();

    private MessageLoggerInitializer() {
      // Registers this holder with the registry so messageLoggerRegistryUpdated is called when the
      // set of loggers changes.
      MessageLoggerRegistry.addMessageLoggerRegistryListener(this);
    }

    /**
     * Registry callback with no argument, so it repeats the lookup by name rather than being
     * handed the new logger.
     */
    public void messageLoggerRegistryUpdated() {
      // Replaces the logger that later static calls read. Loggables built earlier keep the
      // reference they were given at construction.
      this.messageLogger = JmsReportingProviderLogger.findMessageLogger();
    }
  }

  /**
   * Catch all exceptions during Reporting JMS Provider start up 
   * @param excp
   * @return
   */

  public static String startupFailed(Exception excp ){
    // Arguments are positional: index 0 fills the catalog entry's first placeholder, so reordering
    // this array changes the text produced.
    Object[] args = new Object[] { excp };
    // Passing this class's loader lets the localizer named by LOCALIZER_CLASS be loaded from the
    // same loader as this logger.
    CatalogMessage msg = new CatalogMessage( "473500", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    // Logs immediately through whatever logger the holder has at this moment. The first such call
    // in the program triggers the holder's initialization.
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
	// Returns the same id used above, so a caller can record which message was written. The two
	// literals in each method must be kept equal by hand.
	return "473500";
  }

  /**
   * Same id and arguments as startupFailed, but nothing is logged here. The caller decides what to
   * do with the returned Loggable.
   */
  public static Loggable startupFailedLoggable(Exception excp ){
    Object[] args = new Object[] {  excp };
    // The logger reference is captured when the Loggable is built, so a later registry update does
    // not change which logger this object holds.
    Loggable  lgb = new Loggable("473500",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * shutdown Exception
   * @param excp
   * @return
   */

  public static String shutdownFailed(Exception  excp ){
    // Same pattern as startupFailed: one exception argument under id 473501, logged at once, with
    // the id returned.
    Object[] args = new Object[] {excp};
    CatalogMessage msg = new CatalogMessage( "473501", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473501";
  }

  public static Loggable shutdownFailedLoggable(Exception  excp ){
    // Deferred form of shutdownFailed: it builds the Loggable for 473501 without logging.
    Object[] args = new Object[] {excp};
    Loggable  lgb = new Loggable("473501",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * Data can't be persisted into database
   * @param dbType
   * @param excp
   * @return
   */

  public static String persistenceUnsucessful(String   dbType, Exception excp ){
    // Two positional arguments, the database type text and then the exception. For dbType "typeA"
    // the array is {"typeA", excp}, and swapping them would put the exception in the type slot.
    Object[] args = new Object[] {dbType, excp};
    CatalogMessage msg = new CatalogMessage( "473502", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473502";
  }

  public static Loggable persistenceUnsucessfulLoggable(String  dbType, Exception excp ){
    // Keep this argument order identical to persistenceUnsucessful so both forms render the same
    // text.
    Object[] args = new Object[] {dbType, excp };
    Loggable  lgb = new Loggable("473502",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

	
  /**
   * SQL exception from underlying JDBC stack
   * @param sqlState
   * @param vendorCode
   * @param excp
   * @return
   */
	
  public static String SQLState( String    sqlState,  int  vendorCode, Exception  excp ){
    // The int vendor code is boxed because the argument array holds objects. A vendorCode of 100
    // becomes Integer 100 at index 1, between the SQL state string and the exception.
    Object[] args = new Object[] {sqlState, new Integer(vendorCode), excp  };
    CatalogMessage msg = new CatalogMessage( "473503", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473503";
  }

  public static Loggable SQLStateLoggable( String    sqlState,  int  vendorCode, Exception  excp ){
    // Mirrors SQLState, including the boxing, so the deferred Loggable carries the same
    // three-element array.
    Object[] args = new Object[] {sqlState, new Integer(vendorCode), excp };
    Loggable  lgb = new Loggable("473503",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * JMSQueue 
   * @param jmsQueue
   * @param excp
   * @return
   */
  public static String JmsDataHandlerSendingFailed(String jmsQueue,  Exception  excp ){
    // Queue name at index 0 and exception at index 1, under id 473504.
    Object[] args = new Object[]{ jmsQueue, excp };
    CatalogMessage msg = new CatalogMessage( "473504", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473504";	
  }

  public static Loggable JmsDataHandlerSendingFailedLoggable( String jmsQueue,  Exception  excp ){
    // Same two-element array as JmsDataHandlerSendingFailed, for the deferred form.
    Object[] args = new Object[]{ jmsQueue, excp };
    Loggable  lgb = new Loggable("473504", args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }
	
  /** Unsupported Database Type 
   * @param dbType
   * @return
   */

  public static String UnsupportedDatabaseType( String    dbType ){
    // A single string argument. Id 473505 is the string-typed database variant, separate from
    // UnsupportedDBType, which takes an int under 473507.
    Object[] args = new Object[] {dbType};
    CatalogMessage msg = new CatalogMessage( "473505", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473505";	
  }

  public static Loggable UnsupportedDatabaseTypeLoggable( String    dbType ){
    Object[] args = new Object[] {dbType };
    // Deferred form of UnsupportedDatabaseType, carrying the string type.
    Loggable  lgb = new Loggable("473505",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }	

  /**
   Error determinig DBType
   */
  
  public static String ErrorGetDBType( Exception excp ){
    // Only the exception is passed; the database type itself is not an argument of 473506.
    Object[] args = new Object[] {excp};
    CatalogMessage msg = new CatalogMessage( "473506", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473506";	
  }

  public static Loggable ErrorGetDBTypeLoggable( Exception excp ){
    Object[] args = new Object[] {excp};
    Loggable  lgb = new Loggable("473506",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * Unsupported OS DB Type
   * @param dbType
   * @return
   */
  
  public static String UnsupportedDBType( int    dbType ){
    // The int is boxed, so a dbType of 3 is logged as Integer 3 at index 0 of a one-element array.
    Object[] args = new Object[] {new Integer(dbType) };
    CatalogMessage msg = new CatalogMessage( "473507", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473507";	
  }

  public static Loggable UnsupportedDBTypeLoggable( int    dbType ){
    // Boxes the int the same way as UnsupportedDBType so both forms match.
    Object[] args = new Object[] {new Integer(dbType)};
    Loggable  lgb = new Loggable("473507",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * Failure getting a database connection
   * @param excp
   * @return
   */
  
  public static String FailedGettingDBConnection( Exception excp  ){
    // One-element array holding the exception raised while obtaining a connection, logged as
    // 473508.
    Object[] args = new Object[] {excp};
    CatalogMessage msg = new CatalogMessage( "473508", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473508";	
  }

  public static Loggable FailedGettingDBConnectionLoggable( Exception excp  ){
    Object[] args = new Object[] {excp};
    // Deferred form of FailedGettingDBConnection under the same id.
    Loggable  lgb = new Loggable("473508",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * Wrong Message Type Exception
   * for ReportingDataMDB
   * @param messageType
   * @param excp
   * @return
   */
  
  public static String WrongMessageType( String  messageType, Exception excp ){
    // Message type text at index 0 and exception at index 1, for id 473509.
    Object[] args = new Object[]{ messageType, excp };
    CatalogMessage msg = new CatalogMessage( "473509", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473509";	
  }

  public static Loggable WrongMessageTypeLoggable( String  messageType, Exception excp ){
    // Same argument order as WrongMessageType, so both forms render the same text.
    Object[] args = new Object[]{ messageType, excp };
    Loggable  lgb = new Loggable("473509",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * General exception logged in processing Jms Message 
   * for ReportingDataMDB
   * @param excp
   * @return
   */
  
  public static String FailureProcessMessage( Exception excp  ){
    // Exception only, id 473510. The twin below builds the same array for the deferred form.
    Object[] args = new Object[] { excp};
    CatalogMessage msg = new CatalogMessage( "473510", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473510";	
  }

  public static Loggable FailureProcessMessageLoggable( Exception excp  ){
    Object[] args = new Object[] { excp};
    Loggable  lgb = new Loggable("473510",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * JNDI Excpetion
   * @param excp
   * @return
   */

  public static String FailedGettingJNDIContext( Exception   excp  ){
    // Exception only, id 473511.
    Object[] args = new Object[] {excp};
    CatalogMessage msg = new CatalogMessage( "473511", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473511";	
  }

  public static Loggable FailedGettingJNDIContextLoggable( Exception   excp  ){
    Object[] args = new Object[] {excp};
    Loggable  lgb = new Loggable("473511",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * Exception during Dataquery
   * @return
   */

  public static String FailureOnDataQuery(  ){
    // Empty array: id 473512 takes no arguments, but an array is still passed to the
    // CatalogMessage constructor.
    Object[] args = new Object[] {};
    CatalogMessage msg = new CatalogMessage( "473512", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473512";	
  }

  public static Loggable FailureOnDataQueryLoggable(  ){
    Object[] args = new Object[] { };
    // The deferred form also passes an empty array for 473512.
    Loggable  lgb = new Loggable("473512",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   *  Unexpected XML Document Type
   * @return
   */
  
  public static String UnexpectedDocumentType(  ){
    // No arguments, so the catalog text for 473513 alone describes the condition.
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473513", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473513";	
  }

  public static Loggable UnexpectedDocumentTypeLoggable(   ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473513",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * General Exception logged by ReportingDataMDB
   * @param excp
   * @return
   */

  public static String FailureReportingMDBOnMessage( Exception excp  ){
    // Exception only, id 473514.
    Object[] args = new Object[] {excp  };
    CatalogMessage msg = new CatalogMessage( "473514", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473514";	
  }

  public static Loggable FailureReportingMDBOnMessageLoggable( Exception excp  ){
    Object[] args = new Object[] { excp };
    Loggable  lgb = new Loggable("473514",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }


  /**
   Badly formatted Data, column size exceed actual table size
   * @param tableDefn
   * @param excp
   * @return
   */
  
  public static String BadFormattedData( String     tableDefn, Exception  excp   ){
    // Table definition text, then the exception. The ids here are not contiguous: 473514 is
    // followed directly by 473516.
    Object[] args = new Object[] {tableDefn, excp};
    CatalogMessage msg = new CatalogMessage( "473516", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473516";	
  }

  public static Loggable BadFormattedDataLoggable( String     tableDefn, Exception  excp   ){
    Object[] args = new Object[] {tableDefn, excp};
    // Same two arguments as BadFormattedData under 473516.
    Loggable  lgb = new Loggable("473516",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * Report table is missing
   * @return
   */
  
  public static String TableDoesnotExist(   ){
    // No arguments, id 473517. Nothing names the table, so the message text is the same on every
    // call.
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473517", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473517";	
  }

  public static Loggable TableDoesnotExistLoggable(   ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473517",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }
	
	

  /**
   * Failure of executing a particular query caused by other exception
   * @param excp
   * @return
   */
  
  public static String FailedExecutingBatch(  Exception excp   ){
    // Exception only, id 473518.
    Object[] args = new Object[] {excp};
    CatalogMessage msg = new CatalogMessage( "473518", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473518";	
  }

  public static Loggable FailedExecutingBatchLoggable(  Exception excp   ){
    Object[] args = new Object[] {excp};
    Loggable  lgb = new Loggable("473518",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   RPP/DPS  Purging Message Bean Related Exceptions
   */
  
  /**
   * All exceptions when processing the JMS message
   * @param excp
   * @return
   */
  
  public static String FailurePurgingMDBOnMessage( Exception excp   ){
    // Exception only, id 473519.
    Object[] args = new Object[] {excp};
    CatalogMessage msg = new CatalogMessage( "473519", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473519";	
  }

  public static Loggable FailurePurgingMDBOnMessageLoggable( Exception excp  ){
    Object[] args = new Object[] { excp };
    // Deferred form of FailurePurgingMDBOnMessage under the same id.
    Loggable  lgb = new Loggable("473519",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * Initialize Reporting MDB Failed
   * @return
   */
  
  public static String FailureInitializingReportingMDB(          ){
    // No arguments, id 473520.
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473520", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473520";	
  }

  public static Loggable FailureInitializingReportingMDBLoggable(          ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473520",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

	
  /**No active transaction
   * @return
   */	

  public static String NullTransaction(	  ){
    // No arguments, id 473521.
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473521", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473521";	
  }
	
  public static Loggable NullTransactionLoggable(	  ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473521",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /** Batch Job Failure   
   * @return
   */
  	public static String BatchFailure(	    ){
  	  // No arguments, id 473522.
  	  Object[] args = new Object[] { };
  	  CatalogMessage msg = new CatalogMessage( "473522", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
  	  MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
  	  return "473522";	
  	}
  	public static Loggable BatchFailureLoggable(	 ){
  	  Object[] args = new Object[] {}; 
  	  Loggable  lgb = new Loggable("473522",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
  	  return lgb;
  	}

  /** Invalid Message Encoding
   * @return
   */
	public static String InvalidMessageEncoding(	){
	  // No arguments, id 473523; nothing about the message's encoding is passed in.
	  Object[] args = new Object[] { };
	  CatalogMessage msg = new CatalogMessage( "473523", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
	  MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
	  return "473523";	
	}
	public static Loggable InvalidMessageEncodingLoggable(	){
	  Object[] args = new Object[] {}; 
	  Loggable  lgb = new Loggable("473523",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
	  return lgb;
	}

  /**
   * Initialize Purging MDB Failed
   * @return
   */
  
  public static String FailureInitializingPurgingMDB(          ){
    // No arguments, id 473524.
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473524", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473524";	
  }

  public static Loggable FailureInitializingPurgingMDBLoggable(          ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473524",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }
  
  /**
   * Resource InitError
   * @return
   */
  
  public static String InitializingResourceErrorForPurgingMDB(   ){
    // No arguments, id 473525.
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473525", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473525";	
  }

  public static Loggable InitializingResourceErrorForPurgingMDBLoggable(   ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473525",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }

  /**
   * No arguments, id 473526. Unlike FailedGettingDBConnection, no exception is attached.
   */
  public static String NoDBConnection(	 ){
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473526", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473526";	
  }
	
  public static Loggable NoDBConnectionLoggable(	  ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473526",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }
  
  /**
   * No arguments, id 473527. It returns the id like every other immediate-logging method here.
   */
  public static String NoReportIndex(	 ){
    Object[] args = new Object[] { };
    CatalogMessage msg = new CatalogMessage( "473527", args, LOCALIZER_CLASS, JmsReportingProviderLogger.class.getClassLoader() );
    MessageLoggerInitializer.INSTANCE.messageLogger.log( msg );
    return "473527";	
  }
	
  /**
   * Deferred form of NoReportIndex under 473527.
   */
  public static Loggable NoReportIndexLoggable(	  ){
    Object[] args = new Object[] { };
    Loggable  lgb = new Loggable("473527",args, LOCALIZER_CLASS, MessageLoggerInitializer.INSTANCE.messageLogger, JmsReportingProviderLogger.class.getClassLoader());
    return lgb;
  }
	
}
