/*
 * Copies the inbound email endpoint settings from an EmailInboundPropertiesType bean into plain
 * fields, once, in the constructor, and then serves them through getters only. Nothing is written
 * after construction. Primitive and string values therefore stay as they were when the object was
 * built, even if the source bean changes later.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.sb.reference.ServiceAccountRef;
import com.bea.wli.sb.transports.FilePathType;

public class EmailInboundPropertiesPojo {
    private FilePathType          archiveDirectory;
    private EmailAttachmentActionEnum.Enum attachmentAction;
    private FilePathType          downloadDirectory;
    private  FilePathType          errorDirectory;
    private  String                   imapMoveFolder;
    /**
     * Read unconditionally, unlike the attachments flag below.
     */
    private  boolean                  passByReference;
    /**
     * Stays false unless the source bean explicitly sets the element.
     */
    private  boolean                  passAttachmentsByRef;
    private  String                   pollerTargetManagedServer;
    /**
     * Copied as-is with no range check, so zero or negative values pass straight through to
     * callers.
     */
    private  int                      pollingInterval;
    private  EmailPostReadActionEnum.Enum         postRead;
    private  EmailProtocolType.Enum               protocol;
    private  int                      readLimit;
    private  ServiceAccountRef        serviceAccount;

    public EmailInboundPropertiesPojo(EmailInboundPropertiesType inboundPropertiesType){
        this.archiveDirectory = inboundPropertiesType.getArchiveDirectory();
        this.attachmentAction = inboundPropertiesType.getAttachmentAction();
        this.downloadDirectory = inboundPropertiesType.getDownloadDirectory();
        this.errorDirectory = inboundPropertiesType.getErrorDirectory();
        this.imapMoveFolder = inboundPropertiesType.getImapMoveFolder();
        this.passByReference = inboundPropertiesType.getPassByReference();
        // Reading is guarded by isSetPassAttachmentsByReference, so an absent element leaves the
        // Java default false rather than whatever the getter reports for a missing value.
        if(inboundPropertiesType.isSetPassAttachmentsByReference()){
          this.passAttachmentsByRef = inboundPropertiesType.getPassAttachmentsByReference();
        }
        this.pollerTargetManagedServer = inboundPropertiesType.getPollerTargetManagedServer();
        this.pollingInterval = inboundPropertiesType.getPollingInterval();
        this.postRead = inboundPropertiesType.getPostRead();
        this.protocol = inboundPropertiesType.getProtocol();
        // Like pollingInterval, taken without bounds checking.
        this.readLimit = inboundPropertiesType.getReadLimit();
        this.serviceAccount = inboundPropertiesType.getServiceAccount();
    }

    public FilePathType getArchiveDirectory() {
        return archiveDirectory;
    }

    public EmailAttachmentActionEnum.Enum getAttachmentAction() {
        return attachmentAction;
    }

    public FilePathType getDownloadDirectory() {
        return downloadDirectory;
    }

    public FilePathType getErrorDirectory() {
        return errorDirectory;
    }

    public String getImapMoveFolder() {
        return imapMoveFolder;
    }

    public boolean isPassByReference() {
        return passByReference;
    }

    /**
     * Returns false when the element was absent from the source bean.
     */
    public boolean isPassAttachmentsByReference() {
        return passAttachmentsByRef;
    }

    public String getPollerTargetManagedServer() {
        return pollerTargetManagedServer;
    }

    public int getPollingInterval() {
        return pollingInterval;
    }

    public EmailPostReadActionEnum.Enum getPostRead() {
        return postRead;
    }

    public EmailProtocolType.Enum getProtocol() {
        return protocol;
    }

    public int getReadLimit() {
        return readLimit;
    }

    public ServiceAccountRef getServiceAccount() {
        return serviceAccount;
    }

}
