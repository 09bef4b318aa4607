/*
 * Names the SMTP server properties that diagnostics point to, used as PropertyLocation keys such
 * as SERVERURL and ISDEFAULT by the validators.
 */
package com.bea.wli.sb.resources.smtp.validator;

public class SmtpServerDiagnosticPropertyConstants {
    public static final String USERNAME = "USERNAME";
    public static final String PASSWORD = "PASSWORD";
    public static final String SERVERURL = "SERVERURL";
    public static final String PORTNUMBER = "PORTNUMBER";
    public static final String ISDEFAULT = "ISDEFAULT";
    public static final String DESCRIPTION = "DESCRIPTION";
}
