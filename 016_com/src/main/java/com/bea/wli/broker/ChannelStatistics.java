package com.bea.wli.broker;

/**
 * Helper class for maintaining statistics on a per-channel basis.
 */
public class ChannelStatistics
{
	/**
	 * Creates a new ChannelStatistics object.
	 */
    public ChannelStatistics() {
    	// Every counter starts at zero, so a new object reports the same values as one just reset.
    	reset();
    }

    /**
     * Returns the number of messages published on this channel.
     *
     * @return number of messaged published on this channel
     */
    public int getNumMessagesPublished() {
        return _numMessagesPublished;
    }

    /**
     * Returns the number of messages published on this channel that don't
     * match any subscriptions.
     *
     * @return number of published messages that don't match any subscriptions
     */
    public int getNumMessagesUnmatched() {
        return _numMessagesUnmatched;
    }

    /**
     * Returns the number of published messages that match subscriptions.
     *
     * @return number of published messages that match any subscriptions
     */
    public int getNumMessagesMatched() {
        // Derived rather than stored, e.g. 10 published with 3 unmatched gives 7 matched. The two
        // inputs must be updated consistently, or this can go negative.
        return _numMessagesPublished - _numMessagesUnmatched;
    }

    /**
     * Returns the number of subscribers notified of the publication of messages
     * on this channel.
     *
     * @return number of subscribers notified
     */
    public int getNumSubscribersNotified() {
        return _numSubscribersNotified;
    }

    /**
     * Returns the number of times that notifications of published messages to
     * subscribers failed due to exceptions.
     *
     * @return number of messaging notification failures
     */
    public int getNumSubscribersNotifiedFailed() {
        return _numSubscribersNotifiedFailed;
    }

    /**
     * Adds to the number of messages published on this channel.
     *
     * @param cnt number of messaged published to add to default value
     *
     * @return number of messages published
     */
    public int addNumMessagesPublished(int cnt) {
    	// A zero count returns the current total without writing to it. A negative count
    	// subtracts, and int totals wrap on overflow.
    	return (cnt == 0) ? _numMessagesPublished :
    			(_numMessagesPublished += cnt);
    }

    /**
     * Adds to the number of messages published on this channel that were not
     * matched.
     *
     * @param cnt number of unmatched messaged published to add to default value
     *
     * @return number of unmatched messages published
     */
    public int addNumMessagesUnmatched(int cnt) {
    	return (cnt == 0) ? _numMessagesUnmatched :
    			(_numMessagesUnmatched += cnt);
    }

    /**
     * Adds to the number of subscribers notified of the publication of
     * messages on this channel.
     *
     * @param cnt number of subscribers notified messaged added to default value
     *
     * @return number of subscribers notified
     */
    public int addNumSubscribersNotified(int cnt) {
    	return (cnt == 0) ? _numSubscribersNotified :
    			(_numSubscribersNotified += cnt);
    }
    /**
     * Resets the property values.
     */
    public void reset() {
        // Clears all four counters, including the failure count, which none of the add methods
        // change.
        _numMessagesPublished = 0;
        _numMessagesUnmatched = 0;
        _numSubscribersNotified = 0;
        _numSubscribersNotifiedFailed = 0;
    }

    private int _numMessagesPublished;
    private int _numMessagesUnmatched;
    private int _numSubscribersNotified;
    private int _numSubscribersNotifiedFailed;
}
