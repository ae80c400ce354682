/*
 * Stores chat messages in a MongoDB collection and answers queries on them through the injected
 * MongoClient. messageSend writes each message and, on a user's first message, adds the user to
 * the contact collection. Every read goes through readMessages, which sorts oldest first and maps
 * documents to MessageDataImpl. Per-user queries first require a contact entry for the name, then
 * derive word counts or per-hour counts from that user's messages. The client is the only field,
 * so a clone shares it.
 */
package de.jalriro.persistence;

import com.google.common.base.Preconditions;
import com.mongodb.BasicDBObject;
import com.mongodb.DBCursor;
import com.mongodb.DBObject;
import de.jalriro.persistence.Exceptions.UserNotFoundException;
import de.jalriro.persistence.client.MongoClient;
import de.jalriro.persistence.result.HourActivity;
import de.jalriro.persistence.result.HourActivityImpl;
import de.jalriro.persistence.result.MessageData;
import de.jalriro.persistence.result.MessageDataImpl;
import de.jalriro.persistence.result.UserData;
import de.jalriro.persistence.result.UserDataImpl;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServerPersistenceImpl implements ServerPersistence, Cloneable {

	/**
	 * Sorts by timeStamp ascending, and _id breaks ties between messages of the same millisecond
	 * so their order stays fixed.
	 */
	private static final DBObject OLDEST_FIRST = new BasicDBObject("timeStamp", 1).append("_id", 1);

	private final MongoClient mongoClient;

	public ServerPersistenceImpl(final MongoClient mongoClient) {
		Preconditions.checkNotNull(mongoClient);

		this.mongoClient = mongoClient;
	}

	@Override
	public void messageSend(final long chatID, final String user, final String message) {
		// The same timestamp goes into the message and, on a user's first message, into the
		// contact record.
		final long timeStamp = System.currentTimeMillis();
		mongoClient.getChatCollection().insert(new BasicDBObject("chatID", chatID).append("user", user)
				.append("message", message).append("timeStamp", timeStamp));
		// Only a user's first message adds a contact; later messages find it and add nothing.
		// getUserData and getHourActivityFromUser accept only names found here.
		if (!hasContact(user)) {
			mongoClient.getContactCollection().insert(new BasicDBObject("contactName", user).append("timeStamp", timeStamp));
		}
	}

	@Override
	public List<MessageData> getAllMessages() {
		return readMessages(mongoClient.getChatCollection().find());
	}

	@Override
	public long getMessageCount() {
		return mongoClient.getChatCollection().count();
	}

	@Override
	public void dropChatCollection() {
		mongoClient.getChatCollection().drop();
	}

	@Override
	public List<MessageData> getMessages(final int offset, final int limit) {
		// Sort, skip and limit are options of one cursor, and the server sorts before it skips, so
		// offset counts in oldest-first order. For example, five messages m1 to m5 with offset 1
		// and limit 2 give m2 and m3. A limit past the end just returns fewer.
		return readMessages(mongoClient.getChatCollection().find().skip(offset).limit(limit));
	}

	@Override
	public String getDataTimeRange() {
		final long count = getMessageCount();
		if (count == 0) {
			return "";
		}
		// The pattern is applied in the JVM's default time zone.
		final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// The oldest message is the page at offset 0 and the newest is the page at count - 1; with
		// three messages that is offsets 0 and 2.
		return format.format(getMessages(0, 1).get(0).getTimeStamp()) + " - "
				+ format.format(getMessages((int) count - 1, 1).get(0).getTimeStamp());
	}

	@Override
	public UserData getUserData(final String userName) throws UserNotFoundException {
		final List<MessageData> messages = getMessagesOfUser(userName);
		final Map<String, Long> countWordMap = new HashMap<>();
		for (final MessageData message : messages) {
			// Splitting on runs of whitespace leaves an empty first token when the text starts
			// with whitespace. For example, " hello world" gives "", "hello" and "world", and the
			// check below drops the empty token.
			for (final String word : message.getMessage().split("\\s+")) {
				if (!word.isEmpty()) {
					countWordMap.merge(word, 1L, Long::sum);
				}
			}
		}
		return new UserDataImpl(userName, messages, countWordMap);
	}

	@Override
	public HourActivity getHourActivityFromUser(final String userName) throws UserNotFoundException {
		final HourActivityImpl hourActivity = new HourActivityImpl();
		for (final MessageData message : getMessagesOfUser(userName)) {
			// The hour is taken in the system default zone, so a message at 09:45 local time
			// counts for hour 9.
			hourActivity.addActivity(Instant.ofEpochMilli(message.getTimeStamp()).atZone(ZoneId.systemDefault()).getHour());
		}
		return hourActivity;
	}

	@Override
	public ServerPersistence clone() {
		try {
			// Object.clone copies fields shallowly, so the copy uses the same MongoClient and sees
			// the same data.
			return (ServerPersistence) super.clone();
		} catch (final CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Throws UserNotFoundException when the name has no contact entry, even if the chat collection
	 * holds messages from that name.
	 */
	private List<MessageData> getMessagesOfUser(final String userName) throws UserNotFoundException {
		if (!hasContact(userName)) {
			throw new UserNotFoundException(userName);
		}
		return readMessages(mongoClient.getChatCollection().find(new BasicDBObject("user", userName)));
	}

	private boolean hasContact(final String user) {
		return mongoClient.getContactCollection().findOne(new BasicDBObject("contactName", user)) != null;
	}

	private static List<MessageData> readMessages(final DBCursor cursor) {
		final List<MessageData> messages = new ArrayList<>();
		for (final DBObject document : cursor.sort(OLDEST_FIRST)) {
			messages.add(new MessageDataImpl((String) document.get("user"), (Long) document.get("timeStamp"),
					(String) document.get("message")));
		}
		return messages;
	}

}
