package de.jalriro.persistence.result;

/**
 * Holds all information about a message of a user.
 */
public interface MessageData {

	/**
	 * @return returns the sending user of the message.
	 */
	String getUser();

	/**
	 * @return returns the time stamp of the message.
	 */
	long getTimeStamp();

	/**
	 * @return returns the context of the message.
	 */
	String getMessage();

}
