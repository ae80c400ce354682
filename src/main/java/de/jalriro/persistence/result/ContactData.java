package de.jalriro.persistence.result;

/**
 * Holds all information about a contact of a user.
 */
public interface ContactData {

	/**
	 * @return returns the name of the contact.
	 */
	String getContactName();

}
