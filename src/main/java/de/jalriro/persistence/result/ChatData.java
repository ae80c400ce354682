package de.jalriro.persistence.result;

/**
 * Models a two-person chat; the time stamp marks when the chat started.
 */
public interface ChatData {

	/**
	 * @return returns the chat id of the chat which's data is wrapped in this object.
	 */
	long getChatID();

	/**
	 * @return returns the nick of the first user in the chat.
	 */
	String getUser1();

	/**
	 * @return returns the nick of the second user in the chat.
	 */
	String getUser2();

	/**
	 * @return returns the start date of the chat.
	 */
	long getTimeStamp();

}
