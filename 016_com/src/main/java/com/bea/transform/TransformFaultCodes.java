/*
 * Defines integer fault codes for the transform layer, grouped in numeric bands. General errors
 * start at 0 and configuration sits at 50. Each layer has its own band at 100, 200, 300 and 400,
 * and wrapped XQRL codes sit at 900 and from 1000 and 2000. Interface fields are implicitly public
 * static final constants, so callers compile the values in and must be rebuilt if a number
 * changes. A code passed to TransformException's int constructors is stored as its fault code and
 * looked up in the message catalog as ERROR_ followed by the number.
 */
package com.bea.transform;

/**
 * This interface defines the list of fault codes returned by com.bea.transform
 */
public interface TransformFaultCodes
{
    // non-XQRL error codes
    int NO_CODE_MSG = 0;
    /**
     * NO_CODE_MSG has the same value 0 that TransformException keeps when built from a message
     * instead of a code, so getFaultCode returns 0 in both cases.
     */
    int INTERNAL_ERROR = 1;
    int UNEXPECTED_ERROR= 2;
    int INVALID_XML = 3;
    int TOPLEVELQNAME_MISMATCH= 4;
    
    /**
     * Configuration problems sit alone at 50, between the general codes and the layer bands.
     */
    int INCORRECT_TRANSFORM_CONFIG= 50;
    // layer-specific error codes
    
    int XT_RUNTIME_EX = 100;

    int XSLT_RUNTIME_EX = 200;
    
    /**
     * Within each layer band the codes are consecutive from the band's base, e.g. 300 to 306 here
     * and 400 to 404 below.
     */
    int XJM_OBJECT_CREATION = 300;
    int XJM_FIELD_ACCESS = 301;
    int XJM_DUPLICATE_FIELD = 302;
    int XJM_UNKNOWN_FIELD = 303;
    int XJM_CAST_EX = 304;
    int XJM_COLLECTION_ERROR = 305;
    int XJM_UNSUPORTED_NODE = 306;
    
    int XQUERY_EXTERNAL_FUNCTION_NOT_FOUND = 400;
    int XQUERY_EXTERNAL_FUNCTION_PARAM_MISMATCH = 401;
    int XQUERY_EXTERNAL_FUNCTION_EXCEPTION = 402;
    int XQUERY_EXTERNAL_FUNCTION_PARAM_UNMARSHAL = 403;
    int XQUERY_EXTERNAL_FUNCTION_RESULT_MARSHAL = 404;
    
    // wrapped XQRL fault codes
    int XQRL_UNEXPECTED_ERROR        = 900;
    /**
     * The XQRL group starts with 900 on its own, then the SYS band counts up from 1000 and the RT
     * band from 2000; since the catalog key is ERROR_ plus the number, renumbering a code changes
     * which message it shows.
     */
    int SYS_INTERNAL             = 1000;
    int SYS_NOTIMPLEMENTED         = 1001;
    int SYS_WRONG_ARITY             = 1002;
    int SYS_TYPE_GENERAL             = 1003;
    int SYS_ILLEGAL_NESTING         = 1004;
    int SYS_ILLEGAL_TEXT_NESTING     = 1005;
    int SYS_ILLEGAL_TEXT_SEQ         = 1006;
    int SYS_ILLEGAL_CONTENT         = 1007;
    int SYS_ILLEGAL_SEQ             = 1008;
    int SYS_UNEXPECTED_END         = 1009;
    int SYS_NONBEGIN_HAS_ID         = 1010;
    int SYS_ILLEGAL_COMPARISON     = 1011;
     int SYS_DOUBLE_OPEN             = 1012;
     int SYS_FETCH_AFTERERROR         = 1013;
     int SYS_FETCH_AFTEREND         = 1014;
     int SYS_FETCH_NOOPEN             = 1015;
     int SYS_CLOSE_NOOPEN         = 1016;
     int SYS_UNEXPECTED_QNAME     = 1017;
    int SYS_EXPECTED_QNAME         = 1018;
    int SYS_ILLEGAL_INDEX_USE     = 1019;
    int SYS_MISSING_INDEX         = 1020;
     int SYS_ID_EXPECTED             = 1021;
    int SYS_ITEM_NOT_FOUND         = 1022;
    int SYS_ILLEGAL_EMPTY_SEQ     = 1023;

    int SYS_ASSERT                 = 1024;
    int SYS_ILLEGAL_STATE         = 1025;
    int SYS_ILLEGAL_USE_ID         = 1026;
    int SYS_MISSING_TYPE         = 1027;
    
    int SYS_EXPECTED_ELEMENT     = 1028;
    int SYS_EXPECTED_VALUE         = 1029;
    int SYS_VALUE_INSTEAD_NODE     = 1030;
    int SYS_TYPE_CAST_BOOLEAN     = 1031;
    int SYS_RESET_CONTEXT         = 1032;
    int SYS_NO_ARGS                 = 1033;
    int SYS_EXPECTED_STRING         = 1033;
    int SYS_MISSING_END             = 1034;
    int SYS_TOKEN_STREAM         = 1035;
    int SYS_EXPECTED_ITEM         = 1036;
    int SYS_CAUGHT_EX             = 1037;
    int SYS_DOCUMENT_URI         = 1038;
    int SYS_REGISTER_MISMATCH     = 1039;
    int SYS_SKIP_EMPTY             = 1040;
 // * FREE                           1041
    int SYS_MISSING_FCT         = 1042;
    int SYS_BAD_USAGE             = 1043;
    int SYS_NOT_SERIALIZED         = 1044;
    int SYS_EXPECTED_TYPE         = 1045;
    int SYS_UNEXPECTED_TYPE     = 1046;
    int SYS_UNEXPECTED_TOKEN    = 1047;
    int SYS_BAD_QNAME_INITIALIZER=1048;
    int SYS_LONG_OVERFLOW       = 1049;
    int SYS_OP_REDEFINED        = 1050;
    int SYS_OPR_CREATE_FAILED   = 1051;
    int SYS_CLONE_ERROR         = 1052;
    int SYS_NO_NODE_TOKEN        = 1053;
    
    int RT_BEV_FAILED             = 2000;
    int RT_NULL_CONVERSION          = 2001;
    int RT_VALUE_INSTEAD_NODE     = 2002;
    int RT_EMPTY_ATTR             = 2003;
    int RT_ILLEGAL_INDEX         = 2004;
    int RT_DUP_ATTR_DEF             = 2005;
    int RT_MIXED_SEQ             = 2006;
    int RT_ILLEGAL_CAST         = 2007;
    int RT_ILLEGAL_DATA_ARG     = 2008;
    int RT_ILLEGAL_SEQ             = 2009;
    int RT_EXPECTED_TOKEN         = 2010;
    int RT_UNEXPECTED_END         = 2011;
    int RT_EXT_METHOD             = 2012;
    int RT_NORMAL_FORM             = 2013;
    int RT_UNKNOWN_TYPE         = 2014;
    int RT_CANNOT_COMPARE         = 2015;
    int RT_NO_ARITH             = 2016;
    int RT_NOT_SUBTYPE             = 2017;
    int RT_QUANT_MISMATCH         = 2018;
    int RT_REGEXP                 = 2019;
    int RT_REGEXP_FLAGS         = 2020;
    int RT_TYPED_VALUE             = 2021;
    int RT_ILLEGAL_PATH         = 2022;
    int RT_DIV_ZERO             = 2023;
    int RT_ILLEGAL_URI             = 2024;
    int RT_MAX_REC_DEPTH         = 2025;
    int RT_XQUERY_ERROR         = 2026;
    int RT_JAVA_CONVERSION         = 2027;
    int RT_PARENT_ROOT             = 2028;
    int RT_INVALID_DOC_URI         = 2029;
    int RT_INVALID_ARGUMENT     = 2030;
    int RT_DOUBLE_OPEN             = 2031;
    int RT_NO_OPEN                 = 2032;
    int RT_DOUBLE_CLOSE         = 2033;
    int RT_GETTYPE_ON_OPEN         = 2034;
    int RT_CLOSED_MAT_QUERY     = 2035;
    
    /**
     * 2999 sits apart at the top of the RT band, leaving 2036 to 2998 unassigned.
     */
    int RT_LOC_ITERATOR         = 2999;
    
}
