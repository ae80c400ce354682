/*
 * Counts messages per hour of the day in a TreeMap. Hours iterate in ascending order, and hours
 * without messages are absent.
 */
package de.jalriro.persistence.result;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.TreeMap;

public class HourActivityImpl implements HourActivity {

	private final Map<Integer, Long> messagePerHourMap = new TreeMap<>();

	@Override
	public Map<Integer, Long> getMessagePerHourMap() {
		// Returns the live map, not a copy.
		return messagePerHourMap;
	}

	@Override
	public void addActivity(final int hour) {
		Preconditions.checkArgument(hour >= 0 && hour < 24, "hour out of 0 to 23: %s", hour);

		messagePerHourMap.merge(hour, 1L, Long::sum);
	}

}
