/*
 * Converts key-pair credentials between the in-memory KeyPairCredentialInfo, whose alias and
 * password are held encrypted by the EncryptionService, and the XML KeyPair element. The persisted
 * form carries the stored encrypted strings unchanged. The exported form decrypts them with that
 * service and, if a PBE encryption service is passed, re-encrypts them with it. fromExportedForm
 * reverses this and then goes through newKP, which validates and encrypts clear-text values.
 * getKeyAlias and getKeyPassword decrypt and validate stored values for use.
 */
package com.bea.wli.sb.svcprov;

import com.bea.wli.sb.management.configuration.ProxyServiceProvider;
import com.bea.wli.sb.security.EncryptionService;
import com.bea.wli.sb.security.ProxyServiceProviderResource;
import com.bea.wli.sb.security.credentials.pki.KeyPairCredentialInfo;
import com.bea.wli.sb.services.KeyPair;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;
import com.bea.wli.security.encryption.PBE_Exception;

final class EncryptionHelper {
	/**
	 * Holds the at-rest encryption service for aliases and passwords; the constructor guarantees
	 * it is non-null.
	 */
	private final EncryptionService _es;
	/**
	 * When true, clear-text aliases and passwords that already appear to be
	 * encrypted are rejected during validation.
	 */
	private final boolean _isAdminServer;

	EncryptionHelper(EncryptionService es, boolean isAdminServer) {
		if (es == null) {
			throw new IllegalArgumentException();
		}
		_es = es;
		_isAdminServer = isAdminServer;
	}

	/**
	 * Convert from the KeyPairCredentialInfo representation in memory to the
	 * XML persistence format. This does not do any decryption, just packs up
	 * the stored alias and password and leaves everything else alone.
	 */
	KeyPair toPersistedForm(KeyPairCredentialInfo kp) {
		if (kp == null) {
			throw new IllegalArgumentException();
		}
		final KeyPair xml = KeyPair.Factory.newInstance();
		final ProxyServiceProvider.CredentialPurpose purpose = kp.getPurpose();
		final String alias = kp.getAlias();
		final String password = kp.getPassword();
		// The purpose is stored by its string form, which fromPersistedForm turns back into the
		// enum through Utils.stringToEnum.
		xml.setPurpose(purpose.toString());
		xml.setAlias(alias);
		// No password element is written when the password is null, which is the case for
		// 2.1-compatible keys built by newKP.
		if (password != null) {
			xml.setPassword(password);
		}
		// The 2.1 resource is written as a string, which fromPersistedForm parses back with
		// Utils.to21Resource.
		if (kp.is21CompatKey()) {
			final ProxyServiceProviderResource res = kp.getResource21();
			xml.setCompat21(res.toString());
		}
		return xml;
	}

	/**
	 * Convert from the internal representation to the XML for marshalling for
	 * export. The alias and password are decrypted and, if an encryption
	 * service is given, re-encrypted with it.
	 * 
	 * @param es
	 *            the encryption service to use to encrypt the alias and
	 *            password
	 */
	KeyPair toExportedForm(KeyPairCredentialInfo kp, PBE_EncryptionService es)
			throws PBE_Exception {
		if (kp == null) {
			throw new IllegalArgumentException();
		}
		final KeyPair xml = KeyPair.Factory.newInstance();
		final ProxyServiceProvider.CredentialPurpose purpose = kp.getPurpose();
		String alias = _es.decrypt(kp.getAlias());
		String password = kp.getPassword();
		if (password != null) {
			password = _es.decrypt(password);
		}
		// When es is null, the exported alias and password stay in the clear text produced by the
		// decryption above.
		if (es != null) {
			alias = es.encrypt(alias.toCharArray());
			if (password != null) {
				password = es.encrypt(password.toCharArray());
			}
		}
		xml.setAlias(alias);
		if (password != null) {
			xml.setPassword(password);
		}
		xml.setPurpose(purpose.toString());
		if (kp.is21CompatKey()) {
			final ProxyServiceProviderResource res = kp.getResource21();
			xml.setCompat21(res.toString());
		}
		return xml;
	}

	/**
	 * Parse from the XML persistence format to the in-memory representation.
	 */
	KeyPairCredentialInfo fromPersistedForm(KeyPair kp) {
		if (kp == null) {
			throw new IllegalArgumentException();
		}
		final String alias = kp.getAlias();
		final String password = kp.getPassword();
		final ProxyServiceProvider.CredentialPurpose purpose = Utils.stringToEnum(kp.getPurpose());
		final String compat21 = kp.getCompat21();
		final ProxyServiceProviderResource resource21 = compat21 != null ? Utils
				.to21Resource(compat21) : null;
		// Persisted values are already encrypted, so they are passed through without validation;
		// for a 2.1-compatible key, any stored password is ignored.
		if (resource21 == null) {
			return KeyPairCredentialInfo.getInstance(alias, password, purpose);
		} else {
			return KeyPairCredentialInfo.get21CompatInstance(alias, purpose,
					resource21);
		}
	}

	KeyPairCredentialInfo fromExportedForm(com.bea.wli.sb.services.KeyPair kp,
			PBE_DecryptionService ds) throws PBE_Exception {
		if (kp == null) {
			throw new IllegalArgumentException();
		}
		String alias = kp.getAlias();
		String password = kp.getPassword();

		final ProxyServiceProvider.CredentialPurpose purpose = Utils.stringToEnum(kp.getPurpose());
		final String compat21 = kp.getCompat21();
		final ProxyServiceProviderResource resource21 = compat21 != null ? Utils
				.to21Resource(compat21) : null;

		// Without a decryption service, the exported values are taken as clear text; either way,
		// newKP then validates them and encrypts them with _es.
		if (ds != null) {
			alias = new String(ds.decrypt(alias));
			if (password != null) {
				password = new String(ds.decrypt(password));
			}
		}
		return newKP(alias, password, purpose, resource21);
	}

	KeyPairCredentialInfo newKP(String alias, String password,
			ProxyServiceProvider.CredentialPurpose purpose, ProxyServiceProviderResource resource21) {
		// The alias is encrypted for both kinds of key, but the password is encrypted only for
		// keys that are not 2.1-compatible and is otherwise dropped.
		final String encryptedAlias = encryptAlias(alias);
		final KeyPairCredentialInfo kp;
		if (resource21 == null) {
			final String encryptedPassword = encryptPassword(password);
			kp = KeyPairCredentialInfo.getInstance(encryptedAlias,
					encryptedPassword, purpose);
		} else {
			kp = KeyPairCredentialInfo.get21CompatInstance(encryptedAlias,
					purpose, resource21);
		}
		return kp;
	}

	String getKeyAlias(KeyPairCredentialInfo kp) {
		if (kp == null) {
			throw new IllegalArgumentException();
		}
		return decryptAlias(kp.getAlias());
	}

	String getKeyPassword(KeyPairCredentialInfo kp) {
		if (kp == null) {
			throw new IllegalArgumentException();
		}
		// A 2.1-compatible key carries no password, so asking for one is rejected.
		if (kp.is21CompatKey()) {
			throw new IllegalArgumentException();
		}
		return decryptPassword(kp.getPassword());
	}
	
	boolean isEncrypted(String s) {
		return _es.isEncrypted(s);
	}

	private String encryptAlias(String alias) {
		validateKeyAlias(alias);
		return _es.encrypt(alias);
	}

	private String decryptAlias(String encryptedAlias) {
		if (encryptedAlias == null) {
			throw new IllegalArgumentException("invalid key-alias");
		}
		// An alias that does not read as encrypted is refused rather than being returned as it is.
		if (!_es.isEncrypted(encryptedAlias)) {
			throw new IllegalArgumentException("invalid key-alias");
		}
		final String alias = _es.decrypt(encryptedAlias);
		validateKeyAlias(alias);
		return alias;
	}

	private String encryptPassword(String password) {
		validatePassword(password);
		return _es.encrypt(password);
	}

	private String decryptPassword(String encryptedPassword) {
		if (encryptedPassword == null) {
			throw new IllegalArgumentException("invalid key-password");
		}
		final String clearText = _es.decrypt(encryptedPassword);
		validatePassword(clearText);
		return clearText;
	}

	/**
	 * Runs before encryption and after decryption; on the admin server, a clear-text alias that
	 * already reads as encrypted fails in both directions.
	 */
	private void validateKeyAlias(String alias) {
		ServiceProviderManagerImpl.validateKeyAlias(alias);
		if (_isAdminServer && isEncrypted(alias)) {
			throw new IllegalArgumentException("invalid key-alias");
		}
	}

	private void validatePassword(String password) {
		ServiceProviderManagerImpl.validatePassword(password);
		if (_isAdminServer && isEncrypted(password)) {
			throw new IllegalArgumentException("invalid key-password");
		}
	}
}
