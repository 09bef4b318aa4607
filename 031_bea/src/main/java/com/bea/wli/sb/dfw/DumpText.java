/*
 * Localized descriptions of diagnostic dumps: each constant holds a message key that BaseText
 * resolves against the one DumpMessages bundle that getMessage returns for every constant.
 */
package com.bea.wli.sb.dfw;

import com.bea.alsb.common.i18n.BaseText;
import com.bea.alsb.common.i18n.Message;

class DumpText extends BaseText
{
    /**
     * Private, so only the constants declared here exist.
     */
    private DumpText(String key)
    {
        super(key);
    }
    
    private static final Message MESSAGE = new Message("com.bea.wli.sb.dfw.messages.DumpMessages");
    
    protected Message getMessage()
    {
        return MESSAGE;
    }
    
    /**
     * The key string equals the constant name; DerivedCacheDump reads it for its description.
     */
    static final DumpText DERIVED_CACHE_DUMP_DESCRIPTION = new DumpText("DERIVED_CACHE_DUMP_DESCRIPTION"); 
    
    /**
     * DiagnosticDump description for jms async table dump
     */
    static final DumpText JMS_ASYNC_TABLE_DUMP_DESCRIPTION = new DumpText("JMS_ASYNC_TABLE_DUMP_DESCRIPTION"); 
    
    /**
     * DiagnosticDump description for mq async table dump
     */
    static final DumpText MQ_ASYNC_TABLE_DUMP_DESCRIPTION = new DumpText("MQ_ASYNC_TABLE_DUMP_DESCRIPTION"); 
    
}
