/*
 * Holds a value-returning function that was passed in at construction.
 */
package com.kelin.mvvmlight.command;

/**
 * @param <T>执行者类型
 * @param <R>执行结果类型
 */
public class ResponseCommand<T, R> {

    private Func0<R> func;

    public ResponseCommand(Func0<R> func) {
        this.func = func;
    }
}
