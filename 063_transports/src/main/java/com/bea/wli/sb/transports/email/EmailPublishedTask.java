/*
 * Carries the headers and the temporary file path of one received email through the poller.
 * process finds the service's endpoint and hands this task to the transport manager inside an
 * inbound message context, with exactly-once delivery and errors thrown back. handleError copies
 * the temporary file into the configured error directory, then deletes it and any archived copy.
 * afterCompletion calls close when the transaction commits; close deletes the temporary file only
 * on its second call, guarded by a lock that readObject rebuilds after deserialization.
 */
package com.bea.wli.sb.transports.email;

import com.bea.wli.config.Ref;
import com.bea.wli.sb.transports.ALSBTransportManager;
import com.bea.wli.sb.transports.EmailTransportLogger;
import com.bea.wli.sb.transports.TransportEndPoint;
import com.bea.wli.sb.transports.TransportManagerHelper;
import com.bea.wli.sb.transports.TransportOptions;
import com.bea.wli.sb.transports.email.util.EmailUtil;
import com.bea.wli.sb.transports.poller.PublishedTask;
import com.bea.wli.sb.transports.poller.connector.XTransportProvider;

import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Map;

import javax.mail.Address;
import javax.transaction.Status;

public class EmailPublishedTask extends PublishedTask {

	private Address[] to = null;
	private Address[] fromAddresses = null;
	private String sentDate = null;
	private Address[] cc = null;
	private Address[] bcc = null;
	private String subject = null;
	private String contentType = null; 	
	private String tempMailPath; 
	private boolean passByRef;
	/**
	 * Stored as passed in, with no copy, and handed out the same way by getExtraHeaders.
	 */
	Map<String, String> extraHeaders = null;
	/**
	 * Null when no archived copy exists; only handleError reads it, to delete that copy.
	 */
	private String archivedFilePath;
	/**
	 * Transient, so it comes back null after deserialization; readObject creates a new one,
	 * without which the synchronized block in close would throw NullPointerException.
	 */
	private transient Object lock = new Object();
	/**
	 * Stays null unless the constructor that takes a charset is used.
	 */
	private String charsetEncoding=null;
   

	/**
	 * Arrays and the map are kept by reference, so later changes made by the caller show through
	 * the getters.
	 */
	public EmailPublishedTask(Ref serviceref, Address[] fromAddresses , Address[] to, String sentDate, Address[] cc, Address[] bcc , String subject , String contentType,  Map<String, String> extraHeaders, String tempMailPath , String archivedFilePath,  boolean passByRef)
	{
		serviceRef = serviceref;
		this.to = to;
		this.fromAddresses = fromAddresses ;
		this.sentDate = sentDate  ;
		this.cc = cc ;
		this.bcc = bcc  ;
		this.subject = subject ;
		this.contentType = contentType ;
		
		this.extraHeaders = extraHeaders;
		this.tempMailPath = tempMailPath;
		this.archivedFilePath = archivedFilePath;
		this.passByRef = passByRef;
	}
	

	public EmailPublishedTask(Ref serviceref, Address[] fromAddresses , Address[] to, String sentDate, Address[] cc, Address[] bcc , 
			String subject , String contentType, String charsetEncoding,  Map<String, String> extraHeaders, String tempMailPath , String archivedFilePath,  boolean passByRef)
	{
		// Delegates the shared fields first, then adds the charset that the shorter constructor
		// leaves null.
		this(serviceref,fromAddresses,to,sentDate,cc,bcc,subject,contentType,extraHeaders,tempMailPath,archivedFilePath,passByRef);	
		this.charsetEncoding = charsetEncoding;
	}
	
	public Address[] getTo()
	{
		return this.to;
	}
        public Address[] getFromAddresses()
	{
		return this.fromAddresses;
	}
		
        public String getSentDate()
	{
		return this.sentDate;
	}
    	public Address[] getCc()
	{
		return this.cc;
	}
	
    	public Address[] getBcc()
	{
		return this.bcc;
	}
    	public String getSubject()
	{
		return this.subject;
	}
    public String getContentType()
	{
		return this.contentType;
	}
		
    public String getCharsetEncoding()
	{
		return this.charsetEncoding;
	}	
                 
	public Map<String, String> getExtraHeaders()
	{
		return this.extraHeaders;
	}
	public String getTempMailPath()
	{
		return this.tempMailPath;
	}
	public boolean isPassByRef()
	{
		return this.passByRef;
	}


	/**
	 * Process the EmailPublishedTask.
	 */
	@Override
	public void process(boolean isRedelivered) throws Exception
	{
		super.process(isRedelivered);
		XTransportProvider.debug("EmailPublishedTask.process epName " + serviceRef);
		EmailInboundMessageContext emailInoundContext = null;
		try {
			TransportEndPoint ep = EmailTransportProvider.getInstance().getEndPoint(serviceRef);
			// No endpoint for this service; nothing to deliver to.
			if(ep == null ) {
				return;
			}
			emailInoundContext = new EmailInboundMessageContext(ep, this);
			TransportOptions options = new TransportOptions();
			// Makes failures in receiveMessage come back as exceptions, so the catch below sees
			// them.
			options.setThrowOnError();
			options.setQoS(TransportOptions.QoSEnum.EXACTLY_ONCE);
			TransportManagerHelper.getTransportManager().receiveMessage(emailInoundContext, options);
		} catch(Exception e) {
			EmailTransportLogger.transportError(serviceRef.toString(), e);
			// Logged, then rethrown so the caller still learns that the message failed.
			throw e;
		}
	
	}
	
	/**
	 * Execute this method when the Published Task encounters an Error
	 */
	@Override
	public void handleError()
	{
            // Every step runs inside one try, so a failure (a null endpoint, a failed copy) is
            // only logged and skips the remaining steps; a failed copy leaves the temporary file
            // in place.
            try {
		// Get error dir path
		TransportEndPoint ep = ALSBTransportManager.getInstance().getEndPoint(serviceRef);
		EmailInboundPropertiesType inboundProperties = EmailUtil.getEmailConfig(ep.getConfiguration()).getInboundProperties();
		String errorDirPath = inboundProperties.getErrorDirectory().getValue();
		// Copy file to error dir
		File tempFile = new File(this.tempMailPath);
		// Copying comes before deleting so the message is not lost if the copy fails.
		EmailUtil.copyFileToDirectory(tempFile, errorDirPath);
		// Delete file in tempDir
		boolean tmpFileDeleted = tempFile.delete();
		// A failed delete is logged and does not stop the archive cleanup below.
		if (!tmpFileDeleted) EmailTransportLogger.fileDeletionProblem(tempFile.getAbsolutePath(),ep.getServiceRef().toString());		
		if (this.archivedFilePath !=null) {
			// delete the archived copy as well
			File archiveFile = new File(this.archivedFilePath);
			boolean archiveDeleted = archiveFile.delete();
			if (!archiveDeleted) EmailTransportLogger.fileDeletionProblem(archiveFile.getAbsolutePath(),ep.getServiceRef().toString());
		}
                
            } catch (Exception ex) {	
                EmailTransportLogger.transportError(serviceRef.toString(), ex);
            }     
        }
    
	/**
	 * This method is invoked after the transaction has been completed.
	 * We will delete the temporary file used for this message.
	 * @param status
	 */
	public void afterCompletion(int status) {
		// 3 is the committed transaction status
		if (status == Status.STATUS_COMMITTED)
			close();
	}
	
	/**
	 * Not transient, so readObject resets it to false.
	 */
	private boolean isCloseInvoked  = false;
	
	/**
	 * The first call only marks the task as closed; the temporary file
	 * is deleted on a later call.
	 */
	public void close() {
		// The check and set happen under the lock, so of two concurrent calls exactly one becomes
		// the first and returns without deleting.
		synchronized (lock) {
		    if(!isCloseInvoked) {
			    isCloseInvoked = true;
			    return;
			}
		}
		ClassLoader originalCL = null;
		try {
		    originalCL = Thread.currentThread().getContextClassLoader();
		    // Switches the context class loader to the email provider's while deleting and
		    // logging; the finally block puts the caller's loader back.
		    Thread.currentThread().setContextClassLoader(EmailTransportProvider.class.getClassLoader());
		    File tempFile = new File(this.getTempMailPath());
		    boolean bool = tempFile.delete();
		    if (!bool){
		        EmailTransportLogger.fileDeletionProblem(this.getTempMailPath(), serviceRef.toString());
		    }
		} finally {
		    // Restored only when a loader was captured, so a thread that had none is left
		    // unchanged.
		    if(originalCL != null) {
		        Thread.currentThread().setContextClassLoader(originalCL);
		    }
		}
	}

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    	in.defaultReadObject();
        lock = new Object();
        // A deserialized task starts again with close not yet called.
        isCloseInvoked = false;
    }
}
