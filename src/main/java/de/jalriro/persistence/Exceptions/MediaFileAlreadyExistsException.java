package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice of already existing entry in mediaFile collection
 */
public class MediaFileAlreadyExistsException extends Exception {

	/**
	 * Checked exception; neither constructor takes a cause, so a cause must be attached
	 * separately.
	 */
	public MediaFileAlreadyExistsException() {
		super();
	}

	public MediaFileAlreadyExistsException(String message) {
		super(message);
	}

}
