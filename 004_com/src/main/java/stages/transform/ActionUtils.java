package stages.transform;

import com.bea.alsb.console.common.support.HtmlProperties;
import com.bea.alsb.console.common.support.ObjectPair;
import com.bea.alsb.console.common.support.Pair;
import com.bea.alsb.console.common.support.Utils;
import com.bea.alsb.console.stages.StageHelper;
import com.bea.alsb.console.support.JMXHelper;
import com.bea.wli.config.Ref;
import com.bea.wli.sb.reference.ServiceRef;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.bindings.config.ServiceTypeChoice;
import com.bea.wli.sb.services.bindings.config.WebServiceBindingType;
import com.bea.wli.sb.stages.component.HtmlBuilder;
import com.bea.wli.sb.stages.component.SummaryBuilder;
import com.bea.wli.sb.stages.config.ActionSeqType;
import com.bea.wli.sb.stages.transform.config.ParamType;
import com.bea.wli.sb.stages.transform.config.ValidateDocument;
import com.bea.wli.sb.stages.transform.config.WsCalloutDocument;
import com.bea.wli.sb.util.XBeanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;
import javax.xml.namespace.QName;

import org.apache.xmlbeans.XmlObject;

import weblogic.wsee.wsdl.WsdlBinding;
import weblogic.wsee.wsdl.WsdlDefinitions;
import weblogic.wsee.wsdl.WsdlPort;

/**
 * <code>ActionUtils</code> contains functions that are shared among the action
 * classes that comprise a part of Web Service Callout.
 */
public class ActionUtils extends stages.common.ActionUtils implements ActionConstants {

	/**
	 * Cache filled on the first successful load of HTML_FILE. It stays null after a failed load,
	 * so the next call tries again.
	 */
	private static Properties HTML_PROPS;

	public static String getHtmlProperty(String key)
	{
		if (HTML_PROPS == null) {
			Properties props = new Properties();
			try {
				// A missing resource gives a null stream. Properties.load then throws
				// NullPointerException, which this catch turns into a null return.
				props.load(ActionUtils.class.getResourceAsStream(HTML_FILE));
			} catch (Exception e) {
				Utils.debug("Exception in stages.transform.ActionUtils.getHtmlProperty", e);
				return null; // failed
			}
			// Assigned only after a full load, so a partly read file is never cached.
			HTML_PROPS = props;
		}
		// Returns null for a key that is not in the file.
		return HTML_PROPS.getProperty(key);
	}

	public static void initWsCallout(WsCalloutDocument.WsCallout callout) {

		callout.addNewRequest();
		callout.addNewResponse();
	}

    /**
     * Generate the options html for the operations of a service
     * @param serviceRef  the service whose operations are listed
     * @param opName  name of the selected operation
     * @return options html, or an empty string if there are no operations
     */
    public static String getOperationOptionsHtml(ServiceRef serviceRef, String opName, HttpServletRequest request, boolean canFilterOnewayOperation){
        String[] operations = null;
				// With no ref, operations stay null and the method returns an empty string.
				Ref ref = getProxyOrBusinessRef(serviceRef);
				if (ref != null) {
					operations = StageHelper.getOperations(ref, request, canFilterOnewayOperation);
        }
        String optionsHtml = "";
        if (operations != null && operations.length != 0){
            List pairs = new ArrayList();

            // The prompt and the separator both have value "-1", so neither collides with a real
            // operation name. For example, operations {"a","b"} give 4 options.
            pairs.add(new ObjectPair("-1", TransformText.OPERATION.get(request) ));
            pairs.add(new ObjectPair("-1","---------"));

            for(int i = 0; i < operations.length; ++i ) {
                String oName = operations[i];
                // Each operation name is used as both the option value and its label.
                pairs.add(new ObjectPair(oName, oName));
            }
            optionsHtml = getSelectOptionsHtml( (Pair[]) pairs.toArray( new Pair[pairs.size()] ), opName, request);
        }
        return optionsHtml;
    }

    /**
     * Look up the variable of the named parameter
     * @param paramTypes  Array of ParamType's
     * @param pName  name of the parameter
     * @return parameter variable, or an empty string if not found
     */
    public static String getParamVariable(ParamType[] paramTypes, String pName){
        // Returns "" for a null array, a null pName or no match. Only the first parameter with a
        // matching name is used.
        String paramValue = "";
        if(paramTypes != null){
            for(ParamType paramType: paramTypes){
								String name = paramType.getName();
                if(name != null && pName != null && name.equals(pName) ){
                    paramValue = paramType.getVariable();
                    break;
                }
            }
        }
        return paramValue;
     }

		public static WsdlBinding getWsdlBinding(Ref svcRef, ServiceEntry entry, HttpServletRequest request) throws Exception {
			WsdlBinding wsdlBinding = null;
		// Returns null when entry or its binding is null, or when the binding type's int value is
		// neither 1 nor 2.
		if(entry != null && entry.getBinding() != null){
			// Assume binding is of type WebServiceBinding ...
			WsdlDefinitions wsdlDefinitions = null ;
			if (entry.getBinding().getType().intValue() == ServiceTypeChoice.INT_SOAP ||
						entry.getBinding().getType().intValue() == ServiceTypeChoice.INT_XML){

							String portName;
							String namespace ;
							WebServiceBindingType type = (WebServiceBindingType)entry.getBinding () ;
							QName qname = null;
							JMXHelper.getSessionForCurrentUser();
							wsdlDefinitions = StageHelper.getWsdlDefinitions(svcRef, request);
							// With a port set, the binding is found through that port, and an
							// unknown port throws. Without a port, the binding is looked up by
							// QName, and an unknown binding returns null rather than throwing.
							if(type.isSetPort()){
								portName = type.getPort().getName();
								namespace = type.getPort().getNamespace();
								qname = new QName(namespace, portName);
								WsdlPort wsdlport = (WsdlPort) wsdlDefinitions.getPorts().get(qname);
								if ( wsdlport == null) {
									throw new RuntimeException("The port is invalid, " + qname );
								}
								wsdlBinding = wsdlport.getBinding();
							}
							else{
								portName = type.getBinding().getName();
								namespace = type.getBinding().getNamespace();
								qname = new QName(namespace, portName);
								wsdlBinding = (WsdlBinding) wsdlDefinitions.getBindings().get(qname);
							}
					}
				}
			return wsdlBinding;
			}

		public static String getFormattedResource(ValidateDocument.Validate validate, HttpServletRequest request) {
			String typeOrElement = null;
      QName qName = null;

			// A schema element takes precedence over a schema type. With neither set, the method
			// returns "".
			if(validate.isSetSchemaElement()){
					qName =validate.getSchemaElement();
					if(qName != null) {
							// Only the local part is shown, HTML-encoded. The namespace is
							// dropped.
							typeOrElement = TransformText.VALIDATE_RESOURCE_ELEMNT_FORMAT.get(request, encodeHTML(qName.getLocalPart()));
					}
			}else if(validate.isSetSchemaType()){
					qName = validate.getSchemaType();
					if(qName != null) {
							typeOrElement = TransformText.VALIDATE_RESOURCE_TYPE_FORMAT.get(request, encodeHTML(qName.getLocalPart()));
					}
			}
			return typeOrElement == null ? "" : typeOrElement;
		}

	/**
	 * Builds the html of an action sequence, or of an add-action tag if the
	 * sequence is empty.
	 *
	 * @param builder
	 * @param request
	 * @param xml
	 * @param seq
	 * @param actionName
	 * @param command
	 */
	public static String buildAction(
		HtmlBuilder builder,
		HttpServletRequest request,
		XmlObject xml,
		ActionSeqType seq,
		String actionName,
		String command)
	{
		StringBuffer body = new StringBuffer();
		StringBuffer stringBuffer ;
		String transActionName;
		//We want to ensure the correct sequence id is passed to generate tree. The sub Seq Id value of 0 means
		//the actions happen on request message (before sending the request message outbound), the sub Seq Id
		//value of 1 means the actions happen on response message (after receiving the response messge ).
		int subSeqId = 0;
		// Only an exact, case-sensitive "TransResponse" selects the response side. Any other
		// command, null included, keeps 0.
		if ("TransResponse".equals(command)) {
			subSeqId = 1;
		}
		// An empty or absent sequence renders an add-action tag, named with index -1, instead of
		// the sequence tree.
		if ( seq == null || XBeanUtils.getChildCount(seq) == 0 ) {
			transActionName = StageHelper.instance().genActionName(actionName, subSeqId, -1);
			stringBuffer = new StringBuffer();
			builder.doAddActionTag(request, stringBuffer, xml, transActionName);
			body.append(stringBuffer.toString());
		} else {
			String seqName = StageHelper.instance().genActionSeqName(actionName, subSeqId);
			builder.doTag(request, body, seq, seqName);
		}
		return body.toString();
	}


    /**
     * Get all ws callout actions
     *
     * @param builder  Summary Builder
     * @param request HttpServletRequest
     * @param wsCallout wsCallout stage configure
     * @param seqId, Stage id
     * @param subSeqId, subEquence Id. 0 indicates request, 1 indicates response.
     * @return ws callout action html
     */
   public static String getSummaryActions(SummaryBuilder builder, HttpServletRequest request, WsCalloutDocument.WsCallout wsCallout, String seqId, int subSeqId ){
        // Calls the inherited two-argument getHtmlProperty, not the cached one-argument lookup
        // above.
        String html = getHtmlProperty(HTML_FILE, HTML_WSCALLOUT_ACTIONS_TABLE);
        html = HtmlProperties.insertValue(html, "CONTEXT", PROP_CONTEXT);
        ActionSeqType seq = null;
        if (wsCallout.isSetRequestTransform()) {
            seq = wsCallout.getRequestTransform();
        }

        // The request side uses subSeqId and the response side uses subSeqId + 1. For example, 0
        // gives 0 and 1.
        int reqSubSeqId = subSeqId +0;
        html = HtmlProperties.insertValue(html,"REQUEST_ACTIONS",generateViewActions(builder, request, seq, seqId, reqSubSeqId));

        // Reset so that an unset response transform renders as empty instead of reusing the
        // request sequence.
        seq = null;
        if (wsCallout.isSetResponseTransform()) {
            seq = wsCallout.getResponseTransform();
        }
        int rspSubSeqId = subSeqId +1;
        html = HtmlProperties.insertValue(html,"RESPONSE_ACTIONS",generateViewActions(builder, request, seq, seqId, rspSubSeqId));
        html = HtmlProperties.insertValue(html,"TEXT_REQUEST_ACTIONS",TransformText.REQUEST_ACTIONS.get(request));
        html = HtmlProperties.insertValue(html,"TEXT_RESPONSE_ACTIONS",TransformText.RESPONSE_ACTIONS.get(request));
        return html;
    }
}
