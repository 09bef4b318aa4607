/*
 * Logs ebXML transport problems through WebLogic's catalog-based MessageLogger, with one numbered
 * message per problem, ids 463000 to 463021. Each problem has two static entry points. One logs at
 * once and returns the id string. Its twin, whose name ends in Loggable, builds a Loggable with
 * the same id, arguments and localizer name but writes nothing. Arguments go in a positional
 * Object array, so their order must match the placeholders in the localizer's text. The only
 * shared state is the localizer name constant, so calls may come in any order.
 */
package com.bea.b2b.protocol.ebxml.trp;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Each id appears in exactly two methods, the logging one and its Loggable twin, so adding or
 * changing a message means editing both with the same id and the same argument order.
 */
public class EBXMLMessagingLogger {

	 /**
	  * Every log call and every Loggable receives this fully qualified name along with the id to
	  * resolve the message text, so moving or renaming that class affects all messages here at
	  * once.
	  */
	 private static final String LOCALIZER_CLASS = "com.bea.b2b.protocol.ebxml.trp.EBXMLMessagingLogLocalizer";
	 
	 /**
	  * Please an EbXML Message Id for Message Redefinition
	  */
	  public static String Redefinition(String message){
	  // The single argument fills the message's first placeholder; this id must equal the one
	  // returned below and the one used in RedefinitionLoggable.
	  MessageLogger.log("463000", new Object[]{
	   message
	  }, LOCALIZER_CLASS);
	  // Returning the id gives the caller the same key that was just logged, without duplicating
	  // the literal at the call site.
	  return "463000";
	  }
	  
	 
	 /**
	  * Builds the same message as Redefinition but does not log it; the caller decides whether and
	  * when the resulting Loggable is written.
	  */
	 public static Loggable RedefinitionLoggable(String message){
	 return new Loggable("463000", new Object[]{
	  message
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and Invalid Element
	  */
	  public static String InvalidElement(String message){
	  MessageLogger.log("463001", new Object[]{
	   message
	  }, LOCALIZER_CLASS);
	  return "463001";
	  }
	  
	 
	 public static Loggable InvalidElementLoggable(String message){
	 return new Loggable("463001", new Object[]{
	  message
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and wrong Namespace
	  */
	  public static String WrongNamespace(String message, String namespace){
	  // Position 0 is the message string and position 1 the namespace; swapping them would print
	  // each value in the other's placeholder.
	  MessageLogger.log("463002", new Object[]{
	   message, namespace
	  }, LOCALIZER_CLASS);
	  return "463002";
	  }
	  
	 
	 public static Loggable WrongNamespaceLoggable(String message, String namespace){
	 return new Loggable("463002", new Object[]{
	  message, namespace
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and unsupported Mustunderstand Namespace
	  */
	  public static String WrongMU(String message, String namespace){
	  // Same shape as WrongNamespace, but under its own id 463003, so the two cases stay apart in
	  // the log even with identical arguments.
	  MessageLogger.log("463003", new Object[]{
	   message, namespace
	  }, LOCALIZER_CLASS);
	  return "463003";
	  }
	  
	 
	 public static Loggable WrongMULoggable(String message, String namespace){
	 return new Loggable("463003", new Object[]{
	  message, namespace
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and invalid version
	  */
	  public static String WrongVersion(String message, String version){
	  MessageLogger.log("463004", new Object[]{
	   message, version
	  }, LOCALIZER_CLASS);
	  return "463004";
	  }
	  
	 
	 public static Loggable WrongVersionLoggable(String message, String version){
	 return new Loggable("463004", new Object[]{
	  message, version
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and Invalid SubElement
	  */
	  public static String InvalidSubElement(String message, String subelements){
	  // The second argument is a single String named for plural subelements, so any list must be
	  // joined into one string by the caller before this call.
	  MessageLogger.log("463005", new Object[]{
	   message, subelements
	  }, LOCALIZER_CLASS);
	  return "463005";
	  }
	  
	 
	 public static Loggable InvalidSubElementLoggable(String message, String subelements){
	 return new Loggable("463005", new Object[]{
	  message, subelements
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and missing Attribute
	  */
	  public static String MissingAttribute(String message, String attribute){
	  MessageLogger.log("463006", new Object[]{
	   message, attribute
	  }, LOCALIZER_CLASS);
	  return "463006";
	  }
	  
	 
	 public static Loggable MissingAttributeLoggable(String message, String attribute){
	 return new Loggable("463006", new Object[]{
	  message, attribute
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and Invalid Attribute
	  */
	  public static String InvalidAttribute(String message, String attributes){
	  MessageLogger.log("463007", new Object[]{
	   message, attributes
	  }, LOCALIZER_CLASS);
	  return "463007";
	  }
	  
	 
	 public static Loggable InvalidAttributeLoggable(String message, String attributes){
	 return new Loggable("463007", new Object[]{
	  message, attributes
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and parsing Exception
	  */
	  public static String ParsingWarningOrError(String message, String exception){
	  // The exception arrives as a String rather than a Throwable, so only its text reaches the
	  // log entry and no stack trace is attached.
	  MessageLogger.log("463008", new Object[]{
	   message, exception
	  }, LOCALIZER_CLASS);
	  return "463008";
	  }
	  
	 
	 public static Loggable ParsingWarningOrErrorLoggable(String message, String exception){
	 return new Loggable("463008", new Object[]{
	  message, exception
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID and the Unmatched Element
	  */
	  public static String UnmatchedElement(String message, String element){
	  MessageLogger.log("463009", new Object[]{
	   message, element
	  }, LOCALIZER_CLASS);
	  return "463009";
	  }
	  
	 
	 public static Loggable UnmatchedElementLoggable(String message, String element){
	 return new Loggable("463009", new Object[]{
	  message, element
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID which has Error(s)
	  */
	  public static String NumOfErrors(String message){
	  // Takes one argument, like NumOfWarnings below; the two differ only by id, 463010 against
	  // 463011.
	  MessageLogger.log("463010", new Object[]{
	   message
	  }, LOCALIZER_CLASS);
	  return "463010";
	  }
	  
	 
	 public static Loggable NumOfErrorsLoggable(String message){
	 return new Loggable("463010", new Object[]{
	  message
	 }, LOCALIZER_CLASS);
	 }
	 
	  /**
	  * Please specify EbXML Message ID which has Warning(s)
	  */
	  public static String NumOfWarnings(String message){
	  MessageLogger.log("463011", new Object[]{
	   message
	  }, LOCALIZER_CLASS);
	  return "463011";
	  }
	  
	 
	 public static Loggable NumOfWarningsLoggable(String message){
	 return new Loggable("463011", new Object[]{
	  message
	 }, LOCALIZER_CLASS);
	 }
	 
	 /**
	 * Please specify EbXML Message ID which has Error(s)
	 */
      public static String InconsistentData(String message){
      // Id 463012 carries one argument in the same way as the two messages above it.
      MessageLogger.log("463012", new Object[]{
       message
      }, LOCALIZER_CLASS);
      return "463012";
      }
      
     
      public static Loggable InconsistentDataLoggable(String message){
      return new Loggable("463012", new Object[]{
       message
      }, LOCALIZER_CLASS);
      }
      
      public static String ExceptionDuringSend(String soapContent, String exceptionClass){
          // The SOAP content goes into the entry whole as position 0, so a large payload produces
          // an equally large log line; the exception class name is position 1.
          MessageLogger.log("463013", new Object[]{
           soapContent, exceptionClass
          }, LOCALIZER_CLASS);
          return "463013";
          }
          
         
        public static Loggable ExceptionDuringSendLoggable(String soapContent, String exceptionClass){
          return new Loggable("463013", new Object[]{
           soapContent,exceptionClass
          }, LOCALIZER_CLASS);
         }
        
        
        /**
         * Ids 463014 and 463015 each take only an exception class name string, so the entry names
         * the failure type but carries no message or trace.
         */
        public static String IOException(String exceptionClass){
          MessageLogger.log("463014", new Object[]{
           exceptionClass
          }, LOCALIZER_CLASS);
          return "463014";
          }
          
         
        public static Loggable IOExceptionLoggable(String exceptionClass){
          return new Loggable("463014", new Object[]{
           exceptionClass
          }, LOCALIZER_CLASS);
         }
        
        public static String MessagingException(String exceptionClass){
          MessageLogger.log("463015", new Object[]{
           exceptionClass
          }, LOCALIZER_CLASS);
          return "463015";
          }
          
         
        public static Loggable MessagingExceptionLoggable(String exceptionClass){
          return new Loggable("463015", new Object[]{
           exceptionClass
          }, LOCALIZER_CLASS);
         }
        
        public static String NullMessageHeader(String message){
          MessageLogger.log("463016", new Object[]{
           message
          }, LOCALIZER_CLASS);
          return "463016";
          }
          
         
        public static Loggable NullMessageHeaderLoggable(String message){
          return new Loggable("463016", new Object[]{
           message
          }, LOCALIZER_CLASS);
         }
        
        /**
         * Three placeholders in order: messageName, extraInfo, exception. This and
         * NoOutboundServiceProfile are the only messages here with three arguments.
         */
        public static String ConfigError(String messageName,String extraInfo,String exception){
        	MessageLogger.log("463017", new Object[]{
           messageName,extraInfo,exception
        	}, LOCALIZER_CLASS);
        	return "463017";
        	}
         
           
        public static Loggable ConfigErrorLoggable(String messageName,String extraInfo,String exception){
        	return new Loggable("463017", new Object[]{
        			messageName,extraInfo,exception
        	}, LOCALIZER_CLASS);
        }
        
        /**
         * The store description is passed as one string; the entry holds only what the caller put
         * in it.
         */
        public static String DocumentStoreException(String storeInfo){
        	MessageLogger.log("463018", new Object[]{
        			storeInfo
        	}, LOCALIZER_CLASS);
        	return "463018";
        }
        
        public static Loggable DocumentStoreExceptionLoggable(String storeInfo){
        	return new Loggable("463018", new Object[]{
        			storeInfo
        	}, LOCALIZER_CLASS);
        }
        
        /**
         * Parse details arrive as a single preformatted string, unlike ParsingWarningOrError,
         * which also takes the message string separately.
         */
        public static String XMLParseException(String information){
        	MessageLogger.log("463019", new Object[]{
        			information
        	}, LOCALIZER_CLASS);
        	return "463019";
        }
        
        public static Loggable XMLParseExceptionLoggable(String information){
        	return new Loggable("463019", new Object[]{
        			information
        	}, LOCALIZER_CLASS);
        }
        
        public static String NullControlID(){
        	// An empty argument array is passed because message 463020 takes no parameters;
        	// passing values here would leave them with no placeholders to fill.
        	MessageLogger.log("463020", new Object[]{
        			
        	}, LOCALIZER_CLASS);
        	return "463020";
        }
        
        public static Loggable NullControlIDLoggable(){
        	// The Loggable twin also uses an empty array, keeping it identical to the logged form
        	// of 463020.
        	return new Loggable("463020", new Object[]{
        			
        	}, LOCALIZER_CLASS);
        }
        
        public static String NoOutboundServiceProfile(String fromPartyId, String toPartyId, String protocol){
        	// Argument order is from-party, then to-party, then protocol, and must stay aligned
        	// with the localizer text for 463021.
        	MessageLogger.log("463021", new Object[]{
        			fromPartyId, toPartyId, protocol
        	}, LOCALIZER_CLASS);
        	return "463021";
        }
        
        public static Loggable NoOutboundServiceProfileLoggable(String fromPartyId, String toPartyId, String protocol){
        	// Builds the 463021 entry without logging it, with the same three arguments in the
        	// same order as above.
        	return new Loggable("463021", new Object[]{
        			fromPartyId, toPartyId, protocol
        	}, LOCALIZER_CLASS);
        }

}
