/*
 * Models an Islamic calendar event and its alarm state, and picks the event's text for a language
 * code: each getLanugage method asks Languages.get for one Language, which maps the code to one of
 * its members, and reads the name, date or description from it. Only turnedOn, ringIndex and
 * alarmIndex can change after construction.
 */
package com.ralvoria.salam.data;

/**
 * An Islamic calendar event from /events/, with its text in every app language and the user's
 * alarm settings for it. An Event made with only a section title is a year header of the list.
 */
public class Event {

    private String id;
    private String name;
    private String alarmDate;
    private Languages languages;
    private String section;
    private boolean turnedOn;
    private int requestCode;
    private int ringIndex;
    private int alarmIndex;

    /**
     * A header keeps id, languages and alarmDate null and the alarm fields false or 0, so calling
     * a getLanugage method on it throws NullPointerException.
     */
    public Event(String section) {
        this.section = section;
    }

    public Event(String id, boolean turnedOn, int requestCode, int ringIndex, int alarmIndex, Languages languages, String alarmDate) {
        this.id = id;
        this.turnedOn = turnedOn;
        this.requestCode = requestCode;
        this.ringIndex = ringIndex;
        this.alarmIndex = alarmIndex;
        this.languages = languages;
        this.alarmDate = alarmDate;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public Languages getLanguages() {
        return languages;
    }

    public String getSection() {
        return section;
    }

    public boolean isTurnedOn() {
        return turnedOn;
    }

    public void setTurnedOn(boolean turnedOn) {
        this.turnedOn = turnedOn;
    }

    /**
     * Fixed at construction; unlike the ring and alarm indexes it has no setter.
     */
    public int getRequestCode() {
        return requestCode;
    }

    public int getRingIndex() {
        return ringIndex;
    }

    public void setRingIndex(int ringIndex) {
        this.ringIndex = ringIndex;
    }

    public int getAlarmIndex() {
        return alarmIndex;
    }

    public void setAlarmIndex(int alarmIndex) {
        this.alarmIndex = alarmIndex;
    }

    /**
     * Throws NullPointerException when the Language picked by Languages.get is null, as when the
     * matching member was never filled.
     */
    public String getLanugageName(String lang) {
        return languages.get(lang).getName();
    }

    public String getLanugageDate(String lang) {
        return languages.get(lang).getDate();
    }

    public String getLanugageDescrition(String lang) {
        return languages.get(lang).getDescription();
    }

    /**
     * The event's texts per language, keyed as the server sends them.
     */
    public static class Languages {

        public Language en;
        public Language tr;
        public Language fa;
        public Language ur;
        public Language ru;
        public Language ar;
        public Language ma;
        public Language hi;
        public Language ind;
        public Language fr;

        // Same language codes as LocalNotifications; English for any other.
        public Language get(String lang) {
            // A null lang makes this String switch throw NullPointerException. Matching is exact
            // and case-sensitive: "ms-MY" returns ma, while "ms" or "TR" falls to the default and
            // returns en; "en" itself also reaches en only through the default.
            switch (lang) {
                case "tr":
                    return tr;
                case "ar":
                    return ar;
                case "fr":
                    return fr;
                case "hi":
                    return hi;
                case "ms-MY":
                    return ma;
                case "id-ID":
                    return ind;
                case "ru":
                    return ru;
                case "ur":
                    return ur;
                case "fa":
                    return fa;
                default:
                    return en;
            }
        }
    }

    public static class Language {

        private String name;
        private String date;
        private String description;

        public String getName() {
            return name;
        }

        public String getDate() {
            return date;
        }

        public String getDescription() {
            return description;
        }
    }
}
