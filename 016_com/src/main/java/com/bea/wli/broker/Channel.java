package com.bea.wli.broker;

import java.io.Serializable;
import java.util.Comparator;

import javax.xml.namespace.QName;

/**
 * Immutable class that defines channel metadata. Instances of this class
 * (conceptually) represent a communication path among message-broker nodes
 * on which messages are published and subscribed. The name of a channel
 * uniquely identifies it among all the channels managed by the system.
 */
public final class Channel implements Serializable
{
	/**
	 * Declared explicitly so serialized channels stay compatible across recompiles as long as the
	 * fields do not change.
	 */
	static final long serialVersionUID = 1L;

	/** message-type for channels on which no messages are published */
	public static final String NONE = "none";
	
	/** message-type for channels with XML messages */
	public static final String XML = "xml";
	
	/** message-type for channels with messages consisting of raw data segments */
	public static final String RAW_DATA = "rawData";
	
	/** message-type for channels with string-typed messages */
	public static final String STRING = "string";

	/** message-type for channels with java-typed messages */
	public static final String JAVA = "java";
	
	/** The unique name of this channel */
	private String _name = null;

	/** The message type of this channel */
	private String _messageType = null;

	/** The QName of the metadata type expected in this channel */
	private QName _qualifiedMetadataType = null;
	
	/** The QName of the message type expected in this channel */
	private QName _qualifiedMessageType = null;
	
	/** The name of the raw data type expected in this channel */
	private String _qualifiedRawDataType = null;

	/** cached hash code */
	private transient int _hashCode = 0;
	
	/** 
	 * Creates a new uninitialized <code>Channel</code>.
	 */
	protected Channel() {
	}
	
	/**
	 * Builds and returns a Comparator for sorting collections of Channels by name
	 */
	public static Comparator getNameComparator() {
		// Sorts by name in case-sensitive String order; a null name or a non-Channel element
		// throws during the sort.
		return new Comparator() {
			public int compare(Object o1, Object o2) {
				return ((Channel) o1)._name.compareTo(((Channel) o2)._name);
			}
		};
	}
	
	/**
	 * Creates a new <code>Channel</code>.
	 *
	 * @param name the unique name of the channel, not null
	 *
	 * @param messageType indicates the type of messages published on this
	 * channel; allowable values are:
	 * <ul>
	 * <li>XML</li>
	 * <li>RAW_DATA</li>
	 * <li>STRING</li>
	 * <li>JAVA</li>
	 * <li>NONE</li>
	 * </ul>
	 * Any other value is treated as NONE.
	 *
	 * @param qualifiedMetadataType the QName of the software type for the
	 * channel metadata; otherwise, null or ignored in the case
	 *
	 * @param qualifiedMessageType the QName of the software type for
	 * channel messages of type <tt>XML</tt>; otherwise, null or ignored in
	 * the case
	 *
	 * @param qualifiedRawDataType the name of rawdata for the
	 * channel messages of type <tt>RAW_DATA</tt>; otherwise, null or ignored
	 * in the case
	 *
	 */
	public Channel(String name, String messageType,
				   QName qualifiedMetadataType,
				   QName qualifiedMessageType,
				   String qualifiedRawDataType) 
	{
		// Fields are never reassigned after construction, which is what makes the cached hash code
		// in hashCode() valid.
		_name = name;
		_qualifiedMetadataType = qualifiedMetadataType;
		_qualifiedMessageType = qualifiedMessageType;
		_qualifiedRawDataType = qualifiedRawDataType;

		// Matching ignores case, but the stored value is always the shared constant itself, e.g.
		// "XML" is stored as XML. A null or unknown type falls through to NONE.
		if (Channel.XML.equalsIgnoreCase(messageType))
			_messageType = XML;
		else if (Channel.RAW_DATA.equalsIgnoreCase(messageType))
			_messageType = RAW_DATA;
		else if (Channel.STRING.equalsIgnoreCase(messageType)) 
			_messageType = STRING;
		else if (Channel.JAVA.equalsIgnoreCase(messageType)) 
			_messageType = JAVA;
		else
			_messageType = Channel.NONE;
	}

	/** 
	 * Returns the name of this channel
	 *
	 * @return name of this channel
	 */
	public String getName() {
		return _name;
	}

	/** 
	 * Returns true if this channel accepts published messages
	 *
	 * @return true if this channel accepts published messages, false otherwise
	 */
	public boolean isPublishable() {
		// Value comparison, so a channel restored from its serialized form compares correctly.
		return !NONE.equals(_messageType);
	}

	/** 
	 * Returns the message type of this channel. Allowable return values are:
	 * <ul>
	 * <li>XML</li>
	 * <li>RAW_DATA</li>
	 * <li>STRING</li>
	 * <li>JAVA</li>
	 * <li>NONE</li>
	 * </ul>
	 *
	 * @return message type of this channel
	 */
	public String getMessageType() {
		return _messageType;
	}

	/** 
	 * Returns the QName of the metadata type for this channel
	 *
	 * @return QName of the metadata type for this channel; may be null
	 */
	public QName getQualifiedMetadataType() {
		return _qualifiedMetadataType;
	}

	/** 
	 * Returns the QName of the message type for this channel of type
	 * <tt>XML</tt>. Does not apply to channels with other values of
	 * <tt>getMessageType()</tt>.
	 *
	 * @return QName of the message type for this channel; may be null
	 */
	public QName getQualifiedMessageType() {
		return _qualifiedMessageType;
	}

	/** 
	 * Returns the name of the raw data type for this channel of type
	 * <tt>RAW_DATA</tt>. Does not apply to channels with other values of
	 * <tt>getMessageType()</tt>.
	 *
	 * @return name of the raw data type for this channel; may be null
	 */
	public String getQualifiedRawDataType() {
		return _qualifiedRawDataType;
	}

	/** 
	 * Returns the hash code value for this channel
	 *
	 * @return hash code value for this channel
	 */
	public int hashCode() {
		// Zero marks "not yet computed". The field is transient, so it is recomputed after
		// deserialization. A channel whose real hash is 0 is simply recomputed on each call.
		if (_hashCode == 0) {
			// The name must be non-null here and in equals(); the other fields are null-checked.
			int code = _name.hashCode();

			// XOR-ing the same fields that equals() compares keeps equal channels at equal hash
			// codes.
			if (_messageType != null) code ^= _messageType.hashCode();
			if (_qualifiedMetadataType != null)	code ^= _qualifiedMetadataType.hashCode();
			if (_qualifiedMessageType != null) code ^= _qualifiedMessageType.hashCode();
			if (_qualifiedRawDataType != null) code ^= _qualifiedRawDataType.hashCode();
			_hashCode = code;
		}
		
		return _hashCode;
	}

	/** 
	 * Indicates whether this channel is "equal to" the specified object
	 *
	 * NOTE: two Channels are equal if, and only if, they have the same name,
	 * message type, metadata type, message QName and raw data type.
	 * 
	 *
	 * @param obj object to be tested for equality
	 *
	 * @return true if this channel is "equal to" the specified object
	 */
	public boolean equals(Object obj) {
		if (obj == this) return true;
		
		if (obj instanceof Channel) {
			Channel channel = (Channel) obj;
			// Each optional field counts as equal when both sides are null, mirroring the null
			// checks in hashCode().
			if (_name.equals(channel._name)
				&& (_messageType == null ? channel._messageType == null :
					_messageType.equals(channel._messageType))
				&& (_qualifiedMetadataType == null ? channel._qualifiedMetadataType == null :
					_qualifiedMetadataType.equals(channel._qualifiedMetadataType))
				&& (_qualifiedMessageType == null ? channel._qualifiedMessageType == null :
					_qualifiedMessageType.equals(channel._qualifiedMessageType))
				&& (_qualifiedRawDataType == null ? channel._qualifiedRawDataType == null :
					_qualifiedRawDataType.equals(channel._qualifiedRawDataType))
				)
				return true;
		}
		
		return false;
	}

	/** 
	 * Returns a string representation of this channel
	 *
	 * @return a string representation of this channel
	 */	
	public String toString() {
		StringBuffer buf = new StringBuffer();

		buf.append("[Channel name=");
		buf.append(_name);
		buf.append(", messageType=");
		buf.append(_messageType);
		buf.append(", qualifiedMetadataType=");
		buf.append(_qualifiedMetadataType);
		buf.append(", qualifiedMessageType=");
		buf.append(_qualifiedMessageType);
		buf.append(", qualifiedRawDataType=");
		buf.append(_qualifiedRawDataType);
		buf.append("]");

		return buf.toString();
	}
}
