package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice of a missing user entry in contact collection.
 */
public class UserNotFoundException extends Exception {

	/**
	 * Checked; declared by getUserData and getHourActivityFromUser in ServerPersistence.
	 */
	public UserNotFoundException() {
		super();
	}

	public UserNotFoundException(String message) {
		super(message);
	}

}
