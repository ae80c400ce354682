package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice of already existing entry in chat collection
 */
public class ChatAlreadyExistsException extends Exception {

	/**
	 * Checked exception, so callers must catch or declare it when a chat exists.
	 */
	public ChatAlreadyExistsException() {
		super();
	}

	public ChatAlreadyExistsException(String message) {
		super(message);
	}

}
