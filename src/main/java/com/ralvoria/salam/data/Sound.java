/*
 * Declares an empty class with no fields or methods.
 */
package com.ralvoria.salam.data;

public class Sound {
}
