package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice of a failed media file transaction with database
 */
public class MediaUploadFileFailedException extends Exception {

	/**
	 * Checked exception; these constructors accept no cause, so the database error cannot be
	 * passed in.
	 */
	public MediaUploadFileFailedException() {
		super();
	}

	public MediaUploadFileFailedException(String message) {
		super(message);
	}

}
