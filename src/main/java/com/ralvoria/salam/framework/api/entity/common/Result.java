package com.ralvoria.salam.framework.api.entity.common;

/**
 * Base Result class
 *
 */
public abstract class Result<T> {
    /**
     * Results data get
     */
    public abstract T getResultData();

    /**
     * Results data set
     */
    public abstract void setResultData(T resultData);
}
