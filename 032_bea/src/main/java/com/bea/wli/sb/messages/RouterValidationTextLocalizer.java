/*
 * Supplies, as one key-to-pattern table, the texts of the message flow validation and of the WS-I
 * message checks. VALIDATE_ keys report problems in the shape of a flow, such as misplaced route
 * or branch nodes, missing or repeated names, bad branch tables and wrong pipeline types. Four
 * plain labels name the request pipeline, the response pipeline, the error handler and an unknown
 * pipeline. WSI_ keys report WSDL binding and SOAP envelope checks, most of them named after a
 * WS-I requirement number such as R1011. A text prints a literal {1} if its caller passes fewer
 * arguments than it has placeholders.
 */
package com.bea.wli.sb.messages;

import java.util.ListResourceBundle;

/**
 * Default-language texts of the checks of a message flow and of the WS-I compliance checks of
 * messages (com.bea.wli.sb.pipeline.RouterText), by key. The texts are MessageFormat patterns: {0}
 * is the first parameter, and a literal apostrophe is written twice.
 */
public class RouterValidationTextLocalizer extends ListResourceBundle {

    /**
     * Each row is a key followed by its text. Most texts take no parameter, and the rest take one,
     * except VALIDATE_INVALID_BRANCH_VALUE, which takes {0} for the branch and {1} after the
     * colon. For example, VALIDATE_DUPLICATE_STAGE_NAME formatted with Stage1 reads: Another stage
     * is already named Stage1: stage names must be unique. No text holds an apostrophe or a stray
     * brace, so each prints as written apart from its placeholders. ListResourceBundle loads these
     * rows into a map, so a repeated key would keep only its last row, and a null key or text
     * makes the load fail with a NullPointerException.
     */
    static final Object[][] contents = {
        {"VALIDATE_UNKNOWN_NODE", "The message flow holds a node of an unknown kind."},
        {"VALIDATE_MISPLACED_ROUTE_NODE", "A route node must be the last node of its flow."},
        {"VALIDATE_MISPLACED_BRANCH_NODE", "A branch node must be the last node of its flow."},
        {"VALIDATE_DUPLICATE_NODE_NAME", "Another node is already named {0}: node names must be unique."},
        {"VALIDATE_UNNAMED_PIPELINE_NODE", "A pipeline pair node has no name."},
        {"VALIDATE_UNNAMED_ROUTE_NODE", "A route node has no name."},
        {"VALIDATE_UNNAMED_BRANCH_NODE", "A branch node has no name."},
        {"VALIDATE_MISSING_BRANCH_TABLE", "The branch node has no branch table."},
        {"VALIDATE_MISSING_DEFAULT_BRANCH", "The branch node has no default branch."},
        {"VALIDATE_OPERATION_BRANCH_VARIABLE", "An operational branch takes no variable."},
        {"VALIDATE_OPERATION_BRANCH_NO_WSDL", "An operational branch needs a service that is based on a WSDL."},
        {"VALIDATE_OPERATION_BRANCH_PATH", "An operational branch takes no XPath expression."},
        {"VALIDATE_CONDITION_BRANCH_VARIABLE", "The conditional branch names no variable."},
        {"VALIDATE_CONDITION_BRANCH_PATH", "The XPath expression of the conditional branch is not valid: {0}"},
        {"VALIDATE_MISSING_BRANCH_LABEL", "A branch has no label."},
        {"VALIDATE_MISSING_BRANCH_VALUE", "A branch has no value."},
        {"VALIDATE_INVALID_BRANCH_VALUE", "The value of the branch {0} is not valid: {1}"},
        {"VALIDATE_DUPLICATE_BRANCH_LABEL", "Another branch is already labelled {0}: branch labels must be unique."},
        {"VALIDATE_DUPLICATE_PIPELINE_NAME", "Another pipeline is already named {0}: pipeline names must be unique."},
        {"VALIDATE_DUPLICATE_STAGE_NAME", "Another stage is already named {0}: stage names must be unique."},
        {"VALIDATE_MISSING_STAGE_NAME", "A stage has no name."},
        {"VALIDATE_INVALID_PIPELINE_TYPE", "The pipeline is not of the type it is used as: {0}."},
        {"VALIDATE_UNRECOGNIZED_PIPELINE_TYPE", "The pipeline type {0} is not known."},
        {"REQUEST_PIPELINE", "Request Pipeline"},
        {"RESPONSE_PIPELINE", "Response Pipeline"},
        {"ERROR_HANDLER", "Error Handler"},
        {"UNKNOWN_PIPELINE", "Unknown Pipeline"},
        {"WSI_MESSAGE_NOT_FOUND", "The WSDL message of the operation {0} was not found."},
        {"WSI_OPERATION_NOT_SPECIFIED", "No operation is known for the message, so it cannot be checked against the WSDL."},
        {"WSI_OPERATION_NOT_FOUND", "The operation {0} is not in the WSDL binding."},
        {"WSI_R1000_DETAIL_TRAILERS", "The Fault holds an element after its detail element: {0}"},
        {"WSI_R1000_FAULTACTOR_TRAILERS", "The Fault holds an unexpected element after its faultactor element: {0}"},
        {"WSI_R1000_FAULTCODE_MISSING", "The Fault has no faultcode element."},
        {"WSI_R1000_FAULTSTRING_MISSING", "The Fault has no faultstring element."},
        {"WSI_R1000_FAULTSTRING_TRAILERS", "The Fault holds an unexpected element after its faultstring element: {0}"},
        {"WSI_R1001", "The child elements of a Fault must not be namespace qualified."},
        {"WSI_R1008", "The message must not hold a document type declaration."},
        {"WSI_R1011", "The envelope holds an element after the Body: {0}"},
        {"WSI_R1014", "The child elements of the Body must be namespace qualified."},
        {"WSI_R1015", "The message is not a SOAP 1.1 envelope."},
        {"WSI_R1032", "The attributes of the envelope must not be in the SOAP envelope namespace."},
        {"WSI_R1126_NOT_500", "A Fault must be returned with the HTTP status code 500."},
        {"WSI_R1126_NOT_FAULT", "A response with the HTTP status code 500 must hold a Fault."},
        {"WSI_R2205", "A SOAP header of the binding names a message part that does not refer to an element."},
        {"WSI_R2401", "The binding of the operation is not a SOAP binding."},
        {"WSI_R2706", "The binding of the operation does not use literal encoding."},
        {"WSI_R2717", "The body of the RPC binding has no namespace attribute."},
        {"WSI_R2720", "A SOAP header of the binding names no message part."},
        {"WSI_R2729_REQUEST", "The request Body does not hold the wrapper element of the RPC operation."},
        {"WSI_R2729_RESPONSE", "The response Body does not hold the wrapper element of the RPC operation."},
        {"WSI_R2735", "The part elements of an RPC message must not be namespace qualified."},
        {"WSI_R2738", "The message lacks a SOAP header block that the WSDL binding declares."},
        {"WSI_R2744", "The SOAPAction HTTP header does not match the SOAP action {0} that the WSDL declares."},
        {"WSI_R2745", "The SOAPAction HTTP header must be an empty quoted string, as the WSDL declares no SOAP action."},
        {"WSI_R2755_PART_MISSING", "The message lacks a part that the WSDL declares."},
        {"WSI_R2755_PART_UNKNOWN", "The message holds the part {0}, which the WSDL does not declare."},
        {"WSI_R9980_ATTRIBUTES_UNQUALIFIED", "The attributes of the envelope must be namespace qualified."},
        {"WSI_R9980_BODY_MISSING", "The envelope has no Body."},
        {"WSI_R9980_FAULTCODE_PREFIX_UNDECLARED", "The prefix {0} of the faultcode is not declared."},
        {"WSI_R9980_FAULTCODE_NOT_QNAME", "The faultcode {0} is not a qualified name."},
        {"WSI_R9980_HEADER_CHILDREN_ILLEGAL_NAMESPACE", "The header blocks must not be in the SOAP envelope namespace."},
        {"WSI_R9980_HEADER_CHILDREN_UNQUALIFIED", "The header blocks must be namespace qualified."},
        {"WSI_R9980_HEADER_MISPLACED", "The Header must come before the Body."},
        {"WSI_R9980_MULTIPLE_FAULT", "The Body holds more than one Fault."},
    };

    /**
     * Returns the shared static array rather than a copy, so every instance of this bundle reads
     * the same rows. The label keys such as REQUEST_PIPELINE have no placeholders, so formatting
     * them with arguments leaves the text unchanged.
     */
    public Object[][] getContents() {
        return contents;
    }
}
