/*
 * Checked exception for a key that already exists; adds nothing beyond its optional message.
 */
package de.jalriro.persistence.client.Exeptions;

public class KeyAlreadyExistsException extends Exception {

	public KeyAlreadyExistsException() {
		super();
	}

	public KeyAlreadyExistsException(final String message) {
		super(message);
	}

}
