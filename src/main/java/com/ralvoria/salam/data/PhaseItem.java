/*
 * Describes one phase by its key, index, group id, name and five icon strings. Instances are
 * assembled through the nested PhaseBuilder: its chained setters collect the values and build()
 * passes the builder to the constructor, which copies each field. Every field also has a public
 * setter, so the item stays mutable after it is built.
 */
package com.ralvoria.salam.data;

public class PhaseItem {


    private int primaryKey;
    private int phaseIndex;
    private int phaseGroupId;
    private String phaseName;
    /**
     * Five separate icon strings, one for each display variant the name marks. None of them is
     * checked, so any may be null.
     */
    private String iconNormal;
    private String iconActive;
    private String iconHeader;
    private String iconFooter;
    private String iconRibbon;

    /**
     * Fields are copied in a different order than they are declared, which has no effect because
     * each assignment is independent.
     */
    public PhaseItem(PhaseBuilder builder) {
        primaryKey = builder.primaryKey;
        phaseName = builder.phaseName;
        iconNormal = builder.iconNormal;
        iconActive = builder.iconActive;
        iconHeader = builder.iconHeader;
        iconFooter = builder.iconFooter;
        iconRibbon = builder.iconRibbon;
        phaseIndex = builder.phaseIndex;
        phaseGroupId = builder.phaseGroupId;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getPhaseName() {
        return phaseName;
    }

    public void setPhaseName(String phaseName) {
        this.phaseName = phaseName;
    }

    public String getIconNormal() {
        return iconNormal;
    }

    public void setIconNormal(String iconNormal) {
        this.iconNormal = iconNormal;
    }

    public String getIconActive() {
        return iconActive;
    }

    public void setIconActive(String iconActive) {
        this.iconActive = iconActive;
    }

    public String getIconHeader() {
        return iconHeader;
    }

    public void setIconHeader(String iconHeader) {
        this.iconHeader = iconHeader;
    }

    public String getIconFooter() {
        return iconFooter;
    }

    public void setIconFooter(String iconFooter) {
        this.iconFooter = iconFooter;
    }

    public String getIconRibbon() {
        return iconRibbon;
    }

    public void setIconRibbon(String iconRibbon) {
        this.iconRibbon = iconRibbon;
    }

    public int getPhaseIndex() {
        return phaseIndex;
    }

    public void setPhaseIndex(int phaseIndex) {
        this.phaseIndex = phaseIndex;
    }

    public int getPhaseGroupId() {
        return phaseGroupId;
    }

    public void setPhaseGroupId(int phaseGroupId) {
        this.phaseGroupId = phaseGroupId;
    }

    /**
     * Fields the caller never sets stay at 0 or null in the built item. The builder can be reused,
     * and each build() makes a new PhaseItem.
     */
    public static class PhaseBuilder {

        private int primaryKey;
        private int phaseIndex;
        private int phaseGroupId;
        private String phaseName;
        private String iconNormal;
        private String iconActive;
        private String iconHeader;
        private String iconFooter;
        private String iconRibbon;

        public PhaseBuilder primaryKey(int primaryKey) {
            this.primaryKey = primaryKey;
            return this;
        }

        public PhaseBuilder phaseIndex(int phaseIndex) {
            this.phaseIndex = phaseIndex;
            return this;
        }

        public PhaseBuilder phaseGroupId(int phaseGroupId) {
            this.phaseGroupId = phaseGroupId;
            return this;
        }

        /**
         * Stores its argument, phaseTypeString, into phaseName.
         */
        public PhaseBuilder phaseName(String phaseTypeString) {
            this.phaseName = phaseTypeString;
            return this;
        }


        public PhaseBuilder iconNormal(String iconNormal) {
            this.iconNormal = iconNormal;
            return this;
        }

        public PhaseBuilder iconActive(String iconActive) {
            this.iconActive = iconActive;
            return this;
        }

        public PhaseBuilder iconHeader(String iconHeader) {
            this.iconHeader = iconHeader;
            return this;
        }

        public PhaseBuilder iconFooter(String iconFooter) {
            this.iconFooter = iconFooter;
            return this;
        }

        public PhaseBuilder iconRibbon(String iconRibbon) {
            this.iconRibbon = iconRibbon;
            return this;
        }

        /**
         * Performs no validation, so missing icons or a missing name show up only when they are
         * read.
         */
        public PhaseItem build() {
            return new PhaseItem(this);
        }
    }
}
