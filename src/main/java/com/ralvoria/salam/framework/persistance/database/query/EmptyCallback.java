package com.ralvoria.salam.framework.persistance.database.query;

/**
 * Both overrides ignore their calls, including any Throwable passed in.
 */
public class EmptyCallback extends d.b.e.a_2 {
  @Override
  public void a() {
  }

  @Override
  public void a(Throwable e) {
  }
}
