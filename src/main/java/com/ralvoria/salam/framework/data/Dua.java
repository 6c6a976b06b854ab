/*
 * Models one dua record: arabic, spoken and caption strings, a file name, two language fields, a
 * parent id, and creation and update times kept as strings. Gson fills it using the snake-case
 * keys set by the annotations, and the public fields let Dua$$Parcelable copy it directly.
 */
package com.ralvoria.salam.framework.data;

import com.google.gson.annotations.SerializedName;

public class Dua {
    public int id;

    @SerializedName("native_language")
    public String nativeLanguage;

    public String lang;

    public String spoken;

    public String arabic;

    public String caption;

    public String filename;

    /**
     * Read from the JSON key parent_dua. Because Gson starts from the implicit no-argument
     * constructor, this int stays 0 when the key is absent.
     */
    @SerializedName("parent_dua")
    public int parentDuaId;

    /**
     * Both timestamps stay plain strings, so no date parsing happens here.
     */
    @SerializedName("created_at")
    public String createdAt;

    @SerializedName("updated_at")
    public String updatedAt;

    public String getArabic() {
        return arabic;
    }

    public String getCaption() {
        return caption;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getFilename() {
        return filename;
    }

    public int getId() {
        return id;
    }

    public String getLang() {
        return lang;
    }

    public String getNativeLanguage() {
        return nativeLanguage;
    }

    public int getParentDuaId() {
        return parentDuaId;
    }

    public String getSpoken() {
        return spoken;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setArabic(String arabic) {
        this.arabic = arabic;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNativeLanguage(String nativeLanguage) {
        this.nativeLanguage = nativeLanguage;
    }

    public void setParentDuaId(int parentDuaId) {
        this.parentDuaId = parentDuaId;
    }

    public void setSpoken(String spoken) {
        this.spoken = spoken;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
