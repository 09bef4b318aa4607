// Stand-in for the application server's finder of its canned (shipped) policies
// (weblogic.wsee.policy.runtime.BuiltinPolicyFinder): the names of the older security policies
// it ships (their contents are not part of the stand-in).
package weblogic.wsee.policy.runtime;

public final class BuiltinPolicyFinder {
  private static final String[] CANNED = {"Auth.xml", "Sign.xml", "Encrypt.xml"};

  private BuiltinPolicyFinder() {
  }

  public static String[] getCannedPolicyNames() {
    return CANNED.clone();
  }
}
