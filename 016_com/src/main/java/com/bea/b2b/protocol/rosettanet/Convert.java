/*
 * Converts an int to four bytes and back, most significant byte first, or least significant first
 * when the flag is true; toInt reverses toByte only when both use the same flag.
 */
package com.bea.b2b.protocol.rosettanet;

public class Convert {
	
	public static final byte [] toByte(int len, boolean x64){
		byte[] b = new byte[4];
		for(byte i = 0; i <= 3; i++){
			b[i] = (byte)(len >>> (3 - i) * 8); 
		}
		return x64 ? reverse_order(b, 4):b;
	}
	
	public static final byte [] toByte(int len){
		return toByte(len, false);
	}
	
	public static final int toInt(byte[] b, boolean x64){
		int n = 0;
		if(x64)
			b = reverse_order(b, 4);
		for(byte i = 0; i <= 3; i++){ 
			int j;
			if(b[i] < 0){
				// Keeps the byte's low eight bits, so a negative byte adds 128 to 255 rather than
				// sign bits.
				j = (b[i] & 0x7f) | 0x80;
			} else
				j = b[i];
			n |= j;
			n = i < 3 ? (n <<= 8):n;
		}
	    return	n; 
	}
	
	public static final int toInt(byte[] b){
		return toInt(b, false);
	}
	
	private static final byte[] reverse_order(byte[] b, int len){
		byte[] n = new byte[len];
		for(byte i = 0; i <= len - 1; i++)
			n[i] = b[len - 1 - i];
		return n;
	}
}
