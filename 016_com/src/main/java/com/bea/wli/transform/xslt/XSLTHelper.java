package com.bea.wli.transform.xslt;

import org.apache.xmlbeans.XmlObject;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;

/**
 * Utilities used by XSLT-related methods.
 */
public class XSLTHelper
{
	/**
	 * Execute a precompiled XSLT stylesheet.
	 * @param stylesheet compiled XSLT stylesheet
	 * @param argNames names of stylesheet parameters; the first entry belongs to the input
	 * @param args Input value followed by parameter values
	 * @return the results
	 * @throws XSLTException if the transformation cannot be set up or fails
	 */
   public static Node xsltTransform(Templates stylesheet, String[] argNames, Object[] args)
		throws XSLTException
   {
		try {
			Transformer transformer = stylesheet.newTransformer();
			transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			//Skip the first parameter, it is the main input document
  			for (int i = 1; i < argNames.length; i++) {
				// argNames and args are indexed in parallel, so args needs at least as many
				// entries as argNames.
				transformer.setParameter(argNames[i],  args[i]);
			}
			//running transform 
			DocumentBuilderFactory dfactory = DocumentBuilderFactory.newInstance();
			DocumentBuilder docBuilder = dfactory.newDocumentBuilder();
			DOMSource inputSource = null;

			// A null first argument leaves inputSource null, and it is passed to transform
			// unchanged.
			if (args[0] != null) {
				inputSource = new DOMSource();
				dfactory.setNamespaceAware(true);
		 	    // A non-null input must be an XmlObject; any other type throws ClassCastException,
		 	    // which is not wrapped in XSLTException.
		 	    inputSource.setNode(((XmlObject)args[0]).newDomNode());	
			}
		 	Document outDoc = docBuilder.newDocument();
		 	DocumentFragment outNode = outDoc.createDocumentFragment();
		 	// Output goes into a fragment, so several top-level nodes or bare text can all be
		 	// held; getNode returns that fragment.
		 	DOMResult result = new DOMResult(outNode);
	 	 	transformer.transform(inputSource, result);
		 	return result.getNode();	
		} catch (TransformerConfigurationException e) {
			throw new XSLTException(e);
		} catch (ParserConfigurationException e) {
			throw new XSLTException(e);
		} catch (TransformerException e) {
			throw new XSLTException(e);
		}
	}

}
