/*
 * Maps payload objects to source-type constants and converts between those constants and integer
 * ids. Content is handled only for STRING: getType classifies any String as STRING, and getSource
 * and getContent return a STRING payload unchanged but throw IOException for every other constant.
 * getFromId and getId translate between constants and numeric ids. The display helpers build text
 * renderings of payloads and header maps.
 */
package com.bea.wli.sb.transports.client.impl;

import java.util.Map;

/**
 * Enumeration for the possible Source Types.
 * <p/>
 * If more are added be careful as the ids are important.
 *
 */
public enum SBSourceTypeEnum {
	/**
	 * String
	 */
	STRING,
	/**
	 * XML
	 */
	XML,
	/**
	 * SOAP byte array
	 */
	SOAP_BYTES,
	/**
	 * Java Byte Array object
	 */
	BYTES;

	
	/**
	 * @return true if debug is enabled.
	 */
	private static boolean isDebugEnabled() {
		return false;
	}

	private static void debug(String message) {
		System.out.println(message);
	}


	/**
	 * Returns content unchanged for STRING; any other constant throws IOException, and headers is
	 * not read.
	 */
	public Object getSource(Object content, Map<String, Object> headers) throws java.io.IOException, ClassNotFoundException {
		if (isDebugEnabled()) {
			debug("SBSourceTypeEnum.getSource");
		}

		switch (this) {
			case STRING:
				return content;
			default:
				throw new java.io.IOException("Can't deserialize unsupported source");
		}
	}

	/**
	 * Delegates to the static overload, passing this constant as the type.
	 */
	Object getContent(Object source) throws java.io.IOException {
		return getContent(this, source);
	}

	public static Object getContent(SBSourceTypeEnum type, Object payload) throws java.io.IOException {

		// A null payload returns null before the switch, so a null type with a null payload does
		// not throw.
		if (null == payload) {
			return null;
		}

		switch (type) {
			case STRING:
				return payload;
			default:
				throw new java.io.IOException("Can't serialize unsupported source");
		}
	}


	/**
	 * Returns null for null input and STRING for any String; any other class throws
	 * IllegalArgumentException naming the runtime class.
	 */
	public static SBSourceTypeEnum getType(Object source) throws IllegalArgumentException {

		if (null == source) {
			return null;
		}

		if (source instanceof String) {
			SBSourceTypeEnum sourceType = SBSourceTypeEnum.STRING;
			return sourceType;

		} else {

			throw new IllegalArgumentException("Source type not supported: " + source.getClass().toString());
		}
	}

	/**
	 * -1 maps to null, and both 2 and 3 map to BYTES. So getFromId(2) gives BYTES, whose getId is
	 * 3, and a round trip that starts from id 2 comes back as 3.
	 */
	public static SBSourceTypeEnum getFromId(int type) {
		switch (type) {
			case -1:
				return null;
			case 0:
				return STRING;
			case 1:
				return XML;
			case 2:
			case 3:
				return BYTES;
			case 4:
				return SOAP_BYTES;

			default:
				throw new IllegalArgumentException("Unknown type id " + type);
		}
	}

	/**
	 * These ids are the values getFromId reads back: STRING is 0, XML is 1, BYTES is 3 and
	 * SOAP_BYTES is 4.
	 */
	public int getId() {
		switch (this) {
			case STRING:
				return 0;
			case XML:
				return 1;
			case SOAP_BYTES:
				return 4;
			case BYTES:
				return 3;

			default:
				throw new IllegalStateException("Can't find id for " + toString());
		}
	}

	protected static Map<String, Object> getSoapMimeHeaders(Object source) {
		return null;
	}

	protected static String displayPayload(SBSourceTypeEnum sourceType, Object source) {
		// Null is handled before the assert, so a null type is allowed only when the source is
		// also null.
		if (null == source) {
			return "<null>";
		}

		StringBuffer buf = new StringBuffer();
		assert sourceType != null : "type can't be null if payload is not";
		switch (sourceType) {
			// The source is cast to String, so a non-String source paired with STRING throws
			// ClassCastException.
			case STRING: {
				buf.append((String) source);
				break;
			}

			default:
				buf.append("<Unknown Type :").append(source.toString()).append('>');
				break;
		}
		return buf.toString();
	}

	protected static String displayCustomHeaders(Map<String, Object> headers) {
		StringBuffer buf = new StringBuffer();
		buf.append("Custom headers\n");
		if (null == headers) {
			return buf.append("<none>").toString();
		}

		if (headers.isEmpty()) {
			return buf.append("<empty>").toString();
		}


		for (String hdr : headers.keySet()) {
			buf.append(hdr).append('=').append(headers.get(hdr)).append('\n');
		}

		return buf.toString();
	}

	/**
	 * The source is not read, and the result is always the same fixed text.
	 */
	protected static String displaySoapMimeHeaders(Object source) {
		StringBuffer buf = new StringBuffer();

		buf.append("Soap Mime headers\n");
		buf.append("<none>");
		return buf.toString();
	}

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		if (isDebugEnabled()) {
			debug("+SBSourceTypeEnum.writeObject");
		}

		out.defaultWriteObject();

		if (isDebugEnabled()) {
			debug("-SBSourceTypeEnum.writeObject");
		}
	}

	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		if (isDebugEnabled()) {
			debug("+SBSourceTypeEnum.readObject");
		}

		in.defaultReadObject();

		if (isDebugEnabled()) {
			debug("-SBSourceTypeEnum.readObject");
		}
	}
}
