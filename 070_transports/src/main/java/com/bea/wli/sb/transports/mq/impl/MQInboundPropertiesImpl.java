/*
 * Maps one MQ inbound-endpoint configuration element onto typed Java accessors backed by an
 * XmlBeans store. Each property is a child element named by one of the QName constants. Plain
 * getters turn the first matching child's text into a Java value. x-getters hand back the live XML
 * object, setters find or create that child, isSet counts matches, and unset removes one. Every
 * accessor takes the shared monitor and checks that the object is still attached before touching
 * the store, and the class keeps no state beyond what the base class holds.
 */
package com.bea.wli.sb.transports.mq.impl;

import com.bea.wli.sb.transports.mq.MQInboundProperties;
import com.bea.wli.sb.transports.mq.MQMessageTypeEnum;
import com.bea.wli.sb.transports.mq.MQResponsePatternEnum;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlBoolean;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * All children are reached through get_store() on each call and never cached in fields, so every
 * read reflects the document as it is at that moment.
 */
public class MQInboundPropertiesImpl extends XmlComplexContentImpl implements MQInboundProperties {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The schema type describing this element is handed to the base class, which keeps it for the
	 * element's content model.
	 */
	public MQInboundPropertiesImpl(SchemaType sType) {
		super(sType);
	}
	
	/**
	 * Lookups compare namespace and local name exactly, so each spelling here must match the
	 * schema for reads and writes to find the element.
	 */
	private static final QName RESPONSEREQUIRED = new QName("http://www.bea.com/wli/sb/transports/mq", "response-required");
	private static final QName RESPONSEPATTERN = new QName("http://www.bea.com/wli/sb/transports/mq", "response-pattern");
	private static final QName RESPONSEURI = new QName("http://www.bea.com/wli/sb/transports/mq", "response-URI");
	private static final QName RESPONSEMESSAGETYPE = new QName("http://www.bea.com/wli/sb/transports/mq", "response-message-type");
	private static final QName RESPONSETIMEOUT = new QName("http://www.bea.com/wli/sb/transports/mq", "response-timeout");
	private static final QName TRANSACTIONTIMEOUT = new QName("http://www.bea.com/wli/sb/transports/mq", "transaction-timeout");
	/**
	 * This local name is camel-cased, unlike its hyphenated neighbours, and must stay exactly
	 * "pollingInterval" or the getters will see no element and the setters will add a wrongly
	 * named one.
	 */
	private static final QName POLLINGINTERVAL = new QName("http://www.bea.com/wli/sb/transports/mq", "pollingInterval");
	private static final QName RETRYCOUNT = new QName("http://www.bea.com/wli/sb/transports/mq", "retry-count");
	private static final QName DEADLETTERURI = new QName("http://www.bea.com/wli/sb/transports/mq", "dead-letter-URI");
	private static final QName ENDPOINTURIGETOPTIONS = new QName("http://www.bea.com/wli/sb/transports/mq", "endpoint-URI-GET-options");
	private static final QName PROCESSRFH2 = new QName("http://www.bea.com/wli/sb/transports/mq", "process-rfh2");
	private static final QName OVERRIDEREPLYTOHEADER = new QName("http://www.bea.com/wli/sb/transports/mq", "override-replyTo-header");
	
	/**
	 * An absent element yields false, the same as an explicit false, so callers that must tell the
	 * two apart ask isSetResponseRequired first.
	 */
	public boolean getResponseRequired() {
		// Holding the document-wide monitor makes the find and the read one step with respect to
		// other threads working on the same XML tree.
		synchronized (monitor ()) {
			// Throws if this object has been disconnected from its document, for example after its
			// element was removed, rather than reading a stale store.
			this.check_orphaned();
			SimpleValue target = null;
			// Index 0 picks the first matching child; any later duplicates are ignored by every
			// accessor in this class.
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEREQUIRED, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Returns the live typed element, not a copy, or null when absent; changing its value changes
	 * the document directly.
	 */
	public XmlBoolean xgetResponseRequired() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)this.get_store().find_element_user(RESPONSEREQUIRED, 0);
			return target;
		}
	}

	/**
	 * Presence is decided by count, so this is true for one or several matching children.
	 */
	public boolean isSetResponseRequired() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(RESPONSEREQUIRED) != 0;
		}
	}

	/**
	 * Find-or-create: an existing first child is updated in place, otherwise a new one is
	 * appended, so repeated calls never add duplicates.
	 */
	public void setResponseRequired(boolean responseRequired) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEREQUIRED, 0);
			if (target == null)
				target = (SimpleValue)this.get_store().add_element_user(RESPONSEREQUIRED);
			target.setBooleanValue(responseRequired);
		}
	}

	/**
	 * set copies the argument's value into this document's own element, so the argument is not
	 * attached to this tree afterwards.
	 */
	public void xsetResponseRequired(XmlBoolean responseRequired) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)this.get_store().find_element_user(RESPONSEREQUIRED, 0);
			if (target == null)
				target = (XmlBoolean)this.get_store().add_element_user(RESPONSEREQUIRED);
			target.set(responseRequired);
		}
	}

	/**
	 * Removes only the first match; with two response-required children, the count drops from 2 to
	 * 1 and isSetResponseRequired still returns true.
	 */
	public void unsetResponseRequired() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(RESPONSEREQUIRED, 0);
		}
	}

	/**
	 * getEnumValue yields the schema enumeration constant, cast to the response-pattern type; null
	 * means the element is absent, not a default pattern.
	 */
	public MQResponsePatternEnum.Enum getResponsePattern() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEPATTERN, 0);
			if (target == null) {
				return null;
			}
			return (MQResponsePatternEnum.Enum)target.getEnumValue();
		}
	}
	
	/**
	 * Gives the enumeration-typed element itself, so callers can inspect or validate it as XML;
	 * null when absent.
	 */
	public MQResponsePatternEnum xgetResponsePattern() {
		synchronized (monitor()) {
			this.check_orphaned();
			MQResponsePatternEnum target = null;
			target = (MQResponsePatternEnum)this.get_store().find_element_user(RESPONSEPATTERN, 0);
			return target;
		}
	}
	
	public boolean isSetResponsePattern() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(RESPONSEPATTERN) != 0;
		}
	}
	
	/**
	 * The constant is stored through setEnumValue on the first response-pattern child, which is
	 * created when missing.
	 */
	public void setResponsePattern(MQResponsePatternEnum.Enum responsePattern) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEPATTERN, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(RESPONSEPATTERN);
			}
			target.setEnumValue(responsePattern);
		}
	}

	/**
	 * Copies the given element's enumeration value into the existing or newly appended
	 * response-pattern child.
	 */
	public void xsetResponsePattern(MQResponsePatternEnum responsePattern) {
		synchronized (monitor()) {
			this.check_orphaned();
			MQResponsePatternEnum target = null;
			target = (MQResponsePatternEnum)this.get_store().find_element_user(RESPONSEPATTERN, 0);
			if (target == null) {
				target = (MQResponsePatternEnum)this.get_store().add_element_user(RESPONSEPATTERN);
			}
			target.set(responsePattern);
		}
	}

	/**
	 * Only the first response-pattern child is removed.
	 */
	public void unsetResponsePattern() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(RESPONSEPATTERN, 0);
		}
	}
	
	/**
	 * Returns the element text as stored, with no URI parsing or checking; null means the element
	 * is absent.
	 */
	public String getResponseURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEURI, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Live string element or null; edits through it change the response URI in place.
	 */
	public XmlString xgetResponseURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlString target = null;
			target = (XmlString)this.get_store().find_element_user(RESPONSEURI, 0);
			return target;
		}
	}

	public boolean isSetResponseURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(RESPONSEURI) != 0;
		}
	}

	/**
	 * Writes the text into the first response-URI child, appending the child if the document has
	 * none.
	 */
	public void setResponseURI(String responseURI) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEURI, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(RESPONSEURI);
			}
			target.setStringValue(responseURI);
		}
	}

	/**
	 * The argument's string value is copied into this document's element.
	 */
	public void xsetResponseURI(XmlString responseURI) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlString target = null;
			target = (XmlString)this.get_store().find_element_user(RESPONSEURI, 0);
			if (target == null) {
				target = (XmlString)this.get_store().add_element_user(RESPONSEURI);
			}
			target.set(responseURI);
		}
	}

	/**
	 * Removes the first response-URI child only.
	 */
	public void unsetResponseURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(RESPONSEURI, 0);
		}
	}

	/**
	 * Same lookup as the response pattern but cast to the message-type enumeration; null when
	 * absent.
	 */
	public MQMessageTypeEnum.Enum getResponseMessageType() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEMESSAGETYPE, 0);
			if (target == null) {
				return null;
			}
			return (MQMessageTypeEnum.Enum)target.getEnumValue();
		}
	}
	
	/**
	 * Returns the enumeration-typed element for callers that need the XML object rather than the
	 * constant.
	 */
	public MQMessageTypeEnum xgetResponseMessageType() {
		synchronized (monitor()) {
			this.check_orphaned();
			MQMessageTypeEnum target = null;
			target = (MQMessageTypeEnum)this.get_store().find_element_user(RESPONSEMESSAGETYPE, 0);
			return target;
		}
	}
	
	public boolean isSetResponseMessageType() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(RESPONSEMESSAGETYPE) != 0;
		}
	}
	
	/**
	 * setEnumValue stores the constant on the first response-message-type child, created on
	 * demand.
	 */
	public void setResponseMessageType(MQMessageTypeEnum.Enum responseMessageType) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSEMESSAGETYPE, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(RESPONSEMESSAGETYPE);
			}
			target.setEnumValue(responseMessageType);
		}
	}

	/**
	 * The x-setter copies another element's value instead of taking a constant.
	 */
	public void xsetResponseMessageType(MQMessageTypeEnum responseMessageType) {
		synchronized (monitor()) {
			this.check_orphaned();
			MQMessageTypeEnum target = null;
			target = (MQMessageTypeEnum)this.get_store().find_element_user(RESPONSEMESSAGETYPE, 0);
			if (target == null) {
				target = (MQMessageTypeEnum)this.get_store().add_element_user(RESPONSEMESSAGETYPE);
			}
			target.set(responseMessageType);
		}
	}

	/**
	 * Removes the first response-message-type child only.
	 */
	public void unsetResponseMessageType() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(RESPONSEMESSAGETYPE, 0);
		}
	}

	/**
	 * Absent yields 0, which matches a configured 0. On an empty element this returns 0 and
	 * isSetResponseTimeout returns false; after setResponseTimeout(0) it still returns 0, but
	 * isSet turns true.
	 */
	public int getResponseTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSETIMEOUT, 0);
			if (target == null) {
				return 0;
			}
			// getIntValue parses the element's text as a Java int.
			return target.getIntValue();
		}
	}

	/**
	 * Returns the int-typed element or null, so the raw lexical value can be inspected.
	 */
	public XmlInt xgetResponseTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(RESPONSETIMEOUT, 0);
			return target;
		}
	}

	public boolean isSetResponseTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(RESPONSETIMEOUT) != 0;
		}
	}

	/**
	 * setIntValue writes the number as the element text of the first response-timeout child.
	 */
	public void setResponseTimeout(int responseTimeout) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RESPONSETIMEOUT, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(RESPONSETIMEOUT);
			}
			target.setIntValue(responseTimeout);
		}
	}

	/**
	 * Copies the value of the given XmlInt into the existing or newly created element.
	 */
	public void xsetResponseTimeout(XmlInt responseTimeout) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(RESPONSETIMEOUT, 0);
			if (target == null) {
				target = (XmlInt)this.get_store().add_element_user(RESPONSETIMEOUT);
			}
			target.set(responseTimeout);
		}
	}

	/**
	 * Only the first response-timeout child is removed.
	 */
	public void unsetResponseTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(RESPONSETIMEOUT, 0);
		}
	}
	
	/**
	 * Same default rule as the response timeout: 0 when the element is absent.
	 */
	public int getTransactionTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(TRANSACTIONTIMEOUT, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Live int element for transaction-timeout, or null.
	 */
	public XmlInt xgetTransactionTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(TRANSACTIONTIMEOUT, 0);
			return target;
		}
	}

	/**
	 * Separates an absent transaction timeout from an explicit 0.
	 */
	public boolean isSetTransactionTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(TRANSACTIONTIMEOUT) != 0;
		}
	}

	/**
	 * Updates or appends the first transaction-timeout child with the given int.
	 */
	public void setTransactionTimeout(int transactionTimeout) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(TRANSACTIONTIMEOUT, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(TRANSACTIONTIMEOUT);
			}
			target.setIntValue(transactionTimeout);
		}
	}

	/**
	 * Copies the given XmlInt's value into the transaction-timeout element.
	 */
	public void xsetTransactionTimeout(XmlInt transactionTimeout) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(TRANSACTIONTIMEOUT, 0);
			if (target == null) {
				target = (XmlInt)this.get_store().add_element_user(TRANSACTIONTIMEOUT);
			}
			target.set(transactionTimeout);
		}
	}

	/**
	 * Removes the first transaction-timeout child only.
	 */
	public void unsetTransactionTimeout() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(TRANSACTIONTIMEOUT, 0);
		}
	}
	
	/**
	 * Returns 0 when the pollingInterval element is absent.
	 */
	public int getPollingInterval() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(POLLINGINTERVAL, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Returns the pollingInterval element as a live XmlInt, or null when absent.
	 */
	public XmlInt xgetPollingInterval() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(POLLINGINTERVAL, 0);
			return target;
		}
	}

	/**
	 * Creates the pollingInterval child on first use; later calls overwrite its text.
	 */
	public void setPollingInterval(int pollingInterval) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(POLLINGINTERVAL, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(POLLINGINTERVAL);
			}
			target.setIntValue(pollingInterval);
		}
	}

	/**
	 * Copies an XmlInt's value into the pollingInterval element, appending it if needed.
	 */
	public void xsetPollingInterval(XmlInt pollingInterval) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(POLLINGINTERVAL, 0);
			if (target == null) {
				target = (XmlInt)this.get_store().add_element_user(POLLINGINTERVAL);
			}
			target.set(pollingInterval);
		}
	}
	
	/**
	 * A missing retry-count element reads as 0 retries.
	 */
	public int getRetryCount() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RETRYCOUNT, 0);
			if (target == null) {
				return 0;
			}
			return target.getIntValue();
		}
	}

	/**
	 * Live retry-count element or null.
	 */
	public XmlInt xgetRetryCount() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(RETRYCOUNT, 0);
			return target;
		}
	}

	/**
	 * True once at least one retry-count child exists, even one holding 0.
	 */
	public boolean isSetRetryCount() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(RETRYCOUNT) != 0;
		}
	}

	/**
	 * Writes the count into the first retry-count child, creating it when absent.
	 */
	public void setRetryCount(int retryCount) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(RETRYCOUNT, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(RETRYCOUNT);
			}
			target.setIntValue(retryCount);
		}
	}

	/**
	 * Copies the given XmlInt's value into the retry-count element.
	 */
	public void xsetRetryCount(XmlInt retryCount) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlInt target = null;
			target = (XmlInt)this.get_store().find_element_user(RETRYCOUNT, 0);
			if (target == null) {
				target = (XmlInt)this.get_store().add_element_user(RETRYCOUNT);
			}
			target.set(retryCount);
		}
	}

	/**
	 * Removes the first retry-count child; getRetryCount then reads 0 unless a duplicate remains.
	 */
	public void unsetRetryCount() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(RETRYCOUNT, 0);
		}
	}

	/**
	 * Text of the first dead-letter-URI child, or null when there is none.
	 */
	public String getDeadLetterURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(DEADLETTERURI, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Live string element for the dead-letter URI, or null.
	 */
	public XmlString xgetDeadLetterURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlString target = null;
			target = (XmlString)this.get_store().find_element_user(DEADLETTERURI, 0);
			return target;
		}
	}

	public boolean isSetDeadLetterURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(DEADLETTERURI) != 0;
		}
	}

	/**
	 * Find-or-create write of the dead-letter URI text.
	 */
	public void setDeadLetterURI(String deadLetterURI) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(DEADLETTERURI, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(DEADLETTERURI);
			}
			target.setStringValue(deadLetterURI);
		}
	}

	/**
	 * Copies the given XmlString's value into the dead-letter-URI element.
	 */
	public void xsetDeadLetterURI(XmlString deadLetterURI) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlString target = null;
			target = (XmlString)this.get_store().find_element_user(DEADLETTERURI, 0);
			if (target == null) {
				target = (XmlString)this.get_store().add_element_user(DEADLETTERURI);
			}
			target.set(deadLetterURI);
		}
	}

	/**
	 * Removes the first dead-letter-URI child only.
	 */
	public void unsetDeadLetterURI() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(DEADLETTERURI, 0);
		}
	}

	/**
	 * Returns the option text verbatim with no parsing here; null when the element is absent.
	 */
	public String getEndpointURIGETOptions() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(ENDPOINTURIGETOPTIONS, 0);
			if (target == null) {
				return null;
			}
			return target.getStringValue();
		}
	}

	/**
	 * Live string element for the GET options, or null.
	 */
	public XmlString xgetEndpointURIGETOptions() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlString target = null;
			target = (XmlString)this.get_store().find_element_user(ENDPOINTURIGETOPTIONS, 0);
			return target;
		}
	}

	public boolean isSetEndpointURIGETOptions() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(ENDPOINTURIGETOPTIONS) != 0;
		}
	}

	/**
	 * Stores the option string on the first matching child, appending one if needed.
	 */
	public void setEndpointURIGETOptions(String endpointURIGETOptions) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(ENDPOINTURIGETOPTIONS, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(ENDPOINTURIGETOPTIONS);
			}
			target.setStringValue(endpointURIGETOptions);
		}
	}

	/**
	 * Copies the given XmlString's value into the options element.
	 */
	public void xsetEndpointURIGETOptions(XmlString endpointURIGETOptions) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlString target = null;
			target = (XmlString)this.get_store().find_element_user(ENDPOINTURIGETOPTIONS, 0);
			if (target == null) {
				target = (XmlString)this.get_store().add_element_user(ENDPOINTURIGETOPTIONS);
			}
			target.set(endpointURIGETOptions);
		}
	}

	/**
	 * Removes the first endpoint-URI-GET-options child only.
	 */
	public void unsetEndpointURIGETOptions() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(ENDPOINTURIGETOPTIONS, 0);
		}
	}

	/**
	 * Reads false when process-rfh2 is absent; use isSetProcessRfh2 to tell absence from an
	 * explicit false.
	 */
	public boolean getProcessRfh2() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(PROCESSRFH2, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Live boolean element for process-rfh2, or null.
	 */
	public XmlBoolean xgetProcessRfh2() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)this.get_store().find_element_user(PROCESSRFH2, 0);
			return target;
		}
	}

	public boolean isSetProcessRfh2() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(PROCESSRFH2) != 0;
		}
	}

	/**
	 * setBooleanValue writes the flag into the first process-rfh2 child, creating it on first use.
	 */
	public void setProcessRfh2(boolean processRfh2) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(PROCESSRFH2, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(PROCESSRFH2);
			}
			target.setBooleanValue(processRfh2);
		}
	}

	/**
	 * Copies the given XmlBoolean's value into the process-rfh2 element.
	 */
	public void xsetProcessRfh2(XmlBoolean processRfh2) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)this.get_store().find_element_user(PROCESSRFH2, 0);
			if (target == null) {
				target = (XmlBoolean)this.get_store().add_element_user(PROCESSRFH2);
			}
			target.set(processRfh2);
		}
	}

	/**
	 * Removes the first process-rfh2 child, after which the getter falls back to false if no other
	 * remains.
	 */
	public void unsetProcessRfh2() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(PROCESSRFH2, 0);
		}
	}

	/**
	 * Absent element reads as false, the same default as the other boolean flags.
	 */
	public boolean getOverrideReplyToHeader() {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(OVERRIDEREPLYTOHEADER, 0);
			if (target == null) {
				return false;
			}
			return target.getBooleanValue();
		}
	}

	/**
	 * Live boolean element for override-replyTo-header, or null.
	 */
	public XmlBoolean xgetOverrideReplyToHeader() {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)this.get_store().find_element_user(OVERRIDEREPLYTOHEADER, 0);
			return target;
		}
	}

	public boolean isSetOverrideReplyToHeader() {
		synchronized (monitor()) {
			this.check_orphaned();
			return this.get_store().count_elements(OVERRIDEREPLYTOHEADER) != 0;
		}
	}

	/**
	 * Updates or appends the first override-replyTo-header child.
	 */
	public void setOverrideReplyToHeader(boolean overrideReplyToHeader) {
		synchronized (monitor()) {
			this.check_orphaned();
			SimpleValue target = null;
			target = (SimpleValue)this.get_store().find_element_user(OVERRIDEREPLYTOHEADER, 0);
			if (target == null) {
				target = (SimpleValue)this.get_store().add_element_user(OVERRIDEREPLYTOHEADER);
			}
			target.setBooleanValue(overrideReplyToHeader);
		}
	}

	/**
	 * Copies the given XmlBoolean's value into the element rather than attaching the argument.
	 */
	public void xsetOverrideReplyToHeader(XmlBoolean overrideReplyToHeader) {
		synchronized (monitor()) {
			this.check_orphaned();
			XmlBoolean target = null;
			target = (XmlBoolean)this.get_store().find_element_user(OVERRIDEREPLYTOHEADER, 0);
			if (target == null) {
				target = (XmlBoolean)this.get_store().add_element_user(OVERRIDEREPLYTOHEADER);
			}
			target.set(overrideReplyToHeader);
		}
	}

	/**
	 * Removes only the first override-replyTo-header child.
	 */
	public void unsetOverrideReplyToHeader() {
		synchronized (monitor()) {
			this.check_orphaned();
			this.get_store().remove_element(OVERRIDEREPLYTOHEADER, 0);
		}
	}
}
