package de.jalriro.persistence.result;

import java.util.Map;

/**
 * A collection with hour intevals and a count of hourly messages sent. 
 */
public interface HourActivity {

	/**
	 * Returns a map with entries of number of messages per hourly interval.
	 * @return collection of hour activity
	 */
	Map<Integer, Long> getMessagePerHourMap();

	/**
	 * Adds one more message to defined hour interval.
	 * @param hour hour interval
	 */
	void addActivity(int hour) throws Exception;

}
