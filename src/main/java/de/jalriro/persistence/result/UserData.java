package de.jalriro.persistence.result;

import java.util.List;
import java.util.Map;

/**
 * Returned by ServerPersistence.getUserData, which throws UserNotFoundException for unknown names
 * instead.
 */
public interface UserData {

	/**
	 * @return returns the user name of the user.
	 */
	String getName();

	/**
	 * @return returns a list containing all message of the user.
	 */
	List<MessageData> getMessages();

	/**
	 * @return returns the word map of the user.
	 */
	Map<String, Long> getCountWordMap();

}
