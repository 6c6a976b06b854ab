/*
 * Single-method callback that receives an int argument named which.
 */
package com.ralvoria.salam.rate;

public interface OnClickButtonListener {

     void onClickButton(int which);
     
}
