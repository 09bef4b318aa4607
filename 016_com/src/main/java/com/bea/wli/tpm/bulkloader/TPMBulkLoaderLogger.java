/*
 * Reports bulk-loader conditions to the WebLogic logging framework by fixed message id, each
 * condition having two static methods that share one id and one argument array shape. The plain
 * method calls MessageLogger.log at once with the id, the caller's String arguments packed into a
 * new Object array, and the localizer class name, then returns the id string. The method ending in
 * Loggable builds a weblogic.logging.Loggable from the same three values without calling the
 * logger, leaving the logging to its caller. Ids run one by one from 470000 to 470139 in
 * declaration order, and the only shared state is one constant, so the methods may be called in
 * any order.
 */
package com.bea.wli.tpm.bulkloader;

/**
 * Declares only static members and no constructor, so the compiler supplies a default public one,
 * but an instance holds no state of its own and every method is reached through the class name.
 */
public class TPMBulkLoaderLogger {
    /**
     * Every method in this class passes this same class name as the third argument, so changing it
     * redirects the text lookup for all 140 ids at once; being a plain String, its spelling is not
     * checked by the compiler.
     */
    private static final String LOCALIZER_CLASS =
            "com.bea.wli.tpm.bulkloader.TPMBulkLoaderLogLocalizer";

    /**
     * Logs id 470000 with arg0 as the only array element, then returns "470000"; e.g.
     * unsupportedEncoding("X") hands {"X"} to MessageLogger.log and yields "470000". The log call
     * runs before the return, so if it throws, no id is returned to the caller.
     */
    public static String unsupportedEncoding(final java.lang.String arg0)

    {
        // The id literal appears here, in the return below and in the Loggable twin; all three
        // must be edited together, or the id a caller gets back will no longer match the message
        // that was logged.
        weblogic.logging.MessageLogger.log("470000", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470000";
    }

    /**
     * Builds a Loggable holding the same id 470000 and one-element array as unsupportedEncoding
     * but makes no MessageLogger.log call, so nothing is logged unless the caller acts on the
     * returned object.
     */
    public static weblogic.logging.Loggable unsupportedEncodingLoggable(final java.lang.String arg0)

    {
        // A new array is created on each call, and because Strings are immutable, the argument
        // values handed to this Loggable cannot change after construction.
        return new weblogic.logging.Loggable(
                "470000", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470001 with {arg0}; no null check is made here, so a null arg0 is placed in the array
     * as is and "470001" is still returned.
     */
    public static String jdbcDriverClassNotFound(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470001", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470001";
    }

    public static weblogic.logging.Loggable jdbcDriverClassNotFoundLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470001", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * First two-argument entry: arg0 and arg1 enter the array in parameter order, so
     * failedToGetConnection("a", "b") logs 470002 with {"a", "b"}; swapping the two arguments at a
     * call site swaps their positions in what the logger receives.
     */
    public static String failedToGetConnection(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470002", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470002";
    }

    public static weblogic.logging.Loggable failedToGetConnectionLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470002", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Takes no parameters and passes a fresh empty array rather than null, so the logger always
     * receives an array object; logs 470003 and returns that id.
     */
    public static String failedToCreateRepositorySession()

    {
        weblogic.logging.MessageLogger.log("470003", new Object[] {}, LOCALIZER_CLASS);
        return "470003";
    }

    /**
     * Zero-argument Loggable for 470003; its empty array matches the one built by
     * failedToCreateRepositorySession, so both routes carry identical data.
     */
    public static weblogic.logging.Loggable failedToCreateRepositorySessionLoggable()

    {
        return new weblogic.logging.Loggable(
                "470003", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Same empty-array shape as 470003 with id 470004; the returned text equals the logged id, so
     * a caller comparing the result with "470004" gets a match.
     */
    public static String failedToReleaseConnection()

    {
        weblogic.logging.MessageLogger.log("470004", new Object[] {}, LOCALIZER_CLASS);
        return "470004";
    }

    public static weblogic.logging.Loggable failedToReleaseConnectionLoggable()

    {
        return new weblogic.logging.Loggable(
                "470004", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470005 with an empty array; nothing here inspects any value, the caller alone decides
     * when this condition applies before calling.
     */
    public static String xmlFileNameIsNull()

    {
        weblogic.logging.MessageLogger.log("470005", new Object[] {}, LOCALIZER_CLASS);
        return "470005";
    }

    public static weblogic.logging.Loggable xmlFileNameIsNullLoggable()

    {
        return new weblogic.logging.Loggable(
                "470005", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470006 with arg0 as its sole argument, the String reference stored in a new Object
     * array built on every call.
     */
    public static String invalidDocument(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470006", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470006";
    }

    public static weblogic.logging.Loggable invalidDocumentLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470006", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470007 with no arguments and returns "470007"; the method makes only the log call and
     * touches no other object.
     */
    public static String failedToRollback()

    {
        weblogic.logging.MessageLogger.log("470007", new Object[] {}, LOCALIZER_CLASS);
        return "470007";
    }

    public static weblogic.logging.Loggable failedToRollbackLoggable()

    {
        return new weblogic.logging.Loggable(
                "470007", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470008 with one argument; e.g. failedToCreateTempFile("t") sends {"t"} and returns
     * "470008" after the log call completes.
     */
    public static String failedToCreateTempFile(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470008", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470008";
    }

    public static weblogic.logging.Loggable failedToCreateTempFileLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470008", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Declares no parameters, so no value from the caller can reach message 470009; the array
     * passed is empty.
     */
    public static String invalidProperty()

    {
        weblogic.logging.MessageLogger.log("470009", new Object[] {}, LOCALIZER_CLASS);
        return "470009";
    }

    public static weblogic.logging.Loggable invalidPropertyLoggable()

    {
        return new weblogic.logging.Loggable(
                "470009", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470010 with an empty array; unlike invalidDocument at 470006 it carries no argument at
     * all.
     */
    public static String invalidConfigurationDocument()

    {
        weblogic.logging.MessageLogger.log("470010", new Object[] {}, LOCALIZER_CLASS);
        return "470010";
    }

    public static weblogic.logging.Loggable invalidConfigurationDocumentLoggable()

    {
        return new weblogic.logging.Loggable(
                "470010", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470011 with no arguments; 470011 and 470012 are adjacent zero-argument entries that
     * differ only in their id.
     */
    public static String databaseURLIsNull()

    {
        weblogic.logging.MessageLogger.log("470011", new Object[] {}, LOCALIZER_CLASS);
        return "470011";
    }

    public static weblogic.logging.Loggable databaseURLIsNullLoggable()

    {
        return new weblogic.logging.Loggable(
                "470011", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470012 with an empty array and returns that id; the Loggable twin below carries the
     * same id and the same empty array.
     */
    public static String databaseDriverIsNull()

    {
        weblogic.logging.MessageLogger.log("470012", new Object[] {}, LOCALIZER_CLASS);
        return "470012";
    }

    public static weblogic.logging.Loggable databaseDriverIsNullLoggable()

    {
        return new weblogic.logging.Loggable(
                "470012", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470013 with {arg0}; the parameter is typed String, so any other kind of value has to be
     * turned into a String by the caller before this call compiles.
     */
    public static String invalidTransactionLevelValue(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470013", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470013";
    }

    public static weblogic.logging.Loggable invalidTransactionLevelValueLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470013", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470014 with no arguments and returns "470014" once the log call has returned.
     */
    public static String keystorePathIsNull()

    {
        weblogic.logging.MessageLogger.log("470014", new Object[] {}, LOCALIZER_CLASS);
        return "470014";
    }

    public static weblogic.logging.Loggable keystorePathIsNullLoggable()

    {
        return new weblogic.logging.Loggable(
                "470014", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470015 with arg0 as the only argument; the method performs only the log call and
     * returns the id.
     */
    public static String failedToEncryptConfigFile(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470015", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470015";
    }

    public static weblogic.logging.Loggable failedToEncryptConfigFileLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470015", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * First of three one-argument entries, 470016, 470017 and 470018, that share one shape: each
     * passes {arg0} and differs only in id, so calling the wrong one logs the wrong id with the
     * right argument.
     */
    public static String keystoreDoesNotExistImport(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470016", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470016";
    }

    public static weblogic.logging.Loggable keystoreDoesNotExistImportLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470016", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470017 with {arg0} and returns "470017"; same shape as the entries directly before and
     * after it.
     */
    public static String keystoreDoesNotExistExport(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470017", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470017";
    }

    public static weblogic.logging.Loggable keystoreDoesNotExistExportLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470017", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Last of the three keystore entries: logs 470018 with {arg0} and returns that id.
     */
    public static String keystoreDoesNotExistDelete(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470018", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470018";
    }

    public static weblogic.logging.Loggable keystoreDoesNotExistDeleteLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470018", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Opens a run of four zero-argument ids, 470019 to 470022; this one logs 470019 with an empty
     * array.
     */
    public static String failedToUpdateTPM()

    {
        weblogic.logging.MessageLogger.log("470019", new Object[] {}, LOCALIZER_CLASS);
        return "470019";
    }

    public static weblogic.logging.Loggable failedToUpdateTPMLoggable()

    {
        return new weblogic.logging.Loggable(
                "470019", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470020 with no arguments and returns the id as written in the literal below.
     */
    public static String failedToExportTPM()

    {
        weblogic.logging.MessageLogger.log("470020", new Object[] {}, LOCALIZER_CLASS);
        return "470020";
    }

    public static weblogic.logging.Loggable failedToExportTPMLoggable()

    {
        return new weblogic.logging.Loggable(
                "470020", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470021 with an empty array and returns "470021".
     */
    public static String failedToDeleteTPM()

    {
        weblogic.logging.MessageLogger.log("470021", new Object[] {}, LOCALIZER_CLASS);
        return "470021";
    }

    public static weblogic.logging.Loggable failedToDeleteTPMLoggable()

    {
        return new weblogic.logging.Loggable(
                "470021", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470022 with an empty array; it is a separate id from 470021, so reporting both
     * conditions takes two calls and logs two messages.
     */
    public static String failedToDeleteTPMChildren()

    {
        weblogic.logging.MessageLogger.log("470022", new Object[] {}, LOCALIZER_CLASS);
        return "470022";
    }

    public static weblogic.logging.Loggable failedToDeleteTPMChildrenLoggable()

    {
        return new weblogic.logging.Loggable(
                "470022", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470023 with {arg0}; in the run 470023 to 470029, all take one argument except 470026
     * and 470029, which take none.
     */
    public static String failedToCreateTP(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470023", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470023";
    }

    public static weblogic.logging.Loggable failedToCreateTPLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470023", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470024 with one argument; e.g. failedToUpdateTP("p1") sends {"p1"} and returns
     * "470024".
     */
    public static String failedToUpdateTP(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470024", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470024";
    }

    public static weblogic.logging.Loggable failedToUpdateTPLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470024", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470025 with {arg0} and returns that id.
     */
    public static String failedToRetrieveTP(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470025", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470025";
    }

    public static weblogic.logging.Loggable failedToRetrieveTPLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470025", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Zero-argument id 470026: the empty array means message 470026 receives no values, unlike its
     * one-argument neighbours.
     */
    public static String failedToRetrieveTPs()

    {
        weblogic.logging.MessageLogger.log("470026", new Object[] {}, LOCALIZER_CLASS);
        return "470026";
    }

    public static weblogic.logging.Loggable failedToRetrieveTPsLoggable()

    {
        return new weblogic.logging.Loggable(
                "470026", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470027 with {arg0} and returns "470027".
     */
    public static String failedToExportTP(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470027", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470027";
    }

    public static weblogic.logging.Loggable failedToExportTPLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470027", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470028 with {arg0}; the Loggable twin below builds the same one-element array without
     * logging.
     */
    public static String failedToDeleteTP(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470028", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470028";
    }

    public static weblogic.logging.Loggable failedToDeleteTPLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470028", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470029 with an empty array; it has the same zero-argument shape as 470022 but a
     * distinct id.
     */
    public static String failedToDeleteTPChildren()

    {
        weblogic.logging.MessageLogger.log("470029", new Object[] {}, LOCALIZER_CLASS);
        return "470029";
    }

    public static weblogic.logging.Loggable failedToDeleteTPChildrenLoggable()

    {
        return new weblogic.logging.Loggable(
                "470029", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470030 with {arg0, arg1}; in the run 470030 to 470036 every entry takes two arguments
     * except 470033, which takes one.
     */
    public static String failedToCreateExtProp(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470030", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470030";
    }

    public static weblogic.logging.Loggable failedToCreateExtPropLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470030", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470031 with both arguments in parameter order; e.g. ("a", "b") becomes {"a", "b"}.
     */
    public static String failedToUpdateExtProp(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470031", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470031";
    }

    public static weblogic.logging.Loggable failedToUpdateExtPropLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470031", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470032 with {arg0, arg1} and returns "470032".
     */
    public static String failedToRetrieveExtProp(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470032", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470032";
    }

    public static weblogic.logging.Loggable failedToRetrieveExtPropLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470032", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * The one single-argument entry in the 470030 to 470036 run: logs 470033 with {arg0}.
     */
    public static String failedToRetrieveExtProps(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470033", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470033";
    }

    public static weblogic.logging.Loggable failedToRetrieveExtPropsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470033", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470034 with {arg0, arg1}; passing null for either leaves null at that array position,
     * since nothing here checks.
     */
    public static String failedToExportExtProp(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470034", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470034";
    }

    public static weblogic.logging.Loggable failedToExportExtPropLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470034", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470035 with two arguments and returns that id.
     */
    public static String failedToDeleteExtProp(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470035", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470035";
    }

    public static weblogic.logging.Loggable failedToDeleteExtPropLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470035", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470036 with {arg0, arg1}, the last two-argument entry of this run.
     */
    public static String failedToReplaceExtProp(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470036", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470036";
    }

    public static weblogic.logging.Loggable failedToReplaceExtPropLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470036", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Opens a six-id block, 470037 to 470042, whose shape repeats for SC, EC and DSC: three
     * two-argument ids, one zero-argument id, then two one-argument ids. This logs 470037 with
     * {arg0, arg1}.
     */
    public static String failedToCreateCC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470037", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470037";
    }

    public static weblogic.logging.Loggable failedToCreateCCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470037", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470038 with {arg0, arg1} and returns "470038".
     */
    public static String failedToUpdateCC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470038", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470038";
    }

    public static weblogic.logging.Loggable failedToUpdateCCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470038", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470039 with two arguments, the third two-argument id of the CC block.
     */
    public static String failedToRetrieveCC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470039", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470039";
    }

    public static weblogic.logging.Loggable failedToRetrieveCCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470039", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Zero-argument position of the CC block: logs 470040 with an empty array.
     */
    public static String failedToRetrieveCCerts()

    {
        weblogic.logging.MessageLogger.log("470040", new Object[] {}, LOCALIZER_CLASS);
        return "470040";
    }

    public static weblogic.logging.Loggable failedToRetrieveCCertsLoggable()

    {
        return new weblogic.logging.Loggable(
                "470040", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470041 with {arg0}; the one-argument tail of the CC block starts here.
     */
    public static String failedToExportCCert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470041", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470041";
    }

    public static weblogic.logging.Loggable failedToExportCCertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470041", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470042 with {arg0} and returns "470042", closing the CC block.
     */
    public static String failedToDeleteCCert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470042", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470042";
    }

    public static weblogic.logging.Loggable failedToDeleteCCertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470042", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * SC block, 470043 to 470048, with the same shape as the CC block; this logs 470043 with
     * {arg0, arg1}.
     */
    public static String failedToCreateSC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470043", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470043";
    }

    public static weblogic.logging.Loggable failedToCreateSCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470043", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470044 with two arguments in parameter order.
     */
    public static String failedToUpdateSC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470044", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470044";
    }

    public static weblogic.logging.Loggable failedToUpdateSCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470044", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470045 with {arg0, arg1} and returns that id.
     */
    public static String failedToRetrieveSC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470045", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470045";
    }

    public static weblogic.logging.Loggable failedToRetrieveSCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470045", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470046 with an empty array, the zero-argument slot of the SC block.
     */
    public static String failedToRetrieveSCerts()

    {
        weblogic.logging.MessageLogger.log("470046", new Object[] {}, LOCALIZER_CLASS);
        return "470046";
    }

    public static weblogic.logging.Loggable failedToRetrieveSCertsLoggable()

    {
        return new weblogic.logging.Loggable(
                "470046", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470047 with {arg0}; e.g. ("c1") becomes {"c1"} and the method returns "470047".
     */
    public static String failedToExportSCert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470047", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470047";
    }

    public static weblogic.logging.Loggable failedToExportSCertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470047", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470048 with {arg0}, closing the SC block.
     */
    public static String failedToDeleteSCert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470048", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470048";
    }

    public static weblogic.logging.Loggable failedToDeleteSCertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470048", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * EC block, 470049 to 470054, again three two-argument ids, one zero-argument id and two
     * one-argument ids; this logs 470049 with {arg0, arg1}.
     */
    public static String failedToCreateEC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470049", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470049";
    }

    public static weblogic.logging.Loggable failedToCreateECLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470049", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470050 with two arguments; the id literal passes from the 4700xx to the 4700xx range
     * without any change in length.
     */
    public static String failedToUpdateEC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470050", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470050";
    }

    public static weblogic.logging.Loggable failedToUpdateECLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470050", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470051 with {arg0, arg1} and returns "470051".
     */
    public static String failedToRetrieveEC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470051", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470051";
    }

    public static weblogic.logging.Loggable failedToRetrieveECLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470051", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470052 with an empty array, the zero-argument slot of the EC block.
     */
    public static String failedToRetrieveECerts()

    {
        weblogic.logging.MessageLogger.log("470052", new Object[] {}, LOCALIZER_CLASS);
        return "470052";
    }

    public static weblogic.logging.Loggable failedToRetrieveECertsLoggable()

    {
        return new weblogic.logging.Loggable(
                "470052", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470053 with {arg0} and returns that id.
     */
    public static String failedToExportECert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470053", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470053";
    }

    public static weblogic.logging.Loggable failedToExportECertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470053", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470054 with {arg0}, closing the EC block.
     */
    public static String failedToDeleteECert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470054", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470054";
    }

    public static weblogic.logging.Loggable failedToDeleteECertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470054", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * DSC block, 470055 to 470060, with the same six-id shape; this logs 470055 with {arg0, arg1}.
     */
    public static String failedToCreateDSC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470055", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470055";
    }

    public static weblogic.logging.Loggable failedToCreateDSCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470055", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470056 with two arguments in parameter order.
     */
    public static String failedToUpdateDSC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470056", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470056";
    }

    public static weblogic.logging.Loggable failedToUpdateDSCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470056", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470057 with {arg0, arg1} and returns "470057".
     */
    public static String failedToRetrieveDSC(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470057", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470057";
    }

    public static weblogic.logging.Loggable failedToRetrieveDSCLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470057", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470058 with an empty array, the zero-argument slot of the DSC block.
     */
    public static String failedToRetrieveDSCerts()

    {
        weblogic.logging.MessageLogger.log("470058", new Object[] {}, LOCALIZER_CLASS);
        return "470058";
    }

    public static weblogic.logging.Loggable failedToRetrieveDSCertsLoggable()

    {
        return new weblogic.logging.Loggable(
                "470058", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470059 with {arg0} and returns that id.
     */
    public static String failedToExportDSCert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470059", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470059";
    }

    public static weblogic.logging.Loggable failedToExportDSCertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470059", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470060 with {arg0}, closing the last of the four certificate blocks.
     */
    public static String failedToDeleteDSCert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470060", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470060";
    }

    public static weblogic.logging.Loggable failedToDeleteDSCertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470060", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470061 with {arg0}; 470061 to 470064 all take a single argument.
     */
    public static String noCertInsert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470061", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470061";
    }

    public static weblogic.logging.Loggable noCertInsertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470061", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470062 with one argument and returns "470062".
     */
    public static String failedToInsertCert(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470062", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470062";
    }

    public static weblogic.logging.Loggable failedToInsertCertLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470062", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470063 with {arg0}; only the log call is made here.
     */
    public static String failedToImportKeyInfo(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470063", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470063";
    }

    public static weblogic.logging.Loggable failedToImportKeyInfoLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470063", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470064 with {arg0} and returns that id.
     */
    public static String failedToExportKeyInfo(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470064", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470064";
    }

    public static weblogic.logging.Loggable failedToExportKeyInfoLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470064", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470065 with {arg0, arg1}; from here through 470070 every entry takes two arguments.
     */
    public static String failedToRetrieveCert(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470065", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470065";
    }

    public static weblogic.logging.Loggable failedToRetrieveCertLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470065", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470066 with two arguments; e.g. ("k", "p") becomes {"k", "p"} and "470066" is returned.
     */
    public static String failedToOpenKSFile(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470066", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470066";
    }

    public static weblogic.logging.Loggable failedToOpenKSFileLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470066", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470067 with {arg0, arg1}; it has the same shape as 470066 and 470068, so only the
     * method chosen decides the id.
     */
    public static String failedToStoreKSFile(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470067", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470067";
    }

    public static weblogic.logging.Loggable failedToStoreKSFileLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470067", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470068 with both arguments in parameter order.
     */
    public static String failedToCloseKSFile(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470068", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470068";
    }

    public static weblogic.logging.Loggable failedToCloseKSFileLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470068", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470069 with {arg0, arg1} and returns "470069".
     */
    public static String failedToRemoveCert(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470069", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470069";
    }

    public static weblogic.logging.Loggable failedToRemoveCertLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470069", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470070 with two arguments, the last of the two-argument run that began at 470065.
     */
    public static String failedToLoadKS(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470070", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470070";
    }

    public static weblogic.logging.Loggable failedToLoadKSLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470070", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470071 with an empty array; no caller value reaches this message.
     */
    public static String missingConfigForKeyInfoImport()

    {
        weblogic.logging.MessageLogger.log("470071", new Object[] {}, LOCALIZER_CLASS);
        return "470071";
    }

    public static weblogic.logging.Loggable missingConfigForKeyInfoImportLoggable()

    {
        return new weblogic.logging.Loggable(
                "470071", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470072 with no arguments and returns "470072".
     */
    public static String cannotImportCertForLocalPartner()

    {
        weblogic.logging.MessageLogger.log("470072", new Object[] {}, LOCALIZER_CLASS);
        return "470072";
    }

    public static weblogic.logging.Loggable cannotImportCertForLocalPartnerLoggable()

    {
        return new weblogic.logging.Loggable(
                "470072", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470073 with {arg0}; 470073 to 470075 are one-argument entries.
     */
    public static String failedToCreateEBXMLBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470073", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470073";
    }

    public static weblogic.logging.Loggable failedToCreateEBXMLBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470073", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470074 with one argument and returns that id.
     */
    public static String failedToUpdateEBXMLBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470074", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470074";
    }

    public static weblogic.logging.Loggable failedToUpdateEBXMLBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470074", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470075 with {arg0}.
     */
    public static String failedToRetrieveEBXMLBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470075", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470075";
    }

    public static weblogic.logging.Loggable failedToRetrieveEBXMLBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470075", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470076 with {arg0, arg1}; the long method name has no effect on the message, only the
     * id and array are passed.
     */
    public static String failedToAddDSCReferenceToEBXMLBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470076", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470076";
    }

    public static weblogic.logging.Loggable failedToAddDSCReferenceToEBXMLBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470076", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470077 with two arguments in parameter order.
     */
    public static String failedToAddXpath(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470077", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470077";
    }

    public static weblogic.logging.Loggable failedToAddXpathLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470077", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470078 with {arg0}, a single-argument entry between two-argument neighbours.
     */
    public static String failedToRetrieveEbxmlBindings(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470078", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470078";
    }

    public static weblogic.logging.Loggable failedToRetrieveEbxmlBindingsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470078", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470079 with {arg0, arg1} and returns "470079".
     */
    public static String failedToExportEbxmlBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470079", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470079";
    }

    public static weblogic.logging.Loggable failedToExportEbxmlBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470079", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470080 with two arguments.
     */
    public static String failedToDeleteEbxmlBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470080", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470080";
    }

    public static weblogic.logging.Loggable failedToDeleteEbxmlBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470080", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470081 with an empty array; the same zero-argument shape as 470022 and 470029 under its
     * own id.
     */
    public static String failedToDeleteEbxmlBindingChildren()

    {
        weblogic.logging.MessageLogger.log("470081", new Object[] {}, LOCALIZER_CLASS);
        return "470081";
    }

    public static weblogic.logging.Loggable failedToDeleteEbxmlBindingChildrenLoggable()

    {
        return new weblogic.logging.Loggable(
                "470081", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470082 with {arg0, arg1} and returns that id.
     */
    public static String failedToDeleteSigTransforms(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470082", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470082";
    }

    public static weblogic.logging.Loggable failedToDeleteSigTransformsLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470082", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470083 with {arg0}; 470083 to 470087 all take one argument.
     */
    public static String failedToCreateRNBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470083", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470083";
    }

    public static weblogic.logging.Loggable failedToCreateRNBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470083", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470084 with one argument and returns "470084".
     */
    public static String failedToUpdateRNBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470084", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470084";
    }

    public static weblogic.logging.Loggable failedToUpdateRNBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470084", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470085 with {arg0}.
     */
    public static String failedToRetrieveRNBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470085", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470085";
    }

    public static weblogic.logging.Loggable failedToRetrieveRNBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470085", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470086 with {arg0}; e.g. ("r") becomes {"r"}.
     */
    public static String failedToAddFailureRA(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470086", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470086";
    }

    public static weblogic.logging.Loggable failedToAddFailureRALoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470086", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470087 with {arg0}, the last of this one-argument run.
     */
    public static String failedToAddFailureN(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470087", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470087";
    }

    public static weblogic.logging.Loggable failedToAddFailureNLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470087", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470088 with {arg0, arg1}; it shares its shape with 470089, so only the method chosen
     * sets the id.
     */
    public static String failedToAddECReferenceToRNBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470088", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470088";
    }

    public static weblogic.logging.Loggable failedToAddECReferenceToRNBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470088", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470089 with two arguments in parameter order.
     */
    public static String failedToAddDSCReferenceToRNBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470089", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470089";
    }

    public static weblogic.logging.Loggable failedToAddDSCReferenceToRNBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470089", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470090 with {arg0} and returns "470090".
     */
    public static String failedToRetrieveRnBindings(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470090", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470090";
    }

    public static weblogic.logging.Loggable failedToRetrieveRnBindingsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470090", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470091 with {arg0, arg1}; 470091 to 470094 all take two arguments.
     */
    public static String failedToExportRnBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470091", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470091";
    }

    public static weblogic.logging.Loggable failedToExportRnBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470091", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470092 with two arguments.
     */
    public static String failedToExportRnFN(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470092", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470092";
    }

    public static weblogic.logging.Loggable failedToExportRnFNLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470092", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470093 with {arg0, arg1} and returns that id.
     */
    public static String failedToExportRnFRA(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470093", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470093";
    }

    public static weblogic.logging.Loggable failedToExportRnFRALoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470093", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470094 with two arguments.
     */
    public static String failedToDeleteRnBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470094", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470094";
    }

    public static weblogic.logging.Loggable failedToDeleteRnBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470094", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470095 with an empty array, a zero-argument id among two-argument neighbours.
     */
    public static String failedToDeleteRnBindingChildren()

    {
        weblogic.logging.MessageLogger.log("470095", new Object[] {}, LOCALIZER_CLASS);
        return "470095";
    }

    public static weblogic.logging.Loggable failedToDeleteRnBindingChildrenLoggable()

    {
        return new weblogic.logging.Loggable(
                "470095", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470096 with {arg0, arg1}; 470096 to 470098 all take two arguments.
     */
    public static String failedToDeleteRnFRA(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470096", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470096";
    }

    public static weblogic.logging.Loggable failedToDeleteRnFRALoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470096", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470097 with two arguments and returns "470097".
     */
    public static String failedToDeleteRnFN(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470097", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470097";
    }

    public static weblogic.logging.Loggable failedToDeleteRnFNLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470097", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470098 with {arg0, arg1}.
     */
    public static String failedToReplaceSigTransforms(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470098", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470098";
    }

    public static weblogic.logging.Loggable failedToReplaceSigTransformsLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470098", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470099 with {arg0}; 470099 to 470102 all take one argument.
     */
    public static String failedToCreateWSBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470099", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470099";
    }

    public static weblogic.logging.Loggable failedToCreateWSBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470099", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * First id with a 1 in the hundreds place; ids are Strings compared as text, and "470100"
     * keeps the same six-character length as those before it. Logs with {arg0}.
     */
    public static String failedToUpdateWSBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470100", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470100";
    }

    public static weblogic.logging.Loggable failedToUpdateWSBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470100", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470101 with one argument and returns that id.
     */
    public static String failedToRetrieveWSBinding(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470101", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470101";
    }

    public static weblogic.logging.Loggable failedToRetrieveWSBindingLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470101", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470102 with {arg0}.
     */
    public static String failedToRetrieveWsBindings(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470102", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470102";
    }

    public static weblogic.logging.Loggable failedToRetrieveWsBindingsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470102", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470103 with {arg0, arg1}; 470103 and 470104 take two arguments.
     */
    public static String failedToExportWsBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470103", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470103";
    }

    public static weblogic.logging.Loggable failedToExportWsBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470103", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470104 with two arguments in parameter order.
     */
    public static String failedToDeleteWsBinding(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470104", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470104";
    }

    public static weblogic.logging.Loggable failedToDeleteWsBindingLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470104", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470105 with an empty array and returns "470105".
     */
    public static String failedToDeleteWsBindingChildren()

    {
        weblogic.logging.MessageLogger.log("470105", new Object[] {}, LOCALIZER_CLASS);
        return "470105";
    }

    public static weblogic.logging.Loggable failedToDeleteWsBindingChildrenLoggable()

    {
        return new weblogic.logging.Loggable(
                "470105", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Opens a run of six two-argument ids, 470106 to 470111; this logs 470106 with {arg0, arg1}.
     */
    public static String failedToCreateTransport(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470106", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470106";
    }

    public static weblogic.logging.Loggable failedToCreateTransportLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470106", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470107 with two arguments.
     */
    public static String failedToUpdateTransport(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470107", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470107";
    }

    public static weblogic.logging.Loggable failedToUpdateTransportLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470107", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470108 with {arg0, arg1} and returns that id.
     */
    public static String failedToRetrieveTransport(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470108", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470108";
    }

    public static weblogic.logging.Loggable failedToRetrieveTransportLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470108", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470109 with two arguments; e.g. ("a", "b") becomes {"a", "b"}.
     */
    public static String failedToRetrieveTransports(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470109", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470109";
    }

    public static weblogic.logging.Loggable failedToRetrieveTransportsLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470109", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470110 with {arg0, arg1}.
     */
    public static String failedToExportTransport(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470110", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470110";
    }

    public static weblogic.logging.Loggable failedToExportTransportLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470110", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470111 with two arguments, closing the six-id run.
     */
    public static String failedToDeleteTransport(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470111", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470111";
    }

    public static weblogic.logging.Loggable failedToDeleteTransportLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470111", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470112 with {arg0}; 470112 to 470114 take one argument.
     */
    public static String failedToCreateAuth(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470112", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470112";
    }

    public static weblogic.logging.Loggable failedToCreateAuthLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470112", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470113 with one argument and returns "470113".
     */
    public static String failedToRetrieveAuth(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470113", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470113";
    }

    public static weblogic.logging.Loggable failedToRetrieveAuthLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470113", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470114 with {arg0}.
     */
    public static String failedToReplaceAuth(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470114", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470114";
    }

    public static weblogic.logging.Loggable failedToReplaceAuthLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470114", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470115 with {arg0, arg1}; 470115 to 470118 take two arguments.
     */
    public static String failedToRetrieveAuths(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470115", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470115";
    }

    public static weblogic.logging.Loggable failedToRetrieveAuthsLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470115", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470116 with two arguments in parameter order.
     */
    public static String failedToRetrieveAuthPartner(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470116", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470116";
    }

    public static weblogic.logging.Loggable failedToRetrieveAuthPartnerLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470116", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470117 with {arg0, arg1} and returns that id.
     */
    public static String failedToExportAuth(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470117", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470117";
    }

    public static weblogic.logging.Loggable failedToExportAuthLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470117", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470118 with two arguments.
     */
    public static String failedToDeleteAuth(final java.lang.String arg0, final java.lang.String arg1)

    {
        weblogic.logging.MessageLogger.log("470118", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
        return "470118";
    }

    public static weblogic.logging.Loggable failedToDeleteAuthLoggable(final java.lang.String arg0, final java.lang.String arg1)

    {
        return new weblogic.logging.Loggable(
                "470118", new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470119 with {arg0}; from 470119 to 470133 every entry takes one argument except 470123
     * and 470126, which take none.
     */
    public static String failedToCreateService(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470119", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470119";
    }

    public static weblogic.logging.Loggable failedToCreateServiceLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470119", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470120 with one argument.
     */
    public static String failedToUpdateService(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470120", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470120";
    }

    public static weblogic.logging.Loggable failedToUpdateServiceLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470120", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470121 with {arg0} and returns "470121".
     */
    public static String failedToRetrieveService(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470121", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470121";
    }

    public static weblogic.logging.Loggable failedToRetrieveServiceLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470121", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470122 with {arg0}.
     */
    public static String failedToCreateRNServiceDefaults(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470122", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470122";
    }

    public static weblogic.logging.Loggable failedToCreateRNServiceDefaultsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470122", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470123 with an empty array, one of the two zero-argument ids in this run.
     */
    public static String failedToRetrieveSvcs()

    {
        weblogic.logging.MessageLogger.log("470123", new Object[] {}, LOCALIZER_CLASS);
        return "470123";
    }

    public static weblogic.logging.Loggable failedToRetrieveSvcsLoggable()

    {
        return new weblogic.logging.Loggable(
                "470123", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470124 with {arg0} and returns that id.
     */
    public static String failedToExportSvc(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470124", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470124";
    }

    public static weblogic.logging.Loggable failedToExportSvcLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470124", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470125 with one argument.
     */
    public static String failedToDeleteSvc(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470125", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470125";
    }

    public static weblogic.logging.Loggable failedToDeleteSvcLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470125", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470126 with an empty array, the second zero-argument id in this run.
     */
    public static String failedToDeleteSvcChildren()

    {
        weblogic.logging.MessageLogger.log("470126", new Object[] {}, LOCALIZER_CLASS);
        return "470126";
    }

    public static weblogic.logging.Loggable failedToDeleteSvcChildrenLoggable()

    {
        return new weblogic.logging.Loggable(
                "470126", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470127 with {arg0}.
     */
    public static String failedToExportRnSvcDefs(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470127", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470127";
    }

    public static weblogic.logging.Loggable failedToExportRnSvcDefsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470127", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470128 with one argument and returns "470128".
     */
    public static String failedToRetrieveRnSvcDefs(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470128", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470128";
    }

    public static weblogic.logging.Loggable failedToRetrieveRnSvcDefsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470128", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470129 with {arg0}.
     */
    public static String failedToDeleteRnSvcDefs(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470129", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470129";
    }

    public static weblogic.logging.Loggable failedToDeleteRnSvcDefsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470129", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470130 with {arg0}; e.g. ("s") becomes {"s"}.
     */
    public static String failedToCreateServiceProfile(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470130", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470130";
    }

    public static weblogic.logging.Loggable failedToCreateServiceProfileLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470130", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470131 with one argument.
     */
    public static String failedToUpdateServiceProfile(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470131", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470131";
    }

    public static weblogic.logging.Loggable failedToUpdateServiceProfileLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470131", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470132 with {arg0} and returns that id.
     */
    public static String failedToRetrieveServiceProfile(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470132", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470132";
    }

    public static weblogic.logging.Loggable failedToRetrieveServiceProfileLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470132", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470133 with {arg0}, the last single-argument entry of the run.
     */
    public static String failedToRetrieveSProfs(final java.lang.String arg0)

    {
        weblogic.logging.MessageLogger.log("470133", new Object[] {arg0}, LOCALIZER_CLASS);
        return "470133";
    }

    public static weblogic.logging.Loggable failedToRetrieveSProfsLoggable(final java.lang.String arg0)

    {
        return new weblogic.logging.Loggable(
                "470133", new Object[] {arg0}, LOCALIZER_CLASS);
    }
    /**
     * Only three-argument shape in the class, shared with 470135: the array is {arg0, arg1, arg2}
     * in parameter order, so ("a", "b", "c") logs 470134 with {"a", "b", "c"}.
     */
    public static String failedToExportSProf(final java.lang.String arg0, final java.lang.String arg1, final java.lang.String arg2)

    {
        weblogic.logging.MessageLogger.log("470134", new Object[] {arg0,arg1,arg2}, LOCALIZER_CLASS);
        return "470134";
    }

    /**
     * Loggable twin of the three-argument method; its array must keep the same order as the
     * logging method so both routes deliver values to the same positions.
     */
    public static weblogic.logging.Loggable failedToExportSProfLoggable(final java.lang.String arg0, final java.lang.String arg1, final java.lang.String arg2)

    {
        return new weblogic.logging.Loggable(
                "470134", new Object[] {arg0,arg1,arg2}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470135 with {arg0, arg1, arg2} and returns "470135".
     */
    public static String failedToDeleteSProf(final java.lang.String arg0, final java.lang.String arg1, final java.lang.String arg2)

    {
        weblogic.logging.MessageLogger.log("470135", new Object[] {arg0,arg1,arg2}, LOCALIZER_CLASS);
        return "470135";
    }

    public static weblogic.logging.Loggable failedToDeleteSProfLoggable(final java.lang.String arg0, final java.lang.String arg1, final java.lang.String arg2)

    {
        return new weblogic.logging.Loggable(
                "470135", new Object[] {arg0,arg1,arg2}, LOCALIZER_CLASS);
    }
    /**
     * Name starts with a capital letter, unlike most methods here, and callers must use that exact
     * spelling; logs 470136 with an empty array.
     */
    public static String NoTPToExportToBC()

    {
        weblogic.logging.MessageLogger.log("470136", new Object[] {}, LOCALIZER_CLASS);
        return "470136";
    }

    public static weblogic.logging.Loggable NoTPToExportToBCLoggable()

    {
        return new weblogic.logging.Loggable(
                "470136", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470137 with no arguments; shares the capitalised naming and zero-argument shape of
     * 470136.
     */
    public static String TooManyTPToExportToBC()

    {
        weblogic.logging.MessageLogger.log("470137", new Object[] {}, LOCALIZER_CLASS);
        return "470137";
    }

    public static weblogic.logging.Loggable TooManyTPToExportToBCLoggable()

    {
        return new weblogic.logging.Loggable(
                "470137", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Logs 470138 with an empty array and returns that id.
     */
    public static String InvalidImportFormatForWLI()

    {
        weblogic.logging.MessageLogger.log("470138", new Object[] {}, LOCALIZER_CLASS);
        return "470138";
    }

    public static weblogic.logging.Loggable InvalidImportFormatForWLILoggable()

    {
        return new weblogic.logging.Loggable(
                "470138", new Object[] {}, LOCALIZER_CLASS);
    }
    /**
     * Last and highest id, 470139, logged with an empty array; a new entry placed after it would
     * continue the sequence at 470140.
     */
    public static String InvalidImportFormatForBC()

    {
        weblogic.logging.MessageLogger.log("470139", new Object[] {}, LOCALIZER_CLASS);
        return "470139";
    }

    public static weblogic.logging.Loggable InvalidImportFormatForBCLoggable()

    {
        return new weblogic.logging.Loggable(
                "470139", new Object[] {}, LOCALIZER_CLASS);
    }

}
