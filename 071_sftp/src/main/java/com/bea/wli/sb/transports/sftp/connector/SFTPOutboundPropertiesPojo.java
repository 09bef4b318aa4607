/*
 * Copies the values of an SFTP outbound properties XML bean into fields at construction and
 * returns them from getters. The values are the auth info, the destination file name scheme, the
 * timeout, and the preferred cipher, HMAC, public key, key exchange and compression settings.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.sftp.FileDestNameScheme;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpOutboundPropertiesType;

public class SFTPOutboundPropertiesPojo {

    private SFTPTransferAuthInfo authInfo;
    private FileDestNameScheme destinationFileName;
    private String preferredCipher;
    /**
     * Stored as a short, so its value lies between -32768 and 32767.
     */
    private short timeout;
    private String preferredHMac;
    private String preferredPublicKey;
    private String preferredKeyExchange;
    private String preferredCompression;

    /**
     * The argument is dereferenced at once and must be non-null; the endpoint configuration holder
     * builds this object lazily from the outbound properties the first time they are requested.
     */
    public SFTPOutboundPropertiesPojo(SftpOutboundPropertiesType outboundProperties) {
        this.authInfo = outboundProperties.getAuthInfo();
        this.destinationFileName = outboundProperties.getDestinationFileName();
        this.timeout = outboundProperties.getTimeout();
        this.preferredCipher = outboundProperties.getPreferredCipher();
        // Reads getPreferredHmac into preferredHMac, the same way the inbound holder does.
        this.preferredHMac = outboundProperties.getPreferredHmac();
        this.preferredPublicKey = outboundProperties.getPreferredPublicKey();
        this.preferredKeyExchange = outboundProperties.getPreferredKeyExchange();
        this.preferredCompression = outboundProperties.getPreferredCompression();

    }

    public SFTPTransferAuthInfo getAuthInfo() {
        return authInfo;
    }

    public FileDestNameScheme getDestinationFileName() {
        return destinationFileName;
    }

    public short getTimeout() {
        return timeout;
    }

    public String getPreferredCipher() {
        return preferredCipher;
    }

    public String getPreferredHmac() {
        return preferredHMac;
    }

    public String getPreferredPublicKey() {
        return preferredPublicKey;
    }

    public String getPreferredKeyExchange() {
        return preferredKeyExchange;
    }

    public String getPreferredCompression() {
        return preferredCompression;
    }

}
