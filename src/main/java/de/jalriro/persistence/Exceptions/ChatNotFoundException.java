package de.jalriro.persistence.Exceptions;

/**
 * Exception to give notice of missing entry in chat collection
 */
public class ChatNotFoundException extends Exception {
	
	/**
	 * The no-arg form leaves the message null, so the missing chat goes unnamed.
	 */
	public ChatNotFoundException() {
		super();
	}

	public ChatNotFoundException(String message) {
		super(message);
	}

}
