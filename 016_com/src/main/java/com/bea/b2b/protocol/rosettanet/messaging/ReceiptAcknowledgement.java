package com.bea.b2b.protocol.rosettanet.messaging;

import com.bea.b2b.utils.BASE64;

/**
 * The object for storing data from the ReceiptAcknowledgement element.
 */
public abstract class ReceiptAcknowledgement {
  
    private String digest;
    
    /**
     * Set digest for the original message and signature, in base 64 format.  Use this method if the
     * digest is available as a byte array to encode it in base 64 and store it.
     * 
     * @param digest Original message and signature digest, as bytes
     * @throws Exception if there was an error with the Base64 encoding.
     */
    public void setDigest (byte[] digest) throws Exception {
	// Only the Base64 form is kept, so the raw bytes cannot be read back from this object.
	this.digest = BASE64.encode(digest);
    }
    
    /**
     * Return the BASE64 encoded digest.
     * 
     * @return BASE64 encoded signature digest.
     */
    public String getEncodedDigest () {
	return digest;
    }

    /**
     * Get the unprocessed DigestValue
     * @return digest XML
     */
    protected abstract String getDigestXML ();
    

}
