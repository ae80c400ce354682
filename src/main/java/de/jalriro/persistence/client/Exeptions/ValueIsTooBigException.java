/*
 * Checked exception for a value too big to store; RedisClient.put declares it.
 */
package de.jalriro.persistence.client.Exeptions;

public class ValueIsTooBigException extends Exception {

	public ValueIsTooBigException() {
		super();
	}

	public ValueIsTooBigException(final String message) {
		super(message);
	}

}
