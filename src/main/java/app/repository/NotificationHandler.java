/*
 * Declares a callback that takes incoming message data as a String map, and two enums pairing each
 * notification kind and read state with a numeric code.
 */
package app.repository;

import java.util.Map;

import lombok.Getter;

public interface NotificationHandler {
    void onMessageReceived(Map<String,String> data);

    enum NotificationType {

        GENERAL(0),
        EVENT(1),
        QURAN(2),
        MY_DUA(3),
        PROFILE(4),
        UPDATE_APP(5),
        TOPICS(6),
        WEBLINK(7),
        OPEN_SOCIAL_DUA_SCREEN(8),
        /**
         * From here code and ordinal differ: SOCIAL_REPLY has ordinal 9 but code 1001.
         */
        SOCIAL_REPLY(1001),
        SOCIAL_VOTE(1002),
        SOCIAL_DUA(1003);

        @Getter
        private final int code;
        NotificationType(int code) {
            this.code = code;
        }
    }

    enum NotificationStatus {
        READ(1),
        UNREAD(2),
        OPENED(3);

        @Getter
        private final int code;

        NotificationStatus (int code){
            this.code = code;
        }
    }
}
