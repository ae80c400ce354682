/*
 * Tests RedisClientImpl against a real Redis server at REDIS_ADDRESS, or at localhost:6379 when
 * that is unset. Each test connects and first flushes the whole server, so it starts empty and any
 * other data on that server is lost. Each test disconnects afterwards.
 */
package de.jalriro.persistence.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import de.jalriro.persistence.client.Exeptions.KeyNotFoundExeption;
import de.jalriro.persistence.client.Exeptions.ValueIsTooBigException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class RedisClientImplTest {

	private final RedisClient client = new RedisClientImpl(System.getenv().getOrDefault("REDIS_ADDRESS", "localhost:6379"));

	@Before
	public void connect() {
		client.connect();
		client.flushAll();
	}

	@After
	public void disconnect() {
		client.disconnect();
	}

	@Test
	public void connectAndDisconnect() {
		assertTrue(client.isConnected());
		client.disconnect();
		assertFalse(client.isConnected());
		// Connects again so that the @After disconnect has an open connection to close.
		client.connect();
	}

	@Test
	public void putAndGetTwoKeysAndRefuseTooBigValue() throws Exception {
		assertTrue(client.put("a", "one"));
		assertTrue(client.put("b", "two"));

		assertEquals("one", client.get("a"));
		assertEquals("two", client.get("b"));
		// 512 MiB plus one ASCII character is one byte over the limit. The string is built in
		// memory, and the check fails before anything reaches Redis, so c stays absent.
		assertThrows(ValueIsTooBigException.class, () -> client.put("c", "x".repeat(512 * 1024 * 1024 + 1)));
		assertFalse(client.containsKey("c"));
	}

	@Test
	public void getOfAbsentKeyIsRefused() {
		// The exception message is the missing key.
		assertEquals("absent", assertThrows(KeyNotFoundExeption.class, () -> client.get("absent")).getMessage());
	}

	@Test
	public void containsKeyBeforeAndAfterPut() throws Exception {
		assertFalse(client.containsKey("k"));
		client.put("k", "v");
		assertTrue(client.containsKey("k"));
	}

	@Test
	public void flushAllEmptiesTheStore() throws Exception {
		client.put("k", "v");

		// flushAll reports success and removes the key.
		assertTrue(client.flushAll());
		assertFalse(client.containsKey("k"));
	}

}
