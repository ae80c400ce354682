package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice of missing entry in mediaFile collection
 */
public class MediaFileNotFoundException extends Exception {

	/**
	 * Checked exception; with the no-arg form, getMessage() returns null.
	 */
	public MediaFileNotFoundException() {
		super();
	}

	public MediaFileNotFoundException(String message) {
		super(message);
	}

}
