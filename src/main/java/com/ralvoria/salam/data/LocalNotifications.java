/*
 * Represents a notification stored locally through Sugar ORM's SugarRecord base, holding its type,
 * creation time, read flag and the event's name in ten languages. The constructor copies each
 * localized name out of an Event.Languages into its own string field and stamps the current time
 * as text. getLanugageName later picks one of those copies by language code and falls back to
 * English.
 */
package com.ralvoria.salam.data;

import com.orm.SugarRecord;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class LocalNotifications extends SugarRecord {

    /**
     * Not set by either constructor, so it stays 0 until setNumberOfDaysBeforeEvent is called.
     */
    int numberOfDaysBeforeEvent;
    int positionInStringArray;

    Event.Languages languages;
    String type;
    String dateTime;
    boolean read;


    /**
     * Flat copies of the names taken from languages at construction. Changing languages later
     * through setLanguages does not refresh them.
     */
    String english;
    String turkish;
    String persian;
    String urdu;
    String russian;
    String arabic;
    String malay;
    String hindu;
    String indonesian;
    String french;

    /**
     * Sugar ORM builds records through a no-argument constructor when loading them, so every field
     * starts at its default here.
     */
    public LocalNotifications() {
    }

    /**
     * Matches codes exactly and case-sensitively, and calling it with null throws a
     * NullPointerException. Malay and Indonesian need the regional codes "ms-MY" and "id-ID", so a
     * bare "ms" or "id" falls through to English, as does any unlisted code such as "de".
     */
    public String getLanugageName(String lang) {

        if (lang.equals("en")) {
            return english;
        } else if (lang.equals("tr")) {
            return turkish;
        } else if (lang.equals("ar")) {
            return arabic;
        } else if (lang.equals("fr")) {
            return french;
        } else if (lang.equals("hi")) {
            return hindu;
        } else if (lang.equals("ms-MY")) {
            return malay;
        } else if (lang.equals("id-ID")) {
            return indonesian;
        } else if (lang.equals("ru")) {
            return russian;
        } else if (lang.equals("ur")) {
            return urdu;
        } else if (lang.equals("fa")) {
            return persian;
        } else {
            return english;
        }

    }

    public LocalNotifications(String type, int positionInStringArray, Event.Languages languages) {
        this.type = type;
        // Stores the creation moment as text with milliseconds and a numeric zone offset, for
        // example ending in ".123+0300", rather than as a date type.
        this.dateTime = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ").print(DateTime.now());
        read = false;
        this.languages = languages;
        this.positionInStringArray = positionInStringArray;


        // Every sub-entry of languages must be non-null or the constructor throws. Note the field
        // pairs ma to malay and ind to indonesian.
        english = languages.en.getName();
        turkish = languages.tr.getName();
        persian = languages.fa.getName();
        urdu = languages.ur.getName();
        russian = languages.ru.getName();
        arabic = languages.ar.getName();
        malay = languages.ma.getName();
        hindu = languages.hi.getName();
        indonesian = languages.ind.getName();
        french = languages.fr.getName();
    }

    public int getNumberOfDaysBeforeEvent() {
        return numberOfDaysBeforeEvent;
    }

    public void setNumberOfDaysBeforeEvent(int numberOfDaysBeforeEvent) {
        this.numberOfDaysBeforeEvent = numberOfDaysBeforeEvent;
    }

    public int getPositionInStringArray() {
        return positionInStringArray;
    }

    public void setPositionInStringArray(int positionInStringArray) {
        this.positionInStringArray = positionInStringArray;
    }

    public Event.Languages getLanguages() {
        return languages;
    }

    public void setLanguages(Event.Languages languages) {
        this.languages = languages;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
