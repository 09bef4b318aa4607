/*
 * Command-line tool that reads one certificate file and prints its fingerprint as hex. If the file
 * name ends in .pem, the file is read through a PEM decoder.
 */
package com.bea.b2b.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import weblogic.security.PEMInputStream;
import weblogic.security.Utils;
import weblogic.security.X509;

/*****************************************************************************
 *
 *  fingerprint
 *
 *  This class allows printing of certificate fingerprints
 *
 *****************************************************************************/

public class fingerprint {

	   /*************************************************************************
		*  readCerts(String filePath)
		*
		*  Return an InputStream from which the certs can be read
		*************************************************************************/
	   private static InputStream readCerts(String file) {
		   try {
		         InputStream stream;

				 stream = new FileInputStream(file);
	             // The extension check ignores case, so "cert.PEM" is also decoded as PEM. Any
	             // other name is read as raw bytes.
	             if (file.toLowerCase().endsWith(".pem")) {
					 stream = new PEMInputStream(stream);
		         }
				 return stream;

		   } catch (IOException ie) {
				 System.err.println("Failed to read file <" + file + ">");
				 // Returning null tells main to stop quietly, since the error has already been
				 // printed here.
				 return null;
		   }
	   }


/*****************************************************************************
 *
 *  fingerprint
 *
 *****************************************************************************/
    public static void main(String args[]) {
        InputStream is = null;

		// Only the first argument is used, and any extra arguments are ignored.
		if (args.length < 1 ) {
         System.err.println("Usage: java fingerprint Certificate-File");
		 return;
		}

	    if ( (is = readCerts(args[0])) != null) {
			X509 x509 = new X509();

			try {
			  // A parse failure prints a message and exits without printing a fingerprint.
			  x509.input(is);
			}
			catch (IOException ie){
				System.err.println("Failed to initialize X509");
				return;
			}
			System.out.println("Fingerprint is " +
			Utils.toHexString(x509.getFingerprint()));
	    }
    }
}
