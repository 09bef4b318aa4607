package com.bea.b2b.utils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import weblogic.utils.encoders.BASE64Decoder;
import weblogic.utils.encoders.BASE64Encoder;

/**
  * BASE64 encoding and decoding
  *  
  */
public class BASE64
{
	
	/** Decodes byte array
	  * @param b array to byte[] to be decoded
	  * @return the decoded byte array
	  * @exception IOException if the buffer cannot be decoded
	  */
	public static byte[] decode(byte[] b) throws IOException
	{
		// A new decoder is made on every call, so these static methods share no state between
		// threads.
		BASE64Decoder b64=new BASE64Decoder();
		ByteArrayInputStream bais=new ByteArrayInputStream(b);
		return b64.decodeBuffer(bais);
	}
	
	/** Decodes a String
	  * @param s String to be decoded
	  * @return the decoded byte array
	  * @exception IOException if the String cannot be decoded
	  */
	public static byte[] decode(String s) throws IOException
	{
		BASE64Decoder b64=new BASE64Decoder();
		return b64.decodeBuffer(s);
	}
	
	/** Encodes a byte array
	  * @param ba array to byte[] to be encoded
	  * @return the encoded String
	  */
	public static String encode(byte[] ba)
	{
		BASE64Encoder b64=new BASE64Encoder();
		return b64.encode(ba);
	}
	
	/** Encodes a String
	  * @param s String to be encoded
	  * @return the encoded String
	  */
	public static String encode(String s)
	{
		// Uses the platform default charset, so the same String can encode differently on servers
		// with different defaults. decode(String) gives back bytes, not the original String.
		return encode(s.getBytes());
	}
	
}
