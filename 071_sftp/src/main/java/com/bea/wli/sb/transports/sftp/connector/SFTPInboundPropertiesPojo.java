/*
 * Copies every value of an SFTP inbound properties XML bean into plain fields at construction and
 * exposes them through getters, so later reads do not touch the XML object. Object-valued fields
 * such as the directories, auth info and poll info hold the references the bean returned. The
 * booleans and shorts are stored by value.
 */
package com.bea.wli.sb.transports.sftp.connector;

import com.bea.wli.sb.transports.FilePathType;
import com.bea.wli.sb.transports.sftp.FilePollInfo;
import com.bea.wli.sb.transports.sftp.SFTPTransferAuthInfo;
import com.bea.wli.sb.transports.sftp.SftpInboundPropertiesType;
import com.bea.wli.sb.transports.sftp.SftpPostReadActionEnum;

public class SFTPInboundPropertiesPojo {

    /**
     * The inbound message context builds its pass-by-reference file URL from this directory's
     * value.
     */
    private FilePathType archiveDirectory;
    private SFTPTransferAuthInfo authInfo;
    private boolean directStreaming;
    private FilePathType downloadDirectory;
    private FilePathType errorDirectory;
    private String fileMask;
    private boolean passByReference;
    private String pollerTargetManagedServer;
    private FilePollInfo pollInfo;
    private SftpPostReadActionEnum.Enum postReadAction;
    /**
     * Read limit, retry count and timeout are shorts, so their values lie between -32768 and
     * 32767.
     */
    private short readLimit;
    private boolean recursiveScan;
    private short retryCount;
    /**
     * Read by SFTPEndPoint.isSortByArrival, which also requires the endpoint to be inbound.
     */
    private boolean sortByArrival;
    private short timeout;
    private String preferredCipher;
    private String preferredHMac;
    private String preferredPublicKey;
    private String preferredKeyExchange;
    private String preferredCompression;

    /**
     * The argument is dereferenced at once, so it must be non-null; each field is read from it
     * exactly once here and nothing updates the fields afterwards.
     */
    public SFTPInboundPropertiesPojo(SftpInboundPropertiesType inboundProperties) {
        this.archiveDirectory = inboundProperties.getArchiveDirectory();
        this.authInfo = inboundProperties.getAuthInfo();
        this.directStreaming = inboundProperties.getDirectStreaming();
        this.downloadDirectory = inboundProperties.getDownloadDirectory();
        this.errorDirectory = inboundProperties.getErrorDirectory();
        this.fileMask = inboundProperties.getFileMask();
        this.passByReference = inboundProperties.getPassByReference();
        this.pollerTargetManagedServer = inboundProperties.getPollerTargetManagedServer();
        this.pollInfo = inboundProperties.getPollInfo();
        this.postReadAction = inboundProperties.getPostReadAction();
        this.readLimit = inboundProperties.getReadLimit();
        this.recursiveScan = inboundProperties.getRecursiveScan();
        this.retryCount = inboundProperties.getRetryCount();
        this.sortByArrival = inboundProperties.getSortByArrival();
        this.timeout = inboundProperties.getTimeout();
        this.preferredCipher = inboundProperties.getPreferredCipher();
        // The bean getter and the public getter are spelled with Hmac, while the field itself is
        // named preferredHMac.
        this.preferredHMac = inboundProperties.getPreferredHmac();
        this.preferredPublicKey = inboundProperties.getPreferredPublicKey();
        this.preferredKeyExchange = inboundProperties.getPreferredKeyExchange();
        this.preferredCompression = inboundProperties.getPreferredCompression();

    }

    /**
     * May return null when the bean had no archive directory; the inbound context's reference
     * lookup then fails and reports a TransportException.
     */
    public FilePathType getArchiveDirectory() {
        return archiveDirectory;
    }

    public SFTPTransferAuthInfo getAuthInfo() {
        return authInfo;
    }

    public boolean isDirectStreaming() {
        return directStreaming;
    }

    public FilePathType getDownloadDirectory() {
        return downloadDirectory;
    }

    public FilePathType getErrorDirectory() {
        return errorDirectory;
    }

    public String getFileMask() {
        return fileMask;
    }

    public boolean isPassByReference() {
        return passByReference;
    }

    public String getPollerTargetManagedServer() {
        return pollerTargetManagedServer;
    }

    public FilePollInfo getPollInfo() {
        return pollInfo;
    }

    public SftpPostReadActionEnum.Enum getPostReadAction() {
        return postReadAction;
    }

    public short getReadLimit() {
        return readLimit;
    }

    public boolean isRecursiveScan() {
        return recursiveScan;
    }

    public short getRetryCount() {
        return retryCount;
    }

    public boolean isSortByArrival() {
        return sortByArrival;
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
