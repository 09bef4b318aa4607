package com.bea.wlai.i18n;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;

/**
 * Logging helpers that each log a numbered message with its arguments and
 * return the message id, plus matching helpers that build a Loggable instead.
 */
public class AILogger {

    /**
     * Every helper passes this class name along with its message id, so each message here is
     * resolved through this one localizer. Renaming or moving that class affects every helper at
     * once.
     */
    private static final String LOCALIZER_CLASS = "com.bea.wlai.l10n.AILogLocalizer";


    /**
     * The id literal appears twice in each logging helper and once more in its Loggable twin, and
     * all three must be changed together. The return value is the literal itself, not anything
     * read back from MessageLogger, so a mismatch would go unnoticed at compile time.
     */
    public static String logInfo(String module) {
        // Arguments are positional: the message receives them in array order. Swapping two
        // elements changes the rendered text even though the types still match.
        MessageLogger.log("450000", new Object[]{module},LOCALIZER_CLASS);
        return "450000";
    }

    /**
     * This builds a Loggable with the same id, argument array and localizer as logInfo but logs
     * nothing itself. Keep each pair identical in id and argument order so the deferred form
     * renders the same message as the direct one.
     */
    public static Loggable logInfoLoggable(String module) {
        return new Loggable("450000", new Object[]{module}, LOCALIZER_CLASS);
    }

    public static String logWarning(String module) {
        MessageLogger.log("450001", new Object[]{module}, LOCALIZER_CLASS);
        return "450001";
    }

    public static Loggable logWarningLoggable(String module) {
        return new Loggable("450001", new Object[]{module}, LOCALIZER_CLASS);
    }

    public static String logError(String module) {
        MessageLogger.log("450002", new Object[]{module}, LOCALIZER_CLASS);
        return "450002";
    }

    public static Loggable logErrorLoggable(String module) {
        return new Loggable("450002", new Object[]{module}, LOCALIZER_CLASS);
    }

    /**
     * When a helper takes a Throwable, it is always the last element of the array. Keep it last
     * when adding arguments so the positions of the existing values stay the same.
     */
    public static String logWarningWithThrowable(String module, Throwable throwable) {
        MessageLogger.log("450003", new Object[]{module, throwable}, LOCALIZER_CLASS);
        return "450003";
    }

    public static Loggable logWarningWithThrowableLoggable(String module, Throwable throwable) {
        return new Loggable("450003", new Object[]{module, throwable}, LOCALIZER_CLASS);
    }

    public static String logErrorWithThrowable(String module, Throwable throwable) {
        MessageLogger.log("450004", new Object[]{module, throwable}, LOCALIZER_CLASS);
        return "450004";
    }

    public static Loggable logErrorWithThrowableLoggable(String module, Throwable throwable) {
        return new Loggable("450004", new Object[]{module, throwable}, LOCALIZER_CLASS);
    }

    /**
     * No argument is checked anywhere in this class. A null appName, compName or ex goes into the
     * array as is, and the id is still returned.
     */
    public static String msg450006(String appName, String compName, Throwable ex) {
        MessageLogger.log("450006", new Object[]{appName, compName, ex}, LOCALIZER_CLASS);
        return "450006";
    }

    public static Loggable msg450006Loggable(String appName, String compName, Throwable ex) {
        return new Loggable("450006", new Object[]{appName, compName, ex}, LOCALIZER_CLASS);
    }

    /**
     * 450007 takes refName then versionEE. 450008 takes refName alone, so the two are not
     * interchangeable even though both start with refName.
     */
    public static String msg450007(String refName, String versionEE) {
        MessageLogger.log("450007", new Object[]{refName, versionEE}, LOCALIZER_CLASS);
        return "450007";
    }

    public static Loggable msg450007Loggable(String refName, String versionEE) {
        return new Loggable("450007", new Object[]{refName, versionEE}, LOCALIZER_CLASS);
    }

    public static String msg450008(String refName) {
        MessageLogger.log("450008", new Object[]{refName}, LOCALIZER_CLASS);
        return "450008";
    }

    public static Loggable msg450008Loggable(String refName) {
        return new Loggable("450008", new Object[]{refName}, LOCALIZER_CLASS);
    }

    /**
     * Here the exception is element 1, after the store name, following the rule that a Throwable
     * comes last.
     */
    public static String msg450009(String store, Throwable ex) {
        MessageLogger.log("450009", new Object[]{store, ex}, LOCALIZER_CLASS);
        return "450009";
    }

    public static Loggable msg450009Loggable(String store, Throwable ex) {
        return new Loggable("450009", new Object[]{store, ex}, LOCALIZER_CLASS);
    }

    /**
     * 450010 and 450011 take the same single connPoolName, so only the id tells them apart. A call
     * to the wrong one compiles and logs the other message.
     */
    public static String msg450010(String connPoolName) {
        MessageLogger.log("450010", new Object[]{connPoolName}, LOCALIZER_CLASS);
        return "450010";
    }

    public static Loggable msg450010Loggable(String connPoolName) {
        return new Loggable("450010", new Object[]{connPoolName}, LOCALIZER_CLASS);
    }

    public static String msg450011(String connPoolName) {
        MessageLogger.log("450011", new Object[]{connPoolName}, LOCALIZER_CLASS);
        return "450011";
    }

    public static Loggable msg450011Loggable(String connPoolName) {
        return new Loggable("450011", new Object[]{connPoolName}, LOCALIZER_CLASS);
    }

    public static String msg450012(String driverName) {
        MessageLogger.log("450012", new Object[]{driverName}, LOCALIZER_CLASS);
        return "450012";
    }

    public static Loggable msg450012Loggable(String driverName) {
        return new Loggable("450012", new Object[]{driverName}, LOCALIZER_CLASS);
    }

    /**
     * 450013 and 450015 both take one baseName, just as 450016 and 450019 both take one fileName.
     * In each pair only the id distinguishes them.
     */
    public static String msg450013(String baseName) {
        MessageLogger.log("450013", new Object[]{baseName}, LOCALIZER_CLASS);
        return "450013";
    }

    public static Loggable msg450013Loggable(String baseName) {
        return new Loggable("450013", new Object[]{baseName}, LOCALIZER_CLASS);
    }

    public static String msg450014(String classname, String dsName, Throwable ex) {
        MessageLogger.log("450014", new Object[]{classname, dsName, ex}, LOCALIZER_CLASS);
        return "450014";
    }

    public static Loggable msg450014Loggable(String classname, String dsName, Throwable ex) {
        return new Loggable("450014", new Object[]{classname, dsName, ex}, LOCALIZER_CLASS);
    }

    public static String msg450015(String baseName) {
        MessageLogger.log("450015", new Object[]{baseName}, LOCALIZER_CLASS);
        return "450015";
    }

    public static Loggable msg450015Loggable(String baseName) {
        return new Loggable("450015", new Object[]{baseName}, LOCALIZER_CLASS);
    }

    public static String msg450016(String fileName) {
        MessageLogger.log("450016", new Object[]{fileName}, LOCALIZER_CLASS);
        return "450016";
    }

    public static Loggable msg450016Loggable(String fileName) {
        return new Loggable("450016", new Object[]{fileName}, LOCALIZER_CLASS);
    }

    public static String msg450017(String key) {
        MessageLogger.log("450017", new Object[]{key}, LOCALIZER_CLASS);
        return "450017";
    }

    public static Loggable msg450017Loggable(String key) {
        return new Loggable("450017", new Object[]{key}, LOCALIZER_CLASS);
    }

    public static String msg450018(String loggerName) {
        MessageLogger.log("450018", new Object[]{loggerName}, LOCALIZER_CLASS);
        return "450018";
    }

    public static Loggable msg450018Loggable(String loggerName) {
        return new Loggable("450018", new Object[]{loggerName}, LOCALIZER_CLASS);
    }

    public static String msg450019(String fileName) {
        MessageLogger.log("450019", new Object[]{fileName}, LOCALIZER_CLASS);
        return "450019";
    }

    public static Loggable msg450019Loggable(String fileName) {
        return new Loggable("450019", new Object[]{fileName}, LOCALIZER_CLASS);
    }

    public static String msg450020(String logProp, String envName, Throwable ex) {
        MessageLogger.log("450020", new Object[]{logProp, envName, ex}, LOCALIZER_CLASS);
        return "450020";
    }

    public static Loggable msg450020Loggable(String logProp, String envName, Throwable ex) {
        return new Loggable("450020", new Object[]{logProp, envName, ex}, LOCALIZER_CLASS);
    }

    public static String msg450021(String envName) {
        MessageLogger.log("450021", new Object[]{envName}, LOCALIZER_CLASS);
        return "450021";
    }

    public static Loggable msg450021Loggable(String envName) {
        return new Loggable("450021", new Object[]{envName}, LOCALIZER_CLASS);
    }

    public static String msg450022(String indi, String appName, Throwable ex) {
        MessageLogger.log("450022", new Object[]{indi, appName, ex}, LOCALIZER_CLASS);
        return "450022";
    }

    public static Loggable msg450022Loggable(String indi, String appName, Throwable ex) {
        return new Loggable("450022", new Object[]{indi, appName, ex}, LOCALIZER_CLASS);
    }

    /**
     * 450023 carries four values: property name, property value and indiName, then the exception
     * as element 3.
     */
    public static String msg450023(String propName, String propValue, String indiName, Throwable ex) {
        MessageLogger.log("450023", new Object[]{propName, propValue, indiName, ex}, LOCALIZER_CLASS);
        return "450023";
    }

    public static Loggable msg450023Loggable(String propName, String propValue, String indiName, Throwable ex) {
        return new Loggable("450023", new Object[]{propName, propValue, indiName, ex}, LOCALIZER_CLASS);
    }

    public static String msg450024(String resultName, String netVersion, Throwable ex) {
        MessageLogger.log("450024", new Object[]{resultName, netVersion, ex}, LOCALIZER_CLASS);
        return "450024";
    }

    public static Loggable msg450024Loggable(String resultName, String netVersion, Throwable ex) {
        return new Loggable("450024", new Object[]{resultName, netVersion, ex}, LOCALIZER_CLASS);
    }

    /**
     * 450025 takes the same appName and compName as 450006 but no exception. The array has two
     * elements, not three.
     */
    public static String msg450025(String appName, String compName) {
        MessageLogger.log("450025", new Object[]{appName, compName}, LOCALIZER_CLASS);
        return "450025";
    }

    public static Loggable msg450025Loggable(String appName, String compName) {
        return new Loggable("450025", new Object[]{appName, compName}, LOCALIZER_CLASS);
    }

    public static String msg450026(Throwable ex) {
        MessageLogger.log("450026", new Object[]{ex}, LOCALIZER_CLASS);
        return "450026";
    }

    public static Loggable msg450026Loggable(Throwable ex) {
        return new Loggable("450026", new Object[]{ex}, LOCALIZER_CLASS);
    }

    /**
     * 450027, 450028 and 450030 all take appName then netVersion. 450029 takes appName then
     * dependName. With identical signatures, picking the wrong method is not caught by the
     * compiler.
     */
    public static String msg450027(String appName, String netVersion) {
        MessageLogger.log("450027", new Object[]{appName, netVersion}, LOCALIZER_CLASS);
        return "450027";
    }

    public static Loggable msg450027Loggable(String appName, String netVersion) {
        return new Loggable("450027", new Object[]{appName, netVersion}, LOCALIZER_CLASS);
    }

    public static String msg450028(String appName, String netVersion) {
        MessageLogger.log("450028", new Object[]{appName, netVersion}, LOCALIZER_CLASS);
        return "450028";
    }

    public static Loggable msg450028Loggable(String appName, String netVersion) {
        return new Loggable("450028", new Object[]{appName, netVersion}, LOCALIZER_CLASS);
    }

    public static String msg450029(String appName, String dependName) {
        MessageLogger.log("450029", new Object[]{appName, dependName}, LOCALIZER_CLASS);
        return "450029";
    }

    public static Loggable msg450029Loggable(String appName, String dependName) {
        return new Loggable("450029", new Object[]{appName, dependName}, LOCALIZER_CLASS);
    }

    public static String msg450030(String appName, String netVersion) {
        MessageLogger.log("450030", new Object[]{appName, netVersion}, LOCALIZER_CLASS);
        return "450030";
    }

    public static Loggable msg450030Loggable(String appName, String netVersion) {
        return new Loggable("450030", new Object[]{appName, netVersion}, LOCALIZER_CLASS);
    }

    /**
     * Messages without arguments pass an empty array rather than null. The same holds for 450072,
     * 450099, 450101, 450104, 450105, 450106 and 450123.
     */
    public static String msg450071() {
        MessageLogger.log("450071", new Object[]{}, LOCALIZER_CLASS);
        return "450071";
    }

    public static Loggable msg450071Loggable() {
        return new Loggable("450071", new Object[]{}, LOCALIZER_CLASS);
    }

    public static String msg450072() {
        MessageLogger.log("450072", new Object[]{}, LOCALIZER_CLASS);
        return "450072";
    }

    public static Loggable msg450072Loggable() {
        return new Loggable("450072", new Object[]{}, LOCALIZER_CLASS);
    }

    public static String msg450099() {
        MessageLogger.log("450099", new Object[]{}, LOCALIZER_CLASS);
        return "450099";
    }

    public static Loggable msg450099Loggable() {
        return new Loggable("450099", new Object[]{}, LOCALIZER_CLASS);
    }

    /**
     * 450100 and 450107 both start with transform. Only 450100 adds the exception, as element 1.
     */
    public static String msg450100(String transform, Throwable ex) {
        MessageLogger.log("450100", new Object[]{transform, ex}, LOCALIZER_CLASS);
        return "450100";
    }

    public static Loggable msg450100Loggable(String transform, Throwable ex) {
        return new Loggable("450100", new Object[]{transform, ex}, LOCALIZER_CLASS);
    }

    public static String msg450101() {
        MessageLogger.log("450101", new Object[]{}, LOCALIZER_CLASS);
        return "450101";
    }

    public static Loggable msg450101Loggable() {
        return new Loggable("450101", new Object[]{}, LOCALIZER_CLASS);
    }

    /**
     * 450102 and 450103 have the same (poolName, throwable) signature and differ only in id.
     */
    public static String msg450102(String poolName, Throwable ex) {
        MessageLogger.log("450102", new Object[]{poolName, ex}, LOCALIZER_CLASS);
        return "450102";
    }

    public static Loggable msg450102Loggable(String poolName, Throwable ex) {
        return new Loggable("450102", new Object[]{poolName, ex}, LOCALIZER_CLASS);
    }

    public static String msg450103(String poolName, Throwable ex) {
        MessageLogger.log("450103", new Object[]{poolName, ex}, LOCALIZER_CLASS);
        return "450103";
    }

    public static Loggable msg450103Loggable(String poolName, Throwable ex) {
        return new Loggable("450103", new Object[]{poolName, ex}, LOCALIZER_CLASS);
    }

    public static String msg450104() {
        MessageLogger.log("450104", new Object[]{}, LOCALIZER_CLASS);
        return "450104";
    }

    public static Loggable msg450104Loggable() {
        return new Loggable("450104", new Object[]{}, LOCALIZER_CLASS);
    }

    public static String msg450105() {
        MessageLogger.log("450105", new Object[]{}, LOCALIZER_CLASS);
        return "450105";
    }

    public static Loggable msg450105Loggable() {
        return new Loggable("450105", new Object[]{}, LOCALIZER_CLASS);
    }

    public static String msg450106() {
        MessageLogger.log("450106", new Object[]{}, LOCALIZER_CLASS);
        return "450106";
    }

    public static Loggable msg450106Loggable() {
        return new Loggable("450106", new Object[]{}, LOCALIZER_CLASS);
    }

    public static String msg450107(String transform) {
        MessageLogger.log("450107", new Object[]{transform}, LOCALIZER_CLASS);
        return "450107";
    }

    public static Loggable msg450107Loggable(String transform) {
        return new Loggable("450107", new Object[]{transform}, LOCALIZER_CLASS);
    }

    public static String msg450108(Throwable ex) {
        MessageLogger.log("450108", new Object[]{ex}, LOCALIZER_CLASS);
        return "450108";
    }

    public static Loggable msg450108Loggable(Throwable ex) {
        return new Loggable("450108", new Object[]{ex}, LOCALIZER_CLASS);
    }

    /**
     * 450109 starts with transformName and then poolName, while 450110 starts with poolName and
     * then serverName. Both are two-string messages, so a swap still compiles.
     */
    public static String msg450109(String transformName, String poolName) {
        MessageLogger.log("450109", new Object[]{transformName, poolName}, LOCALIZER_CLASS);
        return "450109";
    }

    public static Loggable msg450109Loggable(String transformName, String poolName) {
        return new Loggable("450109", new Object[]{transformName, poolName}, LOCALIZER_CLASS);
    }

    public static String msg450110(String poolName, String serverName) {
        MessageLogger.log("450110", new Object[]{poolName, serverName}, LOCALIZER_CLASS);
        return "450110";
    }

    public static Loggable msg450110Loggable(String poolName, String serverName) {
        return new Loggable("450110", new Object[]{poolName, serverName}, LOCALIZER_CLASS);
    }


    /**
     * 450112 extends the 450109 arguments with the exception as a third element, keeping
     * transformName and poolName in the same order.
     */
    public static String msg450112(String transformName, String poolName, Throwable throwable) {
        MessageLogger.log("450112", new Object[]{transformName, poolName, throwable}, LOCALIZER_CLASS);
        return "450112";
    }

    public static Loggable msg450112Loggable(String transformName, String poolName, Throwable throwable) {
        return new Loggable("450112", new Object[]{transformName, poolName, throwable}, LOCALIZER_CLASS);
    }

    /**
     * 450113, 450116 and 450118 each take a single appId. 450114, 450115, 450117 and 450119 each
     * take appId then throwable. Within each group only the id separates them.
     */
    public static String msg450113(String appId) {
        MessageLogger.log("450113", new Object[]{appId}, LOCALIZER_CLASS);
        return "450113";
    }

    public static Loggable msg450113Loggable(String appId) {
        return new Loggable("450113", new Object[]{appId}, LOCALIZER_CLASS);
    }

    public static String msg450114(String appId, Throwable throwable) {
        MessageLogger.log("450114", new Object[]{appId, throwable}, LOCALIZER_CLASS);
        return "450114";
    }

    public static Loggable msg450114Loggable(String appId, Throwable throwable) {
        return new Loggable("450114", new Object[]{appId, throwable}, LOCALIZER_CLASS);
    }

    public static String msg450115(String appId, Throwable throwable) {
        MessageLogger.log("450115", new Object[]{appId, throwable}, LOCALIZER_CLASS);
        return "450115";
    }

    public static Loggable msg450115Loggable(String appId, Throwable throwable) {
        return new Loggable("450115", new Object[]{appId, throwable}, LOCALIZER_CLASS);
    }

    public static String msg450116(String appId) {
        MessageLogger.log("450116", new Object[]{appId}, LOCALIZER_CLASS);
        return "450116";
    }

    public static Loggable msg450116Loggable(String appId) {
        return new Loggable("450116", new Object[]{appId}, LOCALIZER_CLASS);
    }

    public static String msg450117(String appId, Throwable throwable) {
        MessageLogger.log("450117", new Object[]{appId, throwable}, LOCALIZER_CLASS);
        return "450117";
    }

    public static Loggable msg450117Loggable(String appId, Throwable throwable) {
        return new Loggable("450117", new Object[]{appId, throwable}, LOCALIZER_CLASS);
    }

    public static String msg450118(String appId) {
        MessageLogger.log("450118", new Object[]{appId}, LOCALIZER_CLASS);
        return "450118";
    }

    public static Loggable msg450118Loggable(String appId) {
        return new Loggable("450118", new Object[]{appId}, LOCALIZER_CLASS);
    }

    public static String msg450119(String appId, Throwable throwable) {
        MessageLogger.log("450119", new Object[]{appId, throwable}, LOCALIZER_CLASS);
        return "450119";
    }

    public static Loggable msg450119Loggable(String appId, Throwable throwable) {
        return new Loggable("450119", new Object[]{appId, throwable}, LOCALIZER_CLASS);
    }

    /**
     * 450120 orders appId, poolName, throwable. 450121 and 450122 put transformToRun in front,
     * shifting those three values one place to the right.
     */
    public static String msg450120(String appId, String poolName, Throwable throwable) {
        MessageLogger.log("450120", new Object[]{appId, poolName, throwable},LOCALIZER_CLASS);
        return "450120";
    }

    public static Loggable msg450120Loggable(String appId, String poolName, Throwable throwable) {
        return new Loggable("450120", new Object[]{appId, poolName, throwable},LOCALIZER_CLASS);
    }
    public static String msg450121(String transformToRun, String appId, String poolName, Throwable throwable) {
        MessageLogger.log("450121", new Object[]{transformToRun, appId, poolName, throwable},LOCALIZER_CLASS);
        return "450121";
    }

    public static Loggable msg450121Loggable(String transformToRun, String appId, String poolName, Throwable throwable) {
        return new Loggable("450121", new Object[]{transformToRun, appId, poolName, throwable},LOCALIZER_CLASS);

    }

    /**
     * This has exactly the parameter list of 450121, so calls to the two are indistinguishable by
     * type. Check the id when changing either.
     */
    public static String msg450122(String transformToRun, String appId, String poolName, Throwable throwable) {
        MessageLogger.log("450122", new Object[]{transformToRun, appId, poolName, throwable},LOCALIZER_CLASS);
        return "450122";
    }

    public static Loggable msg450122Loggable(String transformToRun, String appId, String poolName, Throwable throwable) {
        return new Loggable("450122", new Object[]{transformToRun, appId, poolName, throwable},LOCALIZER_CLASS);
    }

    public static String msg450123() {
        MessageLogger.log("450123", new Object[]{}, LOCALIZER_CLASS);
        return "450123";
    }

    public static Loggable msg450123Loggable() {
        return new Loggable("450123", new Object[]{}, LOCALIZER_CLASS);
    }

    public static String msg450124(String fileString) {
        MessageLogger.log("450124", new Object[]{fileString}, LOCALIZER_CLASS);
        return "450124";
    }

    public static Loggable msg450124Loggable(String fileString) {
        return new Loggable("450124", new Object[]{fileString}, LOCALIZER_CLASS);
    }

    /**
     * 450125 and 450126 both end with transformName as element 2, unlike 450109 and 450112, which
     * start with it.
     */
    public static String msg450125(String regEx, String replaceWith, String transformName) {
        MessageLogger.log("450125", new Object[]{regEx, replaceWith, transformName}, LOCALIZER_CLASS);
        return "450125";
    }

    public static Loggable msg450125Loggable(String regEx, String replaceWith, String transformName) {
        return new Loggable("450125", new Object[]{regEx, replaceWith, transformName}, LOCALIZER_CLASS);
    }

    public static String msg450126(String patternName, String operName, String transformName) {
        MessageLogger.log("450126", new Object[]{patternName, operName, transformName}, LOCALIZER_CLASS);
        return "450126";
    }

    public static Loggable msg450126Loggable(String patternName, String operName, String transformName) {
        return new Loggable("450126", new Object[]{patternName, operName, transformName}, LOCALIZER_CLASS);
    }

    /**
     * 450127 and 450128 both carry testQuery as element 1. The first element is a pool name in
     * 450127 and a transform name in 450128.
     */
    public static String msg450127(String poolName, String testQuery) {
        MessageLogger.log("450127", new Object[]{poolName, testQuery}, LOCALIZER_CLASS);
        return "450127";
    }

    public static Loggable msg450127Loggable(String poolName, String testQuery) {
        return new Loggable("450127", new Object[]{poolName, testQuery}, LOCALIZER_CLASS);
    }

    public static String msg450128(String transformName, String testQuery) {
        MessageLogger.log("450128", new Object[]{transformName, testQuery},LOCALIZER_CLASS);
        return "450128";
    }

    public static Loggable msg450128Loggable(String transformName, String testQuery) {
        return new Loggable("450128", new Object[]{transformName, testQuery},LOCALIZER_CLASS);
    }


  /**
   * Logs message 450129 with no arguments and returns the id, not the rendered message text.
   */
  public static String msg450129() {
    // The localizer is named by a string, so renaming or moving that class is not caught at
    // compile time. It fails only when a message is looked up at run time.
    MessageLogger.log("450129", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    // Returning the id lets one call both write the log entry and give the caller a value to pass
    // on.
    return "450129";
  }

  /**
   * Builds the same message as msg450129 but does not log it, so whoever holds the Loggable
   * decides whether and when it is written. Each call creates a new Loggable.
   */
  public static Loggable msg450129Loggable() {
    return new Loggable("450129", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * text goes into the array exactly as given. A null is stored as null, with no check or
   * substitution here.
   */
  public static String msg450130(String text) {
    MessageLogger.log("450130", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450130";
  }

  /**
   * This must list the same arguments in the same order as msg450130, or the logged form and the
   * deferred form of message 450130 would differ.
   */
  public static Loggable msg450130Loggable(String text) {
    return new Loggable("450130", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450131(String text) {
    MessageLogger.log("450131", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450131";
  }

  public static Loggable msg450131Loggable(String text) {
    return new Loggable("450131", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The array order is the order the localizer receives the arguments. In every method of this
   * class that takes a Throwable, it is the last element.
   */
  public static String msg450132(String text, String text2, Throwable cause) {
    // Swapping text and text2 here would still compile and still log, but each value would land in
    // the other's place in the message.
    MessageLogger.log("450132", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450132";
  }

  /**
   * Keep this array identical to the one in msg450132, since both describe message 450132.
   */
  public static Loggable msg450132Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450132", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450133(String text) {
    MessageLogger.log("450133", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450133";
  }

  public static Loggable msg450133Loggable(String text) {
    return new Loggable("450133", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450134(String text) {
    MessageLogger.log("450134", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450134";
  }

  public static Loggable msg450134Loggable(String text) {
    return new Loggable("450134", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The cause is carried inside the argument array, not passed as a separate parameter. It reaches
   * the log only through the slot the localizer assigns to that position.
   */
  public static String msg450135(String text, Throwable cause) {
    MessageLogger.log("450135", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450135";
  }

  public static Loggable msg450135Loggable(String text, Throwable cause) {
    return new Loggable("450135", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Two-text messages have no Throwable. Adding one would lengthen the array the localizer
   * receives for this id.
   */
  public static String msg450136(String text, String text2) {
    MessageLogger.log("450136", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450136";
  }

  public static Loggable msg450136Loggable(String text, String text2) {
    return new Loggable("450136", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450137(String text, String text2, Throwable cause) {
    MessageLogger.log("450137", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450137";
  }

  public static Loggable msg450137Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450137", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450138(String text, String text2, Throwable cause) {
    MessageLogger.log("450138", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450138";
  }

  public static Loggable msg450138Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450138", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * When the only argument is a Throwable, it sits at index 0 of the array.
   */
  public static String msg450140(Throwable cause) {
    MessageLogger.log("450140", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450140";
  }

  public static Loggable msg450140Loggable(Throwable cause) {
    return new Loggable("450140", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * A message with no arguments is given an empty array, never null.
   */
  public static String msg450141() {
    MessageLogger.log("450141", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450141";
  }

  public static Loggable msg450141Loggable() {
    return new Loggable("450141", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450142(Throwable cause) {
    MessageLogger.log("450142", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450142";
  }

  public static Loggable msg450142Loggable(Throwable cause) {
    return new Loggable("450142", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450143(String text) {
    MessageLogger.log("450143", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450143";
  }

  public static Loggable msg450143Loggable(String text) {
    return new Loggable("450143", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450144(String text, Throwable cause) {
    MessageLogger.log("450144", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450144";
  }

  public static Loggable msg450144Loggable(String text, Throwable cause) {
    return new Loggable("450144", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450145(String text, Throwable cause) {
    MessageLogger.log("450145", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450145";
  }

  public static Loggable msg450145Loggable(String text, Throwable cause) {
    return new Loggable("450145", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450146(String text, Throwable cause) {
    MessageLogger.log("450146", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450146";
  }

  public static Loggable msg450146Loggable(String text, Throwable cause) {
    return new Loggable("450146", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450147(String text, Throwable cause) {
    MessageLogger.log("450147", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450147";
  }

  public static Loggable msg450147Loggable(String text, Throwable cause) {
    return new Loggable("450147", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450148(String text) {
    MessageLogger.log("450148", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450148";
  }

  public static Loggable msg450148Loggable(String text) {
    return new Loggable("450148", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450149(String text, Throwable cause) {
    MessageLogger.log("450149", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450149";
  }

  public static Loggable msg450149Loggable(String text, Throwable cause) {
    return new Loggable("450149", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450150(String text) {
    MessageLogger.log("450150", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450150";
  }

  public static Loggable msg450150Loggable(String text) {
    return new Loggable("450150", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450151(String text, String text2) {
    MessageLogger.log("450151", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450151";
  }

  public static Loggable msg450151Loggable(String text, String text2) {
    return new Loggable("450151", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450152(String text, Throwable cause) {
    MessageLogger.log("450152", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450152";
  }

  public static Loggable msg450152Loggable(String text, Throwable cause) {
    return new Loggable("450152", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450153(String text, String text2, Throwable cause) {
    MessageLogger.log("450153", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450153";
  }

  public static Loggable msg450153Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450153", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450154(String text, Throwable cause) {
    MessageLogger.log("450154", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450154";
  }

  public static Loggable msg450154Loggable(String text, Throwable cause) {
    return new Loggable("450154", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450155(String text, String text2, Throwable cause) {
    MessageLogger.log("450155", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450155";
  }

  public static Loggable msg450155Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450155", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450156(String text, String text2, Throwable cause) {
    MessageLogger.log("450156", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450156";
  }

  public static Loggable msg450156Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450156", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The logging method and the Loggable method for an id take the same parameter list, so a caller
   * can switch between logging now and deferring without reshaping arguments.
   */
  public static String msg450157(Throwable cause) {
    MessageLogger.log("450157", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450157";
  }

  public static Loggable msg450157Loggable(Throwable cause) {
    return new Loggable("450157", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450158(String text) {
    MessageLogger.log("450158", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450158";
  }

  public static Loggable msg450158Loggable(String text) {
    return new Loggable("450158", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450159(Throwable cause) {
    MessageLogger.log("450159", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450159";
  }

  public static Loggable msg450159Loggable(Throwable cause) {
    return new Loggable("450159", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450160() {
    MessageLogger.log("450160", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450160";
  }

  public static Loggable msg450160Loggable() {
    return new Loggable("450160", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450161() {
    MessageLogger.log("450161", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450161";
  }

  public static Loggable msg450161Loggable() {
    return new Loggable("450161", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450162(String text, Throwable cause) {
    MessageLogger.log("450162", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450162";
  }

  public static Loggable msg450162Loggable(String text, Throwable cause) {
    return new Loggable("450162", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450163(String text, Throwable cause) {
    MessageLogger.log("450163", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450163";
  }

  public static Loggable msg450163Loggable(String text, Throwable cause) {
    return new Loggable("450163", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450164(String text, Throwable cause) {
    MessageLogger.log("450164", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450164";
  }

  public static Loggable msg450164Loggable(String text, Throwable cause) {
    return new Loggable("450164", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450165(String text) {
    MessageLogger.log("450165", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450165";
  }

  public static Loggable msg450165Loggable(String text) {
    return new Loggable("450165", new Object[] { text }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450166(String text, Throwable cause) {
    MessageLogger.log("450166", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450166";
  }

  public static Loggable msg450166Loggable(String text, Throwable cause) {
    return new Loggable("450166", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450167() {
    MessageLogger.log("450167", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450167";
  }

  public static Loggable msg450167Loggable() {
    return new Loggable("450167", new Object[] { }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450168(String text, Throwable cause) {
    MessageLogger.log("450168", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450168";
  }

  public static Loggable msg450168Loggable(String text, Throwable cause) {
    return new Loggable("450168", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450169(Throwable cause) {
    MessageLogger.log("450169", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450169";
  }

  public static Loggable msg450169Loggable(Throwable cause) {
    return new Loggable("450169", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450170(Throwable cause) {
    MessageLogger.log("450170", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450170";
  }

  public static Loggable msg450170Loggable(Throwable cause) {
    return new Loggable("450170", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450171(Throwable cause) {
    MessageLogger.log("450171", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450171";
  }

  public static Loggable msg450171Loggable(Throwable cause) {
    return new Loggable("450171", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450172(Throwable cause) {
    MessageLogger.log("450172", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450172";
  }

  public static Loggable msg450172Loggable(Throwable cause) {
    return new Loggable("450172", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450173(String text, Throwable cause) {
    MessageLogger.log("450173", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450173";
  }

  public static Loggable msg450173Loggable(String text, Throwable cause) {
    return new Loggable("450173", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450174(String text, String text2, Throwable cause) {
    MessageLogger.log("450174", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450174";
  }

  public static Loggable msg450174Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450174", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450175(String text, String text2, Throwable cause) {
    MessageLogger.log("450175", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450175";
  }

  public static Loggable msg450175Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450175", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Ids are strings compared as written. For example, "450177" and 450177 are different keys, so
   * the quotes must stay.
   */
  public static String msg450177(String text, String text2) {
    MessageLogger.log("450177", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450177";
  }

  public static Loggable msg450177Loggable(String text, String text2) {
    return new Loggable("450177", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450178(String text, String text2) {
    MessageLogger.log("450178", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450178";
  }

  public static Loggable msg450178Loggable(String text, String text2) {
    return new Loggable("450178", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450179(String text, String text2) {
    MessageLogger.log("450179", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450179";
  }

  public static Loggable msg450179Loggable(String text, String text2) {
    return new Loggable("450179", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450180(String text, String text2) {
    MessageLogger.log("450180", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450180";
  }

  public static Loggable msg450180Loggable(String text, String text2) {
    return new Loggable("450180", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450181(String text, String text2, Throwable cause) {
    MessageLogger.log("450181", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450181";
  }

  public static Loggable msg450181Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450181", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450182(String text, String text2, Throwable cause) {
    MessageLogger.log("450182", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450182";
  }

  public static Loggable msg450182Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450182", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450183(String text, Throwable cause) {
    MessageLogger.log("450183", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450183";
  }

  public static Loggable msg450183Loggable(String text, Throwable cause) {
    return new Loggable("450183", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450184(String text, String text2) {
    MessageLogger.log("450184", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450184";
  }

  public static Loggable msg450184Loggable(String text, String text2) {
    return new Loggable("450184", new Object[] { text, text2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450185(String text, Throwable cause) {
    MessageLogger.log("450185", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450185";
  }

  public static Loggable msg450185Loggable(String text, Throwable cause) {
    return new Loggable("450185", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450186(String text, Throwable cause) {
    MessageLogger.log("450186", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450186";
  }

  public static Loggable msg450186Loggable(String text, Throwable cause) {
    return new Loggable("450186", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450187(String text, Throwable cause) {
    MessageLogger.log("450187", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450187";
  }

  public static Loggable msg450187Loggable(String text, Throwable cause) {
    return new Loggable("450187", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450188(String text, Throwable cause) {
    MessageLogger.log("450188", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450188";
  }

  public static Loggable msg450188Loggable(String text, Throwable cause) {
    return new Loggable("450188", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450189(String text, Throwable cause) {
    MessageLogger.log("450189", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450189";
  }

  public static Loggable msg450189Loggable(String text, Throwable cause) {
    return new Loggable("450189", new Object[] { text, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450190(String text, String text2, Throwable cause) {
    MessageLogger.log("450190", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450190";
  }

  public static Loggable msg450190Loggable(String text, String text2, Throwable cause) {
    return new Loggable("450190", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Logs message 450191 with both texts and the cause. Each call builds a fresh array, so
   * arguments from one call never leak into another.
   */
  public static String msg450191(String text, String text2, Throwable cause) {
    MessageLogger.log("450191", new Object[] { text, text2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
    return "450191";
  }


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

   /**
    * Builds the 450260 message with no arguments and does not log it. The caller decides whether
    * and when it reaches the log.
    */
   public static Loggable msg450260Loggable() {
      // An empty array, not null, marks a message with no arguments. The same convention holds for
      // every no-argument method in this class.
      Object[] args = new Object[0];
      // The id string is the lookup key into the localizer named by the third argument, so it must
      // match an entry there exactly.
      return new Loggable("450260", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs 450261 now, with the throwable as its only argument, and returns the id so the caller
    * can quote or compare it.
    */
   public static String msg450261(Throwable arg0) {
      // The throwable is stored in the array as is. Nothing here checks for null, so a null
      // argument travels to the logger unchanged.
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450261", arg, "com.bea.wlai.l10n.AILogLocalizer");
      // The return value is always the same id that was just logged, never a formatted message
      // text.
      return "450261";
   }

   /**
    * Same id and argument layout as msg450261, but nothing is logged until the caller uses the
    * returned Loggable.
    */
   public static Loggable msg450261Loggable(Throwable arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450261", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * No-argument messages from here on follow one shape: an empty array, one log call, and the id
    * returned.
    */
   public static String msg450262() {
      Object[] arg = new Object[0];
      MessageLogger.log("450262", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450262";
   }

   public static Loggable msg450262Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450262", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450263() {
      Object[] arg = new Object[0];
      MessageLogger.log("450263", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450263";
   }

   public static Loggable msg450263Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450263", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450264() {
      Object[] arg = new Object[0];
      MessageLogger.log("450264", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450264";
   }

   public static Loggable msg450264Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450264", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450265() {
      Object[] arg = new Object[0];
      MessageLogger.log("450265", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450265";
   }

   public static Loggable msg450265Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450265", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450266() {
      Object[] arg = new Object[0];
      MessageLogger.log("450266", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450266";
   }

   public static Loggable msg450266Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450266", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450267() {
      Object[] arg = new Object[0];
      MessageLogger.log("450267", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450267";
   }

   public static Loggable msg450267Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450267", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450268() {
      Object[] arg = new Object[0];
      MessageLogger.log("450268", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450268";
   }

   public static Loggable msg450268Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450268", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450269() {
      Object[] arg = new Object[0];
      MessageLogger.log("450269", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450269";
   }

   public static Loggable msg450269Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450269", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450270() {
      Object[] arg = new Object[0];
      MessageLogger.log("450270", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450270";
   }

   public static Loggable msg450270Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450270", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450271() {
      Object[] arg = new Object[0];
      MessageLogger.log("450271", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450271";
   }

   public static Loggable msg450271Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450271", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450272() {
      Object[] arg = new Object[0];
      MessageLogger.log("450272", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450272";
   }

   public static Loggable msg450272Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450272", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450273() {
      Object[] arg = new Object[0];
      MessageLogger.log("450273", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450273";
   }

   public static Loggable msg450273Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450273", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The arguments go into the array in parameter order, arg0 first. Swapping the parameters at a
    * call site swaps which value fills which position in the message.
    */
   public static String msg450274(String arg0, String arg1) {
      // The array length has to match the number of parameters the catalog entry expects. For
      // 450274 that is two, [arg0, arg1].
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450274", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450274";
   }

   public static Loggable msg450274Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450274", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450275(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450275", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450275";
   }

   public static Loggable msg450275Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450275", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450276() {
      Object[] arg = new Object[0];
      MessageLogger.log("450276", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450276";
   }

   public static Loggable msg450276Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450276", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * One String argument, wrapped as a one-element array, for example ["x"] for arg0 = "x".
    */
   public static String msg450277(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450277", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450277";
   }

   public static Loggable msg450277Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450277", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450278(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450278", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450278";
   }

   public static Loggable msg450278Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450278", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450279(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450279", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450279";
   }

   public static Loggable msg450279Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450279", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450280(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450280", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450280";
   }

   public static Loggable msg450280Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450280", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450281(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450281", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450281";
   }

   public static Loggable msg450281Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450281", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450282(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450282", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450282";
   }

   public static Loggable msg450282Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450282", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450283(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450283", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450283";
   }

   public static Loggable msg450283Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450283", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450284() {
      Object[] arg = new Object[0];
      MessageLogger.log("450284", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450284";
   }

   public static Loggable msg450284Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450284", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Two-String messages keep the same positional layout, so 450285 and 450286 put arg0 at index 0
    * and arg1 at index 1.
    */
   public static String msg450285(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450285", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450285";
   }

   public static Loggable msg450285Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450285", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450286(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450286", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450286";
   }

   public static Loggable msg450286Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450286", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450287() {
      Object[] arg = new Object[0];
      MessageLogger.log("450287", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450287";
   }

   public static Loggable msg450287Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450287", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Three-String message. The array is [arg0, arg1, arg2] in that fixed order, so a call with
    * ("a", "b", "c") sends exactly ["a", "b", "c"].
    */
   public static String msg450288(String arg0, String arg1, String arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450288", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450288";
   }

   public static Loggable msg450288Loggable(String arg0, String arg1, String arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450288", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450289(String arg0, String arg1, String arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450289", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450289";
   }

   public static Loggable msg450289Loggable(String arg0, String arg1, String arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450289", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450290() {
      Object[] arg = new Object[0];
      MessageLogger.log("450290", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450290";
   }

   public static Loggable msg450290Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450290", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450291() {
      Object[] arg = new Object[0];
      MessageLogger.log("450291", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450291";
   }

   public static Loggable msg450291Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450291", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450292(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450292", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450292";
   }

   public static Loggable msg450292Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450292", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450293(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450293", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450293";
   }

   public static Loggable msg450293Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450293", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450294(String arg0, String arg1, String arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450294", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450294";
   }

   public static Loggable msg450294Loggable(String arg0, String arg1, String arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450294", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Mixed signature. In every method here that takes a throwable, the throwable is the last
    * parameter and so the last array element, after all String values.
    */
   public static String msg450295(String arg0, Throwable arg1) {
      // For 450295 the array is [text, throwable]. Putting the throwable first would move it into
      // the position meant for the text.
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450295", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450295";
   }

   public static Loggable msg450295Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450295", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450296(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450296", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450296";
   }

   public static Loggable msg450296Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450296", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450297() {
      Object[] arg = new Object[0];
      MessageLogger.log("450297", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450297";
   }

   public static Loggable msg450297Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450297", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450298() {
      Object[] arg = new Object[0];
      MessageLogger.log("450298", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450298";
   }

   public static Loggable msg450298Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450298", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450299() {
      Object[] arg = new Object[0];
      MessageLogger.log("450299", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450299";
   }

   public static Loggable msg450299Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450299", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450300(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450300", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450300";
   }

   public static Loggable msg450300Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450300", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450301() {
      Object[] arg = new Object[0];
      MessageLogger.log("450301", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450301";
   }

   public static Loggable msg450301Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450301", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450302(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450302", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450302";
   }

   public static Loggable msg450302Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450302", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The throwable again sits last, at index 2, after the two Strings.
    */
   public static String msg450303(String arg0, String arg1, Throwable arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450303", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450303";
   }

   public static Loggable msg450303Loggable(String arg0, String arg1, Throwable arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450303", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450304(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450304", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450304";
   }

   public static Loggable msg450304Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450304", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450305() {
      Object[] arg = new Object[0];
      MessageLogger.log("450305", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450305";
   }

   public static Loggable msg450305Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450305", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450306() {
      Object[] arg = new Object[0];
      MessageLogger.log("450306", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450306";
   }

   public static Loggable msg450306Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450306", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * This message uses the same String-then-throwable layout as 450295. The ids in this part of
    * the class run from 450339 on.
    */
   public static String msg450339(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450339", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450339";
   }

   public static Loggable msg450339Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450339", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450340(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450340", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450340";
   }

   public static Loggable msg450340Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450340", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450341() {
      Object[] arg = new Object[0];
      MessageLogger.log("450341", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450341";
   }

   public static Loggable msg450341Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450341", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Two Strings and a throwable. The layout is [arg0, arg1, arg2] with the throwable at index 2.
    */
   public static String msg450342(String arg0, String arg1, Throwable arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450342", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450342";
   }

   public static Loggable msg450342Loggable(String arg0, String arg1, Throwable arg2) {
      Object[] args = new Object[]{arg0, arg1, arg2};
      return new Loggable("450342", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * This is the widest signature in the class: three Strings and a throwable, giving a
    * four-element array with the throwable at index 3.
    */
   public static String msg450343(String arg0, String arg1, String arg2, Throwable arg3) {
      // The array length is four here. A matching catalog entry has to use positions 0 to 3 for
      // these values.
      Object[] arg = new Object[]{arg0, arg1, arg2, arg3};
      MessageLogger.log("450343", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450343";
   }

   /**
    * Same four-element layout as msg450343, so the logged and deferred forms stay interchangeable.
    */
   public static Loggable msg450343Loggable(String arg0, String arg1, String arg2, Throwable arg3) {
      Object[] args = new Object[]{arg0, arg1, arg2, arg3};
      return new Loggable("450343", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450344(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450344", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450344";
   }

   public static Loggable msg450344Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450344", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * String plus throwable, stored as [arg0, arg1] with the throwable last.
    */
   public static String msg450345(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450345", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450345";
   }

   public static Loggable msg450345Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450345", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450346(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450346", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450346";
   }

   public static Loggable msg450346Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450346", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450347(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450347", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450347";
   }

   public static Loggable msg450347Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450347", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450348(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450348", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450348";
   }

   public static Loggable msg450348Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450348", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450349(String arg0, String arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450349", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450349";
   }

   public static Loggable msg450349Loggable(String arg0, String arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450349", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450350() {
      Object[] arg = new Object[0];
      MessageLogger.log("450350", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450350";
   }

   public static Loggable msg450350Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450350", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450351() {
      Object[] arg = new Object[0];
      MessageLogger.log("450351", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450351";
   }

   public static Loggable msg450351Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450351", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Single-String message. Passing null stores null at index 0; the method itself does not reject
    * it.
    */
   public static String msg450352(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450352", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450352";
   }

   public static Loggable msg450352Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450352", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450353(String arg0) {
      Object[] arg = new Object[]{arg0};
      MessageLogger.log("450353", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450353";
   }

   public static Loggable msg450353Loggable(String arg0) {
      Object[] args = new Object[]{arg0};
      return new Loggable("450353", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450354() {
      Object[] arg = new Object[0];
      MessageLogger.log("450354", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450354";
   }

   public static Loggable msg450354Loggable() {
      Object[] args = new Object[0];
      return new Loggable("450354", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * String plus throwable again. The id, the array and the localizer name must stay identical to
    * those in msg450355Loggable.
    */
   public static String msg450355(String arg0, Throwable arg1) {
      Object[] arg = new Object[]{arg0, arg1};
      MessageLogger.log("450355", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450355";
   }

   public static Loggable msg450355Loggable(String arg0, Throwable arg1) {
      Object[] args = new Object[]{arg0, arg1};
      return new Loggable("450355", args, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs 450356 immediately with two Strings and a throwable, and returns the id.
    */
   public static String msg450356(String arg0, String arg1, Throwable arg2) {
      Object[] arg = new Object[]{arg0, arg1, arg2};
      MessageLogger.log("450356", arg, "com.bea.wlai.l10n.AILogLocalizer");
      return "450356";
   }


    /**
     * The array order is what ties each argument to its place in the localized text for 450356:
     * value at index 0, value1 at 1, and the throwable last at 2. Callers must pass arguments in
     * this order, since all three positions are plain objects once inside the array.
     */
    public static Loggable msg450356Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        // This passes the same ID string and localizer name as the logging form uses. It only
        // builds the Loggable, so nothing is written until the caller hands it on.
        return new Loggable("450356", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The ID "450357" appears twice, once in the log call and once in the return. Both must change
     * together, or callers will get back an ID that does not match the message actually written.
     */
    public static String msg450357(String value, String value1, String value2, Throwable e) {
        // The localizer is named by a string literal rather than a class reference, so the
        // compiler will not catch a rename or move of that class. Every method in this class
        // repeats the same literal, so all of them would have to change together.
        MessageLogger.log("450357", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        // This returns the ID rather than the text, so callers can refer to the message without
        // formatting it again. Nothing here reports whether the log call wrote anything.
        return "450357";
    }

    /**
     * This takes the same four parameters in the same order as msg450357. The two variants of one
     * ID must stay in step, or the same message would be built from different arguments depending
     * on which form was called.
     */
    public static Loggable msg450357Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450357", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * For a single-argument message, the array has length 1 and value sits at index 0.
     */
    public static String msg450358(String value) {
        MessageLogger.log("450358", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450358";
    }

    public static Loggable msg450358Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450358", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Like most methods here, this puts the throwable last, after the text arguments. For 450359,
     * that is index 2 of a three-element array.
     */
    public static String msg450359(String value, String value1, Throwable e) {
        MessageLogger.log("450359", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450359";
    }

    public static Loggable msg450359Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450359", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450360(String value, String value1, Throwable e) {
        MessageLogger.log("450360", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450360";
    }

    public static Loggable msg450360Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450360", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450361(String value, String value1, Throwable e) {
        MessageLogger.log("450361", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450361";
    }

    public static Loggable msg450361Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450361", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450362(String value, String value1, Throwable e) {
        MessageLogger.log("450362", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450362";
    }

    public static Loggable msg450362Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450362", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450363(String value, String value1, Throwable e) {
        MessageLogger.log("450363", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450363";
    }

    public static Loggable msg450363Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450363", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This two-argument form has no throwable, so the array holds only the two strings at indexes
     * 0 and 1.
     */
    public static String msg450364(String value, String value1) {
        MessageLogger.log("450364", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450364";
    }

    public static Loggable msg450364Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450364", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450365(String value) {
        MessageLogger.log("450365", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450365";
    }

    public static Loggable msg450365Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450365", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450366(String value, String value1) {
        MessageLogger.log("450366", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450366";
    }

    public static Loggable msg450366Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450366", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450367(String value) {
        MessageLogger.log("450367", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450367";
    }

    public static Loggable msg450367Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450367", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450368(String value) {
        MessageLogger.log("450368", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450368";
    }

    public static Loggable msg450368Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450368", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450369(String value, String value1) {
        MessageLogger.log("450369", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450369";
    }

    public static Loggable msg450369Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450369", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450370(String value, String value1) {
        MessageLogger.log("450370", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450370";
    }

    public static Loggable msg450370Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450370", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * A message with no arguments still gets an empty array rather than null. This way
     * MessageLogger always receives an array, with a length of 0.
     */
    public static String msg450371() {
        MessageLogger.log("450371", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450371";
    }

    /**
     * This builds a new empty array on each call, the same as the logging form does, so no array
     * is shared between calls.
     */
    public static Loggable msg450371Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450371", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450372(String value, String value1) {
        MessageLogger.log("450372", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450372";
    }

    public static Loggable msg450372Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450372", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Here the array has four elements: three strings at indexes 0 to 2 and the throwable at 3. It
     * is the same shape as 450357 and 450403.
     */
    public static String msg450373(String value, String value1, String value2, Throwable e) {
        MessageLogger.log("450373", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450373";
    }

    public static Loggable msg450373Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450373", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450374(String value, String value1) {
        MessageLogger.log("450374", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450374";
    }

    public static Loggable msg450374Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450374", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450375(String value, String value1, Throwable e) {
        MessageLogger.log("450375", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450375";
    }

    public static Loggable msg450375Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450375", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450376(String value, String value1) {
        MessageLogger.log("450376", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450376";
    }

    public static Loggable msg450376Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450376", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450377(String value, String value1) {
        MessageLogger.log("450377", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450377";
    }

    public static Loggable msg450377Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450377", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450380(String value, String value1) {
        MessageLogger.log("450380", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450380";
    }

    public static Loggable msg450380Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450380", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450381(String value, String value1) {
        MessageLogger.log("450381", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450381";
    }

    public static Loggable msg450381Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450381", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450382(String value, String value1) {
        MessageLogger.log("450382", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450382";
    }

    public static Loggable msg450382Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450382", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450383(String value, String value1) {
        MessageLogger.log("450383", new Object[]{value, value1}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450383";
    }

    public static Loggable msg450383Loggable(String value, String value1) {
        Object[] params = {value, value1};
        return new Loggable("450383", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450384(String value) {
        MessageLogger.log("450384", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450384";
    }

    public static Loggable msg450384Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450384", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450385(String value) {
        MessageLogger.log("450385", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450385";
    }

    public static Loggable msg450385Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450385", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450386(String value) {
        MessageLogger.log("450386", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450386";
    }

    public static Loggable msg450386Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450386", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450387(String value) {
        MessageLogger.log("450387", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450387";
    }

    public static Loggable msg450387Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450387", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450388(String value) {
        MessageLogger.log("450388", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450388";
    }

    public static Loggable msg450388Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450388", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450389(String value) {
        MessageLogger.log("450389", new Object[]{value}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450389";
    }

    public static Loggable msg450389Loggable(String value) {
        Object[] params = {value};
        return new Loggable("450389", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is another zero-argument message, built the same way as msg450371 with new Object[0].
     */
    public static String msg450391() {
        MessageLogger.log("450391", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450391";
    }

    public static Loggable msg450391Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450391", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450392(String value, String value1, Throwable e) {
        MessageLogger.log("450392", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450392";
    }

    public static Loggable msg450392Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450392", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450393(String value, String value1, Throwable e) {
        MessageLogger.log("450393", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450393";
    }

    public static Loggable msg450393Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450393", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is the widest message in the class, with six elements. The strings value to value4 fill
     * indexes 0 to 4, and the throwable is at index 5. Adding or removing a parameter shifts the
     * throwable's index, so the localized text and both variants would have to change together.
     */
    public static String msg450394(String value, String value1, String value2, String value3, String value4, Throwable e) {
        MessageLogger.log("450394", new Object[]{value, value1, value2, value3, value4, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450394";
    }

    /**
     * Must keep the same six-element order as msg450394, since both build the message for the same
     * ID.
     */
    public static Loggable msg450394Loggable(String value, String value1, String value2, String value3, String value4, Throwable e) {
        Object[] params = {value, value1, value2, value3, value4, e};
        return new Loggable("450394", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450395() {
        MessageLogger.log("450395", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450395";
    }

    public static Loggable msg450395Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450395", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The throwable is the only argument, so it sits alone at index 0 of a one-element array.
     */
    public static String msg450396(Throwable e) {
        MessageLogger.log("450396", new Object[]{e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450396";
    }

    /**
     * Same one-element array as msg450396, holding only the throwable.
     */
    public static Loggable msg450396Loggable(Throwable e) {
        Object[] params = {e};
        return new Loggable("450396", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450397() {
        MessageLogger.log("450397", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450397";
    }

    public static Loggable msg450397Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450397", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450398() {
        MessageLogger.log("450398", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450398";
    }

    public static Loggable msg450398Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450398", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * One string and one throwable: value at index 0 and e at index 1.
     */
    public static String msg450399(String value, Throwable e) {
        MessageLogger.log("450399", new Object[]{value, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450399";
    }

    public static Loggable msg450399Loggable(String value, Throwable e) {
        Object[] params = {value, e};
        return new Loggable("450399", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * A five-element array holds four strings at indexes 0 to 3 and the throwable at index 4.
     * 450402, 450406 and 450417 use the same shape.
     */
    public static String msg450400(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450400", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450400";
    }

    public static Loggable msg450400Loggable(String value, String value1, String value2, String value3, Throwable e) {
        Object[] params = {value, value1, value2, value3, e};
        return new Loggable("450400", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450401() {
        MessageLogger.log("450401", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450401";
    }

    public static Loggable msg450401Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450401", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450402(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450402", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450402";
    }

    public static Loggable msg450402Loggable(String value, String value1, String value2, String value3, Throwable e) {
        Object[] params = {value, value1, value2, value3, e};
        return new Loggable("450402", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450403(String value, String value1, String value2, Throwable e) {
        MessageLogger.log("450403", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450403";
    }

    public static Loggable msg450403Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450403", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This has the same six-element layout as 450394, with the throwable at index 5 after five
     * strings.
     */
    public static String msg450404(String value, String value1, String value2, String value3, String value4, Throwable e) {
        MessageLogger.log("450404", new Object[]{value, value1, value2, value3, value4, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450404";
    }

    public static Loggable msg450404Loggable(String value, String value1, String value2, String value3, String value4, Throwable e) {
        Object[] params = {value, value1, value2, value3, value4, e};
        return new Loggable("450404", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450405(String value, String value1, Throwable e) {
        MessageLogger.log("450405", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450405";
    }

    public static Loggable msg450405Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450405", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450406(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450406", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450406";
    }

    public static Loggable msg450406Loggable(String value, String value1, String value2, String value3, Throwable e) {
        Object[] params = {value, value1, value2, value3, e};
        return new Loggable("450406", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450407(String value, String value1, Throwable e) {
        MessageLogger.log("450407", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450407";
    }

    public static Loggable msg450407Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450407", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450408(String value, String value1, Throwable e) {
        MessageLogger.log("450408", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450408";
    }

    public static Loggable msg450408Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450408", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450409(String value, String value1, Throwable e) {
        MessageLogger.log("450409", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450409";
    }

    public static Loggable msg450409Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450409", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450410(String value, String value1, Throwable e) {
        MessageLogger.log("450410", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450410";
    }

    public static Loggable msg450410Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450410", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450411(String value, String value1, String value2, Throwable e) {
        MessageLogger.log("450411", new Object[]{value, value1, value2, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450411";
    }

    public static Loggable msg450411Loggable(String value, String value1, String value2, Throwable e) {
        Object[] params = {value, value1, value2, e};
        return new Loggable("450411", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450412(String value, String value1, Throwable e) {
        MessageLogger.log("450412", new Object[]{value, value1, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450412";
    }

    public static Loggable msg450412Loggable(String value, String value1, Throwable e) {
        Object[] params = {value, value1, e};
        return new Loggable("450412", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * A zero-argument message; the array passed is empty, not null.
     */
    public static String msg450413() {
        MessageLogger.log("450413", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450413";
    }

    public static Loggable msg450413Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450413", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The throwable is the sole argument at index 0, as in msg450396.
     */
    public static String msg450414(Throwable e) {
        MessageLogger.log("450414", new Object[]{e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450414";
    }

    public static Loggable msg450414Loggable(Throwable e) {
        Object[] params = {e};
        return new Loggable("450414", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450415() {
        MessageLogger.log("450415", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450415";
    }

    public static Loggable msg450415Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450415", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450416() {
        MessageLogger.log("450416", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450416";
    }

    public static Loggable msg450416Loggable() {
        Object[] params = new Object[0];
        return new Loggable("450416", params, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Four strings at indexes 0 to 3 and the throwable at index 4. The ID literal "450417" appears
     * in both the log call and the return, and the two must match.
     */
    public static String msg450417(String value, String value1, String value2, String value3, Throwable e) {
        MessageLogger.log("450417", new Object[]{value, value1, value2, value3, e}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450417";
    }


   public static Loggable msg450417Loggable(String key, String appName, String replacementURI, String reason,
         Throwable exception) {
      // Builds message 450417 without logging it, so the caller decides when or whether it is
      // written. The array order key, appName, replacementURI, reason, exception is the order the
      // localized text receives its values in. Swapping two parameters of the same type compiles
      // cleanly but swaps them in the message.
      return new Loggable("450417", new Object[] { key, appName, replacementURI, reason, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs message 450418 at once and returns its ID. The literal "450418" appears in the log call,
    * in the return and in msg450418Loggable, so all three must change together or callers get an
    * ID that does not match what was logged.
    */
   public static String msg450418(String uri) {
      // The localizer name string is repeated in every call here. Changing it in one method alone
      // would leave that message looked up in a different bundle from its twin.
      MessageLogger.log("450418", new Object[] { uri }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450418";
   }

   /**
    * Same ID and same single-value array as msg450418, but nothing is logged here. Each call
    * returns a new Loggable, so keep the two methods' arrays in step when editing.
    */
   public static Loggable msg450418Loggable(String uri) {
      return new Loggable("450418", new Object[] { uri }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450419() {
      // A message with no values still gets an empty array, never null, like every other
      // no-argument method in this class.
      MessageLogger.log("450419", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450419";
   }

   public static Loggable msg450419Loggable() {
      return new Loggable("450419", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450420(String icpmPath, String jsonElemName) {
      MessageLogger.log("450420", new Object[] { icpmPath, jsonElemName }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450420";
   }

   public static Loggable msg450420Loggable(String icpmPath, String jsonElemName) {
      return new Loggable("450420", new Object[] { icpmPath, jsonElemName }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450421() {
      MessageLogger.log("450421", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450421";
   }

   public static Loggable msg450421Loggable() {
      return new Loggable("450421", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Every method that takes a Throwable puts it last in the array, after all string values. This
    * one logs fileName, host, port, url, then the exception.
    */
   public static String msg450422(String fileName, String host, String port, String url, Throwable exception) {
      MessageLogger.log("450422", new Object[] { fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450422";
   }

   public static Loggable msg450422Loggable(String fileName, String host, String port, String url,
         Throwable exception) {
      return new Loggable("450422", new Object[] { fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The order is uri, url, exception; both uri and url are plain strings, so their order is not
    * checked by the compiler.
    */
   public static String msg450423(String uri, String url, Throwable exception) {
      MessageLogger.log("450423", new Object[] { uri, url, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450423";
   }

   public static Loggable msg450423Loggable(String uri, String url, Throwable exception) {
      return new Loggable("450423", new Object[] { uri, url, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450424(String icpmPath, Throwable exception) {
      MessageLogger.log("450424", new Object[] { icpmPath, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450424";
   }

   public static Loggable msg450424Loggable(String icpmPath, Throwable exception) {
      return new Loggable("450424", new Object[] { icpmPath, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * cleanJsonContent is passed into the message as given; this method does no cleaning or
    * escaping of its own. Any length limit on it is the caller's concern.
    */
   public static String msg450425(String cleanJsonContent, String key, String value, Throwable exception) {
      MessageLogger.log("450425", new Object[] { cleanJsonContent, key, value, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450425";
   }

   public static Loggable msg450425Loggable(String cleanJsonContent, String key, String value, Throwable exception) {
      return new Loggable("450425", new Object[] { cleanJsonContent, key, value, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Both cleanDnsValue and dnsValue go into the message, with the cleaned value first.
    */
   public static String msg450426(String cleanDnsValue, String dnsValue, Throwable exception) {
      MessageLogger.log("450426", new Object[] { cleanDnsValue, dnsValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450426";
   }

   public static Loggable msg450426Loggable(String cleanDnsValue, String dnsValue, Throwable exception) {
      return new Loggable("450426", new Object[] { cleanDnsValue, dnsValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450427(String name, String value, Throwable exception) {
      MessageLogger.log("450427", new Object[] { name, value, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450427";
   }

   public static Loggable msg450427Loggable(String name, String value, Throwable exception) {
      return new Loggable("450427", new Object[] { name, value, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * nodeName, elemName, uri, exception; msg450456 has the same first two values with no uri.
    */
   public static String msg450428(String nodeName, String elemName, String uri, Throwable exception) {
      MessageLogger.log("450428", new Object[] { nodeName, elemName, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450428";
   }

   public static Loggable msg450428Loggable(String nodeName, String elemName, String uri, Throwable exception) {
      return new Loggable("450428", new Object[] { nodeName, elemName, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Six values, the largest array in the class. The order errPropName, errValue, url, icpmPath,
    * idString, exception follows the parameter list exactly, and the Loggable twin below uses the
    * same order.
    */
   public static String msg450436(String errPropName, String errValue, String url, String icpmPath, String idString,
         Throwable exception) {
      MessageLogger.log("450436", new Object[] { errPropName, errValue, url, icpmPath, idString, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450436";
   }

   public static Loggable msg450436Loggable(String errPropName, String errValue, String url, String icpmPath,
         String idString, Throwable exception) {
      return new Loggable("450436", new Object[] { errPropName, errValue, url, icpmPath, idString, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * url comes first here, unlike msg450423 where uri leads. Both are Strings, so a swapped call
    * still compiles.
    */
   public static String msg450437(String url, String errorMsg, String idString, String uri, Throwable exception) {
      MessageLogger.log("450437", new Object[] { url, errorMsg, idString, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450437";
   }

   public static Loggable msg450437Loggable(String url, String errorMsg, String idString, String uri,
         Throwable exception) {
      return new Loggable("450437", new Object[] { url, errorMsg, idString, uri, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * This is the same value list as msg450422 with className added in front. The two IDs are
    * separate messages, so the shift of every later value by one position matters if text is
    * shared.
    */
   public static String msg450438(String className, String fileName, String host, String port, String url,
         Throwable exception) {
      MessageLogger.log("450438", new Object[] { className, fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450438";
   }

   public static Loggable msg450438Loggable(String className, String fileName, String host, String port, String url,
         Throwable exception) {
      return new Loggable("450438", new Object[] { className, fileName, host, port, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Logs the whole cleanDefaultManifestJson string as one value, unchanged.
    */
   public static String msg450439(String cleanDefaultManifestJson) {
      MessageLogger.log("450439", new Object[] { cleanDefaultManifestJson }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450439";
   }

   public static Loggable msg450439Loggable(String cleanDefaultManifestJson) {
      return new Loggable("450439", new Object[] { cleanDefaultManifestJson }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The only value is the Throwable itself; the message carries no string values.
    */
   public static String msg450440(Throwable exception) {
      MessageLogger.log("450440", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450440";
   }

   public static Loggable msg450440Loggable(Throwable exception) {
      return new Loggable("450440", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450441() {
      MessageLogger.log("450441", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450441";
   }

   public static Loggable msg450441Loggable() {
      return new Loggable("450441", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450442() {
      MessageLogger.log("450442", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450442";
   }

   public static Loggable msg450442Loggable() {
      return new Loggable("450442", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450443 and 450449 share paramName and paramValue in that order; 450449 adds a Throwable at
    * the end.
    */
   public static String msg450443(String paramName, String paramValue) {
      MessageLogger.log("450443", new Object[] { paramName, paramValue }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450443";
   }

   public static Loggable msg450443Loggable(String paramName, String paramValue) {
      return new Loggable("450443", new Object[] { paramName, paramValue }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450444(String appKey, Throwable exception) {
      MessageLogger.log("450444", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450444";
   }

   public static Loggable msg450444Loggable(String appKey, Throwable exception) {
      return new Loggable("450444", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The order is moduleType, oldAppName, exception, whereas msg450446 puts appKey before
    * moduleType. Callers should not assume a common position for moduleType across messages.
    */
   public static String msg450445(String moduleType, String oldAppName, Throwable exception) {
      MessageLogger.log("450445", new Object[] { moduleType, oldAppName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450445";
   }

   public static Loggable msg450445Loggable(String moduleType, String oldAppName, Throwable exception) {
      return new Loggable("450445", new Object[] { moduleType, oldAppName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * appKey comes first and moduleType second, the reverse of the order a caller might carry over
    * from msg450445.
    */
   public static String msg450446(String appKey, String moduleType, Throwable exception) {
      MessageLogger.log("450446", new Object[] { appKey, moduleType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450446";
   }

   public static Loggable msg450446Loggable(String appKey, String moduleType, Throwable exception) {
      return new Loggable("450446", new Object[] { appKey, moduleType, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450447() {
      MessageLogger.log("450447", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450447";
   }

   public static Loggable msg450447Loggable() {
      return new Loggable("450447", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * appKey is first here, as in msg450444, msg450450, msg450464, msg450465 and msg450479.
    */
   public static String msg450448(String appKey, String icpmValue, Throwable exception) {
      MessageLogger.log("450448", new Object[] { appKey, icpmValue, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450448";
   }

   public static Loggable msg450448Loggable(String appKey, String icpmValue, Throwable exception) {
      return new Loggable("450448", new Object[] { appKey, icpmValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450449(String paramName, String paramValue, Throwable exception) {
      MessageLogger.log("450449", new Object[] { paramName, paramValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450449";
   }

   public static Loggable msg450449Loggable(String paramName, String paramValue, Throwable exception) {
      return new Loggable("450449", new Object[] { paramName, paramValue, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450450(String appKey) {
      MessageLogger.log("450450", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450450";
   }

   public static Loggable msg450450Loggable(String appKey) {
      return new Loggable("450450", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450451() {
      MessageLogger.log("450451", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450451";
   }

   public static Loggable msg450451Loggable() {
      return new Loggable("450451", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450452(String className, String targetName) {
      MessageLogger.log("450452", new Object[] { className, targetName }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450452";
   }

   public static Loggable msg450452Loggable(String className, String targetName) {
      return new Loggable("450452", new Object[] { className, targetName }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450453(String errorStatus, String url, Throwable exception) {
      MessageLogger.log("450453", new Object[] { errorStatus, url, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450453";
   }

   public static Loggable msg450453Loggable(String errorStatus, String url, Throwable exception) {
      return new Loggable("450453", new Object[] { errorStatus, url, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450454 and 450455 take the same parameters in the same order, uri, nodeName, exception. A
    * call chooses between them only by method name, and the compiler cannot catch a mix-up.
    */
   public static String msg450454(String uri, String nodeName, Throwable exception) {
      MessageLogger.log("450454", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450454";
   }

   public static Loggable msg450454Loggable(String uri, String nodeName, Throwable exception) {
      return new Loggable("450454", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Same argument shape as msg450454; only the ID differs.
    */
   public static String msg450455(String uri, String nodeName, Throwable exception) {
      MessageLogger.log("450455", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450455";
   }

   public static Loggable msg450455Loggable(String uri, String nodeName, Throwable exception) {
      return new Loggable("450455", new Object[] { uri, nodeName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450456(String nodeName, String elementName, Throwable exception) {
      MessageLogger.log("450456", new Object[] { nodeName, elementName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450456";
   }

   public static Loggable msg450456Loggable(String nodeName, String elementName, Throwable exception) {
      return new Loggable("450456", new Object[] { nodeName, elementName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450457, 450467 and 450469 all take targetName and a Throwable in that order. They are
    * distinct messages that differ only by ID.
    */
   public static String msg450457(String targetName, Throwable exception) {
      MessageLogger.log("450457", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450457";
   }

   public static Loggable msg450457Loggable(String targetName, Throwable exception) {
      return new Loggable("450457", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * exceptionType is a separate String beside the Throwable, not derived from it here. Both
    * values are logged, so the caller must keep them consistent.
    */
   public static String msg450458(String exceptionType, Throwable exception) {
      MessageLogger.log("450458", new Object[] { exceptionType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450458";
   }

   public static Loggable msg450458Loggable(String exceptionType, Throwable exception) {
      return new Loggable("450458", new Object[] { exceptionType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450459(Throwable exception) {
      MessageLogger.log("450459", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450459";
   }

   public static Loggable msg450459Loggable(Throwable exception) {
      return new Loggable("450459", new Object[] { exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450460() {
      MessageLogger.log("450460", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450460";
   }

   public static Loggable msg450460Loggable() {
      return new Loggable("450460", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * The order is depName, source, exception. msg450466 also starts with depName but takes depType
    * second.
    */
   public static String msg450461(String depName, String source, Throwable exception) {
      MessageLogger.log("450461", new Object[] { depName, source, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450461";
   }

   public static Loggable msg450461Loggable(String depName, String source, Throwable exception) {
      return new Loggable("450461", new Object[] { depName, source, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450462(String id, String type, Throwable exception) {
      MessageLogger.log("450462", new Object[] { id, type, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450462";
   }

   public static Loggable msg450462Loggable(String id, String type, Throwable exception) {
      return new Loggable("450462", new Object[] { id, type, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * depType comes first here, while msg450466 puts depType second. Keep track of which message is
    * called when passing these values.
    */
   public static String msg450463(String depType, String depProps, Throwable exception) {
      MessageLogger.log("450463", new Object[] { depType, depProps, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450463";
   }

   public static Loggable msg450463Loggable(String depType, String depProps, Throwable exception) {
      return new Loggable("450463", new Object[] { depType, depProps, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450464(String appKey) {
      MessageLogger.log("450464", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450464";
   }

   public static Loggable msg450464Loggable(String appKey) {
      return new Loggable("450464", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450465(String appKey, Throwable exception) {
      MessageLogger.log("450465", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450465";
   }

   public static Loggable msg450465Loggable(String appKey, Throwable exception) {
      return new Loggable("450465", new Object[] { appKey, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450466(String depName, String depType, Throwable exception) {
      MessageLogger.log("450466", new Object[] { depName, depType, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450466";
   }

   public static Loggable msg450466Loggable(String depName, String depType, Throwable exception) {
      return new Loggable("450466", new Object[] { depName, depType, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450467(String targetName, Throwable exception) {
      MessageLogger.log("450467", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450467";
   }

   public static Loggable msg450467Loggable(String targetName, Throwable exception) {
      return new Loggable("450467", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450468(String key, Throwable exception) {
      MessageLogger.log("450468", new Object[] { key, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450468";
   }

   public static Loggable msg450468Loggable(String key, Throwable exception) {
      return new Loggable("450468", new Object[] { key, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450469(String targetName, Throwable exception) {
      MessageLogger.log("450469", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450469";
   }

   public static Loggable msg450469Loggable(String targetName, Throwable exception) {
      return new Loggable("450469", new Object[] { targetName, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450470() {
      MessageLogger.log("450470", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450470";
   }

   public static Loggable msg450470Loggable() {
      return new Loggable("450470", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450471() {
      MessageLogger.log("450471", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450471";
   }

   public static Loggable msg450471Loggable() {
      return new Loggable("450471", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Five values. The order is exceptionType, appKey, ext, depName, exception, and exceptionType
    * is again supplied by the caller rather than taken from the Throwable.
    */
   public static String msg450472(String exceptionType, String appKey, String ext, String depName, Throwable exception) {
      MessageLogger.log("450472", new Object[] { exceptionType, appKey, ext, depName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450472";
   }

   public static Loggable msg450472Loggable(String exceptionType, String appKey, String ext, String depName,
         Throwable exception) {
      return new Loggable("450472", new Object[] { exceptionType, appKey, ext, depName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Shares its first two values with msg450472. newName comes before oldName in the array, and
    * swapping the two String parameters would reverse them in the message without any compile
    * error.
    */
   public static String msg450473(String exceptionType, String appKey, String newName, String oldName,
         Throwable exception) {
      MessageLogger.log("450473", new Object[] { exceptionType, appKey, newName, oldName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450473";
   }

   public static Loggable msg450473Loggable(String exceptionType, String appKey, String newName, String oldName,
         Throwable exception) {
      return new Loggable("450473", new Object[] { exceptionType, appKey, newName, oldName, exception },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Three strings and no Throwable. The order is key, systemVersion, serverVersion.
    */
   public static String msg450474(String key, String systemVersion, String serverVersion) {
      MessageLogger.log("450474", new Object[] { key, systemVersion, serverVersion },
            "com.bea.wlai.l10n.AILogLocalizer");
      return "450474";
   }

   public static Loggable msg450474Loggable(String key, String systemVersion, String serverVersion) {
      return new Loggable("450474", new Object[] { key, systemVersion, serverVersion },
            "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * 450475 and 450476 both take description and a Throwable in that order; only the ID tells them
    * apart.
    */
   public static String msg450475(String description, Throwable exception) {
      MessageLogger.log("450475", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450475";
   }

   public static Loggable msg450475Loggable(String description, Throwable exception) {
      return new Loggable("450475", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450476(String description, Throwable exception) {
      MessageLogger.log("450476", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450476";
   }

   public static Loggable msg450476Loggable(String description, Throwable exception) {
      return new Loggable("450476", new Object[] { description, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450478() {
      MessageLogger.log("450478", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450478";
   }

   public static Loggable msg450478Loggable() {
      return new Loggable("450478", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450479(String appKey) {
      MessageLogger.log("450479", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450479";
   }

   public static Loggable msg450479Loggable(String appKey) {
      return new Loggable("450479", new Object[] { appKey }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * artifactFile is first here too, matching msg450483, followed by the Throwable.
    */
   public static String msg450480(String artifactFile, Throwable exception) {
      MessageLogger.log("450480", new Object[] { artifactFile, exception }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450480";
   }

   public static Loggable msg450480Loggable(String artifactFile, Throwable exception) {
      return new Loggable("450480", new Object[] { artifactFile, exception }, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450481() {
      MessageLogger.log("450481", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450481";
   }

   public static Loggable msg450481Loggable() {
      return new Loggable("450481", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   public static String msg450482() {
      MessageLogger.log("450482", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
      return "450482";
   }

   public static Loggable msg450482Loggable() {
      return new Loggable("450482", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
   }

   /**
    * Two strings and no Throwable. The order is artifactFile, systemWarPath.
    */
   public static String msg450483(String artifactFile, String systemWarPath) {
      MessageLogger.log("450483", new Object[] { artifactFile, systemWarPath }, "com.bea.wlai.l10n.AILogLocalizer");
      return "450483";
   }


  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450483Loggable(String taskName,String resourceName)
  {
    // The element order fixes which value fills which slot of message 450483. taskName goes to
    // slot 0 and resourceName to slot 1, so swapping the parameters here would swap them in the
    // rendered text.
    Object[] objsArray = new Object[]{taskName,resourceName};
    // Only the Loggable form of 450483 is offered in this class, so the caller decides whether and
    // when it reaches the log. The localizer is named by a plain string that the compiler never
    // checks, so a misspelt name surfaces only when the message is rendered.
    return new Loggable("450483", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Logs message 450484 at once and hands back its id. A caller can keep the id, for example to
   * tie a later report to this entry. The same four-argument shape is used by msg450490.
   */
  public static String msg450484(String arg0,String arg1,String arg2,Throwable arg3)
  {
    // The id, the number of values and their order have to agree with the localizer's text for
    // 450484. Four values go in as slots 0 to 3, with the Throwable last in slot 3, as in every
    // helper here that takes one.
    MessageLogger.log("450484", new Object[]{arg0,arg1,arg2,arg3}, "com.bea.wlai.l10n.AILogLocalizer");
    // The returned value is the message id, not the rendered text. It must stay equal to the id
    // logged just above, because the two literals are kept in step only by hand.
    return "450484";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450484Loggable(String arg0,String arg1,String arg2,Throwable arg3)
  {
    // Same four slots in the same order as msg450484, so the built form and the logged form fill
    // the message alike.
    Object[] objsArray = new Object[]{arg0,arg1,arg2,arg3};
    // Nothing is logged here. The returned Loggable carries the id, the values and the localizer
    // name until the caller acts on it.
    return new Loggable("450484", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * A single string fills slot 0. The same one-string shape serves 450486, 450487, 450491, 450499,
   * 450500, 450504, 450512, 450515, 450536, 450538, 450539, 450541 and 450542.
   */
  public static String msg450485(String arg0)
  {
    // The id literal appears twice in this method and once more in its Loggable twin. All three
    // have to be changed together if the id ever changes.
    MessageLogger.log("450485", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    // Returning the id lets a caller log and record which message was written in one expression.
    return "450485";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450485Loggable(String arg0)
  {
    // A fresh array is made on every call, so a later call never writes into an array already
    // handed to an earlier Loggable.
    Object[] objsArray = new Object[]{arg0};
    // Built under the same id and localizer name as msg450485, so logging this Loggable later
    // gives the same text as calling msg450485 now.
    return new Loggable("450485", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450486(String arg0)
  {
    MessageLogger.log("450486", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450486";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450486Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450486", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450487(String arg0)
  {
    MessageLogger.log("450487", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450487";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450487Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450487", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Two strings and then a Throwable: slots 0 and 1 hold the strings and slot 2 holds the
   * exception. For example, msg450488("x", "y", e) logs the values {"x", "y", e}. The same shape
   * serves 450489, 450493, 450501 to 450503, 450514, 450516, 450520 to 450524 and 450527.
   */
  public static String msg450488(String arg0,String arg1,Throwable arg2)
  {
    // Moving the Throwable out of slot 2 would shift the string slots the localizer fills for this
    // id.
    MessageLogger.log("450488", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450488";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450488Loggable(String arg0,String arg1,Throwable arg2)
  {
    // Must keep the order of msg450488, with the Throwable in slot 2, so both forms fill the
    // message alike.
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450488", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450489(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450489", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450489";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450489Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450489", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Same shape as msg450484: three strings in slots 0 to 2, then the Throwable in slot 3.
   */
  public static String msg450490(String arg0,String arg1,String arg2,Throwable arg3)
  {
    MessageLogger.log("450490", new Object[]{arg0,arg1,arg2,arg3}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450490";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450490Loggable(String arg0,String arg1,String arg2,Throwable arg3)
  {
    // Must list the same four values in the same order as msg450490 so both forms fill the message
    // alike.
    Object[] objsArray = new Object[]{arg0,arg1,arg2,arg3};
    return new Loggable("450490", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450491(String arg0)
  {
    MessageLogger.log("450491", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450491";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450491Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450491", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * One string and then a Throwable: the string fills slot 0 and the exception slot 1. The same
   * shape serves 450508, 450509, 450511, 450517 to 450519 and 450540.
   */
  public static String msg450492(String arg0,Throwable arg1)
  {
    MessageLogger.log("450492", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450492";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450492Loggable(String arg0,Throwable arg1)
  {
    // Must keep the order of msg450492, with the string in slot 0 and the Throwable in slot 1.
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450492", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450493(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450493", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450493";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450493Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450493", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Takes no arguments, so 450494 is rendered with no values to fill in. The helpers for 450495 to
   * 450498, 450507, 450513 and 450532 have the same empty shape.
   */
  public static String msg450494()
  {
    // The empty array still has to be passed, because the log call always takes the id, the values
    // and the localizer name together.
    MessageLogger.log("450494", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450494";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450494Loggable()
  {
    // Zero-length array to match the zero-argument logging form above, so both forms give the same
    // text.
    Object[] objsArray = new Object[]{};
    return new Loggable("450494", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450495()
  {
    MessageLogger.log("450495", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450495";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450495Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450495", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450496()
  {
    MessageLogger.log("450496", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450496";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450496Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450496", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450497()
  {
    MessageLogger.log("450497", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450497";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450497Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450497", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450498()
  {
    MessageLogger.log("450498", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450498";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450498Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450498", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450499(String arg0)
  {
    MessageLogger.log("450499", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450499";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450499Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450499", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450500(String arg0)
  {
    MessageLogger.log("450500", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450500";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450500Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450500", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450501(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450501", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450501";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450501Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450501", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450502(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450502", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450502";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450502Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450502", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450503(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450503", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450503";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450503Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450503", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450504(String arg0)
  {
    MessageLogger.log("450504", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450504";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450504Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450504", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Two strings and no Throwable: slots 0 and 1 in parameter order. The same shape serves 450525,
   * 450528, 450529, 450530, 450533 and 450535.
   */
  public static String msg450505(String arg0,String arg1)
  {
    MessageLogger.log("450505", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450505";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450505Loggable(String arg0,String arg1)
  {
    // Two strings in slots 0 and 1, matching msg450505.
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450505", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The only argument is a Throwable, so slot 0 holds the exception itself rather than a string.
   * The same shape recurs for 450510, 450531, 450537 and 450543.
   */
  public static String msg450506(Throwable arg0)
  {
    MessageLogger.log("450506", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450506";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450506Loggable(Throwable arg0)
  {
    // Slot 0 holds the Throwable, matching msg450506.
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450506", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450507()
  {
    MessageLogger.log("450507", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450507";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450507Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450507", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450508(String arg0,Throwable arg1)
  {
    MessageLogger.log("450508", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450508";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450508Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450508", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450509(String arg0,Throwable arg1)
  {
    MessageLogger.log("450509", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450509";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450509Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450509", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450510(Throwable arg0)
  {
    MessageLogger.log("450510", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450510";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450510Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450510", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450511(String arg0,Throwable arg1)
  {
    MessageLogger.log("450511", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450511";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450511Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450511", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450512(String arg0)
  {
    MessageLogger.log("450512", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450512";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450512Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450512", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450513()
  {
    MessageLogger.log("450513", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450513";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450513Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450513", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450514(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450514", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450514";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450514Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450514", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450515(String arg0)
  {
    MessageLogger.log("450515", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450515";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450515Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450515", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450516(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450516", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450516";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450516Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450516", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450517(String arg0,Throwable arg1)
  {
    MessageLogger.log("450517", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450517";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450517Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450517", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450518(String arg0,Throwable arg1)
  {
    MessageLogger.log("450518", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450518";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450518Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450518", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450519(String arg0,Throwable arg1)
  {
    MessageLogger.log("450519", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450519";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450519Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450519", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450520(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450520", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450520";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450520Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450520", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450521(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450521", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450521";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450521Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450521", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450522(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450522", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450522";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450522Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450522", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450523(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450523", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450523";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450523Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450523", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450524(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450524", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450524";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450524Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450524", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450525(String arg0,String arg1)
  {
    MessageLogger.log("450525", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450525";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450525Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450525", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Three strings and no Throwable, filling slots 0 to 2 in parameter order.
   */
  public static String msg450526(String arg0,String arg1,String arg2)
  {
    MessageLogger.log("450526", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450526";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450526Loggable(String arg0,String arg1,String arg2)
  {
    // Three strings in slots 0 to 2, matching msg450526.
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450526", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450527(String arg0,String arg1,Throwable arg2)
  {
    MessageLogger.log("450527", new Object[]{arg0,arg1,arg2}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450527";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450527Loggable(String arg0,String arg1,Throwable arg2)
  {
    Object[] objsArray = new Object[]{arg0,arg1,arg2};
    return new Loggable("450527", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450528(String arg0,String arg1)
  {
    MessageLogger.log("450528", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450528";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450528Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450528", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450529(String arg0,String arg1)
  {
    MessageLogger.log("450529", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450529";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450529Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450529", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450530(String arg0,String arg1)
  {
    MessageLogger.log("450530", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450530";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450530Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450530", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450531(Throwable arg0)
  {
    // Logs at once with the Throwable alone in slot 0, so the message has no string values to
    // fill.
    MessageLogger.log("450531", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450531";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450531Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450531", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450532()
  {
    // No values are passed for 450532, so any change that adds an argument must add it to both
    // this method and its Loggable twin.
    MessageLogger.log("450532", new Object[]{}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450532";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450532Loggable()
  {
    Object[] objsArray = new Object[]{};
    return new Loggable("450532", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450533(String arg0,String arg1)
  {
    MessageLogger.log("450533", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450533";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450533Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450533", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * This is the only helper taking four strings and no Throwable. All four land in slots 0 to 3 in
   * parameter order.
   */
  public static String msg450534(String arg0,String arg1,String arg2,String arg3)
  {
    MessageLogger.log("450534", new Object[]{arg0,arg1,arg2,arg3}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450534";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450534Loggable(String arg0,String arg1,String arg2,String arg3)
  {
    // Four strings in slots 0 to 3, matching msg450534.
    Object[] objsArray = new Object[]{arg0,arg1,arg2,arg3};
    return new Loggable("450534", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450535(String arg0,String arg1)
  {
    MessageLogger.log("450535", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450535";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450535Loggable(String arg0,String arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450535", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450536(String arg0)
  {
    MessageLogger.log("450536", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450536";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450536Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450536", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450537(Throwable arg0)
  {
    MessageLogger.log("450537", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450537";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450537Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450537", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450538(String arg0)
  {
    MessageLogger.log("450538", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450538";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450538Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450538", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450539(String arg0)
  {
    MessageLogger.log("450539", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450539";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450539Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450539", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450540(String arg0,Throwable arg1)
  {
    MessageLogger.log("450540", new Object[]{arg0,arg1}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450540";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450540Loggable(String arg0,Throwable arg1)
  {
    Object[] objsArray = new Object[]{arg0,arg1};
    return new Loggable("450540", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450541(String arg0)
  {
    MessageLogger.log("450541", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450541";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450541Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450541", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450542(String arg0)
  {
    MessageLogger.log("450542", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450542";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450542Loggable(String arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    return new Loggable("450542", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450543(Throwable arg0)
  {
    MessageLogger.log("450543", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
    return "450543";
  }

  /**
   * Pull helper template: build a Loggable without sending it to the log.
   */
  public static Loggable msg450543Loggable(Throwable arg0)
  {
    Object[] objsArray = new Object[]{arg0};
    // This is the last message id in this class. Each id appears once as a logging helper and once
    // as a Loggable builder, except 450483, which has only the builder.
    return new Loggable("450543", objsArray,"com.bea.wlai.l10n.AILogLocalizer");
  }


    /**
     * Logs message 450544 with a single throwable as its only argument. Nothing here checks for
     * null: a null argument goes into the array as it is. The same holds for every helper below.
     */
    public static String msg450544( Throwable arg0 ) {
        // The message number and the localizer class name are plain strings, so the compiler
        // checks neither. A mistyped number or package name still compiles and only shows up when
        // the message is looked up. Every helper in this class repeats the same localizer name, so
        // moving or renaming it means changing each copy.
        MessageLogger.log( "450544" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        // The returned text is the same literal that was just logged. This lets a caller put the
        // number in an exception or reply that matches the log line. The literal appears twice in
        // this method and once more in the Loggable twin, and all three must stay equal.
        return "450544";
    }

    /**
     * This builds the same message without logging it, so the caller decides whether and when it
     * is written. It must use the same number, argument order and localizer as msg450544, or the
     * two ways of producing the message will no longer render the same text.
     */
    public static weblogic.logging.Loggable msg450544Loggable( Throwable arg0 ) {
        // Arguments are placed by position. Index 0 is the first value the message text refers to,
        // so reordering parameters here or in the logging twin moves values in the output without
        // any compile error.
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450544" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Five Strings and then a Throwable, packed into a six-element array in parameter order. The
     * throwable always sits in the last slot, after every text argument.
     */
    public static String msg450545( String arg0, String arg1, String arg2, String arg3, String arg4, Throwable arg5 ) {
        MessageLogger.log( "450545" , new Object[] { arg0, arg1, arg2, arg3, arg4, arg5 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450545";
    }

    /**
     * Same six values in the same order as msg450545. Adding or removing a parameter means
     * changing both helpers and the message text together, or the placeholders stop matching.
     */
    public static weblogic.logging.Loggable msg450545Loggable( String arg0, String arg1, String arg2, String arg3, String arg4, Throwable arg5 ) {
        Object[] args = { arg0, arg1, arg2, arg3, arg4, arg5 };
        return new weblogic.logging.Loggable( "450545" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Six Strings and then a Throwable, the longest argument list here. The array length must
     * match the number of values the message text expects.
     */
    public static String msg450546( String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, Throwable arg6 ) {
        MessageLogger.log( "450546" , new Object[] { arg0, arg1, arg2, arg3, arg4, arg5, arg6 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450546";
    }

    /**
     * Mirrors msg450546 value for value, so a Loggable built here renders the same text as the
     * logged call.
     */
    public static weblogic.logging.Loggable msg450546Loggable( String arg0, String arg1, String arg2, String arg3, String arg4, String arg5, Throwable arg6 ) {
        Object[] args = { arg0, arg1, arg2, arg3, arg4, arg5, arg6 };
        return new weblogic.logging.Loggable( "450546" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Many helpers take exactly two Strings. Within a call, both values have the same type, so
     * swapping them at a call site also compiles silently and only shows in the logged text.
     */
    public static String msg450547( String arg0, String arg1 ) {
        MessageLogger.log( "450547" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450547";
    }

    public static weblogic.logging.Loggable msg450547Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450547" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450548( String arg0, String arg1 ) {
        MessageLogger.log( "450548" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450548";
    }

    public static weblogic.logging.Loggable msg450548Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450548" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450549( String arg0, String arg1 ) {
        MessageLogger.log( "450549" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450549";
    }

    public static weblogic.logging.Loggable msg450549Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450549" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450550( String arg0, String arg1 ) {
        MessageLogger.log( "450550" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450550";
    }

    public static weblogic.logging.Loggable msg450550Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450550" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * One String argument, wrapped in a one-element array so the same log call shape serves every
     * helper.
     */
    public static String msg450551( String arg0 ) {
        MessageLogger.log( "450551" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450551";
    }

    public static weblogic.logging.Loggable msg450551Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450551" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450552( String arg0, String arg1 ) {
        MessageLogger.log( "450552" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450552";
    }

    public static weblogic.logging.Loggable msg450552Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450552" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450554( String arg0 ) {
        MessageLogger.log( "450554" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450554";
    }

    public static weblogic.logging.Loggable msg450554Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450554" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450555( String arg0 ) {
        MessageLogger.log( "450555" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450555";
    }

    public static weblogic.logging.Loggable msg450555Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450555" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450557( String arg0, String arg1 ) {
        MessageLogger.log( "450557" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450557";
    }

    public static weblogic.logging.Loggable msg450557Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450557" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450558( String arg0, String arg1 ) {
        MessageLogger.log( "450558" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450558";
    }

    public static weblogic.logging.Loggable msg450558Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450558" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450559( String arg0, String arg1 ) {
        MessageLogger.log( "450559" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450559";
    }

    public static weblogic.logging.Loggable msg450559Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450559" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450560( String arg0, String arg1 ) {
        MessageLogger.log( "450560" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450560";
    }

    public static weblogic.logging.Loggable msg450560Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450560" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * A String followed by a Throwable. The throwable is carried as the second array element, the
     * same way as any other argument.
     */
    public static String msg450561( String arg0, Throwable arg1 ) {
        MessageLogger.log( "450561" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450561";
    }

    public static weblogic.logging.Loggable msg450561Loggable( String arg0, Throwable arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450561" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450562( String arg0 ) {
        MessageLogger.log( "450562" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450562";
    }

    public static weblogic.logging.Loggable msg450562Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450562" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Two Strings then a Throwable, the most common shape in this class. Many helpers share it,
     * and the number is what selects the text.
     */
    public static String msg450563( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450563" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450563";
    }

    public static weblogic.logging.Loggable msg450563Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450563" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450564( String arg0, String arg1 ) {
        MessageLogger.log( "450564" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450564";
    }

    public static weblogic.logging.Loggable msg450564Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450564" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450565( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450565" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450565";
    }

    public static weblogic.logging.Loggable msg450565Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450565" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Logs a message with no values. The array passed is empty rather than null, so the log call
     * receives the same kind of argument as every other helper.
     */
    public static String msg450566( ) {
        MessageLogger.log( "450566" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450566";
    }

    public static weblogic.logging.Loggable msg450566Loggable( ) {
        // An empty array as well, matching msg450566. The Loggable therefore carries zero
        // arguments rather than none at all.
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450566" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450567( String arg0, String arg1 ) {
        MessageLogger.log( "450567" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450567";
    }

    public static weblogic.logging.Loggable msg450567Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450567" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450568( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450568" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450568";
    }

    public static weblogic.logging.Loggable msg450568Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450568" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Helpers 450569, 450570 and 450576 through 450580 all take exactly one Throwable. Calling the
     * wrong one compiles and logs the wrong text, because the method name is the only thing that
     * tells them apart.
     */
    public static String msg450569( Throwable arg0 ) {
        MessageLogger.log( "450569" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450569";
    }

    public static weblogic.logging.Loggable msg450569Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450569" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450570( Throwable arg0 ) {
        MessageLogger.log( "450570" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450570";
    }

    public static weblogic.logging.Loggable msg450570Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450570" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450571( String arg0 ) {
        MessageLogger.log( "450571" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450571";
    }

    public static weblogic.logging.Loggable msg450571Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450571" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Another message with no values, built the same way as 450566. Only the number differs
     * between the two.
     */
    public static String msg450572( ) {
        MessageLogger.log( "450572" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450572";
    }

    public static weblogic.logging.Loggable msg450572Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450572" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450573( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450573" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450573";
    }

    public static weblogic.logging.Loggable msg450573Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450573" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * No-argument message. Like the other empty-array helpers, it cannot pass any detail about the
     * cause.
     */
    public static String msg450574( ) {
        MessageLogger.log( "450574" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450574";
    }

    public static weblogic.logging.Loggable msg450574Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450574" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450575( String arg0 ) {
        MessageLogger.log( "450575" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450575";
    }

    public static weblogic.logging.Loggable msg450575Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450575" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450576( Throwable arg0 ) {
        MessageLogger.log( "450576" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450576";
    }

    public static weblogic.logging.Loggable msg450576Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450576" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450577( Throwable arg0 ) {
        MessageLogger.log( "450577" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450577";
    }

    public static weblogic.logging.Loggable msg450577Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450577" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450578( Throwable arg0 ) {
        MessageLogger.log( "450578" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450578";
    }

    public static weblogic.logging.Loggable msg450578Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450578" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450579( Throwable arg0 ) {
        MessageLogger.log( "450579" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450579";
    }

    public static weblogic.logging.Loggable msg450579Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450579" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450580( Throwable arg0 ) {
        MessageLogger.log( "450580" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450580";
    }

    public static weblogic.logging.Loggable msg450580Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450580" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450581( String arg0 ) {
        MessageLogger.log( "450581" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450581";
    }

    public static weblogic.logging.Loggable msg450581Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450581" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450582( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450582" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450582";
    }

    public static weblogic.logging.Loggable msg450582Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450582" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450583( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450583" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450583";
    }

    public static weblogic.logging.Loggable msg450583Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450583" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450584( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450584" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450584";
    }

    public static weblogic.logging.Loggable msg450584Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450584" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450585( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450585" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450585";
    }

    public static weblogic.logging.Loggable msg450585Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450585" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450586( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450586" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450586";
    }

    public static weblogic.logging.Loggable msg450586Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450586" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450587( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450587" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450587";
    }

    public static weblogic.logging.Loggable msg450587Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450587" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Three Strings and then a Throwable. This is the only four-value shape in the class, so the
     * array has four elements with the throwable last.
     */
    public static String msg450588( String arg0, String arg1, String arg2, Throwable arg3 ) {
        MessageLogger.log( "450588" , new Object[] { arg0, arg1, arg2, arg3 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450588";
    }

    /**
     * Keeps the same four values in the same order as msg450588.
     */
    public static weblogic.logging.Loggable msg450588Loggable( String arg0, String arg1, String arg2, Throwable arg3 ) {
        Object[] args = { arg0, arg1, arg2, arg3 };
        return new weblogic.logging.Loggable( "450588" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450589( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450589" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450589";
    }

    public static weblogic.logging.Loggable msg450589Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450589" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450590( Throwable arg0 ) {
        MessageLogger.log( "450590" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450590";
    }

    public static weblogic.logging.Loggable msg450590Loggable( Throwable arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450590" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450591( String arg0, String arg1 ) {
        MessageLogger.log( "450591" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450591";
    }

    public static weblogic.logging.Loggable msg450591Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450591" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450592( String arg0 ) {
        MessageLogger.log( "450592" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450592";
    }

    public static weblogic.logging.Loggable msg450592Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450592" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450593( String arg0, Throwable arg1 ) {
        MessageLogger.log( "450593" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450593";
    }

    public static weblogic.logging.Loggable msg450593Loggable( String arg0, Throwable arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450593" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * No-argument message, handled exactly like 450566 and 450572.
     */
    public static String msg450594( ) {
        MessageLogger.log( "450594" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450594";
    }

    public static weblogic.logging.Loggable msg450594Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450594" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * No-argument message. The empty array keeps the call shape uniform.
     */
    public static String msg450595( ) {
        MessageLogger.log( "450595" , new Object[] {  } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450595";
    }

    public static weblogic.logging.Loggable msg450595Loggable( ) {
        Object[] args = {  };
        return new weblogic.logging.Loggable( "450595" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450596( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450596" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450596";
    }

    public static weblogic.logging.Loggable msg450596Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450596" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450597( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450597" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450597";
    }

    public static weblogic.logging.Loggable msg450597Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450597" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450598( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450598" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450598";
    }

    public static weblogic.logging.Loggable msg450598Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450598" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Three Strings and no throwable. A caller with an exception in hand cannot attach it through
     * this helper.
     */
    public static String msg450599( String arg0, String arg1, String arg2 ) {
        MessageLogger.log( "450599" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450599";
    }

    public static weblogic.logging.Loggable msg450599Loggable( String arg0, String arg1, String arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450599" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Single String argument. The returned number lets the caller reuse it in whatever it reports
     * next.
     */
    public static String msg450600( String arg0 ) {
        MessageLogger.log( "450600" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450600";
    }

    public static weblogic.logging.Loggable msg450600Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450600" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450601( String arg0, String arg1 ) {
        MessageLogger.log( "450601" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450601";
    }

    public static weblogic.logging.Loggable msg450601Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450601" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450602( String arg0, String arg1 ) {
        MessageLogger.log( "450602" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450602";
    }

    public static weblogic.logging.Loggable msg450602Loggable( String arg0, String arg1 ) {
        Object[] args = { arg0, arg1 };
        return new weblogic.logging.Loggable( "450602" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450603( String arg0 ) {
        MessageLogger.log( "450603" , new Object[] { arg0 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450603";
    }

    public static weblogic.logging.Loggable msg450603Loggable( String arg0 ) {
        Object[] args = { arg0 };
        return new weblogic.logging.Loggable( "450603" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    public static String msg450604( String arg0, String arg1, Throwable arg2 ) {
        MessageLogger.log( "450604" , new Object[] { arg0, arg1, arg2 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450604";
    }

    public static weblogic.logging.Loggable msg450604Loggable( String arg0, String arg1, Throwable arg2 ) {
        Object[] args = { arg0, arg1, arg2 };
        return new weblogic.logging.Loggable( "450604" , args , "com.bea.wlai.l10n.AILogLocalizer" );
    }


    /**
     * Two Strings, logged and identified by number like every other helper. The number returned is
     * exactly the one passed to the log call.
     */
    public static String msg450605( String arg0, String arg1 ) {
        MessageLogger.log( "450605" , new Object[] { arg0, arg1 } , "com.bea.wlai.l10n.AILogLocalizer" );
        return "450605";
    }


	/**
	 * Builds the Loggable for 450605 without writing anything. This class has no logging method
	 * for 450605, so this factory is its only entry point here.
	 */
	public static Loggable msg450605Loggable(String arg0, String arg1)
	{
		// Arguments are positional: the array order is the parameter order. Swapping two
		// parameters of the same type still compiles but fills the message slots with the wrong
		// values.
		Object[] args = new Object[] { arg0, arg1};
		// The localizer is named by a plain string, so renaming or moving that class is not caught
		// at compile time. Every method in this class repeats the same name, so all copies must
		// change together.
		return new Loggable( "450605", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Logs 450606 with two string arguments and returns its id, so a caller can both record the
     * message and refer to it by id.
     */
    public static String msg450606( String arg0, String arg1)
    {
    	// The id is written twice, once for log and once in the return, and the two literals must
    	// match. If only one is edited, the caller gets back an id that names a different message
    	// from the one just written.
    	MessageLogger.log( "450606",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450606";
    }


	/**
	 * Same id, arguments and localizer as msg450606, but only constructs the Loggable. Nothing is
	 * written until the caller acts on the returned object.
	 */
	public static Loggable msg450606Loggable(String arg0, String arg1)
	{
		// A new array is made on each call, so no two Loggables built here start from the same
		// array instance.
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450606", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Each logging method returns its id as a String literal and never returns null.
     */
    public static String msg450607( String arg0, Throwable arg1)
    {
    	// The Throwable goes into the same array as the strings, after them. Its slot index (here
    	// 1) is fixed by the parameter order, so adding a string parameter before it shifts the
    	// exception to a later slot.
    	MessageLogger.log( "450607",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450607";
    }


	/**
	 * Builds the Loggable for 450607 with the same argument order as msg450607: string first,
	 * exception second.
	 */
	public static Loggable msg450607Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450607", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings followed by a Throwable; the exception sits at index 2 of the argument array.
     */
    public static String msg450608( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450608",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450608";
    }


	public static Loggable msg450608Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450608", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * A single string argument, which fills slot 0 of the message.
     */
    public static String msg450609( String arg0)
    {
    	MessageLogger.log( "450609",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450609";
    }


	public static Loggable msg450609Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450609", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450610()
    {
    	// A message with no parameters still passes an empty array, not null, so every call here
    	// hands log an array of the same shape.
    	MessageLogger.log( "450610",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450610";
    }


	public static Loggable msg450610Loggable()
	{
		// The empty array keeps this factory in step with its logging twin: both carry zero
		// arguments for 450610.
		Object[] args = new Object[] {};
		return new Loggable( "450610", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450611( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450611",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450611";
    }


	public static Loggable msg450611Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450611", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string then a Throwable, so the exception is at index 1.
     */
    public static String msg450612( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450612",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450612";
    }


	/**
	 * Factory twin of msg450612; its argument array must keep the string before the exception.
	 */
	public static Loggable msg450612Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450612", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450613( String arg0, String arg1)
    {
    	MessageLogger.log( "450613",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450613";
    }


	public static Loggable msg450613Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450613", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450614( String arg0)
    {
    	MessageLogger.log( "450614",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450614";
    }


	/**
	 * Factory for 450614 with one string argument; it mirrors msg450614 but writes nothing.
	 */
	public static Loggable msg450614Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450614", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450615( String arg0)
    {
    	MessageLogger.log( "450615",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450615";
    }


	public static Loggable msg450615Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450615", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three string arguments with no exception, mapped to slots 0 to 2 in parameter order.
     */
    public static String msg450616( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450616",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450616";
    }


	public static Loggable msg450616Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450616", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450617( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450617",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450617";
    }


	public static Loggable msg450617Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450617", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings then a Throwable. Many methods here share this signature, so only the id in the
     * method name separates them.
     */
    public static String msg450620( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450620",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450620";
    }


	public static Loggable msg450620Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450620", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450621( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450621",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450621";
    }


	public static Loggable msg450621Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450621", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450622( String arg0)
    {
    	MessageLogger.log( "450622",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450622";
    }


	public static Loggable msg450622Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450622", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450623( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450623",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450623";
    }


	public static Loggable msg450623Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450623", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450624( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450624",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450624";
    }


	public static Loggable msg450624Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450624", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450625( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450625",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450625";
    }


	public static Loggable msg450625Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450625", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string then a Throwable. msg450627, msg450647, msg450648 and msg450650 share this shape.
     */
    public static String msg450626( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450626",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450626";
    }


	public static Loggable msg450626Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450626", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450627( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450627",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450627";
    }


	public static Loggable msg450627Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450627", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings and a Throwable, in that order. The exception is at index 3, and the strings
     * fill slots 0 to 2.
     */
    public static String msg450628( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450628",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450628";
    }


	/**
	 * Factory twin of msg450628; it must keep the same four-argument order so both paths produce
	 * the same message.
	 */
	public static Loggable msg450628Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450628", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450629( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450629",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450629";
    }


	public static Loggable msg450629Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450629", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450630( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450630",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450630";
    }


	public static Loggable msg450630Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450630", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * The only argument is the Throwable, so it occupies slot 0 rather than coming after any
     * strings.
     */
    public static String msg450631( Throwable arg0)
    {
    	MessageLogger.log( "450631",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450631";
    }


	/**
	 * Builds the Loggable for 450631 with the exception as its sole argument; nothing is logged
	 * here.
	 */
	public static Loggable msg450631Loggable(Throwable arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450631", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450632( String arg0, String arg1)
    {
    	MessageLogger.log( "450632",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450632";
    }


	public static Loggable msg450632Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450632", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450633( String arg0, String arg1)
    {
    	MessageLogger.log( "450633",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450633";
    }


	public static Loggable msg450633Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450633", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450634( String arg0)
    {
    	MessageLogger.log( "450634",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450634";
    }


	public static Loggable msg450634Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450634", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450635( String arg0)
    {
    	MessageLogger.log( "450635",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450635";
    }


	public static Loggable msg450635Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450635", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450636( String arg0, String arg1)
    {
    	MessageLogger.log( "450636",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450636";
    }


	public static Loggable msg450636Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450636", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings; the order here decides which value appears in which slot of message 450637.
     */
    public static String msg450637( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450637",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450637";
    }


	public static Loggable msg450637Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450637", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string argument, in slot 0.
     */
    public static String msg450638( String arg0)
    {
    	MessageLogger.log( "450638",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450638";
    }


	public static Loggable msg450638Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450638", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450639( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450639",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450639";
    }


	public static Loggable msg450639Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450639", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * One string argument; msg450640 and msg450641 have identical signatures and differ only by
     * id.
     */
    public static String msg450640( String arg0)
    {
    	MessageLogger.log( "450640",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450640";
    }


	public static Loggable msg450640Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450640", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450641( String arg0)
    {
    	MessageLogger.log( "450641",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450641";
    }


	public static Loggable msg450641Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450641", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings then a Throwable, with the exception at index 2.
     */
    public static String msg450642( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450642",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450642";
    }


	public static Loggable msg450642Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450642", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450643( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450643",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450643";
    }


	public static Loggable msg450643Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450643", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450644( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450644",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450644";
    }


	public static Loggable msg450644Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450644", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * No arguments; the returned id is the only value the caller gets back.
     */
    public static String msg450645()
    {
    	MessageLogger.log( "450645",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450645";
    }


	public static Loggable msg450645Loggable()
	{
		Object[] args = new Object[] {};
		return new Loggable( "450645", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * No arguments, like msg450645; only the id literal differs between the two.
     */
    public static String msg450646()
    {
    	MessageLogger.log( "450646",  new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450646";
    }


	public static Loggable msg450646Loggable()
	{
		Object[] args = new Object[] {};
		return new Loggable( "450646", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450647( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450647",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450647";
    }


	public static Loggable msg450647Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450647", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450648( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450648",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450648";
    }


	public static Loggable msg450648Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450648", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Two strings then a Throwable; the exception is the last element of the array.
     */
    public static String msg450649( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450649",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450649";
    }


	public static Loggable msg450649Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450649", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450650( String arg0, Throwable arg1)
    {
    	MessageLogger.log( "450650",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450650";
    }


	public static Loggable msg450650Loggable(String arg0, Throwable arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450650", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450651( String arg0, String arg1)
    {
    	MessageLogger.log( "450651",  new Object[] { arg0, arg1}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450651";
    }


	public static Loggable msg450651Loggable(String arg0, String arg1)
	{
		Object[] args = new Object[] { arg0, arg1};
		return new Loggable( "450651", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings and no exception, the same signature shape as msg450616 and msg450637.
     */
    public static String msg450652( String arg0, String arg1, String arg2)
    {
    	MessageLogger.log( "450652",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450652";
    }


	public static Loggable msg450652Loggable(String arg0, String arg1, String arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450652", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * Three strings then a Throwable; msg450654, msg450655, msg450657 and msg450658 share this
     * exact shape, so a call to the wrong one still compiles.
     */
    public static String msg450653( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450653",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450653";
    }


	public static Loggable msg450653Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450653", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450654( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450654",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450654";
    }


	public static Loggable msg450654Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450654", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450655( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450655",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450655";
    }


	public static Loggable msg450655Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450655", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * All four arguments are strings; unlike its neighbours, this message carries no Throwable.
     */
    public static String msg450656( String arg0, String arg1, String arg2, String arg3)
    {
    	MessageLogger.log( "450656",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450656";
    }


	/**
	 * Factory twin of msg450656, taking the same four strings in the same order.
	 */
	public static Loggable msg450656Loggable(String arg0, String arg1, String arg2, String arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450656", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450657( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450657",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450657";
    }


	public static Loggable msg450657Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450657", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450658( String arg0, String arg1, String arg2, Throwable arg3)
    {
    	MessageLogger.log( "450658",  new Object[] { arg0, arg1, arg2, arg3}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450658";
    }


	public static Loggable msg450658Loggable(String arg0, String arg1, String arg2, Throwable arg3)
	{
		Object[] args = new Object[] { arg0, arg1, arg2, arg3};
		return new Loggable( "450658", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * The Throwable is the only argument and lands in slot 0, matching msg450631's layout.
     */
    public static String msg450659( Throwable arg0)
    {
    	MessageLogger.log( "450659",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450659";
    }


	/**
	 * Factory twin of msg450659, with the exception as its single argument.
	 */
	public static Loggable msg450659Loggable(Throwable arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450659", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450660( String arg0, String arg1, Throwable arg2)
    {
    	MessageLogger.log( "450660",  new Object[] { arg0, arg1, arg2}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450660";
    }


	public static Loggable msg450660Loggable(String arg0, String arg1, Throwable arg2)
	{
		Object[] args = new Object[] { arg0, arg1, arg2};
		return new Loggable( "450660", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    /**
     * msg450661 to msg450665 all take one string. Choosing among them is by id alone, and the
     * compiler cannot tell them apart.
     */
    public static String msg450661( String arg0)
    {
    	MessageLogger.log( "450661",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450661";
    }


	public static Loggable msg450661Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450661", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450662( String arg0)
    {
    	MessageLogger.log( "450662",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450662";
    }


	public static Loggable msg450662Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450662", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450663( String arg0)
    {
    	MessageLogger.log( "450663",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450663";
    }


	public static Loggable msg450663Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450663", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450664( String arg0)
    {
    	MessageLogger.log( "450664",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450664";
    }


	public static Loggable msg450664Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450664", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}
    public static String msg450665( String arg0)
    {
    	MessageLogger.log( "450665",  new Object[] { arg0}, "com.bea.wlai.l10n.AILogLocalizer" );    	
		return "450665";
    }


	public static Loggable msg450665Loggable(String arg0)
	{
		Object[] args = new Object[] { arg0};
		return new Loggable( "450665", args, "com.bea.wlai.l10n.AILogLocalizer" );
	}


    /**
     * None of these methods checks its input. A null value1, or a null cause elsewhere, goes into
     * the array unchanged as a null element.
     */
    public static String msg450666(final String value1) {
        // The values go to MessageLogger.log by position in an Object[], not by name, so value1 is
        // element 0 and value2 would be element 1. If the parameters of one form of a message are
        // reordered and the other form is left alone, the same call through each form carries
        // different values in each slot.
        MessageLogger.log("450666", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        // The returned id and the id given to log are two separate literals, and the Loggable form
        // repeats it a third time. All three have to change together. For example, msg450670("a",
        // "b") logs id "450670" with arguments ["a", "b"] and returns "450670".
        return "450666";
    }

    /**
     * This form puts together the same id, arguments and localizer name as msg450666, but it never
     * calls MessageLogger.log itself. Whether and when anything gets written is left to whoever
     * holds the returned Loggable.
     */
    public static Loggable msg450666Loggable(final String value1) {
        // Each call allocates its own array. Two Loggable objects built from separate calls
        // therefore never share an argument array, even when they carry equal values.
        final Object[] logArgs = { value1 };
        return new Loggable("450666", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * When a message takes a Throwable, it always comes after all of the string values and is the
     * last element of the array. Here the order is value1, value2, cause, at indices 0, 1 and 2. A
     * new message should keep the cause last so it matches the rest of the class.
     */
    public static String msg450667(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450667", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450667";
    }

    /**
     * The Loggable form takes exactly the parameters of msg450667 and puts them in the same order,
     * so both forms of this id agree slot for slot.
     */
    public static Loggable msg450667Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450667", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * In messages that take only a Throwable, the cause is the whole argument list and sits at
     * index 0.
     */
    public static String msg450668(final Throwable cause) {
        MessageLogger.log("450668", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450668";
    }

    public static Loggable msg450668Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450668", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450669(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450669", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450669";
    }

    public static Loggable msg450669Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450669", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Two string values and no cause. Both array elements are strings, in parameter order.
     */
    public static String msg450670(final String value1, final String value2) {
        MessageLogger.log("450670", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450670";
    }

    public static Loggable msg450670Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450670", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450671() {
        // A message with no values passes a new zero-length array and never null, so the argument
        // array handed over always exists, even when it is empty.
        MessageLogger.log("450671", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450671";
    }

    /**
     * The deferred form of a no-value message also gets a fresh empty array, never null.
     */
    public static Loggable msg450671Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450671", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450672() {
        MessageLogger.log("450672", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450672";
    }

    public static Loggable msg450672Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450672", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450673(final String value1, final String value2) {
        MessageLogger.log("450673", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450673";
    }

    public static Loggable msg450673Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450673", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450674(final String value1) {
        MessageLogger.log("450674", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450674";
    }

    public static Loggable msg450674Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450674", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450675(final String value1, final String value2) {
        MessageLogger.log("450675", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450675";
    }

    public static Loggable msg450675Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450675", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Three string values with no Throwable fill indices 0 to 2.
     */
    public static String msg450676(final String value1, final String value2, final String value3) {
        MessageLogger.log("450676", new Object[] { value1, value2, value3 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450676";
    }

    public static Loggable msg450676Loggable(final String value1, final String value2, final String value3) {
        final Object[] logArgs = { value1, value2, value3 };
        return new Loggable("450676", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Four string values and no cause, so indices 0 to 3 are all strings and no element is a
     * Throwable.
     */
    public static String msg450677(final String value1, final String value2, final String value3, final String value4) {
        MessageLogger.log("450677", new Object[] { value1, value2, value3, value4 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450677";
    }

    public static Loggable msg450677Loggable(final String value1, final String value2, final String value3, final String value4) {
        final Object[] logArgs = { value1, value2, value3, value4 };
        return new Loggable("450677", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Only the Throwable is passed, at index 0, the same shape as 450668 and 450679 under a
     * different id.
     */
    public static String msg450678(final Throwable cause) {
        MessageLogger.log("450678", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450678";
    }

    public static Loggable msg450678Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450678", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450679(final Throwable cause) {
        MessageLogger.log("450679", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450679";
    }

    public static Loggable msg450679Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450679", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450680(final Throwable cause) {
        MessageLogger.log("450680", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450680";
    }

    public static Loggable msg450680Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450680", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450681() {
        MessageLogger.log("450681", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450681";
    }

    public static Loggable msg450681Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450681", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450682() {
        MessageLogger.log("450682", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450682";
    }

    public static Loggable msg450682Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450682", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * One string and then the cause: value1 at index 0 and the Throwable at index 1.
     */
    public static String msg450683(final String value1, final Throwable cause) {
        MessageLogger.log("450683", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450683";
    }

    public static Loggable msg450683Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450683", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450684(final String value1) {
        MessageLogger.log("450684", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450684";
    }

    public static Loggable msg450684Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450684", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450685(final String value1, final Throwable cause) {
        MessageLogger.log("450685", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450685";
    }

    public static Loggable msg450685Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450685", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450686() {
        MessageLogger.log("450686", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450686";
    }

    public static Loggable msg450686Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450686", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450687(final String value1) {
        MessageLogger.log("450687", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450687";
    }

    public static Loggable msg450687Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450687", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450688(final String value1, final Throwable cause) {
        MessageLogger.log("450688", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450688";
    }

    public static Loggable msg450688Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450688", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450689() {
        MessageLogger.log("450689", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450689";
    }

    public static Loggable msg450689Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450689", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450690(final String value1) {
        MessageLogger.log("450690", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450690";
    }

    public static Loggable msg450690Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450690", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450691(final String value1, final Throwable cause) {
        MessageLogger.log("450691", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450691";
    }

    public static Loggable msg450691Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450691", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Another message with no values. The empty array is the only argument form this id ever
     * receives.
     */
    public static String msg450692() {
        MessageLogger.log("450692", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450692";
    }

    public static Loggable msg450692Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450692", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450693(final String value1, final String value2) {
        MessageLogger.log("450693", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450693";
    }

    public static Loggable msg450693Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450693", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450694(final String value1, final Throwable cause) {
        MessageLogger.log("450694", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450694";
    }

    public static Loggable msg450694Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450694", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450695(final String value1, final String value2) {
        MessageLogger.log("450695", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450695";
    }

    public static Loggable msg450695Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450695", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Two strings followed by the cause at index 2, the same shape as 450667, 450669, 450705 and
     * 450710.
     */
    public static String msg450696(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450696", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450696";
    }

    public static Loggable msg450696Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450696", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450697(final String value1, final String value2) {
        MessageLogger.log("450697", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450697";
    }

    public static Loggable msg450697Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450697", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450698(final String value1, final Throwable cause) {
        MessageLogger.log("450698", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450698";
    }

    public static Loggable msg450698Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450698", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450699() {
        MessageLogger.log("450699", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450699";
    }

    public static Loggable msg450699Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450699", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * No values. The call differs from the other no-value messages only in its id literal.
     */
    public static String msg450700() {
        MessageLogger.log("450700", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450700";
    }

    public static Loggable msg450700Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450700", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450701() {
        MessageLogger.log("450701", new Object[0], "com.bea.wlai.l10n.AILogLocalizer");
        return "450701";
    }

    public static Loggable msg450701Loggable() {
        final Object[] logArgs = new Object[0];
        return new Loggable("450701", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450702(final String value1, final String value2) {
        MessageLogger.log("450702", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450702";
    }

    public static Loggable msg450702Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450702", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450703(final String value1, final String value2, final String value3) {
        MessageLogger.log("450703", new Object[] { value1, value2, value3 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450703";
    }

    public static Loggable msg450703Loggable(final String value1, final String value2, final String value3) {
        final Object[] logArgs = { value1, value2, value3 };
        return new Loggable("450703", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450704(final String value1, final String value2) {
        MessageLogger.log("450704", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450704";
    }

    public static Loggable msg450704Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450704", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450705(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450705", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450705";
    }

    public static Loggable msg450705Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450705", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450706(final String value1, final String value2, final String value3) {
        MessageLogger.log("450706", new Object[] { value1, value2, value3 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450706";
    }

    public static Loggable msg450706Loggable(final String value1, final String value2, final String value3) {
        final Object[] logArgs = { value1, value2, value3 };
        return new Loggable("450706", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450707(final String value1) {
        MessageLogger.log("450707", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450707";
    }

    public static Loggable msg450707Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450707", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450708(final String value1) {
        MessageLogger.log("450708", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450708";
    }

    public static Loggable msg450708Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450708", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Same shape as 450677, four strings with no Throwable, under a different id.
     */
    public static String msg450709(final String value1, final String value2, final String value3, final String value4) {
        MessageLogger.log("450709", new Object[] { value1, value2, value3, value4 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450709";
    }

    public static Loggable msg450709Loggable(final String value1, final String value2, final String value3, final String value4) {
        final Object[] logArgs = { value1, value2, value3, value4 };
        return new Loggable("450709", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450710(final String value1, final String value2, final Throwable cause) {
        MessageLogger.log("450710", new Object[] { value1, value2, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450710";
    }

    public static Loggable msg450710Loggable(final String value1, final String value2, final Throwable cause) {
        final Object[] logArgs = { value1, value2, cause };
        return new Loggable("450710", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450711(final Throwable cause) {
        MessageLogger.log("450711", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450711";
    }

    public static Loggable msg450711Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450711", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450712(final String value1) {
        MessageLogger.log("450712", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450712";
    }

    public static Loggable msg450712Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450712", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450713(final String value1) {
        MessageLogger.log("450713", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450713";
    }

    public static Loggable msg450713Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450713", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450714(final String value1) {
        MessageLogger.log("450714", new Object[] { value1 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450714";
    }

    public static Loggable msg450714Loggable(final String value1) {
        final Object[] logArgs = { value1 };
        return new Loggable("450714", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450715(final Throwable cause) {
        MessageLogger.log("450715", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450715";
    }

    public static Loggable msg450715Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450715", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450716(final Throwable cause) {
        MessageLogger.log("450716", new Object[] { cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450716";
    }

    public static Loggable msg450716Loggable(final Throwable cause) {
        final Object[] logArgs = { cause };
        return new Loggable("450716", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450717(final String value1, final Throwable cause) {
        MessageLogger.log("450717", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450717";
    }

    public static Loggable msg450717Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450717", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450718(final String value1, final String value2) {
        MessageLogger.log("450718", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450718";
    }

    public static Loggable msg450718Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450718", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450719(final String value1, final String value2) {
        MessageLogger.log("450719", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450719";
    }

    public static Loggable msg450719Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450719", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450720(final String value1, final String value2) {
        MessageLogger.log("450720", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450720";
    }

    public static Loggable msg450720Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450720", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Here four strings come before the cause, so the array has five elements and the Throwable is
     * at index 4.
     */
    public static String msg450721(final String value1, final String value2, final String value3, final String value4, final Throwable cause) {
        MessageLogger.log("450721", new Object[] { value1, value2, value3, value4, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450721";
    }

    /**
     * The deferred form of 450721 keeps the five-element order, with the cause last at index 4.
     */
    public static Loggable msg450721Loggable(final String value1, final String value2, final String value3, final String value4, final Throwable cause) {
        final Object[] logArgs = { value1, value2, value3, value4, cause };
        return new Loggable("450721", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450722(final String value1, final String value2) {
        MessageLogger.log("450722", new Object[] { value1, value2 }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450722";
    }

    public static Loggable msg450722Loggable(final String value1, final String value2) {
        final Object[] logArgs = { value1, value2 };
        return new Loggable("450722", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Three strings and then the cause give a four-element array with the Throwable at index 3.
     * The Loggable form below must keep the same order.
     */
    public static String msg450723(final String value1, final String value2, final String value3, final Throwable cause) {
        MessageLogger.log("450723", new Object[] { value1, value2, value3, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450723";
    }

    public static Loggable msg450723Loggable(final String value1, final String value2, final String value3, final Throwable cause) {
        final Object[] logArgs = { value1, value2, value3, cause };
        return new Loggable("450723", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450724(final String value1, final Throwable cause) {
        MessageLogger.log("450724", new Object[] { value1, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450724";
    }

    public static Loggable msg450724Loggable(final String value1, final Throwable cause) {
        final Object[] logArgs = { value1, cause };
        return new Loggable("450724", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This message has the same shape as 450723, three strings and then the cause at index 3, but
     * it is a separate id. The two methods are not interchangeable even though their signatures
     * match.
     */
    public static String msg450725(final String value1, final String value2, final String value3, final Throwable cause) {
        MessageLogger.log("450725", new Object[] { value1, value2, value3, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450725";
    }

    public static Loggable msg450725Loggable(final String value1, final String value2, final String value3, final Throwable cause) {
        final Object[] logArgs = { value1, value2, value3, cause };
        return new Loggable("450725", logArgs, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The widest message here takes eight strings and then the cause, nine elements in all, with
     * value1 at index 0 and the Throwable at index 8. This id has only the form that logs at once.
     * A caller wanting a Loggable for it has to build one with the same id, the same localizer
     * name and the same nine-element order.
     */
    public static String msg450726(final String value1, final String value2, final String value3, final String value4, final String value5, final String value6, final String value7, final String value8, final Throwable cause) {
        MessageLogger.log("450726", new Object[] { value1, value2, value3, value4, value5, value6, value7, value8, cause }, "com.bea.wlai.l10n.AILogLocalizer");
        return "450726";
    }


	
	 /**
	  * Id 450726 takes nine values: eight strings followed by the Throwable. In this class it
	  * exists only as a Loggable, and nothing is recorded by this method itself.
	  */
	 public static Loggable msg450726Loggable(String arg0, String arg1,
			String arg2, String arg3, String arg4, String arg5, String arg6,
			String arg7, java.lang.Throwable arg8) {
		// Java allows the trailing comma after arg8 in an array initializer, and it adds no
		// element. So args has length 9, not 10, and the Throwable sits at index 8, last, as in
		// every other method here.
		Object args[] = { arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, };
		// The id, argument array and localizer name are the same three values the logging methods
		// pass to MessageLogger.log. A Loggable and a direct log call for one id therefore carry
		// identical data.
		return new Loggable("450726", args, "com.bea.wlai.l10n.AILogLocalizer");
	}
	    
	    /**
	     * Logs the localized message for <code>com.bea.wlai_450727</code>.
	     */
	    public static String msg450727( String arg0,  String arg1,  String arg2 ) {
		    // Array order decides the position each value takes when handed to the localizer: arg0
		    // at index 0, arg1 at 1, arg2 at 2. All three are String, so reordering the parameters
		    // or the initializer swaps which value fills which position without any compile error.
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    // The message is recorded during this call. The result of MessageLogger.log, if any,
		    // is not used, and nothing here catches exceptions, so anything it throws reaches the
		    // caller.
		    MessageLogger.log("450727", args, "com.bea.wlai.l10n.AILogLocalizer");
		    // The return value is the id, not the formatted text, so callers always get "450727"
		    // whatever the arguments.
		    return "450727";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450727</code>.
	     */
		 public static Loggable msg450727Loggable(String arg0,  String arg1,  String arg2 ) {
		    // Built with exactly the same array layout as msg450727, so logging directly or
		    // through the Loggable gives the same arguments in the same positions. The two methods
		    // must change together.
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    // Nothing is recorded here; the Loggable only packages the id, the arguments and the
		    // localizer name.
		    return new Loggable("450727", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450728</code>.
	     */
	    public static String msg450728( String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    // The Throwable goes last, after the three strings, at index 3. Every method in this
		    // class that takes a Throwable keeps it as the final element, and new methods should
		    // follow the same layout.
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450728", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450728";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450728</code>.
	     */
		 public static Loggable msg450728Loggable(String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450728", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450729</code>.
	     */
	    public static String msg450729( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450729", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450729";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450729</code>.
	     */
		 public static Loggable msg450729Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450729", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450730</code>.
	     */
	    public static String msg450730( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450730", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450730";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450730</code>.
	     */
		 public static Loggable msg450730Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450730", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450731</code>.
	     */
	    public static String msg450731( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450731", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450731";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450731</code>.
	     */
		 public static Loggable msg450731Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450731", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450732</code>.
	     */
	    public static String msg450732( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450732", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450732";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450732</code>.
	     */
		 public static Loggable msg450732Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450732", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450733</code>.
	     */
	    public static String msg450733( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450733", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450733";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450733</code>.
	     */
		 public static Loggable msg450733Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450733", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450734</code>.
	     */
	    public static String msg450734(  ) {
		    // A message with no arguments still passes an array of length 0 rather than null, so
		    // the call has the same shape as in every other method.
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450734", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450734";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450734</code>.
	     */
		 public static Loggable msg450734Loggable() {
		    // Same empty array as msg450734, so both forms pass zero arguments for this id.
		    Object[] args = new Object[]{  };
		    return new Loggable("450734", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450735</code>.
	     */
	    public static String msg450735( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450735", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450735";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450735</code>.
	     */
		 public static Loggable msg450735Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450735", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450736</code>.
	     */
	    public static String msg450736(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450736", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450736";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450736</code>.
	     */
		 public static Loggable msg450736Loggable( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450736", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450737</code>.
	     */
	    public static String msg450737(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450737", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450737";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450737</code>.
	     */
		 public static Loggable msg450737Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450737", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450738</code>.
	     */
	    public static String msg450738( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450738", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450738";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450738</code>.
	     */
		 public static Loggable msg450738Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450738", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450739</code>.
	     */
	    public static String msg450739(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450739", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450739";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450739</code>.
	     */
		 public static Loggable msg450739Loggable(String arg0) {
		    Object[] args = new Object[]{arg0 };
		    return new Loggable("450739", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450740</code>.
	     */
	    public static String msg450740(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450740", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450740";
	    }

	   /**
	    * Returns the Loggable for 450740 with the same single argument, at index 0, as msg450740;
	    * nothing is recorded here.
	    */
	   public static Loggable msg450740Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450740", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450741</code>.
	     */
	    public static String msg450741( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450741", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450741";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450741</code>.
	     */
		 public static Loggable msg450741Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450741", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450742</code>.
	     */
	    public static String msg450742( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450742", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450742";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450742</code>.
	     */
		 public static Loggable msg450742Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450742", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450743</code>.
	     */
	    public static String msg450743( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450743", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450743";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450743</code>.
	     */
		 public static Loggable msg450743Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450743", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450744</code>.
	     */
	    public static String msg450744(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450744", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450744";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450744</code>.
	     */
		 public static Loggable msg450744Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450744", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450745</code>.
	     */
	    public static String msg450745( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450745", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450745";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450745</code>.
	     */
		 public static Loggable msg450745Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450745", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450746</code>.
	     */
	    public static String msg450746( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450746", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450746";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450746</code>.
	     */
		 public static Loggable msg450746Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450746", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450747</code>.
	     */
	    public static String msg450747(  ) {
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450747", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450747";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450747</code>.
	     */
		 public static Loggable msg450747Loggable() {
		    Object[] args = new Object[]{  };
		    return new Loggable("450747", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450748</code>.
	     */
	    public static String msg450748( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450748", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450748";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450748</code>.
	     */
		 public static Loggable msg450748Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450748", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450749</code>.
	     */
	    public static String msg450749( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450749", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450749";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450749</code>.
	     */
		 public static Loggable msg450749Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450749", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450750</code>.
	     */
	    public static String msg450750(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450750", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450750";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450750</code>.
	     */
		 public static Loggable msg450750Loggable(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450750", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450751</code>.
	     */
	    public static String msg450751( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450751", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450751";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450751</code>.
	     */
		 public static Loggable msg450751Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450751", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450752</code>.
	     */
	    public static String msg450752(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450752", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450752";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450752</code>.
	     */
		 public static Loggable msg450752Loggable(   String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450752", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450753</code>.
	     */
	    public static String msg450753( String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450753", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450753";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450753</code>.
	     */
		 public static Loggable msg450753Loggable(String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450753", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450754</code>.
	     */
	    public static String msg450754(  Throwable arg0 ) {
		    // The Throwable is the only argument, so it sits at index 0 and is both the first and
		    // the last element.
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450754", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450754";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450754</code>.
	     */
		 public static Loggable msg450754Loggable(  Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450754", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450755</code>.
	     */
	    public static String msg450755( String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450755", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450755";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450755</code>.
	     */
		 public static Loggable msg450755Loggable(String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450755", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450756</code>.
	     */
	    public static String msg450756( String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450756", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450756";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450756</code>.
	     */
		 public static Loggable msg450756Loggable(String arg0,  String arg1,  String arg2,  Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450756", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450757</code>.
	     */
	    public static String msg450757( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450757", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450757";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450757</code>.
	     */
		 public static Loggable msg450757Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450757", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450758</code>.
	     */
	    public static String msg450758( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450758", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450758";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450758</code>.
	     */
		 public static Loggable msg450758Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450758", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450759</code>.
	     */
	    public static String msg450759( String arg0,  String arg1 ) {
		    // msg450759 and msg450760 share the signature (String, String), so a call meant for
		    // one compiles against the other. Only the method name and its id literal tell them
		    // apart.
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450759", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450759";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450759</code>.
	     */
		 public static Loggable msg450759Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450759", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450760</code>.
	     */
	    public static String msg450760( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450760", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450760";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450760</code>.
	     */
		 public static Loggable msg450760Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450760", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450761</code>.
	     */
	    public static String msg450761( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450761", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450761";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450761</code>.
	     */
		 public static Loggable msg450761Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450761", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450762</code>.
	     */
	    public static String msg450762(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450762", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450762";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450762</code>.
	     */
		 public static Loggable msg450762Loggable(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450762", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450763</code>.
	     */
	    public static String msg450763(String arg0, String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450763", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450763";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450763</code>.
	     */
		 public static Loggable msg450763Loggable( String arg0, String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450763", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450764</code>.
	     */
	    public static String msg450764( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450764", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450764";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450764</code>.
	     */
		 public static Loggable msg450764Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450764", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450765</code>.
	     */
	    public static String msg450765( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450765", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450765";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450765</code>.
	     */
		 public static Loggable msg450765Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450765", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450766</code>.
	     */
	    public static String msg450766( String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450766", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450766";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450766</code>.
	     */
		 public static Loggable msg450766Loggable(String arg0,  String arg1,  Throwable arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450766", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450767</code>.
	     */
	    public static String msg450767(  ) {
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450767", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450767";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450767</code>.
	     */
		 public static Loggable msg450767Loggable() {
		    Object[] args = new Object[]{  };
		    return new Loggable("450767", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450768</code>.
	     */
	    public static String msg450768( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450768", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450768";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450768</code>.
	     */
		 public static Loggable msg450768Loggable( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450768", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450769</code>.
	     */
	    public static String msg450769( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450769", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450769";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450769</code>.
	     */
		 public static Loggable msg450769Loggable( Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450769", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450770</code>.
	     */
	    public static String msg450770(  ) {
		    Object[] args = new Object[]{  };
		    MessageLogger.log("450770", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450770";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450770</code>.
	     */
		 public static Loggable msg450770Loggable() {
		    Object[] args = new Object[]{  };
		    return new Loggable("450770", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450771</code>.
	     */
	    public static String msg450771( String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450771", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450771";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450771</code>.
	     */
		 public static Loggable msg450771Loggable(String arg0,  Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450771", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450772</code>.
	     */
	    public static String msg450772( String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450772", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450772";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450772</code>.
	     */
		 public static Loggable msg450772Loggable(String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450772", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450773</code>.
	     */
	    public static String msg450773(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450773", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450773";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450773</code>.
	     */
		 public static Loggable msg450773Loggable(  String arg0) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450773", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450774</code>.
	     */
	    public static String msg450774(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450774", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450774";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450774</code>.
	     */
		 public static Loggable msg450774Loggable(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450774", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450775</code>.
	     */
	    public static String msg450775(  String arg0,  java.lang.Throwable arg1 ) {
		    // java.lang.Throwable and the bare Throwable used elsewhere name the same class,
		    // because java.lang is imported implicitly. This signature therefore matches the other
		    // methods that take a String and a Throwable.
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450775", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450775";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450775</code>.
	     */
		 public static Loggable msg450775Loggable(  String arg0,  java.lang.Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450775", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450776</code>.
	     */
	    public static String msg450776(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450776", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450776";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450776</code>.
	     */
		 public static Loggable msg450776Loggable(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450776", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450777</code>.
	     */
	    public static String msg450777(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450777", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450777";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450777</code>.
	     */
		 public static Loggable msg450777Loggable(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450777", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450778</code>.
	     */
	    public static String msg450778(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450778", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450778";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450778</code>.
	     */
		 public static Loggable msg450778Loggable(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450778", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450779</code>.
	     */
	    public static String msg450779(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450779", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450779";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450779</code>.
	     */
		 public static Loggable msg450779Loggable(  String arg0,  String arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450779", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450780</code>.
	     */
	    public static String msg450780(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450780", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450780";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450780</code>.
	     */
		 public static Loggable msg450780Loggable(  java.lang.Throwable arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450780", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450781</code>.
	     */
	    public static String msg450781(  String arg0,  java.lang.Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    MessageLogger.log("450781", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450781";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450781</code>.
	     */
		 public static Loggable msg450781Loggable(  String arg0,  java.lang.Throwable arg1 ) {
		    Object[] args = new Object[]{ arg0, arg1 };
		    return new Loggable("450781", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450782</code>.
	     */
	    public static String msg450782(  String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    MessageLogger.log("450782", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450782";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450782</code>.
	     */
		 public static Loggable msg450782Loggable(  String arg0,  String arg1,  String arg2 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2 };
		    return new Loggable("450782", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450783</code>.
	     */
	    public static String msg450783(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    MessageLogger.log("450783", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450783";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450783</code>.
	     */
		 public static Loggable msg450783Loggable(  String arg0 ) {
		    Object[] args = new Object[]{ arg0 };
		    return new Loggable("450783", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450784</code>.
	     */
	    public static String msg450784(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    // Four values sit at indexes 0 to 3, with the Throwable at index 3. msg450784 and
		    // msg450785 take the same parameter types, so only the id literal distinguishes what
		    // the two record.
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450784", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450784";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450784</code>.
	     */
		 public static Loggable msg450784Loggable(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450784", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }

	    /**
	     * Logs the localized message for <code>com.bea.wlai_450785</code>.
	     */
	    public static String msg450785(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    // Same layout as msg450784: three strings, then the Throwable at index 3. Editing one
		    // of these two by copying from the other must also change all three "450785" literals.
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    MessageLogger.log("450785", args, "com.bea.wlai.l10n.AILogLocalizer");
		    return "450785";
	    }

	    /**
	     * Returns the {@code Loggable} for <code>com.bea.wlai_450785</code>.
	     */
		 public static Loggable msg450785Loggable(  String arg0,  String arg1,  String arg2,  java.lang.Throwable arg3 ) {
		    Object[] args = new Object[]{ arg0, arg1, arg2, arg3 };
		    return new Loggable("450785", args, "com.bea.wlai.l10n.AILogLocalizer");
	    }


    /**
     * The catalogued text for 450786 receives these four values positionally, in exactly this
     * array order. Reordering the parameters or the array entries changes which value fills which
     * slot, and nothing fails at compile time. The Throwable is passed as an ordinary array
     * element and placed last, as every cause in this class is except where it is the only
     * argument.
     */
    public static String msg450786( String resourceLocation,  String url,  String reason, Throwable cause){
        // The id literal here, the id returned below and the id in the Loggable twin must be the
        // same string. If one drifts, the log shows one message while the caller is handed another
        // id. The localizer is named by a string, so a misspelling here only shows up at run time.
        MessageLogger.log("450786", new Object[] {resourceLocation,url,reason,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        // The caller gets back the very id that was just logged, so it can be reused, for example
        // in an exception the caller raises.
        return "450786";
    }

    /**
     * This builds the same message as msg450786 from the same argument array but does not log it.
     * Keep the two arrays identical in length and order, or the logged and built forms of one id
     * will disagree.
     */
    public static Loggable msg450786Loggable( String resourceLocation,  String url,  String reason, Throwable cause){
        return new Loggable("450786", new Object[] {resourceLocation,url,reason,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * msg450787 and msg450788 take the same three strings and cause in the same order. Arguments
     * meant for one compile fine when passed to the other; only the id tells them apart.
     */
    public static String msg450787( String locale,  String encoding,  String resource, Throwable cause){
        MessageLogger.log("450787", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450787";
    }

    public static Loggable msg450787Loggable( String locale,  String encoding,  String resource, Throwable cause){
        return new Loggable("450787", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450788( String locale,  String encoding,  String resource, Throwable cause){
        MessageLogger.log("450788", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450788";
    }

    public static Loggable msg450788Loggable( String locale,  String encoding,  String resource, Throwable cause){
        return new Loggable("450788", new Object[] {locale,encoding,resource,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * An empty array is still passed for ids with no arguments. The catalogued text for this id
     * therefore gets no values to insert. The same holds for 450803 and for 450840 through 450843.
     */
    public static String msg450789(){
        MessageLogger.log("450789", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450789";
    }

    public static Loggable msg450789Loggable(){
        return new Loggable("450789", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * endpoint1 precedes endpoint2, and the transformation name comes third. 450815 has the same
     * three-part shape, so the two can be swapped by mistake without a compile error.
     */
    public static String msg450790( String endpoint1,  String endpoint2,  String transformationName){
        MessageLogger.log("450790", new Object[] {endpoint1,endpoint2,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450790";
    }

    public static Loggable msg450790Loggable( String endpoint1,  String endpoint2,  String transformationName){
        return new Loggable("450790", new Object[] {endpoint1,endpoint2,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450791( String fileName){
        MessageLogger.log("450791", new Object[] {fileName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450791";
    }

    public static Loggable msg450791Loggable( String fileName){
        return new Loggable("450791", new Object[] {fileName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450792( String transformationClassName,  String transformationName,  String detail){
        MessageLogger.log("450792", new Object[] {transformationClassName,transformationName,detail}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450792";
    }

    public static Loggable msg450792Loggable( String transformationClassName,  String transformationName,  String detail){
        return new Loggable("450792", new Object[] {transformationClassName,transformationName,detail}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450793( String transformationClassName,  String exceptionMessage){
        MessageLogger.log("450793", new Object[] {transformationClassName,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450793";
    }

    public static Loggable msg450793Loggable( String transformationClassName,  String exceptionMessage){
        return new Loggable("450793", new Object[] {transformationClassName,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450794( String transformationClassName,  String transformationName){
        MessageLogger.log("450794", new Object[] {transformationClassName,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450794";
    }

    public static Loggable msg450794Loggable( String transformationClassName,  String transformationName){
        return new Loggable("450794", new Object[] {transformationClassName,transformationName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * Here a lone Throwable is the only argument, so it sits at index zero rather than last. The
     * same is true of 450827 and 450839.
     */
    public static String msg450795( Throwable cause){
        MessageLogger.log("450795", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450795";
    }

    public static Loggable msg450795Loggable( Throwable cause){
        return new Loggable("450795", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450796 and 450797 both take the left data type name before the right one. Swapping the
     * arguments silently flips the sides reported in the message.
     */
    public static String msg450796( String dataTypeLeftName,  String dataTypeRightName){
        MessageLogger.log("450796", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450796";
    }

    public static Loggable msg450796Loggable( String dataTypeLeftName,  String dataTypeRightName){
        return new Loggable("450796", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450797( String dataTypeLeftName,  String dataTypeRightName){
        MessageLogger.log("450797", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450797";
    }

    public static Loggable msg450797Loggable( String dataTypeLeftName,  String dataTypeRightName){
        return new Loggable("450797", new Object[] {dataTypeLeftName,dataTypeRightName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450798( String transformationSetterName,  String transformationClassName){
        MessageLogger.log("450798", new Object[] {transformationSetterName,transformationClassName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450798";
    }

    public static Loggable msg450798Loggable( String transformationSetterName,  String transformationClassName){
        return new Loggable("450798", new Object[] {transformationSetterName,transformationClassName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450799 and 450800 share the argument list fileList, exceptionMessage, cause. The exception
     * message string is passed alongside the Throwable, so both reach the localizer as separate
     * values.
     */
    public static String msg450799( String fileList,  String exceptionMessage, Throwable cause){
        MessageLogger.log("450799", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450799";
    }

    public static Loggable msg450799Loggable( String fileList,  String exceptionMessage, Throwable cause){
        return new Loggable("450799", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450800( String fileList,  String exceptionMessage, Throwable cause){
        MessageLogger.log("450800", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450800";
    }

    public static Loggable msg450800Loggable( String fileList,  String exceptionMessage, Throwable cause){
        return new Loggable("450800", new Object[] {fileList,exceptionMessage,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * tranClasNam sits in the middle, between the resource path and the exception message. 450802
     * starts with it instead.
     */
    public static String msg450801( String resourcePath,  String tranClasNam,  String exceptionMessage){
        MessageLogger.log("450801", new Object[] {resourcePath,tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450801";
    }

    public static Loggable msg450801Loggable( String resourcePath,  String tranClasNam,  String exceptionMessage){
        return new Loggable("450801", new Object[] {resourcePath,tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450802( String tranClasNam,  String exceptionMessage){
        MessageLogger.log("450802", new Object[] {tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450802";
    }

    public static Loggable msg450802Loggable( String tranClasNam,  String exceptionMessage){
        return new Loggable("450802", new Object[] {tranClasNam,exceptionMessage}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450803(){
        MessageLogger.log("450803", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450803";
    }

    public static Loggable msg450803Loggable(){
        return new Loggable("450803", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450804 and 450805 each take one class name and nothing else, so the id alone decides which
     * message appears.
     */
    public static String msg450804( String aClasName){
        MessageLogger.log("450804", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450804";
    }

    public static Loggable msg450804Loggable( String aClasName){
        return new Loggable("450804", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450805( String aClasName){
        MessageLogger.log("450805", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450805";
    }

    public static Loggable msg450805Loggable( String aClasName){
        return new Loggable("450805", new Object[] {aClasName}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450806 and 450807 each take a single property name.
     */
    public static String msg450806( String aPropNam){
        MessageLogger.log("450806", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450806";
    }

    public static Loggable msg450806Loggable( String aPropNam){
        return new Loggable("450806", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450807( String aPropNam){
        MessageLogger.log("450807", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450807";
    }

    public static Loggable msg450807Loggable( String aPropNam){
        return new Loggable("450807", new Object[] {aPropNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450808 through 450811 all take the property name first and the level name second. That gives
     * four ids with one shape, so callers must pick the id deliberately.
     */
    public static String msg450808( String aPropNam,  String aLevNam){
        MessageLogger.log("450808", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450808";
    }

    public static Loggable msg450808Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450808", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450809( String aPropNam,  String aLevNam){
        MessageLogger.log("450809", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450809";
    }

    public static Loggable msg450809Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450809", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450810( String aPropNam,  String aLevNam){
        MessageLogger.log("450810", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450810";
    }

    public static Loggable msg450810Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450810", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450811( String aPropNam,  String aLevNam){
        MessageLogger.log("450811", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450811";
    }

    public static Loggable msg450811Loggable( String aPropNam,  String aLevNam){
        return new Loggable("450811", new Object[] {aPropNam,aLevNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450812( String aFilNam,  String aClasNam){
        MessageLogger.log("450812", new Object[] {aFilNam,aClasNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450812";
    }

    public static Loggable msg450812Loggable( String aFilNam,  String aClasNam){
        return new Loggable("450812", new Object[] {aFilNam,aClasNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * aEndPt1 precedes aEndPt2 here, matching the order used by 450815.
     */
    public static String msg450813( String aEndPt1,  String aEndPt2){
        MessageLogger.log("450813", new Object[] {aEndPt1,aEndPt2}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450813";
    }

    public static Loggable msg450813Loggable( String aEndPt1,  String aEndPt2){
        return new Loggable("450813", new Object[] {aEndPt1,aEndPt2}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This one starts with aEndPt2, followed by aProDir; keep the order as written. 450826 has a
     * similar pair named aEndPtUri and aProjectDir.
     */
    public static String msg450814( String aEndPt2,  String aProDir){
        MessageLogger.log("450814", new Object[] {aEndPt2,aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450814";
    }

    public static Loggable msg450814Loggable( String aEndPt2,  String aProDir){
        return new Loggable("450814", new Object[] {aEndPt2,aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450815( String aEndPt1,  String aEndPt2,  String aTranNam){
        MessageLogger.log("450815", new Object[] {aEndPt1,aEndPt2,aTranNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450815";
    }

    public static Loggable msg450815Loggable( String aEndPt1,  String aEndPt2,  String aTranNam){
        return new Loggable("450815", new Object[] {aEndPt1,aEndPt2,aTranNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450816 carries a cause after aPrtNam and aAttTyp. 450817 takes the same two strings without
     * one, so choosing the wrong method drops or adds the Throwable.
     */
    public static String msg450816( String aPrtNam,  String aAttTyp, Throwable cause){
        MessageLogger.log("450816", new Object[] {aPrtNam,aAttTyp,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450816";
    }

    public static Loggable msg450816Loggable( String aPrtNam,  String aAttTyp, Throwable cause){
        return new Loggable("450816", new Object[] {aPrtNam,aAttTyp,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450817( String aPrtNam,  String aAttTyp){
        MessageLogger.log("450817", new Object[] {aPrtNam,aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450817";
    }

    public static Loggable msg450817Loggable( String aPrtNam,  String aAttTyp){
        return new Loggable("450817", new Object[] {aPrtNam,aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450818( String aAttTyp){
        MessageLogger.log("450818", new Object[] {aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450818";
    }

    public static Loggable msg450818Loggable( String aAttTyp){
        return new Loggable("450818", new Object[] {aAttTyp}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450819( String aPatNam, Throwable cause){
        MessageLogger.log("450819", new Object[] {aPatNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450819";
    }

    public static Loggable msg450819Loggable( String aPatNam, Throwable cause){
        return new Loggable("450819", new Object[] {aPatNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * aInfrMsg comes first, ahead of the pattern name, whereas 450819 and 450821 begin with
     * aPatNam.
     */
    public static String msg450820( String aInfrMsg,  String aPatNam,  String aInpNam){
        MessageLogger.log("450820", new Object[] {aInfrMsg,aPatNam,aInpNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450820";
    }

    public static Loggable msg450820Loggable( String aInfrMsg,  String aPatNam,  String aInpNam){
        return new Loggable("450820", new Object[] {aInfrMsg,aPatNam,aInpNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450821( String aPatNam,  String aMapName,  String aDetail, Throwable cause){
        MessageLogger.log("450821", new Object[] {aPatNam,aMapName,aDetail,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450821";
    }

    public static Loggable msg450821Loggable( String aPatNam,  String aMapName,  String aDetail, Throwable cause){
        return new Loggable("450821", new Object[] {aPatNam,aMapName,aDetail,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450822( String aEntNam,  String aPatNam,  String aPrpNam){
        MessageLogger.log("450822", new Object[] {aEntNam,aPatNam,aPrpNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450822";
    }

    public static Loggable msg450822Loggable( String aEntNam,  String aPatNam,  String aPrpNam){
        return new Loggable("450822", new Object[] {aEntNam,aPatNam,aPrpNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450823( String aEntNam,  String aIntNam){
        MessageLogger.log("450823", new Object[] {aEntNam,aIntNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450823";
    }

    public static Loggable msg450823Loggable( String aEntNam,  String aIntNam){
        return new Loggable("450823", new Object[] {aEntNam,aIntNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450824 and 450825 both take the left entity before the right entity.
     */
    public static String msg450824( String aLefEnt,  String aRigEnt){
        MessageLogger.log("450824", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450824";
    }

    public static Loggable msg450824Loggable( String aLefEnt,  String aRigEnt){
        return new Loggable("450824", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450825( String aLefEnt,  String aRigEnt){
        MessageLogger.log("450825", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450825";
    }

    public static Loggable msg450825Loggable( String aLefEnt,  String aRigEnt){
        return new Loggable("450825", new Object[] {aLefEnt,aRigEnt}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450826( String aEndPtUri,  String aProjectDir){
        MessageLogger.log("450826", new Object[] {aEndPtUri,aProjectDir}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450826";
    }

    public static Loggable msg450826Loggable( String aEndPtUri,  String aProjectDir){
        return new Loggable("450826", new Object[] {aEndPtUri,aProjectDir}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450827( Throwable cause){
        MessageLogger.log("450827", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450827";
    }

    public static Loggable msg450827Loggable( Throwable cause){
        return new Loggable("450827", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450828( String aProDir){
        MessageLogger.log("450828", new Object[] {aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450828";
    }

    public static Loggable msg450828Loggable( String aProDir){
        return new Loggable("450828", new Object[] {aProDir}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450829( String aTaxNam,  String aPtnImp){
        MessageLogger.log("450829", new Object[] {aTaxNam,aPtnImp}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450829";
    }

    public static Loggable msg450829Loggable( String aTaxNam,  String aPtnImp){
        return new Loggable("450829", new Object[] {aTaxNam,aPtnImp}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450830( String aTaxNam){
        MessageLogger.log("450830", new Object[] {aTaxNam}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450830";
    }

    public static Loggable msg450830Loggable( String aTaxNam){
        return new Loggable("450830", new Object[] {aTaxNam}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450831 to 450834 share the map file name, map entry name, aDes and cause, but not their
     * order. Here the file name is first, while 450832 and 450834 put the entry name first and the
     * file name second. Mixing them up compiles and misplaces the values.
     */
    public static String msg450831( String aMapFilNam,  String aMapNam,  String aDes, Throwable cause){
        MessageLogger.log("450831", new Object[] {aMapFilNam,aMapNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450831";
    }

    public static Loggable msg450831Loggable( String aMapFilNam,  String aMapNam,  String aDes, Throwable cause){
        return new Loggable("450831", new Object[] {aMapFilNam,aMapNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450832( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        MessageLogger.log("450832", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450832";
    }

    public static Loggable msg450832Loggable( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        return new Loggable("450832", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is the longest array in the class, with five values. aTranClazz is prepended to the
     * 450832 layout, and the cause ends up at index four.
     */
    public static String msg450833( String aTranClazz,  String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        MessageLogger.log("450833", new Object[] {aTranClazz,aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450833";
    }

    public static Loggable msg450833Loggable( String aTranClazz,  String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        return new Loggable("450833", new Object[] {aTranClazz,aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450834( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        MessageLogger.log("450834", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450834";
    }

    public static Loggable msg450834Loggable( String aMapEntNam,  String aMapFilNam,  String aDes, Throwable cause){
        return new Loggable("450834", new Object[] {aMapEntNam,aMapFilNam,aDes,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * The entry name comes before aTranClazz here, the reverse of their order in 450833.
     */
    public static String msg450835( String aMapEntNam,  String aTranClazz, Throwable cause){
        MessageLogger.log("450835", new Object[] {aMapEntNam,aTranClazz,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450835";
    }

    public static Loggable msg450835Loggable( String aMapEntNam,  String aTranClazz, Throwable cause){
        return new Loggable("450835", new Object[] {aMapEntNam,aTranClazz,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * 450836 and 450837 take the same parameter name, class name and cause. 450838 drops the class
     * name, so the cause moves to index one.
     */
    public static String msg450836( String aParmNam,  String aClasNam, Throwable cause){
        MessageLogger.log("450836", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450836";
    }

    public static Loggable msg450836Loggable( String aParmNam,  String aClasNam, Throwable cause){
        return new Loggable("450836", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450837( String aParmNam,  String aClasNam, Throwable cause){
        MessageLogger.log("450837", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450837";
    }

    public static Loggable msg450837Loggable( String aParmNam,  String aClasNam, Throwable cause){
        return new Loggable("450837", new Object[] {aParmNam,aClasNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450838( String aParmNam, Throwable cause){
        MessageLogger.log("450838", new Object[] {aParmNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450838";
    }

    public static Loggable msg450838Loggable( String aParmNam, Throwable cause){
        return new Loggable("450838", new Object[] {aParmNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450839( Throwable cause){
        MessageLogger.log("450839", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450839";
    }

    public static Loggable msg450839Loggable( Throwable cause){
        return new Loggable("450839", new Object[] {cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450840(){
        MessageLogger.log("450840", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450840";
    }

    public static Loggable msg450840Loggable(){
        return new Loggable("450840", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450841(){
        MessageLogger.log("450841", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450841";
    }

    public static Loggable msg450841Loggable(){
        return new Loggable("450841", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450842(){
        MessageLogger.log("450842", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450842";
    }

    public static Loggable msg450842Loggable(){
        return new Loggable("450842", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    public static String msg450843(){
        MessageLogger.log("450843", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450843";
    }

    public static Loggable msg450843Loggable(){
        return new Loggable("450843", new Object[] {}, "com.bea.wlai.l10n.AILogLocalizer");
    }

    /**
     * This is the highest id here. Any id added after it follows the same pattern: a logging
     * method that returns its id, plus a Loggable twin with an identical array and localizer name.
     */
    public static String msg450844( String aTrnClz,  String aTrnNam, Throwable cause){
        MessageLogger.log("450844", new Object[] {aTrnClz,aTrnNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
        return "450844";
    }

    public static Loggable msg450844Loggable( String aTrnClz,  String aTrnNam, Throwable cause){
        return new Loggable("450844", new Object[] {aTrnClz,aTrnNam,cause}, "com.bea.wlai.l10n.AILogLocalizer");
    }


  public static String msg450845(String arg0, String arg1, String arg2 ) {

	  // The id string and "com.bea.wlai.l10n.AILogLocalizer" together select the text to log.
	  // Renaming either here, without the matching localizer entry, breaks the lookup for this
	  // message. The array is positional, so arg0 must stay first, arg1 second, and so on.
	  MessageLogger.log( "450845", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  // Returns the message id, not the formatted text. Callers get the same constant whatever the
	  // arguments were.
	  return "450845";
  }

  /**
   * Unlike msg450845, this writes nothing when called. The caller decides when, or whether, the
   * returned Loggable is logged. The arguments are fixed into it now, so later changes to the
   * caller's variables are not seen.
   */
  public static Loggable msg450845Loggable(String arg0, String arg1, String arg2 ) {

	  // Keep this array identical to the one in msg450845, with the same order and count. Then a
	  // deferred Loggable renders the same message as the immediate call.
	  return new Loggable( "450845", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450846(String arg0, String arg1 ) {

	  MessageLogger.log( "450846", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450846";
  }

  public static Loggable msg450846Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450846", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450847(String arg0, String arg1, String arg2 ) {

	  MessageLogger.log( "450847", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450847";
  }

  public static Loggable msg450847Loggable(String arg0, String arg1, String arg2 ) {

	  return new Loggable( "450847", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450848(String arg0, String arg1 ) {

	  MessageLogger.log( "450848", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450848";
  }

  public static Loggable msg450848Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450848", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The Throwable travels in the same Object array as the strings and takes the slot its parameter
   * position gives it, here index 1. Moving it changes which position the localized text sees it
   * in.
   */
  public static String msg450849(String arg0, Throwable arg1) {

	  MessageLogger.log( "450849", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450849";
  }

  public static Loggable msg450849Loggable(String arg0, Throwable arg1) {

	  return new Loggable( "450849", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450850(String arg0 ) {

	  MessageLogger.log( "450850", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450850";
  }

  public static Loggable msg450850Loggable(String arg0 ) {

	  return new Loggable( "450850", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Takes primitives, unlike the other methods. The argument slots are arg0 String, arg1 char,
   * arg2 String and arg3 int.
   */
  public static String msg450851(String arg0, char arg1, String arg2, int arg3) {

	  // An Object array cannot hold a char or an int directly, so each is wrapped in Character and
	  // Integer before being stored. The explicit (Object) casts change nothing at run time; the
	  // array is Object[] either way. For example, arg1 'x' and arg3 42 end up as a Character and
	  // an Integer at indexes 1 and 3.
	  MessageLogger.log( "450851", new Object[]{ arg0, ((Object)new Character( arg1 )), arg2, ((Object)new Integer( arg3 )) }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450851";
  }

  public static Loggable msg450851Loggable(String arg0, char arg1, String arg2, int arg3) {

	  // Wraps the primitives exactly as msg450851 does. Changing the wrapping in only one of the
	  // two would make the deferred message differ from the direct one.
	  return new Loggable( "450851", new Object[]{ arg0, ((Object)new Character( arg1 )), arg2, ((Object)new Integer( arg3 )) }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450852(String arg0, String arg1 ) {

	  MessageLogger.log( "450852", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450852";
  }

  public static Loggable msg450852Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450852", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450853(String arg0, String arg1, String arg2, String arg3 ) {

	  MessageLogger.log( "450853", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450853";
  }

  public static Loggable msg450853Loggable(String arg0, String arg1, String arg2, String arg3 ) {

	  return new Loggable( "450853", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450854(String arg0, String arg1 ) {

	  MessageLogger.log( "450854", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450854";
  }

  public static Loggable msg450854Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450854", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450855(String arg0 ) {

	  MessageLogger.log( "450855", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450855";
  }

  public static Loggable msg450855Loggable(String arg0 ) {

	  return new Loggable( "450855", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450856(String arg0 ) {

	  MessageLogger.log( "450856", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450856";
  }

  public static Loggable msg450856Loggable(String arg0 ) {

	  return new Loggable( "450856", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * This message takes no arguments. It still passes an array, empty rather than null, so the call
   * matches the shape of every other message.
   */
  public static String msg450857() {

	  // Zero-length argument array; the text for 450857 is used with nothing to fill in.
	  MessageLogger.log( "450857", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450857";
  }

  public static Loggable msg450857Loggable() {

	  return new Loggable( "450857", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450858(String arg0, String arg1, Throwable arg2) {

	  MessageLogger.log( "450858", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450858";
  }

  public static Loggable msg450858Loggable(String arg0, String arg1, Throwable arg2) {

	  return new Loggable( "450858", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450859(String arg0 ) {

	  MessageLogger.log( "450859", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450859";
  }

  public static Loggable msg450859Loggable(String arg0 ) {

	  return new Loggable( "450859", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450860(String arg0 ) {

	  MessageLogger.log( "450860", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450860";
  }

  public static Loggable msg450860Loggable(String arg0 ) {

	  return new Loggable( "450860", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450861(String arg0, String arg1, String arg2, String arg3 ) {

	  MessageLogger.log( "450861", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450861";
  }

  public static Loggable msg450861Loggable(String arg0, String arg1, String arg2, String arg3 ) {

	  return new Loggable( "450861", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450862(String arg0 ) {

	  MessageLogger.log( "450862", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450862";
  }

  public static Loggable msg450862Loggable(String arg0 ) {

	  return new Loggable( "450862", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450863(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450863", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450863";
  }

  public static Loggable msg450863Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450863", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450864(String arg0, String arg1 ) {

	  MessageLogger.log( "450864", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450864";
  }

  public static Loggable msg450864Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450864", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450865(String arg0 ) {

	  MessageLogger.log( "450865", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450865";
  }

  public static Loggable msg450865Loggable(String arg0 ) {

	  return new Loggable( "450865", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450866(String arg0 ) {

	  MessageLogger.log( "450866", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450866";
  }

  public static Loggable msg450866Loggable(String arg0 ) {

	  return new Loggable( "450866", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The widest message in the catalog: four strings followed by a Throwable at index 4.
   */
  public static String msg450867(String arg0, String arg1, String arg2, String arg3 , Throwable arg4) {

	  // Five elements, with the Throwable last. Keep this order the same as in msg450867Loggable.
	  MessageLogger.log( "450867", new Object[]{ arg0, arg1, arg2, arg3 , arg4}, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450867";
  }

  public static Loggable msg450867Loggable(String arg0, String arg1, String arg2, String arg3 , Throwable arg4) {

	  // Same five elements in the same order as msg450867, so both forms carry the Throwable at
	  // index 4.
	  return new Loggable( "450867", new Object[]{ arg0, arg1, arg2, arg3, arg4 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450868(String arg0 ) {

	  MessageLogger.log( "450868", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450868";
  }

  public static Loggable msg450868Loggable(String arg0 ) {

	  return new Loggable( "450868", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450869(String arg0, String arg1 ) {

	  MessageLogger.log( "450869", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450869";
  }

  public static Loggable msg450869Loggable(String arg0, String arg1 ) {

	  return new Loggable( "450869", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450870(String arg0 ) {

	  MessageLogger.log( "450870", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450870";
  }

  public static Loggable msg450870Loggable(String arg0 ) {

	  return new Loggable( "450870", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450871(String arg0, String arg1) {

	  MessageLogger.log( "450871", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450871";
  }

  public static Loggable msg450871Loggable(String arg0, String arg1) {

	  return new Loggable( "450871", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450872(String arg0 ) {

	  MessageLogger.log( "450872", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450872";
  }

  public static Loggable msg450872Loggable(String arg0 ) {

	  return new Loggable( "450872", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450873(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450873", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450873";
  }

  public static Loggable msg450873Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450873", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450874(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450874", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450874";
  }

  public static Loggable msg450874Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450874", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450875(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450875", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450875";
  }

  public static Loggable msg450875Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450875", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450876(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450876", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450876";
  }

  public static Loggable msg450876Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450876", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450877(String arg0 ) {

	  MessageLogger.log( "450877", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450877";
  }

  public static Loggable msg450877Loggable(String arg0 ) {

	  return new Loggable( "450877", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450878(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  MessageLogger.log( "450878", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450878";
  }

  public static Loggable msg450878Loggable(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  return new Loggable( "450878", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450879(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  MessageLogger.log( "450879", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450879";
  }

  public static Loggable msg450879Loggable(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  return new Loggable( "450879", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450880(String arg0 ) {

	  MessageLogger.log( "450880", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450880";
  }

  public static Loggable msg450880Loggable(String arg0 ) {

	  return new Loggable( "450880", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450881(String arg0, String arg1) {

	  MessageLogger.log( "450881", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450881";
  }

  public static Loggable msg450881Loggable(String arg0, String arg1) {

	  return new Loggable( "450881", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450882(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450882", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450882";
  }

  public static Loggable msg450882Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450882", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450883(String arg0, String arg1) {

	  MessageLogger.log( "450883", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450883";
  }

  public static Loggable msg450883Loggable(String arg0, String arg1) {

	  return new Loggable( "450883", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450884(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  MessageLogger.log( "450884", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450884";
  }

  public static Loggable msg450884Loggable(String arg0, String arg1, String arg2, Throwable arg3 ) {

	  return new Loggable( "450884", new Object[]{ arg0, arg1, arg2, arg3 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450885(String arg0 ) {

	  MessageLogger.log( "450885", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450885";
  }

  public static Loggable msg450885Loggable(String arg0 ) {

	  return new Loggable( "450885", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * The only message whose sole argument is a Throwable. It sits at index 0, where the others put
   * a string.
   */
  public static String msg450886(Throwable arg0) {

	  // A one-element array holding just the Throwable.
	  MessageLogger.log( "450886", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450886";
  }

  public static Loggable msg450886Loggable(Throwable arg0) {

	  return new Loggable( "450886", new Object[]{arg0}, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450887(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450887", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450887";
  }

  public static Loggable msg450887Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450887", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450888(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450888", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450888";
  }

  public static Loggable msg450888Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450888", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450889(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450889", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450889";
  }

  public static Loggable msg450889Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450889", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450890(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450890", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450890";
  }

  public static Loggable msg450890Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450890", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450891(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450891", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450891";
  }

  public static Loggable msg450891Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450891", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450892(String arg0, String arg1, Throwable arg2 ) {

	  MessageLogger.log( "450892", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450892";
  }

  public static Loggable msg450892Loggable(String arg0, String arg1, Throwable arg2 ) {

	  return new Loggable( "450892", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450893(String arg0 ) {

	  MessageLogger.log( "450893", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450893";
  }

  public static Loggable msg450893Loggable(String arg0 ) {

	  return new Loggable( "450893", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  /**
   * Like msg450857, this message takes no arguments and passes an empty array.
   */
  public static String msg450894() {

	  // Zero-length argument array for 450894.
	  MessageLogger.log( "450894", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450894";
  }

  public static Loggable msg450894Loggable() {

	  // Empty array here too, matching msg450894.
	  return new Loggable( "450894", new Object[]{  }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450895(String arg0 ) {

	  MessageLogger.log( "450895", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450895";
  }

  public static Loggable msg450895Loggable(String arg0 ) {

	  return new Loggable( "450895", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450896(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450896", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450896";
  }

  public static Loggable msg450896Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450896", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450897(String arg0, String arg1, String arg2) {

	  MessageLogger.log( "450897", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450897";
  }

  public static Loggable msg450897Loggable(String arg0, String arg1, String arg2) {

	  return new Loggable( "450897", new Object[]{ arg0, arg1, arg2 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450898(String arg0, String arg1) {

	  MessageLogger.log( "450898", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450898";
  }

  public static Loggable msg450898Loggable(String arg0, String arg1) {

	  return new Loggable( "450898", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450899(String arg0, String arg1) {

	  MessageLogger.log( "450899", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450899";
  }

  public static Loggable msg450899Loggable(String arg0, String arg1) {

	  return new Loggable( "450899", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450900(String arg0 ) {

	  MessageLogger.log( "450900", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450900";
  }

  public static Loggable msg450900Loggable(String arg0 ) {

	  return new Loggable( "450900", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450901(String arg0 ) {

	  MessageLogger.log( "450901", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450901";
  }

  public static Loggable msg450901Loggable(String arg0 ) {

	  return new Loggable( "450901", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450902(String arg0 ) {

	  MessageLogger.log( "450902", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450902";
  }

  public static Loggable msg450902Loggable(String arg0 ) {

	  return new Loggable( "450902", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450903(String arg0, Throwable arg1 ) {

	  MessageLogger.log( "450903", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450903";
  }

  public static Loggable msg450903Loggable(String arg0, Throwable arg1 ) {

	  return new Loggable( "450903", new Object[]{ arg0, arg1 }, "com.bea.wlai.l10n.AILogLocalizer");
  }

  public static String msg450904(String arg0 ) {

	  MessageLogger.log( "450904", new Object[]{ arg0 }, "com.bea.wlai.l10n.AILogLocalizer");
	  return "450904";
  }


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
