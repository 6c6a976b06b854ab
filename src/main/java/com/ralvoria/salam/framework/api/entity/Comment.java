/*
 * Mutable comment record with public fields and matching getters and setters; childrenComments
 * nests further Comments. Comment$$Parcelable reads and writes these fields directly, so renaming
 * or retyping one needs the same change there.
 */
package com.ralvoria.salam.framework.api.entity;

import java.util.List;

public class Comment {

  /**
   * Can be null; parceling keeps null apart from an empty list.
   */
  public List<Comment> childrenComments;
  public String comment;
  public String createdAt;
  public String createdAtISO;
  public String id;
  public int nbVoteDown;
  public int nbVoteUp;
  public String parentCommentId;
  public String userId;
  public String userName;
  public int vote;

  public  List<Comment>  getChildrenComments() {
    return childrenComments;
  }

  public  String getComment() {
    return comment;
  }

  public  String getCreatedAt(){
    return createdAt;
  }

  public  String getCreatedAtISO() {
    return createdAtISO;
  }

  public  String getId() {
    return id;
  }

  public  int getNbVoteDown() {
    return nbVoteDown;
  }

  public int getNbVoteUp() {
    return nbVoteUp;
  }

  public String getParentCommentId() {
    return parentCommentId;
  }

  public String getUserId() {
    return userId;
  }

  public  String getUserName() {
    return userName;
  }

  public  int getVote() {
    return vote;
  }

  /**
   * Up votes minus down votes, for example 7 - 2 = 5; the result can be negative, and vote takes
   * no part.
   */
  public int getVoteSum() {
    return nbVoteUp - nbVoteDown;
  }

  public void setChildrenComments(List<Comment> childrenComments) {
    this.childrenComments = childrenComments;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setCreatedAt(String createdAt) {
    this.createdAt = createdAt;
  }

  public void setCreatedAtISO(String createdAtIso) {
    this.createdAtISO = createdAtIso;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setNbVoteDown(int nbVoteDown) {
    this.nbVoteDown = nbVoteDown;
  }

  public void setNbVoteUp(int nbVoteUp) {
    this.nbVoteUp = nbVoteUp;
  }

  public void setParentCommentId(String parentCommentId) {
    this.parentCommentId = parentCommentId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setVote(int vote) {
    this.vote = vote;
  }
  
}
