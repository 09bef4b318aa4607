/*
 * Converts SMTP server entries between stored form and exported XML bytes. toCanonical parses
 * imported XML, optionally base64-decodes and PBE-decrypts the credentials, then re-encrypts them
 * with the repository's encryption service. fromCanonical reverses this and writes credentials
 * either in clear text or as PBE-encrypted base64. Both need SmtpServerRepository initialized
 * first.
 */
package com.bea.wli.sb.resources.smtp;

import com.bea.wli.config.Ref;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.config.SmtpServerEntry;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

import weblogic.utils.encoders.BASE64Decoder;
import weblogic.utils.encoders.BASE64Encoder;

final class SmtpServerValueRepresentation implements ValueRepresentation
{
    private static final long SMTP_SERVER_ENTRY_VERSION_2_5 = 25L;

    final static SmtpServerValueRepresentation importExportVR = new SmtpServerValueRepresentation();

    public long getSerializationVersion()
    {
        return SMTP_SERVER_ENTRY_VERSION_2_5;
    }

    public Object toCanonical(Ref ref, byte[] val, Map customParams, PBE_DecryptionService decryptionService) throws Exception
    {
        // Null input yields null rather than an empty entry.
        if (val == null)
            return null;

        final InputStream in = new ByteArrayInputStream(val);
        SmtpServerEntry entry = SmtpServerEntry.Factory.parse(in);
        // decrypt imported credentials, then re-encrypt them with the configuration's encryption service
        
        if (entry.getUsername() != null && entry.getUsername().length() > 0) {
        
           String username = entry.getUsername();
           // Without a decryption service the imported username is kept as is, and
           // encryptIfCleartext below decides whether it still needs encrypting.
           if (decryptionService != null)
           {
               byte[] bytes = new BASE64Decoder().decodeBuffer(username);
               username = new String(decryptionService.decrypt(bytes), "utf-8");
           }
	
	       // The password takes the same base64-decode and decrypt path as the username, so both
	       // must have been exported under the same PBE service.
	       String password = entry.getPassword();
	       if (decryptionService != null)
	       {
	           byte[] bytes = new BASE64Decoder().decodeBuffer(password);
	           password = new String(decryptionService.decrypt(bytes), "utf-8");
	       }

	       // Re-encrypted with the local service because the repository's getEntry later decrypts
	       // username and password with that same service.
	       entry.setUsername(SmtpServerRepository.getInstance().getEncryptionService().encryptIfCleartext(username));
           entry.setPassword(SmtpServerRepository.getInstance().getEncryptionService().encryptIfCleartext(password));
      }
      else {
            // With a missing or empty username, any password is discarded too, the same rule the
            // repository applies on create and update.
            if(entry.isSetPassword())  entry.unsetPassword();
            if(entry.isSetUsername())  entry.unsetUsername();
      }

       return entry;
    }

    public byte[] fromCanonical(Ref ref, Object canonicalValue, Map customParams, PBE_EncryptionService pbeEncryptionService)
            throws Exception
    {
        SmtpServerEntry entry = (SmtpServerEntry) canonicalValue;

        // work on a copy so the stored entry is not modified

        if (pbeEncryptionService != null)
        {
          if (entry.isSetUsername()) {
        	// Copy first because getClearTextEntry decrypts in place, and without the copy the
        	// stored entry would be left holding clear text.
        	entry = (SmtpServerEntry)entry.copy();
            entry = SmtpServerRepository.getInstance().getClearTextEntry(entry);
            // Each credential becomes base64 of PBE-encrypted UTF-8 bytes, the inverse of
            // toCanonical's decode path.
            entry.setUsername(new BASE64Encoder().encodeBuffer(pbeEncryptionService.encrypt(entry.getUsername().getBytes("utf-8"))));
            entry.setPassword(new BASE64Encoder().encodeBuffer(pbeEncryptionService.encrypt(entry.getPassword().getBytes("utf-8"))));
          }
        }
        else
        {
          // Without a PBE service the export carries clear-text credentials, and entries without a
          // username are written unchanged.
          if (entry.isSetUsername()) {
            entry = (SmtpServerEntry)entry.copy();
            entry = SmtpServerRepository.getInstance().getClearTextEntry(entry);
          }
        }

        XmlOptions xmlOptions = new XmlOptions().setSavePrettyPrint().setSaveAggressiveNamespaces();
        return IOUtils.getBytes(entry.newInputStream(xmlOptions), true);
    }
}
