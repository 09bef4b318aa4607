package com.bea.wli.sb.resources.smtp;

/**
 * Holds one server's settings as built by SmtpServerManager. Username and password are clear text
 * here.
 */
public class SmtpServerResource {
    public SmtpServerResource(String desc, String url, long portNum, String uname, String pwd, boolean def) {
       description = desc;
       serverUrl   = url;
       portNumber  = portNum;
       username    = uname;
       password    = pwd;
       isDefault   = def;
    }

    /**
     * SMTP server description.
     */
    public String description;

    /**
     * SMTP server URL.
     */
    public String serverUrl;

    /**
     * SMTP server port number.
     */
    public long portNumber;

    /**
     * SMTP server username.
     */
    public String username;

    /**
     * SMTP server password.
     */
    public String password;
    
    /**
     * SMTP server is default.
     */
    public boolean isDefault;  

}
