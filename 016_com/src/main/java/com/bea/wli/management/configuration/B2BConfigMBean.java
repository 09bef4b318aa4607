package com.bea.wli.management.configuration;

/**
 * Interface for MBeans that control the single instance B2BConfig mbean.
 * This is used for some small settings for the B2B related concerns.
 */

public interface B2BConfigMBean extends B2BBaseMBean {

    public String getProxyHost();
    /**
     * The setters here declare no checked exceptions.
     */
    public void setProxyHost(String newValue);

    public String getProxyPort();
    /**
     * The port is a String, not a number.
     */
    public void setProxyPort(String newValue);

    public String getCertificateVerificationClass();
    public void setCertificateVerificationClass(String newValue);

    public String getAuditLogClass();
    public void setAuditLogClass(String newValue);

    public String getSecureTimestampClass();
    public void setSecureTimestampClass(String newValue);

    public void refreshKeyStores();

    public void update() throws B2BConfigurationException;
    /**
     * The values are positional in this order: host, port, certificate verification class, audit
     * log class, secure timestamp class.
     */
    public void updateAll(String proxyHost, String proxyPort, String certificateVerificationClass, String auditLogClass, String secureTimestampClass) throws B2BConfigurationException;
}
