/*
 * Models one topic entry: text such as the headline, teaser and links, counters for votes and
 * comments, and two int flags. All fields are public, so Topic$$Parcelable reads and writes them
 * directly, while other code can use the getters and setters. The implicit no-argument constructor
 * leaves strings null and numbers 0 until they are filled.
 */
package com.ralvoria.salam.framework.api.entity;

public class Topic {
    public String image;

    public String publishTime;

    public String sponsor;

    public String subPillar;

    /**
     * Stored as an int: isExternal() treats only 1 as true, so 0, 2 or -1 all read as false.
     */
    public int isExternal;

    public String externalLink;

    public String analyticsName;

    public String link;

    public int nbVoteUp;

    public int nbComment;

    public String pillar;

    public String pillarAnalyticsName;

    public String id;

    public int nbVoteDown;

    public String lang;

    public String headline;

    public int vote;

    public String teaser;

    /**
     * Uses the same int scheme as isExternal, where only 1 counts as a favorite.
     */
    public int isFavorite;

    public String getAnalyticsName() {
        return analyticsName;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public String getHeadline() {
        return headline;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getLang() {
        return lang;
    }

    public String getLink() {
        return link;
    }

    public int getNbComment() {
        return nbComment;
    }

    public int getNbVoteDown() {
        return nbVoteDown;
    }

    public int getNbVoteUp() {
        return nbVoteUp;
    }

    public String getPillar() {
        return pillar;
    }

    public String getPillarAnalyticsName() {
        return pillarAnalyticsName;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getSubPillar() {
        return subPillar;
    }

    public String getTeaser() {
        return teaser;
    }

    public int getVote() {
        return vote;
    }

    /**
     * The net score is computed on each call rather than stored. For example, 12 up votes and 5
     * down votes give 7, and more down votes than up votes give a negative number.
     */
    public int getVoteSum() {
        return nbVoteUp - nbVoteDown;
    }

    public boolean isExternal() {
        return isExternal == 1;
    }

    public boolean isFavorite() {
        return isFavorite == 1;
    }

    public void setAnalyticsName(String analyticsName) {
        this.analyticsName = analyticsName;
    }

    /**
     * Takes the raw int, so any value other than 1 makes isExternal() return false.
     */
    public void setExternal(int external) {
        isExternal = external;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Takes the raw int, so any value other than 1 makes isFavorite() return false.
     */
    public void setIsFavorite(int isFavorite) {
        this.isFavorite = isFavorite;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setNbComment(int nbComment) {
        this.nbComment = nbComment;
    }

    public void setNbVoteDown(int nbVoteDown) {
        this.nbVoteDown = nbVoteDown;
    }

    public void setNbVoteUp(int nbVoteUp) {
        this.nbVoteUp = nbVoteUp;
    }

    public void setPillar(String pillar) {
        this.pillar = pillar;
    }

    public void setPillarAnalyticsName(String pillarAnalyticsName) {
        this.pillarAnalyticsName = pillarAnalyticsName;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setSubPillar(String subPillar) {
        this.subPillar = subPillar;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }
}
