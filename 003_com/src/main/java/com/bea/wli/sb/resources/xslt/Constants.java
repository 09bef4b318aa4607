package com.bea.wli.sb.resources.xslt;

import com.bea.wli.sb.resources.ResourceConstants;

import javax.xml.namespace.QName;

/**
 * Constants for XSLT resources in Resource Framework, used for constructing resource specific error codes
 * and query expressions and such.
 * 
 */
public abstract class Constants extends ResourceConstants
{
	//
    // XSLT Validation Error Codes 
    //
	/** Code ordinal for "xslt" element validation error codes */
	public static final int CODE_XSLT = 0;
	/** Code ordinal for "dependency" element validation error codes */
	public static final int CODE_DEPENDENCY = 1;


	/** Error code: XSLT_VALIDATION_NO_XSLT. */
	public static final XsltText VALIDATION_NO_XSLT = new XsltText("XSLT_VALIDATION_NO_XSLT");
	/** Error code: XSLT_VALIDATION_INVALID_XML. */
	public static final XsltText VALIDATION_INVALID_XML = new XsltText("XSLT_VALIDATION_INVALID_XML");
	/** Error code: XSLT_VALIDATION_NOT_STYLESHEET. */
	public static final XsltText VALIDATION_NOT_STYLESHEET = new XsltText("XSLT_VALIDATION_NOT_STYLESHEET");
	/** Error code: XSLT_VALIDATION_INVALID_PARAM. */
	public static final XsltText VALIDATION_INVALID_PARAM = new XsltText("XSLT_VALIDATION_INVALID_PARAM");

	/** Error code: XSLT_VALIDATION_NO_HREF. */
	public static final XsltText VALIDATION_NO_HREF = new XsltText("XSLT_VALIDATION_NO_HREF");
	/** Error code: XSLT_VALIDATION_DEP_OOSYNC. */
	public static final XsltText VALIDATION_DEP_OOSYNC = new XsltText("XSLT_VALIDATION_DEP_OOSYNC");
	/** Error code: XSLT_VALIDATION_DEP_NOT_SET. */
	public static final XsltText VALIDATION_DEP_NOT_SET = new XsltText("XSLT_VALIDATION_DEP_NOT_SET");
	/** Error code: XSLT_VALIDATION_DEP_NOT_EXIST. */
	public static final XsltText VALIDATION_DEP_NOT_EXIST = new XsltText("XSLT_VALIDATION_DEP_NOT_EXIST");
	/** Error code: XSLT_VALIDATION_DEP_INVALID. */
	public static final XsltText VALIDATION_DEP_INVALID = new XsltText("XSLT_VALIDATION_DEP_INVALID");
	/** Error code: XSLT_VALIDATION_DEP_SELF_REF. */
	public static final XsltText VALIDATION_DEP_SELF_REF = new XsltText("XSLT_VALIDATION_DEP_SELF_REF");
	/** Error code: XSLT_VALIDATION_DEP_CYCLE. */
	public static final XsltText VALIDATION_DEP_CYCLE = new XsltText("XSLT_VALIDATION_DEP_CYCLE");
	/** Error code: XSLT_VALIDATION_DEP_UNEXPECTED. */
	public static final XsltText VALIDATION_DEP_UNEXPECTED = new XsltText("XSLT_VALIDATION_DEP_UNEXPECTED");

	/** Error code: XSLT_VALIDATION_TREE_TEMPLATE. */
	public static final XsltText VALIDATION_TREE_TEMPLATE = new XsltText("XSLT_VALIDATION_TREE_TEMPLATE");
	/** Error code: XSLT_VALIDATION_TREE_OUTPUT. */
	public static final XsltText VALIDATION_TREE_OUTPUT = new XsltText("XSLT_VALIDATION_TREE_OUTPUT");

	//
    // XSLT Runtime Error Codes
    //
    /** Error code: XSLT_RUNTIME_NOT_VALID_STATE. */
	public static final XsltText RUNTIME_NOT_VALID_STATE = new XsltText("XSLT_RUNTIME_NOT_VALID_STATE");
	/** Error code: XSLT_RUNTIME_UNEXPECTED_ERROR. */
    public static final XsltText RUNTIME_UNEXPECTED_ERROR = new XsltText("XSLT_RUNTIME_UNEXPECTED_ERROR");
    /** Error code: XSLT_RUNTIME_INVALID_EXECUTOR. */
    public static final XsltText RUNTIME_INVALID_EXECUTOR = new XsltText("XSLT_RUNTIME_INVALID_EXECUTOR");
	//
	// Resource-specific validation related Constants
	//

	/** XSLT Namespace */
	public static final String XSLT_NS = "http://www.w3.org/1999/XSL/Transform";
	/** QName for XSLT "stylesheet" element */
	public static final QName XSLT_ELT_STYLESHEET = new QName(XSLT_NS, "stylesheet");
	/** QName for "name" attribute */
	public static final QName XSLT_ATTR_NAME = new QName(null, "name");
	/** QName for "href" attribute */
	public static final QName XSLT_ATTR_HREF = new QName(null, "href");

	/** Path expression to find stylesheet parameters */
	public static final String XSLT_XPATH_PARAMS =
        "declare namespace xsl = '" + XSLT_NS + "'; ./xsl:stylesheet/xsl:param";
	/** Path expression to find stylesheet imports */
	public static final String XSLT_XPATH_IMPORTS =
        "declare namespace xsl = '" + XSLT_NS + "'; ./xsl:stylesheet/xsl:import";
	/** Path expression to find stylesheet includes */
	public static final String XSLT_XPATH_INCLUDES =
        "declare namespace xsl = '" + XSLT_NS + "'; ./xsl:stylesheet/xsl:include";
}
