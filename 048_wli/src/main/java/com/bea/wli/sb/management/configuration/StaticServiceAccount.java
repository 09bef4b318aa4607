package com.bea.wli.sb.management.configuration;

/**
 * Static Service Account configuration.
 */
public interface StaticServiceAccount extends ServiceAccount {

    /**
     * The configured static user name.
     * 
     * @return static user name
     */
    public String getStaticUsername();

    /**
     * set a static user name.
     * 
     * @param staticUsername
     *            static username
     * @param password
     *            password
     */
    public void setStaticAccount(String staticUsername, String password);

    /**
     * set a static user name.
     * 
     * @param staticUsername
     *            static username
     * @param password
     *            password
     */
    public void setStaticAccount(String staticUsername, char[] password);

    /**
     * clear the static user name.
     */
    public void clearStaticAccount();
}
