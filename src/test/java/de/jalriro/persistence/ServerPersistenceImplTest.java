/*
 * Tests ServerPersistenceImpl against an in-memory MongoServer that each test starts fresh and
 * shuts down afterwards, so no test sees another's data. Messages are written either through
 * messageSend or through insert, which sets chosen timestamps and upserts the contact entry that
 * per-user queries require. Timestamps come from at(), which uses the system default zone like the
 * code under test, so the expected hours and formatted times hold on any machine.
 */
package de.jalriro.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mongodb.BasicDBObject;
import com.mongodb.DBObject;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import de.jalriro.persistence.Exceptions.UserNotFoundException;
import de.jalriro.persistence.client.MongoClient;
import de.jalriro.persistence.client.MongoClientImpl;
import de.jalriro.persistence.result.HourActivity;
import de.jalriro.persistence.result.MessageData;
import de.jalriro.persistence.result.UserData;
import java.net.InetSocketAddress;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServerPersistenceImplTest {

	private MongoServer server;
	private MongoClient client;
	private ServerPersistence persistence;

	@Before
	public void startServer() throws Exception {
		server = new MongoServer(new MemoryBackend());
		// The returned address gives the host and port that the client connects to.
		final InetSocketAddress address = server.bind();
		client = new MongoClientImpl(address.getHostString() + ":" + address.getPort(), "db", "chat");
		persistence = new ServerPersistenceImpl(client);
	}

	@After
	public void stopServer() {
		client.disconnect();
		server.shutdownNow();
	}

	private static long at(final int hour, final int minute) {
		return LocalDateTime.of(2026, 3, 4, hour, minute).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
	}

	private void insert(final String user, final long timeStamp, final String message) {
		client.getChatCollection().insert(new BasicDBObject("chatID", 1L).append("user", user).append("message", message)
				.append("timeStamp", timeStamp));
		// Upsert with multi false creates the contact on a user's first message and only rewrites
		// it later, so each user keeps one contact.
		client.getContactCollection().update(new BasicDBObject("contactName", user),
				new BasicDBObject("contactName", user).append("timeStamp", timeStamp), true, false);
	}

	/**
	 * Joins message texts with ';' so that one string comparison checks both content and order.
	 */
	private static String texts(final List<MessageData> messages) {
		final StringBuilder texts = new StringBuilder();
		messages.forEach(message -> texts.append(message.getMessage()).append(';'));
		return texts.toString();
	}

	@Test
	public void messageSendStoresMessageAndContactOnce() {
		final long before = System.currentTimeMillis();
		persistence.messageSend(7, "anna", "hello");
		// A second message from the same user must not add a contact, hence the expected count of
		// 1.
		persistence.messageSend(8, "anna", "again");

		final DBObject stored = client.getChatCollection().findOne(new BasicDBObject("message", "hello"));
		assertEquals(7L, stored.get("chatID"));
		assertEquals("anna", stored.get("user"));
		final long timeStamp = (Long) stored.get("timeStamp");
		assertTrue(timeStamp >= before && timeStamp <= System.currentTimeMillis());
		assertEquals(1, client.getContactCollection().count(new BasicDBObject("contactName", "anna")));
	}

	@Test
	public void getAllMessagesOldestFirst() {
		// The newest message is inserted first, so the oldest-first result has to come from the
		// sort and not from insertion order.
		insert("bob", at(10, 0), "second");
		insert("anna", at(9, 0), "first");

		final List<MessageData> messages = persistence.getAllMessages();
		assertEquals("first;second;", texts(messages));
		assertEquals("anna", messages.get(0).getUser());
		assertEquals(at(9, 0), messages.get(0).getTimeStamp());
	}

	@Test
	public void getMessageCountCountsSentMessages() {
		persistence.messageSend(1, "anna", "a");
		persistence.messageSend(2, "bob", "b");

		assertEquals(2, persistence.getMessageCount());
	}

	@Test
	public void getMessagesSkipsAndLimitsAndStopsAtTheEnd() {
		// Messages are inserted from minute 5 down to 1 and sort as m1 to m5. Offset 1 with limit
		// 2 gives m2 and m3, and offset 4 with limit 10 gives only m5.
		for (int minute = 5; minute > 0; minute--) {
			insert("anna", at(12, minute), "m" + minute);
		}

		assertEquals("m2;m3;", texts(persistence.getMessages(1, 2)));
		assertEquals("m5;", texts(persistence.getMessages(4, 10)));
	}

	@Test
	public void dropChatCollectionRemovesAllMessages() {
		persistence.messageSend(1, "anna", "a");
		persistence.dropChatCollection();

		assertEquals(0, persistence.getMessageCount());
	}

	@Test
	public void getDataTimeRangeFromOldestToNewest() {
		// With no messages the range is empty.
		assertEquals("", persistence.getDataTimeRange());

		insert("anna", at(13, 30), "b");
		insert("bob", at(8, 5), "a");
		insert("anna", at(21, 0), "c");

		// The range runs from the oldest 08:05 to the newest 21:00, whatever order the messages
		// were inserted in.
		assertEquals("2026-03-04 08:05:00 - 2026-03-04 21:00:00", persistence.getDataTimeRange());
	}

	@Test
	public void getUserDataCountsWordsOfTheUserAndRefusesUnknownUser() throws Exception {
		// A leading space, a tab and a double space exercise the whitespace split. anna's two
		// texts give hello 3, world 1 and again 1, and bob's hello isn't counted.
		insert("anna", at(9, 0), " hello world");
		insert("bob", at(9, 1), "hello bob");
		insert("anna", at(9, 2), "hello\tagain  hello");

		final UserData data = persistence.getUserData("anna");
		assertEquals("anna", data.getName());
		assertEquals(" hello world;hello\tagain  hello;", texts(data.getMessages()));
		assertEquals(Map.of("hello", 3L, "world", 1L, "again", 1L), data.getCountWordMap());
		// carl has no contact entry, and the exception message is the name.
		assertEquals("carl", assertThrows(UserNotFoundException.class, () -> persistence.getUserData("carl")).getMessage());
	}

	@Test
	public void getHourActivityFromUserCountsMessagesPerHour() throws Exception {
		insert("anna", at(9, 30), "a");
		insert("anna", at(9, 45), "b");
		insert("bob", at(10, 0), "c");
		insert("anna", at(23, 10), "d");

		final HourActivity activity = persistence.getHourActivityFromUser("anna");
		// 09:30 and 09:45 both count for hour 9, 23:10 for hour 23, and bob's 10:00 is left out.
		assertEquals(Map.of(9, 2L, 23, 1L), activity.getMessagePerHourMap());
		// 24 is outside 0 to 23 and is rejected.
		assertThrows(IllegalArgumentException.class, () -> activity.addActivity(24));
		assertThrows(UserNotFoundException.class, () -> persistence.getHourActivityFromUser("carl"));
	}

	@Test
	public void cloneIsAnotherPersistenceOnTheSameData() {
		// The copy is made before the send yet still counts the message, since both objects share
		// one MongoClient.
		final ServerPersistence copy = persistence.clone();
		persistence.messageSend(1, "anna", "a");

		assertNotSame(persistence, copy);
		assertEquals(1, copy.getMessageCount());
	}

}
