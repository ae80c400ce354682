package de.jalriro.persistence.result;

/**
 * Like ContactData, but also exposes the time stamp of the contact.
 */
public interface OwnContactData {

	/**
	 * @return returns the name of the contact.
	 */
	String getContactName();

	/**
	 * @return returns the time stamp of the contact.
	 */
	long getTimeStamp();

}
