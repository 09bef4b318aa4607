/*
 * Declares six boolean flags a caller can query about message handling, such as streaming,
 * compression and transactions.
 */
package com.bea.wli.sb.pipeline;

public interface MessageHandlingOptions {
    public boolean isStreamingEnabled();

    public boolean persistToFile();

    public boolean enableCompression();

    public boolean pageAttachmentsToDisk();

    public boolean isTxRequired();

    public boolean useSameTxForResponse();
}
