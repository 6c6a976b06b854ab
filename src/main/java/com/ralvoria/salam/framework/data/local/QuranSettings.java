/*
 * Room entity holding a user's Quran reader display settings: text and border colors, font size,
 * opacity, alignment, font type and a border flag. The no-argument constructor stores enum
 * ordinals from ReaderStyleOptions, so reordering those enums would change what existing rows
 * mean. A foreign key to LocalUser.id with cascade removes settings along with their user, and
 * userId is indexed.
 */
package com.ralvoria.salam.framework.data.local;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import app.repository.ReaderStyleOptions;

import java.util.UUID;

@Entity(indices = {@Index("userId")},
        foreignKeys = @ForeignKey(
                entity = LocalUser.class,
                parentColumns = "id",
                childColumns = "userId",
                onDelete = ForeignKey.CASCADE
        ))
public class QuranSettings {
    @PrimaryKey
    @NonNull
    private String id;
    private String userId;
    private int color;
    private int borderColor;
    private int fontSize;
    private float opacity;
    private int alignmentType;
    private int fontType;
    private boolean hasBorder;

    // Parameter order (color, fontSize, opacity, borderColor) differs from field order, so callers
    // must follow the parameters, not the field list.
    public QuranSettings(@NonNull String id, String userId, int color, int fontSize,
                         float opacity, int borderColor, int alignmentType, int fontType,
                         boolean hasBorder) {
        this.id = id;
        this.userId = userId;
        this.color = color;
        this.borderColor = borderColor;
        this.fontSize = fontSize;
        this.opacity = opacity;
        this.alignmentType = alignmentType;
        this.fontType = fontType;
        this.hasBorder = hasBorder;
    }

    // Default settings: each int comes from a ReaderStyleOptions enum ordinal, opacity starts at
    // 100 and the border is on. userId stays null until set.
    @Ignore
    public QuranSettings() {
        this.id = UUID.randomUUID().toString();
        this.color = ReaderStyleOptions.ThemeColor.WHITE.ordinal();
        this.fontSize = ReaderStyleOptions.TextSize.DEFAULT.ordinal();
        this.opacity = 100;
        this.borderColor = ReaderStyleOptions.HighlightColor.BLUE.ordinal();
        this.alignmentType = ReaderStyleOptions.TextAlignment.justify.ordinal();
        this.fontType = ReaderStyleOptions.QuranFont.Uthmani.ordinal();
        this.hasBorder = true;
    }

    // Sets only the given values; alignmentType and fontType stay 0 instead of the ordinals the
    // no-argument constructor uses.
    @Ignore
    public QuranSettings(String userId, int color, int fontSize, float opacity, int borderColor,
                         boolean hasBorder) {
        this.id = UUID.randomUUID().toString();
        this.userId = userId;
        this.color = color;
        this.fontSize = fontSize;
        this.borderColor = borderColor;
        this.opacity = opacity;
        this.hasBorder = hasBorder;
    }

    public int getAlignmentType() {
        return alignmentType;
    }

    public int getBorderColor() {
        return borderColor;
    }

    public int getColor() {
        return color;
    }

    public int getFontSize() {
        return fontSize;
    }

    public int getFontType() {
        return fontType;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public float getOpacity() {
        return opacity;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isHasBorder() {
        return hasBorder;
    }

    public void setAlignmentType(int alignmentType) {
        this.alignmentType = alignmentType;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public void setFontType(int fontType) {
        this.fontType = fontType;
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public void setOpacity(float opacity) {
        this.opacity = opacity;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
