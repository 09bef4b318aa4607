package com.bea.b2b.protocol.rosettanet.rnif1x;

import com.bea.b2b.B2BException;
import com.bea.b2b.protocol.messaging.MessageEnvelope;
import com.bea.b2b.protocol.rosettanet.RNLogger;
import com.bea.b2b.transport.EndPoint;
import com.bea.b2b.transport.Transport;
import com.bea.eci.logging.Debug;
import com.bea.eci.logging.LogOutputStream;
import com.bea.eci.logging.SystemLog;
import com.bea.wli.tpm.management.configuration.internal.TradingPartnerMgmtImpl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class encodes a RosettaNet message into the MIME multi-part form, and
 * sends the message to a recipient.
 */
public class RNEncoder extends com.bea.b2b.protocol.rosettanet.RNEncoder {

    private static LogOutputStream log = SystemLog.log.getOutputStream("RN-Protocol");
    /**
     * Default constructor.
     */
    public RNEncoder()
    {
        super();

    }
    
    /**
     * Process and send the specified RosettaNet message.
     *
     * @param env
     *        A message in envelope format.
     * @exception B2BException
     *            In case of error during the process.
     */
    public void process(MessageEnvelope env)
        throws B2BException
    {
    	try{
    		if (Debug.debug) Debug.debug(18,"RNEncoder.process(): start ");
    		// Message tracking on local file system
    		boolean trace = false;
    		// This default is used when there is no trading-partner manager or it reports no trace
    		// directory.
    		String dir = "./trace";
    		TradingPartnerMgmtImpl tpm = TradingPartnerMgmtImpl.getInstance();
    		
    		if(tpm != null){
    			dir = tpm.getMessageTraceDirectory();
    			if(dir == null){
    				dir = "./trace";
    			}
    			trace = tpm.isMessageTrace();
    			if(trace == true){
    				// Only messages already held as a byte buffer are dumped; a message still held
    				// as a stream is not traced.
    				if(env.getOutputBuffer() != null) {
	    				int rnolen = 0;
	    				byte[] rno;
	    				File fTemp;
	    				FileOutputStream fos;
    					
    					rno = env.getOutputBuffer();
    					rnolen = env.getOutputBuffer().length;
    					
		    			try{
		    				// Each send gets a fresh RNSEND-DUMP temp file. Write errors are
		    				// swallowed so that tracing never stops the send.
		    				fTemp = File.createTempFile("RNSEND-DUMP", null, new File(dir));
		    				fos = new FileOutputStream(fTemp);
		    				fos.write(rno, 0, rnolen);
		    				fos.close();
		    			}
		    			catch(IOException e){
		    				/* just ignore */
		    			}
	    			}
    			}
    		}
    		
    		Transport transport = env.getTransport();
    		EndPoint ep = transport.getEndPoint(env.getDestinationURL(),
                env.getProtocolName());
    		       
            // A stream-backed message is drained into a byte buffer before sending. The declared
            // content length, when positive, sets the read chunk size.
            if (env.getOutputBuffer() == null)
            {
            	InputStream is    = env.getInputStream();
            	int         bufsize = env.getContentLength();
            	if (bufsize <= 0) bufsize = 4096;
            	ByteArrayOutputStream baos = new ByteArrayOutputStream();
            	byte[] b = new byte[bufsize];
            	int len = 0;
            	try{
            		while ( (len=is.read(b,0,bufsize)) != -1){
            			baos.write(b,0,len);
            		}
            		// Set bytes to output stream as byte, so that MEP shall use the result directly.
            		env.setOutputBuffer(baos.toByteArray());
            	  }
            	  finally
            	  {
            		// The stream is closed whether or not draining succeeds.
            		env.closeStream();
            	  }
            }
            
            env.getMessage().setAuthentication();
            ep.send(env);
            // A null tracking message marks success; the failure path records the logged text
            // instead.
            setMsgTracking(env, null);
            
    		if (Debug.debug) Debug.debug(18,"RNEncoder.process(): end ");
    	}
    	catch(B2BException ex){
    		if (Debug.debug) ex.printStackTrace();
    		throw(ex);
    	}
    	catch(Exception ex){
    		if (Debug.debug) ex.printStackTrace();
    		String msg = log.log(RNLogger.RNEncoderMessageSendUnknownFailureLoggable(ex));
    		setMsgTracking(env, msg);
    		throw(new B2BException(msg, ex));
    	}
    }

}
