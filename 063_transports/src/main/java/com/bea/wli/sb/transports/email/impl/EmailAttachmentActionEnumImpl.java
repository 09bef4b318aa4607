/*
 * Holds one value of the email attachment-action schema enumeration. It does this through the
 * XMLBeans string-enumeration holder, bound to the schema type given to either constructor.
 */
package com.bea.wli.sb.transports.email.impl;

import com.bea.wli.sb.transports.email.EmailAttachmentActionEnum;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringEnumerationHolderEx;

public class EmailAttachmentActionEnumImpl extends JavaStringEnumerationHolderEx implements EmailAttachmentActionEnum {
    private static final long serialVersionUID = 1L;

    public EmailAttachmentActionEnumImpl(SchemaType sType) {
        super(sType, false);
    }
    protected EmailAttachmentActionEnumImpl(SchemaType sType, boolean b) {
        super(sType, b);
    }
}
