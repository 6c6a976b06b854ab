/*
 * Describes one notification: an id, a type, a status, an icon, two timestamp strings and a nested
 * NotificationData. NotificationData carries several string ids, a link, an image-mask flag and a
 * title, body and icon for each of ten languages, with @SerializedName telling Gson which JSON key
 * fills a field. getNotificationContent picks one language's three strings into a map keyed by the
 * names of the content enum. It starts from English and switches only when the requested language
 * has a non-empty title.
 */
package com.ralvoria.salam.framework.api.entity;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class Notification {

    private int id;

    /**
     * Stays null until set; nothing in this class creates it.
     */
    private NotificationData notificationData;

    /**
     * Plain int codes; no meaning is assigned to them in this class.
     */
    private int notificationType;

    private int status;

    private String smallIcon;

    /**
     * Both timestamps stay strings; nothing here parses them.
     */
    private String updatedAt;

    /**
     * Gson matches fields, not accessors, so the JSON key is updatedAtISO even though the getter
     * and setter spell it Iso.
     */
    private String updatedAtISO;

    public int getId() {
        return id;
    }

    public NotificationData getNotificationData() {
        return notificationData;
    }

    public int  getNotificationType() {
        return notificationType;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtIso() {
        return updatedAtISO;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotificationData(NotificationData notificationData) {
        this.notificationData = notificationData;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setSmallIcon(String smallIcon) {
        this.smallIcon = smallIcon;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtIso(String updatedAtIso) {
        this.updatedAtISO = updatedAtIso;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing Notification,
     * and code outside Notification needs one to construct it.
     */
    public class NotificationData {

        /**
         * Without an annotation, Gson fills this from the key id; it is unrelated to the id-ID
         * language fields below.
         */
        private int id;
        private String topicId;

        /**
         * The JSON key socialDuaId fills myDuaId, so renaming the field keeps the mapping but
         * changing the annotation breaks it.
         */
        @SerializedName("socialDuaId")
        private String myDuaId;

        /**
         * Same pattern: the key socialDuaListId fills myDuaListId.
         */
        @SerializedName("socialDuaListId")
        private String myDuaListId;

        private String commentId;

        /**
         * Each language has a title, body and icon in JSON under keys such as lang-title; Java
         * names can't contain hyphens, so each field needs its annotation.
         */
        @SerializedName("en-title")
        private String enTitle;

        @SerializedName("en-body")
        private String enBody;

        @SerializedName("en-icon")
        private String enIcon;

        @SerializedName("ar-title")
        private String arTitle;

        @SerializedName("ar-body")
        private String arBody;

        @SerializedName("ar-icon")
        private String arIcon;

        @SerializedName("fr-title")
        private String frTitle;

        @SerializedName("fr-body")
        private String frBody;

        @SerializedName("fr-icon")
        private String frIcon;

        /**
         * Three languages carry a region suffix in their keys (hi-IN, bn-IN, ms-MY), and
         * getNotificationContent matches only the same full tag.
         */
        @SerializedName("hi-IN-title")
        private String hiInTitle;

        @SerializedName("hi-IN-body")
        private String hiInBody;

        @SerializedName("hi-IN-icon")
        private String hiInIcon;

        @SerializedName("bn-IN-title")
        private String bnInTitle;

        @SerializedName("bn-IN-body")
        private String bnInBody;

        @SerializedName("bn-IN-icon")
        private String bnInIcon;

        @SerializedName("ms-MY-title")
        private String msMyTitle;

        @SerializedName("ms-MY-body")
        private String msMyBody;

        @SerializedName("ms-MY-icon")
        private String msMyIcon;

        @SerializedName("ru-title")
        private String ruTitle;

        @SerializedName("ru-body")
        private String ruBody;

        @SerializedName("ru-icon")
        private String ruIcon;

        @SerializedName("tr-title")
        private String trTitle;

        @SerializedName("tr-body")
        private String trBody;

        @SerializedName("tr-icon")
        private String trIcon;

        /**
         * The id-ID fields are named idTitle, idBody and idIcon; their getters such as getIdBody
         * sit beside getId, which returns the int id instead.
         */
        @SerializedName("id-ID-title")
        private String idTitle;

        @SerializedName("id-ID-body")
        private String idBody;

        @SerializedName("id-ID-icon")
        private String idIcon;

        @SerializedName("ur-title")
        private String urTitle;

        @SerializedName("ur-body")
        private String urBody;

        @SerializedName("ur-icon")
        private String urIcon;

        /**
         * The JSON key webLink, with a capital L, fills weblink.
         */
        @SerializedName("webLink")
        private String weblink;

        /**
         * An int code separate from the outer notificationType; this class gives it no meaning.
         */
        private int type;

        public String getArBody() {
            return arBody;
        }

        public String getArIcon() {
            return arIcon;
        }

        public String getArTitle() {
            return arTitle;
        }

        public String getBnInBody() {
            return bnInBody;
        }

        public String getBnInIcon() {
            return bnInIcon;
        }

        public String getBnInTitle() {
            return bnInTitle;
        }

        public String getCommentId() {
            return commentId;
        }

        public String getEnBody() {
            return enBody;
        }

        public String getEnIcon() {
            return enIcon;
        }

        public String getEnTitle() {
            return enTitle;
        }

        public String getFrBody() {
            return frBody;
        }

        public String getFrIcon() {
            return frIcon;
        }

        public String getFrTitle() {
            return frTitle;
        }

        public String getHiInBody() {
            return hiInBody;
        }

        public String getHiInIcon() {
            return hiInIcon;
        }

        public String getHiInTitle() {
            return hiInTitle;
        }

        public int getId() {
            return id;
        }

        public String getIdBody() {
            return idBody;
        }

        public String getIdIcon() {
            return idIcon;
        }

        public String getIdTitle() {
            return idTitle;
        }

        public String getMsMyBody() {
            return msMyBody;
        }

        public String getMsMyIcon() {
            return msMyIcon;
        }

        public String getMsMyTitle() {
            return msMyTitle;
        }

        public String getMyDuaId() {
            return myDuaId;
        }

        public String getMyDuaListId() {
            return myDuaListId;
        }

        public String getRuBody() {
            return ruBody;
        }

        public String getRuIcon() {
            return ruIcon;
        }

        public String getRuTitle() {
            return ruTitle;
        }

        public String getTopicId() {
            return topicId;
        }

        public String getTrBody() {
            return trBody;
        }

        public String getTrIcon() {
            return trIcon;
        }

        public String getTrTitle() {
            return trTitle;
        }

        public int getType() {
            return type;
        }

        public String getUrBody() {
            return urBody;
        }

        public String getUrIcon() {
            return urIcon;
        }

        public String getUrTitle() {
            return urTitle;
        }

        public String getWeblink() {
            return weblink;
        }

        /**
         * True only for the value 1; the default 0 and any other number, such as 2, read as false.
         */
        public boolean isImageMasked () {
            return isImageMasked == 1;
        }

        private int isImageMasked = 0;

        public void setArBody(String arBody) {
            this.arBody = arBody;
        }

        public void setArIcon(String arIcon) {
            this.arIcon = arIcon;
        }

        public void setArTitle(String arTitle) {
            this.arTitle = arTitle;
        }

        public void setBnInBody(String bnInBody) {
            this.bnInBody = bnInBody;
        }

        public void setBnInIcon(String bnInIcon) {
            this.bnInIcon = bnInIcon;
        }

        public void setBnInTitle(String bnInTitle) {
            this.bnInTitle = bnInTitle;
        }

        public void setCommentId(String commentId) {
            this.commentId = commentId;
        }

        public void setEnBody(String enBody) {
            this.enBody = enBody;
        }

        public void setEnIcon(String enIcon) {
            this.enIcon = enIcon;
        }

        public void setEnTitle(String enTitle) {
            this.enTitle = enTitle;
        }

        public void setFrBody(String frBody) {
            this.frBody = frBody;
        }

        public void setFrIcon(String frIcon) {
            this.frIcon = frIcon;
        }

        public void setFrTitle(String frTitle) {
            this.frTitle = frTitle;
        }

        public void setHiInBody(String hiInBody) {
            this.hiInBody = hiInBody;
        }

        public void setHiInIcon(String hiInIcon) {
            this.hiInIcon = hiInIcon;
        }

        public void setHiInTitle(String hiInTitle) {
            this.hiInTitle = hiInTitle;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIdBody(String idBody) {
            this.idBody = idBody;
        }

        public void setIdIcon(String idIcon) {
            this.idIcon = idIcon;
        }

        public void setIdTitle(String idTitle) {
            this.idTitle = idTitle;
        }

        public void setMsMyBody(String msMyBody) {
            this.msMyBody = msMyBody;
        }

        public void setMsMyIcon(String msMyIcon) {
            this.msMyIcon = msMyIcon;
        }

        public void setMsMyTitle(String msMyTitle) {
            this.msMyTitle = msMyTitle;
        }

        public void setMyDuaId(String myDuaId) {
            this.myDuaId = myDuaId;
        }

        public void setMyDuaListId(String myDuaListId) {
            this.myDuaListId = myDuaListId;
        }

        public void setRuBody(String ruBody) {
            this.ruBody = ruBody;
        }

        public void setRuIcon(String ruIcon) {
            this.ruIcon = ruIcon;
        }

        public void setRuTitle(String ruTitle) {
            this.ruTitle = ruTitle;
        }

        public void setTopicId(String topicId) {
            this.topicId = topicId;
        }

        public void setTrBody(String trBody) {
            this.trBody = trBody;
        }

        public void setTrIcon(String trIcon) {
            this.trIcon = trIcon;
        }

        public void setTrTitle(String trTitle) {
            this.trTitle = trTitle;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUrBody(String urBody) {
            this.urBody = urBody;
        }

        public void setUrIcon(String urIcon) {
            this.urIcon = urIcon;
        }

        public void setUrTitle(String urTitle) {
            this.urTitle = urTitle;
        }

        public void setWeblink(String weblink) {
            this.weblink = weblink;
        }
        /**
         * Takes the raw int; only 1 makes isImageMasked return true.
         */
        public void setImageMasked(int isImageMasked) {
            this.isImageMasked = isImageMasked;
        }

        // English content, replaced by the given language's when it has a title
        public Map<String, String> getNotificationContent(String lang) {
            // Builds a new HashMap on each call, so callers may change it. HashMap accepts null
            // values, so any of the three entries can be null.
            Map<String, String> contentMap = new HashMap<>();
            contentMap.put(Notification.content.TITLE.name(), getEnTitle());
            contentMap.put(Notification.content.BODY.name(), getEnBody());
            contentMap.put(Notification.content.ICON.name(), getEnIcon());
            // Switching on a null lang throws NullPointerException. Matching is exact and
            // case-sensitive, so en, an unknown code or hi instead of hi-IN leaves the English
            // values.
            switch (lang) {
                case "ar" :
                    // Only the title decides: with a non-empty Arabic title, the body and icon
                    // come from the Arabic fields even when they are null, with no fallback to
                    // English for each field.
                    if (getArTitle() != null && !getArTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getArTitle());
                        contentMap.put(content.BODY.name(), getArBody());
                        contentMap.put(content.ICON.name(), getArIcon());

                    }
                    break;
                case "fr" :
                    // Example: lang fr with frTitle set and frBody null gives TITLE = frTitle,
                    // BODY = null, ICON = frIcon; with frTitle empty, the map keeps all three
                    // English values.
                    if (getFrTitle() != null && !getFrTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getFrTitle());
                        contentMap.put(content.BODY.name(), getFrBody());
                        contentMap.put(content.ICON.name(), getFrIcon());
                    }
                    break;
                case "hi-IN" :
                    if (getHiInTitle() != null && !getHiInTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getHiInTitle());
                        contentMap.put(content.BODY.name(), getHiInBody());
                        contentMap.put(content.ICON.name(), getHiInIcon());
                    }
                    break;
                case "bn-IN" :
                    if (getBnInTitle() != null && !getBnInTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getBnInTitle());
                        contentMap.put(content.BODY.name(), getBnInBody());
                        contentMap.put(content.ICON.name(), getBnInIcon());

                    }
                    break;
                case "ms-MY" :
                    if (getMsMyTitle() != null && !getMsMyTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getMsMyTitle());
                        contentMap.put(content.BODY.name(), getMsMyBody());
                        contentMap.put(content.ICON.name(), getMsMyIcon());
                    }
                    break;
                case "ru" :
                    if (getRuTitle() != null && !getRuTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getRuTitle());
                        contentMap.put(content.BODY.name(), getRuBody());
                        contentMap.put(content.ICON.name(), getRuIcon());

                    }
                    break;
                case "tr" :
                    if (getTrTitle() != null && !getTrTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getTrTitle());
                        contentMap.put(content.BODY.name(), getTrBody());
                        contentMap.put(content.ICON.name(), getTrIcon());

                    }
                    break;
                // Chosen by the full tag id-ID; a bare id falls through to English.
                case "id-ID" :
                    if (getIdTitle() != null && !getIdTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getIdTitle());
                        contentMap.put(content.BODY.name(), getIdBody());
                        contentMap.put(content.ICON.name(), getIdIcon());
                    }
                    break;
                case "ur" :
                    if (getUrTitle() != null && !getUrTitle().isEmpty()) {
                        contentMap.clear();
                        contentMap.put(content.TITLE.name(), getUrTitle());
                        contentMap.put(content.BODY.name(), getUrBody());
                        contentMap.put(content.ICON.name(), getUrIcon());

                    }
                    break;
            }
            // Every path leaves exactly the three keys TITLE, BODY and ICON.
            return contentMap;
        }

    }

    /**
     * The constant names serve as the string keys of getNotificationContent's map, so renaming a
     * constant changes the keys callers look up.
     */
    public enum content{
        TITLE,BODY,ICON
    }
}
