/*
 * Converts JNDI provider entries between their canonical XmlBeans form, whose credentials pass
 * through the provider's EncryptionService, and exported XML bytes. Export runs each credential
 * through decryptOrClear and, when a PBE encryption service is given, re-encrypts it with that
 * service. Import reverses this: it PBE-decrypts when a decryption service is given, then applies
 * encryptOrClear before returning the parsed entry.
 */
package com.bea.wli.sb.resources.jndi;

import com.bea.wli.config.Ref;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.resources.ResourceException;
import com.bea.wli.sb.resources.config.JndiProviderEntry;
import com.bea.wli.sb.resources.config.UserPassword;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

public class JndiProviderValueRepresentation implements ValueRepresentation {

  private final EncryptionService _es;
 
  public JndiProviderValueRepresentation(EncryptionService es) {
    _es = es;
  }

  public long getSerializationVersion() {
    // Export format version is fixed at zero.
    return 0;
  }

  // --------------------------------------------------------------------------
  // fromCanonical
  // --------------------------------------------------------------------------

  public byte[] fromCanonical(Ref ref, Object canonicalValue, Map<String, String> customParams, PBE_EncryptionService es) throws Exception {
	JndiProviderEntry config = (JndiProviderEntry)canonicalValue;

    // Decrypt the username and password with the Provider's Encryption Service (and then encrypt them with PBE, if given)
    if (config.isSetUserPassword()) {
      // The canonical entry is copied before its credentials are rewritten, so the stored object
      // keeps its original values.
      config = (JndiProviderEntry)config.copy();
      UserPassword userPwd = config.getUserPassword();

      String username = userPwd.getUsername();
      username = _es.decryptOrClear(username);
      // With no PBE service the username is written out as returned by decryptOrClear.
      if(es != null)
    	  username = this.encryp(username, es);
	  userPwd.setUsername(username);
	  username = null;

      String pwd = userPwd.getPassword();
      pwd = _es.decryptOrClear(pwd);
      if(es != null)
    	  pwd = this.encryp(pwd, es);
      userPwd.setPassword(pwd);
      pwd = null;
    }

    // 1024 is only the starting capacity; the stream grows for larger entries.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
    config.save(baos, SAVE_XML_OPTIONS);
    return baos.toByteArray();
  }

  /**
   * Pretty-printed with a four-space indent and aggressive namespace declarations.
   */
  private static XmlOptions SAVE_XML_OPTIONS = new XmlOptions();
  static {
    SAVE_XML_OPTIONS.setSavePrettyPrint();
    SAVE_XML_OPTIONS.setSavePrettyPrintIndent(4);
    SAVE_XML_OPTIONS.setSaveAggressiveNamespaces();
  }
  

  // --------------------------------------------------------------------------
  // toCanonical
  // --------------------------------------------------------------------------

  public Object toCanonical(Ref ref, byte[] val, Map<String, String> customParams, PBE_DecryptionService ds) throws Exception {
	// A null byte array is treated as zero bytes rather than passed to the parser.
	ByteArrayInputStream bais = new ByteArrayInputStream(val == null ? new byte[0] : val);
    JndiProviderEntry config = JndiProviderEntry.Factory.parse(bais);

    // Decrypt the username and password with PBE, if given (and then encrypt them with the Provider's Encryption Service)
    if (config.isSetUserPassword()) {
    	UserPassword userPwd = config.getUserPassword();
        
        String username = userPwd.getUsername();        
        // With no decryption service the imported username is taken as-is before encryptOrClear.
        if(ds != null){
        	try{
        		username = this.decrypt(username, ds);      
        	}catch(Exception ex){
        		String msg = Constants.VALIDATION_TAMPERED_USERNAME.get(Constants.getLocale());
        		msg = Constants.ERROR_TAMPERED_UP.get(Constants.getLocale(), new Object[]{msg});
        		throw new ResourceException(msg);
        	}
        }
        // Whatever was imported is re-applied with the provider's encryptOrClear, matching the
        // canonical form that fromCanonical undoes.
        username = _es.encryptOrClear(username);   
        userPwd.setUsername(username);
        username = null;
        
        String pwd = userPwd.getPassword();
        if(ds != null){
        	try{
        		pwd = this.decrypt(pwd, ds);
        	}catch(Exception ex){
        		// A password that fails decryption gets the same wrapping, using the
        		// tampered-password message.
        		String msg = Constants.VALIDATION_TAMPERED_PASSWORD.get(Constants.getLocale());
        		msg = Constants.ERROR_TAMPERED_UP.get(Constants.getLocale(), new Object[]{msg});
        		throw new ResourceException(msg);
        	}
        }
        pwd = _es.encryptOrClear(pwd);
        userPwd.setPassword(pwd);
        pwd = null;
    }

    return config;
  }
  
  private String encryp(String data, PBE_EncryptionService es) throws Exception{
	  
	  // The PBE service takes the value as a char array and returns the encrypted text as a
	  // String.
	  return es.encrypt(data.toCharArray());
  }
  
  private String decrypt(String data, PBE_DecryptionService es) throws Exception{
	  	  
	  char[] c = es.decrypt(data);
	  
	  return new String(c);
  }
}
