package com.bea.wli.sb.transports.poller;

/**
 * ScheduleProvider
 * Encapsulates the logic to resolve the schedule properties
 * to the delay until pollEngine should next pull data from the endpoint.
 *
 */
public interface ScheduleProvider {

	/**
	 * Returns the delay in milliseconds until pollEngine should next fetch data from the endpoint.
	 * @return delay in milliseconds before the next fetch
	 */
	public long getNextScheduledTime();
}
