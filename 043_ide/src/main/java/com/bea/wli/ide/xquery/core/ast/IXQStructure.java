/*
 * Collects the integer constants shared by the XQuery AST classes: node type codes returned by
 * getNodeType, keys into each node's property map, and operator codes stored under PROP_OPERATOR.
 * Node codes form gapped groups starting at 0, 20, 30 and 40 (0–5, 20–25, 30–32, 40–55). Property
 * keys start at 100, so they never collide with node codes. The operator families all restart at
 * 0, so an operator value only has meaning alongside the node type that stored it. For example, 1
 * is AND, GENERAL_GENERIC_NOT_EQUAL, LET, MINUS or EXCEPT depending on the node.
 */
package com.bea.wli.ide.xquery.core.ast;

/**
 * Defines constants for the XQuery AST: node types, property keys and
 * operator codes
 * 
 */
public interface IXQStructure
{
	//
	// node types
	//
	public static final int UNIT_CODE = 0;
	public static final int ANNOTATION_CODE = 1;
	public static final int NSDECL_CODE = 2;
	public static final int FUNCTION_CODE = 3;
	public static final int PARAM_CODE = 4;
	public static final int PROLOG_DEF_CODE = 5;

	public static final int XML_COMMENT_CODE = 20;
	public static final int XML_CDATA_CODE = 21;
	public static final int XML_ELEMENT_CODE = 22;
	public static final int XML_ATTR_CODE = 23;
	public static final int XML_TEXT_CODE = 24;
	public static final int XML_PI_CODE = 25;

	public static final int PATH_EXPR_CODE = 30;
	public static final int PATH_FUNCTION_CODE = 31;
	public static final int PATH_LITERAL_CODE = 32;

	public static final int EXPR_USER_CODE = 40;
	public static final int EXPR_ENCLOSED_CODE = 41;
	public static final int EXPR_BOOLEAN_CODE = 42;
	public static final int EXPR_COMP_CODE = 43;
	public static final int EXPR_UNION_CODE = 44;
	public static final int EXPR_FLWR_CODE = 45;
	public static final int FLCLAUSE_CODE = 46;
	public static final int FLVAR_CODE = 47;
	public static final int FLWCLAUSE_CODE = 48;
	public static final int FLOCLAUSE_CODE = 49;
	public static final int EXPR_PARENTHESIS_CODE = 50;
  public static final int EXPR_IF_CODE = 51;
  public static final int OPERAND_EXPR_CODE = 52;
  public static final int EXPR_TYPESWITCH_CODE = 53;
  public static final int CASECLAUSE_CODE = 54;
  public static final int DEFAULTCLAUSE_CODE = 55;

	/**
	 * Used boxed as map keys. For example, XQAstExprComp stores its operator under 107 and
	 * XQAstCaseClause stores its type under 103.
	 */
	public static final int PROP_NAME = 100;
	public static final int PROP_VALUE = 101;
	public static final int PROP_URI = 102;
	public static final int PROP_TYPE = 103;
	public static final int PROP_EXTERNAL = 104;
	public static final int PROP_IMPL = 105;
	public static final int PROP_APOS = 106;
	public static final int PROP_OPERATOR = 107;
	public static final int PROP_PROLOG_PARSED = 108;
	public static final int PROP_BODY_PARSED = 109;
  public static final int PROP_OCCURRENCE_INDICATOR = 110;
  
	/**
	 * Stored by XQAstExprBoolean: rule 247 gives AND (1), and any other rule gives OR (0).
	 */
	public static final int OR = 0;
	public static final int AND = 1;

	/**
	 * Used by XQAstExprComp. Symbolic lexemes map to codes 0–5 (for example "<=" gives 3), and
	 * keyword lexemes map to 6–11 (for example "le" gives 9). The shown lexeme table maps nothing
	 * to 12–15.
	 */
	public static final int GENERAL_GENERIC_EQUAL = 0;
	public static final int GENERAL_GENERIC_NOT_EQUAL = 1;
	public static final int GENERAL_GENERIC_LESS_THAN = 2;
	public static final int GENERAL_GENERIC_LESS_EQUAL = 3;
	public static final int GENERAL_GENERIC_GREATER_THAN = 4;
	public static final int GENERAL_GENERIC_GREATER_EQUAL = 5;
	public static final int GENERIC_EQUAL = 6;
	public static final int GENERIC_NOT_EQUAL = 7;
	public static final int GENERIC_LESS_THAN = 8;
	public static final int GENERIC_LESS_EQUAL = 9;
	public static final int GENERIC_GREATER_THAN = 10;
	public static final int GENERIC_GREATER_EQUAL = 11;
	public static final int NODE_EQUAL = 12;
	public static final int NODE_NOT_EQUAL = 13;
	public static final int NODE_BEFORE = 14;
	public static final int NODE_AFTER = 15;

	public static final int FOR = 0;
	public static final int LET = 1;
	public static final int FOREACH = 2;

	public static final int PLUS = 0;
	public static final int MINUS = 1;
	public static final int STAR = 2;
	public static final int DIV = 3;
	public static final int IDIV = 4;
	public static final int MOD = 5;

	public static final int INTERSECT = 0;
	public static final int EXCEPT = 1;

}
