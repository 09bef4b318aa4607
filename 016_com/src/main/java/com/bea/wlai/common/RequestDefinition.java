/*
 * Marks a document definition as a request definition, adding no members or behaviour of its own.
 */
package com.bea.wlai.common;

import com.bea.document.internal.DocumentDefinition;

public class RequestDefinition extends DocumentDefinition implements IRequestDefinition
{
}
