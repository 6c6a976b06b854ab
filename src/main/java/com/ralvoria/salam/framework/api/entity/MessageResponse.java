package com.ralvoria.salam.framework.api.entity;

/**
 * Reply of calls whose callers only need to know that they succeeded; no field is read.
 */
public class MessageResponse {
}
