package de.jalriro.persistence.client;

/**
 * Only the chat collection name is configurable; user and contact collections have no name here.
 */
public interface MongoConfiguration {

	/**
	 * @return returns the Adress of the mongo server.
	 */
	String getAdress();

	/**
	 * @return returns the data base name.
	 */
	String getDB();

	/**
	 * @return returns the collection name.
	 */
	String getChatCollectionName();

}
