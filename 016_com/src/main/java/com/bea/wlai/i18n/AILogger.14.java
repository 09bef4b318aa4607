package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Catalog of log messages, one id per message. Each id usually has two entry points. The plain
 * method logs at once and returns the id string. The Loggable method only builds the message
 * object, so the caller decides when, or whether, to log it. The wording of every message lives in
 * the localizer class named by the third argument, not here. An id or argument count changed in
 * this file must match the entry for that id in the localizer.
 */
public class AILogger {

  /**
   * Id 450904 has only a Loggable form, so nothing in this class logs it directly. A caller must
   * build it and log it.
   */
  public static Loggable msg450904Loggable(String detail) {
    // The position of each value in this array is the placeholder index in the localized text.
    // Swapping elements swaps the words in the printed message without any compile error, because
    // every slot is typed as Object.
    Object[] parameters = new Object[]{detail};
    // A new Loggable is built on every call and nothing is cached. The id and localizer name must
    // be the same literals the logging twin below uses.
    Loggable result = new Loggable("450904", parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  public static String msg450905(String detail) {
    Object[] parameters = new Object[]{detail};
    // Logging happens here, before the return. The returned value is only the id, never the
    // formatted text.
    MessageLogger.log("450905", parameters, "com.bea.wlai.l10n.AILogLocalizer");
    // The return value always equals the id passed to log just above. Keep the two literals
    // identical when copying a method for a new id.
    return "450905";
  }
  /**
   * This method and msg450905 build the same one-element array. When the arguments of 450905
   * change, both methods must change together or the two paths print different text.
   */
  public static Loggable msg450905Loggable(String detail) {
    Object[] parameters = new Object[]{detail};
    Loggable result = new Loggable("450905", parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Two values, name then value. Keep that order at call sites.
   */
  public static String msg450906(String name, String value) {
    Object[] parameters = new Object[]{name, value};
    MessageLogger.log("450906", parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return "450906";
  }
 
  public static Loggable msg450906Loggable(String name, String value) {
    Object[] parameters = new Object[]{name, value};
    Loggable result = new Loggable("450906", parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450907(){
    // No-argument messages pass an empty array rather than null, which keeps the call shape
    // identical to the messages that carry arguments.
    MessageLogger.log("450907",new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450907";
  }

  static public Loggable msg450907Loggable(){
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450907",parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450908(String location){
    MessageLogger.log("450908",new Object[]{location}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450908";
  }

  static public Loggable msg450908Loggable(String location){
    Object[] parameters = new Object[]{location};
    Loggable result = new Loggable("450908",parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450909(String critId){
    MessageLogger.log("450909",new Object[]{critId}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450909";
  }
  
  static public Loggable msg450909Loggable(String critId){
    Object[] parameters = new Object[]{critId};
    Loggable result = new Loggable("450909",parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Source type first, then the parameter.
   */
  static public String msg450910(String sourceType,String param){
    MessageLogger.log("450910",new Object[]{sourceType,param}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450910";
  }
  static public Loggable msg450910Loggable(String sourceType,String param){
    Object[] parameters = new Object[]{sourceType,param};
    Loggable result = new Loggable("450910",parameters, "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Component name, parameter, then Throwable. Same layout as 450912 under another id.
   */
  static public String msg450911(String componentName,String param,
			      Throwable t){
    // The Throwable is carried in the same array as the text arguments, as the last element. The
    // localizer entry for 450911 must expect it at that index.
    MessageLogger.log("450911",new Object[]{componentName,param,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450911";
  }
  static public Loggable msg450911Loggable(String componentName,String param,
				    Throwable t){
    // The same three elements as msg450911 in the same order, so an entry built here formats
    // exactly like one logged directly.
    Object[] parameters = new Object[]{componentName,param,t};
    Loggable result = new Loggable("450911",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Same argument layout as 450911; only the id differs.
   */
  static public String msg450912(String componentName,String param,
			      Throwable t){
    MessageLogger.log("450912",new Object[]{componentName,param,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450912";
  }
  static public Loggable msg450912Loggable(String componentName,String param,
				    Throwable t){
    Object[] parameters = new Object[]{componentName,param,t};
    Loggable result = new Loggable("450912",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450913(String view){
    MessageLogger.log("450913",new Object[]{view},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450913";
  }
  static public Loggable msg450913Loggable(String view){
    Object[] parameters = new Object[]{view};
    Loggable result = new Loggable("450913",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450914(String property){
    MessageLogger.log("450914",new Object[]{property},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450914";
  }
  static public Loggable msg450914Loggable(String property){
    Object[] parameters = new Object[]{property};
    Loggable result = new Loggable("450914",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450915(String property){
    MessageLogger.log("450915",new Object[]{property},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450915";
  }
  static public Loggable msg450915Loggable(String property){
    Object[] parameters = new Object[]{property};
    Loggable result = new Loggable("450915",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Two values, variable then type.
   */
  static public String msg450916(String variable, String type){
    MessageLogger.log("450916",new Object[]{variable,type},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450916";
  }
  static public Loggable msg450916Loggable(String variable, String type){
    Object[] parameters = new Object[]{variable,type};
    Loggable result = new Loggable("450916",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Like 450916 but with a Throwable appended as a third element.
   */
  static public String msg450917(String variable, String type, Throwable t){
    MessageLogger.log("450917",new Object[]{variable,type,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450917";
  }
  static public Loggable msg450917Loggable(String variable, String type, 
				    Throwable t){
    Object[] parameters = new Object[]{variable,type,t};
    Loggable result = new Loggable("450917",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Argument order is locator, variable, type. 450919 below puts operation first instead, so the
   * two are not interchangeable.
   */
  static public String msg450918(String locator,String variable, String type){
    MessageLogger.log("450918",new Object[]{locator,variable,type},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450918";
  }
  static public Loggable msg450918Loggable(String locator, String variable, 
				    String type){
    Object[] parameters = new Object[]{locator,variable,type};
    Loggable result = new Loggable("450918",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  /**
   * Argument order is operation, locator, type.
   */
  static public String msg450919(String operation,String locator,String type){
    MessageLogger.log("450919",new Object[]{operation,locator,type},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450919";
  }
  static public Loggable msg450919Loggable(String operation, String locator, 
				    String type){
    Object[] parameters = new Object[]{operation,locator,type};
    Loggable result = new Loggable("450919",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Five values, with the Throwable last after four Strings. Call sites must pass operation before
   * locator; the parameter types cannot catch a swap.
   */
  static public String msg450920(String operation,String locator,String variable,
                               String type,Throwable t){
    MessageLogger.log("450920",new Object[]{operation,locator,variable,type,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450920";
  }
  static public Loggable msg450920Loggable(String operation,String locator, 
                                    String variable, String type, Throwable t){
    Object[] parameters = new Object[]{operation,locator,variable,type,t};
    Loggable result = new Loggable("450920",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Component, property, then Throwable.
   */
  static public String msg450921(String component, String property, 
                              Throwable t){
    MessageLogger.log("450921",new Object[]{component, property, t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450921";
  }
  static public Loggable msg450921Loggable(String component, String property,
                                    Throwable t){
    Object[] parameters = new Object[]{component, property, t};
    Loggable result = new Loggable("450921",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Two strings, component id then parameter, with no Throwable, unlike 450924.
   */
  static public String msg450922(String componentId, String param){
    MessageLogger.log("450922",new Object[]{componentId,param},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450922";
  }
  static public Loggable msg450922Loggable(String componentId, String param){
    Object[] parameters = new Object[]{componentId,param};
    Loggable result = new Loggable("450922",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450923(String componentId){
    MessageLogger.log("450923",new Object[]{componentId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450923";
  }
  static public Loggable msg450923Loggable(String componentId){
    Object[] parameters = new Object[]{componentId};
    Loggable result = new Loggable("450923",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * 450924 and 450926 take the same (componentId, param, Throwable) list. They differ only by id,
   * so each method must keep its own literal.
   */
  static public String msg450924(String componentId, String param, 
                                     Throwable t){
    MessageLogger.log("450924",new Object[]{componentId,param,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450924";
  }
  static public Loggable msg450924Loggable(String componentId,String param, 
		    			     Throwable t){
    Object[] parameters = new Object[]{componentId,param,t};
    Loggable result = new Loggable("450924",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450925(String componentId){
    MessageLogger.log("450925",new Object[]{componentId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450925";
  }
  static public Loggable msg450925Loggable(String componentId){
    Object[] parameters = new Object[]{componentId};
    Loggable result = new Loggable("450925",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Same argument layout as 450924; only the id differs.
   */
  static public String msg450926(String componentId, String param, 
				 Throwable t){
    MessageLogger.log("450926",new Object[]{componentId,param,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450926";
  }
  static public Loggable msg450926Loggable(String componentId,String param, Throwable t){
    Object[] parameters = new Object[]{componentId,param,t};
    Loggable result = new Loggable("450926",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Application name first, component name second.
   */
  static public String msg450927(String appName, String componentName){
    MessageLogger.log("450927",new Object[]{appName, componentName},
		      "com.bea.wlai.l10n.AILogLocalizer");
    return "450927";
  }
  static public Loggable msg450927Loggable(String appName, String componentName){
    Object[] parameters = new Object[]{appName,componentName};
    Loggable result = new Loggable("450927",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Three strings in the order variable definition id, component id, reference type.
   */
  static public String msg450928( String variableDefId,String componentId,
			      String referenceType){
    // The array is split across lines but still has three elements in the parameter order.
    MessageLogger.log("450928",new Object[]{variableDefId,componentId,
			referenceType},"com.bea.wlai.l10n.AILogLocalizer");
    return "450928";
  }
  static public Loggable msg450928Loggable(String variableDefId,
                                    String componentId, String referenceType){
    Object[] parameters = new Object[]{variableDefId,componentId,referenceType};
    Loggable result = new Loggable("450928",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * The widest message in the catalog, with six strings. Their order is control, event, locator,
   * operation, facade, source id. All six are plain Strings, so a misplaced argument at a call
   * site still compiles.
   */
  static public String msg450929(String control, String event,
                                String locator, String operation,
                                String facade, String srcId){
    MessageLogger.log("450929",new Object[]{control, event, locator, operation,
					     facade,  srcId},
                      "com.bea.wlai.l10n.AILogLocalizer");
    return "450929";
  }
  static public Loggable msg450929Loggable(String control, String event,
				    String locator, String operation,
				    String facade, String srcId){
    // Must list the same six values in the same order as msg450929 above.
    Object[] parameters = new Object[]{control, event, locator, operation,
				       facade,  srcId};
    Loggable result = new Loggable("450929",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450930(String component){
    MessageLogger.log("450930",new Object[]{component},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450930";
  }
  static public Loggable msg450930Loggable(String component){
    Object[] parameters = new Object[]{component};
    Loggable result = new Loggable("450930",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450931(String locator){
    MessageLogger.log("450931",new Object[]{locator},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450931";
  }
  static public Loggable msg450931Loggable(String locator){
    Object[] parameters = new Object[]{locator};
    Loggable result = new Loggable("450931",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  static public String msg450932(String annotation, String detailId){
    MessageLogger.log("450932",new Object[]{annotation, detailId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450932";
  }
  static public Loggable msg450932Loggable(String annotation, String detailId){
    Object[] parameters = new Object[]{annotation, detailId};
    Loggable result = new Loggable("450932",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450933(String annotationId){
    MessageLogger.log("450933",new Object[]{annotationId},
	    	      "com.bea.wlai.l10n.AILogLocalizer");
    return "450933";
  }
  static public Loggable msg450933Loggable(String annotationId){
    Object[] parameters = new Object[]{annotationId};
    Loggable result = new Loggable("450933",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Takes no arguments; the array is empty.
   */
  static public String msg450934(){
    MessageLogger.log("450934",new Object[]{},
	    	      "com.bea.wlai.l10n.AILogLocalizer");
    return "450934";
  }
  static public Loggable msg450934Loggable(){
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450934",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450935(String annoationId){
    MessageLogger.log("450935",new Object[]{annoationId},
	    	      "com.bea.wlai.l10n.AILogLocalizer");
    return "450935";
  }
  static public Loggable msg450935Loggable(String annotationId){
    Object[] parameters = new Object[]{annotationId};
    Loggable result = new Loggable("450935",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450936(String property){
    MessageLogger.log("450936",new Object[]{property},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450936";
  }
  static public Loggable msg450936Loggable(String property){
    Object[] parameters = new Object[]{property};
    Loggable result = new Loggable("450936",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * 450937 and 450941 take the same parameter list (namespace, property name, property id,
   * attribute, Throwable) but are separate catalog entries. A copy of one method for the other
   * must also change both id literals.
   */
  static public String msg450937(String nameSpace,String propertyName,
				  String propertyId, String attribute, Throwable t){
    MessageLogger.log("450937",new Object[]{nameSpace,propertyName,propertyId,
					     attribute,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450937";
  }
  static public Loggable msg450937Loggable(String nameSpace, String propertyName,
                                    String propertyId, String attribute,
				    Throwable t){
    Object[] parameters = new Object[]{nameSpace,propertyName,propertyId,
				       attribute, t};
    Loggable result = new Loggable("450937",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450938(String annotationId){
    MessageLogger.log("450938",new Object[]{annotationId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450938";
  }
  static public Loggable msg450938Loggable(String annotationId){
    Object[] parameters = new Object[]{annotationId};
    Loggable result = new Loggable("450938",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
    
  static public String msg450939(String processType){
    MessageLogger.log("450939",new Object[]{processType},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450939";
  }
  static public Loggable msg450939Loggable(String processType){
    Object[] parameters = new Object[]{processType};
    Loggable result = new Loggable("450939",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450940(String formId){
    MessageLogger.log("450940",new Object[]{formId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450940";
  }
  static public Loggable msg450940Loggable(String formId){
    Object[] parameters = new Object[]{formId};
    Loggable result = new Loggable("450940",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  

  /**
   * Same argument layout as 450937 with a different id; see msg450937.
   */
  static public String msg450941(String nameSpace,String propertyName,
				  String propertyId,String attribute,
				  Throwable t){
    MessageLogger.log("450941",new Object[]{nameSpace,propertyName,propertyId,
					     attribute,t},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450941";
  }
  static public Loggable msg450941Loggable(String nameSpace,String propertyName,
				    String propertyId,String attribute,
                                    Throwable t){
    Object[] parameters = new Object[]{nameSpace,propertyName,propertyId,
				       attribute,t};
    Loggable result = new Loggable("450941",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Takes the first three values of 450937 and 450941 with no attribute or Throwable. Its
   * localizer entry must expect exactly three placeholders.
   */
  static public String msg450942(String nameSpace,String propertyName,
			      String propertyId){
    MessageLogger.log("450942",new Object[]{nameSpace,propertyName,propertyId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450942";
  }
  static public Loggable msg450942Loggable(String nameSpace, String propertyName,
                                    String propertyId){
    Object[] parameters = new Object[]{nameSpace,propertyName,propertyId};
    Loggable result = new Loggable("450942",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Three ids in the order component, view, locator.
   */
  static public String msg450943(String componentId,String viewId, String locatorId){
    MessageLogger.log("450943",new Object[]{componentId,viewId,locatorId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450943";
  }
  static public Loggable msg450943Loggable(String componentId,String viewId, 
				    String locatorId){
    Object[] parameters = new Object[]{componentId,viewId,locatorId};
    Loggable result = new Loggable("450943",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450944(String variable){
    MessageLogger.log("450944",new Object[]{variable},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450944";
  }
  static public Loggable msg450944Loggable(String variable){
    Object[] parameters = new Object[]{variable};
    Loggable result = new Loggable("450944",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450945(String dataControlComponentId){
    MessageLogger.log("450945",new Object[]{dataControlComponentId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450945";
  }
  static public Loggable msg450945Loggable(String dataControlComponentId){
    Object[] parameters = new Object[]{dataControlComponentId};
    Loggable result = new Loggable("450945",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450946(String variableDefId) {
    MessageLogger.log("450946",new Object[]{variableDefId},
                      "com.bea.wlai.l10n.AILogLocalizer");
    return "450946";
  }
  
  static public Loggable msg450946Loggable(String variableDefId){
    Object[] parameters = new Object[]{variableDefId};
    Loggable result = new Loggable("450946",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
    
  }
  
  static public String msg450947(String operationId) {
    MessageLogger.log("450947",new Object[]{operationId},
                      "com.bea.wlai.l10n.AILogLocalizer");
    return "450947";
  }

  static public Loggable msg450947Loggable(String operationId){
    Object[] parameters = new Object[]{operationId};
    Loggable result = new Loggable("450947",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
    
  }


  /**
   * 450948 through 450952 and 450954 take no arguments, so each builds an empty array.
   */
  static public String msg450948() {
    MessageLogger.log("450948",new Object[]{},
                      "com.bea.wlai.l10n.AILogLocalizer");
    return "450948";
  }

  static public Loggable msg450948Loggable(){
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450948",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
    
  }

  static public String msg450949() {
    MessageLogger.log("450949",new Object[]{},
                      "com.bea.wlai.l10n.AILogLocalizer");
    return "450949";
  }

  static public Loggable msg450949Loggable(){
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450949",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
    
  }
  
  static public String msg450950(){
    MessageLogger.log("450950",new Object[]{},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450950";
  }
  static public Loggable msg450950Loggable() {
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450950",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450951(){
    MessageLogger.log("450951",new Object[]{},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450951";
  }
  static public Loggable msg450951Loggable() {
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450951",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450952(){
    MessageLogger.log("450952",new Object[]{},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450952";
  }
  static public Loggable msg450952Loggable() {
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450952",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450953(String uri){
    MessageLogger.log("450953",new Object[]{uri},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450953";
  }
  static public Loggable msg450953Loggable(String uri){
    Object[] parameters = new Object[]{uri};
    Loggable result = new Loggable("450953",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450954(){
    MessageLogger.log("450954",new Object[]{},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450954";
  }
  static public Loggable msg450954Loggable(){
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450954",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450955(String beanId){
    MessageLogger.log("450955",new Object[]{beanId},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450955";
  }
  static public Loggable msg450955Loggable(String beanId){
    Object[] parameters = new Object[]{beanId};
    Loggable result = new Loggable("450955",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Two values, a parameter name and a Throwable, with the Throwable last.
   */
  static public String msg450956(String paramName,Throwable exception){
    MessageLogger.log("450956",new Object[]{paramName,exception},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450956";
  }
  static public Loggable msg450956Loggable(String paramName,
                                    Throwable exception){
    Object[] parameters = new Object[]{paramName,exception};
    Loggable result = new Loggable("450956",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Same shape as 450956 (one String then a Throwable) under a different id.
   */
  static public String msg450957(String paramId,Throwable cause){
    MessageLogger.log("450957",new Object[]{paramId,cause},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450957";
  }
  static public Loggable msg450957Loggable(String paramId,Throwable cause){
    Object[] parameters = new Object[]{paramId,cause};
    Loggable result = new Loggable("450957",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  static public String msg450958(String initParam){
    MessageLogger.log("450958",new Object[]{initParam},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450958";
  }
  static public Loggable msg450958Loggable(String initParam){
    Object[] parameters = new Object[]{initParam};
    Loggable result = new Loggable("450958",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * File name comes before the init parameter here. 450958 takes the init parameter alone.
   */
  static public String msg450959(String fileName,String initParam){
    MessageLogger.log("450959",new Object[]{fileName,initParam},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450959";
  }
  static public Loggable msg450959Loggable(String fileName,String initParam){
    Object[] parameters = new Object[]{fileName,initParam};
    Loggable result = new Loggable("450959",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  static public String msg450960(String fileName){
    MessageLogger.log("450960",new Object[]{fileName},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450960";
  }
  static public Loggable msg450960Loggable(String fileName){
    Object[] parameters = new Object[]{fileName};
    Loggable result = new Loggable("450960",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * The preference comes first and the file name second, the reverse of the order a reader might
   * expect from 450959.
   */
  static public String msg450961(String pref,String fileName){
    MessageLogger.log("450961",new Object[]{pref,fileName},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450961";
  }
  static public Loggable msg450961Loggable(String pref,String fileName){
    Object[] parameters = new Object[]{pref,fileName};
    Loggable result = new Loggable("450961",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }

  /**
   * Two strings, type then text.
   */
  static public String msg450962(String type,String text){
    MessageLogger.log("450962",new Object[]{type,text},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450962";
  }
  static public Loggable msg450962Loggable(String type,String text){
    Object[] parameters = new Object[]{type,text};
    Loggable result = new Loggable("450962",parameters,
				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Three strings in the order scope, key, variable.
   */
  static public String msg450963(String scope,String key,String var){
    MessageLogger.log("450963",new Object[]{scope,key,var},
		       "com.bea.wlai.l10n.AILogLocalizer");
    return "450963";
  }
  static public Loggable msg450963Loggable(String scope,String key,String var){
    Object[] parameters = new Object[]{scope,key,var};
    Loggable result = new Loggable("450963",parameters,
    				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  
  /**
   * Takes no arguments. This is the highest id in the catalog. A new message should take the next
   * free id and get both a logging and a Loggable method.
   */
  static public String msg450964(){
    MessageLogger.log("450964",new Object[]{},
    	       "com.bea.wlai.l10n.AILogLocalizer");
    return "450964";
  }
  static public Loggable msg450964Loggable(){
    Object[] parameters = new Object[]{};
    Loggable result = new Loggable("450964",parameters,
    				   "com.bea.wlai.l10n.AILogLocalizer");
    return result;
  }
  

}
