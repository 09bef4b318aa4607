package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

// Each message ID has a method that logs the message and returns its ID, and a method that builds the matching Loggable.
public class AILogger {

    /**
     * Nothing is logged here. The caller must log or otherwise use the returned Loggable, because
     * this ID has no method in this class that logs it directly.
     */
    public static Loggable msg450191Loggable(String arg1,  String arg2,  Throwable exception) { 
	// The throwable goes last, as in every entry in this class that takes one. Keep it in that
	// position when adding new IDs.
	Object[] args = {arg1,  arg2,  exception};
	// The localizer class name is repeated as a literal in every method here. Renaming that class
	// means changing every occurrence, or the affected IDs resolve against a name that no longer
	// exists.
	return  new Loggable("450191", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param jmsDiscardedMsgLocation
     * @param th
     * @return java.lang.String
     */						
    public static String msg450192(String jmsDiscardedMsgLocation,  Throwable th) { 
	// Arguments are matched to the message by position. Keep this array in the same order as in
	// msg450192Loggable, since both fill the same localized text for 450192.
	MessageLogger.log("450192",  new Object[] {jmsDiscardedMsgLocation,  th}, "com.bea.wlai.l10n.AILogLocalizer"); 
	// This literal must equal the ID passed to log above. If only one of them is changed, callers
	// report a different ID from the message that was actually written.
	return "450192";
    }
    /**
     * This builds the same 450192 message as msg450192 but does not log it, so the caller decides
     * whether and when to emit it.
     */
    public static Loggable msg450192Loggable(String jmsDiscardedMsgLocation,  Throwable th) { 
	// A new array is created on each call, so Loggables built by separate calls never share an
	// argument array.
	Object[] args = {jmsDiscardedMsgLocation,  th};
	return  new Loggable("450192", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param jmsQueueName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450193(String jmsQueueName,  Throwable exception) { 
	// 450193 and 450194 share the signature (jmsQueueName, exception). The ID carried by the
	// method name is the only difference between them.
	MessageLogger.log("450193",  new Object[] {jmsQueueName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450193";
    }
    public static Loggable msg450193Loggable(String jmsQueueName,  Throwable exception) { 
	Object[] args = {jmsQueueName,  exception};
	return  new Loggable("450193", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param jmsQueueName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450194(String jmsQueueName,  Throwable exception) { 
	MessageLogger.log("450194",  new Object[] {jmsQueueName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450194";
    }
    public static Loggable msg450194Loggable(String jmsQueueName,  Throwable exception) { 
	Object[] args = {jmsQueueName,  exception};
	return  new Loggable("450194", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param bindingName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450195(String bindingName,  Throwable exception) { 
	// 450195 and 450196 share the signature (bindingName, exception). The ID carried by the method
	// name is the only difference between them.
	MessageLogger.log("450195",  new Object[] {bindingName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450195";
    }
    public static Loggable msg450195Loggable(String bindingName,  Throwable exception) { 
	Object[] args = {bindingName,  exception};
	return  new Loggable("450195", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param bindingName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450196(String bindingName,  Throwable exception) { 
	MessageLogger.log("450196",  new Object[] {bindingName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450196";
    }
    public static Loggable msg450196Loggable(String bindingName,  Throwable exception) { 
	Object[] args = {bindingName,  exception};
	return  new Loggable("450196", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450197(Throwable exception) { 
	// The throwable is the only argument, so it occupies the first position in the 450197 text.
	MessageLogger.log("450197",  new Object[] {exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450197";
    }
    public static Loggable msg450197Loggable(Throwable exception) { 
	Object[] args = {exception};
	return  new Loggable("450197", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param type
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450198(String type,  Throwable exception) { 
	// 450198 and 450199 share the signature (type, exception). The ID carried by the method name
	// is the only difference between them.
	MessageLogger.log("450198",  new Object[] {type,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450198";
    }
    public static Loggable msg450198Loggable(String type,  Throwable exception) { 
	Object[] args = {type,  exception};
	return  new Loggable("450198", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param type
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450199(String type,  Throwable exception) { 
	MessageLogger.log("450199",  new Object[] {type,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450199";
    }
    public static Loggable msg450199Loggable(String type,  Throwable exception) { 
	Object[] args = {type,  exception};
	return  new Loggable("450199", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param message
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450200(String message,  Throwable exception) { 
	// IDs 450200 through 450203 all take the same (message, exception) pair. Only the method name
	// tells them apart, so calling the wrong one logs under the wrong ID without any compile
	// error.
	MessageLogger.log("450200",  new Object[] {message,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450200";
    }
    public static Loggable msg450200Loggable(String message,  Throwable exception) { 
	Object[] args = {message,  exception};
	return  new Loggable("450200", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param message
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450201(String message,  Throwable exception) { 
	MessageLogger.log("450201",  new Object[] {message,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450201";
    }
    public static Loggable msg450201Loggable(String message,  Throwable exception) { 
	Object[] args = {message,  exception};
	return  new Loggable("450201", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param message
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450202(String message,  Throwable exception) { 
	MessageLogger.log("450202",  new Object[] {message,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450202";
    }
    public static Loggable msg450202Loggable(String message,  Throwable exception) { 
	Object[] args = {message,  exception};
	return  new Loggable("450202", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param message
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450203(String message,  Throwable exception) { 
	MessageLogger.log("450203",  new Object[] {message,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450203";
    }
    public static Loggable msg450203Loggable(String message,  Throwable exception) { 
	Object[] args = {message,  exception};
	return  new Loggable("450203", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param controlName
     * @param methodName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450204(String controlName,  String methodName,  Throwable exception) { 
	// The control name comes before the method name; both precede the throwable.
	MessageLogger.log("450204",  new Object[] {controlName,  methodName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450204";
    }
    public static Loggable msg450204Loggable(String controlName,  String methodName,  Throwable exception) { 
	Object[] args = {controlName,  methodName,  exception};
	return  new Loggable("450204", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param appName
     * @param version
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450205(String appName,  String version,  Throwable exception) { 
	// The version goes between the app name and the throwable, and its position must match the
	// localized text.
	MessageLogger.log("450205",  new Object[] {appName,  version,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450205";
    }
    public static Loggable msg450205Loggable(String appName,  String version,  Throwable exception) { 
	Object[] args = {appName,  version,  exception};
	return  new Loggable("450205", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param serviceName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450206(String serviceName,  Throwable exception) { 
	// 450206 and 450207 share the signature (serviceName, exception). The ID carried by the method
	// name is the only difference between them.
	MessageLogger.log("450206",  new Object[] {serviceName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450206";
    }
    public static Loggable msg450206Loggable(String serviceName,  Throwable exception) { 
	Object[] args = {serviceName,  exception};
	return  new Loggable("450206", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param serviceName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450207(String serviceName,  Throwable exception) { 
	MessageLogger.log("450207",  new Object[] {serviceName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450207";
    }
    public static Loggable msg450207Loggable(String serviceName,  Throwable exception) { 
	Object[] args = {serviceName,  exception};
	return  new Loggable("450207", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param name
     * @return java.lang.String
     */						
    public static String msg450208(String name) { 
	// The name is the only argument for 450208.
	MessageLogger.log("450208",  new Object[] {name}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450208";
    }
    public static Loggable msg450208Loggable(String name) { 
	Object[] args = {name};
	return  new Loggable("450208", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param arg1
     * @param arg2
     * @return java.lang.String
     */						
    public static String msg450209(String arg1,  String arg2) { 
	// arg1 and arg2 fill the first and second positions of the 450209 text, in that order.
	MessageLogger.log("450209",  new Object[] {arg1,  arg2}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450209";
    }
    public static Loggable msg450209Loggable(String arg1,  String arg2) { 
	Object[] args = {arg1,  arg2};
	return  new Loggable("450209", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450210() { 
	// Messages without arguments pass an empty array rather than null, so the logger always
	// receives an array.
	MessageLogger.log("450210",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450210";
    }
    public static Loggable msg450210Loggable() { 
	Object[] args = {};
	return  new Loggable("450210", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450211() { 
	MessageLogger.log("450211",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450211";
    }
    public static Loggable msg450211Loggable() { 
	Object[] args = {};
	return  new Loggable("450211", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450212() { 
	MessageLogger.log("450212",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450212";
    }
    public static Loggable msg450212Loggable() { 
	Object[] args = {};
	return  new Loggable("450212", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450213() { 
	MessageLogger.log("450213",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450213";
    }
    public static Loggable msg450213Loggable() { 
	Object[] args = {};
	return  new Loggable("450213", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450214() { 
	MessageLogger.log("450214",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450214";
    }
    public static Loggable msg450214Loggable() { 
	Object[] args = {};
	return  new Loggable("450214", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450215() { 
	MessageLogger.log("450215",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450215";
    }
    public static Loggable msg450215Loggable() { 
	Object[] args = {};
	return  new Loggable("450215", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450216() { 
	MessageLogger.log("450216",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450216";
    }
    public static Loggable msg450216Loggable() { 
	Object[] args = {};
	return  new Loggable("450216", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450217() { 
	MessageLogger.log("450217",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450217";
    }
    public static Loggable msg450217Loggable() { 
	Object[] args = {};
	return  new Loggable("450217", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param method
     * @param path
     * @param response
     * @return java.lang.String
     */						
    public static String msg450218(String method,  String path,  String response) { 
	// These are three strings with no throwable, in the order method, path, response.
	MessageLogger.log("450218",  new Object[] {method,  path,  response}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450218";
    }
    public static Loggable msg450218Loggable(String method,  String path,  String response) { 
	Object[] args = {method,  path,  response};
	return  new Loggable("450218", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450219() { 
	MessageLogger.log("450219",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450219";
    }
    public static Loggable msg450219Loggable() { 
	Object[] args = {};
	return  new Loggable("450219", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450220() { 
	MessageLogger.log("450220",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450220";
    }
    public static Loggable msg450220Loggable() { 
	Object[] args = {};
	return  new Loggable("450220", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450221() { 
	MessageLogger.log("450221",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450221";
    }
    public static Loggable msg450221Loggable() { 
	Object[] args = {};
	return  new Loggable("450221", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param name
     * @param objectKey
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450222(String name,  String objectKey,  Throwable exception) { 
	// 450222 and 450223 take the same three values in the same order: name, objectKey, throwable.
	MessageLogger.log("450222",  new Object[] {name,  objectKey,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450222";
    }
    public static Loggable msg450222Loggable(String name,  String objectKey,  Throwable exception) { 
	Object[] args = {name,  objectKey,  exception};
	return  new Loggable("450222", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param name
     * @param objectKey
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450223(String name,  String objectKey,  Throwable exception) { 
	MessageLogger.log("450223",  new Object[] {name,  objectKey,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450223";
    }
    public static Loggable msg450223Loggable(String name,  String objectKey,  Throwable exception) { 
	Object[] args = {name,  objectKey,  exception};
	return  new Loggable("450223", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450224() { 
	MessageLogger.log("450224",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450224";
    }
    public static Loggable msg450224Loggable() { 
	Object[] args = {};
	return  new Loggable("450224", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param message
     * @return java.lang.String
     */						
    public static String msg450225(String message) { 
	// The message is the sole argument, and it is logged exactly as given.
	MessageLogger.log("450225",  new Object[] {message}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450225";
    }
    public static Loggable msg450225Loggable(String message) { 
	Object[] args = {message};
	return  new Loggable("450225", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param param
     * @param method
     * @param expectedType
     * @param suppliedType
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450226(String param,  String method,  String expectedType,  String suppliedType,  Throwable exception) { 
	// The five values must stay in this order: parameter, method, expected type, supplied type,
	// then the throwable. msg450227 takes the identical signature under a different ID, so picking
	// the wrong method changes the logged ID and the compiler will not catch it.
	MessageLogger.log("450226",  new Object[] {param,  method,  expectedType,  suppliedType,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450226";
    }
    public static Loggable msg450226Loggable(String param,  String method,  String expectedType,  String suppliedType,  Throwable exception) { 
	Object[] args = {param,  method,  expectedType,  suppliedType,  exception};
	return  new Loggable("450226", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param param
     * @param method
     * @param expectedType
     * @param suppliedType
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450227(String param,  String method,  String expectedType,  String suppliedType,  Throwable exception) { 
	MessageLogger.log("450227",  new Object[] {param,  method,  expectedType,  suppliedType,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450227";
    }
    public static Loggable msg450227Loggable(String param,  String method,  String expectedType,  String suppliedType,  Throwable exception) { 
	Object[] args = {param,  method,  expectedType,  suppliedType,  exception};
	return  new Loggable("450227", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450228() { 
	MessageLogger.log("450228",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450228";
    }
    public static Loggable msg450228Loggable() { 
	Object[] args = {};
	return  new Loggable("450228", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450229() { 
	MessageLogger.log("450229",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450229";
    }
    public static Loggable msg450229Loggable() { 
	Object[] args = {};
	return  new Loggable("450229", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450230(Throwable exception) { 
	// The throwable is the only argument, so it occupies the first position in the 450230 text.
	MessageLogger.log("450230",  new Object[] {exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450230";
    }
    public static Loggable msg450230Loggable(Throwable exception) { 
	Object[] args = {exception};
	return  new Loggable("450230", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param serviceName
     * @return java.lang.String
     */						
    public static String msg450231(String serviceName) { 
	// 450231, 450232 and 450235 each take only a service name; the method name alone picks the ID.
	MessageLogger.log("450231",  new Object[] {serviceName}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450231";
    }
    public static Loggable msg450231Loggable(String serviceName) { 
	Object[] args = {serviceName};
	return  new Loggable("450231", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param serviceName
     * @return java.lang.String
     */						
    public static String msg450232(String serviceName) { 
	MessageLogger.log("450232",  new Object[] {serviceName}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450232";
    }
    public static Loggable msg450232Loggable(String serviceName) { 
	Object[] args = {serviceName};
	return  new Loggable("450232", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param num
     * @param serviceName
     * @return java.lang.String
     */						
    public static String msg450233(String num,  String serviceName) { 
	// num is a String, so the caller must format any numeric value before logging. The count comes
	// before the service name in the array.
	MessageLogger.log("450233",  new Object[] {num,  serviceName}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450233";
    }
    public static Loggable msg450233Loggable(String num,  String serviceName) { 
	Object[] args = {num,  serviceName};
	return  new Loggable("450233", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param num
     * @return java.lang.String
     */						
    public static String msg450234(String num) { 
	// num is passed through as the caller formatted it; nothing here converts or checks it.
	MessageLogger.log("450234",  new Object[] {num}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450234";
    }
    public static Loggable msg450234Loggable(String num) { 
	Object[] args = {num};
	return  new Loggable("450234", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param serviceName
     * @return java.lang.String
     */						
    public static String msg450235(String serviceName) { 
	MessageLogger.log("450235",  new Object[] {serviceName}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450235";
    }
    public static Loggable msg450235Loggable(String serviceName) { 
	Object[] args = {serviceName};
	return  new Loggable("450235", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param num
     * @return java.lang.String
     */						
    public static String msg450236(String num) { 
	MessageLogger.log("450236",  new Object[] {num}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450236";
    }
    public static Loggable msg450236Loggable(String num) { 
	Object[] args = {num};
	return  new Loggable("450236", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450243() { 
	// The IDs jump from 450236 to 450243 here. Each method name must still match the ID string it
	// logs and returns.
	MessageLogger.log("450243",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450243";
    }
    public static Loggable msg450243Loggable() { 
	Object[] args = {};
	return  new Loggable("450243", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450244() { 
	MessageLogger.log("450244",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450244";
    }
    public static Loggable msg450244Loggable() { 
	Object[] args = {};
	return  new Loggable("450244", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450245() { 
	MessageLogger.log("450245",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450245";
    }
    public static Loggable msg450245Loggable() { 
	Object[] args = {};
	return  new Loggable("450245", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param opcode
     * @param pc
     * @return java.lang.String
     */						
    public static String msg450246(String opcode,  String pc) { 
	// Both values are logged exactly as given, with opcode ahead of pc in the array.
	MessageLogger.log("450246",  new Object[] {opcode,  pc}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450246";
    }
    public static Loggable msg450246Loggable(String opcode,  String pc) { 
	Object[] args = {opcode,  pc};
	return  new Loggable("450246", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450247() { 
	MessageLogger.log("450247",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450247";
    }
    public static Loggable msg450247Loggable() { 
	Object[] args = {};
	return  new Loggable("450247", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param funcName
     * @param className
     * @return java.lang.String
     */						
    public static String msg450248(String funcName,  String className) { 
	// The function name precedes the class name in the array.
	MessageLogger.log("450248",  new Object[] {funcName,  className}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450248";
    }
    public static Loggable msg450248Loggable(String funcName,  String className) { 
	Object[] args = {funcName,  className};
	return  new Loggable("450248", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param fileName
     * @return java.lang.String
     */						
    public static String msg450249(String fileName) { 
	// The file name is logged exactly as supplied.
	MessageLogger.log("450249",  new Object[] {fileName}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450249";
    }
    public static Loggable msg450249Loggable(String fileName) { 
	Object[] args = {fileName};
	return  new Loggable("450249", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param href
     * @return java.lang.String
     */						
    public static String msg450250(String href) { 
	// href is logged exactly as supplied.
	MessageLogger.log("450250",  new Object[] {href}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450250";
    }
    public static Loggable msg450250Loggable(String href) { 
	Object[] args = {href};
	return  new Loggable("450250", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param protocol
     * @return java.lang.String
     */						
    public static String msg450251(String protocol) { 
	MessageLogger.log("450251",  new Object[] {protocol}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450251";
    }
    public static Loggable msg450251Loggable(String protocol) { 
	Object[] args = {protocol};
	return  new Loggable("450251", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param controlClassName
     * @return java.lang.String
     */						
    public static String msg450252(String controlClassName) { 
	MessageLogger.log("450252",  new Object[] {controlClassName}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450252";
    }
    public static Loggable msg450252Loggable(String controlClassName) { 
	Object[] args = {controlClassName};
	return  new Loggable("450252", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param monitorData
     * @return java.lang.String
     */						
    public static String msg450253(String monitorData) { 
	// monitorData is passed as a single string, so any structure inside it must be formatted by
	// the caller.
	MessageLogger.log("450253",  new Object[] {monitorData}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450253";
    }
    public static Loggable msg450253Loggable(String monitorData) { 
	Object[] args = {monitorData};
	return  new Loggable("450253", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450254(Throwable exception) { 
	// 450254 and 450255 each take a single throwable, so only the ID distinguishes the two calls.
	MessageLogger.log("450254",  new Object[] {exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450254";
    }
    public static Loggable msg450254Loggable(Throwable exception) { 
	Object[] args = {exception};
	return  new Loggable("450254", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450255(Throwable exception) { 
	MessageLogger.log("450255",  new Object[] {exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450255";
    }
    public static Loggable msg450255Loggable(Throwable exception) { 
	Object[] args = {exception};
	return  new Loggable("450255", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param methodName
     * @return java.lang.String
     */						
    public static String msg450256(String methodName) { 
	MessageLogger.log("450256",  new Object[] {methodName}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450256";
    }
    public static Loggable msg450256Loggable(String methodName) { 
	Object[] args = {methodName};
	return  new Loggable("450256", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @param methodName
     * @param exception
     * @return java.lang.String
     */						
    public static String msg450257(String methodName,  Throwable exception) { 
	// The method name comes before the throwable; 450256 logs the same name without one.
	MessageLogger.log("450257",  new Object[] {methodName,  exception}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450257";
    }
    public static Loggable msg450257Loggable(String methodName,  Throwable exception) { 
	Object[] args = {methodName,  exception};
	return  new Loggable("450257", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450258() { 
	MessageLogger.log("450258",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450258";
    }
    public static Loggable msg450258Loggable() { 
	Object[] args = {};
	return  new Loggable("450258", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450259() { 
	MessageLogger.log("450259",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450259";
    }
    public static Loggable msg450259Loggable() { 
	Object[] args = {};
	return  new Loggable("450259", args, "com.bea.wlai.l10n.AILogLocalizer"); 
    }

    /**
     *  *
     * @return java.lang.String
     */						
    public static String msg450260() { 
	// This method logs 450260 at once and returns its ID. Like every other entry, it passes the
	// same localizer name so the ID is looked up alongside the rest.
	MessageLogger.log("450260",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer"); 
	return "450260";
    }

}
