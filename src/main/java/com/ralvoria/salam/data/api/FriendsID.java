package com.ralvoria.salam.data.api;

/**
 * Request body of /users/facebookers, which finds the Salam users among Facebook friends.
 */
public class FriendsID {
}
