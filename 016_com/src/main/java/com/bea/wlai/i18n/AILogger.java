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

}
