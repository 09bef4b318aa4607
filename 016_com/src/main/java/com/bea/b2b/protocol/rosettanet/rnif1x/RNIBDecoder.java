package com.bea.b2b.protocol.rosettanet.rnif1x;

import com.bea.b2b.protocol.PlugInException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.messaging.MessagingException;
import com.bea.b2b.protocol.messaging.MultipartInputStream;
import com.bea.b2b.protocol.rosettanet.Convert;
import com.bea.b2b.protocol.rosettanet.RNDecoder;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.protocol.rosettanet.messaging.ServiceHeaderPart;
import com.bea.b2b.protocol.rosettanet.rnif1x.messaging.RNMessage;
import com.bea.b2b.protocol.rosettanet.rnif2x.SyncNotSupportedException;
import com.bea.eci.logging.Debug;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 *  This class decodes a RosettaNet message in the MIME multi-part form.
 */
public class RNIBDecoder extends RNDecoder
{
    private static final int SUCCESS = 200;
    private static final int FAIL = 400;

    /**
     * The version, content-size and signature-size fields are each four bytes.
     */
    private static final int LENGTH_LEN = 4;

    /**
     *  Default constructor.
     */
    public RNIBDecoder()
    {
        super();

        version = 11;
    }

    /**
     * Validates the content type of the incoming message.
     *
     * @param env
     *        A message in envelope format.
     */
    protected void readTransportHeader(MessageEnvelope env)
        throws PlugInException, SyncNotSupportedException
    {

        // Only the content type is validated here; the value is used just for debug output.
        String contentType = validateContentType(env);
	if (Debug.debug)
		Debug.debug(18, "RNIBDecoder.readTransportHeader(): contentType=" + contentType);
    }

    // validate whether the Content-type is correct or not.
    //
    private String validateContentType(MessageEnvelope env)
	throws PlugInException
    {
        String ct = env.getContentType();
	if (ct == null)
	{
	    String errorMessage
		= log.log(
		    RNLogger.RNDecoderNullHTTPContentTypeLoggable());
	    throw new PlugInException(errorMessage);
	}
	// The value is trimmed and only a case-sensitive prefix is required, so parameters after the
	// type are accepted.
	ct = ct.trim();
	if (ct.startsWith("application/x-rosettanet-agent") == false)
	{
	    String errorMessage
		= log.log(
		    RNLogger.RNDecoderBadHTTPContentTypeLoggable(ct));
	    throw new PlugInException(errorMessage);
	}
	return ct;
    }

    /**
     * Reads the version, content and signature from the input stream,
     * checks their lengths and builds a RosettaNet message from them.
     *
     * @param env
     *        A message in envelope format.
     */
    protected void readStream(MessageEnvelope env)
        throws PlugInException
    {
        // Layout: 4-byte version, 4-byte content size, content, 4-byte signature size, signature.
        // The total must equal the envelope's content length, e.g. 100 content bytes and no
        // signature give 4+4+100+4 = 112.
        InputStream is          = env.getInputStream();
	int         expectedLen = env.getContentLength();
	int         currentLen  = 0;

	try
	{
	    byte[]      version;
	    byte[]      buf4;
	    byte[]      content;
	    byte[]      signature;
	    int         readLen;
	    int         offset;
	    int         contentLen;
	    int         signatureLen;

	    // Get version
	    //
	    if (Debug.debug)
		Debug.debug(18, "RNIBDecoder.readStream(): version");
	    // Each field is checked against the declared total before it is read, so an oversized
	    // field fails as a length error.
	    if ((currentLen + LENGTH_LEN) > expectedLen)
	    {
		String msg = log.log(
		    RNLogger.RNDecoderVersionLengthTooLongLoggable(
			LENGTH_LEN, currentLen, expectedLen));
		throw new PlugInException(msg);
	    }
	    version = new byte[LENGTH_LEN];
	    readLen = is.read(version);

	    currentLen += readLen;
	    if (readLen < LENGTH_LEN)
	    {
	        String errorMessage
		    = log.log(
			RNLogger.RNDecoderVersionLengthMismatchLoggable(
			    LENGTH_LEN, readLen));
		throw new PlugInException(errorMessage);
	    }
	    // Only the bytes 0 1 1 0 are accepted; any other version is rejected as not RNIF 1.1.
	    if (version[0] != 0 || version[1] != 1 ||
		version[2] != 1 || version[3] != 0)
	    {
	        String errorMessage
		    = log.log(
			RNLogger.RNDecoderNotRNIF1_1Loggable());
		throw new PlugInException(errorMessage);
	    }

	    // Get content
	    //
	    if (Debug.debug)
		Debug.debug(18, "RNIBDecoder.readStream(): content size");
	    if ((currentLen + LENGTH_LEN) > expectedLen)
	    {
		String msg = log.log(
		    RNLogger.RNDecoderContentLengthTooLongLoggable(
			LENGTH_LEN, currentLen, expectedLen));
		throw new PlugInException(msg);
	    }
	    buf4 = new byte[LENGTH_LEN];
	    readLen = is.read(buf4);

	    currentLen += readLen;
	    if (readLen < LENGTH_LEN)
	    {
	        String errorMessage
		    = log.log(
			RNLogger.RNDecoderContentLengthMismatchLoggable(
			    LENGTH_LEN, readLen));
		throw new PlugInException(errorMessage);
	    }
	    contentLen = Convert.toInt(buf4);

	    if (Debug.debug)
		Debug.debug(18, "RNIBDecoder.readStream(): "
		    + "content[" + contentLen +"]");
	    if (contentLen > (expectedLen - currentLen))
	    {
		String msg = log.log(
		    RNLogger.RNDecoderContentTooLongLoggable(
			contentLen, currentLen, expectedLen));
		throw new PlugInException(msg);
	    }
	    content = new byte[contentLen];

	    offset = 0;
	    int len = contentLen;
	    // A read may return fewer bytes than asked, so reading loops until the content is full or
	    // the stream ends. A short stream is caught by the offset check below.
	    while (len > 0)
	    {
		readLen = is.read(content, offset, len);
		if (readLen <= -1)
		    break;

		offset += readLen;
		currentLen += readLen;
		len -= readLen;
            }
	    if (offset != contentLen)
	    {
	        String errorMessage
		    = log.log(
			RNLogger.RNDecoderContentLengthMismatchLoggable(
			    contentLen, offset));
		throw new PlugInException(errorMessage);
	    }

	    // Get signature size
	    //
	    if (Debug.debug)
		Debug.debug(18, "RNIBDecoder.readStream(): signature size");
	    if ((currentLen + LENGTH_LEN) > expectedLen)
	    {
		String msg = log.log(
		    RNLogger.RNDecoderSignatureSizeTooLongLoggable(
			LENGTH_LEN, currentLen, expectedLen));
		throw new PlugInException(msg);
	    }
	    readLen = is.read(buf4);

	    currentLen += readLen;
	    if (readLen < LENGTH_LEN)
	    {
	        String errorMessage
		    = log.log(
			RNLogger.RNDecoderSignatureSizeMismatchLoggable(
			    LENGTH_LEN, readLen));
		throw new PlugInException(errorMessage);
	    }
	    signatureLen = Convert.toInt(buf4);

	    if (Debug.debug)
		Debug.debug(18, "RNIBDecoder.readStream(): "
		    + "signature[" + signatureLen + "]");
	    if (signatureLen > (expectedLen - currentLen))
	    {
		String msg = log.log(
		    RNLogger.RNDecoderSignatureTooLongLoggable(
			signatureLen, currentLen, expectedLen));
		throw new PlugInException(msg);
	    }
	    signature = new byte[signatureLen];

	    // A zero signature size skips the read and leaves an empty array, not null.
	    if (signatureLen > 0)
	    {
		offset = 0;
		while (offset < signatureLen)
		{
		    readLen = is.read(signature, offset, signatureLen - offset);
		    if (readLen <= -1)
			break;
		    offset += readLen;
		}

		currentLen += offset;
		if (signatureLen != offset)
		{
		    String errorMessage
			= log.log(
			    RNLogger.RNDecoderSignatureMismatchLoggable(
				signatureLen, offset));
		    throw new PlugInException(errorMessage);
		}
	    }

	    // Declared bytes left unread after the signature also fail this check.
	    if (currentLen != expectedLen)
	    {
		String msg = log.log(
		    RNLogger.RNDecoderMessageLengthMismatchLoggable(
			currentLen, expectedLen));
		throw new PlugInException(msg);
	    }

	    // Process the content
	    //
	    processContent(env, content, signature);

	    // Log the incoming message via audit
	    RNMessage rmsg = (RNMessage)env.getMessage();
	    if (rmsg.isAuditOn())
	    	rmsg.logReceipt();

	    env.setMessage(rmsg);
	    // Use the tracking id as message id
	    ServiceHeaderPart sh = rmsg.getServiceHeader();
	    // The message id is replaced by the service header's tracking id, which processContent has
	    // filled in.
	    rmsg.setMessageId(sh.getMsgTrackingId());

	} // end of try
	catch (PlugInException e)
	{
	    throw e;
	}
	catch (Exception e)
	{
	    throw new PlugInException(e);
	}
	finally
	{
	    // Reset or close the input stream
            try {
                if (is != null) {
                    // A stream that supports mark is reset so later steps can reread it; any other
                    // stream is closed.
                    if (is.markSupported())
                        is.reset();
                    else
                        is.close();
                }
            } catch (IOException e) {/* do nothing. */}
	}

    }

    //
    // Process the content in order to build a RosettaNet message.
    //
    private void processContent(MessageEnvelope env, byte[] content,
        byte[] signature)
	throws PlugInException, IOException, MessagingException
    {
	byte[] sigContent = null;
	// readStream always passes a non-null signature, so the content is copied before parsing for
	// use with the signature.
	if (signature != null)
	    sigContent = content.clone();
		
        int    contentLen   = content.length;
        String contentType  = null;
        String str;
        int    bytesConsumed;
        int    offset = 0;
	int    contentTypeIndex = 13;  // length of "content-type:"
	boolean done = false;
	boolean gotStart = false;

	// Try to find a content-type header.
	while (done == false && contentLen > 0)
	{
	    // The first line starting with "content-type:" in any case begins the value. Following
	    // lines that begin with whitespace are appended as continuations, and any other line ends
	    // the scan.
	    bytesConsumed = readLine(content, offset, contentLen);
	    str = new String(content,offset,bytesConsumed,"ASCII");
	    if(gotStart == false) {
		if (str.toLowerCase().startsWith("content-type:")) {
		    gotStart = true;
	            // The value keeps its line-end bytes, e.g. "Content-Type: multipart/related\r\n"
	            // yields " multipart/related\r\n".
	            contentType = new String(content,offset + contentTypeIndex,
                        bytesConsumed - contentTypeIndex);
		}
	    } else {
	        if (str != null && Character.isWhitespace(str.charAt(0))) { 
		    contentType += str;
		} else {
		    done = true;
		    if (Debug.debug)
			Debug.debug(18, 
			    "RNDecoder.processContent(): contentType=" + 
			    contentType);
		}
	    }
	    offset += bytesConsumed;
	    contentLen -= bytesConsumed;
	}

        if (contentType == null)
	{
	    String errorMessage
		= log.log(
		    RNLogger.RNDecoderNullContentTypeLoggable());
	    throw new PlugInException(errorMessage);
	}

        // Multipart parsing starts again from the beginning of the content, not after the header.
        ByteArrayInputStream bais = new ByteArrayInputStream(content);
        MultipartInputStream mpis = new MultipartInputStream(bais,
            contentType, content.length);

	// skip the first part
	mpis.read();

        RNMessage rnMsg = (RNMessage)env.getMessage();
        // An existing message on the envelope is reused; otherwise a new one is attached.
        if (rnMsg == null)
        {
            rnMsg = new RNMessage();
            env.setMessage(rnMsg);
        }

        try
        {
            rnMsg.processParts(mpis,sigContent,signature);
        }
        catch (Exception e)
	{
	    throw new PlugInException(e);
	}
    }

    /**
     *  Find the next line
     */
    private int readLine(byte[] bytes, int offset, int len)
    {
        // Returns the byte count up to and including the next LF (10), or all remaining bytes if
        // there is none. For example, "ab\ncd" from offset 0 gives 3.
        int count = 0;

	while (count < len) {
	    if (bytes[count+offset] == 10) {
		count++;
		break;
	    }
	    count ++;
	}

	return count;
    }

    /**
     * Notifies the error to the sender.
     *
     * @param env
     *        An message in envelope format.
     * @param e
     *        An exception.
     * @return <code>true</code> if the error has been handled,
     *         <code>false</code> otherwise.
     */
    protected boolean handleException(MessageEnvelope env, Exception e)
    {
	if (Debug.debug)
	    Debug.debug(18, "RNIBDecoder.handleException(): e=" + e);
        // return a FAIL acknowledgement message
        signalFail(env);
        // A FAIL status is always set and the exception is always reported as handled.
        return true;
    }

    /**
     * Notifies the sender that the message was processed
     * successfully by setting the message acknowledgement to SUCCESS
     *
     * @param env
     *        A message in the envelope format.
     */
    protected void signalSuccess(MessageEnvelope env)
    {
	// set the status code to SUCCESS
	setStatus(env, SUCCESS);
    }

    /**
     * Notifies the sender that the message could not be processed
     * successfully by setting the message acknowledgement to FAIL
     *
     * @param env
     *        A message in the envelope format.
     */
    protected void signalFail(MessageEnvelope env)
    {
        // set the status code to FAIL
        setStatus(env, FAIL);
    }

    private void setStatus(MessageEnvelope env, int status)
    {
        env.getMessageAck().setStatusCode(status);
    }
}
