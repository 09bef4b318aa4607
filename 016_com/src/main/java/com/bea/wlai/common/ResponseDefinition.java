/*
 * Binds the document definition base to the response-definition interface, adding nothing.
 */
package com.bea.wlai.common;

import com.bea.document.internal.DocumentDefinition;

public class ResponseDefinition extends DocumentDefinition implements IResponseDefinition {
}
