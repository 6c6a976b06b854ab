/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.ralvoria.salam.data.events;

public class HideToolbarEvent {
}
