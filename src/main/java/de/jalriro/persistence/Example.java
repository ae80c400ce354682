/*
 * Runs the persistence layer end to end against live servers. It empties the chat collection and
 * sends three messages through ServerPersistenceImpl. It then prints the count, the full
 * oldest-first list, one page, the time range and anna's word and per-hour statistics, and shows
 * that an unknown user raises UserNotFoundException. Last, it writes, reads, checks and flushes
 * one Redis key through RedisClientImpl. The Mongo client connects as it is built, the Redis
 * client only on connect(), and both are closed at the end.
 */
package de.jalriro.persistence;

import de.jalriro.persistence.Exceptions.UserNotFoundException;
import de.jalriro.persistence.client.MongoClient;
import de.jalriro.persistence.client.MongoClientImpl;
import de.jalriro.persistence.client.RedisClient;
import de.jalriro.persistence.client.RedisClientImpl;
import de.jalriro.persistence.result.MessageData;
import de.jalriro.persistence.result.UserData;

/**
 * Uses the library as a caller would: arguments are the MongoDB and the Redis address.
 */
public class Example {

	public static void main(final String[] args) throws Exception {
		// Without arguments this uses localhost:27017, database "example" and collection "chat".
		final MongoClient mongoClient = new MongoClientImpl(args.length > 0 ? args[0] : "localhost:27017", "example", "chat");
		final ServerPersistence persistence = new ServerPersistenceImpl(mongoClient);
		// Only the chat collection is emptied, so the contact entries from earlier runs stay.
		persistence.dropChatCollection();
		persistence.messageSend(1, "anna", "hello bob");
		persistence.messageSend(1, "bob", "hello anna");
		persistence.messageSend(2, "anna", "hello again carl");

		System.out.println("count: " + persistence.getMessageCount());
		for (final MessageData message : persistence.getAllMessages()) {
			System.out.println(message.getTimeStamp() + " " + message.getUser() + ": " + message.getMessage());
		}
		// Offset 1 and limit 2 over the three messages print 2.
		System.out.println("page 1-2: " + persistence.getMessages(1, 2).size() + " messages");
		System.out.println("time range: " + persistence.getDataTimeRange());
		final UserData anna = persistence.getUserData("anna");
		System.out.println(anna.getName() + ": " + anna.getMessages().size() + " messages, words " + anna.getCountWordMap());
		System.out.println("anna per hour: " + persistence.getHourActivityFromUser("anna").getMessagePerHourMap());
		try {
			// "nobody" never sent a message, so it has no contact entry and is refused.
			persistence.getUserData("nobody");
		} catch (final UserNotFoundException e) {
			System.out.println("unknown user refused: " + e.getMessage());
		}

		final RedisClient redisClient = new RedisClientImpl(args.length > 1 ? args[1] : "localhost:6379");
		redisClient.connect();
		System.out.println("put: " + redisClient.put("greeting", "hello"));
		System.out.println("get: " + redisClient.get("greeting"));
		System.out.println("contains: " + redisClient.containsKey("greeting"));
		// flushAll clears the whole Redis server, so the second containsKey prints false.
		System.out.println("flush: " + redisClient.flushAll() + ", contains: " + redisClient.containsKey("greeting"));
		redisClient.disconnect();
		mongoClient.disconnect();
	}

}
