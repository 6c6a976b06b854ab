/*
 * Carries the data for one timeline cell: ids, indexes, texts, file and group names, and section
 * and progress flags. Items are made through the nested TimelineBuilder: callers chain its
 * methods, each of which stores one value and returns the builder, then call build. build passes
 * the builder to the constructor, which copies the builder's fields into a new item. After that
 * the item can be changed through its setters. It implements Serializable, and all of its fields
 * are primitives or Strings.
 */
package com.ralvoria.salam.data;

import java.io.Serializable;

public class TimelineItem implements Serializable {
    /**
     * Any field left unset on the builder arrives here as 0, null or false.
     */
    private int primaryKey, timelineIndex, typeId, phaseId, holderType;
    private int dayIndex;
    private int phaseIndex;
    /**
     * Not among the builder's fields, so every built item starts with 0 here until
     * setImageResource is called.
     */
    private int imageResource;
    private String title, description, commonId, arrowText;
    private String filename, groupName, typeName;
    private String sponsored_logo;
    private boolean isStartSection, isEndSection;
    private boolean showProgress; // indicate the progress is shown for this cell
    /**
     * Copies field by field. Since the values are primitives or Strings, changing the builder
     * after build leaves earlier items as they were, and one builder can build several equal
     * items.
     */
    public TimelineItem(TimelineBuilder builder){
        this.primaryKey = builder.primaryKey;
        this.timelineIndex = builder.timelineIndex;
        this.typeId=builder.typeId;
        this.phaseId=builder.phaseId;
        this.commonId = builder.commonId;
        this.arrowText = builder.arrowText;
        this.title = builder.title;
        this.filename = builder.filename;
        this.isStartSection=builder.isStartSection;
        this.isEndSection=builder.isEndSection;
        this.groupName=builder.groupName;
        this.description=builder.description;
        // The builder field is named sponsoredLogo, while this one keeps the underscore form used
        // by getSponsored_logo and setSponsored_logo.
        this.sponsored_logo=builder.sponsoredLogo;
        this.dayIndex=builder.dayIndex;
        this.holderType=builder.holderType;
        this.typeName=builder.typeName;
        this.showProgress=builder.showProgress;
        this.phaseIndex=builder.phaseIndex;
    }

    public boolean isShowProgress() {
        return showProgress;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    public int getHolderType() {
        return holderType;
    }
    public void setHolderType(int holderType) {
        this.holderType = holderType;
    }

    public String getSponsored_logo() {
        return sponsored_logo;
    }
    public void setSponsored_logo(String sponsored_logo) {
        this.sponsored_logo = sponsored_logo;
    }

    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }

    public int getImageResource() {
        return imageResource;
    }
    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }
    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }


    public int getTimelineIndex() {
        return timelineIndex;
    }
    public void setTimelineIndex(int timelineIndex) {
        this.timelineIndex = timelineIndex;
    }


    public int getTypeId() {
        return typeId;
    }
    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getPhaseId() {
        return phaseId;
    }
    public void setPhaseId(int phaseId) {
        this.phaseId = phaseId;
    }


    public String getCommonId() {
        return commonId;
    }
    public void setCommonId(String commonId) {
        this.commonId = commonId;
    }

    public String getArrowText() {
        return arrowText;
    }
    public void setArrowText(String arrowText) {
        this.arrowText = arrowText;
    }

    public String getTitle() {
        return title;
    }
    public void setTitle(String title) {
        this.title = title;
    }


    public String getFilename() {
        return filename;
    }
    public void setFilename(String filename) {
        this.filename = filename;
    }

    public boolean isStartSection() {
        return isStartSection;
    }
    public void setStartSection(boolean startSection) {
        isStartSection = startSection;
    }

    public boolean isEndSection() {
        return isEndSection;
    }
    public void setEndSection(boolean endSection) {
        isEndSection = endSection;
    }

    public String getGroupName() {
        return groupName;
    }
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTypeName() {
        return typeName;
    }
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getPhaseIndex() {
        return phaseIndex;
    }
    public void setPhaseIndex(int phaseIndex) {
        this.phaseIndex = phaseIndex;
    }


    public int getDayIndex() {
        return dayIndex;
    }

    public void setDayIndex(int dayIndex) {
        this.dayIndex = dayIndex;
    }


    /**
     * Collects values with no checks and no defaults beyond Java's own; calling a method twice
     * keeps the last value, and build can run even if no values were set.
     */
    public static class TimelineBuilder {
        private int primaryKey, timelineIndex, typeId, phaseId, holderType,dayIndex,phaseIndex;
        private String title, description, commonId, arrowText,typeName;
        private String filename, groupName, sponsoredLogo;
        private boolean isStartSection, isEndSection;
        private boolean showProgress;

        public TimelineBuilder showProgress(boolean showProgress){
            this.showProgress=showProgress;
            return this;
        }

        public TimelineBuilder phaseIndex(int phaseIndex){
            this.phaseIndex=phaseIndex;
            return this;
        }


        public TimelineBuilder typeName(String typeName){
            this.typeName=typeName;
            return this;
        }

        public TimelineBuilder sponsoredLogo(String sponsoredLogo){
            this.sponsoredLogo=sponsoredLogo;
            return this;
        }

        public TimelineBuilder sponsoredLogo(int holderType){
            this.holderType=holderType;
            return this;
        }

        public TimelineBuilder description(String description){
            this.description=description;
            return this;
        }

        public TimelineBuilder primaryKey(int idFromDatabase){
            this.primaryKey = idFromDatabase;
            return this;
        }

        public TimelineBuilder isStartSection(boolean isStartSection){
            this.isStartSection = isStartSection;
            return this;
        }

        public TimelineBuilder isEndSection(boolean isEndSection){
            this.isEndSection = isEndSection;
            return this;
        }


        public TimelineBuilder timelineIndex(int timelineIndex){
            this.timelineIndex = timelineIndex;
            return this;
        }

        public TimelineBuilder typeId(int idVar){
            this.typeId = idVar;
            return this;
        }

        public TimelineBuilder phaseId(int phaseIdVar){
            this.phaseId = phaseIdVar;
            return this;
        }

        public TimelineBuilder commonId (String commonIdVar){
            this.commonId = commonIdVar;
            return this;
        }

        public TimelineBuilder arrowText (String arrowTextVar){
            this.arrowText = arrowTextVar;
            return this;
        }

        public TimelineBuilder title (String titleVar){
            this.title = titleVar;
            return this;
        }

        public TimelineBuilder filename (String filenameVar){
            this.filename = filenameVar;
            return this;
        }

        public TimelineBuilder groupName (String groupNameVar){
            this.groupName = groupNameVar;
            return this;
        }

        public TimelineBuilder dayIndex (int dayIndexVar){
            this.dayIndex = dayIndexVar;
            return this;
        }

        /**
         * Returns a fresh item on each call; the builder keeps its values, so later builds carry
         * them too.
         */
        public TimelineItem build(){
            return  new TimelineItem(this);
        }
    }
}
