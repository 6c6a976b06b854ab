package com.ralvoria.salam.data.api;

/**
 * Request and reply body of PATCH /users/{id}.
 */
public class UpdateUserRequest {
}
