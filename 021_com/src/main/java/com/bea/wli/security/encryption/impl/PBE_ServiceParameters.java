/*
 * Builds and parses the text form of cipher parameters, "{Version}" plus version, "{Algorithm}"
 * plus algorithm name, "{Parameters}" plus the Base64 of the parameter bytes. encode joins the
 * three parts, and decode splits them with a regular expression, rejects a version or algorithm
 * that differs from the expected one, and returns the decoded bytes.
 */
package com.bea.wli.security.encryption.impl;

import com.bea.wli.config.encoders.BASE64Decoder;
import com.bea.wli.config.encoders.BASE64Encoder;
import com.bea.wli.security.encryption.PBE_Exception;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <code>PBE_ServiceParameters</code> is a utility that
 * manages parameter strings.
 */
final class PBE_ServiceParameters {
  private static final String VERSION_TOKEN = "{Version}";
  private static final String ALGORITHM_TOKEN = "{Algorithm}";
  private static final String PARAMETERS_TOKEN = "{Parameters}";

  /**
   * For "{Version}1{Algorithm}PBEWithSHA1AndDESede{Parameters}XYZ" the groups are "1",
   * "PBEWithSHA1AndDESede" and "XYZ".
   */
  private static final String REGEX = "\\{Version}(.*)\\{Algorithm}(.*)\\{Parameters}(.*)";


  private PBE_ServiceParameters() {
    // Throwing keeps the class from being instantiated, even through reflection; all its methods
    // are static.
    throw new IllegalStateException();
  }


  /**
   * Encodes the parameters.
   */
  static String encode(String version, String algorithm, byte[] params) {

    String encodedParams = (new BASE64Encoder()).encodeBuffer(params);
    StringBuffer buf = new StringBuffer();

    buf.append(VERSION_TOKEN).append(version);
    buf.append(ALGORITHM_TOKEN).append(algorithm);
    buf.append(PARAMETERS_TOKEN).append(encodedParams);

    return buf.toString();
  }


  /**
   * Decodes the parameters.
   */
  static byte[] decode(String version, String algorithm, String parameters)
    throws PBE_Exception {

    if (parameters == null) {
      throw new IllegalArgumentException("null parameters");
    }
    if (version == null) {
      throw new IllegalArgumentException("version must be not null");
    }
    if (algorithm == null) {
      throw new IllegalArgumentException("algorithm must be not null");
    }

    // DOTALL lets the groups span line breaks that the Base64 text may contain; matches() requires
    // the whole string to fit, so leading or trailing text fails.
    Matcher matcher = Pattern.compile(REGEX, Pattern.DOTALL).matcher(parameters);
    if (matcher.matches() == false) {
      throw new PBE_Exception("string does not match pattern: " + parameters);
    }

    String v = matcher.group(1);
    if (version.equals(v) == false) {
      throw new PBE_Exception(
        "version mismatch; got: '" + v + "'; expected: '" + version + "'");
    }

    String a = matcher.group(2);
    if (algorithm.equals(a) == false) {
      throw new PBE_Exception(
        "algorithm mismatch; got: '" + a + "'; expected: '" + algorithm + "'");
    }

    String encodedParams = matcher.group(3);

    try {
      return (new BASE64Decoder()).decodeBuffer(encodedParams);
    }
    catch (IOException e) {
      throw new PBE_Exception(
        "invalid service parameters: " + parameters, e);
    }
  }
}
