/*
 * Checked exception that RedisClient.get declares for a key it cannot find.
 */
package de.jalriro.persistence.client.Exeptions;

public class KeyNotFoundExeption extends Exception {

	public KeyNotFoundExeption() {
		super();
	}

	public KeyNotFoundExeption(final String message) {
		super(message);
	}

}
