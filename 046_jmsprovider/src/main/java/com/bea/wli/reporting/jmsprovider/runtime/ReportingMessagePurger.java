package com.bea.wli.reporting.jmsprovider.runtime;

/**
 * Asks for the reported messages of a time range to be purged: the request goes to the purging
 * queue, where PurgingMDB carries it out.
 */
public interface ReportingMessagePurger {

    /** startTime of 0 or less means from the earliest message on. */
    void sendPurgeMessage(long startTime, long endTime) throws Exception;
}
