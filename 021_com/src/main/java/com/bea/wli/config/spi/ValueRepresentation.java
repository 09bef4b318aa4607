/*
 * Converts property values between in-memory objects and byte arrays for storage. DEFAULT chooses
 * one of three encodings (text, XML, or Java serialization) by the value's type. It records the
 * value's class name in the property map, and toCanonical reads it back to choose the matching
 * decoding. Reading therefore depends on receiving the same props that fromCanonical filled in.
 */
package com.bea.wli.config.spi;

import com.bea.wli.config.Ref;
import com.bea.wli.config.persistence.ConfigObjectInputStream;
import com.bea.wli.config.persistence.IOUtils;
import com.bea.wli.security.encryption.PBE_DecryptionService;
import com.bea.wli.security.encryption.PBE_EncryptionService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.XmlOptions;

/** 
 * This interface provides the ability to transform between the internal property representation ( which is an Object ) and 
 * the configuration's canonical representation ( which is a byte array ). The default implementation records the class name
 * of the value in the property map so that an instance of the proper class can be created on the way back in.
 */
public interface ValueRepresentation {
	/**
	 * DEFAULT ignores entityRef and both encryption services, so nothing it stores is encrypted;
	 * it reports version 0.
	 */
	public final static ValueRepresentation DEFAULT = new ValueRepresentation() {
		public long getSerializationVersion() {
			return 0;
		}

		public Object toCanonical(Ref entityRef, byte[] representation,
				Map<String, String> props, PBE_DecryptionService decrypter)
				throws Exception {
			// Class.forName fails if the props lack this key or name a class not loadable here.
			String className = props.get(SPECIAL_PROPERTY_CLASS_NAME);
			Class clazz = Class.forName(className);
			Object prop = null;
			// String is matched by exact class; any XmlObject subtype is parsed and then retyped
			// to its schema type; everything else is read back with Java deserialization.
			if (clazz == String.class) {
				prop = new String(representation);
			} else if (XmlObject.class.isAssignableFrom(clazz)) {
				prop = XmlObject.Factory.parse(new ByteArrayInputStream(
						representation)).changeType(XmlBeans.typeForClass(clazz));
			} else {
				prop = new ConfigObjectInputStream(new ByteArrayInputStream(
								representation)).readObject();
			}
			return prop;
		}

		public byte[] fromCanonical(Ref entityRef, Object value,
				Map<String, String> props, PBE_EncryptionService encrypter)
				throws Exception {
			// The class name is stored before encoding, so props is changed even if encoding later
			// throws; a null value fails at getClass.
			props.put(SPECIAL_PROPERTY_CLASS_NAME, value.getClass().getName());
			if (value instanceof String) {
				return ((String) value).getBytes();
			} else if (value instanceof XmlObject) {
				XmlOptions xOptions = new XmlOptions();
				// XML is saved pretty-printed with aggressive namespace declarations, then read
				// fully into a byte array.
				xOptions = xOptions.setSavePrettyPrint().setSaveAggressiveNamespaces();
				return IOUtils.getBytes(((XmlObject) value).newInputStream(xOptions), true);
			} else {
				ObjectOutputStream oos = null;
				try {
					ByteArrayOutputStream baos = new ByteArrayOutputStream();
					oos = new ObjectOutputStream(baos);
					oos.writeObject(value);
					// Closing before toByteArray flushes the stream's buffered data into baos; the
					// finally block closes again only to cover an exception thrown by writeObject.
					oos.close();
					return baos.toByteArray();
				} finally {
					if (oos != null) {
						try {
							oos.close();
						} catch (Exception e) {
							
						}
					}
				}
			}
		}
	};
	
	/** for versioning data ... starts with 0 ... increment when the toCanonical method changes */
	public long getSerializationVersion();
	
	/** for reading data, we get a byte representation (identical to what was returned by fromCanonical)
	 * that we need to convert back into an Object representation */
	public Object toCanonical(Ref entityRef, byte[] representation, Map<String, String> props, PBE_DecryptionService decrypter) throws Exception;
	
	/** for writing data, we take an Object representation and need to convert it to a byte representation  */
	public byte[] fromCanonical(Ref entityRef, Object value, Map<String, String> props, PBE_EncryptionService encrypter) throws Exception;
	
	/** property key under which the class name of the value is stored in the property map.
	 * Property names should therefore not start with an underscore.
	 */
	public static final String SPECIAL_PROPERTY_CLASS_NAME = "_special_data_class";
	
	/**
	 * Lies below 0, the lowest version getSerializationVersion is documented to start from.
	 */
	public static final long NO_VERSION = -1;
}
