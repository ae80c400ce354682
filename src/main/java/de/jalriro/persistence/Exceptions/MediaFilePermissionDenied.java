package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice, that user tried to access file his isn't allowed to
 * access to.
 */
public class MediaFilePermissionDenied extends Exception {

	/**
	 * Despite the name lacking an Exception suffix, this is a checked exception.
	 */
	public MediaFilePermissionDenied() {
		super();
	}

	public MediaFilePermissionDenied(String message) {
		super(message);
	}

}
