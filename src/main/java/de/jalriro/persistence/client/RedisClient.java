package de.jalriro.persistence.client;

import de.jalriro.persistence.client.Exeptions.KeyNotFoundExeption;
import de.jalriro.persistence.client.Exeptions.ValueIsTooBigException;

/**
 * An absent key makes get throw KeyNotFoundExeption; containsKey lets callers test for it first.
 */
public interface RedisClient {

	boolean isConnected();

	/**
	 * Takes no address, unlike MongoClient.reconnect, and declares no checked exception.
	 */
	void connect();

	void disconnect();

	/**
	 * returns the value fond by the key.
	 * @return returns the value fond by the key
	 * @throws KeyNotFoundExeption
	 *             throws a key not found exception
	 */
	String get(String key) throws KeyNotFoundExeption;

	/**
	 * saves a object to the data base.
	 * @return returns true if the operation was successful
	 */
	boolean put(String key, String value) throws ValueIsTooBigException;

	/**
	 * flushes all key value pairs from the database.
	 * @return returns true if the operation was successful
	 */
	boolean flushAll();

	/**
	 * @param query
	 *            a key
	 * @return true if the queried key is exists in the data base
	 */
	boolean containsKey(String query);

}
