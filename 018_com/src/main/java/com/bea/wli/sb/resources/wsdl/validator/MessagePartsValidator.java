/*
 * Checks that WSDL message parts, and the parts that bindings refer to, can be resolved. The
 * definitions callback makes two passes: each message part must name a type found in the given
 * schema type system or in the XMLBeans built-in types, or an element found in the schema type
 * system; then each binding operation's input and output are checked for soap:header references to
 * existing messages and parts. The binding-message callback checks the part names used by
 * soap:body, mime:xml, mime:content and multipart-related MIME parts against the bound message.
 * All other callbacks do nothing.
 */
package com.bea.wli.sb.resources.wsdl.validator;

import com.bea.wli.sb.resources.schema.sts.SchemaTypeSystem;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;

import weblogic.wsee.util.ToStringWriter;
import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlBindingMessage;
import weblogic.wsee.wsdl.WsdlBindingOperation;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlMessage;
import weblogic.wsee.wsdl.WsdlOperation;
import weblogic.wsee.wsdl.WsdlPart;
import weblogic.wsee.wsdl.WsdlPort;
import weblogic.wsee.wsdl.WsdlPortType;
import weblogic.wsee.wsdl.WsdlService;
import weblogic.wsee.wsdl.mime.MimeContent;
import weblogic.wsee.wsdl.mime.MimeMultipartRelated;
import weblogic.wsee.wsdl.mime.MimePart;
import weblogic.wsee.wsdl.mime.MimeXml;
import weblogic.wsee.wsdl.soap11.SoapBody;
import weblogic.wsee.wsdl.soap11.SoapHeader;
import weblogic.wsee.wsdl.validation.WsdlValidationException;
import weblogic.wsee.wsdl.validation.WsdlValidator;

public final class MessagePartsValidator implements WsdlValidator {

	/**
	 * Used only for the type and element lookups in validateDefinitions; part references from
	 * bindings are checked against WSDL messages, not schemas.
	 */
	private SchemaTypeSystem _schemaTypeSystem;

	public MessagePartsValidator(SchemaTypeSystem sts) {
		_schemaTypeSystem = sts;
	}

	public void validateService(WsdlService svc) {
		// do nothing
	}

	public void validatePort(WsdlPort port) {
		// do nothing
	}

	public void validateBinding(WsdlBinding wsdlBinding) {
		// do nothing
	}

	public void validateBindingOperation(WsdlBindingOperation wsdlBindingOperation) {
		// do nothing
	}

	public void validatePortType(WsdlPortType portType) {
		// do nothing
	}

	public void validateOperation(WsdlOperation operation) {
		// do nothing
	}

	public void validateMessage(WsdlMessage message) {
		// do nothing
	}

	public void validatePart(WsdlPart part) {
		// do nothing
	}

	public void validateDefinitions(WsdlDefinitions defs) throws WsdlValidationException {

		// The first unresolved part ends validation with an exception. When a part has both a type
		// and an element, only the type is checked.
		for (WsdlMessage message: defs.getMessages().values()) {

			for (WsdlPart part : message.getParts().values()) {
				boolean valid = true;
				final QName type = part.getType();
				final QName element = part.getElement();

				// A part must have either type or element attribute
				if (type != null) {
					// The type is valid if either lookup succeeds, for example an XML Schema
					// built-in type that only the built-in system contains.
					SchemaType schemaType1 = _schemaTypeSystem.findType(type);
					// could be a built-in schema type?
					SchemaType schemaType2 = XmlBeans.getBuiltinTypeSystem().findType(type);
					if (schemaType1 == null && schemaType2 == null) {
						valid = false;
					}
				} else if (element != null) {
					// Elements are looked up only in the schema type system, with no built-in
					// fallback.
					SchemaType schemaType = _schemaTypeSystem.findElement(element, false);
					if (schemaType == null) {
						valid = false;
					}
				} else {
					throw new WsdlValidationException("No element or type specified for part'" +
							part.getName() + "' in message '" + message.getName() + "'");
				}
				if (!valid) {
					throw new WsdlValidationException("The element or type specified for part'" +
						part.getName() + "' in message '" + message.getName() +
						"' cannot be found in any schemas referenced by this wsdl");
				}
			}
		}

		// For all the bindings check the soap:header elements
		for (WsdlBinding binding: defs.getBindings().values()) {
			// Only input and output are scanned for headers here; binding faults are not.
			for (WsdlBindingOperation wsdlOperation: binding.getOperations().values()) {
				WsdlBindingMessage inputMessage = wsdlOperation.getInput();
				WsdlBindingMessage outputMessage = wsdlOperation.getOutput();
				if (inputMessage != null) {
					validateSoapHeaderMessage(inputMessage, defs);
				}
				if (outputMessage != null) {
					validateSoapHeaderMessage(outputMessage, defs);
				}
			}
		}
	}

	private void validateSoapHeaderMessage(WsdlBindingMessage message, WsdlDefinitions defs) throws WsdlValidationException{
		// A header found directly on the binding message and headers inside each multipart-related
		// MIME part are both checked.
		SoapHeader soapHeader = SoapHeader.narrow(message);
		if (soapHeader != null) {
			validateSoapHeader(soapHeader, defs);
		}

		// now check for all multipart headers if any
		MimeMultipartRelated multipartRelated = MimeMultipartRelated.narrow(message);
		if (multipartRelated != null) {
			List<MimePart> mimeParts = multipartRelated.getParts();
			for(MimePart mimePart : mimeParts) {
				SoapHeader header = SoapHeader.narrow(mimePart);
				if(header != null) {
					validateSoapHeader(header, defs);
				}
			}
		}
	}

	private void validateSoapHeader(SoapHeader header, WsdlDefinitions defs)
			throws WsdlValidationException {
		QName messageName = header.getMessage();
		if (messageName == null) {
			throw new WsdlValidationException("The message attribute in the soap:header element must be specified");
		}
		// Message names are resolved only against this definitions object's message map.
		WsdlMessage wsdlMessage = defs.getMessages().get(messageName);
		if (wsdlMessage == null) {
			throw new WsdlValidationException("The message '" + messageName + "' specified in the soap:header cannot be found in the wsdl");
		}
		String part = header.getPart();
		// Example: a header naming message tns:Hdr with parts {auth} and part "token" fails here.
		WsdlPart wsdlPart = wsdlMessage.getParts().get(part);
		if (wsdlPart == null) {
			throw new WsdlValidationException("The part '" + part + "' specified in the soap-header for the message '" + messageName + "' cannot be found");
		}
	}

	public void validateBindingMessage(WsdlBindingMessage message)
			throws WsdlValidationException {
		MimeMultipartRelated multipartRelated = MimeMultipartRelated.narrow(message);
		SoapBody soapBody = SoapBody.narrow(message);
		MimeXml mimeXml = MimeXml.narrow(message);
		// MimeContent.narrow returns a list, and each kind of extension found on the message is
		// checked independently of the others.
		List<MimeContent> mimeContents = MimeContent.narrow(message);

		if (mimeContents != null) {
			for(MimeContent mimeContent : mimeContents) {
				validateMimeContent(message, mimeContent);
			}
		}
		if (mimeXml != null) {
			validateMimeXml(message, mimeXml);
		}
		if (soapBody != null) {
			validateSoapBody(message, soapBody);
		}
		if (multipartRelated != null) {
			validateMultipartRelated(message, multipartRelated);
		}
	}

	private void validateMultipartRelated(WsdlBindingMessage message, MimeMultipartRelated multipartRelated) throws WsdlValidationException {
		List<MimePart> parts = multipartRelated.getParts();
		for(MimePart mimePart : parts) {
			validateMimePart(message, mimePart);
		}
	}

	private void validateMimePart(WsdlBindingMessage message, MimePart mimePart) throws WsdlValidationException {
		List<MimeContent> mimeContents = MimeContent.narrow(mimePart);
		MimeXml mimeXml = MimeXml.narrow(mimePart);
		SoapBody soapBody = SoapBody.narrow(mimePart);
		if (mimeContents != null) {
			for(MimeContent mimeContent : mimeContents) {
				validateMimeContent(message, mimeContent);
			}
		}
		if (mimeXml != null) {
			validateMimeXml(message, mimeXml);
		}
		if (soapBody != null) {
			validateSoapBody(message, soapBody);
		}
	}

	private void validateSoapBody(WsdlBindingMessage message, SoapBody soapBody) throws WsdlValidationException {
		String parts = soapBody.getParts();
		// parts could be null or empty, but otherwise should point to
		// valid part
		if (parts != null && !parts.equals("")) {
			// Example: parts "header body" yields "header" and "body", and each is looked up in
			// the bound message.
			String[] partArray = parts.split(" ");
			for(String partName : partArray) {
				validateMessagePartName(message, partName);
			}
		}
	}

	private void validateMimeXml(WsdlBindingMessage message, MimeXml mimeXml)
			throws WsdlValidationException {
		// part may be null or empty
		String part = mimeXml.getPart();
		if (part != null && !part.equals("")) {
			validateMessagePartName(message, part);
		}
	}

	private void validateMimeContent(WsdlBindingMessage message,
			MimeContent mimeContent) throws WsdlValidationException {
		// part may be null or empty
		String part = mimeContent.getPart();
		if (part != null && !part.equals("")) {
			validateMessagePartName(message, part);
		}
	}

	/**
	 * Any exception from getMessage is reported as a missing message, and the original exception
	 * is not attached.
	 */
	private void validateMessagePartName(WsdlBindingMessage message, String part) throws WsdlValidationException {
		// This exception actually occurs if the message is not found for mime:content and soap body elements
		WsdlMessage wsdlMessage = null;
		try {
			wsdlMessage = message.getMessage();
		} catch(Exception ex) {
			throw new WsdlValidationException("The message in the operation '" +
					message.getBindingOperation().getName() + "' cannot be found");
		}
		// Part names are matched against the message's parts map by exact string.
		WsdlPart wsdlPart = wsdlMessage.getParts().get(part);
		if (wsdlPart == null) {
			throw new WsdlValidationException("The part '" + part + "' specified in the binding '" + message.getBindingOperation().getName() + "' for the message '" + wsdlMessage.getName() + "' cannot be found");
		}
	}

	@Override
	public String toString() {
		// ToStringWriter output holds only the start and end for this object, with no fields
		// written.
		ToStringWriter writer = new ToStringWriter();
		toString(writer);
		return writer.toString();
	}

	public void toString(ToStringWriter writer) {
		writer.start(this);
		writer.end();
	}
}
