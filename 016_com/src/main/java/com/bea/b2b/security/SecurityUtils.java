/*
 * Holds two static helpers that share no state. printNameInfo walks every RDN of an X.500 name and
 * every attribute inside it, writing a label and the value to debug category 97. decryptPassword
 * turns a hex string back into bytes and decrypts them with the encryption service of the WLI
 * SecurityManager. Neither method needs any setup call first.
 */
package com.bea.b2b.security;

import com.bea.b2b.security.utils.HexBinary;
import com.bea.eci.logging.Debug;
import com.bea.wli.security.encryption.CipherException;
import com.bea.wli.security.encryption.EncryptionService;
import com.rsa.certj.cert.AttributeValueAssertion;
import com.rsa.certj.cert.NameException;
import com.rsa.certj.cert.RDN;
import com.rsa.certj.cert.X500Name;

/**
 * General Utility functions for security related tasks
 */
public class SecurityUtils {

    /**
     * Output goes only to the debug log, so nothing is written unless Debug.debug is true. A bad
     * attribute is skipped or reported on its own, and a bad RDN is reported while the loop moves
     * on to the next one.
     */
    public static void printNameInfo (X500Name name) {
        final String UNKNOWN            = "   Unknown:              ";
        final String COMMON_NAME        = "   Common name:          ";
        final String COUNTRY_NAME       = "   Country:              ";
        final String LOCALITY           = "   Locality:             ";
        final String STATE              = "   State:                ";
        final String ORGANIZATION       = "   Organization:         ";
        final String ORGANIZATION_UNIT  = "   Organizational Unit:  ";
        final String TELEPHONE_NUMBER   = "   Telephone Number:     ";
        final String EMAIL_ADDRESS      = "   Email Address:        ";
        final String TITLE              = "   Title:                ";
        final String STREET_ADDRESS     = "   Street Address:       ";
        final String BUSINESS_CATEGORY  = "   Business Category:    ";
        final String POSTAL_CODE        = "   Postal Code:          ";

        AttributeValueAssertion attr = null;
        RDN             rdn  = null;
        int count, i;
        int rdnCount;
        int j;

        // A name with zero RDNs gives zero loop passes, so nothing is logged.
        rdnCount = name.getRDNCount();

        for(i=0; i<rdnCount; i++) {
            try {
                rdn = name.getRDN(i);
                count = rdn.getAttributeCount();

                for (j=0; j<count; j++) {
                    try {
                        attr = rdn.getAttributeByIndex(j);
                    }
                    catch (NameException ne) {
                        // An attribute that cannot be fetched is skipped, and the rest of the same
                        // RDN is still printed.
                        continue;
                    }

                    // attribute type codes of the attribute value assertion
                    String attrType;
                    // The type code picks the label. For example, code 7 prints as "Email
                    // Address:" and code 0 as "Common name:". Any code outside 0 to 11, including
                    // -1, falls to the Unknown label.
                    switch (attr.getAttributeType()) {
                        case 0:
                            attrType = COMMON_NAME;
                            break;

                        case 1:
                            attrType = COUNTRY_NAME;
                            break;

                        case 2:
                            attrType = LOCALITY;
                            break;

                        case 3:
                            attrType = STATE;
                            break;

                        case 4:
                            attrType = ORGANIZATION;
                            break;

                        case 5:
                            attrType = ORGANIZATION_UNIT;
                            break;

                        case 6:
                            attrType = TELEPHONE_NUMBER;
                            break;

                        case 7:
                            attrType = EMAIL_ADDRESS;
                            break;

                        case 8:
                            attrType = TITLE;
                            break;

                        case 9:
                            attrType = STREET_ADDRESS;
                            break;

                        case 10:
                            attrType = BUSINESS_CATEGORY;
                            break;

                        case 11:
                            attrType = POSTAL_CODE;
                            break;

                        case -1:
                        default:
                            attrType = UNKNOWN;
                            break;
                    }

                    try {
                        // If the value cannot be read as a string, a fixed message replaces the
                        // line, and the loop carries on with the next attribute.
                        if(Debug.debug) Debug.debug(97, attrType + attr.getStringAttribute());
                    }
                    catch (NameException ne) {
                        if(Debug.debug) Debug.debug(97, "Unable to get attribute value.");
                    }
                }
            }
            catch (Exception ne) {
                // Catching Exception here means an error on one RDN never stops the remaining RDNs
                // from being printed.
                if(Debug.debug) Debug.debug(97, "Error retrieving RDN.");
            }
        }
    }

    /**
     * Decrypts a hex encoded encrypted password.
     */
    public static String decryptPassword(String name, String cipherTxtHexBinPswd) throws CipherException{
        // A null input returns null at once, without looking up the encryption service.
        if(cipherTxtHexBinPswd == null) {
            return null;
        }

        EncryptionService esvc = com.bea.wli.security.SecurityManager.getInstance().getEncryptionService();
        // A missing encryption service also gives null, so callers get the same result as for a
        // null password.
        if(esvc == null) {
            return null;
        }

        byte[] cipherTxtBinPswd;

        if(Debug.debug) {
            Debug.debug(95, "SecurityUtils.decryptPassword() decrypting " +
                "keyPassword(hex) for " + name +
                " as " + cipherTxtHexBinPswd);
        }
        // Decoding has to come first because decrypt takes the binary cipher text, not its hex
        // form.
        cipherTxtBinPswd = HexBinary.decode(cipherTxtHexBinPswd);
        if(Debug.debug) {
            // Joining a byte array to a string prints the array's identity, not its contents.
            Debug.debug(95, "SecurityUtils.decryptPassword() got the keyPassword(bin) for " + name +
                " as " + cipherTxtBinPswd);
        }
        // A CipherException from decrypt is not caught here, so it reaches the caller.
        byte[] clearTxtPswd = esvc.decrypt(cipherTxtBinPswd);
        // The String(byte[]) constructor uses the platform default charset to turn the clear bytes
        // into text.
        String strPswd = new String(clearTxtPswd);
        if(Debug.debug) {
            Debug.debug(95, "SecurityUtils.decryptPassword() got keyPassword(txt) for "+name);
        }
        return strPswd;
    }
}   // end of class SecurityUtils
