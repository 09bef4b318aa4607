/*
 * Reads a service entry's large-message streaming, attachment paging and transaction settings
 * once, at construction, into fields that each getter returns unchanged.
 */
package com.bea.wli.sb.pipeline;

import com.bea.wli.sb.services.LargeMessageSupportType;
import com.bea.wli.sb.services.ServiceEntry;
import com.bea.wli.sb.services.TransactionsType;

public class MessageHandlingOptionsImpl implements MessageHandlingOptions {

    private boolean _isEnabled = false;
    private boolean _persistToFile = false;
    private boolean _enableCompression = true;
    private boolean _pageAttachmentsToDisk;
    private boolean _isTxRequired;
    private boolean _useSameTxForResponse;

    public MessageHandlingOptionsImpl(ServiceEntry coreEntry) {
        // Copy streaming config information
        LargeMessageSupportType lmSupport = coreEntry.getLargeMessageSupport();
        // The persist and compression settings are read only when large message support exists and
        // is enabled; otherwise streaming stays off and those two flags keep their field defaults,
        // false and true.
        if (lmSupport != null && lmSupport.getIsEnabled()) {
            _isEnabled = true;

            if (lmSupport.isSetPersistToFile()) {
                _persistToFile = lmSupport.getPersistToFile();
            }

            // An unset compression option leaves compression on, so only an explicit false turns
            // it off.
            if (lmSupport.isSetEnableCompression()) {
                _enableCompression = lmSupport.getEnableCompression();
            }
        }

        // Copy page-to-disk behavior
        _pageAttachmentsToDisk = coreEntry.isSetPageAttachments() && coreEntry.getPageAttachments().getIsEnabled();

        // copy tx setting
        TransactionsType txType = coreEntry.getTransactions();
        // A missing transactions element makes both transaction flags false rather than failing.
        _isTxRequired = txType != null && txType.getIsRequired();
        // Same-transaction response is copied whatever isTxRequired holds; the two flags are not
        // cross-checked here.
        _useSameTxForResponse = txType != null && txType.getSameTxForResponse();
    }

    @Override
    public boolean isStreamingEnabled() {
        return _isEnabled;
    }

    @Override
    public boolean persistToFile() {
        return _persistToFile;
    }

    @Override
    public boolean enableCompression() {
        return _enableCompression;
    }

    @Override
    public boolean pageAttachmentsToDisk() {
        return _pageAttachmentsToDisk;
    }

    @Override
    public boolean isTxRequired() {
        return _isTxRequired;
    }

    @Override
    public boolean useSameTxForResponse() {
        return _useSameTxForResponse;
    }
}
