/*
 * Checks the MongoClientImpl lifecycle against an in-memory MongoServer. It writes through the
 * chat collection and checks the ping-based isConnected before and after disconnect. It then
 * checks that the data is still there after reconnect, since the server keeps it while only the
 * client is replaced.
 */
package de.jalriro.persistence.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mongodb.BasicDBObject;
import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import java.net.InetSocketAddress;
import org.junit.Test;

public class MongoClientImplTest {

	@Test
	public void connectsWritesDisconnectsAndReconnects() throws Exception {
		final MongoServer server = new MongoServer(new MemoryBackend());
		final InetSocketAddress address = server.bind();
		try {
			final MongoClient client = new MongoClientImpl(address.getHostString() + ":" + address.getPort(), "db", "chat");
			client.getChatCollection().insert(new BasicDBObject("message", "hi"));
			// Reads the collection by the name "chat" to show that getChatCollection uses the
			// configured name.
			assertEquals(1, client.getDataBase().getCollection("chat").count());
			assertTrue(client.isConnected());
			client.disconnect();
			assertFalse(client.isConnected());
			client.reconnect();
			assertTrue(client.isConnected());
			assertEquals(1, client.getChatCollection().count());
			client.disconnect();
		} finally {
			// Shuts the server down even when an assertion fails.
			server.shutdownNow();
		}
	}

}
