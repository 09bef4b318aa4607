/*
 * A fixed schedule that returns the same construction-time interval as the delay before every
 * poll.
 */
package com.bea.wli.sb.transports.poller;

public class IntervalScheduleProvider implements ScheduleProvider {

	private long _interval;
	
	public IntervalScheduleProvider(long interval) {
		_interval = interval;
	}
	
	public long getNextScheduledTime() {
		return _interval;
	}
}
