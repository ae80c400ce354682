package de.jalriro.persistence.result;

/**
 * Image of a user sent by a chat.
 */
public interface MediaFile {

    /**
     * Name of File.
     * @return fileName
     */
    String getFileName();

    /**
     * Type of File.
     * @return fileType
     */
    String getFileType();

    /**
     * Timestamp of File.
     * @return timeStamp
     */
    long getTimeStamp();

    /**
     * Sender of file.
     * @return owner
     */
    String getOwner();

    /**
     * ID of the Chat.
     * @return chatID
     */
    long getChatID();

    /**
     * Size of File
     * @return FileSize
     */
    long getFileSize();

    /**
     * Content of the File
     * @return Binary Object
     */
    String getFileContent();
}
