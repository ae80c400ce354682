package de.jalriro.persistence;

import de.jalriro.persistence.Exceptions.UserNotFoundException;
import de.jalriro.persistence.result.HourActivity;
import de.jalriro.persistence.result.MessageData;
import de.jalriro.persistence.result.UserData;

import java.util.List;

/**
 * Interface for Mongo db connection.
 */

public interface ServerPersistence {
    /**
     * Inserts a new message into Database
     * @param chatID Identifies the origin chat
     * @param user Originator
     * @param message Message text
     */

    void messageSend(long chatID, String user, String message);

    /**
     * Reads all messages from db and sends them back.
     * @return AllMessages
     */

    List<MessageData> getAllMessages();

    /**
     * Returns the number of messages in the database
     * @return message count
     */

    long getMessageCount();

    /**
     * Drops current chat collection.
     */

    void dropChatCollection();

    /**
     * Lists all messages with given composition.
     * @param offset Number of skipped entities in list
     * @param limit Total displayed elements in dictionary
     * @return List of all messages with given parameters
     */

    List<MessageData> getMessages(int offset, int limit);

    /**
     * Returns the time range of all recorded chats to the database.
     * @return time interval as String
     */

    String getDataTimeRange();

    /**
     * Composes data of a specific user.
     * @param userName Identifier of chat owner
     * @return UserData data of user with given name
     */

    UserData getUserData(String userName) throws UserNotFoundException;

    /**
     * Returns a map of all txt-messages from a user and their timestamp
     * to define wich hour of a day the user is most active.
     * @param userName user to find activity hours of
     * @return MessagePerHourMap
     */

    HourActivity getHourActivityFromUser(String userName) throws UserNotFoundException;

    /**
     * Saves a class member copy and returns it.
     * @return Copy of this
     */

    ServerPersistence clone();
}
