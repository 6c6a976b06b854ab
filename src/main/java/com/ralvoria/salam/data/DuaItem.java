/*
 * Carries one dua's texts and audio file name, filled in through DuaBuilder: the builder's chained
 * setters collect values, build passes the builder to the constructor, and the constructor copies
 * each field once, after which the item has no setters and does not change.
 */
package com.ralvoria.salam.data;

import java.io.Serializable;

/**
 * A dua of the timeline: caption, Arabic text, translation, transliteration and audio file name.
 * Built through DuaBuilder.
 */
public class DuaItem implements Serializable {

    private int primaryKey;
    private String caption;
    private String arabic;
    private String nativeLanguage;
    private String spoken;
    private String filename;

    /**
     * Values are read from the builder at this moment, so changing the builder afterwards does not
     * affect this item; fields never set on the builder arrive as 0 or null.
     */
    public DuaItem(DuaBuilder builder) {
        primaryKey = builder.primaryKey;
        caption = builder.caption;
        arabic = builder.arabic;
        nativeLanguage = builder.nativeLanguage;
        spoken = builder.spoken;
        filename = builder.filename;
    }

    public String getCaption() {
        return caption;
    }

    public String getArabic() {
        return arabic;
    }

    public String getNativeLanguage() {
        return nativeLanguage;
    }

    public String getSpoken() {
        return spoken;
    }

    public String getFilename() {
        return filename;
    }

    public static class DuaBuilder {

        private int primaryKey;
        private String caption;
        private String arabic;
        private String nativeLanguage;
        private String spoken;
        private String filename;

        public DuaBuilder primaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
            return this;
        }

        public DuaBuilder caption(String caption) {
            this.caption = caption;
            return this;
        }

        public DuaBuilder arabic(String arabic) {
            this.arabic = arabic;
            return this;
        }

        public DuaBuilder nativeLanguage(String nativeLanguage) {
            this.nativeLanguage = nativeLanguage;
            return this;
        }

        public DuaBuilder spoken(String spoken) {
            this.spoken = spoken;
            return this;
        }

        public DuaBuilder filename(String filename) {
            this.filename = filename;
            return this;
        }

        /**
         * Each call makes a new DuaItem, so one builder can yield several separate items with the
         * same values.
         */
        public DuaItem build() {
            return new DuaItem(this);
        }
    }
}
