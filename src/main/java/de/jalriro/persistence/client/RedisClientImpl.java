/*
 * Keeps one Jedis connection to a Redis server whose host:port address is fixed at construction.
 * Every operation except isConnected needs connect() to have run first.
 */
package de.jalriro.persistence.client;

import com.google.common.base.Utf8;
import de.jalriro.persistence.client.Exeptions.KeyNotFoundExeption;
import de.jalriro.persistence.client.Exeptions.ValueIsTooBigException;
import redis.clients.jedis.HostAndPort;
import redis.clients.jedis.Jedis;

public class RedisClientImpl implements RedisClient {

	/**
	 * Redis keeps a string value of at most 512 MB.
	 */
	private static final long MAX_VALUE_BYTES = 512L * 1024 * 1024;

	private final RedisConfiguration configuration;
	private Jedis jedis;

	public RedisClientImpl(final String serverAdress) {
		configuration = new RedisConfigurationImpl(serverAdress);
	}

	@Override
	public boolean isConnected() {
		// Returns false before the first connect.
		return jedis != null && jedis.isConnected();
	}

	@Override
	public void connect() {
		jedis = new Jedis(HostAndPort.from(configuration.getAdress()));
		jedis.connect();
	}

	@Override
	public void disconnect() {
		jedis.disconnect();
	}

	@Override
	public String get(final String key) throws KeyNotFoundExeption {
		// Jedis returns null for a missing key, which becomes a KeyNotFoundExeption carrying the
		// key as its message.
		final String value = jedis.get(key);
		if (value == null) {
			throw new KeyNotFoundExeption(key);
		}
		return value;
	}

	@Override
	public boolean put(final String key, final String value) throws ValueIsTooBigException {
		// Measures the UTF-8 byte length, not the char count. A value of 512 * 1024 * 1024 + 1
		// ASCII characters is one byte over the limit and is refused without being sent.
		if (Utf8.encodedLength(value) > MAX_VALUE_BYTES) {
			throw new ValueIsTooBigException(key);
		}
		// Returns true only when the server replies OK.
		return "OK".equals(jedis.set(key, value));
	}

	@Override
	public boolean flushAll() {
		// FLUSHALL removes every key in all databases of the server.
		return "OK".equals(jedis.flushAll());
	}

	@Override
	public boolean containsKey(final String query) {
		return jedis.exists(query);
	}

}
