/*
 * Sends numbered security messages through the WebLogic message-logging API. Each message has a
 * fixed catalog ID and goes through the localizer class named in LOCALIZER_CLASS. Every message
 * has two static entry points that share one ID and one argument list. The plain method passes the
 * ID, the arguments packed into an Object array, and the localizer name to MessageLogger.log, then
 * returns the ID string. The matching ...Loggable method packs the same three values into a new
 * Loggable and returns it without calling MessageLogger.log. The IDs run without gaps from 469500
 * to 469641, one per pair, and the class keeps no state beyond one constant, so no call order is
 * needed.
 */
package com.bea.b2b.security;

import java.security.cert.X509Certificate;

import weblogic.logging.Loggable;
import weblogic.logging.MessageLogger;
import weblogic.xml.security.keyinfo.KeyInfo;

/**
 * All members are static and the only field is a constant, so callers use the class name directly.
 * A new message keeps the pattern by adding a pair whose two methods use the same ID literal, the
 * same parameters and the same argument order, with an ID not already used in this class.
 */
public class SecurityLogger {
  /**
   * The localizer is named by a string rather than a class literal, so the compiler does not check
   * that the class exists. Moving or renaming that class means editing this value. Every method in
   * the class passes this one value.
   */
  private static final String LOCALIZER_CLASS = "com.bea.b2b.security.SecurityLogLocalizer"  ;

  /**
   * Logs ID 469500 with no arguments and returns "469500".
   */
  public static String failedToOpen() {
    // The ID sits in a local so that the value logged and the value returned are the same literal.
    // Each method repeats its own literal instead of sharing a constant, so changing an ID means
    // editing both methods of the pair.
    String catalogID = "469500";
    // Messages without data still pass an empty array rather than null, so the argument list
    // always has a defined length, zero here.
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    // Returning the ID gives the caller the same identifier that was just passed to the logger.
    return catalogID;
  }

  /**
   * Twin of failedToOpen. It carries the same ID 469500 and the same empty argument array, but it
   * builds an object instead of logging.
   */
  public static Loggable failedToOpenLoggable() {
    String catalogID = "469500";
    // Only the object is built here. Nothing in this method calls MessageLogger.log, so whether
    // and when the message is emitted is up to the caller that holds the returned Loggable.
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Same shape as failedToOpen with ID 469501: it logs an empty argument array and returns
   * "469501".
   */
  public static String failedToGetTP() {
    String catalogID = "469501";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Builds the Loggable for 469501 with no arguments; its ID must stay equal to the one in
   * failedToGetTP.
   */
  public static Loggable failedToGetTPLoggable() {
    String catalogID = "469501";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469502 with no arguments; it logs and then returns, so failedToGetHub() yields "469502".
   */
  public static String failedToGetHub() {
    String catalogID = "469502";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable failedToGetHubLoggable() {
    String catalogID = "469502";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469503 with no arguments; the Loggable variant below builds the same ID and empty array
   * without emitting anything.
   */
  public static String failedToGetSCF() {
    String catalogID = "469503";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable failedToGetSCFLoggable() {
    String catalogID = "469503";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469504 with nothing to substitute and returns that ID. Both methods of this pair must
   * keep 469504 in step.
   */
  public static String needKeyAndCertForSSL() {
    String catalogID = "469504";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable needKeyAndCertForSSLLoggable() {
    String catalogID = "469504";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * First message that carries data: arg0 becomes element 0 of the argument array. For example,
   * failedToReadKey("k1") logs 469505 with {"k1"} and returns "469505". A null arg0 is placed in
   * the array as null and passed on unchanged.
   */
  public static String failedToReadKey(String arg0) {
    String catalogID = "469505";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Packs arg0 into a one-element array under 469505, the same layout the logging twin uses.
   */
  public static Loggable failedToReadKeyLoggable(String arg0) {
    String catalogID = "469505";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469506 with arg0 as its only argument and returns "469506". The String is passed as
   * given, with no trimming or null check here.
   */
  public static String failedToMakeCertificates(String arg0) {
    String catalogID = "469506";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable failedToMakeCertificatesLoggable(String arg0) {
    String catalogID = "469506";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469507 with no arguments; it returns the ID after logging.
   */
  public static String NullLogProvider() {
    String catalogID = "469507";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NullLogProviderLoggable() {
    String catalogID = "469507";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469508 with an empty argument array; the call is the same whether or not anything was
   * actually set, since no state is read here.
   */
  public static String AuditLogProviderSet() {
    String catalogID = "469508";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AuditLogProviderSetLoggable() {
    String catalogID = "469508";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469509 with no arguments; NullTimestampProviderLoggable builds the matching Loggable.
   */
  public static String NullTimestampProvider() {
    String catalogID = "469509";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NullTimestampProviderLoggable() {
    String catalogID = "469509";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469510 with no arguments; it returns "469510".
   */
  public static String TimestampProviderSet() {
    String catalogID = "469510";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable TimestampProviderSetLoggable() {
    String catalogID = "469510";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469511 takes no path or name, so the logged message has no substituted values.
   */
  public static String emptyCADir() {
    String catalogID = "469511";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable emptyCADirLoggable() {
    String catalogID = "469511";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469512 with an empty argument array and returns the ID.
   */
  public static String noRepositoryPermission() {
    String catalogID = "469512";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable noRepositoryPermissionLoggable() {
    String catalogID = "469512";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469513 with no arguments, so nothing supplied by the caller reaches the log through this
   * method.
   */
  public static String incorrectPassword() {
    String catalogID = "469513";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable incorrectPasswordLoggable() {
    String catalogID = "469513";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469514 with an empty argument array.
   */
  public static String invalidUserMap() {
    String catalogID = "469514";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable invalidUserMapLoggable() {
    String catalogID = "469514";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469515 with no arguments. It performs no setup of its own; it only logs and returns
   * "469515".
   */
  public static String init() {
    String catalogID = "469515";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable initLoggable() {
    String catalogID = "469515";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469516 with no arguments; it logs and then returns the ID.
   */
  public static String NoTPMMBean() {
    String catalogID = "469516";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoTPMMBeanLoggable() {
    String catalogID = "469516";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469517 with no arguments; it logs and then returns the ID.
   */
  public static String NoB2BMBean() {
    String catalogID = "469517";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoB2BMBeanLoggable() {
    String catalogID = "469517";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469518 and returns it. No flag or setting is read or changed here; only the message is
   * emitted.
   */
  public static String EncryptionDisabled() {
    String catalogID = "469518";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable EncryptionDisabledLoggable() {
    String catalogID = "469518";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469519 with arg0 as element 0, so failedToAddFile("f") logs {"f"}.
   */
  public static String failedToAddFile(String arg0) {
    String catalogID = "469519";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable failedToAddFileLoggable(String arg0) {
    String catalogID = "469519";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * First two-argument message: the array holds arg0 and then arg1 in parameter order, so
   * excToAddCert("a", "b") logs 469520 with {"a", "b"}. Swapping the parameters would swap which
   * value fills each slot.
   */
  public static String excToAddCert(String arg0, String arg1) {
    String catalogID = "469520";
    MessageLogger.log(catalogID, new Object[]{arg0, arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Builds the same two-element array, arg0 before arg1, under 469520; the order must match the
   * logging twin.
   */
  public static Loggable excToAddCertLoggable(String arg0, String arg1) {
    String catalogID = "469520";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469521 with one String argument, returning "469521".
   */
  public static String excToRemoveCert(String arg0) {
    String catalogID = "469521";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable excToRemoveCertLoggable(String arg0) {
    String catalogID = "469521";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469522 with arg0 in slot 0.
   */
  public static String failedToAddCert(String arg0) {
    String catalogID = "469522";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable failedToAddCertLoggable(String arg0) {
    String catalogID = "469522";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469523 with arg0 and then arg1; the twin below builds the same two-element array.
   */
  public static String ExceptionAddCertAndKey(String arg0, String arg1) {
    String catalogID = "469523";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ExceptionAddCertAndKeyLoggable(String arg0, String arg1) {
    String catalogID = "469523";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469524 with arg0 as its single argument.
   */
  public static String ExceptionRemoveCertAndKey(String arg0) {
    String catalogID = "469524";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ExceptionRemoveCertAndKeyLoggable(String arg0) {
    String catalogID = "469524";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469525 with arg0 and returns "469525".
   */
  public static String AttemptToUseCert(String arg0) {
    String catalogID = "469525";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AttemptToUseCertLoggable(String arg0) {
    String catalogID = "469525";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469526 with one String argument.
   */
  public static String failedToAddCertAndKey(String arg0) {
    String catalogID = "469526";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable failedToAddCertAndKeyLoggable(String arg0) {
    String catalogID = "469526";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Unlike the String-based messages, this one puts the certificate object itself into the array,
   * not a text form of it, so any rendering of the X509Certificate is left to the logging layer.
   * It logs 469527 and returns that ID.
   */
  public static String InvalidStatus(X509Certificate arg0) {
    String catalogID = "469527";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Stores the X509Certificate object unchanged as element 0 of the Loggable's arguments under
   * 469527.
   */
  public static Loggable InvalidStatusLoggable(X509Certificate arg0) {
    String catalogID = "469527";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469528 with the X509Certificate passed as the object in element 0.
   */
  public static String RevokedCert(X509Certificate arg0) {
    String catalogID = "469528";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable RevokedCertLoggable(X509Certificate arg0) {
    String catalogID = "469528";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469529 with one X509Certificate argument; a null certificate is stored in the array as
   * null.
   */
  public static String UnknownCert(X509Certificate arg0) {
    String catalogID = "469529";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownCertLoggable(X509Certificate arg0) {
    String catalogID = "469529";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Mixed types: element 0 is the String arg0 and element 1 is the X509Certificate arg1, logged
   * under 469530.
   */
  public static String NotGoodCert(String arg0, X509Certificate arg1) {
    String catalogID = "469530";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Keeps the String-then-certificate order of NotGoodCert inside the Loggable for 469530.
   */
  public static Loggable NotGoodCertLoggable(String arg0, X509Certificate arg1) {
    String catalogID = "469530";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469531 with two String arguments in parameter order.
   */
  public static String InvalidLicense(String arg0, String arg1) {
    String catalogID = "469531";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InvalidLicenseLoggable(String arg0, String arg1) {
    String catalogID = "469531";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469532, where arg0 is a String, unlike the certificate-typed messages 469527 to 469530.
   */
  public static String ExpiredCert(String arg0) {
    String catalogID = "469532";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ExpiredCertLoggable(String arg0) {
    String catalogID = "469532";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469533 with one String argument, returning "469533".
   */
  public static String NotYetValidCert(String arg0) {
    String catalogID = "469533";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NotYetValidCertLoggable(String arg0) {
    String catalogID = "469533";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469534 with no arguments.
   */
  public static String NoKeyManager() {
    String catalogID = "469534";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoKeyManagerLoggable() {
    String catalogID = "469534";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Logs 469535 with an empty argument array.
   */
  public static String CouldNotGetKeyStore() {
    String catalogID = "469535";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable CouldNotGetKeyStoreLoggable() {
    String catalogID = "469535";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469536 with no arguments.
   */
  public static String NoIdentityKeyStoreLocation() {
    String catalogID = "469536";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoIdentityKeyStoreLocationLoggable() {
    String catalogID = "469536";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469537 with no arguments; it is a separate ID from 469536, so the two messages can be told
   * apart in the log.
   */
  public static String NoTrustKeyStoreLocation() {
    String catalogID = "469537";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoTrustKeyStoreLocationLoggable() {
    String catalogID = "469537";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469538 with arg0 as the only substituted value.
   */
  public static String InvalidIdentityKeyStore(String arg0) {
    String catalogID = "469538";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InvalidIdentityKeyStoreLoggable(String arg0) {
    String catalogID = "469538";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469539 with one String argument.
   */
  public static String InvalidTrustKeyStore(String arg0) {
    String catalogID = "469539";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InvalidTrustKeyStoreLoggable(String arg0) {
    String catalogID = "469539";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469540 with no arguments, so no password or other value is passed to the log by this
   * method.
   */
  public static String NoIdentityKeyStorePWD() {
    String catalogID = "469540";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoIdentityKeyStorePWDLoggable() {
    String catalogID = "469540";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469541, likewise with an empty argument array, so no value from the caller is logged.
   */
  public static String NoTrustKeyStorePWD() {
    String catalogID = "469541";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoTrustKeyStorePWDLoggable() {
    String catalogID = "469541";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469542 with no arguments.
   */
  public static String NoKeyStoreLocation() {
    String catalogID = "469542";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoKeyStoreLocationLoggable() {
    String catalogID = "469542";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469543 with arg0 in slot 0; NoCADir("d") logs {"d"}.
   */
  public static String NoCADir(String arg0) {
    String catalogID = "469543";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoCADirLoggable(String arg0) {
    String catalogID = "469543";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469544 with one String argument.
   */
  public static String NoCACertFile(String arg0) {
    String catalogID = "469544";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoCACertFileLoggable(String arg0) {
    String catalogID = "469544";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469545 with one String argument.
   */
  public static String NoCertFile(String arg0) {
    String catalogID = "469545";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoCertFileLoggable(String arg0) {
    String catalogID = "469545";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469546 with arg0 as its single argument.
   */
  public static String NoKeyFile(String arg0) {
    String catalogID = "469546";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoKeyFileLoggable(String arg0) {
    String catalogID = "469546";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469547 with one String argument, returning "469547".
   */
  public static String KSStoreFailed(String arg0) {
    String catalogID = "469547";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable KSStoreFailedLoggable(String arg0) {
    String catalogID = "469547";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * The Throwable itself is the single array element, so this method does not read its message or
   * stack trace. What is shown of it depends on the logging layer. It logs 469548 and returns that
   * ID.
   */
  public static String MsgSecCertDBInitFailed(Throwable arg0) {
    String catalogID = "469548";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Wraps the same Throwable, unconverted, in a Loggable under 469548.
   */
  public static Loggable MsgSecCertDBInitFailedLoggable(Throwable arg0) {
    String catalogID = "469548";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469549 with no arguments.
   */
  public static String XMLDSigSignFailed() {
    String catalogID = "469549";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable XMLDSigSignFailedLoggable() {
    String catalogID = "469549";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469550 with arg0 in slot 0.
   */
  public static String CredentialFindFailed(String arg0) {
    String catalogID = "469550";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable CredentialFindFailedLoggable(String arg0) {
    String catalogID = "469550";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469551 with an empty argument array.
   */
  public static String NoKeyInfo() {
    String catalogID = "469551";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoKeyInfoLoggable() {
    String catalogID = "469551";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Element 0 is the KeyInfo object and element 1 is the String arg1, logged under 469552. The
   * KeyInfo is passed as the object, not converted.
   */
  public static String CannotFindKeySigVerify(KeyInfo arg0, String arg1) {
    String catalogID = "469552";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Same KeyInfo-then-String layout as the logging twin, under 469552.
   */
  public static Loggable CannotFindKeySigVerifyLoggable(KeyInfo arg0, String arg1) {
    String catalogID = "469552";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0,arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469553 with one String argument.
   */
  public static String SignatureVerificationFailed(String arg0) {
    String catalogID = "469553";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SignatureVerificationFailedLoggable(String arg0) {
    String catalogID = "469553";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469554 with no arguments.
   */
  public static String NoSenderCertFound() {
    String catalogID = "469554";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoSenderCertFoundLoggable() {
    String catalogID = "469554";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469555 with no arguments.
   */
  public static String NoSignersFound() {
    String catalogID = "469555";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoSignersFoundLoggable() {
    String catalogID = "469555";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469556 with no arguments.
   */
  public static String PKCS7IssuerMismatch() {
    String catalogID = "469556";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable PKCS7IssuerMismatchLoggable() {
    String catalogID = "469556";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469557 with no arguments.
   */
  public static String PKCS7FailedSenderCertVerification() {
    String catalogID = "469557";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable PKCS7FailedSenderCertVerificationLoggable() {
    String catalogID = "469557";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469558 with arg0 as its only argument.
   */
  public static String PKCS7SenderVerificationUnknownException(String arg0) {
    String catalogID = "469558";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable PKCS7SenderVerificationUnknownExceptionLoggable(String arg0) {
    String catalogID = "469558";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469559 with no arguments.
   */
  public static String XmlDSigIssuerMismatch() {
    String catalogID = "469559";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable XmlDSigIssuerMismatchLoggable() {
    String catalogID = "469559";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469560 with arg0. The similarly named 469557 takes no argument, so the two are not
   * interchangeable at call sites.
   */
  public static String XmlDSigFailedSenderCertVerification(String arg0) {
    String catalogID = "469560";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable XmlDSigFailedSenderCertVerificationLoggable(String arg0) {
    String catalogID = "469560";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469561 with one String argument.
   */
  public static String XmlDSigSenderVerificationUnknownException(String arg0) {
    String catalogID = "469561";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable XmlDSigSenderVerificationUnknownExceptionLoggable(String arg0) {
    String catalogID = "469561";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469562 with one String argument, returning "469562".
   */
  public static String XmlDSigUnknownCert(String arg0) {
    String catalogID = "469562";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable XmlDSigUnknownCertLoggable(String arg0) {
    String catalogID = "469562";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469563 with no arguments.
   */
  public static String NoEditorAtnProvider() {
    String catalogID = "469563";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoEditorAtnProviderLoggable() {
    String catalogID = "469563";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469564 with arg0 and then arg1.
   */
  public static String InsertCertKeyFailed(String arg0, String arg1) {
    String catalogID = "469564";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InsertCertKeyFailedLoggable(String arg0, String arg1) {
    String catalogID = "469564";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469565 with two String arguments in order.
   */
  public static String InsertCertFailed(String arg0, String arg1) {
    String catalogID = "469565";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InsertCertFailedLoggable(String arg0, String arg1) {
    String catalogID = "469565";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469566 with two arguments. The four InsertCACertFailed_ messages each have their own ID,
   * 469566 through 469569, and the same two-String signature.
   */
  public static String InsertCACertFailed_file_check(String arg0, String arg1) {
    String catalogID = "469566";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InsertCACertFailed_file_checkLoggable(String arg0, String arg1) {
    String catalogID = "469566";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469567 with arg0 and then arg1.
   */
  public static String InsertCACertFailed_file_set(String arg0, String arg1) {
    String catalogID = "469567";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InsertCACertFailed_file_setLoggable(String arg0, String arg1) {
    String catalogID = "469567";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469568 with arg0 and then arg1.
   */
  public static String InsertCACertFailed_cert_check(String arg0, String arg1) {
    String catalogID = "469568";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InsertCACertFailed_cert_checkLoggable(String arg0, String arg1) {
    String catalogID = "469568";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469569 with arg0 and then arg1.
   */
  public static String InsertCACertFailed_cert_set(String arg0, String arg1) {
    String catalogID = "469569";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InsertCACertFailed_cert_setLoggable(String arg0, String arg1) {
    String catalogID = "469569";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469570 with two String arguments.
   */
  public static String KeyReadFailure(String arg0, String arg1) {
    String catalogID = "469570";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable KeyReadFailureLoggable(String arg0, String arg1) {
    String catalogID = "469570";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469571 with two String arguments.
   */
  public static String KeyInsertFailure(String arg0, String arg1) {
    String catalogID = "469571";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable KeyInsertFailureLoggable(String arg0, String arg1) {
    String catalogID = "469571";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469572 with two String arguments, returning "469572".
   */
  public static String RemoveFailure(String arg0, String arg1) {
    String catalogID = "469572";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable RemoveFailureLoggable(String arg0, String arg1) {
    String catalogID = "469572";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469573 with one String argument.
   */
  public static String IdKSStoreFailure(String arg0) {
    String catalogID = "469573";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable IdKSStoreFailureLoggable(String arg0) {
    String catalogID = "469573";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469574 with one String argument.
   */
  public static String TrustKSStoreFailure(String arg0) {
    String catalogID = "469574";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable TrustKSStoreFailureLoggable(String arg0) {
    String catalogID = "469574";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469575 with no arguments.
   */
  public static String NoSignatureCertificate() {
    String catalogID = "469575";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoSignatureCertificateLoggable() {
    String catalogID = "469575";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469576 with arg0 and then arg1.
   */
  public static String UnknownExceptionSignature(String arg0, String arg1) {
    String catalogID = "469576";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownExceptionSignatureLoggable(String arg0, String arg1) {
    String catalogID = "469576";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469577 with arg0 only.
   */
  public static String UnknownExceptionVerifySignature(String arg0) {
    String catalogID = "469577";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownExceptionVerifySignatureLoggable(String arg0) {
    String catalogID = "469577";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469578 with two String arguments.
   */
  public static String SenderNameException(String arg0, String arg1) {
    String catalogID = "469578";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SenderNameExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469578";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469579 with one String argument.
   */
  public static String NoIssuerForSender(String arg0) {
    String catalogID = "469579";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoIssuerForSenderLoggable(String arg0) {
    String catalogID = "469579";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469580 with no arguments.
   */
  public static String NoEncryptionCertificate() {
    String catalogID = "469580";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoEncryptionCertificateLoggable() {
    String catalogID = "469580";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469581 with arg0 and then arg1.
   */
  public static String UnknownExceptionEncryption(String arg0, String arg1) {
    String catalogID = "469581";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownExceptionEncryptionLoggable(String arg0, String arg1) {
    String catalogID = "469581";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469582 with one String argument.
   */
  public static String UnknownEncryptionCertificate(String arg0) {
    String catalogID = "469582";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownEncryptionCertificateLoggable(String arg0) {
    String catalogID = "469582";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469583 with one String argument.
   */
  public static String UnknownExceptionDecryption(String arg0) {
    String catalogID = "469583";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownExceptionDecryptionLoggable(String arg0) {
    String catalogID = "469583";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469584 with no arguments.
   */
  public static String NullCVPProvider() {
    String catalogID = "469584";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NullCVPProviderLoggable() {
    String catalogID = "469584";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469585 with one String argument.
   */
  public static String CVFailedSignature(String arg0) {
    String catalogID = "469585";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable CVFailedSignatureLoggable(String arg0) {
    String catalogID = "469585";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469586 with no arguments.
   */
  public static String NullAuditProvider() {
    String catalogID = "469586";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NullAuditProviderLoggable() {
    String catalogID = "469586";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469587 with arg0 in slot 0.
   */
  public static String AuditLogProviderExists(String arg0) {
    String catalogID = "469587";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AuditLogProviderExistsLoggable(String arg0) {
    String catalogID = "469587";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469588 with one String argument.
   */
  public static String UnknownExceptionInit(String arg0) {
    String catalogID = "469588";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownExceptionInitLoggable(String arg0) {
    String catalogID = "469588";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469589 with one String argument.
   */
  public static String FailedInitAudit(String arg0) {
    String catalogID = "469589";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable FailedInitAuditLoggable(String arg0) {
    String catalogID = "469589";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469590 with one String argument.
   */
  public static String FailedInitCVP(String arg0) {
    String catalogID = "469590";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable FailedInitCVPLoggable(String arg0) {
    String catalogID = "469590";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469591 with one String argument, returning "469591".
   */
  public static String FailedInitTimestamp(String arg0) {
    String catalogID = "469591";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable FailedInitTimestampLoggable(String arg0) {
    String catalogID = "469591";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469592 with arg0 and then arg1.
   */
  public static String UnknownTPRegisterException(String arg0, String arg1) {
    String catalogID = "469592";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownTPRegisterExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469592";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469593 with two String arguments in parameter order.
   */
  public static String UnknownTPUnregisterException(String arg0, String arg1) {
    String catalogID = "469593";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownTPUnregisterExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469593";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Three-argument message: arg0, arg1 and arg2 fill elements 0 to 2. For example,
   * UnknownCertRegisterException("a", "b", "c") logs 469594 with {"a", "b", "c"} and returns
   * "469594".
   */
  public static String UnknownCertRegisterException(String arg0, String arg1, String arg2) {
    String catalogID = "469594";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1,arg2}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Builds a three-element array in the same order as the logging twin, under 469594.
   */
  public static Loggable UnknownCertRegisterExceptionLoggable(String arg0, String arg1, String arg2) {
    String catalogID = "469594";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469595 with three String arguments in parameter order.
   */
  public static String UnknownCertUnregisterException(String arg0, String arg1, String arg2) {
    String catalogID = "469595";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1,arg2}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Three-element Loggable for 469595; the argument order must match
   * UnknownCertUnregisterException.
   */
  public static Loggable UnknownCertUnregisterExceptionLoggable(String arg0, String arg1, String arg2) {
    String catalogID = "469595";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469596 with no arguments.
   */
  public static String XmlDSigNoAlias() {
    String catalogID = "469596";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable XmlDSigNoAliasLoggable() {
    String catalogID = "469596";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469597 with no arguments.
   */
  public static String MissingSecurityConfiguration() {
    String catalogID = "469597";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable MissingSecurityConfigurationLoggable() {
    String catalogID = "469597";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469598 with one String argument.
   */
  public static String UnknownExceptionUserManagerFailed(String arg0) {
    String catalogID = "469598";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownExceptionUserManagerFailedLoggable(String arg0) {
    String catalogID = "469598";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469599 with no arguments.
   */
  public static String CouldNotFindDefaultIdAsserter() {
    String catalogID = "469599";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable CouldNotFindDefaultIdAsserterLoggable() {
    String catalogID = "469599";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469600 with no arguments. It is logged the same way as the failure messages; this code
   * makes no distinction between informational and error messages.
   */
  public static String TPMUserNameMapperInitialized() {
    String catalogID = "469600";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable TPMUserNameMapperInitializedLoggable() {
    String catalogID = "469600";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469601 with arg0 and then arg1.
   */
  public static String ServiceProfileException(String arg0, String arg1) {
    String catalogID = "469601";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ServiceProfileExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469601";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469602 with two String arguments.
   */
  public static String ServiceException(String arg0, String arg1) {
    String catalogID = "469602";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ServiceExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469602";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469603 with two String arguments.
   */
  public static String GetKeyException(String arg0, String arg1) {
    String catalogID = "469603";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable GetKeyExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469603";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469604 with one String argument.
   */
  public static String SetProxyException(String arg0) {
    String catalogID = "469604";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SetProxyExceptionLoggable(String arg0) {
    String catalogID = "469604";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469605 with arg0 in slot 0.
   */
  public static String NoSuchAlias(String arg0) {
    String catalogID = "469605";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoSuchAliasLoggable(String arg0) {
    String catalogID = "469605";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469606 with two String arguments.
   */
  public static String GetCertException(String arg0, String arg1) {
    String catalogID = "469606";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable GetCertExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469606";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469607 with two String arguments.
   */
  public static String GetCACertException(String arg0, String arg1) {
    String catalogID = "469607";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable GetCACertExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469607";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469608 with three String arguments, arg0 to arg2 in order.
   */
  public static String FailedAddUserException(String arg0, String arg1, String arg2) {
    String catalogID = "469608";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1,arg2}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Three-element Loggable for 469608, in the same order as FailedAddUserException.
   */
  public static Loggable FailedAddUserExceptionLoggable(String arg0, String arg1, String arg2) {
    String catalogID = "469608";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1, arg2}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469609 with one String argument.
   */
  public static String KeyAliasNotFound(String arg0) {
    String catalogID = "469609";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable KeyAliasNotFoundLoggable(String arg0) {
    String catalogID = "469609";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469610 with one String argument.
   */
  public static String KeyNotFound(String arg0) {
    String catalogID = "469610";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable KeyNotFoundLoggable(String arg0) {
    String catalogID = "469610";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469611 with arg0 and then arg1.
   */
  public static String EncCertAddFailed(String arg0, String arg1) {
    String catalogID = "469611";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable EncCertAddFailedLoggable(String arg0, String arg1) {
    String catalogID = "469611";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469612 with two String arguments.
   */
  public static String EncCertKeyAddFailed(String arg0, String arg1) {
    String catalogID = "469612";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable EncCertKeyAddFailedLoggable(String arg0, String arg1) {
    String catalogID = "469612";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469613 with two String arguments.
   */
  public static String SigCertAddFailed(String arg0, String arg1) {
    String catalogID = "469613";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SigCertAddFailedLoggable(String arg0, String arg1) {
    String catalogID = "469613";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469614 with two String arguments.
   */
  public static String SigCertKeyAddFailed(String arg0, String arg1) {
    String catalogID = "469614";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SigCertKeyAddFailedLoggable(String arg0, String arg1) {
    String catalogID = "469614";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469615 with no arguments.
   */
  public static String AddCANoCAs() {
    String catalogID = "469615";
    MessageLogger.log(catalogID, new Object[]{}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AddCANoCAsLoggable() {
    String catalogID = "469615";
    Loggable logger = new Loggable(catalogID, new Object[] {}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469616 with one String argument.
   */
  public static String AddCertInvalidArgs(String arg0) {
    String catalogID = "469616";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AddCertInvalidArgsLoggable(String arg0) {
    String catalogID = "469616";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469617 with one String argument.
   */
  public static String AddCertToRSAFailed(String arg0) {
    String catalogID = "469617";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AddCertToRSAFailedLoggable(String arg0) {
    String catalogID = "469617";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469618 with one String argument.
   */
  public static String AddCertKeyInvalidArgs(String arg0) {
    String catalogID = "469618";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AddCertKeyInvalidArgsLoggable(String arg0) {
    String catalogID = "469618";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469619 with one String argument.
   */
  public static String AddCertKeyToRSAFailed(String arg0) {
    String catalogID = "469619";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable AddCertKeyToRSAFailedLoggable(String arg0) {
    String catalogID = "469619";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469620 with arg0 and then arg1.
   */
  public static String GetKeyFormatFailed(String arg0, String arg1) {
    String catalogID = "469620";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable GetKeyFormatFailedLoggable(String arg0, String arg1) {
    String catalogID = "469620";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469621 with one String argument.
   */
  public static String NotPKCS8Key(String arg0) {
    String catalogID = "469621";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NotPKCS8KeyLoggable(String arg0) {
    String catalogID = "469621";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469622 with two String arguments. ToRSAKeyFailed at 469624 is a separate message that takes
   * one argument.
   */
  public static String ToRSAKeyFailedException(String arg0, String arg1) {
    String catalogID = "469622";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ToRSAKeyFailedExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469622";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469623 with one String argument.
   */
  public static String NoRemoveCertRSA(String arg0) {
    String catalogID = "469623";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoRemoveCertRSALoggable(String arg0) {
    String catalogID = "469623";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469624 with one String argument.
   */
  public static String ToRSAKeyFailed(String arg0) {
    String catalogID = "469624";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ToRSAKeyFailedLoggable(String arg0) {
    String catalogID = "469624";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469625 with one String argument.
   */
  public static String NoRemoveCert(String arg0) {
    String catalogID = "469625";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoRemoveCertLoggable(String arg0) {
    String catalogID = "469625";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469626 with one String argument.
   */
  public static String RemoveCertAndKeyInvalidArgs(String arg0) {
    String catalogID = "469626";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable RemoveCertAndKeyInvalidArgsLoggable(String arg0) {
    String catalogID = "469626";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469627 with one String argument.
   */
  public static String NoRemoveCertKey(String arg0) {
    String catalogID = "469627";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoRemoveCertKeyLoggable(String arg0) {
    String catalogID = "469627";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469628 with arg0 and then arg1.
   */
  public static String SSLSetupException(String arg0, String arg1) {
    String catalogID = "469628";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SSLSetupExceptionLoggable(String arg0, String arg1) {
    String catalogID = "469628";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469629 with one String argument.
   */
  public static String SSLCertNotFound(String arg0) {
    String catalogID = "469629";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SSLCertNotFoundLoggable(String arg0) {
    String catalogID = "469629";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469630 with two String arguments.
   */
  public static String FailedToRetrieveCertFromEncodedStream(String arg0, String arg1) {
    String catalogID = "469630";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable FailedToRetrieveCertFromEncodedStreamLoggable(String arg0, String arg1) {
    String catalogID = "469630";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469631 with one String argument.
   */
  public static String NoPrivateKeyForClientCert(String arg0) {
    String catalogID = "469631";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable NoPrivateKeyForClientCertLoggable(String arg0) {
    String catalogID = "469631";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469632 with arg0 and then arg1.
   */
  public static String UnknownExceptionInitSSL(String arg0, String arg1) {
    String catalogID = "469632";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable UnknownExceptionInitSSLLoggable(String arg0, String arg1) {
    String catalogID = "469632";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469633 with two String arguments.
   */
  public static String ClientCertNotFound(String arg0, String arg1) {
    String catalogID = "469633";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ClientCertNotFoundLoggable(String arg0, String arg1) {
    String catalogID = "469633";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469634 with two String arguments.
   */
  public static String ServerCertNotFound(String arg0, String arg1) {
    String catalogID = "469634";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable ServerCertNotFoundLoggable(String arg0, String arg1) {
    String catalogID = "469634";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469635 with one String argument.
   */
  public static String InvalidCert(String arg0) {
    String catalogID = "469635";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable InvalidCertLoggable(String arg0) {
    String catalogID = "469635";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469636 with one String argument.
   */
  public static String SSLClientCertFailedToVerify(String arg0) {
    String catalogID = "469636";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable SSLClientCertFailedToVerifyLoggable(String arg0) {
    String catalogID = "469636";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469637 with two String arguments.
   */
  public static String RegisterInvalidClientCert(String arg0, String arg1) {
    String catalogID = "469637";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable RegisterInvalidClientCertLoggable(String arg0, String arg1) {
    String catalogID = "469637";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469638 with two String arguments.
   */
  public static String RegisterInvalidServerCert(String arg0, String arg1) {
    String catalogID = "469638";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable RegisterInvalidServerCertLoggable(String arg0, String arg1) {
    String catalogID = "469638";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469639 with one String argument.
   */
  public static String FailedToCreateDigest(String arg0) {
    String catalogID = "469639";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable FailedToCreateDigestLoggable(String arg0) {
    String catalogID = "469639";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * ID 469640 with one String argument.
   */
  public static String FailedToRetrieveSigCert(String arg0) {
    String catalogID = "469640";
    MessageLogger.log(catalogID, new Object[]{arg0}, LOCALIZER_CLASS);
    return catalogID;
  }

  public static Loggable FailedToRetrieveSigCertLoggable(String arg0) {
    String catalogID = "469640";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0}, LOCALIZER_CLASS);
    return logger;
  }

  /**
   * Last message, ID 469641, with arg0 and then arg1; it closes the unbroken run of IDs that
   * starts at 469500.
   */
  public static String CouldNotFindUserForAdd(String arg0, String arg1) {
    String catalogID = "469641";
    MessageLogger.log(catalogID, new Object[]{arg0,arg1}, LOCALIZER_CLASS);
    return catalogID;
  }

  /**
   * Loggable twin for 469641; like every twin, it returns the object without logging it.
   */
  public static Loggable CouldNotFindUserForAddLoggable(String arg0, String arg1) {
    String catalogID = "469641";
    Loggable logger = new Loggable(catalogID, new Object[] {arg0, arg1}, LOCALIZER_CLASS);
    return logger;
  }
}
