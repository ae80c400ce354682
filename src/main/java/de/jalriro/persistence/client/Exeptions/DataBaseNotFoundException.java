/*
 * Checked exception for a database that cannot be found; carries only an optional message.
 */
package de.jalriro.persistence.client.Exeptions;

public class DataBaseNotFoundException extends Exception {

	public DataBaseNotFoundException() {
		super();
	}

	public DataBaseNotFoundException(final String message) {
		super(message);
	}

}
