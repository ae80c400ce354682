package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice of too big media file
 */
public class MediaFileTooBigException extends Exception {

	/**
	 * Checked exception; no size limit is defined here, callers decide what is too big.
	 */
	public MediaFileTooBigException() {
		super();
	}

	public MediaFileTooBigException(String message) {
		super(message);
	}

}
