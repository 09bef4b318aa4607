package com.bea.b2b.security;

import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;

import java.security.cert.X509Certificate;
import java.util.Set;

import weblogic.management.Admin;
import weblogic.management.MBeanHome;
import weblogic.management.configuration.SecurityConfigurationMBean;
import weblogic.management.security.RealmMBean;
import weblogic.management.security.authentication.AuthenticationProviderMBean;
import weblogic.security.providers.authentication.DefaultIdentityAsserterMBean;
import weblogic.security.providers.authentication.UserNameMapper;
import weblogic.security.utils.SSLCertUtility;

/**
 * The main reason for the mapper is to be able to get the attribute type and delimiter
 * from the default identity asserter.
 */
public class TPMUserNameMapper implements UserNameMapper {
    /**
     * Both fields are read once, in the constructor, from the default identity asserter. They stay
     * null when no such asserter is configured or the lookup fails.
     */
    private String attributeType;
    private String delimiter;
    private static final String EMAIL_ATTR_TYPE = "E";
    private static final String COMMON_NAME_ATTR_TYPE = "CN";
    private static final String COUNTRY_ATTR_TYPE = "C";
    private static final String ORGANIZATION_ATTR_TYPE = "O";
    private static final String ORGANIZATIONAL_UNIT_ATTR_TYPE = "OU";
    private static final String LOCALITY_ATTR_TYPE = "L";
    private static final String STATE_ATTR_TYPE = "S";
    private static final String STREET_ATTR_TYPE = "STREET";

    private LogOutputStream log =
        SystemLog.log.getOutputStream("WLI-Security");

    public TPMUserNameMapper() {
        setAttributeType();
        log.log(SecurityLogger.TPMUserNameMapperInitializedLoggable());
    }


    /** {@inheritDoc}
     *
     */
    public String mapCertificateToUserName(X509Certificate[] certs, boolean ssl) {
        // Without SSL no mapping is tried and null is returned.
        if (!ssl) {
            return null;
        }

        String user = Security.getSecurity().getUser(certs);
        if(Debug.debug)
          Debug.debug(91, "TPMUserNameMapper.mapCertificateToUserName() returning user=" + user);

        //If we can't find the user in our database and there is a setting for
        //the user name mapper, we will try basing the user on a certificate
        //attribute
        if (user == null && attributeType != null) {
            user = mapCertificateToUserNameInternal(certs, ssl);
        }

        return user;
    }

    /**
     * Only certs[0] is examined; the rest of the chain is ignored. attributeType must be non-null
     * here, because mapAttrTypeToInt calls equalsIgnoreCase on it; mapCertificateToUserName checks
     * this before calling.
     */
    public String mapCertificateToUserNameInternal(X509Certificate[] certs, boolean ssl) {
        if (certs == null || certs.length == 0 || certs[0] == null) {
            if(Debug.debug)
              Debug.debug(91, "TPMUserNameMapper.mapCertificateToUserName() No certs, returning null username");
            return null;
        }

        X509Certificate cert = certs[0];
        if(Debug.debug)
          Debug.debug(91, "TPMUserNameMapper.mapCertificateToUserName() Map certificate to user name, subject is " + cert.getSubjectDN());

        int attrType = mapAttrTypeToInt(attributeType);
        if(Debug.debug)
          Debug.debug(91, "TPMUserNameMapper.mapCertificateToUserName() Map certificate to user name, attr type is " + attrType);

        //Didn't find an certificate attribute we should try, so don't even bother
        if (attrType == -1) {
            return null;
        }

        String attrValue = null;
        try {
            //Map certificate to userName using the configured attribute type
            javax.security.cert.X509Certificate x509 = SSLCertUtility.toJavaX509(cert);
            attrValue = SSLCertUtility.getSubjectDNValue
            (x509,attrType);

            //If we couldn't find the attribute value in the certificate, we
            //couldn't find the user
            if (attrValue == null) {
                return null;
            }
        }
        catch (Exception e) {
            if(Debug.debug)
              Debug.debug(91, "TPMUserNameMapper.mapCertificateToUserName() Map DN to user name, name exception is " + e);
            //We couldn't map the distinguished name to the user name
            return null;
        }

        //If the delimiter property is set and the certificate value contains the delimiter,
        //then parse the value to get the user name
        if (delimiter != null && delimiter.length() > 0
            && attrValue.indexOf(delimiter) != -1) {
            // Only the part before the first delimiter is kept: with delimiter "-" the value
            // "jdoe-ops-2" becomes "jdoe". An empty delimiter is ignored.
            attrValue = attrValue.substring(0, attrValue.indexOf(delimiter));
        }

        if(Debug.debug) Debug.debug(91, "TPMUserNameMapper.mapCertificateToUserName() Map certificate to user name, username is " + attrValue);
        return attrValue;
    }

    // maps the configured attribute name to the subject DN attribute type code
    private int mapAttrTypeToInt(String attrType) {
        // Matching ignores case, so "cn" and "CN" both give 0. Names not listed here give -1, and
        // the caller then returns null. The codes match the switch in SecurityUtils.printNameInfo.
        int attr = -1;

        if (attrType.equalsIgnoreCase(COMMON_NAME_ATTR_TYPE)) {
            attr = 0;
        }
        else if (attrType.equalsIgnoreCase(COUNTRY_ATTR_TYPE)) {
            attr =  1;
        }
        else if (attrType.equalsIgnoreCase(EMAIL_ATTR_TYPE)) {
            attr =  7;
        }
        else if (attrType.equalsIgnoreCase(LOCALITY_ATTR_TYPE)) {
            attr =  2;
        }
        else if (attrType.equalsIgnoreCase(ORGANIZATION_ATTR_TYPE)) {
            attr =  4;
        }
        else if (attrType.equalsIgnoreCase(ORGANIZATIONAL_UNIT_ATTR_TYPE)) {
            attr =  5;
        }
        else if (attrType.equalsIgnoreCase(STATE_ATTR_TYPE)) {
            attr =  3;
        }
        else if (attrType.equalsIgnoreCase(STREET_ATTR_TYPE)) {
            attr =  9;
        }
        return attr;
    }

    /** {@inheritDoc}
     */
    public String mapDistinguishedNameToUserName(byte[] distinguishedName) {
        // A bare distinguished name is never mapped; only certificate chains are.
        return null;
    }

    /**
     * Depending on how the default identity asserter is configured,
     * the attributeType may contain a value that is certificate attribute to use to parse
     * the user name.  This value is used in the method mapCertificateToUserNameInternal to parse
     * the user name from a certificate.  Here we are retrieving that attribute type
     * from the default identity asserter configuration.
     */
    private void setAttributeType() {
        try {
            Set mbeans = null;
            final String SECURITYCONFIGURATIONBEAN_TYPE = "SecurityConfiguration";
            // On the admin server the SecurityConfiguration bean is looked up in the domain. On
            // other servers the local MBean home is asked for the "SecurityConfigurationConfig"
            // type.
            if (Admin.isAdminServer()) {
                MBeanHome mHome = Admin.getInstance().getAdminMBeanHome();
                mbeans = mHome.getMBeansByType(SECURITYCONFIGURATIONBEAN_TYPE, mHome.getDomainName());
            }
            else {
                mbeans = Admin.getInstance().getMBeanHome().getMBeansByType(
                    SECURITYCONFIGURATIONBEAN_TYPE + "Config");
            }

            if (mbeans == null || mbeans.size() == 0) {
                //something went wrong
                throw new IllegalStateException(log.log(
                    SecurityLogger.MissingSecurityConfigurationLoggable()));
            }

            // Only the first bean in the set is used.
            SecurityConfigurationMBean secConfigMBean = (SecurityConfigurationMBean) mbeans.iterator().next();
            RealmMBean realmMBean = secConfigMBean.findDefaultRealm();
            AuthenticationProviderMBean[] authenticationProviders = realmMBean.getAuthenticationProviders();

            if (authenticationProviders != null && authenticationProviders.length != 0) {
                // The loop does not stop at a match, so if several default identity asserters are
                // configured, the settings of the last one win.
                for (int i=0; i<authenticationProviders.length; i++) {
                    if (authenticationProviders[i] instanceof DefaultIdentityAsserterMBean) {
                        DefaultIdentityAsserterMBean identMBean = ((DefaultIdentityAsserterMBean) authenticationProviders[i]);
                        attributeType = identMBean.getDefaultUserNameMapperAttributeType();
                        delimiter = identMBean.getDefaultUserNameMapperAttributeDelimiter();
                        if(Debug.debug) Debug.debug(91, "TPMUserNameMapper attributeType=" + attributeType +
                            " delimiter=" + delimiter);

                    }
                }
            }
        }
        catch (Exception e) {
            // Any failure here is logged and swallowed. The mapper is still created, with the
            // attribute fallback turned off.
            log.log(SecurityLogger.CouldNotFindDefaultIdAsserterLoggable());
        }
    }
}
