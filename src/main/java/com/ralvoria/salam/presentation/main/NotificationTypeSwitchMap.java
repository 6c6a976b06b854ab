/*
 * Holds a table indexed by NotificationType ordinal that gives eight types fixed case numbers 1 to
 * 8, so switch code branches on stable numbers rather than on raw ordinals.
 */
package com.ralvoria.salam.presentation.main;

import app.repository.NotificationHandler;

// Ordinal lookup table for switches over NotificationType
public final class NotificationTypeSwitchMap {
    /**
     * The length follows values().length, so every enum constant has a slot; a constant not
     * assigned below keeps 0 and reaches a switch's default branch.
     */
    public static final int[] $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType = new int[NotificationHandler.NotificationType.values().length];

    static {
        // EVENT is case 1 and SOCIAL_DUA is case 8; the numbers follow the order of these lines,
        // not the enum's own ordinals.
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.EVENT.ordinal()] = 1;
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.UPDATE_APP.ordinal()] = 2;
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.PROFILE.ordinal()] = 3;
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.TOPICS.ordinal()] = 4;
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.MY_DUA.ordinal()] = 5;
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.QURAN.ordinal()] = 6;
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.OPEN_SOCIAL_DUA_SCREEN.ordinal()] = 7;
        $SwitchMap$app$prayer$core$data$repository$NotificationHandler$NotificationType[NotificationHandler.NotificationType.SOCIAL_DUA.ordinal()] = 8;
    }
}
