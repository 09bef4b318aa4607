/*
 * Converts UDDI registry entries between stored XML bytes and the XmlBeans object, re-encrypting
 * credentials on the way. Reading parses the bytes, optionally decrypts username and password with
 * a pass-phrase service, then encrypts them with the held EncryptionService; writing either moves
 * them to pass-phrase encryption as Base64 or turns them to clear text.
 */
package com.bea.wli.sb.uddi.registry;

import com.bea.wli.config.Ref;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.config.spi.ValueRepresentation;
import com.bea.wli.sb.ALSBConfigService;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.uddi.UDDIRegistryEntry;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import org.apache.xmlbeans.XmlOptions;

import weblogic.utils.encoders.BASE64Decoder;
import weblogic.utils.encoders.BASE64Encoder;

public class UDDIRegistryEntryValueRepresentation implements ValueRepresentation {
  public static final long UDDI_REGISTRY_ENTRY_VERSION_2_5 = 25;  
  public static final long UDDI_REGISTRY_ENTRY_VERSION_2_6 = 26;  
  
  /**
   * Shared by every xmlToBytes call: pretty-printed with four-space indents and namespaces
   * declared aggressively.
   */
  private static XmlOptions SAVE_XML_OPTIONS = new XmlOptions();
  static {
    SAVE_XML_OPTIONS.setSavePrettyPrint();
    SAVE_XML_OPTIONS.setSavePrettyPrintIndent(4);
    SAVE_XML_OPTIONS.setSaveAggressiveNamespaces();
  }

  private EncryptionService _es;
  
  UDDIRegistryEntryValueRepresentation(EncryptionService es) {
    _es = es;
  }

  @Override
  public long getSerializationVersion() {
    return UDDI_REGISTRY_ENTRY_VERSION_2_6;
  }
  
  @Override
  public Object toCanonical(Ref ref, byte[] val, Map customParams, PBE_DecryptionService ds) throws Exception {
    
    if (val == null) {
      return null;
    } else {
      InputStream in = new ByteArrayInputStream(val);
      UDDIRegistryEntry entry = UDDIRegistryEntry.Factory.parse(in);
      // The password is read and re-encrypted only inside this check, so an entry with no username
      // keeps its password exactly as parsed.
      if(entry.isSetUsername()) {
        String username = entry.getUsername();
	// With a pass-phrase service each value is Base64 text decoded to bytes, decrypted and read as
	// UTF-8; without one the stored value goes to encryptOrClear unchanged.
	if (ds != null) {
	   byte[] bytes = new BASE64Decoder().decodeBuffer(username);
	   username = new String(ds.decrypt(bytes), "utf-8");
	}
	String password = entry.getPassword();
	if (ds != null) {
	   byte[] bytes = new BASE64Decoder().decodeBuffer(password);
	   password = new String(ds.decrypt(bytes), "utf-8");
        }
	
	entry.setUsername(_es.encryptOrClear(username));
	entry.setPassword(_es.encryptOrClear(password));
      }
      // A global parameter overrides the stored flag: when auto import is disabled the loaded
      // entry always has it false.
      if (ALSBConfigService.get().getParams().disableAutoImport()) {
        entry.setAutoImport(false);
      }
      return entry;
    }
  }

  @Override
  public byte[] fromCanonical(Ref ref, Object val, Map customParams, PBE_EncryptionService es) throws Exception {
    
    byte[] ret = null;
    UDDIRegistryEntry entry = (UDDIRegistryEntry) val;
    if (es != null) {
      if(entry.isSetUsername()) {
        // Copied before changing it so the canonical value passed in keeps its own credentials.
        entry = (UDDIRegistryEntry) entry.copy();
        
        String username = entry.getUsername();
	// Each credential is turned to clear text with the held service, UTF-8 encoded, encrypted with
	// the pass-phrase service and Base64 encoded.
	username = new BASE64Encoder().encodeBuffer(es.encrypt(_es.decryptOrClear(username).getBytes("utf-8")));
        entry.setUsername(username);
        String password = entry.getPassword();
	password = new BASE64Encoder().encodeBuffer(es.encrypt(_es.decryptOrClear(password).getBytes("utf-8")));
        entry.setPassword(password);
      }
    } else {
      if(entry.isSetUsername()) {
        // work on a copy so the canonical value keeps its encrypted credentials
        entry = (UDDIRegistryEntry) entry.copy();
        entry.setUsername(_es.decryptOrClear(entry.getUsername()));
        entry.setPassword(_es.decryptOrClear(entry.getPassword()));
      }
    }
    ret = xmlToBytes(entry);
    
    return ret;
  }
  
  
  public static byte[] xmlToBytes(UDDIRegistryEntry xml) throws IOException {
    return IOUtils.getBytes(xml.newInputStream(SAVE_XML_OPTIONS), true);
  }
  
}
